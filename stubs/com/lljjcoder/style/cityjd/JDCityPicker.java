/**
 * Stand-in for the CityPicker library's JDCityPicker (not served here): only the members this app
 * calls. showCityPicker() opens a bottom dialog with linked province, city and district wheels
 * over the list in CityData; 确定 reports the chosen beans, 取消 or dismissing the dialog reports
 * onCancel.
 */
package com.lljjcoder.style.cityjd;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lvfq.pickerview.adapter.ArrayWheelAdapter;
import com.lvfq.pickerview.lib.WheelView;

import java.util.List;

public class JDCityPicker {

    private Activity activity;
    private OnCityItemClickListener listener;

    public void init(Activity activity) {
        this.activity = activity;
    }

    /** The picker always shows province, city and district. */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the library's JD-style picker, which steps through province, city and district lists
     * and reports as soon as a district is tapped, this stub shows all three levels as wheels at
     * once and reports only when 确定 is pressed.
     */
    public void showCityPicker() {
        // Only the few provinces listed in CityData can be chosen here, while the library ships
        // region data for the whole country.
        final List<ProvinceBean> provinces = CityData.provinces();
        final WheelView provinceWheel = new WheelView(activity);
        final WheelView cityWheel = new WheelView(activity);
        final WheelView districtWheel = new WheelView(activity);
        provinceWheel.setAdapter(new ArrayWheelAdapter(provinces));
        cityWheel.setAdapter(new ArrayWheelAdapter(provinces.get(0).getCityList()));
        districtWheel.setAdapter(new ArrayWheelAdapter(provinces.get(0).getCityList().get(0).getDistrictList()));
        provinceWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                List<CityBean> cities = provinces.get(index).getCityList();
                cityWheel.setAdapter(new ArrayWheelAdapter(cities));
                districtWheel.setAdapter(new ArrayWheelAdapter(cities.get(0).getDistrictList()));
            }
        });
        cityWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                CityBean city = provinces.get(provinceWheel.getCurrentItem()).getCityList().get(index);
                districtWheel.setAdapter(new ArrayWheelAdapter(city.getDistrictList()));
            }
        });

        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(districtWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        int padding = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        TextView cancel = button("取消", padding);
        TextView submit = button("确定", padding);
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(submit);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ProvinceBean province = provinces.get(provinceWheel.getCurrentItem());
                CityBean city = province.getCityList().get(cityWheel.getCurrentItem());
                DistrictBean district = city.getDistrictList().get(districtWheel.getCurrentItem());
                if (listener != null) {
                    listener.onSelected(province, city, district);
                }
            }
        });
        dialog.show();
    }

    private TextView button(String text, int padding) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}
