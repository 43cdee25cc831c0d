/*
 * A ListView adapter for exam results. Each row shows the exam name, total score and error count,
 * and its button opens KaoshiCjDetailActivity with that result's user exam id passed as the "id"
 * extra.
 */
package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.MyKaoshiCjBean;
import com.brimelix.xhdproject.peixun.kaoshi.KaoshiCjDetailActivity;

import java.util.List;

public class KaoshiCjAdapter extends BaseAdapter {
    Context act;
    List<MyKaoshiCjBean> data;

    public KaoshiCjAdapter(Context act, List<MyKaoshiCjBean> data) {
        this.act = act;
        this.data = data;

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no state carries
        // over between rows.
        View view = View.inflate(act, R.layout.item_kaoshicj, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_1 = view.findViewById(R.id.tv_num1);
        TextView tv_2 = view.findViewById(R.id.tv_num2);
        Button bt = view.findViewById(R.id.bt_item);
        tv_title.setText(data.get(position).getExam_name());
        // Appending "" turns the numbers into text. Passing a plain int to setText would instead
        // look it up as a string resource id.
        tv_1.setText(data.get(position).getTotal_score1() + "");
        tv_2.setText(data.get(position).getUser_error_count() + "");
        // The lambda reads data at click time. If the list changes between binding and the click,
        // the id sent is whatever then sits at this position.
        bt.setOnClickListener(v->{
            Intent intent = new Intent(act, KaoshiCjDetailActivity.class);
            intent.putExtra("id", data.get(position).getUser_exam_id());
            act.startActivity(intent);

        });
        return view;

    }
}
