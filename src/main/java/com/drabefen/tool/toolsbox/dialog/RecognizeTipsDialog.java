/*
 * A dialog showing a photo and a block of result text. setDiscernData fills the text from a list
 * of DiscernInfoBean, and setWordData fills it from the text lines of a WordInfoBean; both load
 * the photo from a file path. The views are looked up once in the constructor, so the layout must
 * provide tips_photo, tips_result and tips_close, and tapping the close view dismisses the dialog.
 */
package com.drabefen.tool.toolsbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabefen.tool.toolsbox.bean.DiscernInfoBean;
import com.drabefen.tool.toolsbox.bean.WordInfoBean;
import com.liandroid.wonder.ctszhenglibox.R;

import java.util.List;

/**
 * Shows the photo and what was recognised in it.
 */
public class RecognizeTipsDialog extends Dialog {
    private final ImageView photoIv;
    private final TextView resultTv;

    public RecognizeTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_recognize_tips);
        photoIv = findViewById(R.id.tips_photo);
        resultTv = findViewById(R.id.tips_result);
        findViewById(R.id.tips_close).setOnClickListener(view -> dismiss());
    }

    /** One entry a result: name and score, then the description when there is one. */
    public void setDiscernData(List<DiscernInfoBean> list, String imagePath) {
        // decodeFile returns null when the file cannot be decoded, which leaves the image view
        // empty.
        photoIv.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        StringBuilder text = new StringBuilder();
        for (DiscernInfoBean info : list) {
            text.append(info.getName()).append("  ").append(info.getScore()).append('\n');
            // The description is added only when both baike_info and its description are non-null.
            if (info.getBaike_info() != null && info.getBaike_info().getDescription() != null) {
                text.append(info.getBaike_info().getDescription()).append('\n');
            }
            // A blank line separates entries. The trim removes the trailing newlines after the
            // last entry, and an empty list leaves the text empty.
            text.append('\n');
        }
        resultTv.setText(text.toString().trim());
    }

    /** One line a recognised text line. */
    public void setWordData(WordInfoBean wordInfoBean, String imagePath) {
        photoIv.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        StringBuilder text = new StringBuilder();
        // The result list is iterated without a null check, so callers must pass a reply whose
        // words_result is set.
        for (WordInfoBean.WordsResultBean words : wordInfoBean.getWords_result()) {
            text.append(words.getWords()).append('\n');
        }
        resultTv.setText(text.toString().trim());
    }
}
