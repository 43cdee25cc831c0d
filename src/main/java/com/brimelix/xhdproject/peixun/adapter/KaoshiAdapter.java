/*
 * Renders an exam paper in which each KaoshiBean becomes an item_kaoshi row showing its number,
 * point value, question text, type badge and a nested list of options. The question type decides
 * the nested list: "1" uses QuestionSelectAdapter, "2" uses QuestionMutiSelectAdapter, and any
 * other value gets no option list and a cleared badge. The selection callbacks write back into the
 * bound bean: the answer letters, the option list reported by the nested adapter and, for
 * single-select only, the correctness flag. The caller reads the completed answers through
 * getData.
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
import com.brimelix.xhdproject.peixun.bean.KaoshiBean;

import java.util.List;

public class KaoshiAdapter extends RecyclerView.Adapter{
    Context context;
    List<KaoshiBean> list;

    public KaoshiAdapter(Context context, List<KaoshiBean> list) {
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
        // The cast holds because onCreateViewHolder only creates ContentHolder.
        initContentView((ContentHolder) holder,list.get(position),position);
    }
    private void initContentView(final ContentHolder holder, KaoshiBean bean, int position) {
        // Numbering is one-based, so position 0 shows "第1题".
        holder.tv_positon.setText("第"+(position+1)+"题");
        // Wraps the point value, so a value of 5 shows "(5分)".
        holder.tv_score.setText("("+bean.getQuestion_point()+"分)");
        holder.tv_title.setText(bean.getQuestion_content());
        holder.rv.setLayoutManager(new LinearLayoutManager(context));
        // Clears any adapter left from the row's previous question, so a question with no options
        // or an unknown type shows an empty list instead of stale options.
        holder.rv.setAdapter(null);
        if(bean.getOption_list()!=null&&bean.getOption_list().size()>0) {
            // Precondition: the question type must not be null, since equals is called on it
            // directly here and again for the badge.
            if (bean.getQuestion_type().equals("1")) {
                holder.rv.setAdapter(new QuestionSelectAdapter(context, bean.getOption_list(), new QuestionSelectAdapter.SelectListener() {
                    @Override
                    public void getSelect(List<AnswerBean> date, boolean isRight) {
                        // The last checked position wins. If only index 1 is checked, the answer
                        // is "B". Positions past 3 map to no letter, and setAs only runs for a
                        // checked entry.
                        String as="";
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
                        // Stores the option list and the correctness flag exactly as the nested
                        // adapter reports them. The flag is computed there, not here.
                        bean.setOption_list(date);
                        bean.setRight(isRight);
                    }



                }));

            } else if(bean.getQuestion_type().equals("2")){
                holder.rv.setAdapter(new QuestionMutiSelectAdapter(context, bean.getOption_list(), new QuestionMutiSelectAdapter.SelectListener() {
                    @Override
                    public void getSelect(List<AnswerBean> date) {
                        // Example: B and D checked, which are indexes 1 and 3, builds "B,D,". The
                        // trim below gives "B,D". With nothing checked, the answer is set to "".
                        String as="";
                        String astemp="";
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
                        if(as.endsWith(","))
                            as=as.substring(0,as.length()-1);
                        bean.setAs(as);
                        // Keeps the reported check states on the bean. Unlike single-select, no
                        // correctness flag is set on this path.
                        bean.setOption_list(date);
                    }
                }));

            }

        }
        // Badge colour and background follow the same type codes as the option list above.
        if (bean.getQuestion_type().equals("1")) {
            holder.tv_type.setText("单选题");
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tv_type.setBackgroundResource(R.drawable.backgroud_news_textview_top);
        } else if(bean.getQuestion_type().equals("2")){
            holder.tv_type.setText("多选题");
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.green));
            holder.tv_type.setBackgroundResource(R.drawable.backgroud_news_textview_top_green);

        } else {
            // Resource id 0 removes the background. The text colour is not reset on this path.
            holder.tv_type.setText("");
            holder.tv_type.setBackgroundResource(0);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, whose beans hold the answers written by the selection callbacks.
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
