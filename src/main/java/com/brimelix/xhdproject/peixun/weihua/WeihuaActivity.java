/*
 * Collects an enterprise sign-up form and submits it as the first step of a multi-step sign-up.
 * initView reads an optional record id from the launching intent. initData then loads the job-type
 * list, and only after that list arrives does it fill the form, either from the existing record
 * fetched by that id or from the logged-in user's profile. Picker dialogs, the two image uploads
 * and the company search write their choices into the views and into fields such as zuoyeId,
 * img_sfzz and img_sfzf. commit reads those fields back, validates them, signs and posts them,
 * opens the next step, and returns to the sign-up list when that step reports success.
 */
package com.brimelix.xhdproject.peixun.weihua;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.PxActivity;
import com.brimelix.xhdproject.peixun.baoming.BaomingListActivity;
import com.brimelix.xhdproject.peixun.baoming.CompanySearchActivity;
import com.brimelix.xhdproject.peixun.baoming.jinengtisheng.JinengTwoActivity;
import com.brimelix.xhdproject.peixun.bean.BaomingDetailBean;
import com.brimelix.xhdproject.peixun.bean.PxloginBean;
import com.brimelix.xhdproject.peixun.bean.TezhongCommitBean;
import com.brimelix.xhdproject.peixun.bean.UploadBean;
import com.brimelix.xhdproject.peixun.bean.ZidBean;
import com.brimelix.xhdproject.peixun.bean.ZuoyeBean;
import com.brimelix.xhdproject.peixun.utils.TextUtils;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.GlideLoader;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;
import com.lcw.library.imagepicker.ImagePicker;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WeihuaActivity extends BaseActivity {
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.tv_zuoyeleixing)
    TextView tv_zuoyeleixing;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_card)
    EditText ed_card;
    @BindView(R.id.ed_address)
    EditText ed_address;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb_sexy1)
    RadioButton rb_sexy1;
    @BindView(R.id.rb_sexy2)
    RadioButton rb_sexy2;
    @BindView(R.id.ed_compname)
    EditText ed_compname;
    @BindView(R.id.iv_card_f)
    ImageView iv_card_f;
    @BindView(R.id.iv_card_z)
    ImageView iv_card_z;
    @BindView(R.id.bt_search)
    Button bt_search;
    @BindView(R.id.ed_mingzu)
    EditText ed_mingzu;
    @BindView(R.id.tv_dx)
    TextView tv_dx;
    @BindView(R.id.tv_qylx)
    TextView tv_qylx;
    @BindView(R.id.ed_aq)
    EditText ed_aq;
    @BindView(R.id.rg_px_type)
    RadioGroup rg_px_type;
    @BindView(R.id.rg_sexy)
    RadioGroup rg_sexy;
    /**
     * Request service created in initData from PxRequestApi. Uploads and commit also call through
     * it, so they rely on initData having run before any click handler fires.
     */
    private PxRequestService server;
    /**
     * Holds the subscription of every request started on this screen. onDestroy clears it so
     * pending callbacks, which touch the views, are dropped once the screen goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    ResponseUserModel model;
    /**
     * The logged-in user's profile, taken from PxActivity.userInfo. It prefills the form when no
     * record id is given, always supplies the displayed name, and provides cardno_zj and realname
     * on commit whatever the form fields hold.
     */
    PxloginBean userBean;
    /**
     * Choices shown by showDuixiang for the training target. The confirmed entry is written into
     * tv_dx and later posted as pxdx.
     */
    String[] strs2 = {"主要负责人","安全管理员"};
    String city1;
    String district1;
    String province1;
    /**
     * Id of the chosen job type. It is set by showZuoye or by matching the loaded record's
     * type_zuoye against lingyuList, and it is posted as type_zuoye. It stays null until one of
     * those runs.
     */
    String zuoyeId;
    String zuoyexm;
    String gw_zuoyexm;
    String gw_zuoyeId;
    /**
     * Address of the ID card front image. It holds the stored address from the record or profile
     * until an upload replaces it with the returned absPath. commit refuses to submit while it is
     * empty.
     */
    String img_sfzz;
    /**
     * Address of the ID card back image, filled the same way as img_sfzz but through request code
     * 1002 and the back image view.
     */
    String img_sfzf;
    /**
     * Job types returned by getTeZuoye. The field stays null until that call succeeds, which is
     * why showZuoye checks it before building its dialog.
     */
    List<ZuoyeBean> lingyuList;
    /**
     * Index last tapped in the job-type, enterprise-type and training-target dialogs, in that
     * order for pos1, pos2 and pos3. Each show method resets its index to 0 to match the first
     * item, which the dialog preselects.
     */
    int pos1;
    int pos2;
    int pos3;
    @Override
    public void initView() {
        settitle("危化企业报名");
        zid=getIntent().getStringExtra("id");
    }
    /**
     * Record id passed by the caller under the extra "id". Null means a new sign-up that is
     * prefilled from the profile.
     */
    String zid;
    @Override
    public void initData() {
        model = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        userBean=PxActivity.userInfo;
        server = PxRequestApi.create(PxRequestService.class);
        // Each signed request sends a nonce and a Unix time in seconds. The same strings go into
        // the map that getSignString signs and into the call itself, so the two must stay
        // identical. For example, a clock of 1234567890 ms gives the timestamp "1234567".
        String nonce = "" + Math.random() * 100;
        String timestamp = "" + System.currentTimeMillis()/ 1000;
        // The map keys mirror the query arguments passed to getTeZuoye. The signature covers only
        // what is in this map, so an argument added to the call must also be added here.
        Map<String,String> map=new HashMap<>();
        map.put("nonce",nonce);
        map.put("timestamp",timestamp);
        map.put("appId","YOUR_APP_ID");
        map.put("pxjgid","224");
        map.put("pid","3");
        String sign = ServiceUtils.getSignString(map);
        server.getTeZuoye(nonce,timestamp,"YOUR_APP_ID",sign,"224","3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<List<ZuoyeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<List<ZuoyeBean>> listPxResponseData) {
                        // Stored before either prefill branch runs, so the record lookup and the
                        // later showZuoye dialog both read the same list.
                        lingyuList=listPxResponseData.getData();
                        // With a record id the form is filled from the server record. Without one,
                        // the profile values are used directly.
                        if (zid!=null){

                            // The second call gets its own nonce and timestamp, and its signature
                            // covers zid and the user's ID number, which are also passed to
                            // getBaomingDetail.
                            String nonce2=""+Math.random()*100;
                            String timestamp2=""+System.currentTimeMillis()/1000;
                            Map<String,String> map=new HashMap<>();
                            map.put("nonce",nonce2);
                            map.put("timestamp",timestamp2);
                            map.put("appId","YOUR_APP_ID");
                            map.put("zid",zid);
                            map.put("idNum",PxActivity.userInfo.getIdNum());
                            String sign2 = ServiceUtils.getSignString(map);
                            server.getBaomingDetail(nonce2,timestamp2,"YOUR_APP_ID",sign2,PxActivity.userInfo.getIdNum(),zid)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .safeSubscribe(new Observer<PxResponseData<BaomingDetailBean>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            disposables.add(d);
                                        }

                                        @Override
                                        public void onNext(PxResponseData<BaomingDetailBean> baomingDetailBeanPxResponseData) {

                                            // Record values overwrite the form fields, except the
                                            // name, which comes from the logged-in profile rather
                                            // than the record.
                                            BaomingDetailBean baomingDetailBean = baomingDetailBeanPxResponseData.getData();

                                            ed_compname.setText(baomingDetailBean.getCompname());
                                            ed_name.setText(userBean.getRealname());
                                            ed_card.setText(baomingDetailBean.getIdNum());
                                            ed_phone.setText(baomingDetailBean.getPhone());
                                            Glide.with(_act).load(baomingDetailBean.getUinfo_person().getPicsfzfm()).into(iv_card_f);
                                            Glide.with(_act).load(baomingDetailBean.getUinfo_person().getPicsfzzm()).into(iv_card_z);
                                            // The stored image addresses are kept so commit can
                                            // pass its image checks without a new upload.
                                            img_sfzz=baomingDetailBean.getUinfo_person().getPicsfzzm();
                                            img_sfzf=baomingDetailBean.getUinfo_person().getPicsfzfm();
                                            if (baomingDetailBean.getType_px().equals("1")){
                                                rb1.setClickable(true);
                                            }else {
                                                rb2.setClickable(true);
                                            }
                                            ed_address.setText(baomingDetailBean.getAddresssfz());
                                            tv_xueli.setText(baomingDetailBean.getEdu());
                                            // Sex is preselected only for the two known values.
                                            // Any other value, null included, leaves both radio
                                            // buttons as the layout set them.
                                            if (baomingDetailBean.getSex()!=null&&baomingDetailBean.getSex().equals("男")){
                                                rb_sexy1.setChecked(true);
                                            }else if (baomingDetailBean.getSex()!=null&&baomingDetailBean.getSex().equals("女")){
                                                rb_sexy2.setChecked(true);
                                            }
                                            // Any type_px other than "1" checks rb2. commit
                                            // mirrors this by posting "2" whenever rb1 is not
                                            // checked.
                                            if (baomingDetailBean.getType_px().equals("1")){
                                                rb1.setChecked(true);
                                            }else {
                                                rb2.setChecked(true);
                                            }
                                            // Linear scan for the job type whose id equals the
                                            // record's type_zuoye. If none matches, the label and
                                            // zuoyeId keep their previous values. If several
                                            // match, the last one wins.
                                            for (int i = 0; i < lingyuList.size(); i++) {
                                                if (lingyuList.get(i).getId().equals(baomingDetailBean.getType_zuoye())){
                                                    tv_zuoyeleixing.setText(lingyuList.get(i).getTitle());
                                                    zuoyeId=lingyuList.get(i).getId();
                                                }
                                            }
                                            // The training target, enterprise type and credit code
                                            // are copied as text. Their labels then no longer
                                            // contain the "选择" prompt, so commit accepts them.
                                            tv_dx.setText(baomingDetailBean.getPxdx());
                                            tv_qylx.setText(baomingDetailBean.getType_company());
                                            ed_aq.setText(baomingDetailBean.getId_shxy());


                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            showTextToast("获取数据失败");
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });


                        }else {
                            // The company name is prefilled as stored in the user info. When it is
                            // missing the field stays empty and commit's company check asks for it.
                            ed_compname.setText(userBean.getCompname());
                            ed_name.setText(userBean.getRealname());
                            ed_card.setText(userBean.getIdNum());
                            ed_phone.setText(userBean.getPhone());
                            Glide.with(_act).load(userBean.getPicsfzfm()).into(iv_card_f);
                            Glide.with(_act).load(userBean.getPicsfzzm()).into(iv_card_z);
                            img_sfzz=userBean.getPicsfzzm();
                            img_sfzf=userBean.getPicsfzfm();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


        // Request codes 1001 and 1002 let onActivityResult tell the front and back images apart.
        // Code 1004 marks a company search result.
        iv_card_z.setOnClickListener(view -> selectImg(1001));
        iv_card_f.setOnClickListener(view -> selectImg(1002));
        bt_search.setOnClickListener(view -> {
            Intent intent = new Intent(_act, CompanySearchActivity.class);
            // The current company text is handed to the search screen as its starting text, and
            // the chosen name comes back under code 1004.
            intent.putExtra("text",ed_compname.getText().toString());
            startActivityForResult(intent, 1004);
        });
        tv_xueli.setOnClickListener(view -> {
            showXueli();
        });
        bt_commit.setOnClickListener(view -> {
            commit();
        });
        tv_zuoyeleixing.setOnClickListener(view -> {
            showZuoye();
        });
        tv_qylx.setOnClickListener(view -> {
            showGuanli();
        });
        tv_dx.setOnClickListener(view -> {
            showDuixiang();
        });

    }

    /**
     * Picks the enterprise type. Tapping an item writes it to tv_qylx at once, and confirming
     * writes the item at pos2 again. With no tap, confirm writes the first item.
     */
    private void showGuanli()   {
        String[] strs1 = {"工业企业", "商贸企业", "其它"};
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("请选择")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        tv_qylx.setText(strs1[pos2]);
                    }
                })
                .setSingleChoiceItems(strs1, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        pos2=i;
                        tv_qylx.setText(strs1[i]);
                    }
                }).show();
        // Runs right after show returns, while the dialog is still open, so pos2 points at the
        // preselected first item until the user taps another.
        pos2=0;
        }

    /**
     * Unlike showGuanli, tapping only records pos3, and tv_dx changes on confirm. The dialog
     * cannot be cancelled and confirm is its only button, so closing it always writes strs2 at
     * pos3, which is the first entry if nothing was tapped.
     */
    private void showDuixiang() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("请选择")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        tv_dx.setText(strs2[pos3]);
                    }
                })
                .setSingleChoiceItems(strs2, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        pos3=i;
                    }
                }).show();
        pos3=0;
    }


    /**
     * Lists the loaded job types by title. Dialog index i corresponds to lingyuList index i, so
     * pos1 maps straight back to the list.
     */
    private void showZuoye() {
        List<String> str1 = new ArrayList<>();
        // A null or empty list means the type request has not delivered data, so a toast is shown
        // instead of the dialog.
        if (lingyuList!=null){
            if (!(lingyuList.size()>=1)){
                showTextToast("获取作业类型失败");
                return;
            }
        }else {
            showTextToast("获取作业类型失败");
            return;
        }
        for (int i = 0; i < lingyuList.size(); i++) {
            str1.add(lingyuList.get(i).getTitle());
        }
        String[] strs1 = str1.toArray(new String[str1.size()]);
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("选择作业项目")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Confirm re-applies the item at pos1, so closing without a tap selects
                        // the first job type and sets zuoyeId to its id.
                        tv_zuoyeleixing.setText(lingyuList.get(pos1).getTitle());
                        zuoyeId=lingyuList.get(pos1).getId();
                    }
                })
                .setSingleChoiceItems(strs1, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Each tap updates the label and zuoyeId immediately, so the selection is
                        // already made even before confirm.
                        tv_zuoyeleixing.setText(lingyuList.get(i).getTitle());
                        pos1=i;
                        zuoyexm=lingyuList.get(i).getNo_bianma();

                        zuoyeId=lingyuList.get(i).getId();
                    }
                }).show();
        pos1=0;
    }

    /**
     * Tapping writes the education level immediately. The confirm button only closes the dialog,
     * so with no tap the label is left unchanged.
     */
    private void showXueli() {
        String[] strs1 = {"博士", "硕士", "本科", "大专","中专","高中","初中及以下"};
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("选择学历")
                .setPositiveButton("确定", null)
                .setSingleChoiceItems(strs1,0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_xueli.setText(strs1[which]);
                    }
                })
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weihua;
    }

    /**
     * Opens the picker for a single image, from the camera or gallery, with video excluded. The
     * given code comes back as requestCode in onActivityResult.
     */
    private void selectImg(int code) {
        ImagePicker.getInstance()
                .setTitle("图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(1)//设置最大选择图片数目
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(_act, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Front image: the first picked path is wrapped as the multipart part "file" and uploaded.
        // On success the returned absPath goes into img_sfzz and is shown in iv_card_z.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The progress dialog is dismissed in both onNext and onError, so it closes whether
            // the upload succeeds or fails.
            showDialog("上传中");
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            MultipartBody.Part filePart = createPathByFile("file",new File(stringArrayListExtra.get(0)));
            server.newUploadPic(filePart)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<UploadBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<UploadBean> uploadBeanPxResponseData) {
                            disMiss();
                            UploadBean uploadBean = uploadBeanPxResponseData.getData();
                            // A reply without data or without a path counts as a failed upload.
                            // The previous img_sfzz is kept, so an earlier image still satisfies
                            // commit.
                            if (uploadBean==null||uploadBean.getAbsPath()==null){
                                showTextToast("上传失败,请检查照片是否合规");
                                return;
                            }else {
                                img_sfzz=uploadBean.getAbsPath();
                                Glide.with(_act).load(img_sfzz).into(iv_card_z);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            disMiss();
                            showTextToast("上传失败,请检查照片是否合规");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else if (requestCode==1002&&resultCode == Activity.RESULT_OK){
            // Back image: the same upload as for code 1001, but the result goes to img_sfzf and
            // iv_card_f.
            showDialog("上传中");
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            MultipartBody.Part filePart = createPathByFile("file",new File(stringArrayListExtra.get(0)));
            server.newUploadPic(filePart)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<UploadBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<UploadBean> uploadBeanPxResponseData) {
                            disMiss();
                            UploadBean uploadBean = uploadBeanPxResponseData.getData();
                            if (uploadBean==null||uploadBean.getAbsPath()==null){
                                showTextToast("上传失败,请检查照片是否合规");
                                return;
                            }else {
                                img_sfzf=uploadBean.getAbsPath();
                                Glide.with(_act).load(img_sfzf).into(iv_card_f);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            disMiss();
                            showTextToast("上传失败,请检查照片是否合规");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else if (requestCode==1004&&resultCode == Activity.RESULT_OK){

            // The company search screen returns the chosen name under "name", which replaces
            // whatever was typed.
            ed_compname.setText(data.getStringExtra("name"));
        }else if (requestCode==123&&resultCode == Activity.RESULT_OK){
            // Code 123 is the next sign-up step started from commit. When it returns RESULT_OK,
            // the sign-up list is opened and this screen finishes, so back navigation skips the
            // form.
            Intent intent = new Intent(_act, BaomingListActivity.class);
            _act.startActivity(intent);
            finish();
        }
    }

    private RequestBody createFormField(String value) {
        return RequestBody.create(MultipartBody.FORM, value);
    }

    private MultipartBody.Part createPathByFile(String key, File file) {//根据文件创建
        MediaType mediaType = MediaType.parse("image/*");
        RequestBody requestBody = RequestBody.create(mediaType, file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }
    private void commit() {
        // Checks fields in a fixed order and stops at the first gap with a toast, so each tap
        // shows at most one message. Valid input is copied into a TezhongCommitBean, whose getters
        // then feed both the signature map and the request.
        TezhongCommitBean commitBean = new TezhongCommitBean();

        if (TextUtils.isEmpty(ed_compname.getText().toString())){
            showTextToast("请输入公司名称");
            return;
        }
        commitBean.setSelcompname(ed_compname.getText().toString());

        if (TextUtils.isEmpty(ed_name.getText().toString())){
            showTextToast("请输入姓名");
            return;
        }
        commitBean.setUname(ed_name.getText().toString());

        // The image checks look at the stored addresses, not at the image views. Either a
        // prefilled address or an uploaded one passes.
        if (TextUtils.isEmpty(img_sfzz)){
            showTextToast("请上传身份证正面");
            return;
        }
        commitBean.setPicsfzzm(img_sfzz);
        if (TextUtils.isEmpty(img_sfzf)){
            showTextToast("请上传身份证反面");
            return;
        }
        commitBean.setPicsfzfm(img_sfzf);

        commitBean.setStep("1");
        commitBean.setNational(ed_mingzu.getText().toString());
        // The training type posted is "1" only when rb1 is checked. Any other state, including
        // neither button checked, posts "2".
        if (rb1.isChecked()){
            commitBean.setType_px("1");
        }else {
            commitBean.setType_px("2");
        }
        if (TextUtils.isEmpty(ed_phone.getText().toString())){
            showTextToast("请输入电话");
            return;
        }
        commitBean.setMobile(ed_phone.getText().toString());
        if (TextUtils.isEmpty(ed_card.getText().toString())){
            showTextToast("请输入身份证号");
            return;
        }
        commitBean.setIdNum(ed_card.getText().toString());
        if (TextUtils.isEmpty(ed_address.getText().toString())){
            showTextToast("请输入户籍所在地");
            return;
        }
        commitBean.setAddress_line(ed_address.getText().toString());
        // A picker label counts as unset while its text still contains "选择". Any chosen value
        // replaces the whole text and passes.
        if (tv_xueli.getText().toString().contains("选择")){
            showTextToast("请选择学历");
            return;
        }
        commitBean.setEdu(tv_xueli.getText().toString());

        commitBean.setType_zhuncao(gw_zuoyeId);
        commitBean.setType_zuoye(zuoyeId);

        // Sex is posted as "女" whenever the first button is not checked, which includes the case
        // where neither button is checked.
        String sex;
        if (rb_sexy1.isChecked()){
            sex="男";
        }else {
            sex="女";
        }
        if (tv_zuoyeleixing.getText().toString().contains("选择")){
            showTextToast("请选择作业类型");
            return;
        }
        commitBean.setType_zuoye(zuoyeId);

        if (tv_dx.getText().toString().contains("选择")){
            showTextToast("请选择培训对象");
            return;
        }
        commitBean.setPxdx(tv_dx.getText().toString());
        if (tv_qylx.getText().toString().contains("选择")){
            showTextToast("请选择企业类型");
            return;
        }
        commitBean.setType_company(tv_qylx.getText().toString());
        if (TextUtils.isEmpty(ed_aq.getText().toString())){
            showTextToast("请输入社会信用代码");
            return;
        }
        commitBean.setId_shxy(ed_aq.getText().toString());

        // There are two request forms. With zid, the record id is signed and sent as an extra
        // argument. Without it, the same fields are posted through the postWH form without zid.
        if (zid!=null){
            String timestamp = ""+System.currentTimeMillis()/1000;
            Map<String,String> map=new HashMap<>();
            // The nonce here is the constant "123", and it must match the first argument passed to
            // postWH for the signature to verify.
            map.put("nonce","123");
            map.put("timestamp",timestamp);
            map.put("appId","YOUR_APP_ID");
            map.put("zid",zid);
            map.put("Sex",sex);
            map.put("step","1");
            map.put("Nation",commitBean.getNational());
            map.put("picsfzzm",commitBean.getPicsfzzm());
            map.put("picsfzfm",commitBean.getPicsfzfm());
            map.put("selcompname",commitBean.getSelcompname());
            map.put("IdNum",commitBean.getIdNum());
            map.put("mobile",commitBean.getMobile());
            // Age and the four company address fields are sent as constant values. Each one must
            // appear identically in the map and in the call, or the signature will not match.
            map.put("age","20");
            map.put("edu",commitBean.getEdu());
            map.put("type_px",commitBean.getType_px());
            map.put("province_comp","");
            map.put("city_comp","");
            map.put("area_comp","");
            map.put("address_comp","");
            map.put("type_zuoye",commitBean.getType_zuoye());
            map.put("id_shxy",commitBean.getId_shxy());
            map.put("pxdx",commitBean.getPxdx());
            // cardno_zj and realname come from the logged-in profile, not from the form, so
            // editing the name or ID field does not change them.
            map.put("cardno_zj",userBean.getIdNum());
            map.put("type_company",commitBean.getType_company());
            map.put("realname",userBean.getRealname());
            map.put("Addresssfz",ed_address.getText().toString());
            // The signature is computed over the complete map. The argument order of postWH must
            // follow its declaration, since the map itself carries no order.
            String sign = ServiceUtils.getSignString(map);
            server.postWH("123",timestamp,"YOUR_APP_ID",sign,"1",
                    zid,sex,commitBean.getNational(),commitBean.getPicsfzzm(),commitBean.getPicsfzfm(),
                    commitBean.getSelcompname(),commitBean.getIdNum(),commitBean.getMobile(),
                    "20",commitBean.getEdu(),commitBean.getType_px(),"","","",""
                    ,commitBean.getType_zuoye(),commitBean.getPxdx(),commitBean.getId_shxy()
                    ,userBean.getIdNum(),commitBean.getType_company(),userBean.getRealname()
                    ,ed_address.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<ZidBean> zidBeanPxResponseData) {
                            // Success is judged only by the message text containing "成功". Any
                            // other message leaves the user on this screen with no feedback.
                            if (zidBeanPxResponseData.getMsg().contains("成功")){
                                // A reply without a zid is tolerated here: id stays null and the
                                // next step still opens.
                                String id=null;
                                try {
                                    id=zidBeanPxResponseData.getData().getZid();
                                }catch (Exception e){

                                }
                                // The next step receives both image addresses and the record id.
                                // Request code 123 routes its result back to onActivityResult.
                                Intent intent = new Intent(_act, JinengTwoActivity.class);
                                intent.putExtra("pic1",img_sfzz);
                                intent.putExtra("pic2",img_sfzf);

                                intent.putExtra("id",id);

                                startActivityForResult(intent,123);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showTextToast("提交失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            String timestamp = ""+System.currentTimeMillis()/1000;
            Map<String,String> map=new HashMap<>();
            map.put("nonce","123");
            map.put("timestamp",timestamp);
            map.put("appId","YOUR_APP_ID");
            map.put("Sex",sex);
            map.put("step","1");
            map.put("Nation",commitBean.getNational());
            map.put("picsfzzm",commitBean.getPicsfzzm());
            map.put("picsfzfm",commitBean.getPicsfzfm());
            map.put("selcompname",commitBean.getSelcompname());
            map.put("IdNum",commitBean.getIdNum());
            map.put("mobile",commitBean.getMobile());
            map.put("age","20");
            map.put("edu",commitBean.getEdu());
            map.put("type_px",commitBean.getType_px());
            map.put("province_comp","");
            map.put("city_comp","");
            map.put("area_comp","");
            map.put("address_comp","");
            map.put("type_zuoye",commitBean.getType_zuoye());
            map.put("id_shxy",commitBean.getId_shxy());
            map.put("pxdx",commitBean.getPxdx());
            map.put("cardno_zj",userBean.getIdNum());
            map.put("type_company",commitBean.getType_company());
            map.put("realname",userBean.getRealname());
            map.put("Addresssfz",ed_address.getText().toString());
            String sign = ServiceUtils.getSignString(map);
            server.postWH("123",timestamp,"YOUR_APP_ID",sign,"1",
                    sex,commitBean.getNational(),commitBean.getPicsfzzm(),commitBean.getPicsfzfm(),
                    commitBean.getSelcompname(),commitBean.getIdNum(),commitBean.getMobile(),
                    "20",commitBean.getEdu(),commitBean.getType_px(),"","","",""
                    ,commitBean.getType_zuoye(),commitBean.getPxdx(),commitBean.getId_shxy()
                    ,userBean.getIdNum(),commitBean.getType_company(),userBean.getRealname()
                    ,ed_address.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<ZidBean> zidBeanPxResponseData) {
                            // The same success test as the zid form applies. Here the intent is
                            // built inside the try, so the next step opens only when a zid can be
                            // read.
                            if (zidBeanPxResponseData.getMsg().contains("成功")){
                                try {
                                    // If data is null, the exception is swallowed and the next
                                    // step is not opened.
                                    String id=zidBeanPxResponseData.getData().getZid();
                                    Intent intent = new Intent(_act, JinengTwoActivity.class);
                                    intent.putExtra("pic1",img_sfzz);
                                    intent.putExtra("pic2",img_sfzf);
                                    intent.putExtra("id",id);
                                    startActivityForResult(intent,123);
                                }catch (Exception e){

                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showTextToast("提交失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending request before calling the superclass, so upload, load and commit
        // callbacks do not reach views of a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}
