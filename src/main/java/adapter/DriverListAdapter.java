/*
 * Shows a list of DriverBean.ResultBean questions in a RecyclerView, one row per question.
 * onCreateViewHolder inflates adapter_driver through DriverAdapterBinding, and onBindViewHolder
 * fills that binding's four text views from the item at the row's position. The constructor keeps
 * the caller's list by reference, so later changes to it appear only after the adapter is
 * notified.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabefen.tool.toolsbox.bean.DriverBean;
import com.liandroid.wonder.ctszhenglibox.R;

import java.util.List;

import app.binding.DriverAdapterBinding;

/**
 * One row a question: the question, its options, the answer and the explanation.
 */
public class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.ViewHolder> {
    private final Activity activity;
    private final List<DriverBean.ResultBean> list;

    public DriverListAdapter(Activity activity, List<DriverBean.ResultBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DriverAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_driver, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DriverBean.ResultBean item = list.get(position);
        StringBuilder options = new StringBuilder();
        // Null or empty options are skipped, so a question with only item1 and item2 gives two
        // lines. Each kept option ends with a newline, and the trim when the text is set removes
        // the last one.
        String[] items = {item.getItem1(), item.getItem2(), item.getItem3(), item.getItem4()};
        for (String option : items) {
            if (option != null && !option.isEmpty()) {
                options.append(option).append('\n');
            }
        }
        // Rows are numbered from one, so position 0 reads "1. " followed by the question.
        holder.binding.questionTv.setText((position + 1) + ". " + item.getQuestion());
        holder.binding.optionsTv.setText(options.toString().trim());
        holder.binding.answerTv.setText("答案：" + item.getAnswer());
        holder.binding.explainsTv.setText(item.getExplains());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder, which reads the list without a check,
        // is never called in that case.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DriverAdapterBinding binding;

        ViewHolder(DriverAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
