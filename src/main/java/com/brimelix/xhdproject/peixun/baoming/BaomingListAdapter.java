/*
 * Adapts a list of BaomingListBean to rows of item_baoming_list, each showing a bean's ordersn,
 * IdNum, addtime and odtypename after fixed labels. Count and items come straight from the list
 * given to the constructor, which is stored by reference. The item id is simply the position.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brimelix.xhdproject.R;

import java.util.List;

public class BaomingListAdapter extends BaseAdapter {
    Context act;
    List<BaomingListBean> data;
    public BaomingListAdapter(Context act, List<BaomingListBean> data){
        this.act=act;
        this.data=data;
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
        View view = View.inflate(act, R.layout.item_baoming_list, null);
        TextView dingdan= view.findViewById(R.id.item_tv_dingdan);
        TextView id= view.findViewById(R.id.item_tv_id);
        TextView time= view.findViewById(R.id.item_tv_time);
        TextView type= view.findViewById(R.id.item_tv_type);
        // Each value is joined to its label by string concatenation, so a null field appears as
        // the text "null".
        dingdan.setText("订单号："+data.get(position).getOrdersn());
        id.setText("身份证号："+data.get(position).getIdNum());
        time.setText("报名时间："+data.get(position).getAddtime());
        type.setText("作业类别："+data.get(position).getOdtypename());


        return view;
    }


}
