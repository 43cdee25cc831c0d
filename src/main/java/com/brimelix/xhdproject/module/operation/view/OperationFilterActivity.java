/*
 * Collects an optional date range and work type and hands them back to the caller as an activity
 * result. Tapping a date row opens a DatePickerDialog whose listener checks the new date against
 * the other field's text. The type row loads work types from the server once, keeps them in
 * responseOperationWorkTypeList and shows them in a bottom wheel popup that writes tv_type and
 * typeId. Confirm reads both date fields, accepts them only when both or neither are set, and
 * returns start_time, end_time and typeId with result code 3. Reset blanks the fields and the
 * stored values, and the request subscription kept in disposables is cleared in onDestroy.
 */
package com.brimelix.xhdproject.module.operation.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.operation.model.response.ResponseOperationWorkTypeModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.DateUtil;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.lvfq.pickerview.adapter.ArrayWheelAdapter;
import com.lvfq.pickerview.lib.WheelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The bound view fields are package-private so the generated binding class in the same package can
 * assign them directly.
 */
public class OperationFilterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.rel_pick)
    RelativeLayout rel_pick;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_title)
    TextView tv_title; //标题

    @BindView(R.id.rel_start_date)
    RelativeLayout rel_start_date;

    @BindView(R.id.tv_start_date)
    TextView tv_start_date; //开始日期

    @BindView(R.id.rel_end_date)
    RelativeLayout rel_end_date; //结束日期

    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_rigt)
    TextView tv_rigt;
    /**
     * The last confirmed dates: checkData copies the field text here just before returning it, and
     * reset blanks them again.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * Id of the chosen work type, empty until a wheel item is confirmed; it is returned as the
     * typeId extra even when still empty.
     */
    private String typeId = "";
    /**
     * Set in initData; listProcessWorkType needs it set before the pick row is tapped.
     */
    private RequestService server;
    /**
     * Holds the work-type request subscription so onDestroy can dispose of it and its callbacks
     * stop once the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cache of work types: an empty list means not loaded yet, so the pick row fetches again,
     * including after the server returned an empty list.
     */
    private List<ResponseOperationWorkTypeModel> responseOperationWorkTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_operation_filter;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("筛选");
    }

    @Override
    public void initView() {
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        rel_start_date.setOnClickListener(this);
        rel_end_date.setOnClickListener(this);
        rel_pick.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        tv_rigt.setOnClickListener(this);
    }

    /**
     * Left-pads a number below 10 with one zero so dates read as yyyy-MM-dd: 7 gives "07", 12
     * gives "12".
     */
    private String formatNum(int num) {
        if (num < 10) {
            return "0" + num;
        }
        return num + "";
    }

    /**
     * Opens a picker preset to today's date; type 1 edits the start field and any other value
     * edits the end field, with tv being the field to write. If the other field is empty the pick
     * is taken as is. If DateUtil.compare_date reports the wrong order, a toast is shown and tv is
     * set to the other field's date instead, so both fields end up equal.
     */
    public void showDatePickerDialog(Activity activity,
                                     int themeResId, final TextView tv, final int type) {
// 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        Calendar ca = Calendar.getInstance();
        new DatePickerDialog(activity, themeResId,
                new DatePickerDialog.OnDateSetListener() {
                    // 绑定监听器(How the parent is notified that the date is set.)
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (type == 1) {
                            // 此处得到选择的时间，可以进行你想要的操作
                            String start_time = year + "-"
                                    + formatNum(monthOfYear + 1) + "-"
                                    + formatNum(dayOfMonth);
                            String end_time = tv_end_date.getText().toString();
                            if ("".equals(end_time)) {
                                tv.setText(start_time);
                                return;
                            } else if (DateUtil.getInstance().compare_date(start_time, end_time) > 0) {
                                showTextToast("开始时间不得晚于结束时间");
                                tv.setText(end_time);
                                return;
                            } else {
                                tv.setText(start_time);
                            }
                        } else {
                            // In this branch start_time holds the picked end date and end_time
                            // holds the existing start text.
                            String start_time = year + "-"
                                    + formatNum(monthOfYear + 1) + "-"
                                    + formatNum(dayOfMonth);
                            String end_time = tv_start_date.getText().toString();
                            if ("".equals(end_time)) {
                                tv.setText(start_time);
                                return;
                            } else if (DateUtil.getInstance().compare_date(start_time, end_time) < 0) {
                                showTextToast("结束时间不得早于开始时间");
                                tv.setText(end_time);
                                return;
                            } else {
                                tv.setText(start_time);
                            }
                        }
                    }
                }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH),
                ca.get(Calendar.DATE)).show();

    }

    /**
     * 显示底部滑动列表popupWindow
     */
    public static void alertBottomWheelOption(Context context, List<?> list, final OnWheelViewClick click) {
        //创建并显示popWindow
        final PopupWindow popupWindow = new PopupWindow();
        // The cast below means context must be an Activity: the popup is anchored to the first
        // child of its content view, and any other Context fails the cast.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_wheel_option, null);
        TextView btnSubmit = contentView.findViewById(R.id.btnSubmit);
        final WheelView wv_option = contentView.findViewById(R.id.wv_option);
        wv_option.setAdapter(new ArrayWheelAdapter(list));
        // Non-cyclic, so the wheel stops at its first and last item instead of wrapping around.
        wv_option.setCyclic(false);
        wv_option.setTextSize(16);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss first, then report the wheel's current index; callers use it to index
                // the same list they passed in.
                popupWindow.dismiss();
                click.onClick(v, wv_option.getCurrentItem());
            }
        });
        contentView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //点击选项区域上方时PopupWindow消失
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The content view fills the screen, so an up event above the top of ll_container
                // counts as a tap outside the wheel panel and closes the popup.
                int height = v.findViewById(R.id.ll_container).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popupWindow.dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, so the event is not
                // passed on.
                return true;
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        // Focusable so the popup takes key events such as Back, and outside touches can dismiss
        // it.
        popupWindow.setFocusable(true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bitmapDrawable);
        // Match-parent in both directions makes the popup cover the whole screen, which is why the
        // touch listener above decides where a tap landed.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(((ViewGroup) ((Activity) context)
                .findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    public interface OnWheelViewClick {
        void onClick(View view, int position);
    }

    private void listProcessWorkType() {
        // The loading dialog is closed in onNext, onError and onComplete, so every way the request
        // can end dismisses it.
        showDialog("加载中");
        server.listProcessWorkType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseOperationWorkTypeModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseOperationWorkTypeModel>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        if (responseDataResponse != null) {
                            // Code 0 is success; any other code shows the server's own message.
                            if (responseDataResponse.getCode() == 0) {
                                // Cache the list, then open the wheel straight away, so the first
                                // tap on the pick row both loads and shows the choices.
                                responseOperationWorkTypeList = responseDataResponse.getResult();
                                alertBottomWheelOption(OperationFilterActivity.this, responseOperationWorkTypeList, new OnWheelViewClick() {
                                    @Override
                                    public void onClick(View v, int position) {
                                        tv_type.setText(responseOperationWorkTypeList.get(position).getName());
                                        typeId = responseOperationWorkTypeList.get(position).getId();
                                    }
                                });
                            } else {
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });
    }

    private void checkData() {
        String start_time = tv_start_date.getText().toString();
        String end_time = tv_end_date.getText().toString();

        // The dates must be both set or both empty; a single date shows the same toast and keeps
        // the screen open. Both empty is accepted and returns empty strings.
        if (TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
            showTextToast("请选择正确的申请时间");
        } else if (!TextUtils.isEmpty(start_time) && TextUtils.isEmpty(end_time)) {
            showTextToast("请选择正确的申请时间");
        } else {
            this.start_time = start_time;
            this.end_time = end_time;
            Intent intent = new Intent();
            intent.putExtra("start_time", this.start_time);
            intent.putExtra("end_time", this.end_time);
            intent.putExtra("typeId", typeId);
            // Result code 3 with the three extras; the caller reads them by these keys.
            setResult(3, intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.rel_pick:
                // The first tap loads the list and opens the wheel from the reply; later taps
                // reuse the cache.
                if (responseOperationWorkTypeList.size() == 0) {
                    listProcessWorkType();
                } else {
                    alertBottomWheelOption(OperationFilterActivity.this, responseOperationWorkTypeList, new OnWheelViewClick() {
                        @Override
                        public void onClick(View v, int position) {
                            tv_type.setText(responseOperationWorkTypeList.get(position).getName());
                            typeId = responseOperationWorkTypeList.get(position).getId();
                        }
                    });
                }
                break;
            case R.id.rel_start_date:
                // Type 1 marks the start field; the end date row below passes 2.
                showDatePickerDialog(OperationFilterActivity.this, 4, tv_start_date, 1);
                break;
            case R.id.rel_end_date:
                showDatePickerDialog(OperationFilterActivity.this, 4, tv_end_date, 2);
                break;
            case R.id.tv_left:
                checkData();
                break;
            case R.id.tv_rigt:
                // Reset blanks the screen and the stored values but keeps the loaded work-type
                // list, and the screen stays open.
                tv_start_date.setText("");
                tv_end_date.setText("");
                tv_type.setText("");
                typeId = "";
                start_time = "";
                end_time = "";
                break;
        }
    }
}
