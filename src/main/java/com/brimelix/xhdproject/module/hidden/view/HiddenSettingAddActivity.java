/*
 * Runs one screen that adds, edits, carries out, re-checks or displays a check record, picking the
 * mode from the integer extra "from" (1 to 7) and the record key from "id". Data loads as a chain:
 * structureTree fills the organisation tree, then queryCheckType fills the type, method and level
 * lists, then companyTroubleCheckDetail loads the record and builds the row adapter for the mode.
 * Mode 1 skips the record load. Row edits go into the shared lists details, checkValueList and
 * checkValueXCList, which the adapters show and the save paths send. The structure chooser, image
 * picker and signing screen report back through onActivityResult under request codes 1, 2 and 101.
 */
package com.brimelix.xhdproject.module.hidden.view;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.FileModel;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.company.model.response.ResponseStructureTreeModel;
import com.brimelix.xhdproject.module.hidden.adapter.HiddenSeriousAdapter;
import com.brimelix.xhdproject.module.hidden.adapter.HiddenValueAdapter;
import com.brimelix.xhdproject.module.hidden.adapter.HiddenValueSSAdapter;
import com.brimelix.xhdproject.module.hidden.adapter.HiddenValueXCAdapter;
import com.brimelix.xhdproject.module.hidden.model.request.RequestCarryOutModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestSaveOrUpdateModel;
import com.brimelix.xhdproject.module.hidden.model.response.CJModel;
import com.brimelix.xhdproject.module.hidden.model.response.CheckTypeDetailModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenDetailDModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenItemDetailDModel;
import com.brimelix.xhdproject.module.operation.view.SignerActivity;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.DateUtil;
import com.brimelix.xhdproject.util.GlideLoader;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.brimelix.xhdproject.widget.ScrollGridView;
import com.brimelix.xhdproject.widget.ScrollListView;
import com.lcw.library.imagepicker.ImagePicker;
import com.lvfq.pickerview.OptionsPickerView;
import com.lvfq.pickerview.adapter.ArrayWheelAdapter;
import com.lvfq.pickerview.lib.WheelView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Handles its own clicks in onClick. setListener decides per mode which views are wired to it, so
 * a view left unwired in a mode ignores taps.
 */
public class HiddenSettingAddActivity extends BaseActivity implements View.OnClickListener{
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_back)
	TextView tv_back;
	@BindView(R.id.tv_save)
	TextView tv_save;

	@BindView(R.id.rel_cj)
	RelativeLayout rel_cj;
	@BindView(R.id.rel_jcfs)
	RelativeLayout rel_jcfs;
	@BindView(R.id.rel_jclx)
	RelativeLayout rel_jclx;
	@BindView(R.id.rel_time)
	RelativeLayout rel_time;
	@BindView(R.id.rel_fcsj)
	RelativeLayout rel_fcsj;
	@BindView(R.id.rel_zgqx)
	RelativeLayout rel_zgqx;
	@BindView(R.id.rel_left)
	RelativeLayout rel_left;
	@BindView(R.id.rel_dj)
	RelativeLayout rel_dj;
	@BindView(R.id.rel_dia)
	RelativeLayout rel_dia;
	@BindView(R.id.lin_add)
	LinearLayout lin_add;
	@BindView(R.id.lin_time)
	LinearLayout lin_time;
	@BindView(R.id.lin_time_repeat)
	LinearLayout lin_time_repeat;
    @BindView(R.id.lin_jc)
    LinearLayout lin_jc;
    @BindView(R.id.lin_jc_show)
    LinearLayout lin_jc_show;
    @BindView(R.id.lin_sign)
    LinearLayout lin_sign;
    @BindView(R.id.lin_ok)
	LinearLayout lin_ok;
    @BindView(R.id.tv_cj)
	TextView tv_cj;
	@BindView(R.id.tv3)
	TextView tv3;
	@BindView(R.id.tv_jclx)
	TextView tv_jclx;
	@BindView(R.id.tv_jcfs)
	TextView tv_jcfs;
	@BindView(R.id.tv_fcsj)
	TextView tv_fcsj;
	@BindView(R.id.tv_time)
	TextView tv_time;
    @BindView(R.id.tv_fzr)
    TextView tv_fzr;
    @BindView(R.id.tv_seices)
    TextView tv_seices;
    @BindView(R.id.tv_jcry)
    TextView tv_jcry;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
	@BindView(R.id.tv_zgqx)
	TextView tv_zgqx;
	@BindView(R.id.tv_fxdj)
	TextView tv_fxdj;
	@BindView(R.id.tv_dia_title)
	TextView tv_dia_title;
	@BindView(R.id.tv_ms)
	TextView tv_ms;
	@BindView(R.id.tv_tp)
	TextView tv_tp;
	@BindView(R.id.tv_add)
	TextView tv_add;
	@BindView(R.id.tv_pass)
	TextView tv_pass;
	@BindView(R.id.ed_value)
	EditText ed_value;
	@BindView(R.id.ed_fzr)
	EditText ed_fzr;
	@BindView(R.id.ed_jcry)
	EditText ed_jcry;
	@BindView(R.id.img1)
	ImageView img1;
    @BindView(R.id.img3)
	ImageView img3;
	@BindView(R.id.img4)
	ImageView img4;
    @BindView(R.id.img5)
	ImageView img5;
        @BindView(R.id.img6)
	ImageView img6;
    @BindView(R.id.img7)
		ImageView img7;
    @BindView(R.id.img_pre)
	ImageView img_pre;
    @BindView(R.id.img_sign)
	ImageView img_sign;
	@BindView(R.id.notice)
	TextView notice;
	@BindView(R.id.sc)
	ScrollListView sc;
    @BindView(R.id.sc_none)
	ScrollGridView sc_none;
    @BindView(R.id.sc_seices)
	ScrollGridView sc_seices;
    @BindView(R.id.sc_ok)
	ScrollGridView sc_ok;
	@BindView(R.id.vMasker)
	View vMasker;

	/**
	 * Paths returned by the image picker under request code 2. showAddHiddenDialog resets it to
	 * empty on each open. Only the first entry is previewed and uploaded.
	 */
	List<String> imagePaths=new ArrayList<>();

	/**
	 * Screen mode from the intent extra. Going by the titles set in initView, 1 and 2 add and edit
	 * a checklist, 3 carries out a check, 4 re-checks, and 5 to 7 only display. Nearly every
	 * branch below tests it.
	 */
	private int from=0;
	OptionsPickerView pvOptions;

	/**
	 * fxdj holds the id of the level picked in the row dialog and stays empty until one is chosen.
	 * zgqx and fcsj hold the two mode-3 dates and time holds the mode-4 date, each as
	 * year-month-day with a zero-padded month and day. jcry and fzr are copied from the two name
	 * fields at save time.
	 */
	private String fxdj="",jcry,fzr,zgqx,fcsj,time;
	private static Dialog dialog;
	private HiddenValueAdapter hiddenValueAdapter;
	private HiddenValueXCAdapter hiddenValueXCAdapter;
	private HiddenValueSSAdapter hiddenValueSSAdapter;
	private HiddenSeriousAdapter hiddenSeriousAdapter,hiddenSeriousNoneAdapter,hiddenSeriousOKAdapter;
	/**
	 * Rows of the loaded record, set only by companyTroubleCheckDetail. The row adapter, the row
	 * dialog, uploadFile, setSerious and saveSS all read and change these same objects, so the row
	 * state here is what saveSS sends.
	 */
	List<ResponseHiddenItemDetailDModel> details;
	/**
	 * Rows currently flagged "1": qualified in mode 3, repeat-qualified in modes 4 and 7, or
	 * listed in seriousIds in mode 6. setSerious, setSeriousShow and setSeriousRepeat each replace
	 * it with a new list. saveSS builds seriousIds from it.
	 */
	List<ResponseHiddenItemDetailDModel> list_serice=new ArrayList<>();
    /**
     * Counterpart of list_serice in modes 4 and 7: rows whose repeat-qualified value is anything
     * other than "1", shown in sc_ok.
     */
    List<ResponseHiddenItemDetailDModel> list_serice_ok=new ArrayList<>();

	private RequestService server;
	private final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Three aligned levels for OptionsPickerView, filled by initPickerData. options2Items.get(a)
	 * holds the children of options1Items.get(a), and options3Items.get(a).get(b) holds the
	 * children of options2Items.get(a).get(b).
	 */
	private ArrayList<ResponseStructureTreeModel> options1Items = new ArrayList<>();
	private ArrayList<ArrayList<ResponseStructureTreeModel>> options2Items = new ArrayList<>();
	private ArrayList<ArrayList<ArrayList<ResponseStructureTreeModel>>> options3Items = new ArrayList<>();
	/**
	 * Organisation tree from structureTree. It stays empty until that call succeeds, and onClick
	 * uses the empty state to decide whether to fetch the tree before opening the chooser.
	 */
	private List<ResponseStructureTreeModel> result=new ArrayList<>();
	/**
	 * These three ids are set only by the three-level picker callback in showOptions, from the
	 * getLevel values of the chosen nodes.
	 */
	private String riskAreaId="";
	private String riskDepartmentId="";
	private String riskStationId="";
	private String id="";
	/**
	 * Branch, department, team and post ids of the chosen structure, starting with every id unset.
	 * companyTroubleCheckDetail fills it from the record, and onActivityResult replaces it with
	 * the object returned under request code 1. onClick reads a null branch id as "no structure
	 * set yet".
	 */
	private CJModel cjModelResopnse=new CJModel();
	private String branchName,departmentName,teamName,postName;
	/**
	 * Id of the chosen checking method as a string. While empty, checkData refuses to save and
	 * onActivityResult does not reload content after a structure change.
	 */
	private String checkBy="";
	/**
	 * Id of the chosen check type as a string. onClick requires it before a method can be picked,
	 * and checkData rejects an empty value.
	 */
	private String checkType="";
	/**
	 * True while the free-form row list (checkValueXCList shown by HiddenValueXCAdapter) is in
	 * place of the checkbox list. saveOrUpdateData, checkData and setCheckValue branch on it.
	 */
	private boolean isXC=false;

    private List<CheckTypeDetailModel> checkTypemList=new ArrayList<>();
    private List<CheckTypeDetailModel> checkBymList=new ArrayList<>();
    private List<CheckTypeDetailModel> checkLevelmList=new ArrayList<>();

    /**
     * Checkbox rows from the "currentCheckContent" entry of the most recent getCheckValue
     * response; each reload replaces the list.
     */
    private List<CheckTypeDetailModel> checkValueList=new ArrayList<>();
    /**
     * Free-form rows. setFrom2Detail fills it from the record, setCheckValue adds one blank row
     * when it is empty, and each tap on lin_add appends another blank row.
     */
    private List<CheckTypeDetailModel> checkValueXCList=new ArrayList<>();
    private List<ResponseCheckTypeModel> checkTypeResult;
    /**
     * Index into checkBymList of the current checking method, read by setCheckValue. It is set
     * when the record's method is matched in companyTroubleCheckDetail or when a method is picked
     * from the wheel.
     */
    private int postion;
    /**
     * Address returned by the signing screen under request code 101. Mode 3 will not save while it
     * is empty.
     */
    String signer_url="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);



	};
	/**
	 * Starts the load chain: structureTree(false) continues to queryCheckType and then to the
	 * record detail. The chain calls through server, which initView creates, so initView must
	 * already have run.
	 */
	@Override
	public void initData() {

		structureTree(false);
	}

	@Override
	public void initView() {

		// If "from" is absent, getInt returns 0 and none of the mode branches below match.
		Bundle bundle = getIntent().getExtras();
		from = bundle.getInt("from");
		id=bundle.getString("id");
		server = RequestApi.create(RequestService.class);

		// Modes 1 and 2 differ here only in title. Mode 2 also sends id when saving, in
		// saveOrUpdate.
		if(from==1){
			tv_save.setText("保存检查表");
			tv_title.setText("添加检查表");
            lin_jc.setVisibility(View.GONE);
            lin_sign.setVisibility(View.GONE);
		}else if(from==2){
			tv_save.setText("保存检查表");
			tv_title.setText("编辑检查表");
            lin_jc.setVisibility(View.GONE);
            lin_sign.setVisibility(View.GONE);
		}else if(from==3){
			tv_save.setText("保存");
			tv_title.setText("实施隐患排查");
            tv_sign.setText("点击签名");
            lin_jc.setVisibility(View.VISIBLE);
            lin_sign.setVisibility(View.VISIBLE);
		}else if(from==4){
			tv_save.setText("保存");
			tv_title.setText("实施复查");
            lin_jc.setVisibility(View.VISIBLE);
            lin_sign.setVisibility(View.GONE);
		}else if(from==5){
			tv_save.setVisibility(View.GONE);
			tv_title.setText("查看隐患详情");
            tv_sign.setText("签名");
            lin_jc.setVisibility(View.GONE);
            lin_jc_show.setVisibility(View.VISIBLE);
            lin_sign.setVisibility(View.VISIBLE);
		}else if(from==6){
			tv_save.setVisibility(View.GONE);
			tv_title.setText("隐患整改意见书");
            lin_jc.setVisibility(View.GONE);
            lin_jc_show.setVisibility(View.VISIBLE);
            lin_time.setVisibility(View.VISIBLE);
            img5.setVisibility(View.INVISIBLE);
            img6.setVisibility(View.INVISIBLE);
            lin_sign.setVisibility(View.GONE);
		}else if(from==7){
			tv_save.setVisibility(View.GONE);
			tv_title.setText("复查详情");
            lin_jc.setVisibility(View.GONE);
            lin_jc_show.setVisibility(View.VISIBLE);
            lin_time.setVisibility(View.GONE);
            img7.setVisibility(View.INVISIBLE);
            lin_time_repeat.setVisibility(View.VISIBLE);
            lin_sign.setVisibility(View.GONE);
		}

        // In every mode except 1 and 2, the structure, type and method rows are display-only.
        // img1, img3 and img4 are hidden and the structure row gets a different label.
        if(from==3||from==4||from==5||from==6||from==7){
            img1.setVisibility(View.INVISIBLE);
            img3.setVisibility(View.INVISIBLE);
            img4.setVisibility(View.INVISIBLE);
            tv3.setText("受检公司/部门");
        }else{
            tv3.setText("设置层级");
        }
		setListener();
	}


	/**
	 * 设置监听
	 */
	private void setListener() {
		// rel_left and tv_save are wired in every mode. The other rows are wired only in the modes
		// where they can be edited, matching the visibility set in initView.
		rel_left.setOnClickListener(this);

		tv_save.setOnClickListener(this);
		if(from==1||from==2){
			rel_cj.setOnClickListener(this);
			rel_jclx.setOnClickListener(this);
			rel_jcfs.setOnClickListener(this);
			lin_add.setOnClickListener(this);
		}
        // Mode 3 edits the deadline date, the review date and the signature.
        if(from==3){
            rel_zgqx.setOnClickListener(this);
            rel_fcsj.setOnClickListener(this);
            tv_sign.setOnClickListener(this);
        }
        // Mode 4 edits a single date, through rel_time.
        if(from==4){
            rel_time.setOnClickListener(this);
        }
	}

	/**
	 * Flattens result into the three aligned picker lists. A node without children gets a single
	 * placeholder child with an empty name and level. This way every first-level entry has at
	 * least one second-level entry, and every second-level entry has at least one third-level
	 * entry, so the selection callback can index all three lists for any pick.
	 */
	private void initPickerData() {

		for (int a = 0; a < result.size(); a++) {
			ResponseStructureTreeModel structureTree = result.get(a);
			options1Items.add(structureTree);

			ArrayList<ResponseStructureTreeModel> options2Items_01 = new ArrayList<>();
			if (structureTree.getChildren() != null) {
				options2Items_01 = structureTree.getChildren();
			}else{
				ResponseStructureTreeModel empy=new ResponseStructureTreeModel();
				empy.setName("");
				empy.setLevel("");
				empy.setChildren(null);
				options2Items_01.add(empy);
			}


			options2Items.add(options2Items_01);

			ArrayList<ArrayList<ResponseStructureTreeModel>> options3Items_02 = new ArrayList<>();
			for (int c = 0; c < options2Items_01.size(); c++) {
				ResponseStructureTreeModel city = options2Items_01.get(c);
				ArrayList<ResponseStructureTreeModel> options3Items_01 = new ArrayList<>();
				if (city.getChildren() != null) {
					options3Items_01 = city.getChildren();

				}else{
					ResponseStructureTreeModel empy=new ResponseStructureTreeModel();
					empy.setName("");
					empy.setLevel("");
					options3Items_01.add(empy);
				}
				options3Items_02.add(options3Items_01);
			}
			options3Items.add(options3Items_02);
		}
	}
	/**
	 * Builds a three-level wheel over the structure tree. On confirm, it writes a label into
	 * tv_cj, stores the three level ids and hides vMasker.
	 */
	private void showOptions() {
		pvOptions = new OptionsPickerView(this);

		initPickerData();
		pvOptions.setPicker(options1Items, options2Items,options3Items, true);
		pvOptions.setTitle("");

		pvOptions.setCyclic(false, false, false);
		pvOptions.setTextSize(14);

		pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3) {
				// The third part is dropped from the label when its text is empty, as it is for a
				// placeholder. Example: first and second nodes A and B with a placeholder third
				// give "A>B", and a real third node C gives "A>B>C".
				ResponseStructureTreeModel opt2 = options3Items.get(options1).get(options2).get(options3);
				String opt3Tx = opt2.getPickerViewText();
				String tx = "";
				if (!"".equals(opt3Tx)) {
					tx = options1Items.get(options1).getPickerViewText() +
							">" + options2Items.get(options1).get(options2).getPickerViewText()+">"+opt3Tx;
				} else {
					tx = options1Items.get(options1).getPickerViewText() +
							">" + options2Items.get(options1).get(options2).getPickerViewText();
				}
				// Prefixing with "" turns each level into a string; a placeholder node yields an
				// empty string.
				riskAreaId= ""+options1Items.get(options1).getLevel();
				riskDepartmentId=""+options2Items.get(options1).get(options2).getLevel();
				riskStationId=""+options3Items.get(options1).get(options2).get(options3).getLevel();
				tv_cj.setText(tx);
				vMasker.setVisibility(View.GONE);
			}
		});

	}
    /**
     * Restores the content section of a record being edited from details. For any checking method
     * whose id is not 6, it ticks each checkbox row whose id as a string equals some detail's
     * riskFactorId; for example, row id 12 matches riskFactorId "12". For id 6, it turns each
     * detail into a free-form row carrying system, segment, content and level, then resolves level
     * names.
     */
    private void setFrom2Detail(CheckTypeDetailModel checkTypeDetailModel) {
        if(checkTypeDetailModel.getId()!=6){//风险因素检查
            isXC=false;
            lin_add.setVisibility(View.GONE);
            for(int i=0;i<checkValueList.size();i++){
                CheckTypeDetailModel checkTypeDetailModel_=checkValueList.get(i);
                for (int j=0;j<details.size();j++){
                    ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel=details.get(j);
                    if(responseHiddenItemDetailDModel.getRiskFactorId().equals(""+checkTypeDetailModel_.getId())){
                        checkTypeDetailModel_.setChecked(true);
                    }
                }
            }
            hiddenValueAdapter=new HiddenValueAdapter(checkValueList,this);
            sc.setAdapter(hiddenValueAdapter);
        }else{
            isXC=true;
            for(int j=0;j<details.size();j++){
                ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel=details.get(j);
                CheckTypeDetailModel checkTypeDetailModel_=new CheckTypeDetailModel();
                checkTypeDetailModel_.setSystem(responseHiddenItemDetailDModel.getSystem());
                checkTypeDetailModel_.setSegment(responseHiddenItemDetailDModel.getSegment());
                checkTypeDetailModel_.setContent(responseHiddenItemDetailDModel.getContent());
                checkTypeDetailModel_.setLevel(responseHiddenItemDetailDModel.getLevel());
                checkValueXCList.add(checkTypeDetailModel_);
            }
            hiddenValueXCAdapter=new HiddenValueXCAdapter(checkValueXCList,this);
			hiddenValueXCAdapter.setCheckLevelmList(checkLevelmList);
            // Level name lookup: a row whose level is "3" takes the code of the level entry whose
            // id is 3. Rows with an empty level, or with no matching entry, keep their level name
            // unset.
            for (int i=0;i<checkValueXCList.size();i++){
                CheckTypeDetailModel checkTypeDetailModel_=checkValueXCList.get(i);
                if(!TextUtils.isEmpty(checkTypeDetailModel_.getLevel())){
                    for(int j=0;j<checkLevelmList.size();j++){
                        CheckTypeDetailModel checkTypeDetailModel_1=checkLevelmList.get(j);
                        if(checkTypeDetailModel_.getLevel().equals(""+checkTypeDetailModel_1.getId())){
                            checkTypeDetailModel_.setLevelName(checkTypeDetailModel_1.getCode());
                        }
                    }
                }
            }
            sc.setAdapter(hiddenValueXCAdapter);
            lin_add.setVisibility(View.VISIBLE);
        }

    }

	/**
	 * Loads the record for id and prepares the screen for the mode. It depends on result and the
	 * three dictionary lists being filled already, because setCJ and the label lookups search
	 * them; queryCheckType calls it only after those loads. The row setup sits inside the loop
	 * over checkBymList, so it runs only when the record's checkBy matches one of that list's ids.
	 */
	private void companyTroubleCheckDetail() {
		showDialog("加载中");
		server.companyTroubleCheckDetail(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.safeSubscribe(new Observer<ResponseData<ResponseHiddenDetailDModel>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(ResponseData<ResponseHiddenDetailDModel> responseDataResponse) {
                        // The loading dialog is dismissed on the first callback. onComplete
                        // dismisses it again after onNext, and every other request method here
                        // follows the same pattern.
                        disMiss();
						System.out.println("responseDataResponse");
						System.out.println(responseDataResponse);
						if(responseDataResponse!=null){
							if(responseDataResponse.getCode()==0){
								ResponseHiddenDetailDModel responseHiddenDetailDModel=responseDataResponse.getResult();
								details=responseHiddenDetailDModel.getDetails();

								cjModelResopnse.setBranchId(responseHiddenDetailDModel.getBranchId());
								cjModelResopnse.setDepartmentId(responseHiddenDetailDModel.getDepartmentId());
								cjModelResopnse.setTeamId(responseHiddenDetailDModel.getTeamId());
								cjModelResopnse.setPostId(responseHiddenDetailDModel.getPostId());
								setCJ();
								checkType=responseHiddenDetailDModel.getCheckType();
                                // The type label comes from comparing the record's checkType with
                                // each id as a string. With no match, the label keeps its current
                                // text.
                                for(int i=0;i<checkTypemList.size();i++){
                                    CheckTypeDetailModel checkTypeDetailModel=checkTypemList.get(i);
                                    if (checkType.equals(""+checkTypeDetailModel.getId())){
                                        tv_jclx.setText(checkTypeDetailModel.getCode());
                                    }
                                }

								checkBy=responseHiddenDetailDModel.getCheckBy();
								notice.setVisibility(View.GONE);
                                for(int i=0;i<checkBymList.size();i++){
                                    CheckTypeDetailModel checkTypeDetailModel=checkBymList.get(i);
                                    if (checkBy.equals(""+checkTypeDetailModel.getId())){
                                        // postion is stored here so that a later setCheckValue,
                                        // after a structure change, works with this method.
                                        postion=i;
                                        tv_jcfs.setText(checkTypeDetailModel.getCode());
                                        if(from==2){
											getCheckValue(checkTypeDetailModel,0);
										}else if(from==3||from==4){
											// Every row starts with the mode's flag at "2" and
											// gets a 1-based number, so a run begins with nothing
											// flagged. A row becomes "1" only through the row
											// dialog and uploadFile.
											for(int j=0;j<details.size();j++){
												ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel=details.get(j);
                                                if(from==3){
                                                    responseHiddenItemDetailDModel.setQualified("2");
                                                }else if(from==4){
                                                    responseHiddenItemDetailDModel.setRepeatQualified("2");
                                                }
												responseHiddenItemDetailDModel.setNum(j+1);
											}
											hiddenValueSSAdapter=new HiddenValueSSAdapter(details,HiddenSettingAddActivity.this,from);
											// The adapter reports two row buttons. One opens the
											// row dialog to record a finding for that row; the
											// other clears it.
											hiddenValueSSAdapter.setListener(new HiddenValueSSAdapter.OnBtnViewClick() {
												@Override
												public void onCancelClick(int posion) {
													showAddHiddenDialog(posion);
												}

												@Override
												public void onOKClick(int posion) {
                                                    // Resets the row's flag to "2" and clears the fields
                                                    // uploadFile set for this mode. It then hides both
                                                    // date sections and shows the mode's section again
                                                    // only if some row is still "1". Example: flags
                                                    // 1,2,1 with the first row cleared become 2,2,1, so
                                                    // the date section stays visible.
                                                    ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel=details.get(posion);
                                                    if(from==3){
                                                        responseHiddenItemDetailDModel.setQualified("2");
                                                        responseHiddenItemDetailDModel.setDesc("");
                                                        responseHiddenItemDetailDModel.setFilePath("");
                                                        responseHiddenItemDetailDModel.setFileName("");
                                                        responseHiddenItemDetailDModel.setLevel("");
                                                    }else if(from==4){
                                                        responseHiddenItemDetailDModel.setRepeatQualified("2");
                                                        responseHiddenItemDetailDModel.setRepeatDesc("");
                                                        responseHiddenItemDetailDModel.setRepeatFilePath("");
                                                        responseHiddenItemDetailDModel.setRepeatFileName("");
                                                    }
                                                    lin_time.setVisibility(View.GONE);
                                                    lin_time_repeat.setVisibility(View.GONE);
                                                    for (int j=0;j<details.size();j++) {
                                                        ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel_ = details.get(j);
                                                        if(from==3){
                                                            if (responseHiddenItemDetailDModel_.getQualified().equals("1")) {
                                                                lin_time.setVisibility(View.VISIBLE);
                                                            }
                                                        }else if(from==4){
                                                            if (responseHiddenItemDetailDModel_.getRepeatQualified().equals("1")) {
                                                                lin_time_repeat.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }
                                                    // The adapter is refreshed, then setSerious rebuilds
                                                    // the flagged lists from the changed rows.
                                                    hiddenValueSSAdapter.notifyDataSetChanged();
                                                    setSerious();
                                                    System.out.println("details:"+details);
												}
											});
											sc.setAdapter(hiddenValueSSAdapter);
										}else if(from==5||from==6||from==7){//查看详情
											// The display modes only number the rows 1..n; the
											// flags and findings stored in the record are left as
											// loaded.
											for(int j=0;j<details.size();j++){
												ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel=details.get(j);
												responseHiddenItemDetailDModel.setNum(j+1);
											}
											// In the display modes, the signature image, both
											// names and both times come straight from the record.
											Glide.with(HiddenSettingAddActivity.this).load(responseHiddenDetailDModel.getSignatureUrl()).into(img_sign);
                                            tv_jcry.setText(responseHiddenDetailDModel.getCheckUsername());
                                            tv_fzr.setText(responseHiddenDetailDModel.getMonitorUsername());
                                            tv_zgqx.setText(responseHiddenDetailDModel.getFinishedTime());
                                            tv_fcsj.setText(responseHiddenDetailDModel.getReviewTime());

                                            // Mode 6 takes the flagged list from the stored
                                            // seriousIds, and mode 7 derives it from the repeat
                                            // flags. Mode 5 fills neither list.
                                            if(from==6){
                                                setSeriousShow(responseHiddenDetailDModel.getSeriousIds());
                                            }else if(from==7){
                                                setSeriousRepeat();
                                            }

											hiddenValueSSAdapter=new HiddenValueSSAdapter(details,HiddenSettingAddActivity.this,from);
											sc.setAdapter(hiddenValueSSAdapter);
										}
                                    }
                                }
							}else{
								showTextToast(responseDataResponse.getMsg());
							}
						}else{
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

	/**
	 * Opens the in-page row dialog (rel_dia) for the row at position. Each call clears the picked
	 * image and level and sets fresh click listeners that capture this position, so the confirm
	 * button always acts on the row opened last. The description box starts with the row's
	 * identify text.
	 */
	private void showAddHiddenDialog(final int position) {
		imagePaths=new ArrayList<>();
		rel_dia.setVisibility(View.VISIBLE);
		tv_add.setVisibility(View.VISIBLE);
		img_pre.setVisibility(View.GONE);
		tv_fxdj.setText("请选择");
		fxdj="";
        // Only mode 3 asks for a level. The wheel lists checkLevelmList, and picking an entry
        // stores its id in fxdj and its code in the label; for example, the entry with id 2 sets
        // fxdj to "2".
        if(from==3){
			rel_dj.setVisibility(View.VISIBLE);
			tv_dia_title.setText("请补充隐患信息");
			tv_ms.setText("隐患描述");
            ed_value.setHint("请输入隐患描述");
			tv_tp.setText("隐患图片");
			//请选择风险等级
			tv_fxdj.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					alertBottomWheelOption(HiddenSettingAddActivity.this, checkLevelmList, new OnWheelViewClick() {
						@Override
						public void onClick(View view, int postion) {
							Toast.makeText(HiddenSettingAddActivity.this, checkLevelmList.get(postion).getCode(), Toast.LENGTH_SHORT).show();
							tv_fxdj.setText(checkLevelmList.get(postion).getCode());
							fxdj=""+checkLevelmList.get(postion).getId();
						}
					});
				}
			});
		}else if(from==4){
			rel_dj.setVisibility(View.GONE);
			tv_dia_title.setText("请补充复查信息");
			tv_ms.setText("复查描述");
            ed_value.setHint("请输入隐患描述");
			tv_tp.setText("隐患图片");
		}

        ed_value.setText(details.get(position).getIdentify());
        //打开相册
        img_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxPermissions rxPermission = new RxPermissions(mActivity);
                rxPermission
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        )
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    ImagePicker.getInstance()
                                            .setTitle("选择图片")
                                            .showCamera(true)
                                            .showImage(true)
                                            .showVideo(true)
                                            .setSingleType(true)
                                            .setMaxCount(1)
                                            .setImageLoader(new GlideLoader())
                                            .start(HiddenSettingAddActivity.this, 2);

                                } else {
                                    Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxPermissions rxPermission = new RxPermissions(mActivity);
                rxPermission
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        )
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    ImagePicker.getInstance()
                                            .setTitle("选择图片")
                                            .showCamera(true)
                                            .showImage(true)
                                            .showVideo(true)
                                            .setSingleType(true)
                                            .setMaxCount(1)
                                            .setImageLoader(new GlideLoader())
                                            .start(HiddenSettingAddActivity.this, 2);

                                } else {
                                    Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
		// Checks, in this order, the description, the image and (in mode 3 only) the level,
		// stopping with a toast at the first one missing. Only when all pass does it upload,
		// passing the box text as it stands at tap time.
		tv_pass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(TextUtils.isEmpty(ed_value.getText())){
                    if(from==3){
                        showTextToast("请填写隐患描述");
                    }else if(from==4){
                        showTextToast("请填写复查描述");
                    }
					return;
				}
				if(imagePaths.size()==0){
                    if(from==3){
                        showTextToast("请选择隐患图片");
                    }else if(from==4){
                        showTextToast("请选择复查图片");
                    }
					return;
				}
                if("".equals(fxdj)&&from==3){
                    showTextToast("请选择风险等级");
                    return;
                }
				uploadFile(position,ed_value.getText().toString());
			}
		});

		// Closing the dialog this way leaves the row exactly as it was.
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				rel_dia.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Sends the first picked file as a multipart form part named "file". On a zero code, it writes
	 * the finding into the row at positon for the mode: the flag becomes "1", and the description
	 * plus the returned url and file name are stored. The row's checked mark is cleared, so saveSS
	 * skips it in mode 3 until it is marked again, and mode 3 also stores fxdj as the level.
	 * setSerious then refreshes the flagged lists and the dialog closes.
	 */
	private void uploadFile(final int positon,final String desc) {
        showDialog("加载中");
        File file = new File(imagePaths.get(0));
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();
        // This upload runs on a Retrofit Call rather than an Rx subscription, so it is not
        // registered in disposables.
        server.uploadImage(parts).enqueue(new retrofit2.Callback<ResponseData<FileModel>>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseData<FileModel>> call, Response<ResponseData<FileModel>> response) {
                disMiss();
                if(response.body()!=null){
                    if(response.body().getCode()==0){
                        FileModel fileModel=response.body().getResult();
                        if(from==3){
                            lin_time.setVisibility(View.VISIBLE);
                            ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel_=details.get(positon);
                            responseHiddenItemDetailDModel_.setQualified("1");
                            responseHiddenItemDetailDModel_.setDesc(desc);
                            responseHiddenItemDetailDModel_.setFilePath(fileModel.getUrl());
                            responseHiddenItemDetailDModel_.setFileName(fileModel.getFilename());
                            responseHiddenItemDetailDModel_.setCecked(false);
                            responseHiddenItemDetailDModel_.setLevel(fxdj);
                            hiddenValueSSAdapter.notifyDataSetChanged();
                        }else if(from==4){
                            lin_time_repeat.setVisibility(View.VISIBLE);
                            ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel_=details.get(positon);
                            responseHiddenItemDetailDModel_.setRepeatQualified("1");
                            responseHiddenItemDetailDModel_.setRepeatDesc(desc);
                            responseHiddenItemDetailDModel_.setRepeatFilePath(fileModel.getUrl());
                            responseHiddenItemDetailDModel_.setRepeatFileName(fileModel.getFilename());
                            responseHiddenItemDetailDModel_.setCecked(false);
                            hiddenValueSSAdapter.notifyDataSetChanged();
                        }
                        setSerious();
                        rel_dia.setVisibility(View.GONE);
                    }else{
                        disMiss();
                        showTextToast(response.body().getMsg());
                    }

                } else {
                    disMiss();
                    showTextToast("请求失败");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseData<FileModel>> call, Throwable t) {
                disMiss();
                showTextToast(RequestApi.detailError(t));
            }
        });

	}

    /**
     * Rebuilds list_serice from a comma-separated id list, in id order, matching each id against
     * every row's id. Example: "a,c" over rows a, b and c gives [a, c], and an id that matches no
     * row adds nothing. An empty result replaces the heading text and hides the grid instead of
     * setting an adapter.
     */
    private void setSeriousShow(String seriousIds) {
        list_serice=new ArrayList<>();
        String[] idsStr=seriousIds.split(",");
        for(int i=0;i<idsStr.length;i++){
            String id=idsStr[i];
            for(int j=0;j<details.size();j++){
                ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel=details.get(j);
                if(id.equals(responseHiddenItemDetailDModel.getId())){
                    list_serice.add(responseHiddenItemDetailDModel);
                }
            }
        }
        if(list_serice.size()==0){
            tv_seices.setText("无重大隐患");
            sc_seices.setVisibility(View.GONE);
        }else{
            hiddenSeriousAdapter=new HiddenSeriousAdapter(list_serice,HiddenSettingAddActivity.this,from);
            sc_seices.setAdapter(hiddenSeriousAdapter);
        }
    }

    /**
     * Splits rows into those with repeat flag "1" (shown in sc_none, with lin_time_repeat visible)
     * and all others (shown in sc_ok, with lin_ok visible). Visibility and adapters are reset on
     * every pass of the loop, so after the last row they reflect the full split. With no rows at
     * all, neither section is touched.
     */
    private void setSeriousRepeat() {
        list_serice=new ArrayList<>();
        list_serice_ok=new ArrayList<>();
        for(int i=0;i<details.size();i++){
            ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel=details.get(i);
            if("1".equals(responseHiddenItemDetailDModel.getRepeatQualified())){
                list_serice.add(responseHiddenItemDetailDModel);
            }else {
                list_serice_ok.add(responseHiddenItemDetailDModel);
            }
            if(list_serice_ok.size()==0){
                lin_ok.setVisibility(View.GONE);
            }else{
                lin_ok.setVisibility(View.VISIBLE);
                hiddenSeriousOKAdapter=new HiddenSeriousAdapter(list_serice_ok,HiddenSettingAddActivity.this,from);
                sc_ok.setAdapter(hiddenSeriousOKAdapter);
            }
            if(list_serice.size()==0){
                lin_time_repeat.setVisibility(View.GONE);
            }else{
                lin_time_repeat.setVisibility(View.VISIBLE);
                hiddenSeriousNoneAdapter=new HiddenSeriousAdapter(list_serice,HiddenSettingAddActivity.this,from);
                sc_none.setAdapter(hiddenSeriousNoneAdapter);
            }

        }
    }

    /**
     * Recomputes the flagged lists from details after a row changes. Modes 3 and 6 collect rows
     * whose qualified value is "1" into sc_seices, while mode 4 splits rows on the repeat flag
     * into sc_none and sc_ok, as setSeriousRepeat does. New list objects are created, but they
     * hold the same row objects as details.
     */
    private void setSerious() {
		list_serice=new ArrayList<>();
        list_serice_ok=new ArrayList<>();
		for (int i=0;i<details.size();i++){
			ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel=details.get(i);

            if (from==3||from==6){
                if("1".equals(responseHiddenItemDetailDModel.getQualified())){
                    list_serice.add(responseHiddenItemDetailDModel);
                }
                hiddenSeriousAdapter=new HiddenSeriousAdapter(list_serice,HiddenSettingAddActivity.this,from);
                sc_seices.setAdapter(hiddenSeriousAdapter);
            }else if (from==4){
                if("1".equals(responseHiddenItemDetailDModel.getRepeatQualified())){
                    list_serice.add(responseHiddenItemDetailDModel);
                }else {
                    list_serice_ok.add(responseHiddenItemDetailDModel);
                }
                if(list_serice_ok.size()==0){
                    lin_ok.setVisibility(View.GONE);
                }else{
                    lin_ok.setVisibility(View.VISIBLE);
                    hiddenSeriousOKAdapter=new HiddenSeriousAdapter(list_serice_ok,HiddenSettingAddActivity.this,from);
                    sc_ok.setAdapter(hiddenSeriousOKAdapter);
                }
                hiddenSeriousNoneAdapter=new HiddenSeriousAdapter(list_serice,HiddenSettingAddActivity.this,from);
                sc_none.setAdapter(hiddenSeriousNoneAdapter);
            }
		}

	}

	/**
	 * 组织架构树
	 */
	private void structureTree(final boolean need) {
		// need true means the user tapped the structure row before the tree had loaded, so success
		// opens the chooser. need false is the startup chain, which continues to
		// queryCheckType(1,false). The org code comes from the "USER" object in shared
		// preferences.
		showDialog("加载中");
        ResponseUserModel userInfo=SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
		server.structureTree(userInfo.getOrgCode(),null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.safeSubscribe(new Observer<ResponseData<List<ResponseStructureTreeModel>>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(ResponseData<List<ResponseStructureTreeModel>> responseDataResponse) {
                        disMiss();
						System.out.println("responseDataResponse");
						System.out.println(responseDataResponse);
						if(responseDataResponse!=null){
							if(responseDataResponse.getCode()==0){
								result=responseDataResponse.getResult();
								if(need){
									chooseCJ();
								}else{
									queryCheckType(1,false);
								}
							}else{
								showTextToast(responseDataResponse.getMsg());
							}
						}else{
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
	/**
	 * Callback for alertBottomWheelOption. It receives the index of the wheel item showing when
	 * confirm is tapped.
	 */
	public interface OnWheelViewClick {
		void onClick(View view, int postion);
	}

	/**
	 * Shows a full-screen popup with one wheel over list, built from layout_bottom_wheel_option.
	 * context must be an Activity, because it is cast to find the content view that anchors the
	 * popup. Confirm dismisses and reports the current index; cancel, or a tap above ll_container,
	 * only dismisses.
	 */
	public static void alertBottomWheelOption(final Context context, final List<?> list,
	                                          final OnWheelViewClick onWheelViewClick) {
		final PopupWindow popupWindow = new PopupWindow();
		View view1 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_wheel_option, null);

		final TextView btnSubmit = (TextView) view1.findViewById(R.id.btnSubmit);
		final WheelView wv_option = (WheelView) view1.findViewById(R.id.wv_option);

		wv_option.setAdapter(new ArrayWheelAdapter(list));
		wv_option.setCyclic(false);
		wv_option.setTextSize(16);

		//確定
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
				onWheelViewClick.onClick(view, wv_option.getCurrentItem());
			}
		});

		view1.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});
		// Every touch on the popup root is consumed. On finger up, a y above the top of
		// ll_container closes the popup. Example: with the container top at 900, a release at y
		// 300 closes it and a release at 1000 does not.
		view1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int height = v.findViewById(R.id.ll_container).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						popupWindow.dismiss();
					}
				}
				return true;
			}
		});

		popupWindow.setContentView(view1);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0),
				Gravity.CENTER, 0, 0);
	}


    /**
     * Loads the dictionary lists with an empty request and picks them out by type name:
     * "checkType", "checkBy" and "level". A type absent from the response leaves that list as it
     * was. With need true, it opens the picker for type (1 for the check type, anything else for
     * the checking method); with need false it is the startup chain, which goes on to the record
     * detail in every mode except 1.
     */
    private void queryCheckType(final int type, final boolean need) {
        showDialog("加载中");
        ResponseUserModel userInfo=SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestCheckTypeModel requestCheckTypeModel=new RequestCheckTypeModel();
		server.queryCheckType(requestCheckTypeModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseCheckTypeModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseCheckTypeModel>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        if(responseDataResponse!=null){
                            if(responseDataResponse.getCode()==0){
                                checkTypeResult=responseDataResponse.getResult();
                                for(int i=0;i<checkTypeResult.size();i++){
                                    ResponseCheckTypeModel responseCheckTypeModel=checkTypeResult.get(i);
                                    if(responseCheckTypeModel.getType().equals("checkType")){
                                        checkTypemList=responseCheckTypeModel.getList();
                                    }
                                    if(responseCheckTypeModel.getType().equals("checkBy")){
                                        checkBymList=responseCheckTypeModel.getList();
                                    }
                                    if(responseCheckTypeModel.getType().equals("level")){
                                        checkLevelmList=responseCheckTypeModel.getList();
                                    }
                                }
                                if(need){
                                    showSinglePicker(type);
                                }else if(from!=1){
                                    companyTroubleCheckDetail();
                                }
                            }else{
                                showTextToast(responseDataResponse.getMsg());
                            }
                        }else{
                            showTextToast("请求失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(RequestApi.detailError(e));
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });
    }

    /**
     * Fetches the content items for the chosen structure, sending the company code and the four
     * structure ids from cjModelResopnse, and keeps the "currentCheckContent" list. type 0 is the
     * record load, which passes a model and hands off to setFrom2Detail. Type 1 (structure
     * changed) and type 2 (method picked) pass null and go to setCheckValue.
     */
    private void getCheckValue(final CheckTypeDetailModel checkTypeDetailModel, final int type) {
        showDialog("加载中");
        ResponseUserModel userInfo=SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
		RequestCheckTypeModel requestCheckTypeModel=new RequestCheckTypeModel();
		requestCheckTypeModel.setCompanyCode(userInfo.getOrgCode());
		requestCheckTypeModel.setPostId(cjModelResopnse.getPostId());
		requestCheckTypeModel.setBranchId(cjModelResopnse.getBranchId());
		requestCheckTypeModel.setDepartmentId(cjModelResopnse.getDepartmentId());
		cjModelResopnse.getTeamId();
		requestCheckTypeModel.setTeamId(cjModelResopnse.getTeamId());
		requestCheckTypeModel.setPostId(cjModelResopnse.getPostId());
		server.queryCheckType(requestCheckTypeModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseCheckTypeModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseCheckTypeModel>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        if(responseDataResponse!=null){
                            if(responseDataResponse.getCode()==0){
                                checkTypeResult=responseDataResponse.getResult();
                                for(int i=0;i<checkTypeResult.size();i++){
                                    ResponseCheckTypeModel responseCheckTypeModel=checkTypeResult.get(i);
                                    if(responseCheckTypeModel.getType().equals("currentCheckContent")){
                                        checkValueList=responseCheckTypeModel.getList();
                                    }
                                }
                                if(type==0){
                                    setFrom2Detail(checkTypeDetailModel);
                                }else{
                                    setCheckValue(type);
                                }
                            }else{
                                showTextToast(responseDataResponse.getMsg());
                            }
                        }else{
                            showTextToast("请求失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(RequestApi.detailError(e));
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });
    }
    private void setCheckValue(int type) {
        // Every row of checkValueList starts unticked before the list is shown.
        for(int j=0;j<checkValueList.size();j++){
            CheckTypeDetailModel checkTypeDetailModel=checkValueList.get(j);
            checkTypeDetailModel.setChecked(false);
        }
        // postion must be a valid index into checkBymList. It holds the index of the loaded
        // record's checking method, or the last one picked in showSinglePicker(2), and stays 0
        // if neither happened. Checking method id 6 switches to
        // the free-form row list, and any other id uses the checkbox list.
        if(checkBymList.get(postion).getId()!=6){
            isXC=false;
            lin_add.setVisibility(View.GONE);
            hiddenValueAdapter=new HiddenValueAdapter(checkValueList,HiddenSettingAddActivity.this);
            sc.setAdapter(hiddenValueAdapter);
        }else{
            // Once the free-form list is showing, a reload keeps the typed rows and their adapter
            // as they are and returns.
            if(isXC){
                return;
            }
            isXC=true;
			// An empty free-form list gets one blank row, so there is something to fill in.
			if(checkValueXCList.size()==0){
				CheckTypeDetailModel checkTypeDetailModel1=new CheckTypeDetailModel();
				checkValueXCList.add(checkTypeDetailModel1);
			}
            hiddenValueXCAdapter=new HiddenValueXCAdapter(checkValueXCList,HiddenSettingAddActivity.this);
			hiddenValueXCAdapter.setCheckLevelmList(checkLevelmList);

			for (int i=0;i<checkValueXCList.size();i++){
				CheckTypeDetailModel checkTypeDetailModel_=checkValueXCList.get(i);
				if(!TextUtils.isEmpty(checkTypeDetailModel_.getLevel())){
					for(int j=0;j<checkLevelmList.size();j++){
						CheckTypeDetailModel checkTypeDetailModel_1=checkLevelmList.get(j);
						if(checkTypeDetailModel_.getLevel().equals(""+checkTypeDetailModel_1.getId())){
							checkTypeDetailModel_.setLevelName(checkTypeDetailModel_1.getCode());
						}
					}
				}
			}
            sc.setAdapter(hiddenValueXCAdapter);
            lin_add.setVisibility(View.VISIBLE);
        }

        // Only a method picked from the wheel (type 2) is committed to checkBy and the label, and
        // only after its content has loaded.
        if(type==2){
            checkBy=""+checkBymList.get(postion).getId();
            tv_jcfs.setText(checkBymList.get(postion).getCode());
            notice.setVisibility(View.GONE);
        }
    }
    /**
     * type 1 picks the check type and stores its id and code at once. Any other type picks the
     * checking method: it stores the index in postion and reloads content, and setCheckValue(2)
     * then commits checkBy.
     */
    private void showSinglePicker(final int type) {
        if(type==1){
            alertBottomWheelOption(this, checkTypemList, new OnWheelViewClick() {
                @Override
                public void onClick(View view, int postion) {
                    tv_jclx.setText(checkTypemList.get(postion).getCode());
                    checkType=""+checkTypemList.get(postion).getId();
                }
            });
        }else{
            alertBottomWheelOption(this, checkBymList, new OnWheelViewClick() {
                @Override
                public void onClick(View view, int postion) {
                    HiddenSettingAddActivity.this.postion=postion;
                    getCheckValue(null, 2);

                }
            });
        }
    }

	/**
	 * Sends the checklist. Mode 2 adds id so the stored record is the one updated, while mode 1
	 * sends no id. The company code is added here. A zero code closes the screen; any other
	 * outcome keeps the screen open with a message.
	 */
	private void saveOrUpdate(RequestSaveOrUpdateModel requestSaveOrUpdateModel) {
		showDialog("加载中");
        ResponseUserModel userInfo=SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
		if(from==2){
			requestSaveOrUpdateModel.setId(id);
		}

		requestSaveOrUpdateModel.setCompanyCode(userInfo.getOrgCode());
		server.saveOrUpdate(requestSaveOrUpdateModel)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.safeSubscribe(new Observer<ResponseData>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(ResponseData responseDataResponse) {
                        disMiss();
						if(responseDataResponse!=null){
							if(responseDataResponse.getCode()==0){
								showTextToast("保存成功");
								finish();
							}else{
								showTextToast(responseDataResponse.getMsg());
							}
						}else{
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

	/**
	 * Validates in order: check type, then checking method, then content. The free-form path runs
	 * the pruning loop below. The checkbox path needs only a non-empty id string, and
	 * saveOrUpdateData builds that string as "" when nothing is ticked.
	 */
	private void checkData(RequestSaveOrUpdateModel requestSaveOrUpdateModel) {

		if("".equals(requestSaveOrUpdateModel.getCheckType())){
			showTextToast("请选择检查类型");
			return;
		}
		if("".equals(requestSaveOrUpdateModel.getCheckBy())){
			showTextToast("请选择检查方式");
			return;
		}
        if(isXC){
            List<CheckTypeDetailModel> details=requestSaveOrUpdateModel.getRiskFactorList();
            // Walks backwards so that removing a row does not shift the rows still to be checked.
            // Every row except the first is dropped when its system, segment, content and level are
            // all empty. Any row that is kept, including the first, must have all of them filled, or
            // the save stops. Example: rows [full, empty, full] become [full, full]. Rows [empty]
            // or [full, half-filled] stop with a toast.
            for(int i=details.size()-1;i>=0;i--){
                CheckTypeDetailModel checkTypeDetailModel_=details.get(i);
                if(i!=0&&(TextUtils.isEmpty(checkTypeDetailModel_.getSystem())&&TextUtils.isEmpty(checkTypeDetailModel_.getSegment())
                &&TextUtils.isEmpty(checkTypeDetailModel_.getContent())&&TextUtils.isEmpty(checkTypeDetailModel_.getLevel()))){
                    details.remove(i);
                }else  if(TextUtils.isEmpty(checkTypeDetailModel_.getSystem())||TextUtils.isEmpty(checkTypeDetailModel_.getSegment())
                        ||TextUtils.isEmpty(checkTypeDetailModel_.getContent())||TextUtils.isEmpty(checkTypeDetailModel_.getLevel())){
                    showTextToast("请填写完整的检查内容");
                    return;
                }

            }
        }else{
            if("".equals(requestSaveOrUpdateModel.getRiskFactorIds())){
                showTextToast("请选择所需检查内容");
                return;
            }
        }

		saveOrUpdate(requestSaveOrUpdateModel);
	}

	/**
	 * 选择层级
	 */
	private void chooseCJ() {
		// Opens ChooseStructureTreeActivity with depth 1, empty type and name extras and a fresh
		// CJModel, using request code 1. onActivityResult accepts the answer only with result code
		// 3 and a "cjModel" extra.
		Intent intent = new Intent(this, ChooseStructureTreeActivity.class);
		CJModel cjModel=new CJModel();
		Bundle bundle = new Bundle();
		bundle.putInt("depth", 1);
		bundle.putString("type", "");
		bundle.putString("type1", "");
		bundle.putString("type2", "");
		bundle.putString("name", "");
		bundle.putSerializable("cjModel",cjModel);
		intent.putExtras(bundle);
		startActivityForResult(intent,1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rel_cj:
				// The tree is fetched on demand when the startup load has not filled it.
				// structureTree(true) then opens the chooser itself.
				if(result.size()==0){
					structureTree(true);
				}else{
					chooseCJ();
				}
				break;
			case R.id.rel_jclx:
				// The type list is loaded on demand the same way, and queryCheckType(1,true) opens
				// the wheel once it arrives.
				if(checkTypemList.size()==0){
					queryCheckType(1,true);
				}else{
					showSinglePicker(1);
				}

				break;
			case R.id.rel_jcfs:
                // A method can be picked only after a structure and a check type, because its
                // content load needs the structure ids. Each missing step stops with a toast.
                if(cjModelResopnse.getBranchId()==null){
                    showTextToast("请先设置层级");
                    return;
                }
                if("".equals(checkType)){
                    showTextToast("请先选择检查类型");
                    return;
                }
                if(checkBymList.size()==0){
                    queryCheckType(2,true);
                }else{
                    showSinglePicker(2);
                }
				break;
			case R.id.rel_time:
				// rel_time feeds the mode-4 date, while rel_zgqx and rel_fcsj feed the mode-3
				// deadline (index 1) and review date (index 2). The value 4 is passed as the
				// dialog's theme id.
				showDatePickerDialog(this, 4, tv_time,1);
				break;
			case R.id.rel_zgqx:
				showDatePickerDialog(this, 4, tv_zgqx,1);
				break;
			case R.id.rel_fcsj:
				showDatePickerDialog(this, 4, tv_fcsj,2);
				break;
			case R.id.rel_left:
				finish();
				break;
            case R.id.lin_add:
                // Appends a blank free-form row and refreshes its adapter, which the free-form
                // branch of setFrom2Detail or setCheckValue must have created.
                CheckTypeDetailModel checkTypeDetailModel_=new CheckTypeDetailModel();
                checkValueXCList.add(checkTypeDetailModel_);
                hiddenValueXCAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_sign:
                // The signing screen answers under request code 101. onActivityResult keeps the
                // returned url only with result code 3.
                startActivityForResult(new Intent(this,SignerActivity.class),101);
                break;
			case R.id.tv_save://保存
                // Modes 1 and 2 save the checklist; modes 3 and 4 save the check results.
                if(from==1||from==2){
                    saveOrUpdateData();
                }else if(from==3||from==4){
                    saveSS();
                }
				break;
		}
	}

	/**
	 * Copies the current type, method and structure ids into a request. The free-form list is
	 * passed as it is. Otherwise the ticked checkbox ids are joined with commas in list order; for
	 * example, ticks on ids 4 and 9 give "4,9", and no ticks give "". checkData decides whether
	 * the request is sent.
	 */
	private void saveOrUpdateData() {
		RequestSaveOrUpdateModel requestSaveOrUpdateModel=new RequestSaveOrUpdateModel();
		requestSaveOrUpdateModel.setCheckType(checkType);
		requestSaveOrUpdateModel.setCheckBy(checkBy);
		requestSaveOrUpdateModel.setBranchId(cjModelResopnse.getBranchId());
		requestSaveOrUpdateModel.setDepartmentId(cjModelResopnse.getDepartmentId());
		requestSaveOrUpdateModel.setTeamId(cjModelResopnse.getTeamId());
		requestSaveOrUpdateModel.setPostId(cjModelResopnse.getPostId());
        if(isXC){
            System.out.println(checkValueXCList);
            requestSaveOrUpdateModel.setRiskFactorList(checkValueXCList);
        }else{
            String RiskFactorIds="";
            for(int i=0;i<checkValueList.size();i++){
                CheckTypeDetailModel checkTypeDetailModel_=checkValueList.get(i);
                if(checkTypeDetailModel_.isChecked()){
                    if("".equals(RiskFactorIds)){
                        RiskFactorIds=RiskFactorIds+checkTypeDetailModel_.getId();
                    }else{
                        RiskFactorIds=RiskFactorIds+","+checkTypeDetailModel_.getId();
                    }
                }
            }
            requestSaveOrUpdateModel.setRiskFactorIds(RiskFactorIds);
        }
		checkData(requestSaveOrUpdateModel);
	}
	/**
	 * Builds the result request from details, which carry every flag and finding set through the
	 * row dialog, plus the mode's dates and the two typed names. seriousIds joins the ids of
	 * flagged rows: only rows marked checked in mode 3, every flagged row in mode 4. Example:
	 * flagged rows a and b with only b marked give "b" in mode 3 and "a,b" in mode 4.
	 */
	private void saveSS() {
        RequestCarryOutModel requestCarryOutModel=new RequestCarryOutModel();
		requestCarryOutModel.setDetail(details);
		if(from==3){
			requestCarryOutModel.setFinishedTime(zgqx);
			requestCarryOutModel.setReviewTime(fcsj);
		}else if(from==4){
            // Mode 4 sends its single date as the finished time and leaves the review time unset.
            requestCarryOutModel.setFinishedTime(time);
        }

		String seriousIds="";
		for(int i=0;i<list_serice.size();i++){
			ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel_=list_serice.get(i);
            if(from==3){
                if(responseHiddenItemDetailDModel_.isCecked()){
                    if(TextUtils.isEmpty(seriousIds)){
                        seriousIds=responseHiddenItemDetailDModel_.getId();
                    }else{
                        seriousIds=seriousIds+","+responseHiddenItemDetailDModel_.getId();
                    }
                }
            }else if(from==4){
                if(TextUtils.isEmpty(seriousIds)){
                    seriousIds=responseHiddenItemDetailDModel_.getId();
                }else{
                    seriousIds=seriousIds+","+responseHiddenItemDetailDModel_.getId();
                }
            }

		}
		requestCarryOutModel.setSeriousIds(seriousIds);
		jcry=ed_jcry.getText().toString();
		fzr=ed_fzr.getText().toString();
		requestCarryOutModel.setCheckUsername(jcry);
		requestCarryOutModel.setMonitorUsername(fzr);
		checkSSData(requestCarryOutModel);
        System.out.println("model:"+requestCarryOutModel);
	}

    private void carryOutRepeat(RequestCarryOutModel requestCarryOutModel) {
        showDialog("加载中");
        // Posts the re-check result against id. Success closes the screen; a non-zero code shows
        // the server message and keeps the screen open.
        server.carryOutRepeat(requestCarryOutModel,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData responseDataResponse) {
                        disMiss();
                        if(responseDataResponse!=null){
                            if(responseDataResponse.getCode()==0){
                                showTextToast("保存成功");
                                finish();
                            }else{
                                showTextToast(responseDataResponse.getMsg());
                            }
                        }else{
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

    private void carryOut(RequestCarryOutModel requestCarryOutModel) {
        showDialog("加载中");
        // Posts the check result against id, with the same success and failure handling as
        // carryOutRepeat.
        server.carryOut(requestCarryOutModel,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData responseDataResponse) {
                        disMiss();
                        if(responseDataResponse!=null){
                            if(responseDataResponse.getCode()==0){
                                showTextToast("保存成功");
                                finish();
                            }else{
                                showTextToast(responseDataResponse.getMsg());
                            }
                        }else{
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

	/**
	 * Checks both names. Then mode 3 requires the signature and, when any row is flagged, both
	 * dates; mode 4 requires its date when any row is flagged. The first failure stops with a
	 * toast. With no flagged rows, the dates may be left empty. Only mode 3 attaches the signature
	 * url.
	 */
	private void checkSSData(RequestCarryOutModel requestCarryOutModel) {

		if(TextUtils.isEmpty(requestCarryOutModel.getCheckUsername())){
			showTextToast("请输入检查人员姓名");
			return;
		}
		if(TextUtils.isEmpty(requestCarryOutModel.getMonitorUsername())){
			showTextToast("请输入受检部门负责人姓名");
			return;
		}
        if(from==3){
            if(TextUtils.isEmpty(signer_url)){
                showTextToast("请签名");
                return;
            }
            requestCarryOutModel.setSignatureUrl(signer_url);
            if(list_serice.size()>0) {
                if (TextUtils.isEmpty(requestCarryOutModel.getFinishedTime())) {
                    showTextToast("请选择整改期限时间");
                    return;
                }
                if (TextUtils.isEmpty(requestCarryOutModel.getReviewTime())) {
                    showTextToast("请选择复查时间");
                    return;
                }
            }

        }else if(from==4){
            if(list_serice.size()>0){
                if (TextUtils.isEmpty(requestCarryOutModel.getFinishedTime())) {
                    showTextToast("请选择整改期限时间");
                    return;
                }
            }
        }
        if(from==3){
            carryOut(requestCarryOutModel);
        }else if(from==4){
            carryOutRepeat(requestCarryOutModel);
        }

	}
	private String formatNum(int number) {
		// Pads to two digits: 7 gives "07" and 12 gives "12". It is used for the month and day in
		// the stored date strings.
		if (number < 10) {
			return "0" + number;
		}
		return number + "";
	}
	/**
	 * @param activity
	 * @param themeResId
	 * @param tv         自定义布局中的TextView，用于显示时间
	 * @param index      为1时表示是开始时间，2时表示结束时间
	 */
	public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, final int index) {
		// 直接创建一个DatePickerDialog对话框实例，并将它显示出来
		Calendar calendar = Calendar.getInstance();
		// The dialog opens on today's date. The picked month is 0-based, so monthOfYear 0 with day
		// 5 becomes "-01-05" in the stored string. The label pads the month but not the day,
		// showing month 01 and day 5.
		DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear,
					                      int dayOfMonth) {
						// Mode 3, index 1 (deadline): the date must not be before today and, when
						// a review date is already set, must not be after it. A rejected pick
						// keeps the previous value and label.
						if(from==3){
                            if (index==1){
                                String zczc=year + "-" + formatNum(monthOfYear + 1) + "-" + formatNum(dayOfMonth);

                                if(DateUtil.compare_date(zczc,DateUtil.getInstance().getCurrentDate())<0){
                                    showTextToast("不得早于当前时间");
                                    return;
                                }
                                if(TextUtils.isEmpty(fcsj)){
                                    zgqx=zczc;
                                    tv.setText(year + "年" + formatNum(monthOfYear + 1) + "月" + dayOfMonth + "日");
                                }else{
                                    if(DateUtil.compare_date(zczc,fcsj)>0){
                                        showTextToast("复查时间不能早于限期整改时间");
                                        return;
                                    }
                                    zgqx=zczc;
                                    tv.setText(year + "年" + formatNum(monthOfYear + 1) + "月" + dayOfMonth + "日");
                                }

                            }else {
                                // Index 2 (review date): with no deadline set, the date must not
                                // be before today. With a deadline set, it must not be before the
                                // deadline, which was itself checked against today when it was
                                // picked.
                                String zczc=year + "-" + formatNum(monthOfYear + 1) + "-" + formatNum(dayOfMonth);
                                if(TextUtils.isEmpty(zgqx)){
                                    if(DateUtil.compare_date(zczc,DateUtil.getInstance().getCurrentDate())<0){
                                        showTextToast("不得早于当前时间");
                                        return;
                                    }
                                    fcsj=zczc;
                                    tv.setText(year + "年" + formatNum(monthOfYear + 1) + "月" + dayOfMonth + "日");
                                }else{
                                    if(DateUtil.compare_date(zgqx,zczc)>0){
                                        showTextToast("复查时间不能早于限期整改时间");
                                        return;
                                    }
                                    fcsj=zczc;
                                    tv.setText(year + "年" + formatNum(monthOfYear + 1) + "月" + dayOfMonth + "日");
                                }
                            }
						}else if(from==4){

                            // Mode 4 only requires the date to be no earlier than today. Modes
                            // other than 3 and 4 ignore the pick.
                            String zczc=year + "-" + formatNum(monthOfYear + 1) + "-" + formatNum(dayOfMonth);
                            if(DateUtil.compare_date(zczc,DateUtil.getInstance().getCurrentDate())<0){
                                showTextToast("不得早于当前时间");
                                return;
                            }
                            time=zczc;
                            tv.setText(year + "年" + formatNum(monthOfYear + 1) + "月" + dayOfMonth + "日");

                        }
					}
				},
				// 设置初始日期
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.show();
	}

	/**
	 * 设置层级
	 */
	private void setCJ() {
		// Rebuilds the structure label from the ids in cjModelResopnse by walking result. It finds
		// the branch with a matching id, then the matching department among its children, then the
		// team, then the post. A null id at any level, or a node without children, ends the walk
		// with the names found so far. Example: branch and department match and the team id is
		// null, so the label reads "Branch>Department".
		branchName="";
		departmentName="";
		teamName="";
		postName="";
		for (int i = 0; i < result.size(); i++) {
			ResponseStructureTreeModel branchModel = result.get(i);
			// A null branch id returns on the first pass, setting the label to the empty branch
			// name.
			if(cjModelResopnse.getBranchId()==null){
				setCJTextName();
				return;
			}else{
				if(cjModelResopnse.getBranchId().equals(branchModel.getId())){
					branchName=branchModel.getName();
					setCJTextName();
					if(branchModel.getChildren()==null){
						return;
					}
					List<ResponseStructureTreeModel> departmentModellist=branchModel.getChildren();
					for (int j = 0; j < departmentModellist.size(); j++) {
						ResponseStructureTreeModel departmentModel = departmentModellist.get(j);
						if(cjModelResopnse.getDepartmentId()==null){
							setCJTextName();
							return;
						}else{
							if(cjModelResopnse.getDepartmentId().equals(departmentModel.getId())){
								departmentName=departmentModel.getName();
								setCJTextName();
								if(departmentModel.getChildren()==null){
									return;
								}
								List<ResponseStructureTreeModel> teamModellist=departmentModel.getChildren();
								for (int k = 0; k < teamModellist.size(); k++) {
									ResponseStructureTreeModel teamModel = teamModellist.get(k);
									if(cjModelResopnse.getTeamId()==null){
										setCJTextName();
										return;
									}else{
										if(cjModelResopnse.getTeamId().equals(teamModel.getId())){
											teamName=teamModel.getName();
											setCJTextName();
											if(teamModel.getChildren()==null){
												return;
											}

											List<ResponseStructureTreeModel> postModellist=teamModel.getChildren();
											for (int l = 0; l < postModellist.size(); l++) {
												ResponseStructureTreeModel postModel = postModellist.get(l);
												if(cjModelResopnse.getPostId()==null){
													setCJTextName();
													return;
												}else{
													if(cjModelResopnse.getPostId().equals(postModel.getId())){
														postName=postModel.getName();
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
			}
		}
		// If no branch matched, or the tree is empty, the label is cleared.
		if(TextUtils.isEmpty(branchName)){
			tv_cj.setText("");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 with result 3 brings a new structure. If a checking method is already set, its
		// content is reloaded for the new structure.
		if(requestCode==1&&resultCode==3){
			cjModelResopnse= (CJModel) data.getSerializableExtra("cjModel");
            setCJ();
            if(!TextUtils.isEmpty(checkBy)){
                getCheckValue(null, 1);
            }

        }else if(requestCode==2&&resultCode==RESULT_OK&&data!=null){
			imagePaths = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            System.out.println("imagePaths:"+imagePaths);
			tv_add.setVisibility(View.GONE);
			img_pre.setVisibility(View.VISIBLE);
			Glide.with(this).load(imagePaths.get(0)).into(img_pre);
		}else if(requestCode==101&&resultCode==3){
            signer_url= data.getStringExtra("url");
            System.out.println("signer_url:"+signer_url);
            Glide.with(this).load(signer_url).into(img_sign);
        }
	}

	/**
	 * 设置文本
	 */
	private void setCJTextName() {
		// Uses names up to the first empty one. For example, when the department name is empty
		// only the branch is shown, even if a team name is set.
		if(TextUtils.isEmpty(departmentName)){
			tv_cj.setText(branchName);
		}else if(TextUtils.isEmpty(teamName)){
			tv_cj.setText(branchName+">"+departmentName);
		}else if(TextUtils.isEmpty(postName)){
			tv_cj.setText(branchName+">"+departmentName+">"+teamName);
		} else{
			tv_cj.setText(branchName+">"+departmentName+">"+teamName+">"+postName);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_hidden_setting_add;
	}

	@Override
	protected void onDestroy() {
		// Clearing cancels the Rx requests still running, so their callbacks do not touch views
		// after the screen is gone. The upload Call in uploadFile is not part of this set.
		disposables.clear();
		super.onDestroy();
	}
}
