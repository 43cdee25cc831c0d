/*
 * Shows one level of an organization tree in a pull-to-refresh list and drills down by launching
 * itself again. initData reads the level (depth) and the names of the nodes chosen so far from the
 * intent extras. structureTree then fetches the whole tree for the stored user's org code and
 * walks down by those names to find the children to list. Tapping a row that has children starts a
 * new instance with the next depth, the tapped name added to the path, and a longer breadcrumb
 * title.
 */
package com.brimelix.xhdproject.module.company.view;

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
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.company.adapter.StructureTreeAdapter;
import com.brimelix.xhdproject.module.company.model.response.ResponseStructureTreeModel;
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

public class CompanyStructureTreeActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    private RequestService server;
    private StructureTreeAdapter structureTreeAdapter;
    /**
     * type, type1 and type2 hold the names of the nodes chosen at the first, second and third
     * levels. structureTree matches them against node names to walk down the tree, and they are
     * passed on unchanged to deeper screens.
     */
    private String type;
    private String type1;
    private String type2;
    /**
     * Breadcrumb used as the page title. Each level's chosen name is appended after a '>'.
     */
    private String name;
    /**
     * Tree level this screen lists, from 1 (the top-level nodes) to 4. initData overwrites it from
     * the intent extras.
     */
    private int depth=1;
    /**
     * The current tree request. onDestroy disposes it so a late response no longer reaches the
     * views of a destroyed screen.
     */
    private Disposable disposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if(disposable!=null){
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_structuretree;
    }

    @Override
    public void initData() {
        server= RequestApi.create(RequestService.class);
        tv_title.setText("组织架构");
        Bundle bundle=getIntent().getExtras();
        // A missing depth extra reads as 0. No branch of the loader or the click handler handles
        // 0, so the list stays empty and taps do nothing.
        depth=bundle.getInt("depth");
        type=bundle.getString("type");
        type1=bundle.getString("type1");
        type2=bundle.getString("type2");
        name=bundle.getString("name");
        // At the top level no breadcrumb is passed in, so the title falls back to the org name of
        // the user object stored under USER.
        if(TextUtils.isEmpty(name)){
            ResponseUserModel orgCodeBean=SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
            name=orgCodeBean.getOrgInfo().getOrgName();
        }
        title.setText(name);
        structureTree();
    }

    @Override
    public void initView() {
        setAdapter();
        setListener();
    }
    private void setListener(){
        rel_left.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ResponseStructureTreeModel> responseStructureTreeModelList=structureTreeAdapter.getData();
                ResponseStructureTreeModel responseStructureTreeModel=responseStructureTreeModelList.get(position);
                // Leaf rows, whose children are null, open nothing. A row with an empty children
                // list still opens a screen, which then shows an empty list.
                if(responseStructureTreeModel.getChildren()==null){
                    return;
                }
                // The next depth is this depth plus one: 1 gives 2, 2 keeps the default 3, and 3
                // gives 4. At depth 4 or any other value the handler returns, so four levels is
                // the deepest screen. The tapped name fills this level's slot, and the slots above
                // are forwarded as received.
                int depthType=3;
                if(depth==1){
                    type=responseStructureTreeModel.getName();
                    depthType=2;
                }else if(depth==2){
                    type1=responseStructureTreeModel.getName();
                }else if(depth==3){
                    type2=responseStructureTreeModel.getName();
                    depthType=4;
                }else{
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putInt("depth",depthType);
                bundle.putString("type",type);
                bundle.putString("type1",type1);
                bundle.putString("type2",type2);
                // Example: on a screen titled 'A', tapping 'B' opens a screen titled 'A>B'.
                bundle.putString("name",name+">"+responseStructureTreeModel.getName());
                startActivity(CompanyStructureTreeActivity.class,bundle);
            }
        });
    }
    /**
     * Every screen requests the entire tree on an IO thread and handles the result on the main
     * thread. The loading dialog shown first is dismissed in onNext, onError and onComplete.
     */
    private void structureTree() {
        showDialog("加载中");
        ResponseUserModel orgCodeBean= SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        server.structureTree(orgCodeBean.getOrgCode(),null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseStructureTreeModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable=d;
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseStructureTreeModel>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        ptr.refreshComplete();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                List<ResponseStructureTreeModel> list=responseData.getResult();
                                List<ResponseStructureTreeModel> listchild=new ArrayList<ResponseStructureTreeModel>();
                                // Depth 1 lists the top-level nodes as they are, and deeper levels
                                // follow type, then type1, then type2 down by name. The loops
                                // don't stop at a match, so the last of two same-named siblings
                                // wins. If nothing matches, listchild stays the empty list made
                                // above. Example: with depth 3, type 'A' and type1 'B', the loop
                                // finds top-level node A, then its child B, and lists B's
                                // children.
                                if(depth==1){
                                    listchild=list;
                                }else if(depth==2){
                                    for(int i=0;i<list.size();i++){
                                        ResponseStructureTreeModel responseStructureTreeModel=list.get(i);
                                        if(type.equals(responseStructureTreeModel.getName())){
                                            listchild=responseStructureTreeModel.getChildren();
                                        }
                                    }
                                }else if(depth==3){
                                    for(int i=0;i<list.size();i++){
                                        ResponseStructureTreeModel responseStructureTreeModel=list.get(i);
                                        if(type.equals(responseStructureTreeModel.getName())){
                                            List<ResponseStructureTreeModel> listchild1=responseStructureTreeModel.getChildren();
                                            for(int j=0;j<listchild1.size();j++){
                                                ResponseStructureTreeModel responseStructureTreeModel1=listchild1.get(j);
                                                if(type1.equals(responseStructureTreeModel1.getName())){
                                                    listchild=responseStructureTreeModel1.getChildren();
                                                }
                                            }
                                        }
                                    }
                                }else if(depth==4){
                                    for(int i=0;i<list.size();i++){
                                        ResponseStructureTreeModel responseStructureTreeModel=list.get(i);
                                        if(type.equals(responseStructureTreeModel.getName())){
                                            List<ResponseStructureTreeModel> listchild1=responseStructureTreeModel.getChildren();
                                            for(int j=0;j<listchild1.size();j++){
                                                ResponseStructureTreeModel responseStructureTreeModel1=listchild1.get(j);
                                                if(type1.equals(responseStructureTreeModel1.getName())){
                                                    List<ResponseStructureTreeModel> listchild2=responseStructureTreeModel1.getChildren();
                                                    for(int m=0;m<listchild2.size();m++){
                                                        ResponseStructureTreeModel responseStructureTreeModel2=listchild2.get(m);
                                                        if(type2.equals(responseStructureTreeModel2.getName())){
                                                            listchild=responseStructureTreeModel2.getChildren();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // addData appends rather than replaces the adapter's rows. The
                                // adapter created in setAdapter must already exist when this
                                // response arrives.
                                ptr.setVisibility(View.VISIBLE);
                                img.setVisibility(View.GONE);
                                structureTreeAdapter.addData(listchild);
                            } else {
                                // A non-zero code shows the server's message and leaves the list
                                // and its visibility unchanged.
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the refresh state and shows the message built by
                        // RequestApi.detailError.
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
     * The adapter starts with an empty list that structureTree later fills. Rows are stacked
     * vertically with a divider between them.
     */
    public void setAdapter(){
        structureTreeAdapter=new StructureTreeAdapter(R.layout.item_structuretree,new ArrayList<ResponseStructureTreeModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        structureTreeAdapter.openLoadAnimation(3);
        recy.setAdapter(structureTreeAdapter);
    }

    @Override
    public void onClick(View view) {
        // Only the back area is handled; clicks on any other view are ignored.
        switch (view.getId()) {
            //退出
            case R.id.rel_left:
                finish();
                break;
        }
    }
}
