/*
 * Shows a fixed list of entries, built in memory, in a RecyclerView wrapped by a pull-to-refresh
 * frame, with a back button that closes the screen. initView creates the adapter, installs the
 * refresh handler and wires the back button, and initData posts an autoRefresh 100 ms later. That
 * refresh runs onRefreshBegin, which empties the adapter and calls loadData; loadData then ends
 * the refresh and appends the rows. The adapter field is shared by setAdapter, the refresh handler
 * and loadData, so setAdapter must have run before the posted refresh fires.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.module.wiki.adapter.IdentificationAdapter;
import com.brimelix.xhdproject.module.wiki.model.response.IdentificationModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.net.RequestApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class IdentificationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Created once in setAdapter with an empty list; each refresh replaces its data with a new
     * empty list and then appends the rows built by loadData.
     */
    private IdentificationAdapter identificationAdapter;
    private RequestService server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identification;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("");
        // The refresh is posted 100 ms later rather than started at once; autoRefresh leads to
        // onRefreshBegin in the handler installed by setRefresh, which dereferences
        // identificationAdapter, so both the handler and the adapter must exist by the time it
        // runs.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        setAdapter();
        setRefresh();
        setListener();

    }

    private void setListener() {
        // The back area is routed through this activity's onClick, while the item-touch listener
        // below receives taps on individual rows.
        rel_left.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    public void setRefresh() {
        // The only refresh this file itself starts is the autoRefresh posted from initData; the
        // mode set here decides which pull gestures the frame accepts from the user.
        ptr.setMode(PtrFrameLayout.Mode.NONE);
        // Horizontal drags are not taken as pulls, so sideways swipes inside the list don't move
        // the header.
        ptr.disableWhenHorizontalMove(true);
        // The header's last-update time is kept per this activity rather than shared with other
        // screens using the same frame class.
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The frame's own content view is ignored and the RecyclerView is tested instead,
                // so a pull-up only counts when the list is already scrolled to its end.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // As above, the RecyclerView is tested directly, so a pull-down only counts when
                // the list is already at its top.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            // 开始刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first matters because loadData appends with addData; without this step
                // a second refresh would show every row twice, 114 rows becoming 228.
                identificationAdapter.setNewData(new ArrayList<IdentificationModel>());
                loadData();
            }
        });
    }

    /**
     * Builds the whole list synchronously, in display order: nine rows with first argument 1 and
     * second 0 are interleaved with rows whose first argument is 2 and whose second counts 1 to
     * 78, then nine rows with first argument 0 precede a second run counting 1 to 18, giving 114
     * rows in all. The last argument is kept as text, such as "0.5" or "500", and is empty on
     * every row whose second argument is 0.
     */
    private void loadData() {
        List<IdentificationModel> arrayList = new ArrayList<>();
        arrayList.add(new IdentificationModel(1, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 1, "", "0.5"));
        arrayList.add(new IdentificationModel(2, 2, "", "0.5"));
        arrayList.add(new IdentificationModel(2, 3, "", "0.5"));
        arrayList.add(new IdentificationModel(2, 4, "三硝基苯甲醚", "5"));
        arrayList.add(new IdentificationModel(2, 5, "", "5"));
        arrayList.add(new IdentificationModel(2, 6, "", "1"));
        arrayList.add(new IdentificationModel(2, 7, "", "10"));
        arrayList.add(new IdentificationModel(2, 8, "", "5"));

        arrayList.add(new IdentificationModel(1, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 9, "", "5"));
        arrayList.add(new IdentificationModel(2, 10, "", "50"));
        arrayList.add(new IdentificationModel(2, 11, "甲烷，天然气", "50"));
        arrayList.add(new IdentificationModel(2, 12, "", "50"));

        arrayList.add(new IdentificationModel(2, 13, "", "5"));
        arrayList.add(new IdentificationModel(2, 14, "", "50"));
        arrayList.add(new IdentificationModel(2, 15, "", "5"));
        arrayList.add(new IdentificationModel(2, 16, "", "1"));
        arrayList.add(new IdentificationModel(2, 17, "", "50"));

        arrayList.add(new IdentificationModel(1, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 18, "", "10"));
        arrayList.add(new IdentificationModel(2, 19, "", "1"));
        arrayList.add(new IdentificationModel(2, 20, "", "1"));
        arrayList.add(new IdentificationModel(2, 21, "", "20"));
        arrayList.add(new IdentificationModel(2, 22, "", "1"));
        arrayList.add(new IdentificationModel(2, 23, "", "0.3"));
        arrayList.add(new IdentificationModel(2, 24, "", "10"));
        arrayList.add(new IdentificationModel(2, 25, "", "5"));
        arrayList.add(new IdentificationModel(2, 26, "", "1"));
        arrayList.add(new IdentificationModel(2, 27, "", "5"));
        arrayList.add(new IdentificationModel(2, 28, "", "20"));
        arrayList.add(new IdentificationModel(2, 29, "", "5"));
        arrayList.add(new IdentificationModel(2, 30, "", "20"));
        arrayList.add(new IdentificationModel(2, 31, "砷化三氢（胂）", "1"));
        arrayList.add(new IdentificationModel(2, 32, "", "1"));
        arrayList.add(new IdentificationModel(2, 33, "", "1"));
        arrayList.add(new IdentificationModel(2, 34, "", "10"));

        arrayList.add(new IdentificationModel(1, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 35, "", "50"));
        arrayList.add(new IdentificationModel(2, 36, "", "500"));
        arrayList.add(new IdentificationModel(2, 37, "", "500"));
        arrayList.add(new IdentificationModel(2, 38, "", "50"));
        arrayList.add(new IdentificationModel(2, 39, "", "50"));
        arrayList.add(new IdentificationModel(2, 40, "", "500"));
        arrayList.add(new IdentificationModel(2, 41, "", "10"));
        arrayList.add(new IdentificationModel(2, 42, "", "500"));
        arrayList.add(new IdentificationModel(2, 43, "", "500"));
        arrayList.add(new IdentificationModel(2, 44, "", "200"));
        arrayList.add(new IdentificationModel(2, 45, "", "500"));
        arrayList.add(new IdentificationModel(2, 46, "", "10"));
        arrayList.add(new IdentificationModel(2, 47, "", "500"));
        arrayList.add(new IdentificationModel(2, 48, "", "500"));

        arrayList.add(new IdentificationModel(1, 0, "易于自燃的物质", ""));
        arrayList.add(new IdentificationModel(2, 49, "", "50"));
        arrayList.add(new IdentificationModel(2, 50, "", "1"));
        arrayList.add(new IdentificationModel(2, 51, "", "1"));
        arrayList.add(new IdentificationModel(1, 0, "遇水放出易燃气体的物质", ""));
        arrayList.add(new IdentificationModel(2, 52, "", "100"));
        arrayList.add(new IdentificationModel(2, 53, "", "1"));
        arrayList.add(new IdentificationModel(2, 54, "", "10"));

        arrayList.add(new IdentificationModel(1, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 55, "", "100"));
        arrayList.add(new IdentificationModel(2, 56, "", "20"));
        arrayList.add(new IdentificationModel(2, 57, "", "20"));
        arrayList.add(new IdentificationModel(2, 58, "", "100"));
        arrayList.add(new IdentificationModel(2, 59, "", "100"));
        arrayList.add(new IdentificationModel(2, 60, "硝酸（发红烟的）", "20"));
        arrayList.add(new IdentificationModel(2, 61, "", "100"));
        arrayList.add(new IdentificationModel(2, 62, "", "300"));
        arrayList.add(new IdentificationModel(2, 63, "", "1000"));

        arrayList.add(new IdentificationModel(1, 0, "有机过氧化物", ""));
        arrayList.add(new IdentificationModel(2, 64, "", "10"));
        arrayList.add(new IdentificationModel(2, 65, "", "10"));

        arrayList.add(new IdentificationModel(1, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 66, "", "20"));
        arrayList.add(new IdentificationModel(2, 67, "", "20"));
        arrayList.add(new IdentificationModel(2, 68, "", "1"));
        arrayList.add(new IdentificationModel(2, 69, "", "20"));
        arrayList.add(new IdentificationModel(2, 70, "", "20"));
        arrayList.add(new IdentificationModel(2, 71, "", "100"));
        arrayList.add(new IdentificationModel(2, 72, "", "1"));
        arrayList.add(new IdentificationModel(2, 73, "", "1"));
        arrayList.add(new IdentificationModel(2, 74, "", "75"));
        arrayList.add(new IdentificationModel(2, 75, "", "20"));
        arrayList.add(new IdentificationModel(2, 76, "", "20"));
        arrayList.add(new IdentificationModel(2, 77, "", "20"));
        arrayList.add(new IdentificationModel(2, 78, "", "0.75"));


        // A second run starts here: rows with first argument 0 take the place of those with 1, and
        // the second argument restarts at 1, so that value is not unique across the list.
        arrayList.add(new IdentificationModel(0, 0, "", ""));

        arrayList.add(new IdentificationModel(2, 1, "", "1"));
        arrayList.add(new IdentificationModel(2, 2, "", "10"));
        arrayList.add(new IdentificationModel(2, 3, "除１．１项外的其他爆炸品", "50"));

        arrayList.add(new IdentificationModel(0, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 4, "", "10"));
        arrayList.add(new IdentificationModel(2, 5, "氧化性气体：危险性属于２．２项非易燃无毒气体且次要危险性为５类的气体", "200"));
        arrayList.add(new IdentificationModel(2, 6, "", "5"));
        arrayList.add(new IdentificationModel(2, 7, "有毒气体：危险性属于２．３项的其他毒性气体", "50"));
        arrayList.add(new IdentificationModel(0, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 8, "极易燃液体：沸点≤３５℃且闪点＜０℃的液体；或保存温度一直在其沸点以上的易燃液体", "10"));
        arrayList.add(new IdentificationModel(2, 9, "", "1000"));
        arrayList.add(new IdentificationModel(2, 10, "", "5000"));

        arrayList.add(new IdentificationModel(0, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 11, "危险性属于４．１项且包装为Ⅰ类的物质", "200"));
        arrayList.add(new IdentificationModel(0, 0, "易于自燃的物质", ""));
        arrayList.add(new IdentificationModel(2, 12, "危险性属于４．２项且包装为Ⅰ或Ⅱ类的物质", "200"));
        arrayList.add(new IdentificationModel(0, 0, "遇水放出易燃气体的物质", ""));
        arrayList.add(new IdentificationModel(2, 13, "危险性属于４．３项且包装为Ⅰ或Ⅱ的物质", "200"));
        arrayList.add(new IdentificationModel(0, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 14, "危险性属于５．１项且包装为Ⅰ类的物质", "50"));
        arrayList.add(new IdentificationModel(2, 15, "危险性属于５．１项且包装为Ⅱ或Ⅲ类的物质", "200"));
        arrayList.add(new IdentificationModel(0, 0, "有机过氧化物", ""));
        arrayList.add(new IdentificationModel(2, 16, "危险性属于５．２项的物质", "50"));
        arrayList.add(new IdentificationModel(0, 0, "", ""));
        arrayList.add(new IdentificationModel(2, 17, "危险性属于６．１项且急性毒性为类别１的物质", "50"));
        arrayList.add(new IdentificationModel(2, 18, "危险性属于６．１项且急性毒性为类别２的物质", "500"));
        // The refresh is ended before the rows are appended; both happen in this one call, on the
        // thread that ran onRefreshBegin, with no request in between.
        ptr.refreshComplete();
        identificationAdapter.addData(arrayList);
    }

    /**
     * INITIAL ADAPTER
     */
    public void setAdapter() {
        // Starts from an empty list, so nothing is shown until the first refresh appends the rows
        // from loadData.
        identificationAdapter = new IdentificationAdapter(R.layout.item_identification, new ArrayList<IdentificationModel>());
        // A vertical linear list with a divider between rows; mActivity serves as the context for
        // both the layout manager and the divider.
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // The argument picks one of the adapter's built-in animations, played as rows first
        // appear.
        identificationAdapter.openLoadAnimation(3);
        recy.setAdapter(identificationAdapter);
    }


    @Override
    public void onClick(View v) {
        //BACK
        if (v.getId() == R.id.rel_left) {
            finish();
        }
    }


}
