/*
 * Shows a question's options as rows of letter-labelled check boxes for display only. No row click
 * handling is set up, so each tick comes only from its AnswerBean's check flag. It uses the same
 * row layout and constructor arguments as the selectable multi-choice adapter.
 */
package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.AnswerBean;

import java.util.List;

public class QuestionMutiSelectCjAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Stored by reference and only read. Flags changed elsewhere appear the next time the rows are
     * bound.
     */
    List<AnswerBean> list;
    SelectListener listener;

    public QuestionMutiSelectCjAdapter(Context context, List<AnswerBean> list, SelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kaoshi_muti_answer, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        initContentView((ContentHolder) holder, list.get(position), position);
    }

    private void initContentView(ContentHolder holder, AnswerBean bean, final int position) {
        // The letter is chosen from the position: position 2 gives "C. ". Positions past 4 get no
        // text.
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
        // Both branches set the box, so a recycled row shows only its current bean's flag.
        if (bean.isCheck()) {
            holder.rb.setChecked(true);
        } else {
            holder.rb.setChecked(false);
        }
        // The box ignores taps and this adapter sets no row listener, so the user cannot change
        // the ticks here.
        holder.rb.setClickable(false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the row's views once when the row is inflated, so binding does not search the view
     * tree again.
     */
    private class ContentHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        CheckBox rb;
        LinearLayout ll;
        public ContentHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            rb = itemView.findViewById(R.id.rb_answer);
            ll = itemView.findViewById(R.id.ll_item);
        }
    }

    public interface SelectListener {
        void getSelect(List<AnswerBean> list);
    }
}
