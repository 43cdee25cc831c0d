/*
 * Lists risk-control records for one level type, ten rows a page, inside a pull-to-refresh layout
 * that loads page one on pull-down and the next page on pull-up. The filter comes from a structure
 * tree: the first tap on the filter text fetches the tree for the user's org code into result and
 * then opens ChooseStructureTreeActivity. The ids it returns go into cjModelResponse, which every
 * list request reads, and onActivityResult walks result to turn those ids into the shown path.
 * currentPage, maxPage and the adapter's rows are shared by search, clear, pull-down and
 * load-more, and all but load-more start over at page one. Requests are added to disposables,
 * which is cleared when the view is destroyed.
 */
package com.brimelix.xhdproject.module.riskevaluate.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseFragment;
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.company.model.response.ResponseStructureTreeModel;
import com.brimelix.xhdproject.module.hidden.model.response.CJModel;
import com.brimelix.xhdproject.module.hidden.view.ChooseStructureTreeActivity;
import com.brimelix.xhdproject.module.riskevaluate.apapter.RiskControlAdapter;
import com.brimelix.xhdproject.module.riskevaluate.model.request.RequestRiskControlModel;
import com.brimelix.xhdproject.module.riskevaluate.model.response.ResponseRiskControlModel;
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

public class CompanyRiskControlFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_search_value)
    TextView tv_search_value;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    private RequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RiskControlAdapter riskControlAdapter;
    /**
     * Top level of the structure tree from the last successful structureTree call, each node's
     * children holding the next level; while it is empty, a tap on the filter text fetches the
     * tree.
     */
    private List<ResponseStructureTreeModel> result = new ArrayList<>();
    /**
     * Rows asked for per request, and also the divisor when maxPage is worked out from the total.
     */
    private int pageSize = 10;
    /**
     * One-based; load-more raises it before its request and a failed request lowers it again.
     */
    private int currentPage = 1;
    /**
     * Page count from the last non-empty response; load-more stops once currentPage reaches it.
     */
    private int maxPage = 1;
    OptionsPickerView pvOptions;
    @BindView(R.id.vMasker)
    View vMasker;
    /**
     * Three parallel picker lists: index i here matches index i of options2Items, and
     * options3Items[i][j] is the third level under options2Items[i][j].
     */
    private ArrayList<ResponseStructureTreeModel> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ResponseStructureTreeModel>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ResponseStructureTreeModel>>> options3Items = new ArrayList<>();
    /**
     * Level values chosen in the picker; clearData resets them to empty.
     */
    private String riskAreaId = "";
    private String riskDepartmentId = "";
    private String riskStationId = "";
    /**
     * Names that onActivityResult finds for each level of the chosen path; setCJTextName joins
     * them into the label.
     */
    private String branchName;
    private String departmentName;
    private String teamName;
    private String postName;
    /**
     * Ids returned by the chooser; each list request sends its branch, department, team and post
     * ids, and clearData swaps in a new empty model.
     */
    private CJModel cjModelResponse = new CJModel();
    /**
     * Level type sent as the evaluate level id of every list request.
     */
    private String type;

    /**
     * The level type is kept in a field and in the arguments Bundle.
     */
    public static CompanyRiskControlFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CompanyRiskControlFragment fragment = new CompanyRiskControlFragment();
        fragment.setArguments(args);
        // The field makes the type usable at once; initView reads it again from the arguments,
        // which the framework keeps when it recreates the fragment, while a recreated instance
        // starts with this field unset.
        fragment.type = type;
        return fragment;
    }

    @Override
    public void initData() {
        // The service has to exist before the first refresh, since onRefreshBegin calls
        // queryRiskControlListByPage, which uses server.
        server = RequestApi.create(RequestService.class);
        // autoRefresh triggers the handler set in setRefresh, whose onRefreshBegin loads page one;
        // posting with a 100 ms delay runs this later on the main thread instead of inside
        // initData.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // setAdapter creates riskControlAdapter, which the refresh handler and the click handlers
        // later empty and fill.
        setAdapter();
        setRefresh();
        setListener();
    }

    /**
     * Appends the tree in result to the three picker lists while keeping their indexes aligned;
     * the lists are added to, not reset. A node with null children gets one placeholder child
     * whose name and level are empty, and the placeholder in turn gets one empty third-level
     * entry. For example, a branch with no children gives options2Items[0] = [placeholder] and
     * options3Items[0] = [[placeholder]]. A child list that is non-null but empty is kept as it
     * is, so that index has no entries.
     */
    private void initPickerData() {
        for (int i = 0; i < result.size(); i++) {
            ResponseStructureTreeModel responseStructureTreeModel = result.get(i);
            options1Items.add(responseStructureTreeModel);
            ArrayList<ResponseStructureTreeModel> children = new ArrayList<>();
            if (responseStructureTreeModel.getChildren() != null) {
                // This is the model's own list, not a copy.
                children = responseStructureTreeModel.getChildren();
            } else {
                ResponseStructureTreeModel structureTreeModel = new ResponseStructureTreeModel();
                structureTreeModel.setName("");
                structureTreeModel.setLevel("");
                structureTreeModel.setChildren(null);
                // The placeholder's children are null, so the inner loop below also gives it one
                // empty third-level entry.
                children.add(structureTreeModel);
            }
            options2Items.add(children);
            ArrayList<ArrayList<ResponseStructureTreeModel>> models = new ArrayList<>();
            for (int i1 = 0; i1 < children.size(); i1++) {
                ResponseStructureTreeModel child = children.get(i1);
                ArrayList<ResponseStructureTreeModel> grandChildren = new ArrayList<>();
                if (child.getChildren() != null) {
                    grandChildren = child.getChildren();
                } else {
                    ResponseStructureTreeModel structureTreeModel = new ResponseStructureTreeModel();
                    structureTreeModel.setName("");
                    structureTreeModel.setLevel("");
                    grandChildren.add(structureTreeModel);
                }
                models.add(grandChildren);
            }
            options3Items.add(models);
        }
    }


    /**
     * Builds a three-level OptionsPickerView from the tree in result. On a selection it shows the
     * three names joined by ">" in tv_search_value, stores the level value of each chosen node in
     * riskAreaId, riskDepartmentId and riskStationId, and hides vMasker.
     */
    private void showOptions() {
        //条件选择器初始化
        pvOptions = new OptionsPickerView(getContext());
        initPickerData();

        pvOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvOptions.setTitle("");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setTextSize(14);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + ">" + options2Items.get(options1).get(option2).getPickerViewText()
                        + ">" + options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                // Prefixing "" turns the level value into a String.
                riskAreaId = "" + options1Items.get(options1).getLevel();
                riskDepartmentId = "" + options2Items.get(options1).get(option2).getLevel();
                riskStationId = "" + options3Items.get(options1).get(option2).get(options3).getLevel();
                System.out.println("aaaaaaaaa:" + riskAreaId + "," + riskDepartmentId + "," + riskStationId);
                tv_search_value.setText(tx);
                vMasker.setVisibility(View.GONE);
            }
        });
    }

    private void setListener() {
        // All three text views send their clicks to onClick, which tells them apart by view id.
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
     * Fetches the structure tree for the stored user's org code and shows a loading dialog while
     * it waits. On code 0 it stores the tree in result and opens the chooser at once. On a
     * non-zero code or a null response it shows a toast and leaves result as it was, so the next
     * tap fetches again.
     */
    private void structureTree() {
        showDialog("加载中");
        // The user object is read from shared preferences under "USER"; its org code and a null
        // are the only arguments sent.
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        server.structureTree(userModel.getOrgCode(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseStructureTreeModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets onDestroyView cancel the request, so no
                        // callback touches the views after they are gone.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseStructureTreeModel>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        // refreshComplete closes whichever header or footer started the load;
                        // onError and onComplete call it too, so the layout leaves its loading
                        // state whatever the outcome.
                        ptr.refreshComplete();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                result = responseData.getResult();
                                chooseCJ();
                            } else {
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    /**
     * Requests page currentPage of pageSize rows for this fragment's type, filtered by the ids in
     * cjModelResponse and the user's org code. Rows are appended to the adapter, so callers that
     * start over first set currentPage to 1 and empty the adapter, as search, clear and pull-down
     * do.
     */
    private void queryRiskControlListByPage() {
        showDialog("加载中");
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestRiskControlModel requestRiskControlModel = new RequestRiskControlModel();
        requestRiskControlModel.setEvaluateLevelId(type);
        requestRiskControlModel.setPageNum(currentPage);
        requestRiskControlModel.setPageSize(pageSize);
        requestRiskControlModel.setRiskBranchId(cjModelResponse.getBranchId());
        requestRiskControlModel.setRiskDepartmentId(cjModelResponse.getDepartmentId());
        requestRiskControlModel.setRiskTeamId(cjModelResponse.getTeamId());
        requestRiskControlModel.setRiskPostId(cjModelResponse.getPostId());
        requestRiskControlModel.setCompanyCode(userModel.getOrgCode());
        server.queryRiskControlListByPage(requestRiskControlModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseRiskControlModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // Undoes the increment made by load-more when that page fails, without going
                    // below page 1. For example, if loading page 3 fails, currentPage goes back to
                    // 2, so the next pull-up asks for page 3 again.
                    private void stepBackPage() {
                        if (currentPage > 1) {
                            --currentPage;
                        }
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseRiskControlModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        ptr.refreshComplete();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                List<ResponseRiskControlModel> datas = responseData.getResult().getList();
                                // An empty first page hides the list, shows the empty image and
                                // drops the rows; an empty later page keeps the rows already loaded.
                                if (datas == null || datas.size() == 0) {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        riskControlAdapter.setNewData(new ArrayList<>());
                                    }
                                } else {
                                    int total = responseData.getResult().getTotal();
                                    // Rounds the page count up: a total of 23 with pageSize 10
                                    // gives 23 % 10 = 3, so 2 + 1 = 3 pages, while a total of 20
                                    // gives exactly 2.
                                    maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                    // A non-empty page brings the list back in case an empty first
                                    // page had hidden it.
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // addData appends, so the new page follows the rows already
                                    // loaded.
                                    riskControlAdapter.addData(datas);
                                }
                            } else {
                                stepBackPage();
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stepBackPage();
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    /**
     * Forgets the loaded tree, the picker lists, the chosen level values and the returned ids,
     * resets the filter label, and reloads page one with no filter. Because result is emptied, the
     * next tap on the filter text fetches the tree again.
     */
    private void clearData() {
        result = new ArrayList<>();
        tv_search_value.setText("请选择");
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        riskAreaId = "";
        riskDepartmentId = "";
        riskStationId = "";
        cjModelResponse = new CJModel();
        riskControlAdapter.setNewData(new ArrayList<>());
        currentPage = 1;
        queryRiskControlListByPage();
    }

    public void setRefresh() {
        // BOTH turns on pull-down refresh and pull-up load-more on the same layout.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        // A mainly horizontal drag does not start a pull.
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                riskControlAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryRiskControlListByPage();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View headerView) {
                // The check uses recy instead of content, so a pull-down starts only when the list
                // itself is scrolled to its top.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, headerView);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With currentPage 2 and maxPage 3, page 3 is requested. With currentPage 3 and
                // maxPage 3, nothing is loaded and refreshComplete just closes the footer.
                if (currentPage < maxPage) {
                    ++currentPage;
                    queryRiskControlListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footerView) {
                // As with pull-down, the list's own scroll position decides whether a pull-up may
                // start.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footerView);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // clear disposes every request still running but keeps the container usable, so requests
        // made after the view is recreated can still be added; dispose would instead cancel any
        // later addition at once.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Builds an empty RiskControlAdapter for item_risk_control rows in a vertical list with
     * dividers; rows arrive later through addData and setNewData.
     */
    public void setAdapter() {
        riskControlAdapter = new RiskControlAdapter(R.layout.item_risk_control, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recy.setLayoutManager(linearLayoutManager);
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        riskControlAdapter.openLoadAnimation(3);
        recy.setAdapter(riskControlAdapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_risk_control;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Search keeps the current filter and starts over from page one with an empty
                // list.
                riskControlAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryRiskControlListByPage();
                break;

            case R.id.tv_clear:
                clearData();
                break;

            case R.id.tv_search_value:
                // The tree is fetched only while result is empty; structureTree opens the chooser
                // itself after a successful load, so both branches end in chooseCJ.
                if (result.size() == 0) {
                    structureTree();
                } else {
                    chooseCJ();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Opens ChooseStructureTreeActivity with request code 1, depth 1, empty type and name strings
     * and a new empty CJModel; onActivityResult accepts the answer only for request code 1 with
     * result code 3.
     */
    private void chooseCJ() {
        Intent intent = new Intent(getContext(), ChooseStructureTreeActivity.class);
        CJModel cjModel = new CJModel();
        Bundle bundle = new Bundle();
        bundle.putInt("depth", 1);
        bundle.putString("type", "");
        bundle.putString("type1", "");
        bundle.putString("type2", "");
        bundle.putString("name", "");
        bundle.putSerializable("cjModel", cjModel);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    /**
     * Takes the CJModel returned by the chooser as the new filter and rebuilds the label by
     * walking result level by level (branch, department, team, post), matching each id against
     * node ids. The walk ends at the first null id or null child list, and setCJTextName rewrites
     * the label from the names found so far. For example, with branch and department ids set and a
     * null team id, the label becomes "branch>department". The list is not reloaded here; the new
     * filter applies on the next search, refresh or load-more.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 3) {
            cjModelResponse = (CJModel) data.getSerializableExtra("cjModel");
            // The names are cleared first so nothing from an earlier choice ends up in the new
            // label.
            branchName = "";
            departmentName = "";
            teamName = "";
            postName = "";
            System.out.println("cjModel:" + cjModelResponse);
            for (int i = 0; i < result.size(); i++) {
                ResponseStructureTreeModel responseStructureTreeModel = result.get(i);
                // A null branch id ends the walk at once; with every name empty, setCJTextName
                // sets the label to the empty branchName.
                if (cjModelResponse.getBranchId() == null) {
                    setCJTextName();
                    return;
                }
                if (cjModelResponse.getBranchId().equals(responseStructureTreeModel.getId())) {
                    branchName = responseStructureTreeModel.getName();
                    List<ResponseStructureTreeModel> subList = responseStructureTreeModel.getChildren();
                    if (subList == null) {
                        setCJTextName();
                        return;
                    }
                    for (int j = 0; j < subList.size(); j++) {
                        ResponseStructureTreeModel responseStructureSubTreeModel = subList.get(j);
                        if (cjModelResponse.getDepartmentId() == null) {
                            setCJTextName();
                            return;
                        }
                        if (cjModelResponse.getDepartmentId().equals(responseStructureSubTreeModel.getId())) {
                            departmentName = responseStructureSubTreeModel.getName();
                            // The label is updated as soon as the department matches, so a path
                            // that stops here still shows "branch>department".
                            setCJTextName();
                            if (responseStructureSubTreeModel.getChildren() == null) {
                                return;
                            }
                            List<ResponseStructureTreeModel> subTeamList = responseStructureSubTreeModel.getChildren();
                            for (int k = 0; k < subTeamList.size(); k++) {
                                ResponseStructureTreeModel responseStructureTeamTreeModel = subTeamList.get(k);
                                if (cjModelResponse.getTeamId() == null) {
                                    setCJTextName();
                                    return;
                                }
                                if (cjModelResponse.getTeamId().equals(responseStructureTeamTreeModel.getId())) {
                                    teamName = responseStructureTeamTreeModel.getName();
                                    setCJTextName();
                                    if (responseStructureTeamTreeModel.getChildren() == null)
                                        return;
                                    List<ResponseStructureTreeModel> postList = responseStructureTeamTreeModel.getChildren();
                                    for (int l = 0; l < postList.size(); l++) {
                                        ResponseStructureTreeModel responseStructurePostTreeModel = postList.get(l);
                                        if (cjModelResponse.getPostId() == null) {
                                            setCJTextName();
                                            return;
                                        }
                                        if (cjModelResponse.getPostId().equals(responseStructurePostTreeModel.getId())) {
                                            postName = responseStructurePostTreeModel.getName();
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
     * Joins the names from branch downward and stops before the first empty one after branch, so
     * an empty department shows only the branch even if a team name is set; for example, "A", "B",
     * "" and "D" give "A>B".
     */
    private void setCJTextName() {
        if (TextUtils.isEmpty(departmentName)) {
            tv_search_value.setText(branchName);
        } else {
            if (TextUtils.isEmpty(teamName)) {
                tv_search_value.setText(branchName + ">" + departmentName);
            } else {
                if (TextUtils.isEmpty(postName)) {
                    tv_search_value.setText(branchName + ">" + departmentName + ">" + teamName);
                } else {
                    tv_search_value.setText(branchName + ">" + departmentName + ">" + teamName + ">" + postName);
                }
            }
        }
    }
}
