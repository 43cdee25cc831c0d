/*
 * Builds and submits a registration form. On start it fetches a signed list of job items. It then
 * fills the form either from the logged-in user in PxActivity.userInfo or, when an "id" extra is
 * present, from the existing record fetched by that id. Pickers for the job item, post, education,
 * three regions and images each write both a view and a matching field; picked images are uploaded
 * and the returned paths are kept. commit checks fields in order, stops at the first missing one
 * with a toast, then signs a parameter map and posts it. A success opens ZuoyeTwoActivity, whose
 * OK result leads on to BaomingListActivity.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.brimelix.xhdproject.peixun.baoming.BaomingListActivity;
import com.brimelix.xhdproject.peixun.baoming.CompanySearchActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form state lives in plain fields shared by the network callbacks, the picker dialogs and commit.
 * For images, job item, post and regions, commit reads those fields (img_*, zuoyeId, gw_zuoyeId,
 * province/city/district) rather than the text shown in the views.
 */
public class ZuoyeActivity extends BaseActivity {
    @BindView(R.id.bt_search)
    Button bt_search;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.ed_compname)
    EditText ed_compname;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_card)
    EditText ed_card;
    @BindView(R.id.iv_card_z)
    ImageView iv_card_z;
    @BindView(R.id.iv_card_f)
    ImageView iv_card_f;
    /**
     * Its listener below is empty. commit reads rb1.isChecked() directly and sends type_px "1"
     * when rb1 is checked and "2" otherwise.
     */
    @BindView(R.id.rg_px_type)
    RadioGroup rg_px_type;

    @BindView(R.id.ed_mingzu)
    EditText ed_mingzu;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_old_name)
    EditText ed_old_name;
    @BindView(R.id.ed_address)
    EditText ed_address;
    /**
     * Filled by showXueli or by the detail reply. commit rejects the form while this text still
     * contains 选择.
     */
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.ed_mail)
    EditText ed_mail;
    @BindView(R.id.ed_zhuanye)
    EditText ed_zhuanye;
    @BindView(R.id.ed_detail_address)
    EditText ed_detail_address;
    /**
     * Shows the chosen post's title, or briefly the job item's no_bianma while the detail reply is
     * loading. Tapping it opens showZhun. The text is only for display; commit sends gw_zuoyeId.
     */
    @BindView(R.id.tv_zydm)
    TextView tv_zydm;
    @BindView(R.id.ed_jiankang)
    EditText ed_jiankang;
    /**
     * Tapping it opens showAddressSelectView, which writes province1, city1 and district1 together
     * with this text.
     */
    @BindView(R.id.tv_tx_address)
    TextView tv_tx_address;
    /**
     * Shows the chosen job item's title. commit checks this text for 选择 to decide whether a job
     * item was picked, then sends zuoyeId.
     */
    @BindView(R.id.tv_tx_zyxm)
    TextView tv_tx_zyxm;
    @BindView(R.id.ed_detail_address2)
    EditText ed_detail_address2;
    @BindView(R.id.tv_tx_address2)
    TextView tv_tx_address2;
    @BindView(R.id.ed_gerenjianli)
    EditText ed_gerenjianli;
    @BindView(R.id.ed_peixun_status)
    EditText ed_peixun_status;
    @BindView(R.id.iv_zj)
    ImageView iv_zj;
    @BindView(R.id.ed_mail_detail_address)
    EditText ed_mail_detail_address;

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
    @BindView(R.id.rb_wei1)
    RadioButton rb_wei1;
    @BindView(R.id.rb_wei2)
    RadioButton rb_wei2;
    @BindView(R.id.rg_3)
    RadioGroup rg3;
    @BindView(R.id.rb_mail1)
    RadioButton rb_mail1;
    @BindView(R.id.rb_mail2)
    RadioButton rb_mail2;
    @BindView(R.id.rg_4)
    RadioGroup rg4;
    /**
     * Visible only while rb_mail1 is the checked button in rg4, through the listener set in
     * initView.
     */
    @BindView(R.id.ll_mail)
    LinearLayout ll_mail;
    @BindView(R.id.tv_tx_mail_address)
    TextView tv_tx_mail_address;
    /**
     * Read from SharePreferenceUtils under the key "USER" in initData.
     */
    ResponseUserModel model;
    private PxRequestService server;
    /**
     * Every subscription in this class adds its Disposable here, so onDestroy can cut off replies
     * that are still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();



    /**
     * Taken from the static PxActivity.userInfo in initView. It supplies the prefill in the
     * new-entry branch and the realname sent by commit.
     */
    PxloginBean userBean;
    /**
     * Null until getTeZuoye answers. showZuoye and the detail matching loop both read it, and
     * showZuoye refuses to open while it is null or empty.
     */
    List<ZuoyeBean> zuoyeList;
    /**
     * zuoyeId and zuoyexm are always set together from the same list entry. zuoyeId gates showZhun
     * and is sent as type_zuoye.
     */
    String zuoyeId;
    /**
     * The post picked in showZhun or matched from the detail reply. gw_zuoyeId is sent as
     * type_zhuncao, and commit does not require it, so it may go out as null.
     */
    String gw_zuoyeId;
    String gw_zuoyexm;
    String zuoyexm;
    /**
     * Server paths of the three images, taken from the upload reply or from an existing record.
     * commit requires all three to be non-empty. img_sfzz and img_sfzf are also handed on to
     * ZuoyeTwoActivity as pic1 and pic2.
     */
    String img_sfzz;
    String img_sfzf;
    String img_zj;
    String name;
    String idcard;
    /**
     * Null means a new entry. A value from the "id" extra switches initData to loading that record
     * and makes commit send it.
     */
    String zid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zuoye;
    }

    /**
     * Runs before initData, which is why zid and userBean are already set when the first reply
     * arrives.
     */
    @Override
    public void initView() {
        settitle("特种作业报名");
        userBean = PxActivity.userInfo;
        // This extra alone picks the mode: its presence both loads the record and selects the zid
        // overload at submit.
        zid = getIntent().getStringExtra("id");
        // The listener runs only when the checked button changes. Until a button in rg4 is
        // checked, ll_mail keeps the visibility it started with. The detail reply checks rb_mail1
        // or rb_mail2 and so sets it.
        rg4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_mail1) {
                    ll_mail.setVisibility(View.VISIBLE);
                } else {
                    ll_mail.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches the job item list first. The detail request, if any, is issued only from inside that
     * reply, so zuoyeList is ready before the detail matching loop runs. The click listeners are
     * attached right away, without waiting for the reply.
     */
    @Override
    public void initData() {
        model = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        server = PxRequestApi.create(PxRequestService.class);
        // The nonce is a random decimal in the range 0 to 100 written as text, for example 0.4257
        // times 100 gives a string starting with "42.57". The timestamp is whole seconds, for
        // example 5123 ms divided by 1000 gives "5".
        String nonce = Math.random() * 100 + "";
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // The map exists only to compute sign. Each value put here is also passed as an argument
        // to getTeZuoye, so the arguments match what was signed. HashMap keeps no insertion order,
        // so getSignString receives the pairs in no fixed order.
        Map<String, String> map = new HashMap();
        map.put("nonce", nonce);
        map.put("timestamp", timestamp);
        map.put("appId", "YOUR_APP_ID");
        map.put("pxjgid", "224");
        map.put("pid", "1");
        String sign = ServiceUtils.getSignString(map);
        // Work runs on the io scheduler and callbacks come back on the main thread, which lets
        // onNext write to views directly.
        server.getTeZuoye(nonce, timestamp, "YOUR_APP_ID", sign, "224", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<List<ZuoyeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(final PxResponseData<List<ZuoyeBean>> datas) {
                        // Stored before branching so that both the detail loop below and a later
                        // showZuoye can use the same list.
                        zuoyeList = datas.getData();
                        // Edit mode: the existing record is fetched with the same nonce, timestamp
                        // and signing pattern, with zid and idNum added to the signed map.
                        if (zid != null) {
                            String nonce = Math.random() * 100 + "";
                            String timestamp = System.currentTimeMillis() / 1000 + "";
                            Map<String, String> map = new HashMap();
                            map.put("nonce", nonce);
                            map.put("timestamp", timestamp);
                            map.put("appId", "YOUR_APP_ID");
                            map.put("zid", zid);
                            map.put("idNum", PxActivity.userInfo.getIdNum());
                            String sign = ServiceUtils.getSignString(map);
                            // idNum comes before zid in the argument list, the reverse of their
                            // order in the map. Only the key/value pairs matter for the map.
                            server.getBaomingDetail(nonce, timestamp, "YOUR_APP_ID", sign, PxActivity.userInfo.getIdNum(), zid)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .safeSubscribe(new Observer<PxResponseData<BaomingDetailBean>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            disposables.add(d);
                                        }

                                        @Override
                                        public void onNext(final PxResponseData<BaomingDetailBean> responseData) {
                                            BaomingDetailBean data = responseData.getData();
                                            // Record values fill the form, except the name, which
                                            // comes from userBean.
                                            ed_compname.setText(data.getCompname());
                                            ed_name.setText(userBean.getRealname());
                                            ed_card.setText(data.getIdNum());
                                            ed_phone.setText(data.getPhone());
                                            data.getUinfo_person().getPicsfzfm();

                                            // The record's picture URLs are shown and also stored
                                            // in img_sfzz, img_sfzf and img_zj. commit can then
                                            // resend them without a new upload.
                                            Glide.with(_act)
                                                    .load(data.getUinfo_person().getPicsfzfm())
                                                    .into(iv_card_f);
                                            Glide.with(_act)
                                                    .load(data.getUinfo_person().getPicsfzzm())
                                                    .into(iv_card_z);
                                            img_sfzz = data.getUinfo_person().getPicsfzzm();
                                            img_sfzf = data.getUinfo_person().getPicsfzfm();
                                            img_zj = data.getUinfo_person().getPiczj();
                                            // Only a non-null img_zj is shown. When it is null,
                                            // commit stays blocked at the 请上传证件照 check until an
                                            // image is uploaded through iv_zj.
                                            if (img_zj != null) {
                                                Glide.with(_act).load(data.getUinfo_person().getPiczj()).into(iv_zj);
                                            }
                                            // A type_px of "1" applies to rb1 and any other value
                                            // to rb2. The same test is repeated below to check the
                                            // matching button.
                                            if (data.getType_px().equals("1")) {
                                                rb1.setClickable(true);
                                            } else {
                                                rb2.setClickable(true);
                                            }
                                            ed_old_name.setText(data.getName_before());
                                            ed_address.setText(data.getArea());
                                            tv_xueli.setText(data.getEdu());
                                            ed_mail.setText(data.getAreacode());
                                            // The record's *_comp region goes into the same trio
                                            // that showAddressSelectView writes, so commit resends
                                            // it unchanged unless the user picks again. The text
                                            // is joined with "-", and a null part shows as the
                                            // word null.
                                            province1 = data.getProvince_comp();
                                            city1 = data.getCity_comp();
                                            district1 = data.getArea_comp();
                                            tv_tx_address.setText(province1 + "-" + city1 + "-" + district1);
                                            ed_detail_address.setText(data.getAddress_comp());
                                            // "男" checks rb_sexy1 and "女" checks rb_sexy2. Any
                                            // other value, or null, leaves both untouched, and
                                            // commit then sends "女" because rb_sexy1 is not
                                            // checked.
                                            if (data.getSex() != null && data.getSex().equals("男")) {
                                                rb_sexy1.setChecked(true);
                                            } else if (data.getSex() != null && data.getSex().equals("女")) {
                                                rb_sexy2.setChecked(true);
                                            }
                                            if (data.getType_px().equals("1")) {
                                                rb1.setChecked(true);
                                            } else {
                                                rb2.setChecked(true);
                                            }
                                            ed_zhuanye.setText(data.getSpecialty());
                                            ed_jiankang.setText(data.getStatus_body());
                                            // The record's *_line region fills the second trio,
                                            // the one written by showAddressSelectView2.
                                            province2 = data.getProvince_line();
                                            city2 = data.getCity_line();
                                            district2 = data.getArea_line();
                                            tv_tx_address2.setText(province2 + "-" + city2 + "-" + district2);
                                            ed_detail_address2.setText(data.getAddress_line());
                                            // Round trip: "1" checks rb_wei1 and commit turns
                                            // rb_wei1 back into "1". Any other value, such as "2",
                                            // checks rb_wei2 and comes back from commit as "0".
                                            if (data.getIswtqz().equals("1")) {
                                                rb_wei1.setChecked(true);
                                            } else {
                                                rb_wei2.setChecked(true);
                                            }
                                            // Checking either mail button fires the rg4 listener,
                                            // so ll_mail is shown for "1" and hidden for anything
                                            // else.
                                            if (data.getIssendems().equals("1")) {
                                                rb_mail1.setChecked(true);
                                            } else {
                                                rb_mail2.setChecked(true);
                                            }
                                            // Replaces the single-space defaults of the third trio
                                            // with the record's *_ems values.
                                            province3 = data.getProvince_ems();
                                            city3 = data.getCity_ems();
                                            district3 = data.getArea_ems();
                                            tv_tx_mail_address.setText(province3 + "-" + city3 + "-" + district3);
                                            ed_mail_detail_address.setText(data.getAddress_ems());
                                            ed_gerenjianli.setText(data.getWorkjli());
                                            ed_peixun_status.setText(data.getNote_pxun());
                                            // Finds the job item whose id equals the record's
                                            // type_zuoye. A match sets zuoyeId, shows the title
                                            // and briefly shows no_bianma in tv_zydm, then asks
                                            // getGw for the post list. If several entries share
                                            // the id, each one starts its own getGw request.
                                            for (int i = 0; i < zuoyeList.size(); i++) {
                                                if (data.getType_zuoye().equals(zuoyeList.get(i).getId())) {
                                                    tv_tx_zyxm.setText(zuoyeList.get(i).getTitle());
                                                    tv_zydm.setText(zuoyeList.get(i).getNo_bianma());
                                                    zuoyeId = zuoyeList.get(i).getId();
                                                    zuoyexm = zuoyeList.get(i).getNo_bianma();
                                                    String nonce = Math.random() * 100 + "";
                                                    String timestamp = System.currentTimeMillis() / 1000 + "";
                                                    Map<String, String> map = new HashMap();
                                                    map.put("nonce", nonce);
                                                    map.put("timestamp", timestamp);
                                                    map.put("appId", "YOUR_APP_ID");
                                                    map.put("pid", "1");
                                                    map.put("pxjgid", "224");
                                                    String sign = ServiceUtils.getSignString(map);
                                                    // The post list is requested with the same fixed pid
                                                    // "1" and pxjgid "224" as the job list. Here pid
                                                    // comes before pxjgid in the argument list.
                                                    server.getGw(nonce, timestamp, "YOUR_APP_ID", sign, "1", "224").subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .safeSubscribe(new Observer<PxResponseData<List<ZuoyeBean>>>() {
                                                                @Override
                                                                public void onSubscribe(Disposable d) {
                                                                    disposables.add(d);
                                                                }

                                                                @Override
                                                                public void onNext(PxResponseData<List<ZuoyeBean>> response) {
                                                                    List<ZuoyeBean> datas = response.getData();
                                                                    // Matches posts against the record's type_zhuncao.
                                                                    // Each match overwrites gw_zuoyeId and tv_zydm, so
                                                                    // the last match wins. With no match, tv_zydm keeps
                                                                    // the no_bianma written above.
                                                                    for (int i = 0; i < datas.size(); i++) {
                                                                        if (datas.get(i).getId().equals(data.getType_zhuncao())) {
                                                                            gw_zuoyexm = datas.get(i).getNo_bianma();
                                                                            gw_zuoyeId = datas.get(i).getId();
                                                                            tv_zydm.setText(datas.get(i).getTitle());
                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {
                                                                    // Only the progress dialog is dismissed. The user
                                                                    // sees no message, and tv_zydm and gw_zuoyeId keep
                                                                    // their earlier values.
                                                                    disMiss();
                                                                }

                                                                @Override
                                                                public void onComplete() {

                                                                }
                                                            });
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // The detail failure toast text reads "failed to get
                                            // data". The form then keeps only the job list.
                                            showTextToast("获取数据失败");
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        } else {
                            // The name is shown as stored in the user info, and commit sends it
                            // as selcompname.
                            ed_compname.setText(userBean.getCompname());
                            // userBean supplies every value in this branch. img_zj is not set
                            // here, so commit blocks until an image is chosen through iv_zj.
                            ed_name.setText(userBean.getRealname());
                            ed_card.setText(userBean.getIdNum());
                            ed_phone.setText(userBean.getPhone());
                            Glide.with(_act).load(userBean.getPicsfzfm()).into(iv_card_f);
                            Glide.with(_act).load(userBean.getPicsfzzm()).into(iv_card_z);
                            img_sfzz = userBean.getPicsfzzm();
                            img_sfzf = userBean.getPicsfzfm();
                        }

                    }

                    // With no reply, zuoyeList stays null and nothing is filled in. showZuoye then
                    // shows its toast instead of a dialog.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // The request codes 1001, 1002 and 1003 tie each image view to its branch in
        // onActivityResult, which decides which field the uploaded path goes to.
        iv_card_z.setOnClickListener(view -> {
            selectImg(1001);
        });
        iv_card_f.setOnClickListener(view -> {
            selectImg(1002);
        });
        iv_zj.setOnClickListener(view -> {
            selectImg(1003);
        });
        // Opens the company search with the current text as "text". The result under request code
        // 1004 writes its "name" extra back into ed_compname.
        bt_search.setOnClickListener(view -> {
            Intent intent = new Intent(_act, CompanySearchActivity.class);
            intent.putExtra("text", ed_compname.getText().toString());
            startActivityForResult(intent, 1004);
        });

        tv_tx_address.setOnClickListener(view -> {
            showAddressSelectView();
        });
        tv_tx_address2.setOnClickListener(view -> {
            showAddressSelectView2();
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

        // Left empty; the training type is read from rb1 at commit time.
        rg_px_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

            }
        });

        // Depends on the job item being chosen first; showZhun refuses to open without zuoyeId.
        tv_zydm.setOnClickListener(view -> {
            showZhun();
        });
        tv_tx_mail_address.setOnClickListener(view -> {
            showAddressSelectView3();
        });
    }

    /**
     * Requires a chosen job item, then fetches the post list again on every tap and shows it as a
     * single-choice dialog. Confirming writes gw_zuoyeId, gw_zuoyexm and the title shown in
     * tv_zydm.
     */
    private void showZhun() {
        if (zuoyeId == null) {
            showTextToast("请选择作业类别");
            return;
        }

        String nonce = Math.random() * 100 + "";
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, String> map = new HashMap();
        map.put("nonce", nonce);
        map.put("timestamp", timestamp);
        map.put("appId", "YOUR_APP_ID");
        map.put("pid", "1");
        map.put("pxjgid", "224");
        String sign = ServiceUtils.getSignString(map);
        server.getGw(nonce, timestamp, "YOUR_APP_ID", sign, "1", "224").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<List<ZuoyeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<List<ZuoyeBean>> response) {
                        // A null or empty list ends with the failure toast, and no dialog is
                        // shown.
                        final List<ZuoyeBean> datas = response.getData();
                        List<String> num = new ArrayList<>();
                        if (datas == null || datas.size() < 1) {
                            showTextToast("获取数据失败");
                            return;
                        }
                        for (int i = 0; i < datas.size(); i++) {
                            num.add(datas.get(i).getTitle());
                        }
                        String[] strs = num.toArray(new String[num.size()]);
                        posit2 = 0;
                        // The dialog cannot be cancelled, so it closes only through the confirm
                        // button, which always applies the entry at posit2.
                        new AlertDialog.Builder(_act)
                                .setCancelable(false)
                                .setTitle("选择工作岗位")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // posit2 is the last tapped index. It is reset to 0 each
                                        // time the dialog opens, matching the checked item.
                                        tv_zydm.setText(datas.get(posit2).getTitle());
                                        gw_zuoyexm = datas.get(posit2).getNo_bianma();
                                        gw_zuoyeId = datas.get(posit2).getId();
                                    }
                                })
                                .setSingleChoiceItems(strs, 0, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        posit2 = i;
                                    }
                                }).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure only closes the progress dialog; the user sees no message and no
                        // dialog.
                        disMiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Seven fixed education levels. Each tap writes tv_xueli immediately, and the confirm button
     * has no handler of its own. Item 0 is shown as checked but is not written unless tapped, so
     * confirming without a tap leaves tv_xueli as before.
     */
    private void showXueli() {
        final String[] strs1 = {"博士","硕士","本科","大专","中专","高中","初中及以下"};
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("选择学历")
                .setPositiveButton("确定", null)
                .setSingleChoiceItems(strs1, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
tv_xueli.setText(strs1[i]);
                    }
                }).show();
    }

    /**
     * pos1 and posit2 hold the tapped index while the job item or post dialog is open. Each method
     * resets its index to 0 to match the item checked when the dialog opens.
     */
    int pos1;
    int posit2;
    /**
     * Company-area trio, filled from *_comp by the detail reply or by showAddressSelectView.
     * commit requires province1 and sends the trio as province_comp, city_comp and area_comp.
     */
    String district1;
    String city1;
    String province1;
    /**
     * Second trio, filled from *_line or by showAddressSelectView2. commit sends it as
     * province_line, city_line and area_line without checking it, so it may go out as null.
     */
    String district2;
    String city2;
    String province2;

    /**
     * The mail trio starts as a single space, not null. With no pick and no record, commit sends "
     * " for province_ems, city_ems and area_ems.
     */
    String district3 = " ";
    String city3 = " ";
    String province3 = " ";


    /**
     * Shows the titles from zuoyeList as a single-choice dialog. Confirming copies the title,
     * no_bianma and id of the entry at pos1 into the view and fields, which also unlocks showZhun.
     */
    private void showZuoye() {
        List<String> num = new ArrayList<>();
        if (zuoyeList == null || zuoyeList.size() < 1) {
            showTextToast("获取作业项目失败");
            return;
        }
        for (int i = 0; i < zuoyeList.size(); i++) {
            num.add(zuoyeList.get(i).getTitle());
        }
        String[] strs = num.toArray(new String[num.size()]);
        pos1 = 0;
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("选择作业项目")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            tv_tx_zyxm.setText(zuoyeList.get(pos1).getTitle());
                            zuoyexm = zuoyeList.get(pos1).getNo_bianma();
                            zuoyeId = zuoyeList.get(pos1).getId();
                        } catch (Exception e) {

                        }
                    }
                })
                .setSingleChoiceItems(strs, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        pos1 = i;
                    }
                }).show();
    }


    /**
     * Each of the three region pickers builds a fresh province-city-district JDCityPicker. A
     * selection writes one view plus its trio; cancel changes nothing. Here the trio is province1,
     * city1 and district1.
     */
    private void showAddressSelectView() {
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder()
                .build();
        //默认显示的省市县
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(this);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                tv_tx_address.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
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
     * Same picker, writing tv_tx_address2 and the second trio.
     */
    private void showAddressSelectView2() {
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder()
                .build();
        //默认显示的省市县
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(this);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                tv_tx_address2.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                province2 = province.getName();
                city2 = city.getName();
                district2 = district.getName();
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.showCityPicker();
    }

    /**
     * Same picker, writing the mail address view and the third trio, which replaces its
     * single-space defaults.
     */
    private void showAddressSelectView3() {
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder()
                .build();
        //默认显示的省市县
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(this);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                tv_tx_mail_address.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                province3 = province.getName();
                city3 = city.getName();
                district3 = district.getName();
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.showCityPicker();
    }


    /**
     * Single-image picker with camera and no video. The code passed as who returns as requestCode
     * in onActivityResult, which routes the upload result to the right field.
     */
    private void selectImg(int who) {
        ImagePicker.getInstance()
                .setTitle("图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(1)//设置最大选择图片数目
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(_act, who);
    }

    /**
     * Each branch also requires RESULT_OK, so a cancelled picker or search changes nothing. Each
     * image branch shows a progress dialog, uploads the file and stores the returned server path.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            showDialog("上传中");
            // With setMaxCount(1), ImagePicker.EXTRA_SELECT_IMAGES holds the single chosen path, read
            // as index 0.
            List<String> images = intent.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            MultipartBody.Part body = createPathByFile("file", new File(images.get(0)));
            server.newUploadPic(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<UploadBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<UploadBean> response) {
                            // The dialog is closed before the checks, so a bad reply cannot leave
                            // it open. A null reply or path keeps the previous img_sfzz and its
                            // picture.
                            disMiss();
                            UploadBean data = response.getData();
                            if (data == null || data.getAbsPath() == null) {
                                showTextToast("上传失败,请检查照片是否合规");
                                return;
                            }
                            // The view is reloaded from the returned server path, so the picture
                            // shown is the one commit will send.
                            img_sfzz = data.getAbsPath();
                            if (img_sfzz != null)
                                Glide.with(_act).load(img_sfzz).into(iv_card_z);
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
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            showDialog("上传中");
            List<String> images = intent.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            MultipartBody.Part body = createPathByFile("file", new File(images.get(0)));
            server.newUploadPic(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<UploadBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<UploadBean> response) {
                            // Same handling as the 1001 branch, writing img_sfzf and iv_card_f
                            // instead.
                            disMiss();
                            UploadBean data = response.getData();
                            if (data == null || data.getAbsPath() == null) {
                                showTextToast("上传失败,请检查照片是否合规");
                                return;
                            }
                            img_sfzf = data.getAbsPath();
                            if (img_sfzf != null)
                                Glide.with(_act).load(img_sfzf).into(iv_card_f);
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
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            showDialog("上传中");
            List<String> images = intent.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            MultipartBody.Part body = createPathByFile("file", new File(images.get(0)));
            server.newUploadPic(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<UploadBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<UploadBean> response) {
                            // Unlike the 1001 and 1002 branches, img_zj is overwritten before the
                            // null test. A reply without a path clears an earlier upload, and
                            // commit then blocks at the 请上传证件照 check.
                            disMiss();
                            UploadBean data = response.getData();
                            img_zj = data.getAbsPath();
                            if (img_zj != null)
                                Glide.with(_act).load(img_zj).into(iv_zj);
                            else {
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
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            // The company search hands back the chosen name under "name".
            ed_compname.setText(intent.getStringExtra("name"));
        } else if (requestCode == 123 && resultCode == RESULT_OK) {
            // An OK result from ZuoyeTwoActivity under 123 opens BaomingListActivity and finishes
            // this screen.
            Intent intent1 = new Intent(_act, BaomingListActivity.class);
            _act.startActivity(intent1);
            finish();
        }
    }

    private RequestBody createFormField(String value) {
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /**
     * The part's filename comes from the file itself, so "/x/IMG_1.jpg" is sent as "IMG_1.jpg"
     * under the given key.
     */
    private MultipartBody.Part createPathByFile(String key, File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }

    /**
     * Required fields are checked in a fixed order, and the first one missing shows its toast and
     * returns: company, name, the three images, phone, ID number, ed_address, health, education,
     * postcode, specialty, province1, detail address and job item. Nation, former name, the second
     * and mail regions, and the post are sent as they are.
     */
    private void commit() {
        final TezhongCommitBean bean = new TezhongCommitBean();
        if (TextUtils.isEmpty(ed_compname.getText().toString())) {
            showTextToast("请输入公司名称");
            return;
        }
        bean.setSelcompname(ed_compname.getText().toString());
        if (TextUtils.isEmpty(ed_name.getText().toString())) {
            showTextToast("请输入姓名");
            return;
        }
        bean.setUname(ed_name.getText().toString());

        if (TextUtils.isEmpty(img_sfzz)) {
            showTextToast("请上传身份证正面");
            return;
        }
        bean.setPicsfzzm(img_sfzz);
        if (TextUtils.isEmpty(img_sfzf)) {
            showTextToast("请上传身份证反面");
            return;
        }
        bean.setPicsfzfm(img_sfzf);
        if (TextUtils.isEmpty(img_zj)) {
            showTextToast("请上传证件照");
            return;
        }
        bean.setPiczj(img_zj);
        bean.setStep("1");

        if (TextUtils.isEmpty(img_zj)) {
            showTextToast("请上传证书");
        }


        // Nation is optional and may be sent as an empty string.
        bean.setNational(ed_mingzu.getText().toString());

        if (rb1.isChecked()) {
            bean.setType_px("1");
        } else {
            bean.setType_px("2");
        }
        if (TextUtils.isEmpty(ed_phone.getText().toString())) {
            showTextToast("请输入电话");
            return;
        }
        bean.setMobile(ed_phone.getText().toString());

        if (TextUtils.isEmpty(ed_card.getText().toString())) {
            showTextToast("请输入身份证号");
            return;
        }
        bean.setIdNum(ed_card.getText().toString());

        // Former name is optional.
        bean.setName_before(ed_old_name.getText().toString());
        if (TextUtils.isEmpty(ed_address.getText().toString())) {
            showTextToast("请输入户籍所在地");
            return;
        }
        // ed_address is required here, and its text is sent under the key area.
        bean.setAddress_line(ed_address.getText().toString());
        if (TextUtils.isEmpty(ed_jiankang.getText().toString())) {
            showTextToast("请输入健康状态");
            return;
        }
        bean.setStatus_body(ed_jiankang.getText().toString());

        // Education counts as missing while the text contains 选择, not when it is empty.
        if (tv_xueli.getText().toString().contains("选择")) {
            showTextToast("请选择学历");
            return;
        }
        bean.setEdu(tv_xueli.getText().toString());
        if (TextUtils.isEmpty(ed_mail.getText().toString())) {
            showTextToast("请输入邮政编码");
            return;
        }
        bean.setAreacode(ed_mail.getText().toString());

        if (TextUtils.isEmpty(ed_zhuanye.getText().toString())) {
            showTextToast("请输入专业");
            return;
        }
        bean.setSpecialty(ed_zhuanye.getText().toString());

        // Only province1 is tested, since the picker and the detail reply always set all three
        // together.
        if (TextUtils.isEmpty(province1)) {
            showTextToast("请选择地区");
            return;
        }
        bean.setProvince_line(province1);
        bean.setCity_line(city1);
        bean.setArea_line(district1);

        if (TextUtils.isEmpty(ed_detail_address.getText().toString())) {
            showTextToast("请输入详细地址");
            return;
        }
        bean.setAddress_comp(ed_detail_address.getText().toString());
        // The job item test works on the view's text, but the value sent is zuoyeId.
        if (tv_tx_zyxm.getText().toString().contains("选择")) {
            showTextToast("请选择作业项目");
            return;
        }
        bean.setType_zuoye(zuoyeId);
        bean.setType_zhuncao(gw_zuoyeId);
        // Exactly one of the two sex strings is always sent: rb_sexy1 gives "男" and anything else,
        // including no choice, gives "女".
        final String finalSex;
        if (rb_sexy1.isChecked()) {
            finalSex = "男";
        } else {
            finalSex = "女";
        }
        // rb_wei1 gives "1" and anything else gives "0"; rb_mail1 below works the same way.
        final String finalIsWq;
        if (rb_wei1.isChecked()) {
            finalIsWq = "1";
        } else {
            finalIsWq = "0";
        }
        final String finalIsMail;
        if (rb_mail1.isChecked()) {
            finalIsMail = "1";
        } else {
            finalIsMail = "0";
        }

        // With zid set, the signed map also contains "zid", and the overload that takes zid is
        // called.
        if (zid != null) {
            // This chain has no subscribeOn or observeOn, so its callbacks run on this new thread.
            // That is why onNext and onError switch to the UI thread with runOnUiThread before
            // touching the UI.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String timestamp = (System.currentTimeMillis() / 1000) + "";

                    Map<String, String> map = new HashMap();
                    map.put("nonce", "123");
                    map.put("timestamp", timestamp);
                    map.put("appId", "YOUR_APP_ID");
                    map.put("Sex", finalSex);
                    map.put("Nation", bean.getNational());
                    map.put("zid", zid);
                    map.put("step", "1");
                    map.put("picsfzzm", bean.getPicsfzzm());
                    map.put("picsfzfm", bean.getPicsfzfm());
                    map.put("selcompname", bean.getSelcompname());
                    // IdNum and mobile are the form's ed_card and ed_phone; realname comes from
                    // userBean.
                    map.put("IdNum", bean.getIdNum());
                    map.put("mobile", bean.getMobile());
                    map.put("age", "20");
                    map.put("edu", bean.getEdu());
                    map.put("type_px", bean.getType_px());
                    map.put("province_comp", province1);
                    map.put("city_comp", city1);
                    map.put("area_comp", district1);
                    map.put("address_comp", bean.getAddress_comp());
                    map.put("type_zuoye", bean.getType_zuoye());
                    map.put("type_zhuncao", bean.getType_zhuncao());
                    map.put("specialty", bean.getSpecialty());
                    map.put("status_body", bean.getStatus_body());
                    map.put("province_ems", province3);
                    map.put("city_ems", city3);
                    map.put("area_ems", district3);
                    map.put("address_ems", ed_mail_detail_address.getText().toString());
                    map.put("province_line", province2);
                    map.put("city_line", city2);
                    map.put("area_line", district2);
                    map.put("address_line", ed_detail_address2.getText().toString());
                    map.put("iswtqz", finalIsWq);
                    map.put("issendems", finalIsMail);
                    map.put("workjli", ed_gerenjianli.getText().toString());
                    map.put("note_pxun", ed_peixun_status.getText().toString());
                    map.put("piczj", img_zj);
                    map.put("areacode", ed_mail.getText().toString());
                    map.put("realname", userBean.getRealname());
                    map.put("area", ed_address.getText().toString());
                    // sign covers every key in the map, including zid. The values are then read
                    // back from the map, so the arguments match what was signed.
                    String sign = ServiceUtils.getSignString(map);

                    String nonce = map.get("nonce");
                    String timest = map.get("timestamp");

                    String appId = map.get("appId");
                    String Sex = map.get("Sex");
                    String Nation = map.get("Nation");
                    String steps = "1";
                    String picsfzzm = map.get("picsfzzm");
                    String picsfzfm = map.get("picsfzfm");
                    String selcompname = map.get("selcompname");
                    String IdNum = map.get("IdNum");
                    String mobile = map.get("mobile");
                    String age = map.get("age");
                    String edu = map.get("edu");
                    String type_px = map.get("type_px");
                    String province_comp = map.get("province_comp");
                    String city_comp = map.get("city_comp");
                    String area_comp = map.get("area_comp");
                    String address_comp = map.get("address_comp");
                    String type_zuoye = map.get("type_zuoye");
                    String type_zhuncao = map.get("type_zhuncao");
                    String specialty = map.get("specialty");
                    String status_body = map.get("status_body");
                    String province_ems = map.get("province_ems");
                    String city_ems = map.get("city_ems");
                    String area_ems = map.get("area_ems");
                    String address_ems = map.get("address_ems");
                    String province_line = map.get("province_line");
                    String city_line = map.get("city_line");
                    String area_line = map.get("area_line");
                    String address_line = map.get("address_line");
                    String iswtqz = map.get("iswtqz");
                    String issendems = map.get("issendems");
                    String workjli = map.get("workjli");
                    String note_pxun = map.get("note_pxun");
                    // Read from img_zj directly, which holds the same value put under piczj.
                    String piczj = img_zj;
                    String areacode = map.get("areacode");
                    String realname = map.get("realname");
                    String area = map.get("area");
                    // This overload takes zid right after the signature. The else branch calls
                    // the overload without it.
                    server.postTeZhongZuoye2(nonce, timest, appId, sign, zid, Sex, Nation, steps, picsfzzm, picsfzfm, selcompname, IdNum, mobile, age, edu, type_px, province_comp, city_comp, area_comp, address_comp, type_zuoye, type_zhuncao, specialty, status_body, province_ems, city_ems, area_ems, address_ems,
                            province_line, city_line, area_line, address_line, iswtqz, issendems, workjli, note_pxun, piczj, areacode, realname, area
                    ).safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(final PxResponseData<ZidBean> responseDataResponse) {
                            // Success is recognised only by "成功" appearing in msg. Any other
                            // reply leaves the user on this form without a message.
                            if (responseDataResponse.getMsg().contains("成功")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A missing data object or zid leaves zid as null.
                                        // ZuoyeTwoActivity then receives a null "id" extra.
                                        String zid = null;
                                        try {
                                            zid = responseDataResponse.getData().getZid();
                                        } catch (Exception e) {

                                        }
                                        // The two image paths travel on as pic1 and pic2, so the
                                        // next step can show them without fetching them again.
                                        Intent intent1 = new Intent(_act, ZuoyeTwoActivity.class);
                                        intent1.putExtra("pic1", img_sfzz);
                                        intent1.putExtra("pic2", img_sfzf);
                                        intent1.putExtra("id", zid);
                                        // Request code 123 routes the next step's OK result to the
                                        // branch in onActivityResult that opens the list and
                                        // finishes this screen.
                                        startActivityForResult(intent1, 123);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // This onError runs on the background thread, so the toast is posted
                            // to the UI thread.
                            runOnUiThread(() -> showTextToast("提交失败"));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }).start();
        } else {
            // New-entry path: it runs on the main thread and builds the same map as the zid branch
            // without the zid key.
            String timestamp = (System.currentTimeMillis() / 1000) + "";

            Map<String, String> map = new HashMap();
            map.put("nonce", "123");
            map.put("timestamp", timestamp);
            map.put("appId", "YOUR_APP_ID");
            map.put("Sex", finalSex);
            map.put("Nation", bean.getNational());
            map.put("step", "1");
            map.put("picsfzzm", bean.getPicsfzzm());
            map.put("picsfzfm", bean.getPicsfzfm());
            map.put("selcompname", bean.getSelcompname());
            map.put("IdNum", bean.getIdNum());
            map.put("mobile", bean.getMobile());
            map.put("age", "20");
            map.put("edu", bean.getEdu());
            map.put("type_px", bean.getType_px());
            map.put("province_comp", province1);
            map.put("city_comp", city1);
            map.put("area_comp", district1);
            map.put("address_comp", bean.getAddress_comp());
            map.put("type_zuoye", bean.getType_zuoye());
            map.put("type_zhuncao", bean.getType_zhuncao());
            map.put("specialty", bean.getSpecialty());
            map.put("status_body", bean.getStatus_body());
            map.put("province_ems", province3);
            map.put("city_ems", city3);
            map.put("area_ems", district3);

            map.put("address_ems", ed_mail_detail_address.getText().toString());

            map.put("province_line", province2);
            map.put("city_line", city2);
            map.put("area_line", district2);
            map.put("address_line", ed_detail_address2.getText().toString());
            map.put("iswtqz", finalIsWq);
            map.put("issendems", finalIsMail);
            map.put("workjli", ed_gerenjianli.getText().toString());
            map.put("note_pxun", ed_peixun_status.getText().toString());
            map.put("piczj", img_zj);
            map.put("areacode", ed_mail.getText().toString());
            map.put("realname", userBean.getRealname());
            map.put("area", ed_address.getText().toString());
            String sign = ServiceUtils.getSignString(map);

            String nonce = map.get("nonce");
            String timest = map.get("timestamp");

            String appId = map.get("appId");
            String Sex = map.get("Sex");
            String Nation = map.get("Nation");
            String steps = "1";
            String picsfzzm = map.get("picsfzzm");
            String picsfzfm = map.get("picsfzfm");
            String selcompname = map.get("selcompname");
            String IdNum = map.get("IdNum");
            String mobile = map.get("mobile");
            String age = map.get("age");
            String edu = map.get("edu");
            String type_px = map.get("type_px");
            String province_comp = map.get("province_comp");
            String city_comp = map.get("city_comp");
            String area_comp = map.get("area_comp");
            String address_comp = map.get("address_comp");
            String type_zuoye = map.get("type_zuoye");
            String type_zhuncao = map.get("type_zhuncao");
            String specialty = map.get("specialty");
            String status_body = map.get("status_body");
            String province_ems = map.get("province_ems");
            String city_ems = map.get("city_ems");
            String area_ems = map.get("area_ems");
            String address_ems = map.get("address_ems");
            String province_line = map.get("province_line");
            String city_line = map.get("city_line");
            String area_line = map.get("area_line");
            String address_line = map.get("address_line");
            String iswtqz = map.get("iswtqz");
            String issendems = map.get("issendems");
            String workjli = map.get("workjli");
            String note_pxun = map.get("note_pxun");
            String areacode = map.get("areacode");
            String realname = map.get("realname");
            String area = map.get("area");
            // The overload without zid. subscribeOn and observeOn put the callbacks on the main
            // thread, so onNext needs no runOnUiThread.
            server.postTeZhongZuoye2(nonce, timest, appId, sign, Sex, Nation, steps, picsfzzm, picsfzfm, selcompname, IdNum, mobile, age, edu, type_px, province_comp, city_comp, area_comp, address_comp, type_zuoye, type_zhuncao, specialty, status_body, province_ems, city_ems, area_ems, address_ems,
                    province_line, city_line, area_line, address_line, iswtqz, issendems, workjli, note_pxun, img_zj, areacode, realname, area
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<ZidBean> response) {
                            // Same success test and hand-off to ZuoyeTwoActivity as the zid
                            // branch, with the same null fallback for zid.
                            if (response.getMsg().contains("成功")) {
                                String zid = null;
                                try {
                                    zid = response.getData().getZid();
                                } catch (Exception e) {

                                }
                                Intent intent = new Intent(_act, ZuoyeTwoActivity.class);
                                intent.putExtra("pic1", img_sfzz);
                                intent.putExtra("pic2", img_sfzf);
                                intent.putExtra("id", zid);
                                startActivityForResult(intent, 123);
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
        // Disposes every tracked subscription before teardown, so late replies do not reach views
        // that are being destroyed. clear, unlike dispose, leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
