/*
 * Builds one row per check item, showing its number, system, segment and content. It highlights
 * whichever of the two result buttons matches the item's stored result. The from value, fixed at
 * construction, decides which result, description and photo fields are read. Taps do not change
 * the item here; they only reach the listener, so the highlight moves only when the caller updates
 * the model and the list is redrawn.
 */
package com.brimelix.xhdproject.module.hidden.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenItemDetailDModel;

import java.util.List;

/**
 * The items of a check record with their result. from 3 (check) and 4 (re-check) let each item be
 * marked 合格 or 不合格 through the listener; 5-7 only show. The result shown is qualified, or
 * repeatQualified in 4 and 7 ("1" failed, "2" passed); a failed item shows its description and
 * photo.
 */
public class HiddenValueSSAdapter extends BaseAdapter {

    public interface OnBtnViewClick {
        /** 不合格 tapped. */
        void onCancelClick(int position);

        /** 合格 tapped. */
        void onOKClick(int position);
    }

    private final List<ResponseHiddenItemDetailDModel> list;
    private final Context context;
    /**
     * A page mode given by the caller. Values outside 3 to 7 read qualified and attach no tap
     * handlers.
     */
    private final int from;
    private OnBtnViewClick listener;

    public HiddenValueSSAdapter(List<ResponseHiddenItemDetailDModel> list, Context context, int from) {
        this.list = list;
        this.context = context;
        this.from = from;
    }

    public void setListener(OnBtnViewClick listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ResponseHiddenItemDetailDModel item = list.get(position);
        // A fresh row is inflated on every call and convertView is ignored. No visibility, image
        // or click listener carries over from another item.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_value_ss, parent, false);
        ((TextView) view.findViewById(R.id.tv_num)).setText(String.valueOf(item.getNum()));
        ((TextView) view.findViewById(R.id.tv_xt)).setText("【系统】：" + item.getSystem());
        ((TextView) view.findViewById(R.id.tv_bw)).setText("【环节/部位】：" + item.getSegment());
        ((TextView) view.findViewById(R.id.tv_jcnr)).setText("【检查内容】：" + item.getContent());
        TextView tvOk = view.findViewById(R.id.tv_ok);
        TextView tvNo = view.findViewById(R.id.tv_no);
        // Modes 4 and 7 read the repeat fields, so a re-check row never shows the first check's
        // description or photo.
        boolean repeat = from == 4 || from == 7;
        String result = repeat ? item.getRepeatQualified() : item.getQualified();
        // With result "2", the 合格 button turns green and 不合格 grey. With "1" it is the reverse, in
        // red. Any other value, null included, leaves both buttons grey.
        mark(tvOk, "2".equals(result), 0xFF43A047);
        mark(tvNo, "1".equals(result), 0xFFE53935);
        if ("1".equals(result)) {
            view.findViewById(R.id.lin_result).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_ms)).setText(repeat ? item.getRepeatDesc() : item.getDesc());
            String photo = repeat ? item.getRepeatFilePath() : item.getFilePath();
            // An empty or null photo path skips loading, and the image view keeps its layout
            // content.
            if (!TextUtils.isEmpty(photo)) {
                Glide.with(context).load(photo).into((ImageView) view.findViewById(R.id.img));
            }
        }
        // Tap handlers are attached only if the listener was set before the row was built. A
        // setListener call after display needs a redraw.
        if ((from == 3 || from == 4) && listener != null) {
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOKClick(position);
                }
            });
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancelClick(position);
                }
            });
        }
        return view;
    }

    /**
     * On fills the button with the given color and white text; off gives a light grey fill with
     * dark text.
     */
    private static void mark(TextView button, boolean on, int color) {
        button.setBackgroundColor(on ? color : 0xFFE0E0E0);
        button.setTextColor(on ? Color.WHITE : 0xFF333333);
    }
}
