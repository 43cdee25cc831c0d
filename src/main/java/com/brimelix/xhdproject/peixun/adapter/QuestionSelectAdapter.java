/*
 * Shows a single-choice question's options as letter-labelled radio rows and lets the user pick
 * one. A row tap marks that bean checked and clears every other bean in the shared list, then
 * redraws all rows. It then tells the SelectListener whether the picked option is right, based on
 * its is_right value.
 */
package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.AnswerBean;

import java.util.List;

public class QuestionSelectAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Stored by reference. The selection lives in the caller's beans as check flags.
     */
    List<AnswerBean> list;
    SelectListener listener;

    public QuestionSelectAdapter(Context context, List<AnswerBean> list, SelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kaoshi_answer, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        initContentView((ContentHolder) holder, list.get(position), position);
    }

    /**
     * Only positions 0 to 4 get a letter label, A to E.
     */
    private void initContentView(ContentHolder holder, AnswerBean bean, final int position) {
        if (position == 0) {
            holder.tv_content.setText("A. " + bean.getOption_content());
        } else if (position == 1) {
            holder.tv_content.setText("B. " + bean.getOption_content());
        } else if (position == 2) {
            holder.tv_content.setText("C. " + bean.getOption_content());
        } else if (position == 3) {
            holder.tv_content.setText("D. " + bean.getOption_content());
        } else if (position == 4) {
            holder.tv_content.setText("E. " + bean.getOption_content());
        }
        // Both branches set the button, so a recycled row drops any pick from the bean it showed
        // before.
        if (bean.isCheck()) {
            holder.rb.setChecked(true);
        } else {
            holder.rb.setChecked(false);
        }
        // The radio button ignores taps, which leaves the row layout's listener as the only place
        // that changes the selection.
        holder.rb.setClickable(false);
        holder.ll.setOnClickListener(view -> {
            // Example: with four options, a tap on position 2 leaves bean 2 checked and clears
            // beans 0, 1 and 3. This happens even if one of those was checked before, so at most
            // one flag stays set.
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setCheck(true);
                } else {
                    list.get(i).setCheck(false);
                }
            }
            // The rows are invalidated before the callback, and the listener gets the list with
            // the new pick already stored.
            notifyDataSetChanged();
            // Only an is_right string equal to "1" counts as right. Any other value reports false.
            if (list.get(position).getIs_right().equals("1")) {
                listener.getSelect(list, true);
            } else {
                listener.getSelect(list, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class ContentHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        RadioButton rb;
        LinearLayout ll;
        public ContentHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            rb = itemView.findViewById(R.id.rb_answer);
            ll = itemView.findViewById(R.id.ll_item);
        }
    }

    /**
     * isRight describes the option just tapped, not the whole list.
     */
    public interface SelectListener {
        void getSelect(List<AnswerBean> list, boolean isRight);
    }
}
