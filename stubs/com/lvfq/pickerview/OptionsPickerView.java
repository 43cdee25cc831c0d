/**
 * Stand-in for the PickerView library's OptionsPickerView (not served here): only the members
 * this app calls. A bottom dialog with up to three WheelViews and 取消/确定; when
 * linked, the second and third wheels follow the first and second. 确定 reports the three
 * indexes to the OnOptionsSelectListener.
 */
package com.lvfq.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lvfq.pickerview.adapter.ArrayWheelAdapter;
import com.lvfq.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * setPicker stores the second- and third-level lists and the linkage flag, which the first two
 * wheels' selection listeners read to rebuild the following wheels' adapters, and each new adapter
 * puts its wheel back at index 0. A first or second index beyond the stored lists gives an empty
 * wheel. 确定 dismisses the dialog before it calls the listener with each wheel's current index.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Dialog dialog;
    private final TextView titleView;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<ArrayList<ArrayList<T>>> options3Items;
    private boolean linkage;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = button(context, "取消", padding);
        TextView submit = button(context, "确定", padding);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);

        wheel1 = new WheelView(context);
        wheel2 = new WheelView(context);
        wheel3 = new WheelView(context);
        LinearLayout wheels = new LinearLayout(context);
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                            wheel3.getCurrentItem());
                }
            }
        });
        wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) {
                    showSecond(index);
                    showThird(index, 0);
                }
            }
        });
        wheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) {
                    showThird(wheel1.getCurrentItem(), index);
                }
            }
        });
    }

    private static TextView button(Context context, String text, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /**
     * options2Items.get(i) lists the second wheel for first item i, options3Items.get(i).get(j)
     * the third wheel for items i, j. Pass null to hide a wheel. Unlinked, the second and third
     * wheels keep their first lists whatever the first wheel shows.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.linkage = linkage;
        wheel1.setAdapter(new ArrayWheelAdapter(options1Items));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        showSecond(0);
        showThird(0, 0);
    }

    private void showSecond(int index1) {
        if (options2Items != null) {
            wheel2.setAdapter(new ArrayWheelAdapter(
                    index1 < options2Items.size() ? options2Items.get(index1) : Collections.emptyList()));
        }
    }

    private void showThird(int index1, int index2) {
        if (options3Items == null) {
            return;
        }
        List<?> list = Collections.emptyList();
        if (index1 < options3Items.size() && index2 < options3Items.get(index1).size()) {
            list = options3Items.get(index1).get(index2);
        }
        wheel3.setAdapter(new ArrayWheelAdapter(list));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheel1.setCyclic(cyclic1);
        wheel2.setCyclic(cyclic2);
        wheel3.setCyclic(cyclic3);
    }

    /** Size in sp, for all wheels. */
    public void setTextSize(float size) {
        wheel1.setTextSize(size);
        wheel2.setTextSize(size);
        wheel3.setTextSize(size);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }
}
