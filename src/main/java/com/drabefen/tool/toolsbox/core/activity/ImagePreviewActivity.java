/*
 * Shows the image file named by the "path" extra in a zoomable PhotoView, with back, delete and
 * save buttons, while two mask views blink in turn. Delete looks up the MediaStore row whose file
 * path matches and removes it. On Android Q and later, a RecoverableSecurityException opens the
 * system consent prompt, the URI is kept in pendingDeleteUri, and onActivityResult retries the
 * delete. Save writes the view's drawing cache as a JPEG under DCIM/largeRead and asks the media
 * scanner to index it.
 */
package com.drabefen.tool.toolsbox.core.activity;

import android.annotation.SuppressLint;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.liandroid.wonder.ctszhenglibox.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import base.BaseActivity;

public class ImagePreviewActivity extends BaseActivity {

    private LinearLayout backButton;
    private LinearLayout deleteButton;
    private TextView saveButton;
    private View topMask;
    private View bottomMask;
    private PhotoView photoView;
    private String imagePath;
    // The image waiting for the user's delete consent; the consent result carries no URI.
    private Uri pendingDeleteUri;
    // 顶部与底部遮罩每 200ms 交替显示
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 shows the top mask and queues 2; message 2 shows the bottom mask and
            // queues 1. So the single sendEmptyMessage(1) in onCreate starts a loop that never
            // ends by itself, and other what values are ignored.
            switch (msg.what)
            {
                case 1:
                    topMask.setVisibility(View.VISIBLE);
                    bottomMask.setVisibility(View.GONE);
                    handler.sendEmptyMessageDelayed(2, 200);
                    break;
                case 2:
                    topMask.setVisibility(View.GONE);
                    bottomMask.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1, 200);
                    break;
            }
        }
    };
    /**
     * Must run after setContentView, as onCreate does, because findViewById searches the inflated
     * layout.
     */
    private void initViews()
    {
        topMask = findViewById(R.id.caution_top_mask);
        bottomMask = findViewById(R.id.caution_bottom_mask);
        backButton = findViewById(R.id.preview_back);
        deleteButton = findViewById(R.id.preview_delete);
        photoView = findViewById(R.id.photo_view);
        saveButton = findViewById(R.id.preview_save);
        backButton.setOnClickListener(view -> onBackClick(view));
        deleteButton.setOnClickListener(view -> onDeleteClick(view));
        saveButton.setOnClickListener(view -> onSaveClick(view));
    }
    /**
     * If no MediaStore row has this exact path, nothing is deleted and the screen stays open.
     */
    private void onDeleteClick(View view)
    {
        // 根据图片路径查询id，删除图片
        ContentResolver contentResolver = getContentResolver();
        // Projects only _ID and passes imagePath as the selection argument for DATA, so the path
        // is matched literally.
        Cursor cursor = MediaStore.Images.Media.query(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{imagePath}, null);
        if (cursor != null && cursor.moveToFirst())
        {
            // Column 0 is _ID, the only projected column, and only the first matching row is used.
            long id = cursor.getLong(0);
            // Appends the id to the collection URI: id 42 gives EXTERNAL_CONTENT_URI followed by
            // "/42".
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            deleteImage(uri);
            // While the consent prompt is open, the screen stays to receive its result.
            if (pendingDeleteUri == null)
                finish();
        }
        if (cursor != null)
            cursor.close();
    }

    private void onSaveClick(View view)
    {
        // The drawing cache, enabled in onCreate, holds what the view currently draws, not the
        // file's bytes; a null cache saves nothing.
        Bitmap bitmap = photoView.getDrawingCache(true);
        if(bitmap != null)
        {
            saveBitmap(this, bitmap);
        }
    }

    private void onBackClick(View view)
    {
        finish();
    }

    /**
     * Only a return of exactly one deleted row counts as success and shows the toast. Zero rows
     * are only logged as false.
     */
    public void deleteImage(Uri path)
    {
        Log.d("ImagePreviewActivity", "deleteImage_uri:" + path);
        ContentResolver resolver = getContentResolver();
        try
        {
            //删除与给定内容 URI 匹配的行
            int result = resolver.delete(path, null, null);
            boolean isDelete = result == 1;
            if (isDelete)
                Toast.makeText(getApplicationContext(), "图片删除成功 ", Toast.LENGTH_LONG).show();
            Log.d("ImagePreviewActivity", "DeleteImage result:" + isDelete);
        }
        //捕捉删除系统相册图片时弹出的权限弹窗
        catch (SecurityException e)
        {
            // Below Q there is no consent route, so the exception is rethrown unchecked and
            // propagates out of the caller.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            {
                throw new RuntimeException(e.getMessage(), e);
            }
            else
            {
                RecoverableSecurityException recoverableSecurityException;
                if (e instanceof RecoverableSecurityException)
                {
                    recoverableSecurityException = (RecoverableSecurityException)e;
                }
                else
                    throw new RuntimeException(e.getMessage(), e);

                // The exception's user action carries the PendingIntent for the system consent
                // prompt; its IntentSender is launched for a result.
                IntentSender intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                try
                {
                    // Request code 1001 must match the check in onActivityResult, which retries
                    // the delete with the kept URI.
                    startIntentSenderForResult(intentSender, 1001, null, 0, 0, 0, null);
                    // Set only after a successful launch, so onDeleteClick sees it non-null and
                    // keeps the screen open. If sending fails it stays null and the screen closes
                    // without deleting.
                    pendingDeleteUri = path;
                } catch (IntentSender.SendIntentException e2)
                {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes to external storage/DCIM/largeRead/largeRead_<current millis>.jpg, so a save at
     * millis 123 creates largeRead_123.jpg.
     */
    public void saveBitmap(Context context, Bitmap bitmap) {
        //生成路径
        String rootDir = Environment.getExternalStorageDirectory()+File.separator+ Environment.DIRECTORY_DCIM+File.separator+"largeRead";
        File appDir = new File(rootDir);
        if (!appDir.exists())
        {
            Log.e("ImagePreviewActivity", "去创建文件夹");
            // The mkdirs result is not checked; if the folder can't be made, opening the stream
            // throws FileNotFoundException, handled below.
            appDir.mkdirs();
        }
        //获取文件名称
        String fileName = "largeRead_"+ System.currentTimeMillis() + ".jpg";
        //创建文件
        File file = new File(appDir, fileName);
        try
        {
            Log.e("ImagePreviewActivity", "开始保存图片");
            // try-with-resources closes the stream even when compress or flush throws.
            try (FileOutputStream fos = new FileOutputStream(file))
            {
                //通过io流的方式来压缩保存图片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            //刷新相册
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            // The scan broadcast and the success toast happen only after the file is written and
            // closed.
            Toast.makeText(context, "图片保存成功 ", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e)
        {
            // Both failure types end with the same toast asking for storage permission.
            e.printStackTrace();
            Log.e("ImagePreviewActivity", "保存图片失败:" +  e.toString());
            Toast.makeText(context, "图片保存失败,请开启存储权限", Toast.LENGTH_LONG).show();
        } catch (IOException e)
        {
            e.printStackTrace();
            Log.e("ImagePreviewActivity", "保存图片失败:" +  e.toString());
            Toast.makeText(context, "图片保存失败,请开启存储权限", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the delete consent request (1001) is handled, and only when it returns OK for a
        // kept URI.
        if(requestCode == 1001
                && resultCode == RESULT_OK
                && pendingDeleteUri != null)
        {
            //删除掉对应的uri
            Uri uri = pendingDeleteUri;
            // Cleared before the retry, so the retry starts with no pending URI. finish follows
            // whether or not that retry deleted the row.
            pendingDeleteUri = null;
            deleteImage(uri);
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // The intent's "path" extra is both the decoded file and the DATA value that delete
        // matches against.
        imagePath = getIntent().getStringExtra("path");

        initViews();
        // Decodes at full size; decodeFile returns null for a file it can't decode, and the view
        // then shows nothing.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        photoView.setImageBitmap(bitmap);
        // Required for onSaveClick, which reads the drawing cache.
        photoView.setDrawingCacheEnabled(true);
        // Starts the mask loop with the top mask visible.
        handler.sendEmptyMessage(1);
    }
}
