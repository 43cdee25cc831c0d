/*
 * A captcha popup that shows an image from CodeUtils and checks the typed text against the code.
 * Only when they match does it call SelectListener.close and dismiss; wrong input shows a toast
 * and leaves the popup open with the same image and code.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.utils.CodeUtils;

public class YanZhengPopWindow extends PopupWindow {

    private Activity context;
    private View popupView;
    private TranslateAnimation animation;
    SelectListener listener;
    ImageView iv;
    EditText ed;
    Button bt;
    /**
     * The code is captured once, lowercased, at construction and stays fixed for the popup's
     * lifetime.
     */
    private String realCode;

    public interface SelectListener {

        public void close();

    }


    /**
     * listener is assigned after initalize, which works because it is read only inside the button
     * handler.
     */
    public YanZhengPopWindow(Activity context, SelectListener listener) {

        this.context=context;

        initalize();

        this.listener=listener;

    }

    private void initalize() {


        popupView = LayoutInflater.from(context).inflate(R.layout.pop_qy_yanzheng, null);


        ButterKnife.bind(this,popupView);
        setContentView(popupView);

        iv=popupView.findViewById(R.id.iv);
        ed=popupView.findViewById(R.id.ed_sms);
        bt=popupView.findViewById(R.id.bt);

        // Both the image and the code come from the same CodeUtils.getInstance(). Lowercasing the
        // code does not change the outcome, because the check uses equalsIgnoreCase: a code "aB3x"
        // is stored as "ab3x", and the input "AB3X" still matches.
        iv.setImageBitmap(CodeUtils.getInstance().createBitmap());
        realCode = CodeUtils.getInstance().getCode().toLowerCase();


        initWindow();

        // On a match the close callback runs before dismiss. On a mismatch the typed text is not
        // cleared and the popup stays open for another try.
        bt.setOnClickListener((v)->{

            if (ed.getText().toString().equalsIgnoreCase(realCode)){


                listener.close();
                dismiss();
            }else {

                Toast.makeText(context,"输入验证码有误",Toast.LENGTH_SHORT).show();
            }



        });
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
     * Sets the host window's alpha to bgAlpha (1 is opaque) and adds FLAG_DIM_BEHIND to it.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        //背景不透明度
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * Shows the popup below the anchor with showAsDropDown, while the content slides down from one
     * full height of its own above over 200 ms with acceleration.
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
