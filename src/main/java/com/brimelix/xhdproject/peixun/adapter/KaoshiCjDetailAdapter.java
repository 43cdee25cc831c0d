/*
 * Shows a finished exam question by question for review. Each row displays the question text,
 * score, type badge, a read-only option list, whether the answer was correct, the examinee's
 * answer, the correct answer and the explanation. Two lists are paired by position: list supplies
 * the questions and awQuestBeans supplies the examinee's answers, so awQuestBeans must be at least
 * as long as list. The nested QuestionSelectCjAdapter and QuestionMutiSelectCjAdapter get empty
 * listeners, so nothing is collected from the review screen.
 */
package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.AnswerBean;
import com.brimelix.xhdproject.peixun.bean.AwQuestBean;
import com.brimelix.xhdproject.peixun.bean.KaoshiBean;

import java.util.List;

public class KaoshiCjDetailAdapter extends RecyclerView.Adapter{
    Context context;
    List<KaoshiBean> list;
    /**
     * A parallel list, read at the same index as list for the examinee's answer.
     */
    List<AwQuestBean> awQuestBeans;
    public KaoshiCjDetailAdapter(Context context, List<KaoshiBean> list,List<AwQuestBean> awQuestBeans) {
        this.context = context;
        this.list = list;
        this.awQuestBeans=awQuestBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_kaoshi_cj_detail,parent,false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ContentHolder.
        initContentView((ContentHolder) holder,list.get(position),position);
    }
    private void initContentView(final ContentHolder holder, KaoshiBean bean, int position) {
        // Same one-based numbering and point formatting as the exam screen: position 2 with 5
        // points shows "第3题" and "(5分)".
        holder.tv_positon.setText("第"+(position+1)+"题");
        holder.tv_score.setText("("+bean.getQuestion_point()+"分)");
        holder.tv_title.setText(bean.getQuestion_content());
        holder.rv.setLayoutManager(new LinearLayoutManager(context));
        // Clears the previous question's adapter so a recycled row never shows stale options.
        holder.rv.setAdapter(null);
        if(bean.getOption_list()!=null&&bean.getOption_list().size()>0) {
            // Type "1" selects the single-select review adapter and "2" the multi-select one. A
            // null type would throw on equals.
            if (bean.getQuestion_type().equals("1")) {
                holder.rv.setAdapter(new QuestionSelectCjAdapter(context, bean.getOption_list(), new QuestionSelectCjAdapter.SelectListener() {
                    // Left empty on purpose, because review rows only display options.
                    @Override
                    public void getSelect(List<AnswerBean> date, boolean isRight) {



                    }



                }));

            } else if(bean.getQuestion_type().equals("2")){
                holder.rv.setAdapter(new QuestionMutiSelectCjAdapter(context, bean.getOption_list(), new QuestionMutiSelectCjAdapter.SelectListener() {
                    @Override
                    public void getSelect(List<AnswerBean> date) {

                    }
                }));

            }

        }
        // Type badge: "1" is single-select and "2" is multi-select. Other values clear the badge.
        if (bean.getQuestion_type().equals("1")) {
            holder.tv_type.setText("单选题");
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tv_type.setBackgroundResource(R.drawable.backgroud_news_textview_top);
        } else if(bean.getQuestion_type().equals("2")){
            holder.tv_type.setText("多选题");
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
            holder.tv_type.setBackgroundResource(R.drawable.backgroud_news_textview_top_green);

        } else {
            holder.tv_type.setText("");
            holder.tv_type.setBackgroundResource(0);
        }


        // The verdict text and colour both come from the bean's isRight flag: green for correct,
        // red for wrong.
        holder.tv_isright.setText(bean.isRight()?"正确":"错误");
        holder.tv_isright.setTextColor(context.getResources().getColor(bean.isRight()?R.color.green:R.color.red));
        // Reads the examinee's answer by the same position. If awQuestBeans is shorter than list,
        // this throws IndexOutOfBoundsException.
        holder.tv_kaosheng_as.setText(awQuestBeans.get(position).getAs());
        // The correct answer and the explanation come straight from the question bean.
        holder.tv_right_as.setText(bean.getQuestion_answer());
        holder.tv_right_detail.setText(bean.getQuestion_qsn_guide());



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live question list passed to the constructor.
     */
    public List<KaoshiBean> getData(){
        return list;
    }


    private class ContentHolder extends RecyclerView.ViewHolder{
        TextView tv_type;
        TextView tv_positon;
        TextView tv_title;
        TextView tv_score;
        RecyclerView rv;
        TextView tv_isright;
        TextView tv_kaosheng_as;
        TextView tv_right_as;
        TextView tv_right_detail;
        public ContentHolder(View itemtview){
            super(itemtview);
            tv_type=itemtview.findViewById(R.id.tv_question_type);
            tv_positon=itemtview.findViewById(R.id.tv_positon);
            tv_title=itemtview.findViewById(R.id.tv_title);
            tv_score=itemtview.findViewById(R.id.tv_score);
            rv=itemtview.findViewById(R.id.rv_item_kaoshi);
            tv_isright=itemtview.findViewById(R.id.tv_isright);
            tv_kaosheng_as=itemtview.findViewById(R.id.tv_kaosheng_as);
            tv_right_as=itemtview.findViewById(R.id.tv_right_as);
            tv_right_detail=itemtview.findViewById(R.id.tv_right_detail);
        }
    }
}
