/*
 * A drop-down list of QyLessionBean rows shown beneath an anchor view; tapping a row reports its
 * position to SelectListener and closes the popup. The constructor inflates the layout, puts
 * QyLessionAdapter over the caller's list and sets the window size and touch behaviour. showAtTop
 * then displays the popup with a slide-in animation.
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
import com.brimelix.xhdproject.peixun.adapter.QyLessionAdapter;
import com.brimelix.xhdproject.peixun.bean.QyLessionBean;

import java.util.ArrayList;
import java.util.List;

public class SelectQyLessionPopWindow extends PopupWindow {

    private Activity context;
    private View popupView;
    private TranslateAnimation animation;
    List<String> data = new ArrayList<>();
    SelectListener listener;
    ListView lv;
    List<QyLessionBean> dataList;

    public interface SelectListener {

        public void getSelect(int position);
    }


    /**
     * initalize runs before listener is assigned. This works because listener is read only inside
     * the row click handler, which cannot fire during construction.
     */
    public SelectQyLessionPopWindow(Activity context, SelectListener listener,List<QyLessionBean> dataList) {

        this.context=context;
        this.dataList=dataList;
        initalize();

        this.listener=listener;

    }

    private void initalize() {


        popupView = LayoutInflater.from(context).inflate(R.layout.pop_qy_lession, null);


        lv = popupView.findViewById(R.id.lv1);

        ButterKnife.bind(this,popupView);
        setContentView(popupView);

        // The adapter is built over the caller's own list, so the position reported on a click is
        // an index into that same list, and the activity relies on this.
        lv.setAdapter(new QyLessionAdapter(context,dataList));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is reported before dismiss, so the caller's request is already
                // under way while the popup closes.
                listener.getSelect(position);
                dismiss();
            }
        });

        initWindow();
    }

    /**
     * The width is the full screen width in pixels and the height wraps the content. Being
     * focusable and outside-touchable, with a background drawable set, lets a tap outside the
     * popup close it.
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
     * Sets the host activity window's alpha to bgAlpha, where 1 is opaque and 0 is fully
     * transparent, and adds FLAG_DIM_BEHIND to that window.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        //背景不透明度
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * Despite the name, showAsDropDown places the popup just below the anchor. The content slides
     * down from one full height of its own above its place (-1, relative to itself) to its final
     * position over 200 ms, speeding up as it goes.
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
