/*
 * Shows an enrollment form for industrial and trade enterprise training, fills it, and submits it
 * through PxRequestService. initData first loads the list of operation types. If the intent
 * carries an "id", it then loads the existing enrollment detail into the form; otherwise it fills
 * the form from the logged-in user held in PxActivity.userInfo. The two ID-card photos upload as
 * soon as they are picked, and the returned server paths are kept for submission. commit validates
 * the fields in a fixed order, signs the parameters with ServiceUtils.getSignString, posts them,
 * and on success opens JinengTwoActivity, whose OK result leads on to BaomingListActivity. Every
 * subscription goes into one CompositeDisposable, which is cleared in onDestroy.
 */
package com.brimelix.xhdproject.peixun.baoming.gongmao;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.DatePicker;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GongmaoActivity extends BaseActivity {

    /**
     * Front ID-card image; tapping it starts the image picker with request code 1001, and the
     * uploaded path is shown here.
     */
    @BindView(R.id.iv_card_z)
    ImageView iv_card_z;
    /**
     * Back ID-card image; tapping it starts the image picker with request code 1002.
     */
    @BindView(R.id.iv_card_f)
    ImageView iv_card_f;
    /**
     * Company name; filled from the detail or the user info, and replaced by the "name" extra
     * returned from CompanySearchActivity under request code 1004.
     */
    @BindView(R.id.ed_compname)
    EditText ed_compname;
    @BindView(R.id.bt_search)
    Button bt_search;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_card)
    EditText ed_card;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_mingzu)
    EditText ed_mingzu;
    /**
     * Date text written by showData as year-month-day without zero padding; commit rejects it
     * while the text still contains "选择".
     */
    @BindView(R.id.tv_tx_rq)
    TextView tv_tx_rq;
    @BindView(R.id.rb_sexy1)
    RadioButton rb_sexy1;
    @BindView(R.id.rb_sexy2)
    RadioButton rb_sexy2;
    @BindView(R.id.ed_address)
    EditText ed_address;
    @BindView(R.id.rg_px_type)
    RadioGroup rg_px_type;
    /**
     * Education text, written only by clicking an item in showXueli; commit rejects it while it
     * contains "选择".
     */
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.rg_sexy)
    RadioGroup rg_sexy;
    /**
     * Operation type title; kept in step with zuoyeId by showZuoye and by the detail lookup.
     */
    @BindView(R.id.tv_zuoyeleixing)
    TextView tv_zuoyeleixing;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    /**
     * Training target text, chosen from strs2 in showDuixiang.
     */
    @BindView(R.id.tv_dx)
    TextView tv_dx;
    /**
     * Company type text, chosen in showGuanli.
     */
    @BindView(R.id.tv_qylx)
    TextView tv_qylx;
    /**
     * When rb1 is checked, commit sends type_px "1"; in every other case it sends "2".
     */
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    /**
     * Safety qualification number, sent as cardno_zj; commit requires it to be non-empty.
     */
    @BindView(R.id.ed_aq)
    EditText ed_aq;
    /**
     * Server path of the front ID photo, set from the detail, the user info or an upload; commit
     * needs it non-empty and passes it on as "pic1".
     */
    String img_sfzz;
    /**
     * Server path of the back ID photo, handled the same way and passed on as "pic2".
     */
    String img_sfzf;
    ResponseUserModel model;
    /**
     * Enrollment id from the intent extra "id". When it is non-null, the form loads that
     * enrollment's detail and commit calls the postGM variant that carries the zid.
     */
    String zid;
    /**
     * Options for the training target dialog; pos3 indexes into this array.
     */
    String[] strs2 = {"主要负责人", "安全管理员"};
    /**
     * Reference to PxActivity.userInfo taken in initData; the real name and other fields are read
     * from it at fill and submit time.
     */
    PxloginBean userBean;
    private PxRequestService server;
    /**
     * Owns every request subscription of this screen so that onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Id of the chosen operation type, sent as type_zuoye. It stays null until a type is picked or
     * matched from the detail.
     */
    String zuoyeId;
    String gw_zuoyeId;
    /**
     * pos1, pos2 and pos3 hold the selected index of their dialogs and are reset to 0 each time a
     * dialog opens, matching the preselected first item.
     */
    int pos1;
    int pos2;
    int pos3;
    /**
     * Operation types from getTeZuoye; it stays null until that response arrives, and showZuoye
     * refuses to open while it is null or empty.
     */
    List<ZuoyeBean> lingyuList;
    String zuoyexm;
    String gw_zuoyexm;
    String city1;
    String district1;
    String province1;
    int post = 0;

    /**
     * The "id" extra is read here, so zid is already set when initData's callbacks test it.
     */
    @Override
    public void initView() {
        settitle("工贸企业报名");
        zid = getIntent().getStringExtra("id");
    }

    /**
     * Sets up state and click listeners, and starts the request chain. The detail request starts
     * only inside the type-list callback, so lingyuList is always filled before the detail is
     * mapped onto it.
     */
    @Override
    public void initData() {
        model = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        userBean = PxActivity.userInfo;
        server = PxRequestApi.create(PxRequestService.class);
        // Nonce is the text of a random double scaled by 100, such as "42.7..."; the same string
        // goes into the signed map and into the request.
        String no = "" + Math.random() * 100;
        // Timestamp in whole seconds, from milliseconds divided by 1000.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String userId = "4";
        String cityCode = "224";
        // The signature is computed from these same values, so a value changed in the request must
        // be changed in this map too.
        Map<String, String> params = new HashMap<>();
        params.put("nonce", no);
        params.put("timestamp", timestamp);
        params.put("appId", "YOUR_APP_ID");
        params.put("pxjgid", cityCode);
        params.put("pid", userId);
        String sign = ServiceUtils.getSignString(params);
        // The request runs on the IO scheduler and its callbacks run on the main thread, so they
        // may touch views directly.
        server.getTeZuoye(no, timestamp, "YOUR_APP_ID", sign, cityCode, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<List<ZuoyeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<List<ZuoyeBean>> value) {
                        // Stored first so that both the picker dialog and the detail mapping below
                        // can use the list.
                        lingyuList = value.getData();
                        // A non-null zid means an existing enrollment: a second signed request
                        // fetches its detail; otherwise the form is filled from the user info.
                        if (zid != null) {
                            String no = "" + Math.random() * 100;
                            String timestamp = System.currentTimeMillis() / 1000 + "";
                            Map<String, String> params = new HashMap<>();
                            params.put("nonce", no);
                            params.put("timestamp", timestamp);
                            params.put("appId", "YOUR_APP_ID");
                            params.put("zid", zid);
                            // The idNum comes from PxActivity.userInfo, the same object userBean
                            // points to.
                            params.put("idNum", PxActivity.userInfo.getIdNum());
                            String sign = ServiceUtils.getSignString(params);
                            server.getBaomingDetail(no, timestamp, "YOUR_APP_ID", sign, PxActivity.userInfo.getIdNum(), zid).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .safeSubscribe(new Observer<PxResponseData<BaomingDetailBean>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            disposables.add(d);
                                        }

                                        @Override
                                        public void onNext(PxResponseData<BaomingDetailBean> value) {
                                            BaomingDetailBean bean = value.getData();
                                            ed_compname.setText(bean.getCompname());
                                            // The name comes from the logged-in user, while the
                                            // other fields come from the detail.
                                            ed_name.setText(userBean.getRealname());
                                            ed_card.setText(bean.getIdNum());
                                            ed_phone.setText(bean.getPhone());
                                            // The stored server paths are loaded into the image
                                            // views and kept in the img fields, so commit can
                                            // resend them without a new upload.
                                            Glide.with(_act).load(bean.getUinfo_person().getPicsfzfm()).into(iv_card_f);
                                            Glide.with(_act).load(bean.getUinfo_person().getPicsfzzm()).into(iv_card_z);
                                            img_sfzz = bean.getUinfo_person().getPicsfzzm();
                                            img_sfzf = bean.getUinfo_person().getPicsfzfm();
                                            // type_px "1" marks rb1 and any other value marks rb2,
                                            // the same rule commit uses in reverse.
                                            if (bean.getType_px().equals("1")) {
                                                rb1.setClickable(true);
                                            } else {
                                                rb2.setClickable(true);
                                            }
                                            ed_address.setText(bean.getAddresssfz());
                                            tv_xueli.setText(bean.getEdu());
                                            // A missing sex leaves both buttons as they are, and
                                            // so does any value other than 男 or 女.
                                            if (bean.getSex() != null) {
                                                if (bean.getSex().equals("男")) {
                                                    rb_sexy1.setChecked(true);
                                                } else if (bean.getSex().equals("女")) {
                                                    rb_sexy2.setChecked(true);
                                                }
                                            }
                                            if (bean.getType_px().equals("1")) {
                                                rb1.setChecked(true);
                                            } else {
                                                rb2.setChecked(true);
                                            }
                                            // The type id from the detail is matched against
                                            // lingyuList by a linear scan. If several entries
                                            // match, the last one wins; if none match, zuoyeId
                                            // stays null and the title is not set.
                                            for (int i = 0; i < lingyuList.size(); i++) {
                                                if (lingyuList.get(i).getId().equals(bean.getType_zuoye())) {
                                                    tv_zuoyeleixing.setText(lingyuList.get(i).getTitle());
                                                    zuoyeId = lingyuList.get(i).getId();
                                                }
                                            }
                                            tv_dx.setText(bean.getPxdx());
                                            tv_qylx.setText(bean.getType_company());
                                            tv_tx_rq.setText(bean.getTime_getfirst());
                                            ed_aq.setText(bean.getCardno_zj());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A failed detail load only shows a toast; the form
                                            // keeps whatever was filled before.
                                            showTextToast("获取数据失败");
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        } else {
                            // The company name is prefilled as stored in the user info, and is
                            // later submitted and sent to the search screen.
                            ed_compname.setText(userBean.getCompname());
                            // Name, ID number, phone and photos all come from the logged-in user.
                            ed_name.setText(userBean.getRealname());
                            ed_card.setText(userBean.getIdNum());
                            ed_phone.setText(userBean.getPhone());
                            Glide.with(_act).load(userBean.getPicsfzfm()).into(iv_card_f);
                            Glide.with(_act).load(userBean.getPicsfzzm()).into(iv_card_z);
                            img_sfzz = userBean.getPicsfzzm();
                            img_sfzf = userBean.getPicsfzfm();
                        }
                    }

                    // A failed type list is not reported here; lingyuList stays null and showZuoye
                    // shows its own toast later.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Each photo view passes its own request code, which onActivityResult uses to decide which
        // path field gets the upload.
        iv_card_z.setOnClickListener(v -> {
            selectImg(1001);
        });
        iv_card_f.setOnClickListener(v -> {
            selectImg(1002);
        });
        // The current company text goes to the search screen as "text"; the chosen name comes back
        // under request code 1004.
        bt_search.setOnClickListener(v -> {
            Intent intent = new Intent(_act, CompanySearchActivity.class);
            intent.putExtra("text", ed_compname.getText().toString());
            startActivityForResult(intent, 1004);
        });
        tv_xueli.setOnClickListener(v -> {
            showXueli();
        });
        bt_commit.setOnClickListener(v -> {
            commit();
        });
        tv_zuoyeleixing.setOnClickListener(v -> {
            showZuoye();
        });
        tv_tx_rq.setOnClickListener(v -> {
            showData();
        });
        tv_qylx.setOnClickListener(v -> {
            showGuanli();
        });
        tv_dx.setOnClickListener(v -> {
            showDuixiang();
        });
    }

    /**
     * The item click updates the text at once and confirm writes it again. Because pos2 is reset
     * to 0 and item 0 is preselected, confirming without a click sets the first option.
     */
    private void showGuanli() {
        String[] strs1 = {"工业企业", "商贸企业", "其它"};
        pos2 = 0;
        new AlertDialog.Builder(this).setCancelable(false).setTitle("请选择")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_qylx.setText(strs1[pos2]);
                    }
                }).
                setSingleChoiceItems(strs1, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pos2 = which;
                        tv_qylx.setText(strs1[pos2]);
                    }
                }).show();

    }

    /**
     * Here the text changes only on confirm, using pos3; confirming without a click selects
     * strs2[0].
     */
    private void showDuixiang() {
        pos3 = 0;
        new AlertDialog.Builder(this).setCancelable(false).setTitle("请选择")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_dx.setText(strs2[pos3]);
                    }
                }).
                setSingleChoiceItems(strs2, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pos3 = which;
                    }
                }).show();
    }

    /**
     * The picker opens on the current date taken from Calendar.
     */
    private void showData() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(_act, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int yearx, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based
                tv_tx_rq.setText(yearx + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, year, month, day).show();
    }

    /**
     * The dialog cannot be cancelled, so confirm is the only way out. Confirm uses pos1, which is
     * 0 unless an item was clicked, so zuoyeId is always set when the dialog closes.
     */
    private void showZuoye() {
        //弹出作业选择框
        List<String> list = new ArrayList<>();
        if (lingyuList == null || lingyuList.size() < 1) {
            showTextToast("获取作业类型失败");
            return;
        }
        for (int i = 0; i < lingyuList.size(); i++) {
            list.add(lingyuList.get(i).getTitle());
        }
        // The titles array keeps the order of lingyuList, so a dialog index maps straight back to
        // the same ZuoyeBean.
        String[] str = list.toArray(new String[list.size()]);
        pos1 = 0;
        new AlertDialog.Builder(this).setCancelable(false).setTitle("选择作业项目")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_zuoyeleixing.setText(lingyuList.get(pos1).getTitle());
                        zuoyeId = lingyuList.get(pos1).getId();
                    }
                }).
                setSingleChoiceItems(str, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pos1 = which;
                        tv_zuoyeleixing.setText(lingyuList.get(pos1).getTitle());
                        zuoyexm = lingyuList.get(pos1).getNo_bianma();//代码项目number
                        zuoyeId = lingyuList.get(pos1).getId();
                    }
                }).show();
    }

    /**
     * The text changes only when an item is clicked, because confirm has no listener; confirming
     * right away leaves the previous text in place.
     */
    private void showXueli() {
        String[] strs1 = {"博士", "硕士", "本科", "大专", "中专", "高中", "初中及以下"};
        new AlertDialog.Builder(this).setCancelable(false).setTitle("选择学历")
                .setPositiveButton("确定", null).
                setSingleChoiceItems(strs1, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_xueli.setText(strs1[which]);
                    }
                }).show();
    }

    /**
     * Opens the picker for a single image, allowing the camera but not video; reqcode comes back
     * unchanged in onActivityResult.
     */
    private void selectImg(int reqcode) {
        ImagePicker.getInstance()
                .setTitle("图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(1)
                .setImageLoader(new GlideLoader())
                .start(_act, reqcode);
    }

    /**
     * Handles the two photo uploads (1001 front, 1002 back), the company search (1004) and the
     * second enrollment step (123); a result other than RESULT_OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The progress dialog is dismissed in both onNext and onError, so each outcome closes
            // it.
            showDialog("上传中");
            // The picker allows one image, so only the first selected path is uploaded.
            List<String> selectPaths = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            MultipartBody.Part filed2 = createPathByFile("file", new File(selectPaths.get(0)));
            server.newUploadPic(filed2).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<UploadBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<UploadBean> value) {
                            disMiss();
                            UploadBean bean = value.getData();
                            // A path is kept only when the response has an absolute path;
                            // otherwise the old img_sfzz stays and a toast asks the user to check
                            // the photo.
                            if (bean != null && bean.getAbsPath() != null) {
                                img_sfzz = bean.getAbsPath();
                                Glide.with(_act).load(img_sfzz).into(iv_card_z);
                            } else {
                                showTextToast("上传失败,请检查照片是否合规");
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
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // Same flow as the front photo, but the result goes into img_sfzf and iv_card_f.
            showDialog("上传中");
            List<String> selectPaths = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            MultipartBody.Part filed2 = createPathByFile("file", new File(selectPaths.get(0)));
            server.newUploadPic(filed2).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<UploadBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<UploadBean> value) {
                            disMiss();
                            UploadBean bean = value.getData();
                            if (bean != null && bean.getAbsPath() != null) {
                                img_sfzf = bean.getAbsPath();
                                Glide.with(_act).load(img_sfzf).into(iv_card_f);
                            } else {
                                showTextToast("上传失败,请检查照片是否合规");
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
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            // The "name" extra from CompanySearchActivity replaces the company text.
            String name = data.getStringExtra("name");
            ed_compname.setText(name);
        } else if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            // An OK result from JinengTwoActivity means the enrollment is done: the list screen
            // opens and this screen finishes.
            Intent intent = new Intent(_act, BaomingListActivity.class);
            _act.startActivity(intent);
            finish();
        }

    }

    private RequestBody createFormField(String text) {
        return RequestBody.create(MultipartBody.FORM, text);
    }

    private MultipartBody.Part createPathByFile(String filedName, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(filedName, file.getName(), requestFile);
        return body;
    }

    /**
     * Validates in a fixed order and fills a TezhongCommitBean as it goes; the first failing check
     * shows its toast and returns, so nothing is sent until every required field passes.
     */
    private void commit() {
        TezhongCommitBean bean = new TezhongCommitBean();
        if (TextUtils.isEmpty(ed_compname.getText().toString())) {
            showTextToast("请输入公司名称");
            return;
        } else {
            bean.setSelcompname(ed_compname.getText().toString());
        }
        if (TextUtils.isEmpty(ed_name.getText().toString())) {
            showTextToast("请输入姓名");
            return;
        } else {
            bean.setUname(ed_name.getText().toString());
        }
        if (TextUtils.isEmpty(img_sfzz)) {
            showTextToast("请上传身份证正面");
            return;
        } else {
            bean.setPicsfzzm(img_sfzz);
        }
        if (TextUtils.isEmpty(img_sfzf)) {
            showTextToast("请上传身份证反面");
            return;
        } else {
            bean.setPicsfzfm(img_sfzf);
        }
        // Step is always "1" on this screen; the same value is sent and signed.
        bean.setStep("1");
        // Ethnicity is optional and may be sent as an empty string.
        bean.setNational(ed_mingzu.getText().toString());
        if (rb1.isChecked()) {
            bean.setType_px("1");
        } else {
            bean.setType_px("2");
        }
        if (TextUtils.isEmpty(ed_phone.getText().toString())) {
            showTextToast("请输入电话");
            return;
        } else {
            bean.setMobile(ed_phone.getText().toString());
        }
        if (TextUtils.isEmpty(ed_card.getText().toString())) {
            showTextToast("请输入身份证号");
            return;
        } else {
            bean.setIdNum(ed_card.getText().toString());
        }
        if (TextUtils.isEmpty(ed_address.getText().toString())) {
            showTextToast("请输入户籍所在地");
            return;
        } else {
            bean.setAddress_line(ed_address.getText().toString());
        }
        // Picker texts count as unset while they contain "选择"; the same test is used for the
        // operation type, date, target and company type.
        if (tv_xueli.getText().toString().contains("选择")) {
            showTextToast("请选择学历");
            return;
        } else {
            bean.setEdu(tv_xueli.getText().toString());
        }
        bean.setType_zhuncao(gw_zuoyeId);
        bean.setType_zuoye(zuoyeId);
        // Sex is 男 only when rb_sexy1 is checked; in every other case, including neither button
        // checked, it is 女.
        String Sex = null;
        if (rb_sexy1.isChecked()) {
            Sex = "男";
        } else {
            Sex = "女";
        }
        if (tv_zuoyeleixing.getText().toString().contains("选择")) {
            showTextToast("请选择作业类型");
            return;
        } else {
            bean.setType_zuoye(zuoyeId);
        }
        if (tv_tx_rq.getText().toString().contains("选择")) {
            showTextToast("请选择首发时间");
            return;
        } else {
            bean.setTime_getfirst(tv_tx_rq.getText().toString());
        }
        if (tv_dx.getText().toString().contains("选择")) {
            showTextToast("请选择培训对象");
            return;
        } else {
            bean.setPxdx(tv_dx.getText().toString());
        }
        if (tv_qylx.getText().toString().contains("选择")) {
            showTextToast("请选择企业类型");
            return;
        } else {
            bean.setType_company(tv_qylx.getText().toString());
        }
        if (TextUtils.isEmpty(ed_aq.getText().toString())) {
            showTextToast("请输入安全资格证号");
            return;
        } else {
            bean.setCardno_zj(ed_aq.getText().toString());
        }
        // With a zid the submission updates that enrollment through the postGM variant that takes
        // zid; otherwise it creates a new one.
        if (zid != null) {
            String timestamp = System.currentTimeMillis() / 1000 + "";
            Map<String, String> params = new HashMap<>();
            // The nonce is the fixed text "123", and the same text is passed as the first argument
            // of postGM.
            params.put("nonce", "123");
            params.put("timestamp", timestamp);
            params.put("appId", "YOUR_APP_ID");
            params.put("Sex", Sex);
            params.put("zid", zid);
            params.put("step", "1");
            params.put("Nation", bean.getNational());
            params.put("picsfzzm", bean.getPicsfzzm());
            params.put("picsfzfm", bean.getPicsfzfm());
            params.put("selcompname", bean.getSelcompname());
            params.put("IdNum", bean.getIdNum());
            params.put("mobile", bean.getMobile());
            // Age is the constant "20" in both the signed map and the call.
            params.put("age", "20");
            params.put("edu", bean.getEdu());
            params.put("type_px", bean.getType_px());
            params.put("type_zuoye", bean.getType_zuoye());
            params.put("pxdx", bean.getPxdx());
            params.put("time_getfirst", tv_tx_rq.getText().toString());
            params.put("cardno_zj", ed_aq.getText().toString());
            params.put("type_company", bean.getType_company());
            params.put("realname", userBean.getRealname());
            params.put("Addresssfz", ed_address.getText().toString());
            String sign = ServiceUtils.getSignString(params);
            // Argument order must follow the postGM declaration, since every value is a positional
            // String.
            server.postGM("123", timestamp, "YOUR_APP_ID", sign, zid, "1",
                    Sex, bean.getNational(), bean.getPicsfzzm(), bean.getPicsfzfm(), bean.getSelcompname()
                    , bean.getIdNum(), bean.getMobile(), "20", bean.getEdu(),
                    bean.getType_px(), bean.getType_zuoye(), bean.getType_zhuncao(), bean.getPxdx(), tv_tx_rq.getText().toString(),
                    ed_aq.getText().toString(), bean.getType_company(), userBean.getRealname(), ed_address.getText().toString()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<ZidBean> value) {
                            // Success is judged by the message text, not by a status code. Any
                            // other response leaves the user on this screen with no message.
                            if (value.getMsg().contains("成功")) {
                                // If the data object or its zid is missing, id stays null and
                                // JinengTwoActivity is still started.
                                String id = null;
                                try {
                                    id = value.getData().getZid();
                                } catch (Exception e) {
                                }
                                Intent intent = new Intent(_act, JinengTwoActivity.class);
                                intent.putExtra("pic1", img_sfzz);
                                intent.putExtra("pic2", img_sfzf);
                                intent.putExtra("id", id);
                                // Started for result with code 123, which onActivityResult handles
                                // by opening the list and finishing.
                                startActivityForResult(intent, 123);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network or parse failure shows a toast and leaves the form as it
                            // was, so the user can submit again.
                            showTextToast("提交失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Same signed map as the zid branch, minus the zid entry.
            String timestamp = System.currentTimeMillis() / 1000 + "";
            Map<String, String> params = new HashMap<>();
            params.put("nonce", "123");
            params.put("timestamp", timestamp);
            params.put("appId", "YOUR_APP_ID");
            params.put("Sex", Sex);
            params.put("step", "1");
            params.put("Nation", bean.getNational());
            params.put("picsfzzm", bean.getPicsfzzm());
            params.put("picsfzfm", bean.getPicsfzfm());
            params.put("selcompname", bean.getSelcompname());
            params.put("IdNum", bean.getIdNum());
            params.put("mobile", bean.getMobile());
            params.put("age", "20");
            params.put("edu", bean.getEdu());
            params.put("type_px", bean.getType_px());
            params.put("type_zuoye", bean.getType_zuoye());
            params.put("pxdx", bean.getPxdx());
            params.put("time_getfirst", tv_tx_rq.getText().toString());
            params.put("cardno_zj", ed_aq.getText().toString());
            params.put("type_company", bean.getType_company());
            params.put("realname", userBean.getRealname());
            params.put("Addresssfz", ed_address.getText().toString());
            String sign = ServiceUtils.getSignString(params);
            // This postGM call takes no zid argument and otherwise passes the same values in the
            // same order.
            server.postGM("123", timestamp, "YOUR_APP_ID", sign, "1",
                    Sex, bean.getNational(), bean.getPicsfzzm(), bean.getPicsfzfm(), bean.getSelcompname()
                    , bean.getIdNum(), bean.getMobile(), "20", bean.getEdu(),
                    bean.getType_px(), bean.getType_zuoye(), bean.getType_zhuncao(), bean.getPxdx(), tv_tx_rq.getText().toString(),
                    ed_aq.getText().toString(), bean.getType_company(), userBean.getRealname(), ed_address.getText().toString()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<ZidBean> value) {
                            if (value.getMsg().contains("成功")) {
                                try {
                                    // A null data object throws inside the try, and no navigation
                                    // happens.
                                    String id = value.getData().getZid();
                                    Intent intent = new Intent(_act, JinengTwoActivity.class);
                                    intent.putExtra("pic1", img_sfzz);
                                    intent.putExtra("pic2", img_sfzf);
                                    intent.putExtra("id", id);
                                    startActivityForResult(intent, 123);
                                } catch (Exception e) {

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same failure handling as the update branch.
                            showTextToast("提交失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Layout resource used for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_gongmao;
    }

    /**
     * Clearing disposes every pending request before the activity goes away, so no callback writes
     * to views or starts screens after destruction.
     */
    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
