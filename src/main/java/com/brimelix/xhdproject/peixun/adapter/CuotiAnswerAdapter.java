/*
 * Binds each wrong-question record (CuotiBean) into an item_kaoshi row so the user can answer it
 * again, showing the question text, a type badge and a nested list of options. The right key
 * decides whether the question is treated as multi-select: a key longer than one character picks
 * QuestionMutiSelectAdapter and the green badge, and anything else picks QuestionSelectAdapter and
 * the primary-colour badge. When the user taps an option, the nested adapter's listener turns the
 * checked positions into letters and writes them to the bean with setAs. getData therefore hands
 * back the same list with the new answers filled in.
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
import com.brimelix.xhdproject.peixun.bean.CuotiBean;

import java.util.List;

public class CuotiAnswerAdapter extends RecyclerView.Adapter{
    Context context;
    /**
     * Shared with the caller. Answers are written into these beans in place, and getData returns
     * this same reference.
     */
    List<CuotiBean> list;

    public CuotiAnswerAdapter(Context context, List<CuotiBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_kaoshi,parent,false);

        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ContentHolder.
        // initContentView receives the position but does not use it.
        initContentView((ContentHolder) holder,list.get(position),position);
    }
    private void initContentView(final ContentHolder holder, CuotiBean bean, int position) {
        // The layout is shared with the exam screen, so the question number and score views are
        // hidden for this list.
        holder.tv_positon.setVisibility(View.GONE);
        holder.tv_score.setVisibility(View.GONE);
        holder.tv_title.setText(bean.getQuestion().getQuestion_content());
        // A new layout manager and nested adapter are created on every bind, so the option list is
        // rebuilt whenever a row is rebound.
        holder.rv.setLayoutManager(new LinearLayoutManager(context));
        // The nested list only gets an adapter when the question has at least one option.
        if(bean.getQuestion().getOptions()!=null&&bean.getQuestion().getOptions().size()>0) {
            // Multi-select rule used for both the option list and the badge. "A,C" has length 3
            // and counts as multi-select, "B" counts as single-select, and a null key falls to
            // single-select.
            if (bean.getRightkey()!=null&&bean.getRightkey().length() > 1) {
                holder.rv.setAdapter(new QuestionMutiSelectAdapter(context, bean.getQuestion().getOptions(), new QuestionMutiSelectAdapter.SelectListener() {
                    @Override
                    public void getSelect(List<AnswerBean> date) {
                        // Example: check flags [true, false, true] build "A,C," in the loop, and
                        // the trim below turns it into "A,C".
                        String as="";
                        String astemp="";
                        // The letter follows the option's position, 0 to 4 giving A to E. It is
                        // chosen before the check test so it always matches the current index.
                        for(int i=0;i<date.size();i++){
                            if(i==0){
                                astemp="A";
                            }
                            if(i==1){
                                astemp="B";
                            }
                            if(i==2){
                                astemp="C";
                            }
                            if(i==3){
                                astemp="D";
                            }
                            if(i==4){
                                astemp="E";
                            }
                            if(date.get(i).isCheck()){
                                as+=astemp+",";
                            }
                        }
                        // Removes the trailing separator. When nothing is checked, as stays "" and
                        // the stored answer is cleared.
                        if(as.endsWith(","))
                            as=as.substring(0,as.length()-1);
                        bean.setAs(as);
                    }
                }));

            } else {
                holder.rv.setAdapter(new QuestionSelectAdapter(context, bean.getQuestion().getOptions(), new QuestionSelectAdapter.SelectListener() {
                    @Override
                    public void getSelect(List<AnswerBean> date, boolean isRight) {
                        String as="";
                        // For single-select the last checked position wins. With only index 2
                        // checked, as becomes "C". setAs is only called when a checked entry is
                        // found, so with nothing checked the bean keeps its previous answer.
                        for(int i=0;i<date.size();i++){
                            if(date.get(i).isCheck()){
                                if(i==0){
                                    as="A";
                                }
                                if(i==1){
                                    as="B";
                                }
                                if(i==2){
                                    as="C";
                                }
                                if(i==3){
                                    as="D";
                                }
                                bean.setAs(as);
                            }


                        }

                    }



                }));

            }

        }
        // Uses the same right-key length rule as the option list, so the badge and the nested
        // adapter always agree.
        if (bean.getRightkey()!=null&&bean.getRightkey().length() > 1) {
            holder.tv_type.setText("多选题");
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
            holder.tv_type.setBackgroundResource(R.drawable.backgroud_news_textview_top_green);
        } else {
            holder.tv_type.setText("单选题");
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tv_type.setBackgroundResource(R.drawable.backgroud_news_textview_top);

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Returns the live list whose beans carry the answers collected through setAs.
     */
    public List<CuotiBean> getData(){
        return list;
    }
    /**
     * Caches the row's views once per holder so binding does not repeat findViewById.
     */
    private class ContentHolder extends RecyclerView.ViewHolder{
        TextView tv_type;
        TextView tv_positon;
        TextView tv_title;
        TextView tv_score;
        RecyclerView rv;
        public ContentHolder(View itemtview){
            super(itemtview);
            tv_type=itemtview.findViewById(R.id.tv_question_type);
            tv_positon=itemtview.findViewById(R.id.tv_positon);
            tv_title=itemtview.findViewById(R.id.tv_title);
            tv_score=itemtview.findViewById(R.id.tv_score);
            rv=itemtview.findViewById(R.id.rv_item_kaoshi);


        }
    }
}
