/*
 * A two-column picker: the left list shows QyLessionBean parents, and the right list shows the
 * LessionChildBean children of the checked parent. Picking a parent rewrites the checked flags on
 * the caller's list and swaps the right-hand adapter; picking a child sends that child's id to
 * SelectListener and closes the popup. currentChildBeans is the state both click handlers share:
 * the right adapter is built from it and child clicks index into it. Window setup and showAtTop
 * work the same way as in the single-list picker.
 */
package com.brimelix.xhdproject.peixun.mylession.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.adapter.QyLessionAdapter2;
import com.brimelix.xhdproject.peixun.adapter.QyLessionChildAdapter;
import com.brimelix.xhdproject.peixun.bean.LessionChildBean;
import com.brimelix.xhdproject.peixun.bean.QyLessionBean;

import java.util.ArrayList;
import java.util.List;

public class SelectQyLessionPopWindow2 extends PopupWindow {

    private Activity context;
    private View popupView;
    private TranslateAnimation animation;
    List<String> data = new ArrayList<>();
    SelectListener listener;
    ListView lv;
    ListView lv2;
    List<QyLessionBean> dataList;

    public interface SelectListener {

        public void getSelect(String id);
    }


    /**
     * listener is assigned after initalize, which works because only the child click handler reads
     * it.
     */
    public SelectQyLessionPopWindow2(Activity context, SelectListener listener, List<QyLessionBean> dataList) {

        this.context = context;
        this.dataList = dataList;
        initalize();

        this.listener = listener;

    }

    QyLessionAdapter2 adapter1;
    QyLessionChildAdapter adapter2;
    /**
     * The children currently shown on the right. This stays null until a checked parent with
     * children is found, and it is left unchanged when a parent without children is picked.
     */
    List<LessionChildBean> currentChildBeans;

    private void initalize() {


        popupView = LayoutInflater.from(context).inflate(R.layout.pop_qy_lession2, null);


        lv = popupView.findViewById(R.id.lv1);
        lv2 = popupView.findViewById(R.id.lv2);

        ButterKnife.bind(this, popupView);
        setContentView(popupView);


        // Sets up the initial right-hand list. Each checked parent that has children replaces
        // currentChildBeans, so if several are checked the last one wins; if none qualifies, lv2
        // starts with no adapter.
        for (int i = 0; i < dataList.size(); i++) {

            if (dataList.get(i).isChecked()) {

                if (dataList.get(i).getChild() != null) {

                    currentChildBeans = dataList.get(i).getChild();

                    adapter2 = new QyLessionChildAdapter(context, currentChildBeans);

                    lv2.setAdapter(adapter2);
                }
            }


        }

        adapter1 = new QyLessionAdapter2(context, dataList);

        lv.setAdapter(adapter1);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // After this loop exactly one parent is checked. For example, with three items and
                // a click on position 2, items 0 and 1 become unchecked and item 2 becomes
                // checked.
                for (int i = 0; i < dataList.size(); i++) {

                    if (i == position) {

                        dataList.get(i).setChecked(true);
                        // A parent whose children are null leaves currentChildBeans holding the
                        // previous parent's children, so the right list goes on showing them.
                        if (dataList.get(i).getChild() != null) {
                            currentChildBeans = dataList.get(i).getChild();
                        }

                    } else {

                        dataList.get(i).setChecked(false);
                    }
                }

                // The updated list is passed back to the left adapter so that the changed checked
                // states are redrawn.
                adapter1.reFresh(dataList);

                if (currentChildBeans != null) {

                    // A new child adapter is built on every parent click instead of updating the
                    // old one.
                    adapter2 = new QyLessionChildAdapter(context, currentChildBeans);

                    lv2.setAdapter(adapter2);
                }
            }
        });

        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes currentChildBeans, the same list the right-hand adapter was
                // built from.
                listener.getSelect(currentChildBeans.get(position).getId());

                dismiss();
            }
        });


        initWindow();
    }

    /**
     * Full screen width, content height, and dismissal on an outside tap through focusable,
     * outside-touchable and a background drawable.
     */
    private void initWindow() {

        //设置弹出窗体的宽
        this.setWidth(context.getResources().getDisplayMetrics().widthPixels * 1);
        //设置弹出窗体的高
        this.setHeight(
                LinearLayout.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        //设置弹出窗体的透明背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }


    /**
     * Sets the host window's alpha to bgAlpha and adds FLAG_DIM_BEHIND to it.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        //背景不透明度
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * Shows the popup below the anchor, sliding it down from one full height of its own above over
     * 200 ms.
     */
    public void showAtTop(View view) {

        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        //菜单出现时要显示的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // 在底部显示

        this.showAsDropDown(view);
        popupView.startAnimation(animation);
    }

}
