/*
 * Lets the user choose a node of an organisation tree, one level per screen, and returns the
 * picked ids in a CJModel. Each instance is told its depth, the names chosen above it and the
 * model; it fetches the tree for the org code and walks down by those names to list the current
 * level. Tapping a node writes its id for this depth, then ends the pick at a node without
 * children or opens a deeper instance. Result code 3 travels back up through each level; any other
 * result restores the model that level was opened with.
 */
package com.brimelix.xhdproject.module.hidden.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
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
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.company.adapter.StructureTreeAdapter;
import com.brimelix.xhdproject.module.company.model.response.ResponseStructureTreeModel;
import com.brimelix.xhdproject.module.hidden.model.response.CJModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择单位
 */
public class ChooseStructureTreeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    // 1：机构，2：部门，3：班组，4：岗位
    private int depth = 1;
    /**
     * Starts empty in setAdapter and receives one batch of nodes when the request succeeds; clicks
     * index into its data, so the list shown and the list clicked are the same.
     */
    private StructureTreeAdapter structureTreeAdapter;
    //请求接口
    private RequestService server;
    // 机构名称
    private String type;
    // 部门名称
    private String type1;
    // 班组名称
    private String type2;
    // 选择的实体类
    private CJModel cjModel;
    // 进入本级时传入的实体类
    private CJModel baseModel;
    // 选择的名称
    private String name;
    /**
     * Holds the single tree request so onDestroy can cancel it and no callback touches views after
     * the screen is gone.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("组织架构");
        // The extras are read without null checks, so this screen must be started with a bundle
        // holding cjModel and depth; a missing bundle fails here.
        Bundle bundle = getIntent().getExtras();
        cjModel = (CJModel) bundle.getSerializable("cjModel");
        // baseModel is a separate copy of the incoming model, so ids written into cjModel by later
        // taps do not change it and a cancelled deeper level can be undone from it.
        baseModel = copyOf(cjModel);
        depth = bundle.getInt("depth");
        // At the top level the save button is hidden, so a result can only come from tapping a
        // node there; at deeper levels saving returns the ids chosen so far.
        if (depth == 1) {
            tv_save.setVisibility(View.GONE);
        } else {
            tv_save.setVisibility(View.VISIBLE);
        }
        type = bundle.getString("type");
        type1 = bundle.getString("type1");
        type2 = bundle.getString("type2");
        name = bundle.getString("name");
        // 未传入名称时使用当前用户的机构名称
        if (TextUtils.isEmpty(name)) {
            ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
            name = responseUserModel.getOrgInfo().getOrgName();
        }
        title.setText(name);
        structureTree();
    }

    @Override
    public void initView() {
        setAdapter();
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseStructureTreeModel model = structureTreeAdapter.getData().get(position);
                int depth1 = 0;
                // The current depth decides which id the tapped node fills and which name is
                // remembered for the next level: depth 1 sets branchId and type, 2 departmentId
                // and type1, 3 teamId and type2, and any other depth only postId, leaving depth1
                // at 0.
                if (depth == 1) {
                    type = model.getName();
                    depth1 = 2;
                    cjModel.setBranchId(model.getId());
                }else if (depth == 2) {
                    type1 = model.getName();
                    depth1 = 3;
                    cjModel.setDepartmentId(model.getId());
                }else if (depth == 3) {
                    type2 = model.getName();
                    depth1 = 4;
                    cjModel.setTeamId(model.getId());
                }else {
                    cjModel.setPostId(model.getId());
                }
                // A null children list marks a leaf, and the model goes straight back with result
                // code 3; any non-null list, even an empty one, opens another level instead.
                if (model.getChildren() == null) {
                    Intent intent = new Intent();
                    intent.putExtra("cjModel", cjModel);
                    setResult(3, intent);
                    finish();
                } else {
                    // The deeper instance gets the same names and model so it can re-walk the tree
                    // from the root; name grows by one segment, e.g. Org>A becomes Org>A>B after
                    // tapping B.
                    Intent intent = new Intent(ChooseStructureTreeActivity.this, ChooseStructureTreeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("depth", depth1);
                    bundle.putString("type", type);
                    bundle.putString("type1", type1);
                    bundle.putString("type2", type2);
                    bundle.putString("name", name+">"+model.getName());
                    bundle.putSerializable("cjModel", cjModel);
                    intent.putExtras(bundle);
                    // Request code 2 is what onActivityResult matches to forward the result or
                    // roll the model back.
                    startActivityForResult(intent, 2);
                }
            }
        });
    }

    /**
     * A child that finished with result code 3 hands its model straight up. Picking a leaf or
     * saving at any depth therefore closes every picker in the chain in turn. Other results, such
     * as back, leave this level open and restore the model this level was opened with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 3) {
            CJModel ck = (CJModel) data.getSerializableExtra("cjModel");
            Intent intent = new Intent();
            intent.putExtra("cjModel", ck);
            setResult(3, intent);
            finish();
        } else if (requestCode == 2) {
            cjModel = copyOf(baseModel);
        }
    }

    /**
     * Deep-copies a CJModel by serializing it into a Parcel and reading it back, so the copy
     * shares no mutable state with the source; the Parcel is recycled in finally even if the cast
     * fails.
     */
    private static CJModel copyOf(CJModel source) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeSerializable(source);
            // Rewinding to 0 is required because writing leaves the position at the end, where a
            // read would find nothing.
            parcel.setDataPosition(0);
            return (CJModel) parcel.readSerializable();
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_structuretree;
    }

    /**
     * Fetches the tree from the root for the user's org code on an io thread and handles it on the
     * main thread, so each level downloads the tree again rather than reusing the parent's.
     */
    private void structureTree() {
        showDialog("加载中");
        // The user object is read from preferences without a null check, so a missing saved user
        // fails here.
        final ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        server.structureTree(responseUserModel.getOrgCode(), null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseStructureTreeModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseStructureTreeModel>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        ptr.refreshComplete();
                        if (responseData != null) {
                            // Code 0 means success to this screen; any other code shows the
                            // server's message and adds nothing.
                            if (responseData.getCode() == 0) {
                                List<ResponseStructureTreeModel> dd = responseData.getResult();
                                List<ResponseStructureTreeModel> dataList = new ArrayList<>();
                                // Each deeper level finds its list by matching names from the top:
                                // depth 2 takes the children of the root named type, depth 3 goes
                                // through type then type1, depth 4 through type, type1 and type2.
                                // The loops never break, so with two siblings of the same name the
                                // later one wins, and if no name matches the list stays empty.
                                if (depth != 1) {
                                    if (depth == 2) {
                                        for (int i = 0; i < dd.size(); i++) {
                                            ResponseStructureTreeModel model = dd.get(i);
                                            if (type.equals(model.getName())) {
                                                dataList = model.getChildren();
                                            }
                                        }
                                    }
                                    if (depth == 3) {
                                        for (int i = 0; i < dd.size(); i++) {
                                            ResponseStructureTreeModel model = dd.get(i);
                                            if (type.equals(model.getName())) {
                                                List<ResponseStructureTreeModel> children = model.getChildren();
                                                for (int j = 0; j < children.size(); j++) {
                                                    ResponseStructureTreeModel m1 = children.get(j);
                                                    if (type1.equals(m1.getName())) {
                                                        dataList = m1.getChildren();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (depth == 4) {
                                        for (int i = 0; i < dd.size(); i++) {
                                            ResponseStructureTreeModel model = dd.get(i);
                                            if (type.equals(model.getName())) {
                                                List<ResponseStructureTreeModel> children = model.getChildren();
                                                for (int j = 0; j < children.size(); j++) {
                                                    ResponseStructureTreeModel m1 = children.get(j);
                                                    if (type1.equals(m1.getName())) {
                                                        List<ResponseStructureTreeModel> children1 = m1.getChildren();
                                                        for (int k = 0; k < children1.size(); k++) {
                                                            ResponseStructureTreeModel m2 = children1.get(k);
                                                            if (type2.equals(m2.getName())) {
                                                                dataList = m2.getChildren();
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    dataList = dd;
                                }
                                ptr.setVisibility(View.VISIBLE);
                                img.setVisibility(View.GONE);
                                // addData appends, so the screen relies on this request running
                                // once per instance.
                                structureTreeAdapter.addData(dataList);
                            } else {
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also end the pull-to-refresh state and the dialog, then show
                        // RequestApi's text for the error.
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

    public void setAdapter() {
        structureTreeAdapter = new StructureTreeAdapter(R.layout.item_structuretree, new ArrayList<ResponseStructureTreeModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        structureTreeAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(structureTreeAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back ends this level without setting a result, so the parent receives no code 3 and
            // restores its own entry model.
            case R.id.rel_left:
                finish();
                break;
            // Save returns the model in its current state, which holds the ids chosen at higher
            // levels; the code 3 then closes each level above in turn.
            case R.id.tv_save:
                Intent intent = new Intent();
                intent.putExtra("cjModel", cjModel);
                setResult(3, intent);
                finish();
                break;
            default:
                break;
        }

    }
}
