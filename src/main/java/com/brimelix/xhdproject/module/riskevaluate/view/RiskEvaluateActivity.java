/*
 * Shows a paged list of risk evaluation records with pull-to-refresh and pull-up loading, filtered
 * by a branch, department, team and post chosen from an organisation tree. initData creates the
 * request service and starts an automatic refresh, whose handler resets to page 1 and calls
 * queryRiskEvaluatListByPage. Load-more advances currentPage up to maxPage, and failed requests
 * roll it back. Tapping the filter text fetches the tree once, then opens
 * ChooseStructureTreeActivity. Its result fills cjModelResponse, whose ids feed the next query,
 * and onActivityResult turns those ids back into a label. Pending requests are held in disposables
 * and cleared on destroy.
 */
package com.brimelix.xhdproject.module.riskevaluate.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.company.model.response.ResponseStructureTreeModel;
import com.brimelix.xhdproject.module.hidden.model.response.CJModel;
import com.brimelix.xhdproject.module.hidden.view.ChooseStructureTreeActivity;
import com.brimelix.xhdproject.module.riskevaluate.apapter.RiskEvaluateAdapter;
import com.brimelix.xhdproject.module.riskevaluate.model.request.RequestRiskEvaluateModel;
import com.brimelix.xhdproject.module.riskevaluate.model.response.ResponseRiskEvaluateModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.lvfq.pickerview.OptionsPickerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RiskEvaluateActivity extends BaseActivity implements View.OnClickListener{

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

    @BindView(R.id.tv_search_value)
    TextView tv_search_value;//公司部门班组岗位
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.vMasker)
    View vMasker;


    /**
     * Root nodes of the organisation tree loaded by structureTree. An empty list means the tree is
     * not loaded yet, and onClick uses that to decide whether to fetch it before opening the
     * chooser.
     */
    private List<ResponseStructureTreeModel> result = new ArrayList<>();

    private RequestService server;
    /**
     * Collects every request subscription so onDestroy can dispose them and no callback touches
     * the views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /*适配器*/
    private RiskEvaluateAdapter riskEvaluateAdapter;

    /**
     * Pages are numbered from 1. maxPage starts at 1, so load-more does nothing until a non-empty
     * page has set it from the server's total.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    private int maxPage = 1;

    private String branchName;
    private String departmentName;
    private String teamName;
    private String postName;

    OptionsPickerView pvOptions;

    /**
     * Parallel columns for the three-level picker: options2Items.get(i) holds the children of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the children of that
     * second-level entry, so one selection (i, j, k) indexes all three.
     */
    private ArrayList<ResponseStructureTreeModel> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ResponseStructureTreeModel>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ResponseStructureTreeModel>>> options3Items = new ArrayList<>();

    /**
     * Set by the picker callback from the chosen entries' levels; clearData resets them to empty
     * strings.
     */
    private String riskAreaId = "";//公司id
    private String riskDepartmentId = "";//部门id
    private String riskStationId = "";//班组id

    /**
     * Current filter selection returned by the chooser; its four ids go into every list request.
     */
    private  CJModel cjModelResponse = new CJModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_risk_evaluate;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The service must exist before the first query runs. The handler installed by setRefresh
        // answers autoRefresh by loading page 1.
        server = RequestApi.create(RequestService.class);
        tv_title.setText("安全风险评估记录");
        // autoRefresh runs from a task posted 100 ms later, not during initData itself.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // The adapter is created before setRefresh, whose handler empties it on every refresh.
        setAdapter();
        setRefresh();

        setListener();
    }

    /**
     * Fills the three picker columns from result by appending, so the lists must start empty;
     * clearData replaces them with new empty lists. A node with no children gets one placeholder
     * child with an empty name and level, so every column has at least one row. Example: a branch
     * whose children are null adds [placeholder] to options2Items and [[placeholder]] to
     * options3Items.
     */
    private void initPickerData() {
        for (int i=0;i<result.size();i++){
            ResponseStructureTreeModel responseStructureTreeModel = result.get(i);
            options1Items.add(responseStructureTreeModel);
            ArrayList<ResponseStructureTreeModel> secondStructureTreeModel = new ArrayList<>();
            if (responseStructureTreeModel.getChildren()!=null){
                secondStructureTreeModel = responseStructureTreeModel.getChildren();
            }else {
                ResponseStructureTreeModel responseStructureTreeModel2 = new ResponseStructureTreeModel();
                responseStructureTreeModel2.setName("");
                responseStructureTreeModel2.setLevel("");
                responseStructureTreeModel2.setChildren(null);
                secondStructureTreeModel.add(responseStructureTreeModel2);

            }
            options2Items.add(secondStructureTreeModel);
            ArrayList<ArrayList<ResponseStructureTreeModel>> threeOptions = new ArrayList<>();
            for (int j=0;j<secondStructureTreeModel.size();j++){
                ResponseStructureTreeModel responseStructureTreeModel2 = secondStructureTreeModel.get(j);
                ArrayList<ResponseStructureTreeModel> thirdStructureTreeModels =  new ArrayList<>();
                if (responseStructureTreeModel2.getChildren()!=null){
                    thirdStructureTreeModels = responseStructureTreeModel2.getChildren();
                }else {
                    ResponseStructureTreeModel responseStructureTreeModel3 = new ResponseStructureTreeModel();
                    responseStructureTreeModel3.setName("");
                    responseStructureTreeModel3.setLevel("");
                    thirdStructureTreeModels.add(responseStructureTreeModel3);

                }
                threeOptions.add(thirdStructureTreeModels);
            }
            options3Items.add(threeOptions);
        }
    }

    /**
     * Builds a new picker over the tree columns, with no wrapping in any column and text size 14.
     * On selection it writes the path as first>second>third, stores each chosen entry's level as
     * text in the three id fields, and hides vMasker.
     */
    private void showOptions(){
        /*条件选择器*/
        pvOptions = new OptionsPickerView(this);
        initPickerData();
        pvOptions.setPicker(options1Items,options2Items,options3Items,true);
        pvOptions.setTitle("");
        pvOptions.setCyclic(false,false,false);
        pvOptions.setTextSize(14);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + ">" + options2Items.get(options1).get(option2).getPickerViewText()
                        + ">" + options3Items.get(options1).get(option2).get(options3).getPickerViewText();

                riskAreaId = ""+options1Items.get(options1).getLevel();
                riskDepartmentId = ""+options2Items.get(options1).get(option2).getLevel();
                riskStationId = ""+options3Items.get(options1).get(option2).get(options3).getLevel();

                tv_search_value.setText(tx);
                vMasker.setVisibility(View.GONE);
            }
        });

    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_search_value.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Loads the organisation tree for the logged-in user's org code, read from the stored USER
     * object. On code 0 it keeps the root list in result and opens the chooser; any other code
     * shows the server message. The dialog and the pull state are reset in each callback, so they
     * close on success, error or completion.
     */
    private void structureTree(){
        showDialog("加载中");
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        server.structureTree(userModel.getOrgCode(),null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ResponseData<List<ResponseStructureTreeModel>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onNext(ResponseData<List<ResponseStructureTreeModel>> responseData) {
                disMiss();
                System.out.println("responseDataResponse");
                System.out.println(responseData);
                ptr.refreshComplete();
                if (responseData == null) {
                    showTextToast("请求失败");
                } else {
                    if (responseData.getCode()==0){

                        result = responseData.getResult();
                        chooseCJ();

                    }else {
                        showTextToast(responseData.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ptr.refreshComplete();
                disMiss();
                String errorStr = RequestApi.detailError(e);
                showTextToast(errorStr);
            }

            @Override
            public void onComplete() {
                ptr.refreshComplete();
                disMiss();
            }
        });
    }

    /**
     * Requests page currentPage of pageSize records, filtered by the four ids in cjModelResponse
     * and the user's org code. Records are appended to the adapter, so a caller that starts over
     * must first empty the adapter and set currentPage to 1. The refresh handler, tv_search and
     * clearData all do this.
     */
    private void queryRiskEvaluatListByPage(){
        showDialog("加载中");
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);

        RequestRiskEvaluateModel requestRiskEvaluateModel = new RequestRiskEvaluateModel();
        requestRiskEvaluateModel.setPageNum(currentPage);
        requestRiskEvaluateModel.setPageSize(pageSize);
        requestRiskEvaluateModel.setRiskBranchId(cjModelResponse.getBranchId());
        requestRiskEvaluateModel.setRiskDepartmentId(cjModelResponse.getDepartmentId());
        requestRiskEvaluateModel.setRiskTeamId(cjModelResponse.getTeamId());
        requestRiskEvaluateModel.setRiskPostId(cjModelResponse.getPostId());
        requestRiskEvaluateModel.setCompanyCode(userModel.getOrgCode());
        server.queryRiskEvaluatListByPage(requestRiskEvaluateModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ResponseData<ListData<List<ResponseRiskEvaluateModel>>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onNext(ResponseData<ListData<List<ResponseRiskEvaluateModel>>> responseData) {
                disMiss();
                System.out.println("responseDataResponse");
                System.out.println(responseData);
                ptr.refreshComplete();
                if (responseData == null) {
                    showTextToast("请求失败");
                } else {
                    if (responseData.getCode()==0){
                        List<ResponseRiskEvaluateModel> result = responseData.getResult().getList();
                        // An empty first page hides the list and shows the placeholder image; an
                        // empty later page keeps the loaded records. In that case maxPage keeps its old value.
                        if (result==null||result.size()==0){
                            if (currentPage == 1) {
                                ptr.setVisibility(View.GONE);
                                img.setVisibility(View.VISIBLE);
                                riskEvaluateAdapter.setNewData(new ArrayList<ResponseRiskEvaluateModel>());
                            }
                        }else {
                            int total = responseData.getResult().getTotal();//总条数
                            // Ceiling division: a total of 25 with pageSize 10 leaves 25 % 10 = 5,
                            // so there are 25 / 10 + 1 = 3 pages. A total of 20 gives exactly 2.
                            maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1; //总页数
                            // A non-empty page brings the list back if an earlier empty result had
                            // hidden it.
                            ptr.setVisibility(View.VISIBLE);
                            img.setVisibility(View.GONE);
                            riskEvaluateAdapter.addData(result);
                        }

                    }else {
                        // A rejected page is undone so the next pull-up asks for the same page
                        // again; page 1 stays as it is.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        showTextToast(responseData.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same rollback as for a non-zero code, so a failed load-more can be retried.
                if (currentPage > 1) {
                    currentPage--;
                }
                ptr.refreshComplete();
                disMiss();
                String errorStr = RequestApi.detailError(e);
                showTextToast(errorStr);
            }

            @Override
            public void onComplete() {
                ptr.refreshComplete();
                disMiss();
            }
        });
    }

    public void setRefresh() {
        ptr.setMode(PtrFrameLayout.Mode.BOTH);// 下拉刷新和上拉加载
        ptr.disableWhenHorizontalMove(true);// 解决横向滑动和下拉刷新的冲突
        ptr.setLastUpdateTimeRelateObject(this);// 刷新时间
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down starts over with an emptied list and page 1, since the query only
                // appends.
                riskEvaluateAdapter.setNewData(new ArrayList<ResponseRiskEvaluateModel>());
                currentPage = 1;
                queryRiskEvaluatListByPage();

            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example: with maxPage 3, pulls at pages 1 and 2 load pages 2 and 3. At page 3
                // the footer is only released by refreshComplete, and no request is sent.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryRiskEvaluatListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Both checks test recy rather than the given content view, so pulling depends on
                // whether the list itself can scroll further.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header); // 默认实现
            }
        });
    }

    /**
     * Starts the adapter with an empty list; rows arrive later through addData and setNewData in
     * the query and refresh code.
     */
    public void setAdapter(){
        riskEvaluateAdapter = new RiskEvaluateAdapter(R.layout.item_risk_evaluat,new ArrayList<ResponseRiskEvaluateModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        riskEvaluateAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);//设置动画
        recy.setAdapter(riskEvaluateAdapter);
    }

    /**
     * Resets the filter fully. The tree and picker columns are dropped, so the next tap on the
     * filter text fetches the tree again. The label returns to its prompt text, cjModelResponse
     * becomes a new CJModel, and page 1 is reloaded with that reset selection.
     */
    private void clearData(){
        result = new ArrayList<>();
        tv_search_value.setText("请选择");
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        riskAreaId = "";
        riskDepartmentId = "";
        riskStationId = "";
       cjModelResponse = new CJModel();
        riskEvaluateAdapter.setNewData(new ArrayList<ResponseRiskEvaluateModel>());
        currentPage = 1;
        queryRiskEvaluatListByPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.rel_left:
                finish();
                break;
            case R.id.tv_clear:
                clearData();
                break;
            case R.id.tv_search:
                // Applies the current selection by reloading page 1 into an emptied list.
                riskEvaluateAdapter.setNewData(new ArrayList<ResponseRiskEvaluateModel>());
                currentPage = 1;
                queryRiskEvaluatListByPage();
                break;
            case R.id.tv_search_value:
                // The tree is fetched only while result is empty; on success, structureTree opens
                // the chooser itself.
                if (result.size()==0){
                    structureTree();
                }else {
                    chooseCJ();
                }

                break;
        }
    }

    /**
     * Opens the structure chooser with a new CJModel, depth 1 and empty type and name strings.
     * Request code 1 is the one onActivityResult checks.
     */
    private void chooseCJ(){
        Intent intent = new Intent(this, ChooseStructureTreeActivity.class);
        CJModel cjModel = new CJModel();
        Bundle bundle = new Bundle();
        bundle.putInt("depth",1);
        bundle.putString("type","");
        bundle.putString("type1","");
        bundle.putString("type2","");
        bundle.putString("name","");
        bundle.putSerializable("cjModel",cjModel);

        intent.putExtras(bundle);
        this.startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 for that request counts as a selection; any other outcome leaves the
        // filter and label unchanged.
        if (requestCode==1&&resultCode==3){
            // Names are cleared first so a shallower selection does not keep names from the
            // previous one. If the branch id matches no root node, setCJTextName never runs and
            // the old label stays.
            branchName="";
            departmentName="";
            teamName="";
            postName="";

            cjModelResponse = (CJModel) data.getSerializableExtra("cjModel");
            System.out.println("cjModel:"+cjModelResponse);

            // Walks the tree to turn the selected ids into names. It stops at the first null id or
            // null children list, or an empty department list. setCJTextName runs at each level reached, so the label ends at
            // the deepest match.
            for (int i = 0; i < result.size(); i++) {
                ResponseStructureTreeModel branchModel =  result.get(i);
                if (cjModelResponse.getBranchId()==null){
                    setCJTextName();
                    return;
                }
                if (cjModelResponse.getBranchId().equals(branchModel.getId())){
                    branchName = branchModel.getName();
                    List<ResponseStructureTreeModel> departmentModels = branchModel.getChildren();
                    if (departmentModels==null||departmentModels.isEmpty()){
                        setCJTextName();
                        return;
                    }
                    for (int j = 0; j <departmentModels.size() ; j++) {
                        ResponseStructureTreeModel departmentModel = departmentModels.get(j);
                        if (cjModelResponse.getDepartmentId()==null){
                            setCJTextName();
                            return;
                        }
                        if (cjModelResponse.getDepartmentId().equals(departmentModel.getId())){
                            departmentName = departmentModel.getName();
                            setCJTextName();
                            // The label already reads branch>department here, so a department
                            // without a child list ends with that text.
                            if (departmentModel.getChildren()==null){
                                return;
                            }
                            List<ResponseStructureTreeModel> teamModels = departmentModel.getChildren();
                            for (int k = 0; k < teamModels.size(); k++) {
                                ResponseStructureTreeModel teamModel = teamModels.get(k);
                                if (cjModelResponse.getTeamId()==null){
                                    setCJTextName();
                                    return;
                                }
                                if (cjModelResponse.getTeamId().equals(teamModel.getId())){
                                    teamName = teamModel.getName();
                                    setCJTextName();
                                    if (teamModel.getChildren()==null){
                                        return;
                                    }
                                    List<ResponseStructureTreeModel> postModels = teamModel.getChildren();
                                    for (int l = 0; l < postModels.size(); l++) {
                                        ResponseStructureTreeModel postModel = postModels.get(l);

                                        if (cjModelResponse.getPostId()==null){
                                            setCJTextName();
                                            return;
                                        }
                                        if (cjModelResponse.getPostId().equals(postModel.getId())){
                                            postName = postModel.getName();
                                            setCJTextName();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds the label from the names that are set, checking department, team and post in that
     * order. Example: branch A, department B and an empty team give A>B. If department is empty
     * only A is shown, even when a team name is set.
     */
    private void setCJTextName(){
        System.out.println("branchName:"+branchName);
        System.out.println("departmentName:"+departmentName);
        System.out.println("teamName:"+teamName);
        System.out.println("postName:"+postName);

        if (TextUtils.isEmpty(departmentName)){
            tv_search_value.setText(branchName);
        }else if (TextUtils.isEmpty(teamName)){
            tv_search_value.setText(branchName+">"+departmentName);
        }else if (TextUtils.isEmpty(postName)){
            tv_search_value.setText(branchName+">"+departmentName+">"+teamName);
        }else {
            tv_search_value.setText(branchName+">"+departmentName+">"+teamName+">"+postName);
        }

    }
}
