/*
 * Runs a sign-up form in three stages. First, initData chains network calls: the field list, then
 * the user record, then (only when an "id" extra was passed) the saved entry and its job list,
 * each started from the previous onNext. The results prefill the views and the shared state
 * fields. Next, the dialogs, the city picker, the company search screen and the ID card uploads
 * write into those same fields. Last, commit() validates them in a fixed order and posts through
 * one of two postJN overloads. Results come back to onActivityResult by request code, and
 * onDestroy clears the one CompositeDisposable that every subscription joins.
 */
package com.brimelix.xhdproject.peixun.baoming.jinengtisheng;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.brimelix.xhdproject.peixun.bean.BaomingDetailBean;
import com.brimelix.xhdproject.peixun.bean.PxUserBean;
import com.brimelix.xhdproject.peixun.bean.SFZUploadBean;
import com.brimelix.xhdproject.peixun.bean.TezhongCommitBean;
import com.brimelix.xhdproject.peixun.bean.ZidBean;
import com.brimelix.xhdproject.peixun.bean.ZuoyeBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.GlideLoader;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;
import com.brimelix.xhdproject.util.net.RequestApi;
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

public class JinengActivity extends BaseActivity {

    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.bt_search)
    Button bt_search;
    @BindView(R.id.ed_address)
    EditText ed_address;
    @BindView(R.id.ed_card)
    EditText ed_card;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_compname)
    EditText ed_compname;
    @BindView(R.id.ed_name)
    EditText ed_name;
    /**
     * Bound to ed_jl and sent as workjli; commit() sends whatever it holds, including an empty
     * string, without checking it.
     */
    @BindView(R.id.ed_jl)
    EditText ll_shixi;
    @BindView(R.id.ed_gonglin)
    EditText ed_gonglin;
    @BindView(R.id.ed_mingzu)
    EditText ed_mingzu;
    @BindView(R.id.ed_detail_address)
    EditText ed_detail_address;
    @BindView(R.id.iv_card_f)
    ImageView iv_card_f;
    @BindView(R.id.iv_card_z)
    ImageView iv_card_z;
    /**
     * commit() sends type_px "1" when rb1 is checked and "2" in every other case, including when
     * neither button is checked.
     */
    @BindView(R.id.rb1)
            RadioButton rb1;
    @BindView(R.id.rb2)
            RadioButton rb2;
    @BindView(R.id.rg_px_type)
            RadioGroup rg_px_type;
    @BindView(R.id.rg_sexy)
            RadioGroup rg_sexy;
    @BindView(R.id.tv_tx_ly)
            TextView tv_tx_ly;
    /**
     * commit() rejects the form while this text contains 选择, and showZuoye resets it to 请选择, so a
     * new field choice forces a new job choice.
     */
    @BindView(R.id.tv_gw)
            TextView tv_gw;
    @BindView(R.id.rb_sexy1)
    RadioButton rb_sexy1;
    @BindView(R.id.rb_sexy2)
    RadioButton rb_sexy2;
    /**
     * Holds the chosen education; commit() treats any text containing 选择 as not yet chosen.
     */
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.tv_tx_address)
    TextView tv_tx_address;

    /**
     * Created in initData; every request in this class goes through it, and the click listeners
     * that use it are also attached in initData.
     */
    private PxRequestService server;
    /**
     * Collects the Disposable of every request so onDestroy can stop callbacks that would
     * otherwise touch views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    ResponseUserModel model;
    PxUserBean userBean;
    /**
     * Read from the "id" extra; null or not, it decides which prefill branch runs and which postJN
     * overload commit() calls.
     */
    String zid;
    /**
     * Server-relative image paths: shown by prefixing the server base URL, sent raw in commit(),
     * and passed on as pic1/pic2.
     */
    String img_sfzz;
    String img_sfzf;
    /**
     * Set together by the city picker or by the saved entry; commit() requires only province1, so
     * city1 and district1 may still be null when sent.
     */
    String province1;
    String city1;
    String district1;
    String zuoyexm;
    /**
     * Required by showGw and commit(); set either by showZuoye or by the prefill match against
     * lingyuList.
     */
    String zuoyeId;
    /**
     * Set by the job dialog or the prefill match; commit() sends gw_zuoyeId as type_zhuncao.
     */
    String gw_zuoyexm;
    String gw_zuoyeId;
    /**
     * Fetched once in initData and read both by the prefill match and by showZuoye; it stays null
     * if that first request fails.
     */
    List<ZuoyeBean> lingyuList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jineng;
    }

    @Override
    public void initView() {
        settitle("技能提升报名");
        // A null extra means no saved entry is loaded, and commit() then uses the postJN overload
        // without zid.
        zid = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {

        // The stored user's mobile number is the key for the getUserInfo call further down.
        model = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);

        server = PxRequestApi.create(PxRequestService.class);

        // The nonce is a random double in [0, 100) as text, for example "42.7315...". The
        // timestamp is whole seconds, so 1234567 ms becomes "1234". The map holds exactly the
        // values passed as request arguments, so the signature is computed over the same strings
        // the request sends.
        String rand = Math.random() * 100.0 + "";
        String timestemp = System.currentTimeMillis() / 1000 + "";
        String appId = "YOUR_APP_ID";

        Map<String, String> map = new HashMap<>();
        map.put("nonce", rand);
        map.put("timestamp", timestemp);
        map.put("appId", appId);
        map.put("pxjgid", "224");
        map.put("pid", "8");
        String sign = ServiceUtils.getSignString(map);

        //读取所属领域
        server.getTeZuoye(rand, timestemp, appId, sign, "224", "8").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<List<ZuoyeBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(PxResponseData<List<ZuoyeBean>> listPxResponseData) {
                lingyuList = listPxResponseData.getData();


                // Runs only after the field list has arrived.
                server.getUserInfo(model.getMobilephone()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<PxUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<PxUserBean> pxUserBeanPxResponseData) {
                        userBean = pxUserBeanPxResponseData.getData();
                        // With a zid, the form is filled from the saved entry. Without one, it is
                        // filled from the user record alone, and the field and job stay unchosen.
                        if (zid!=null){
                            String rand = Math.random() * 100.0 + "";
                            String timestemp = System.currentTimeMillis() / 1000 + "";
                            String appId = "YOUR_APP_ID";
                            Map<String, String> map = new HashMap<>();
                            map.put("nonce", rand);
                            map.put("timestamp", timestemp);
                            map.put("appId", appId);
                            map.put("zid", zid);
                            // The id number comes from PxActivity.userInfo, not from the userBean
                            // just loaded, and it goes both into the signed map and into the
                            // request.
                            map.put("idNum", PxActivity.userInfo.getIdNum());
                            String sign = ServiceUtils.getSignString(map);
                            server.getBaomingDetail(rand, timestemp, appId, sign,PxActivity.userInfo.getIdNum(),zid).
                                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                    safeSubscribe(new Observer<PxResponseData<BaomingDetailBean>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposables.add(d);
                                }

                                @Override
                                public void onNext(PxResponseData<BaomingDetailBean> baomingDetailBeanPxResponseData) {
                                    BaomingDetailBean data = baomingDetailBeanPxResponseData.getData();
                                    ed_compname.setText(data.getCompname());
                                    ed_name.setText(userBean.getRealname());
                                    ed_card.setText(data.getIdNum());
                                    ed_phone.setText(data.getPhone());
                                    // Both card images are loaded from the base URL plus the
                                    // stored relative path. The paths are also kept so an
                                    // unchanged card can be resubmitted without a new upload.
                                    Glide.with((Context) _act).load(RequestApi.baseUrl("px.server.url", R.string.px_server_url)+data.getUinfo_person().getPicsfzfm()).into(iv_card_f);
                                    Glide.with((Context) _act).load(RequestApi.baseUrl("px.server.url", R.string.px_server_url)+data.getUinfo_person().getPicsfzzm()).into(iv_card_z);
                                    img_sfzz = data.getUinfo_person().getPicsfzzm();
                                    img_sfzf = data.getUinfo_person().getPicsfzfm();

                                    // A type_px of "1" selects rb1; any other value, including
                                    // "2", selects rb2. The radio buttons are checked below from
                                    // the same test.
                                    if (data.getType_px().equals("1")){
                                        rb1.setClickable(true);
                                    }else{
                                        rb2.setClickable(true);
                                    }
                                    ed_address.setText(data.getArea());
                                    tv_xueli.setText(data.getEdu());
                                    province1 = data.getProvince_comp();
                                    city1 = data.getCity_comp();
                                    ll_shixi.setText(data.getWorkjli());
                                    district1 = data.getArea_comp();
                                    // Joins the three parts with dashes, for example province P,
                                    // city C and district D show as "P-C-D".
                                    tv_tx_address.setText(province1+"-"+city1+"-"+district1);
                                    ed_detail_address.setText(data.getAddress_line());
                                    // If sex is neither 男 nor 女, neither button is checked, and
                                    // commit() would then send 女 because rb_sexy1 is unchecked.
                                    if (data.getSex()!=null && data.getSex().equals("男")) rb_sexy1.setChecked(true) ;
                                    else if (data.getSex()!=null && data.getSex().equals("女")) rb_sexy2.setChecked(true);

                                    if (data.getType_px().equals("1")) rb1.setChecked(true);
                                    else rb2.setChecked(true);

                                    ed_gonglin.setText(data.getWorkyear());
                                    // This overwrites the address_line text set above, so the view
                                    // ends up with address_comp, and commit() sends it back as
                                    // address_comp.
                                    ed_detail_address.setText(data.getAddress_comp());
                                    // Matches the saved type_zuoye against each field id. Each
                                    // match sets zuoyeId and the label and fires its own job-list
                                    // request, while zuoyexm is not filled on this path.
                                    for (int i=0;i<lingyuList.size();i++){
                                        if (data.getType_zuoye().equals(lingyuList.get(i).getId())){
                                            zuoyeId = lingyuList.get(i).getId();
                                            tv_tx_ly.setText(lingyuList.get(i).getTitle());

                                            String rand2 = Math.random() * 100.0 + "";
                                            String timestemp2 = System.currentTimeMillis() / 1000 + "";
                                            String appId2 = "YOUR_APP_ID";

                                            Map<String, String> map2 = new HashMap<>();
                                            map2.put("nonce", rand2);
                                            map2.put("timestamp", timestemp2);
                                            map2.put("appId", appId2);
                                            // These are fixed values, the same ones showGw uses,
                                            // so the job list does not depend on the matched
                                            // field.
                                            map2.put("pid", "1");
                                            map2.put("pxjgid", "224");
                                            String sign2 = ServiceUtils.getSignString(map2);

                                            //获取岗位
                                            server.getGw(rand2, timestemp2, appId2, sign2, "1", "224")
                                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                    .safeSubscribe(new Observer<PxResponseData<List<ZuoyeBean>>>() {

                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    disposables.add(d);
                                                }

                                                @Override
                                                public void onNext(PxResponseData<List<ZuoyeBean>> listPxResponseData) {
                                                    List<ZuoyeBean> list = listPxResponseData.getData();
                                                    // Picks the job whose id equals the saved
                                                    // type_zhuncao; with several equal ids the last one
                                                    // wins. If none matches, tv_gw keeps its text and
                                                    // the gw fields stay null.
                                                    for (int k=0;k<list.size();k++){
                                                        if (list.get(k).getId().equals(data.getType_zhuncao())){
                                                            gw_zuoyexm = list.get(k).getNo_bianma();
                                                            gw_zuoyeId = list.get(k).getId();
                                                            tv_gw.setText(list.get(k).getTitle());
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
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
                                    // Only this request in the prefill chain reports its failure
                                    // to the user.
                                    showTextToast("获取数据失败");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }else{
                            // The new-entry prefill copies company, name, id number, phone and
                            // both card images from the user record.
                            ed_compname.setText(userBean.getCompname());
                            ed_name.setText(userBean.getRealname());
                            ed_card.setText(userBean.getIdNum());
                            ed_phone.setText(userBean.getPhone());
                            Glide.with((Context) _act).load(RequestApi.baseUrl("px.server.url", R.string.px_server_url)+userBean.getPicsfzfm()).into(iv_card_f);
                            Glide.with((Context) _act).load(RequestApi.baseUrl("px.server.url", R.string.px_server_url)+userBean.getPicsfzzm()).into(iv_card_z);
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
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        //选择正反面
        iv_card_z.setOnClickListener(v ->
                selectImg(1001));
        iv_card_f.setOnClickListener(v ->
                selectImg(1002));

        //选择公司名称
        bt_search.setOnClickListener(v -> {
            // The current company text goes out as "text", and the chosen name comes back under
            // "name" with request code 1004.
            Intent intent = new Intent(_act, CompanySearchActivity.class);
            intent.putExtra("text",ed_compname.getText().toString());
            startActivityForResult(intent, 1004);
        });

        tv_tx_address.setOnClickListener(v -> showAddressSelectView());

        tv_xueli.setOnClickListener(v -> {
            showXueli();
        });

        bt_commit.setOnClickListener(v -> {
            commit();
        });

        tv_tx_ly.setOnClickListener(v -> showZuoye());

        tv_gw.setOnClickListener(v -> {
            showGw();
        });
    }

    /**
     * Opens a single-choice job dialog, but only after a field has been chosen.
     */
    private void showGw() {

        if (zuoyeId==null){
            showTextToast("请先选择所属领域");
            return;
        }

        // The progress dialog is closed in both onNext and onError, so a failed request does not
        // leave it showing.
        showDialog("请稍后");
        String rand = Math.random() * 100.0 + "";
        String timestemp = System.currentTimeMillis() / 1000 + "";
        String appId = "YOUR_APP_ID";

        Map<String, String> map = new HashMap<>();
        map.put("nonce", rand);
        map.put("timestamp", timestemp);
        map.put("appId", appId);
        map.put("pid", "1");
        map.put("pxjgid", "224");
        String sign = ServiceUtils.getSignString(map);

        //获取岗位
        server.getGw(rand, timestemp, appId, sign, "1", "224").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<List<ZuoyeBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(PxResponseData<List<ZuoyeBean>> listPxResponseData) {
                disMiss();
                List<ZuoyeBean> data = listPxResponseData.getData();
                List<String> list = new ArrayList<>();
                // A null or empty list shows a toast and opens no dialog.
                if (data==null || data.size()<1){
                    showTextToast("获取岗位失败");
                    return;
                }
                for (int j=0;j<data.size();j++){
                    list.add(data.get(j).getTitle());
                }
                String[] items = list.toArray(new String[list.size()]);
                // The dialog cannot be cancelled, and tapping an item does not close it, so it
                // ends only through 确定. That button always applies post, for example 0 if
                // untouched, or 2 after tapping the third title.
                post = 0;
                new AlertDialog.Builder(_act).setCancelable(false).setTitle("选择工作岗位").setPositiveButton("确定",
                        (dialog, which) -> {
                            tv_gw.setText(data.get(post).getTitle());
                            gw_zuoyexm = data.get(post).getNo_bianma();
                            gw_zuoyeId = data.get(post).getId();
                        }).setSingleChoiceItems(items, 0,
                        (dialog, which) -> post = which).show();
            }

            @Override
            public void onError(Throwable e) {
                disMiss();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * This is the index last tapped in the job dialog, and the confirm handler reads it. Each
     * dialog sets it back to 0, the pre-checked first item, before it opens.
     */
    int post = 0;

    /**
     * Tapping an item writes it at once, and 确定 only closes the dialog. Confirming without a tap
     * leaves tv_xueli unchanged even though the first item looks checked.
     */
    private void showXueli() {
        String[] items = {"博士", "硕士", "本科", "大专", "中专","高中","初中及以下"};
        new AlertDialog.Builder(this).setCancelable(false).setTitle("选择学历").setPositiveButton("确定", null)
                .setSingleChoiceItems(items, 0, (dialog, which) -> tv_xueli.setText(items[which])).show();
    }

    /**
     * Unlike showGw, this writes on every tap. It also resets the job label to 请选择, so commit()
     * requires the job to be chosen again, although the old gw ids stay set.
     */
    private void showZuoye() {
        post = 0;
        List<String> list = new ArrayList<>();
        // A null or empty list means the initial fetch failed or returned nothing, so a toast is
        // shown and no dialog opens.
        if (lingyuList==null || lingyuList.size()<1){
            showTextToast("获取所属领域失败");
            return;
        }
        for (int j=0;j<lingyuList.size();j++){
            list.add(lingyuList.get(j).getTitle());
        }
        String[] items = list.toArray(new String[list.size()]);
        new AlertDialog.Builder(this).setCancelable(false).setTitle("选择作业项目")
                .setPositiveButton("确定", null)
                .setSingleChoiceItems(items, 0, (dialog, which) -> {
            tv_tx_ly.setText(lingyuList.get(which).getTitle());
            zuoyexm = lingyuList.get(which).getNo_bianma();
            zuoyeId = lingyuList.get(which).getId();
            tv_gw.setText("请选择");
        }).show();
    }


    /**
     * 显示地址选择
     */
    private void showAddressSelectView() {

        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
        // PRO_CITY_DIS asks for three levels, so onSelected receives a province, a city and a
        // district together.
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);

        // The picker is given the activity first, then its config, then shown.
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The label uses the same dash format as the prefill, and the three names are kept
                // for commit().
                tv_tx_address.setText(province.getName()+"-"+city.getName()+"-"+district.getName());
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

    private void selectImg(int requesCode) {
        // One image at most, with the camera allowed and video off, so the result list read in
        // onActivityResult holds a single path at index 0.
        ImagePicker.getInstance().setTitle("图片").showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(1)
                .setImageLoader(new GlideLoader())
                .start(_act, requesCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch uploads the front side, tagged "FRONT".
        if (requestCode == 1001 && resultCode == RESULT_OK) {                                                      //身份证正面
            showDialog("上传中");
            // Only the first selected path is uploaded.
            List<String> images = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            File file = new File(images.get(0));
            // The image goes in as a multipart part named "file", beside the side field built by
            // createFormField.
            MultipartBody.Part file1 = createPathByFile("file", file);
            server.uploadSFXZ(createFormField("FRONT"), file1).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<SFZUploadBean>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(PxResponseData<SFZUploadBean> sfzUploadBeanPxResponseData) {
                    disMiss();
                    SFZUploadBean data = sfzUploadBeanPxResponseData.getData();
                    // A response counts as success only if it carries a picsfzzm path. Anything
                    // else, including a null data object, shows the compliance toast and keeps the
                    // previous image.
                    if (data != null && data.getPicsfzzm() != null) {
                        img_sfzz = data.getPicsfzzm();
                        Glide.with((Context) _act).load(RequestApi.baseUrl("px.server.url", R.string.px_server_url)+img_sfzz).into(iv_card_z);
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

        } else if (requestCode == 1002 && resultCode == RESULT_OK) {                                                                   //身份证反面
            showDialog("上传中");
            List<String> images = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            File file = new File(images.get(0));
            MultipartBody.Part file1 = createPathByFile("file", file);
            // The same request as the front branch, tagged "BACK"; the returned path is still read
            // from getPicsfzzm but stored in img_sfzf.
            server.uploadSFXZ(createFormField("BACK"), file1).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<SFZUploadBean>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(PxResponseData<SFZUploadBean> sfzUploadBeanPxResponseData) {
                    disMiss();
                    SFZUploadBean data = sfzUploadBeanPxResponseData.getData();
                    if (data != null && data.getPicsfzzm() != null) {
                        img_sfzf = data.getPicsfzzm();
                        Glide.with((Context) _act).load(RequestApi.baseUrl("px.server.url", R.string.px_server_url)+img_sfzf).into(iv_card_f);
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


        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            // Replaces the company name with the value picked in CompanySearchActivity.
            ed_compname.setText(data.getStringExtra("name"));
        }else if (requestCode==123){
            if (resultCode==RESULT_OK){
                Intent intent = new Intent(_act,BaomingListActivity.class);
                _act.startActivity(intent);
                finish();
            }
        }
    }

    //构建表单文本字段
    private RequestBody createFormField(String str) {
        // Sends the text as a plain multipart form field.
        return RequestBody.create(MultipartBody.FORM, str);
    }

    //构建图片文件上传部分
    private MultipartBody.Part createPathByFile(String name, File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestBody);
    }

    /**
     * Validates in a fixed order and stops at the first gap with a toast, filling the bean as it
     * goes. Nothing is sent unless every required check passes.
     */
    private void commit() {

        TezhongCommitBean bean = new TezhongCommitBean();
        if (TextUtils.isEmpty(ed_compname.getText().toString())) {
            showTextToast("请输入公司名称");
            return;
        }else bean.setSelcompname(ed_compname.getText().toString());



        if (TextUtils.isEmpty(ed_name.getText().toString())) {
            showTextToast("请输入姓名");
            return;
        }else bean.setUname(ed_name.getText().toString());



        if (TextUtils.isEmpty(img_sfzz)) {
            showTextToast("请上传身份证正面");
            return;
        }else bean.setPicsfzzm(img_sfzz);


        if (TextUtils.isEmpty(ed_gonglin.getText().toString())) {
            showTextToast("请输入工龄");
            return;
        }else bean.setWorkyear(ed_gonglin.getText().toString());


        if (TextUtils.isEmpty(img_sfzf)) {
            showTextToast("请上传身份证反面");
            return;
        }else bean.setPicsfzfm(img_sfzf);


        // The step is always "1" from this screen, and the 民族 field is sent even when empty.
        bean.setStep("1");
        bean.setNational(ed_mingzu.getText().toString());
        if (rb1.isChecked()) {
            bean.setType_px("1");
        } else {
            bean.setType_px("2");
        }
        if (TextUtils.isEmpty(ed_phone.getText().toString())) {
            showTextToast("请输入电话");
            return;
        }else bean.setMobile(ed_phone.getText().toString());


        if (TextUtils.isEmpty(ed_card.getText().toString())) {
            showTextToast("请输入身份证号");
            return;
        }else bean.setIdNum(ed_card.getText().toString());


        if (TextUtils.isEmpty(ed_address.getText().toString())) {
            showTextToast("请输入户籍所在地");
            return;
        }else bean.setAddress_line(ed_address.getText().toString());


        if (tv_xueli.getText().toString().contains("选择")) {
            showTextToast("请选择学历");
            return;
        }else bean.setEdu(tv_xueli.getText().toString());


        // Only the province is checked, so a saved entry with a null city or district still
        // passes.
        if (TextUtils.isEmpty(province1)) {
            showTextToast("请选择地区");
            return;
        }else bean.setProvince_comp(province1);
        bean.setCity_comp(city1);
        bean.setArea_comp(district1);


        if (TextUtils.isEmpty(ed_detail_address.getText().toString())) {
            showTextToast("请输入详细地址");
            return;
        }else bean.setAddress_comp(ed_detail_address.getText().toString());


        if (zuoyeId==null) {
            showTextToast("请选择所属领域");
            return;
        }


        // This checks the job label, not gw_zuoyeId, so a label filled another way would pass even
        // with a null id.
        if (tv_gw.getText().toString().contains("选择")) {
            showTextToast("请选择工作岗位");
            return;
        }
        bean.setWorkjli(ll_shixi.getText().toString()); //可填可不填


        bean.setType_zhuncao(gw_zuoyeId);
        bean.setType_zuoye(zuoyeId);

        // 男 only when rb_sexy1 is checked; otherwise 女, even if neither button is selected.
        String sex = "";
        if (rb_sexy1.isChecked()) sex="男";
        else sex="女";

        // With a zid, the overload that takes it is used, and its reply data is typed as ZidBean.
        // The last argument repeats ed_address, which is also sent as address_line.
        if (zid!=null){
            server.postJN(zid,sex, bean.getNational(), bean.getUname(), bean.getStep(), bean.getPicsfzzm(), bean.getPicsfzfm()
                    , bean.getSelcompname(), bean.getIdNum(), bean.getMobile(), bean.getAge(), bean.getEdu()
                    , bean.getType_px(), bean.getProvince_comp(), bean.getCity_comp(), bean.getArea_comp()
                    , bean.getAddress_comp(), bean.getType_zuoye(), bean.getType_zhuncao(), bean.getWorkjli(), bean.getWorkyear(), ed_address.getText().toString())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(PxResponseData<ZidBean> tezhongInsertResponse) {
                    // Success is recognised only by the message containing "成功". Other replies
                    // leave the user on this screen with no message.
                    if (tezhongInsertResponse.getMsg().contains("成功")) {
                        // A local that shadows the field. If getData() is null the catch leaves it
                        // null, and step two still starts with a null "id" extra.
                        String zid=null;
                        try {
                             zid = tezhongInsertResponse.getData().getZid();
                        } catch (Exception e) {
                        }
                        Intent intent = new Intent(_act, JinengTwoActivity.class);
                        intent.putExtra("pic1", img_sfzz);
                        intent.putExtra("pic2", img_sfzf);
                        intent.putExtra("id", zid);
                        // Code 123 brings the step-two result back to onActivityResult.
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
        }else{
            server.postJN(sex, bean.getNational(), bean.getUname(), bean.getStep(), bean.getPicsfzzm(), bean.getPicsfzfm()
                    , bean.getSelcompname(), bean.getIdNum(), bean.getMobile(), bean.getAge(), bean.getEdu()
                    , bean.getType_px(), bean.getProvince_comp(), bean.getCity_comp(), bean.getArea_comp()
                    , bean.getAddress_comp(), bean.getType_zuoye(), bean.getType_zhuncao(), bean.getWorkjli(), bean.getWorkyear(), ed_address.getText().toString())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<Object>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(PxResponseData<Object> tezhongInsertResponse) {
                    if (tezhongInsertResponse.getMsg().contains("成功")) {
                        try {
                            // If getData() returns null, get throws, the catch swallows it, and
                            // step two is not started.
                            String zid = (String) ((Map<?, ?>) tezhongInsertResponse.getData()).get("zid");
                            Intent intent = new Intent(_act, JinengTwoActivity.class);
                            intent.putExtra("pic1", img_sfzz);
                            intent.putExtra("pic2", img_sfzf);
                            intent.putExtra("id", zid);
                            startActivityForResult(intent,123);
                        } catch (Exception e) {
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
        // clear() disposes every collected request so no callback runs after destruction, and it
        // keeps the container usable.
        disposables.clear();
        super.onDestroy();
    }


}
