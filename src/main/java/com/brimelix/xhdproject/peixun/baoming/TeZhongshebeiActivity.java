/*
 * Collects a special-equipment training sign-up as one form, then submits it as step 1 and opens
 * the second step. initData first loads the list of work projects; only when that list arrives
 * does it either load an existing registration named by the "id" extra or prefill from the
 * logged-in user. Tapping the three image views picks one photo each, and onActivityResult uploads
 * it at once and keeps the returned server path. commit() checks the fields in order, signs the
 * same values it sends, and calls one of two postTZ forms depending on whether an id exists. When
 * the second step returns RESULT_OK, this screen opens the registration list and closes.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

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

/**
 * Form state lives in plain fields shared by the network callbacks, dialogs and commit(); every
 * subscription goes into one CompositeDisposable so onDestroy can stop them together.
 */
public class TeZhongshebeiActivity extends BaseActivity {
    @BindView(R.id.iv_card_z)
    ImageView iv_card_z;

    @BindView(R.id.ed_compname)
    EditText ed_compname;
    @BindView(R.id.bt_search)
    Button bt_search;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_card)
    EditText ed_card;
    @BindView(R.id.iv_card_f)
    ImageView iv_card_f;

    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb_sexy1)
    RadioButton rb_sexy1;
    @BindView(R.id.rb_sexy2)
    RadioButton rb_sexy2;
    @BindView(R.id.rg_sexy)
    RadioGroup rg_sexy;
    @BindView(R.id.ll_zheng)
    LinearLayout ll_zheng;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_old_name)
    EditText ed_old_name;
    @BindView(R.id.tv_tx_address)
    TextView tv_tx_address;
    @BindView(R.id.ed_address)
    EditText ed_address;
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;

    @BindView(R.id.tv_tx_zyxm)
    TextView tv_tx_zyxm;
    @BindView(R.id.tv_zydm)
    TextView tv_zydm;

    @BindView(R.id.ed_zjbh)
    EditText ed_zjbh;
    @BindView(R.id.tv_date_fz)
    TextView tv_date_fz;
    @BindView(R.id.iv_zj)
    ImageView iv_zj;
    @BindView(R.id.ed_comp_name)
    EditText ed_comp_name;

    @BindView(R.id.ed_company_phone)
    EditText ed_company_phone;
    @BindView(R.id.ll_shixi)
    LinearLayout ll_shixi;

    /**
     * The field named ed_shixi is bound to ed_nainxian; its text is sent as yearfollow_tzsb and is
     * required only when rb1 is checked.
     */
    @BindView(R.id.ed_nainxian)
    EditText ed_shixi;
    /**
     * Sent as Nation with no check, so an empty value is allowed.
     */
    @BindView(R.id.ed_mingzu)
    EditText ed_mingzu;

    @BindView(R.id.ed_detail_address)
    EditText ed_detail_address;
    /**
     * Sent as areacode and filled from getAreacode when an existing registration loads; commit
     * rejects it when empty.
     */
    @BindView(R.id.ed_mail)
    EditText ed_mail;

    @BindView(R.id.rg_px_type)
    RadioGroup rg_px_type;
    @BindView(R.id.bt_commit)
    Button bt_commit;

    /**
     * Created in initData; every request in this class, including the uploads in onActivityResult,
     * goes through it.
     */
    private PxRequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Server path of the image picked with request code 1001 and shown in iv_card_z; commit
     * refuses to submit while it is empty and sends it as picsfzzm.
     */
    String img_sfzz;
    /**
     * Server path of the image picked with request code 1002 and shown in iv_card_f; required by
     * commit and sent as picsfzfm.
     */
    String img_sfzf;
    /**
     * Read from the static PxActivity.userInfo in initData; both prefill paths and both submits
     * read realname from it.
     */
    PxloginBean userBean;
    ResponseUserModel model;
    /**
     * Null means a new sign-up. Otherwise it selects the detail load in initData and the postTZ
     * form that carries zid.
     */
    String zid;
    /**
     * Path of the image for request code 1003; unlike the two others it is optional and may be
     * sent as null.
     */
    String img_zj;

    @Override
    public void initView() {
        settitle("特种设备报名");
        // Null when the starting Intent has no "id" extra, which makes this a new registration.
        zid = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        model = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        // Must run before any request; the click handlers below are registered after it, so no
        // upload can start without a server.
        server = PxRequestApi.create(PxRequestService.class);

        // Nonce is a random double in [0, 100) turned into text, and the timestamp is whole
        // seconds because of integer division.
        String nonce = "" + Math.random() * 100;
        String ime = "" + System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("nonce", nonce);
        map.put("timestamp", ime);
        map.put("appId", "YOUR_APP_ID");
        // The same literals go into the map and into the call; the signature is computed over the
        // map, so a value changed in one place must change in the other too.
        map.put("pxjgid", "224");
        map.put("pid", "2");
        String sign = ServiceUtils.getSignString(map);
        // Depends on PxActivity having set userInfo earlier; if it is null, the prefill in onNext
        // fails.
        userBean = PxActivity.userInfo;
        server.getTeZuoye(nonce, ime, "YOUR_APP_ID", sign, "224", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<List<ZuoyeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<List<ZuoyeBean>> listPxResponseData) {
                        // Kept so showZuoye can build its dialog and the detail load can turn the
                        // saved project id into a title and code.
                        zuoyeList = listPxResponseData.getData();

                        // The detail request is nested here because matching id_zuoye to a project
                        // needs zuoyeList already filled; if the list request fails, onError does
                        // nothing, so neither prefill runs.
                        if (zid != null) {//已有报名，加载详情
                            String nonce = "" + Math.random() * 100;
                            String ime = "" + System.currentTimeMillis() / 1000;
                            Map<String, String> map = new HashMap<>();
                            map.put("nonce", nonce);
                            map.put("timestamp", ime);
                            map.put("appId", "YOUR_APP_ID");
                            map.put("zid", zid);
                            // The map and the call hold the same idNum and zid values, though the
                            // call passes them in a different order.
                            map.put("idNum", PxActivity.userInfo.getIdNum());
                            String sign = ServiceUtils.getSignString(map);
                            server.getBaomingDetail(nonce, ime, "YOUR_APP_ID", sign, PxActivity.userInfo.getIdNum(), zid)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .safeSubscribe(new Observer<PxResponseData<BaomingDetailBean>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            disposables.add(d);
                                        }

                                        @Override
                                        public void onNext(PxResponseData<BaomingDetailBean> baomingDetailBeanPxResponseData) {
                                            BaomingDetailBean data = baomingDetailBeanPxResponseData.getData();
                                            ed_compname.setText(data.getCompname());
                                            // The name comes from the logged-in user, not from the
                                            // loaded registration, while the other fields come
                                            // from the registration.
                                            ed_name.setText(userBean.getRealname());
                                            ed_card.setText(data.getIdNum());
                                            ed_phone.setText(data.getPhone());
                                            ed_shixi.setText(data.getYearfollow_tzsb());
                                            Glide.with(_act).load(data.getUinfo_person().getPicsfzfm()).into(iv_card_f);
                                            Glide.with(_act).load(data.getUinfo_person().getPicsfzzm()).into(iv_card_z);
                                            // Storing the existing server paths lets commit pass
                                            // its image checks without a new upload; a later
                                            // upload replaces them.
                                            img_sfzz = data.getUinfo_person().getPicsfzzm();
                                            img_sfzf = data.getUinfo_person().getPicsfzfm();
                                            img_zj = data.getUinfo_person().getPiczj();
                                            if (img_zj != null) {
                                                Glide.with(_act).load(data.getUinfo_person().getPiczj()).into(iv_zj);
                                            }
                                            // Any type_px other than "1" is treated as type 2.
                                            if (data.getType_px().equals("1")) {
                                                rb1.setClickable(true);
                                            } else {
                                                rb2.setClickable(true);
                                            }
                                            ed_old_name.setText(data.getName_before());
                                            ed_address.setText(data.getArea());
                                            tv_xueli.setText(data.getEdu());
                                            ed_mail.setText(data.getAreacode());
                                            // Filling these fields lets commit's area check pass
                                            // without opening the picker again; they are sent back
                                            // as province_comp, city_comp and area_comp.
                                            province1 = data.getProvince_comp();
                                            city1 = data.getCity_comp();
                                            district1 = data.getArea_comp();
                                            tv_tx_address.setText(province1 + "-" + city1 + "-" + district1);
                                            ed_detail_address.setText(data.getAddress_line());

                                            // Linear search by id; when no project matches, the
                                            // project text keeps its initial value, and zuoyeId
                                            // and zuoyexm stay null.
                                            for (int i = 0; i < zuoyeList.size(); i++) {
                                                if (data.getId_zuoye().equals(zuoyeList.get(i).getId())) {
                                                    tv_tx_zyxm.setText(zuoyeList.get(i).getTitle());
                                                    tv_zydm.setText(zuoyeList.get(i).getNo_bianma());
                                                    zuoyeId = zuoyeList.get(i).getId();
                                                    zuoyexm = zuoyeList.get(i).getNo_bianma();

                                                }
                                            }
                                            // Only the exact values 男 and 女 check a button; any
                                            // other value leaves both unchecked.
                                            if (data.getSex() != null) {
                                                if (data.getSex().equals("男")) {
                                                    rb_sexy1.setChecked(true);
                                                }else {
                                                    if(data.getSex().equals("女")){
                                                        rb_sexy2.setChecked(true);
                                                    }
                                                }
                                            }
                                            // The group listener was registered before this
                                            // callback could run, so when this changes the checked
                                            // button it also switches ll_shixi and ll_zheng.
                                            if (data.getType_px().equals("1")) {
                                                rb1.setChecked(true);
                                            } else {
                                                rb2.setChecked(true);
                                            }
                                            ed_zjbh.setText(data.getCardno_zj());
                                            // Shown as received; commit later sends whatever this
                                            // text holds when type 2 is chosen.
                                            tv_date_fz.setText(data.getTime_getfirst());
                                            ed_comp_name.setText(data.getCompany_person());
                                            ed_company_phone.setText(data.getCompany_tel());


                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            showTextToast("获取数据失败");
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    })
                            ;
                        } else {
                            // The name is prefilled as stored in the user info and is submitted
                            // with the field unless the user edits it.
                            ed_compname.setText(userBean.getCompname());
                            // New registration: only identity fields and the two images are
                            // prefilled; the images count as uploaded because their paths are
                            // stored below.
                            ed_name.setText(userBean.getRealname());
                            ed_card.setText(userBean.getIdNum());
                            ed_phone.setText(userBean.getPhone());
                            Glide.with(_act).load(userBean.getPicsfzfm()).into(iv_card_f);
                            Glide.with(_act).load(userBean.getPicsfzzm()).into(iv_card_z);
                            img_sfzz = userBean.getPicsfzzm();
                            img_sfzf = userBean.getPicsfzfm();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Each image view starts the picker with its own request code, and onActivityResult uses
        // that code to decide which field and view get the uploaded path.
        iv_card_z.setOnClickListener(view -> {
            selectImg(1001);
        });
        iv_card_f.setOnClickListener(view -> {
            selectImg(1002);
        });
        iv_zj.setOnClickListener(view -> {
            selectImg(1003);
        });
        // Opens the company search with the current text; its result returns under request code
        // 1004 and replaces ed_compname.
        bt_search.setOnClickListener(view -> {
            //搜索单位
            Intent intent = new Intent(_act, CompanySearchActivity.class);
            intent.putExtra("text", ed_compname.getText().toString());
            startActivityForResult(intent, 1004);
        });
        tv_tx_address.setOnClickListener(view -> {
            showAddressSelectView();
        });
        tv_tx_zyxm.setOnClickListener(view -> {
            showZuoye();
        });
        tv_xueli.setOnClickListener(view -> {
            showXueli();
        });
        bt_commit.setOnClickListener(view -> {
            commit();
        });
        // Type 1 (rb1) shows the internship-years block; any other checked id shows the
        // certificate block instead.
        rg_px_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb1) {
                    ll_shixi.setVisibility(View.VISIBLE);
                    ll_zheng.setVisibility(View.GONE);
                } else {
                    ll_shixi.setVisibility(View.GONE);
                    ll_zheng.setVisibility(View.VISIBLE);
                }
            }
        });
        // The picker opens on today's date.
        tv_date_fz.setOnClickListener(view -> {
            showDateSelect();
        });
    }

    private void showDateSelect() {
        Calendar calendar = Calendar.getInstance();
        // i is the year, i1 the zero-based month and i2 the day; for example month index 8 and day
        // 7 give "-9-7" after the year, with no zero padding.
        DatePickerDialog d = new DatePickerDialog(_act, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // 月份从0开始
                tv_date_fz.setText(i + "-" + (i1 + 1) + "-" + i2);
            }
        }, calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        d.show();

    }


    private void showXueli() {
        // None of these labels contains 选择, so once one is picked commit's check on tv_xueli
        // passes.
        String[] strs = new String[7];
        strs[0] = "博士";
        strs[1] = "硕士";
        strs[2] = "本科";
        strs[3] = "大专";
        strs[4] = "中专";
        strs[5] = "高中";
        strs[6] = "初中及以下";
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("选择学历")  //这里是表头的内容
                .setPositiveButton("确定", null)
                .setSingleChoiceItems(strs, 0, new DialogInterface.OnClickListener() {   //内容，默认选项，点击事件
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) { //i是点击内容所在下标，如0，1，2等
                        // The text changes only when an item is tapped; the OK button has no
                        // listener and just closes the dialog.
                        tv_xueli.setText(strs[i]);
                    }
                })
                .show();   //显示弹出框
    }

    private void showZuoye() {
        List<String> zuoyeLists = new ArrayList<>();

        // A null or empty list means the project request has not returned or failed, so only a
        // toast is shown.
        if (zuoyeList != null && zuoyeList.size() >= 1) {
            for (int j = 0; j < zuoyeList.size(); j++) {
                zuoyeLists.add(zuoyeList.get(j).getTitle());
            }
            // The array keeps zuoyeList's order, so a dialog index is also an index into
            // zuoyeList.
            String[] strs = zuoyeLists.toArray(new String[zuoyeLists.size()]);

            posit2 = 0;
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle("选择作业项目")  //这里是表头的内容
                    .setPositiveButton("确定", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // posit2 is reset to 0 each time the dialog opens. OK without a tap
                            // applies the first project, which is the one shown checked.
                            tv_tx_zyxm.setText(zuoyeList.get(posit2).getTitle());
                            tv_zydm.setText(zuoyeList.get(posit2).getNo_bianma());
                            zuoyexm = zuoyeList.get(posit2).getNo_bianma();
                            zuoyeId = zuoyeList.get(posit2).getId();
                        }
                    })
                    .setSingleChoiceItems(strs, 0, new DialogInterface.OnClickListener() {   //内容，默认选项，点击事件
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) { //i是点击内容所在下标，如0，1，2等
                            // Each tap writes the choice to the views and fields at once and
                            // stores the index for the OK handler.
                            posit2 = i;
                            tv_tx_zyxm.setText(zuoyeList.get(i).getTitle());
                            tv_zydm.setText(zuoyeList.get(i).getNo_bianma());
                            zuoyexm = zuoyeList.get(i).getNo_bianma();
                            zuoyeId = zuoyeList.get(i).getId();
                        }
                    })
                    .show();   //显示弹出框
        } else {
            showTextToast("获取作业项目失败");
        }
    }

    String province1;
    String city1;
    String district1;

    private void showAddressSelectView() {
        // Configured for province, city and district, so onSelected always gets all three levels.
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(this);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                tv_tx_address.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                // These three fields feed commit: it checks only that province1 is non-empty, then
                // sends all three.
                province1 = province.getName();
                city1 = city.getName();
                district1 = district.getName();
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.showCityPicker();
    }


    /**
     * At most one image and no video can be picked; the chosen path comes back in onActivityResult
     * under the given code.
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
                .start(_act, code); // 请求码

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three upload branches differ only in which path field and view receive the result
        // and in the failure text.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            showDialog("上传中");
            // setMaxCount(1) in selectImg means the first path is the only one.
            List<String> sds = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            File file = new File(sds.get(0));
            // The file is sent as one multipart part named "file".
            MultipartBody.Part part = createPathByFile("file", file);

            server.newUploadPic(part)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<UploadBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<UploadBean> uploadBeanPxResponseData) {
                            // The progress dialog is closed on both success and error, so it
                            // cannot stay open after a reply.
                            disMiss();
                            UploadBean data = uploadBeanPxResponseData.getData();
                            // A reply without data or without absPath counts as failure and keeps
                            // the previous path, so an older upload stays in effect.
                            if (data != null && data.getAbsPath() != null) {
                                img_sfzz = data.getAbsPath();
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
            showDialog("上传中");
            List<String> sds = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            File file = new File(sds.get(0));
            MultipartBody.Part part = createPathByFile("file", file);
            server.newUploadPic(part)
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
                            UploadBean data = uploadBeanPxResponseData.getData();
                            if (data != null && data.getAbsPath() != null) {
                                img_sfzf = data.getAbsPath();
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
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            showDialog("上传中");
            List<String> sds = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            File file = new File(sds.get(0));

            MultipartBody.Part part = createPathByFile("file", file);
            server.newUploadPic(part)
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

                            UploadBean data = uploadBeanPxResponseData.getData();
                            // Same rule as the other uploads, but a failed reply here sets img_zj
                            // to null instead of keeping the old path.
                            img_zj = data != null ? data.getAbsPath() : null;
                            if (img_zj != null) {
                                Glide.with(_act).load(img_zj).into(iv_zj);
                            } else {
                                showTextToast("上传失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            disMiss();
                            showTextToast("上传失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            // Filled from the "name" extra that the company search returns.
            ed_compname.setText(data.getStringExtra("name"));
        }else if (requestCode==123&&resultCode==Activity.RESULT_OK){
            // Request code 123 is the second step started from commit; when it succeeds, this
            // screen opens the list and closes.
            Intent intent = new Intent(_act, BaomingListActivity.class);
            _act.startActivity(intent);
            finish();
        }


    }

    private RequestBody createFormField(String value) {
        return RequestBody.create(MultipartBody.FORM, value);
    }

    private MultipartBody.Part createPathByFile(String key, File file) {
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), photoRequestBody);
    }

    /**
     * Null until the first request in initData returns.
     */
    List<ZuoyeBean> zuoyeList;
    /**
     * Project id sent as id_zuoye; set by the detail match or by the project dialog.
     */
    String zuoyeId;
    /**
     * Holds the project's No_bianma, which is sent as type_zuoye.
     */
    String zuoyexm;

    /**
     * Validation stops at the first missing field with a toast, so fields are checked in this
     * order: company, name, both images, training-type fields, phone, ID number, area text,
     * education, areacode, region, detail address, project.
     */
    private void commit() {
        TezhongCommitBean tezhongCommitBean = new TezhongCommitBean();

        if (TextUtils.isEmpty(ed_compname.getText().toString())) {
            showTextToast("请输入公司名称");
            return;
        } else {
            tezhongCommitBean.setSelcompname(ed_compname.getText().toString());
        }
        if (TextUtils.isEmpty(ed_name.getText().toString())) {
            showTextToast("请输入姓名");
            return;
        } else {
            tezhongCommitBean.setUname(ed_name.getText().toString());
        }
        if (TextUtils.isEmpty(img_sfzz)) {
            showTextToast("请上传身份证正面");
            return;
        } else {
            tezhongCommitBean.setPicsfzzm(img_sfzz);
        }
        if (TextUtils.isEmpty(img_sfzf)) {
            showTextToast("请上传身份证反面");
            return;
        } else {
            tezhongCommitBean.setPicsfzfm(img_sfzf);
        }
        // The third image is not checked, so a null path is submitted.
        tezhongCommitBean.setPiczj(img_zj);

        // Every submit from this screen is step "1".
        tezhongCommitBean.setStep("1");
        tezhongCommitBean.setNational(ed_mingzu.getText().toString());
        //判断培训类型
        if (rb1.isChecked()) {
            // For type 1 only the internship years are required, and the four certificate fields
            // are sent as empty strings.
            if (TextUtils.isEmpty(ed_shixi.getText().toString())) {
                showTextToast("请输入实习年限");
                return;
            } else {
                tezhongCommitBean.setCardno_zj("");
            }
            tezhongCommitBean.setType_px("1");
            tezhongCommitBean.setCompany_person("");
            tezhongCommitBean.setCompany_tel("");
            tezhongCommitBean.setTime_getfirst("");

        } else {
            // Type 2 requires certificate number, issue date, contact person and contact phone.
            tezhongCommitBean.setType_px("2");
            if (TextUtils.isEmpty(ed_zjbh.getText().toString())) {
                showTextToast("请输入证件编号");
                return;
            } else {
                tezhongCommitBean.setCardno_zj(ed_zjbh.getText().toString());
            }
            // A date is treated as unset while the text still contains 选择; a date chosen with the
            // picker never does, because it holds only digits and dashes.
            if (tv_date_fz.getText().toString().contains("选择")) {
                showTextToast("选择发证日期");
                return;
            } else {
                tezhongCommitBean.setTime_getfirst(tv_date_fz.getText().toString());
            }
            if (TextUtils.isEmpty(ed_comp_name.getText().toString())) {
                showTextToast("请输入单位联系人");
                return;
            } else {
                tezhongCommitBean.setCompany_person(ed_comp_name.getText().toString());
            }
            if (TextUtils.isEmpty(ed_company_phone.getText().toString())) {
                showTextToast("请输入单位联系人电话");
                return;
            } else {
                tezhongCommitBean.setCompany_tel(ed_company_phone.getText().toString());
            }

        }
        // The values below are read from the widgets at submit time, so edits made after a prefill
        // are what gets sent.
        if (TextUtils.isEmpty(ed_phone.getText().toString())) {
            showTextToast("请输入电话");
            return;
        } else {
            tezhongCommitBean.setMobile(ed_phone.getText().toString());
        }
        if (TextUtils.isEmpty(ed_card.getText().toString())) {
            showTextToast("请输入身份证号");
            return;
        } else {
            tezhongCommitBean.setIdNum(ed_card.getText().toString());
        }
        // Former name is optional and sent even when empty.
        tezhongCommitBean.setName_before(ed_old_name.getText().toString());
        if (TextUtils.isEmpty(ed_address.getText().toString())) {
            showTextToast("请输入户籍所在地");
            return;
        } else {
            tezhongCommitBean.setAddress_line(ed_address.getText().toString());
        }
        // Uses the same 选择 test as the date check; every education label from showXueli passes it.
        if (tv_xueli.getText().toString().contains("选择")) {
            showTextToast("请选择学历");
            return;
        } else {
            tezhongCommitBean.setEdu(tv_xueli.getText().toString());
        }
        if (TextUtils.isEmpty(ed_mail.getText().toString())) {
            showTextToast("请输入邮政编码");
            return;
        } else {
            tezhongCommitBean.setAreacode(ed_mail.getText().toString());
        }
        // Only the province is checked; city and district come from the same picker selection or
        // the same detail load.
        if (TextUtils.isEmpty(province1)) {
            showTextToast("请选择地区");
            return;
        } else {
            tezhongCommitBean.setProvince_line(province1);
            tezhongCommitBean.setCity_line(city1);
            tezhongCommitBean.setArea_line(district1);
        }

        if (TextUtils.isEmpty(ed_detail_address.getText().toString())) {
            showTextToast("请输入详细地址");
            return;
        } else {

            tezhongCommitBean.setAddress_comp(ed_detail_address.getText().toString());
        }
        // Passes once the project text was changed by the dialog or by the detail match.
        if (tv_tx_zyxm.getText().toString().contains("选择")) {
            showTextToast("请选择作业项目");
            return;
        } else {
            tezhongCommitBean.setId_zuoye(zuoyeId);
            tezhongCommitBean.setType_zuoye(zuoyexm);
        }
        // Anything but rb_sexy1 checked, including no choice, is sent as 女.
        String sex = "男";
        if (rb_sexy1.isChecked()) {
            sex = "男";
        } else {
            sex = "女";
        }


        // An existing registration is sent with zid, a new one without it; the two branches
        // otherwise build the same map and pass the same values.
        if (zid != null) {
            String ime = System.currentTimeMillis() / 1000 + "";
            Map<String, String> maps = new HashMap<>();
            // The nonce here is a fixed string, unlike the random ones in initData.
            String nonce = "67234";
            maps.put("nonce", nonce);
            maps.put("timestamp", ime);
            maps.put("appId", "YOUR_APP_ID");
            maps.put("step", "1");
            maps.put("zid", zid);
            // Keys must match what the server signs on, letter case included, as in Sex, Nation
            // and IdNum.
            maps.put("Sex", sex);
            maps.put("piczj", img_zj);
            maps.put("Nation", tezhongCommitBean.getNational());
            maps.put("picsfzzm", tezhongCommitBean.getPicsfzzm());
            maps.put("picsfzfm", tezhongCommitBean.getPicsfzfm());
            maps.put("selcompname", tezhongCommitBean.getSelcompname());
            // IdNum and mobile are the form's; realname is taken from userBean.
            maps.put("IdNum", tezhongCommitBean.getIdNum());
            maps.put("mobile", tezhongCommitBean.getMobile());
            maps.put("name_before", ed_old_name.getText().toString());
            // Age is always sent as "0".
            maps.put("age", "0");
            maps.put("edu", tezhongCommitBean.getEdu());
            maps.put("type_px", tezhongCommitBean.getType_px());
            maps.put("province_comp", province1);
            maps.put("city_comp", city1);
            maps.put("area_comp", district1);
            maps.put("address_comp", tezhongCommitBean.getAddress_comp());
            maps.put("address_line", ed_detail_address.getText().toString());
            maps.put("areacode", ed_mail.getText().toString());
            maps.put("type_zuoye", tezhongCommitBean.getType_zuoye());
            maps.put("id_zuoye", tezhongCommitBean.getId_zuoye());
            maps.put("cardno_zj", tezhongCommitBean.getCardno_zj());
            maps.put("time_getfirst", tezhongCommitBean.getTime_getfirst());
            maps.put("company_person", tezhongCommitBean.getCompany_person());
            maps.put("company_tel", tezhongCommitBean.getCompany_tel());
            maps.put("realname", userBean.getRealname());
            maps.put("yearfollow_tzsb", ed_shixi.getText().toString());
            maps.put("area", ed_address.getText().toString());
            // The signature covers exactly the values in maps, so each argument to postTZ must
            // equal the value stored under its key.
            String sign = ServiceUtils.getSignString(maps);
            // Arguments are positional; their order must follow the PxRequestService signature,
            // which is not the same as the order of the map entries.
            server.postTZ(nonce, ime, "YOUR_APP_ID", sign, zid, "1", sex, img_zj, tezhongCommitBean.getNational(), tezhongCommitBean.getPicsfzzm()
                    , tezhongCommitBean.getPicsfzfm(), tezhongCommitBean.getSelcompname(), tezhongCommitBean.getIdNum(), tezhongCommitBean.getMobile(), ed_old_name.getText().toString(), "0",
                    tezhongCommitBean.getEdu(), tezhongCommitBean.getType_px(), province1, city1, district1, tezhongCommitBean.getAddress_comp(), ed_detail_address.getText().toString()
                    , ed_mail.getText().toString(), tezhongCommitBean.getType_zuoye(), tezhongCommitBean.getId_zuoye(), tezhongCommitBean.getCardno_zj(), tezhongCommitBean.getTime_getfirst(),
                    tezhongCommitBean.getCompany_person(), tezhongCommitBean.getCompany_tel(), userBean.getRealname(), ed_shixi.getText().toString(), ed_address.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<ZidBean> zidBeanPxResponseData) {
                            // Success is judged only by the message text containing 成功; any other
                            // reply does nothing, without a toast.
                            if (zidBeanPxResponseData.getMsg().contains("成功")) {
                                String id;
                                // A reply without data makes getData() null; the catch turns that
                                // into a null id for the next screen.
                                try {
                                    id = zidBeanPxResponseData.getData().getZid();
                                } catch (Exception e) {
                                    id = null;
                                }

                                // The next step gets both image paths and the id, and its result
                                // returns under request code 123.
                                Intent intent = new Intent(_act, TeZhongShebeiTwoActivity.class);
                                intent.putExtra("pic1", img_sfzz);
                                intent.putExtra("pic2", img_sfzf);
                                intent.putExtra("id", id);
                                startActivityForResult(intent,123);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showTextToast("提交失败,请检查网络");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // New registration: same map without zid, and the postTZ form that takes no zid.
            String ime = System.currentTimeMillis() / 1000 + "";
            Map<String, String> maps = new HashMap<>();
            String nonce = "67234";
            maps.put("nonce", nonce);
            maps.put("timestamp", ime);
            maps.put("appId", "YOUR_APP_ID");
            maps.put("step", "1");
            maps.put("Sex", sex);
            maps.put("piczj", img_zj);
            maps.put("Nation", tezhongCommitBean.getNational());
            maps.put("picsfzzm", tezhongCommitBean.getPicsfzzm());
            maps.put("picsfzfm", tezhongCommitBean.getPicsfzfm());
            maps.put("selcompname", tezhongCommitBean.getSelcompname());
            maps.put("IdNum", tezhongCommitBean.getIdNum());
            maps.put("mobile", tezhongCommitBean.getMobile());
            maps.put("name_before", ed_old_name.getText().toString());
            maps.put("age", "0");
            maps.put("edu", tezhongCommitBean.getEdu());
            maps.put("type_px", tezhongCommitBean.getType_px());
            maps.put("province_comp", province1);
            maps.put("city_comp", city1);
            maps.put("area_comp", district1);
            maps.put("address_comp", tezhongCommitBean.getAddress_comp());
            maps.put("address_line", ed_detail_address.getText().toString());
            maps.put("areacode", ed_mail.getText().toString());
            maps.put("type_zuoye", tezhongCommitBean.getType_zuoye());
            maps.put("id_zuoye", tezhongCommitBean.getId_zuoye());
            maps.put("cardno_zj", tezhongCommitBean.getCardno_zj());
            maps.put("time_getfirst", tezhongCommitBean.getTime_getfirst());
            maps.put("company_person", tezhongCommitBean.getCompany_person());
            maps.put("company_tel", tezhongCommitBean.getCompany_tel());
            maps.put("realname", userBean.getRealname());
            maps.put("yearfollow_tzsb", ed_shixi.getText().toString());
            maps.put("area", ed_address.getText().toString());
            String sign = ServiceUtils.getSignString(maps);
            // Same argument order as the call above, minus zid.
            server.postTZ(nonce, ime, "YOUR_APP_ID", sign, "1", sex, img_zj, tezhongCommitBean.getNational(), tezhongCommitBean.getPicsfzzm()
                    , tezhongCommitBean.getPicsfzfm(), tezhongCommitBean.getSelcompname(), tezhongCommitBean.getIdNum(), tezhongCommitBean.getMobile(), ed_old_name.getText().toString(), "0",
                    tezhongCommitBean.getEdu(), tezhongCommitBean.getType_px(), province1, city1, district1, tezhongCommitBean.getAddress_comp(), ed_detail_address.getText().toString()
                    , ed_mail.getText().toString(), tezhongCommitBean.getType_zuoye(), tezhongCommitBean.getId_zuoye(), tezhongCommitBean.getCardno_zj(), tezhongCommitBean.getTime_getfirst(),
                    tezhongCommitBean.getCompany_person(), tezhongCommitBean.getCompany_tel(), userBean.getRealname(), ed_shixi.getText().toString(), ed_address.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<ZidBean> zidBeanPxResponseData) {
                            // Same handling as the update branch: only a message containing 成功
                            // moves to step two.
                            if (zidBeanPxResponseData.getMsg().contains("成功")) {

                                String id;
                                try {
                                    id = zidBeanPxResponseData.getData().getZid();
                                } catch (Exception e) {
                                    id = null;
                                }
                                Intent intent = new Intent(_act, TeZhongShebeiTwoActivity.class);
                                intent.putExtra("pic1", img_sfzz);
                                intent.putExtra("pic2", img_sfzf);
                                intent.putExtra("id", id);
                                startActivityForResult(intent,123);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showTextToast("提交失败,请检查网络");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }


    }

    /**
     * Index last chosen in the project dialog; showZuoye sets it to 0 each time it opens.
     */
    int posit2;

    @Override
    public int getLayoutId() {
        // The layout whose views the @BindView fields are bound from.
        return R.layout.activity_tezhongzuoye;
    }

    @Override
    protected void onDestroy() {
        // clear() disposes every request still running, so no callback updates views after the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
