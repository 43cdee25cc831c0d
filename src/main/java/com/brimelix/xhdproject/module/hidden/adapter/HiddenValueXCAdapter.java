/*
 * Builds one editable row per check-list entry and writes every edit straight back into that
 * entry. The list passed in therefore holds the current input whenever the caller reads it. Three
 * text boxes feed system, segment and content. The level text opens a bottom wheel of the levels
 * held in checkLevelmList and stores the picked level on the entry. The context must be an
 * Activity, because the picker is opened with it.
 */
package com.brimelix.xhdproject.module.hidden.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.hidden.model.response.CheckTypeDetailModel;
import com.brimelix.xhdproject.module.hidden.view.HiddenSettingAddActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Free rows of a check-list (checking method 6): each row's 系统, 环节部位 and 检查内容 are typed
 * into the row's model, and its 等级 is picked from the levels (level id and levelName).
 */
public class HiddenValueXCAdapter extends BaseAdapter {

    private final List<CheckTypeDetailModel> list;
    private final Context context;
    /**
     * Empty until setCheckLevelmList replaces it. The wheel reads it at tap time, so a list set
     * after the rows are drawn is still used.
     */
    private List<CheckTypeDetailModel> checkLevelmList = new ArrayList<>();

    public HiddenValueXCAdapter(List<CheckTypeDetailModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setCheckLevelmList(List<CheckTypeDetailModel> checkLevelmList) {
        this.checkLevelmList = checkLevelmList;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final CheckTypeDetailModel item = list.get(position);
        // A new row is made per call, with no reuse of convertView, so each text watcher only ever
        // writes into the entry it was made for.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_value_xc, parent, false);
        bind((EditText) view.findViewById(R.id.ed_xt), item.getSystem(), new Setter() {
            public void set(String value) {
                item.setSystem(value);
            }
        });
        bind((EditText) view.findViewById(R.id.ed_bw), item.getSegment(), new Setter() {
            public void set(String value) {
                item.setSegment(value);
            }
        });
        bind((EditText) view.findViewById(R.id.ed_jcnr), item.getContent(), new Setter() {
            public void set(String value) {
                item.setContent(value);
            }
        });
        final TextView tvDj = view.findViewById(R.id.tv_dj);
        // A null levelName leaves the layout's default text in place.
        if (item.getLevelName() != null) {
            tvDj.setText(item.getLevelName());
        }
        tvDj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HiddenSettingAddActivity.alertBottomWheelOption((Activity) context, checkLevelmList, new HiddenSettingAddActivity.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // postion indexes checkLevelmList as it is when the wheel returns.
                        CheckTypeDetailModel level = checkLevelmList.get(postion);
                        // The id is kept as a string, so a level with id 3 stores level "3". The
                        // name stored and shown is the level's code.
                        item.setLevel("" + level.getId());
                        item.setLevelName(level.getCode());
                        tvDj.setText(level.getCode());
                    }
                });
            }
        });
        return view;
    }

    private interface Setter {
        void set(String value);
    }

    /**
     * Sets the start text before adding the watcher, so filling the box does not write back. From
     * then on, each change, erasing included, stores the whole text as the new value.
     */
    private static void bind(EditText editText, String value, final Setter setter) {
        editText.setText(value);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.set(s.toString());
            }
        });
    }
}
