/*
 * Builds a full-width popup with six text entries, each opening a different activity, and fades
 * the host activity while the popup exists. The constructor inflates R.layout.pop_baoming, binds
 * the six TextViews to it, then sets up the window and the click listeners. showAtTop then pins
 * the popup to the bottom edge and slides its content in. The context passed to the constructor
 * has to be an Activity, because it is cast to one to change the window alpha.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.baoming.gongmao.GongmaoActivity;
import com.brimelix.xhdproject.peixun.baoming.jinengtisheng.JinengActivity;
import com.brimelix.xhdproject.peixun.tezhongzuoye.ZuoyeActivity;
import com.brimelix.xhdproject.peixun.weihua.WeihuaActivity;

public class BaoMingWindow extends PopupWindow {
    private Context context;
    private TranslateAnimation animation;
    private View popupView;

    @BindView(R.id.tv1)
    TextView tv_tzzy;
    @BindView(R.id.tv2)
    TextView tv_tzsb;
    @BindView(R.id.tv3)
    TextView tv_whqy;
    @BindView(R.id.tv4)
    TextView tv_gmqy;
    @BindView(R.id.tv5)
    TextView tv_jnts;
    @BindView(R.id.tv6)
    TextView tv_wd;
    public BaoMingWindow(Context context) {
        this.context = context;
        initalize();
    }

    private void initalize() {
        popupView = LayoutInflater.from(context).inflate(R.layout.pop_baoming, null);
        // Binding has to happen before initWindow, which attaches listeners to the bound
        // TextViews; until this call fills them, those fields are still null.
        ButterKnife.bind(this, popupView);
        setContentView(popupView);
        initWindow();

    }

    private void initWindow() {
        // The width is the screen width in pixels and the height follows the content, so the popup
        // spans the whole screen horizontally.
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 1);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the content dismiss the
        // popup, which then runs the dismiss listener below.
        setFocusable(true);
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        update();
        // A ColorDrawable of color 0 is fully transparent, so only the inflated layout draws.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        // The host activity is faded to 0.8 alpha as soon as the popup is built, not when it is
        // shown; the dismiss listener sets it back to 1.
        backgroundAlpha((Activity) context, 0.8f);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) context, 1f);
            }
        });
        // Each entry starts its own activity from the stored context, without extras.
        tv_tzzy.setOnClickListener(view -> {
            Intent intent = new Intent(context, ZuoyeActivity.class);
            context.startActivity(intent);
        });
        tv_tzsb.setOnClickListener(view -> {
            Intent intent = new Intent(context, TeZhongshebeiActivity.class);
            context.startActivity(intent);
        });
        tv_gmqy.setOnClickListener(view -> {
            Intent intent = new Intent(context, GongmaoActivity.class);
            context.startActivity(intent);
        });
        tv_whqy.setOnClickListener(view -> {
            Intent intent = new Intent(context, WeihuaActivity.class);
            context.startActivity(intent);
        });
        tv_jnts.setOnClickListener(view -> {
            Intent intent = new Intent(context, JinengActivity.class);
            context.startActivity(intent);
        });
        tv_wd.setOnClickListener(view -> {
            Intent intent = new Intent(context, BaomingListActivity.class);
            context.startActivity(intent);
        });

    }

    /**
     * Copies the activity window's current attributes, replaces only the alpha and writes them
     * back. FLAG_DIM_BEHIND is added on every call, including the restore to 1.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void showAtTop(View v) {
        // Y moves from 1 to 0 relative to the parent, so the content starts one parent height
        // lower and slides up into place; x stays at 0.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        // Runs for 200 ms with an accelerating interpolator, so the motion starts slow and is
        // fastest as it lands.
        animation.setDuration(200);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Gravity.BOTTOM with zero offsets pins the popup to the bottom of the window that holds
        // v; v only identifies that window.
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // The animation runs on the content view after the popup is shown, so the window appears
        // at once and only its content moves.
        popupView.startAnimation(animation);

    }
}
