/*
 * Lists the user's wrong questions in the item_kaoshi_cj_detail layout, showing each question's
 * number, text, type badge, read-only options, the user's earlier answer, the correct key and the
 * explanation. The right key decides the question type: a key longer than one character means
 * multi-select. Tapping a row starts CuotiDetailActivity for a result with request code 11 and the
 * bean's id, so the hosting Activity gets the outcome in onActivityResult. Touches on the nested
 * option list are handed to the row so the whole item responds to taps.
 */
package com.brimelix.xhdproject.peixun.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.AnswerBean;
import com.brimelix.xhdproject.peixun.bean.CuotiBean;
import com.brimelix.xhdproject.peixun.kaoshi.CuotiDetailActivity;

import java.util.List;

public class MyCuotiAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Questions to display, indexed by adapter position. The adapter only reads these beans.
     */
    List<CuotiBean> list;

    public MyCuotiAdapter(Context context, List<CuotiBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kaoshi_cj_detail, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ContentHolder.
        initContentView((ContentHolder) holder, list.get(position), position);
    }

    private void initContentView(ContentHolder myHolder, CuotiBean bean, int position) {
        // One-based numbering: position 0 shows "第1题".
        myHolder.tv_positon.setText("第" + (position + 1) + "题");
        myHolder.tv_title.setText(bean.getQuestion().getQuestion_content());
        myHolder.rv.setLayoutManager(new LinearLayoutManager(context));
        // Same rule as the badge below: "A,B" makes a multi-select question, while "C" or a null
        // key makes a single-select one.
        if (bean.getRightkey() != null && bean.getRightkey().length() > 1) {
            // Empty listeners keep the option list display-only, so taps inside it change no
            // answers.
            myHolder.rv.setAdapter(new QuestionMutiSelectCjAdapter(context, bean.getQuestion().getOptions(), new QuestionMutiSelectCjAdapter.SelectListener() {
                @Override
                public void getSelect(List<AnswerBean> date) {

                }
            }));

        } else {
            myHolder.rv.setAdapter(new QuestionSelectCjAdapter(context, bean.getQuestion().getOptions(), new QuestionSelectCjAdapter.SelectListener() {
                @Override
                public void getSelect(List<AnswerBean> date, boolean isRight) {

                }


            }));

        }
        if (bean.getRightkey() != null && bean.getRightkey().length() > 1) {
            myHolder.tv_type.setText("多选题");
            myHolder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
            myHolder.tv_type.setBackgroundResource(R.drawable.backgroud_news_textview_top_green);
        } else {
            myHolder.tv_type.setText("单选题");
            myHolder.tv_type.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            myHolder.tv_type.setBackgroundResource(R.drawable.backgroud_news_textview_top);

        }

        // Shows the answer the user gave before, taken from the bean, next to the correct key.
        myHolder.tv_kaosheng_as.setText(bean.getYouas());
        myHolder.tv_right_as.setText(bean.getRightkey());
        myHolder.tv_right_detail.setText(bean.getQuestion().getQuestion_qsn_guide());
        // Precondition: context must be an Activity, both for the cast and so the result with
        // request code 11 comes back to it.
        myHolder.ll_item.setOnClickListener(view -> {
            Intent intent = new Intent(context, CuotiDetailActivity.class);
            intent.putExtra("id", bean.getId());
            ((Activity) context).startActivityForResult(intent, 11);
        });
        myHolder.ll_item.setOnClickListener(view -> {
            Intent intent = new Intent(context, CuotiDetailActivity.class);
            intent.putExtra("id", bean.getId());
            ((Activity) context).startActivityForResult(intent, 11);

        });
        // Forward touches on the option list to the item so the whole item stays clickable
        myHolder.rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning ll_item's result marks the event as consumed when ll_item handles it,
                // and then the nested RecyclerView does not process that touch itself.
                return myHolder.ll_item.onTouchEvent(event);            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches the row's views. tv_isright is looked up here but is not set anywhere in this
     * adapter.
     */
    private class ContentHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        TextView tv_positon;
        TextView tv_title;
        RecyclerView rv;
        TextView tv_isright;
        TextView tv_kaosheng_as;
        TextView tv_right_as;
        TextView tv_right_detail;
        LinearLayout ll_item;

        public ContentHolder(View itemtview) {
            super(itemtview);
            tv_type = itemtview.findViewById(R.id.tv_question_type);
            tv_positon = itemtview.findViewById(R.id.tv_positon);
            tv_title = itemtview.findViewById(R.id.tv_title);
            rv = itemtview.findViewById(R.id.rv_item_kaoshi);
            tv_isright = itemtview.findViewById(R.id.tv_isright);
            tv_kaosheng_as = itemtview.findViewById(R.id.tv_kaosheng_as);
            tv_right_as = itemtview.findViewById(R.id.tv_right_as);
            tv_right_detail = itemtview.findViewById(R.id.tv_right_detail);
            ll_item = itemtview.findViewById(R.id.ll_item);
        }
    }
}
