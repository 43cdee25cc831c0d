/*
 * Maps each client call onto one HTTP request through Retrofit annotations, returning an RxJava
 * Observable of a PxResponseData wrapper typed to the expected payload. Two URL styles coexist:
 * paths that begin with "?app=api&mod=" carry fixed query keys in the annotation and no signing
 * fields, while paths under online-training/, except newUploadPic, begin with nonce, timestamp,
 * appId and sign. Almost every value travels as a String query parameter, even on POST, and
 * uploads use multipart parts. Several registration endpoints are reached by more than one method,
 * each sending a different subset of fields with step and often zid, and same-named overloads
 * differ only in argument count. The methods share no state and require no call order among
 * themselves.
 */
package com.brimelix.xhdproject.server;

import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.peixun.bean.BaomingDetailBean;
import com.brimelix.xhdproject.peixun.bean.CuotiBean;
import com.brimelix.xhdproject.peixun.bean.CuotiListBean;
import com.brimelix.xhdproject.peixun.bean.KaoshiChengjiListBean;
import com.brimelix.xhdproject.peixun.bean.KaoshiListBean;
import com.brimelix.xhdproject.peixun.bean.LessionListDetailBean;
import com.brimelix.xhdproject.peixun.bean.LiuYanListBean;
import com.brimelix.xhdproject.peixun.bean.LiuyanDetailBean;
import com.brimelix.xhdproject.peixun.bean.MyDetailLessionBean;
import com.brimelix.xhdproject.peixun.bean.MyKaoshiListBean;
import com.brimelix.xhdproject.peixun.bean.NewBaomingListBean;
import com.brimelix.xhdproject.peixun.bean.PxCompanyListBean;
import com.brimelix.xhdproject.peixun.bean.PxUserBean;
import com.brimelix.xhdproject.peixun.bean.PxloginBean;
import com.brimelix.xhdproject.peixun.bean.QyLessionBean;
import com.brimelix.xhdproject.peixun.bean.SFZUploadBean;
import com.brimelix.xhdproject.peixun.bean.StggDetailBean;
import com.brimelix.xhdproject.peixun.bean.StggListBean;
import com.brimelix.xhdproject.peixun.bean.UploadBean;
import com.brimelix.xhdproject.peixun.bean.XxjlListBean;
import com.brimelix.xhdproject.peixun.bean.ZhengshuListBean;
import com.brimelix.xhdproject.peixun.bean.ZidBean;
import com.brimelix.xhdproject.peixun.bean.ZuoyeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface PxRequestService {

    //======================================文件上传           =================================
    @Multipart
    @POST("?app=api&mod=Wbm&act=fileUpbypostfile")
    Observable<PxResponseData> uploadPic(
            @Part MultipartBody.Part file
    );

    /**
     * A POST whose relative URL already holds fixed keys (app, mod, act and comfrom=PXAPP).
     * Retrofit appends mobile after them, so the request ends in comfrom=PXAPP&mobile=<value>. No
     * signing fields are sent, and with a null mobile only the fixed keys remain.
     */
    @POST("?app=api&mod=Wbase&act=_getUserswxapp&comfrom=PXAPP")
    Observable<PxResponseData<PxUserBean>> getUserInfo(@Query("mobile")String mobile);


    /**
     * Paged list on a signed path. page and psize are Strings, so a caller holding ints must
     * convert them: page "1" and psize "10" send page=1&psize=10. The identity key is idNum with a
     * lower-case i here, while getKechenDetail and most later calls send IdNum. Changing either
     * spelling changes the request.
     */
    @POST("online-training/bm/bmlistself")
    Observable<PxResponseData<NewBaomingListBean>> getBaomingList(@Query("nonce") String nonce, @Query("timestamp")String timestamp, @Query("appId")String appId,
                                                                  @Query("sign")String sign, @Query("idNum")String idNum,
                                                                  @Query("comfrom")String comfrom, @Query("page")String page, @Query("psize")String psize);

    /**
     * Detail for one entry, selected by zid and sent with idNum, spelled as in getBaomingList. In
     * every signed call the four signing values are passed through unchanged; nothing in this
     * interface generates nonce or timestamp or computes sign.
     */
    @POST("online-training/bm/bmDetail")
    Observable<PxResponseData<BaomingDetailBean>> getBaomingDetail(@Query("nonce") String nonce, @Query("timestamp")String timestamp, @Query("appId")String appId,
                                                                   @Query("sign")String sign, @Query("idNum")String idNum, @Query("zid")String zid);

    /**
     * The wrapper holds a bare List rather than a page object, and no page or psize keys are sent.
     * Apart from the signing values, typef is the only input.
     */
    @POST("online-training/training/kcCateSd")
    Observable<PxResponseData<List<QyLessionBean>>> getQyLession(@Query("nonce") String nonce, @Query("timestamp")String timestamp, @Query("appId")String appId,
                                                                  @Query("sign")String sign, @Query("typef") String typef);

    /**
     * getLingyu, getZuoye and getZuoyeLeixing call the same act with no arguments. They differ
     * only in the fixed pid written into the path: 8 here, 2 and 4 below. Because pid is part of
     * the annotation, a caller cannot request another value without adding a method. All three
     * parse the reply as a List of ZuoyeBean.
     */
    @GET("?app=api&mod=Wkaoshi&act=PxjhcateList&pid=8")
    Observable<PxResponseData<List<ZuoyeBean>>> getLingyu();

    /**
     * Same request as getLingyu but with pid=2 in the fixed query. The result type is identical,
     * so callers can tell the lists apart only by which method they called.
     */
    @GET("?app=api&mod=Wkaoshi&act=PxjhcateList&pid=2")
    Observable<PxResponseData<List<ZuoyeBean>>> getZuoye();

    /**
     * Third variant of the PxjhcateList request, with pid=4. Like the other two it is a GET with
     * no dynamic parameters, so every subscription sends an identical URL.
     */
    @GET("?app=api&mod=Wkaoshi&act=PxjhcateList&pid=4")
    Observable<PxResponseData<List<ZuoyeBean>>> getZuoyeLeixing();

    /**
     * Paged course list filtered by cateId and sent as a GET, so every value lands in the URL. A
     * null cateId drops the key, while an empty string sends cateId= with no value.
     */
    @GET("online-training/training/getList_jvt_two")
    Observable<PxResponseData<LessionListDetailBean>> getKechenList(@Query("nonce")String nonce,
                                                                    @Query("timestamp")String timestamp,
                                                                    @Query("appId")String appId,
                                                                    @Query("sign")String sign,
                                                                    @Query("page")String page,
                                                                    @Query("psize")String psize,
                                                                    @Query("cateId")String cateId);

    /**
     * Course detail keyed by kc_id. The Java parameter idnum goes out as IdNum with a capital I,
     * and type_rukou is forwarded as given. URL key order follows parameter order, so kc_id
     * precedes IdNum.
     */
    @GET("online-training/training/getKcdetail")
    Observable<PxResponseData<MyDetailLessionBean>> getKechenDetail(@Query("nonce")String nonce,
                                                                    @Query("timestamp")String timestamp,
                                                                    @Query("appId")String appId,
                                                                    @Query("sign")String sign,
                                                                    @Query("kc_id")String kc_id,
                                                                    @Query("IdNum")String idnum,
                                                                    @Query("type_rukou")String type_rukou);


    /**
     * Reports progress for course kc_id. nowtime_online and totaltime_kjself are Strings, so the
     * interface fixes neither their unit nor their format; the caller chooses both. Each
     * subscription sends one GET, and the payload is typed Object, so its data part is not mapped
     * onto a bean.
     */
    @GET("online-training/training/upusestudybk")
    Observable<PxResponseData<Object>> reFreshJindu(@Query("nonce")String nonce,
                                                                   @Query("timestamp")String timestamp,
                                                                   @Query("appId")String appId,
                                                                   @Query("sign")String sign,
                                                                   @Query("kc_id")String kc_id,
                                                                   @Query("nowtime_online")String nowtime_online,
                                                                   @Query("totaltime_kjself")String totaltime_kjself,
                                                                   @Query("IdNum")String idnum);



    /**
     * The only signed call whose first argument is not nonce: safteyId comes first, then the four
     * signing values. All five are Strings, so swapping safteyId and nonce at a call site still
     * compiles and sends each value under the other key.
     */
    @POST("online-training/login/freeLogin")
    Observable<PxResponseData<PxloginBean>> pxLogin(@Query("safteyId")String safteyId,
                                                   @Query("nonce")String nonce,
                                                   @Query("timestamp")String timestamp,
                                                   @Query("appId")String appId,
                                                   @Query("sign")String sign);

    /**
     * Company search by name, paged with page and psize. Although the verb is POST, every field
     * goes into the query string, including the free-text name. Retrofit percent-encodes spaces
     * and non-ASCII characters in name.
     */
    @POST("online-training/company/getList_compbyqicha")
    Observable<PxResponseData<PxCompanyListBean>> getCompanys(
            @Query("nonce")String nonce,
            @Query("timestamp")String timestamp,
            @Query("appId")String appId,
            @Query("sign")String sign,
            @Query("name")String name,
            @Query("page")String page,
            @Query("psize")String psize);

    /**
     * First postJN overload, with 21 Strings and an Object result. Every field, including the
     * picsfzzm and picsfzfm values, goes into a GET query string. Because all arguments are
     * Strings, the compiler checks only their count: passing uname and Sex in swapped positions
     * still compiles and sends each value under the other key.
     */
    @GET("?app=api&mod=Wbm&act=jntsdoadd")
    Observable<PxResponseData<Object>> postJN(@Query("Sex")String Sex,
                  @Query("Nation") String Nation,
                  @Query("uname")String uname,
                  @Query("step")String step,
                  @Query("picsfzzm") String picsfzzm,
                  @Query("picsfzfm") String picsfzfm,
                  @Query("selcompname") String selcompname,
                  @Query("IdNum") String IdNum,
                  @Query("mobile") String mobile,
                  @Query("age")String age,
                  @Query("edu")String edu,
                  @Query("type_px")String type_px,
                  @Query("province_comp")String province_comp,
                  @Query("city_comp")String city_comp,
                  @Query("area_comp")String area_comp,
                  @Query("address_comp")String address_comp,
                  @Query("type_zuoye")String type_zuoye,
                  @Query("type_zhuncao")String type_zhuncao,
                  @Query("workjli")String workjli,
                  @Query("workyear")String workyear,
                  @Query("area")String area);

    /**
     * This overload adds zid as the first argument, 22 Strings against 21 in the one above.
     * Passing a null zid drops the key, so the request matches the other overload's. Only the
     * declared result type differs: ZidBean here, an untyped Object there.
     */
    @GET("?app=api&mod=Wbm&act=jntsdoadd")
    Observable<PxResponseData<ZidBean>> postJN(@Query("zid")String id,
                  @Query("Sex")String Sex,
                  @Query("Nation") String Nation,
                  @Query("uname")String uname,
                  @Query("step")String step,
                  @Query("picsfzzm") String picsfzzm,
                  @Query("picsfzfm") String picsfzfm,
                  @Query("selcompname") String selcompname,
                  @Query("IdNum") String IdNum,
                  @Query("mobile") String mobile,
                  @Query("age")String age,
                  @Query("edu")String edu,
                  @Query("type_px")String type_px,
                  @Query("province_comp")String province_comp,
                  @Query("city_comp")String city_comp,
                  @Query("area_comp")String area_comp,
                  @Query("address_comp")String address_comp,
                  @Query("type_zuoye")String type_zuoye,
                  @Query("type_zhuncao")String type_zhuncao,
                  @Query("workjli")String workjli,
                  @Query("workyear")String workyear,
                  @Query("area")String area);

    @Multipart
    @POST("online-training/common/uploadSFFile")
    Observable<PxResponseData<UploadBean>> newUploadPic(
            @Part MultipartBody.Part file
    );

    //======================================文件上传            =================================
    @Multipart
    @POST("?app=api&mod=Wbm&act=fileUpsfz_byother1")
    Observable<PxResponseData<SFZUploadBean>> uploadSFXZ(
            @Part("CardSide") RequestBody paramA,
            @Part  MultipartBody.Part file
    );

    /**
     * Paged listing with seven values after the signing four, in this key order: seltype,
     * compname, uname, IdNum, page, psize and card_type. A filter left null is omitted rather than
     * sent empty. With 11 String parameters, a value shifted by one position is not caught at
     * compile time.
     */
    @POST("online-training/company/userCardList")
    Observable<PxResponseData<ZhengshuListBean>> getZhengshu(@Query("nonce")String nonce,
                                                             @Query("timestamp")String timestamp,
                                                             @Query("appId")String appId,
                                                             @Query("sign")String sign,
                                                             @Query("seltype")String seltype,
                                                             @Query("compname")String compname,
                                                             @Query("uname")String uname,
                                                             @Query("IdNum")String idnum,
                                                             @Query("page") String page,
                                                             @Query("psize") String psize,
                                                             @Query("card_type") String card_type);

    /**
     * Paged list that sends nothing beyond the signing values, page and psize. Two subscriptions
     * with the same page and the same signing values therefore produce the same URL.
     */
    @POST("online-training/training/getCompKaohe_qy")
    Observable<PxResponseData<XxjlListBean>> getXxjlList(@Query("nonce")String nonce,
                                                         @Query("timestamp")String timestamp,
                                                         @Query("appId")String appId,
                                                         @Query("sign")String sign,
                                                         @Query("page") String page, @Query("psize") String psize);

    /**
     * Same shape as getXxjlList: the four signing values followed by page and psize. Only the
     * path, system/noticextList, and the result type StggListBean differ.
     */
    @POST("online-training/system/noticextList")
    Observable<PxResponseData<StggListBean>> getStgg(@Query("nonce")String nonce,
                                                         @Query("timestamp")String timestamp,
                                                         @Query("appId")String appId,
                                                         @Query("sign")String sign,
                                                     @Query("page") String page,@Query("psize") String psize);

    /**
     * Detail lookup where the Java parameter id is sent under the key zid, together with
     * tabletype. The annotation string, not the parameter name, decides what is sent, so renaming
     * id changes nothing while editing "zid" changes the request.
     */
    @POST("online-training/system/kstongzhiDetail")
    Observable<PxResponseData<StggDetailBean>> getStggDetail(@Query("nonce")String nonce,
                                                              @Query("timestamp")String timestamp,
                                                              @Query("appId")String appId,
                                                              @Query("sign")String sign,
                                                              @Query("zid")String id,
                                                             @Query("tabletype")String tabletype);

    /**
     * getGw and getTeZuoye call the same getCategoryList path with the same two keys but take them
     * in opposite order. Here pid comes before pxjgid, so getGw(n, t, a, s, "3", "12") sends
     * pid=3&pxjgid=12, while getTeZuoye with the same arguments sends pxjgid=3&pid=12.
     */
    @POST("online-training/bm/getCategoryList")
    Observable<PxResponseData<List<ZuoyeBean>>> getGw(@Query("nonce")String nonce,
                                                            @Query("timestamp")String timestamp,
                                                            @Query("appId")String appId,
                                                            @Query("sign")String sign,
                                                      @Query("pid")String pid,
                                                      @Query("pxjgid")String pxjgid);

    /**
     * Takes pxjgid first and pid second, the reverse of getGw. Both are Strings, so a swap
     * compiles; each call site must follow its own method's order. The reply is the same List of
     * ZuoyeBean that the fixed-pid getters return.
     */
    @POST("online-training/bm/getCategoryList")
    Observable<PxResponseData<List<ZuoyeBean>>> getTeZuoye(@Query("nonce")String nonce,
                                                      @Query("timestamp")String timestamp,
                                                      @Query("appId")String appId,
                                                      @Query("sign")String sign,
                                                           @Query("pxjgid")String pxjgid,
                                                      @Query("pid")String pid);

    /**
     * Paged list on system/messageList. No user identifier is among the parameters: besides the
     * signing values, only page and psize are sent.
     */
    @POST("online-training/system/messageList")
    Observable<PxResponseData<LiuYanListBean>> getLiuYanList(@Query("nonce")String nonce,
                                                       @Query("timestamp")String timestamp,
                                                       @Query("appId")String appId,
                                                       @Query("sign")String sign,
                                                         @Query("page")String page,
                                                       @Query("psize")String psize);

    /**
     * Fetches a single message by zid into LiuyanDetailBean. reply below targets a message through
     * the same zid key.
     */
    @POST("online-training/system/messageDetail")
    Observable<PxResponseData<LiuyanDetailBean>> getLiuYanDetail(@Query("nonce")String nonce,
                                                             @Query("timestamp")String timestamp,
                                                             @Query("appId")String appId,
                                                             @Query("sign")String sign,
                                                             @Query("zid")String zid);

    /**
     * Paged list filtered by IdNum. getCuotiListDetail and postCuotiAs later address a single
     * entry under the key nowzid, not zid.
     */
    @POST("online-training/training/userExamErrorlist")
    Observable<PxResponseData<CuotiListBean>> getCuotiList(@Query("nonce")String nonce,
                                                                 @Query("timestamp")String timestamp,
                                                                 @Query("appId")String appId,
                                                                 @Query("sign")String sign,
                                                                 @Query("IdNum")String IdNum,
                                                                 @Query("page")String page,
                                                                 @Query("psize")String psize);


    @POST("online-training/system/messageAdd")
    Observable<PxResponseData<Object>> postComment(@Query("nonce")String nonce,
                                                           @Query("timestamp")String timestamp,
                                                           @Query("appId")String appId,
                                                           @Query("sign")String sign,
                                                           @Query("title")String title,
                                                           @Query("content")String content);

    /**
     * Adds content under the message identified by zid, the key getLiuYanDetail uses. As with
     * postComment, the text travels in the query string and the result is Object.
     */
    @POST("online-training/system/messageReplyAdd")
    Observable<PxResponseData<Object>> reply(@Query("nonce")String nonce,
                                                   @Query("timestamp")String timestamp,
                                                   @Query("appId")String appId,
                                                   @Query("sign")String sign,
                                                   @Query("zid")String zid,
                                                   @Query("content")String content);

    /**
     * Selects one record by zid alone, with no paging keys, and parses the reply as
     * KaoshiChengjiListBean.
     */
    @POST("online-training/training/userExamdetail")
    Observable<PxResponseData<KaoshiChengjiListBean>> getKaoshijl(@Query("nonce")String nonce,
                                                                         @Query("timestamp")String timestamp,
                                                                         @Query("appId")String appId,
                                                                         @Query("sign")String sign,
                                                                         @Query("zid") String zid);

    /**
     * Fetches exam content with a GET. The Java parameter zid is sent as kc_id and type as
     * type_ks, so the request uses the same kc_id key as getKechenDetail and reFreshJindu.
     */
    @GET("online-training/training/exam_show_shiti")
    Observable<PxResponseData<KaoshiListBean>> getKaoshiDetail(@Query("nonce")String nonce,
                                                               @Query("timestamp")String timestamp,
                                                               @Query("appId")String appId,
                                                               @Query("sign")String sign,
                                                               @Query("kc_id") String zid,
                                                               @Query("type_ks") String type);

    /**
     * Paged list filtered by type_ks, the key getKaoshiDetail and postKaoshi also send. In both
     * this method and getKaoshiDetail, the Java parameter for that key is named type.
     */
    @POST("online-training/training/mykaoshilist")
    Observable<PxResponseData<MyKaoshiListBean>> getKaoshiList(@Query("nonce")String nonce,
                                                               @Query("timestamp")String timestamp,
                                                               @Query("appId")String appId,
                                                               @Query("sign")String sign,
                                                               @Query("type_ks") String type,
                                                               @Query("page")String page,
                                                               @Query("psize")String psize);

    /**
     * Submits results as a GET, so every value lands in the URL, including question_list.
     * question_list is a single String, so the caller must serialise any per-question data before
     * the call, and Retrofit then percent-encodes it. user_score, rightcount, errorcount and
     * total_score1 are also Strings, and the interface does not check that they agree. The result
     * is Object.
     */
    @GET("online-training/training/doExam_tijiao")
    Observable<PxResponseData<Object>> postKaoshi(@Query("nonce")String nonce,
                                                               @Query("timestamp")String timestamp,
                                                               @Query("appId")String appId,
                                                               @Query("sign")String sign,
                                                               @Query("IdNum") String idnum,
                                                               @Query("user_score") String user_score,
                                                               @Query("rightcount") String rightcount,
                                                               @Query("errorcount") String errorcount,
                                                               @Query("exam_id") String exam_id,
                                                               @Query("begin_time") String begin_time,
                                                               @Query("question_list") String question_list,
                                                               @Query("total_score1") String total_score1,
                                                               @Query("type_ks") String type_ks);

    /**
     * Detail for one entry, keyed by nowzid (Java name zid) together with IdNum and seltype.
     * postCuotiAs addresses an entry through the same nowzid key.
     */
    @POST("online-training/training/userExamErrorDetail")
    Observable<PxResponseData<CuotiBean>> getCuotiListDetail(@Query("nonce")String nonce,
                                                             @Query("timestamp")String timestamp,
                                                             @Query("appId")String appId,
                                                             @Query("sign")String sign,
                                                             @Query("IdNum")String idnum,
                                                             @Query("nowzid")String zid,
                                                             @Query("seltype")String seltype);

    /**
     * Sends the value youas for the entry nowzid along with IdNum. The result is the raw
     * PxResponseData type, so whatever the wrapper's generic field holds is seen through its
     * erased type, and reading it needs a cast.
     */
    @POST("online-training/training/userExamErrorSub")
    Observable<PxResponseData> postCuotiAs(@Query("nonce")String nonce,
                                           @Query("timestamp")String timestamp,
                                           @Query("appId")String appId,
                                           @Query("sign")String sign,
                                           @Query("nowzid")String nowzid,
                                           @Query("youas")String youas,
                                           @Query("IdNum")String IdNum);

    /**
     * First postGM overload: 23 Strings, with step first after the signing four and no zid. The
     * overload below inserts zid between sign and step, for 24. Since Retrofit skips null query
     * values, the 24-argument form called with a null zid sends the same keys in the same order as
     * this one.
     */
    @POST("online-training/bm/scqydoadd")
    Observable<PxResponseData<ZidBean>> postGM(@Query("nonce")String nonce,
                                               @Query("timestamp")String timestamp,
                                               @Query("appId")String appId,
                                               @Query("sign")String sign,
                                               @Query("step")String step,
                                               @Query("Sex")String Sex,
                                               @Query("Nation") String Nation,
                                               @Query("picsfzzm") String picsfzzm,
                                               @Query("picsfzfm") String picsfzfm,
                                               @Query("selcompname") String selcompname,
                                               @Query("IdNum") String IdNum,
                                               @Query("mobile") String mobile,
                                               @Query("age")String age,
                                               @Query("edu")String edu,
                                               @Query("type_px")String type_px,
                                               @Query("type_zuoye")String type_zuoye,
                                               @Query("type_zhuncao")String type_zhuncao,
                                               @Query("pxdx")String pxdx,
                                               @Query("time_getfirst")String time_getfirst,
                                               @Query("cardno_zj")String cardno_zj,
                                               @Query("type_company")String type_company,
                                               @Query("realname")String realname,
                                               @Query("Addresssfz")String Addresssfz);

    /**
     * zid overload of postGM. Both overloads return ZidBean, so argument count alone decides which
     * one is called. Dropping one argument from a 24-argument call makes it resolve to the
     * 23-argument form, and from that point every value is sent under its neighbour's key: the zid
     * value goes out as step, and so on.
     */
    @POST("online-training/bm/scqydoadd")
    Observable<PxResponseData<ZidBean>> postGM(@Query("nonce")String nonce,
                                               @Query("timestamp")String timestamp,
                                               @Query("appId")String appId,
                                               @Query("sign")String sign,
                                               @Query("zid")String id,
                                               @Query("step")String step,
                                               @Query("Sex")String Sex,
                                               @Query("Nation") String Nation,
                                               @Query("picsfzzm") String picsfzzm,
                                               @Query("picsfzfm") String picsfzfm,
                                               @Query("selcompname") String selcompname,
                                               @Query("IdNum") String IdNum,
                                               @Query("mobile") String mobile,
                                               @Query("age")String age,
                                               @Query("edu")String edu,
                                               @Query("type_px")String type_px,
                                               @Query("type_zuoye")String type_zuoye,
                                               @Query("type_zhuncao")String type_zhuncao,
                                               @Query("pxdx")String pxdx,
                                               @Query("time_getfirst")String time_getfirst,
                                               @Query("cardno_zj")String cardno_zj,
                                               @Query("type_company")String type_company,
                                               @Query("realname")String realname,
                                               @Query("Addresssfz")String Addresssfz);



    /**
     * First postWH overload, 26 Strings, on whqydoadd. Compared with postGM it adds province_comp,
     * city_comp, area_comp, address_comp and id_shxy, and it sends neither type_zhuncao nor
     * time_getfirst.
     */
    @POST("online-training/bm/whqydoadd")
    Observable<PxResponseData<ZidBean>> postWH(@Query("nonce")String nonce,
                                               @Query("timestamp")String timestamp,
                                               @Query("appId")String appId,
                                               @Query("sign")String sign,
                                               @Query("step")String step,
                                               @Query("Sex")String Sex,
                                               @Query("Nation") String Nation,
                                               @Query("picsfzzm") String picsfzzm,
                                               @Query("picsfzfm") String picsfzfm,
                                               @Query("selcompname") String selcompname,
                                               @Query("IdNum") String IdNum,
                                               @Query("mobile") String mobile,
                                               @Query("age")String age,
                                               @Query("edu")String edu,
                                               @Query("type_px")String type_px,
                                               @Query("province_comp")String province_comp,
                                               @Query("city_comp")String city_comp,
                                               @Query("area_comp")String area_comp,
                                               @Query("address_comp")String address_comp,
                                               @Query("type_zuoye")String type_zuoye,
                                               @Query("pxdx")String pxdx,
                                               @Query("id_shxy")String id_shxy,
                                               @Query("cardno_zj")String cardno_zj,
                                               @Query("type_company")String type_company,
                                               @Query("realname")String realname,
                                               @Query("Addresssfz")String Addresssfz);
    /**
     * zid overload of postWH, 27 Strings. Here zid follows step, whereas postGM's zid overload
     * puts it before step, so a call site modelled on postGM must move zid one place later. With a
     * null zid, this overload sends the same keys as the 26-argument form.
     */
    @POST("online-training/bm/whqydoadd")
    Observable<PxResponseData<ZidBean>> postWH(@Query("nonce")String nonce,
                                               @Query("timestamp")String timestamp,
                                               @Query("appId")String appId,
                                               @Query("sign")String sign,
                                               @Query("step")String step,
                                               @Query("zid")String id,
                                               @Query("Sex")String Sex,
                                               @Query("Nation") String Nation,
                                               @Query("picsfzzm") String picsfzzm,
                                               @Query("picsfzfm") String picsfzfm,
                                               @Query("selcompname") String selcompname,
                                               @Query("IdNum") String IdNum,
                                               @Query("mobile") String mobile,
                                               @Query("age")String age,
                                               @Query("edu")String edu,
                                               @Query("type_px")String type_px,
                                               @Query("province_comp")String province_comp,
                                               @Query("city_comp")String city_comp,
                                               @Query("area_comp")String area_comp,
                                               @Query("address_comp")String address_comp,
                                               @Query("type_zuoye")String type_zuoye,
                                               @Query("pxdx")String pxdx,
                                               @Query("id_shxy")String id_shxy,
                                               @Query("cardno_zj")String cardno_zj,
                                               @Query("type_company")String type_company,
                                               @Query("realname")String realname,
                                               @Query("Addresssfz")String Addresssfz);

    /**
     * Sends only zid, step, picsfzzm and picsfzfm to whqydoadd, the path postWH uses. Because URL
     * key order follows parameter order, this request lists zid before step, while postWH's zid
     * overload lists step first.
     */
    @POST("online-training/bm/whqydoadd")
    Observable<PxResponseData<ZidBean>> postJn2(@Query("nonce")String nonce,
                                                @Query("timestamp")String timestamp,
                                                @Query("appId")String appId,
                                                @Query("sign")String sign,
                                                @Query("zid")String zid,
                                                @Query("step")String step,
                                                @Query("picsfzzm") String picsfzzm,
                                                @Query("picsfzfm") String picsfzfm);

    /**
     * Sends only step, zid, picsfzzm and picsfzfm after the signing values. step precedes zid, the
     * reverse of postTZ's zid overload, so both positions are Strings that swap silently if
     * confused.
     */
    @POST("online-training//bm/tzshebeiadd")
    Observable<PxResponseData<ZidBean>> postTZ2(@Query("nonce")String nonce,
                                                @Query("timestamp")String timestamp,
                                                @Query("appId")String appId,
                                                @Query("sign")String sign,
                                                @Query("step")String step,
                                                @Query("zid")String zid,
                                                @Query("picsfzzm") String picsfzzm,
                                                @Query("picsfzfm") String picsfzfm);

    /**
     * Registration call on tzshebeiadd without a zid, 32 Strings. The Java parameter pic is sent
     * as piczj, and it sits between Sex and Nation rather than with the other photo fields.
     */
    @POST("online-training/bm/tzshebeiadd")
    Observable<PxResponseData<ZidBean>> postTZ(@Query("nonce")String nonce,
                                               @Query("timestamp")String timestamp,
                                               @Query("appId")String appId,
                                               @Query("sign")String sign,
                                               @Query("step")String step,
                                               @Query("Sex")String Sex,
                                               @Query("piczj")String pic,
                                               @Query("Nation") String Nation,
                                               @Query("picsfzzm") String picsfzzm,
                                               @Query("picsfzfm") String picsfzfm,
                                               @Query("selcompname") String selcompname,
                                               @Query("IdNum") String IdNum,
                                               @Query("mobile") String mobile,
                                               @Query("name_before")String name_before,
                                               @Query("age")String age,
                                               @Query("edu")String edu,
                                               @Query("type_px")String type_px,
                                               @Query("province_comp")String province_comp,
                                               @Query("city_comp")String city_comp,
                                               @Query("area_comp")String area_comp,
                                               @Query("address_comp")String address_comp,
                                               @Query("address_line")String address_line,
                                               @Query("areacode")String areacode,
                                               @Query("type_zuoye")String type_zuoye,
                                               @Query("id_zuoye")String id_zuoye,
                                               @Query("cardno_zj")String cardno_zj,
                                               @Query("time_getfirst")String time_getfirst,
                                               @Query("company_person")String company_person,
                                               @Query("company_tel")String company_tel,
                                               @Query("realname")String realname,
                                               @Query("yearfollow_tzsb")String yearfollow_tzsb,
                                               @Query("area")String area);
    /**
     * The zid overload takes zid before step, unlike postWH's zid overload. Each pair of overloads
     * differs only by argument count, 32 here without zid and 33 with it. One missing or extra
     * argument therefore selects the other overload and shifts every later value onto the next
     * key.
     */
    @POST("online-training/bm/tzshebeiadd")
    Observable<PxResponseData<ZidBean>> postTZ(@Query("nonce")String nonce,
                                               @Query("timestamp")String timestamp,
                                               @Query("appId")String appId,
                                               @Query("sign")String sign,
                                               @Query("zid")String id,
                                               @Query("step")String step,
                                               @Query("Sex")String Sex,
                                               @Query("piczj")String pic,
                                               @Query("Nation") String Nation,
                                               @Query("picsfzzm") String picsfzzm,
                                               @Query("picsfzfm") String picsfzfm,
                                               @Query("selcompname") String selcompname,
                                               @Query("IdNum") String IdNum,
                                               @Query("mobile") String mobile,
                                               @Query("name_before")String name_before,
                                               @Query("age")String age,
                                               @Query("edu")String edu,
                                               @Query("type_px")String type_px,
                                               @Query("province_comp")String province_comp,
                                               @Query("city_comp")String city_comp,
                                               @Query("area_comp")String area_comp,
                                               @Query("address_comp")String address_comp,
                                               @Query("address_line")String address_line,
                                               @Query("areacode")String areacode,
                                               @Query("type_zuoye")String type_zuoye,
                                               @Query("id_zuoye")String id_zuoye,
                                               @Query("cardno_zj")String cardno_zj,
                                               @Query("time_getfirst")String time_getfirst,
                                               @Query("company_person")String company_person,
                                               @Query("company_tel")String company_tel,
                                               @Query("realname")String realname,
                                               @Query("yearfollow_tzsb")String yearfollow_tzsb,
                                               @Query("area")String area);

    /**
     * Registration call on tzzuoyeadd without a zid, 39 Strings. step comes third among the form
     * fields, after Sex and Nation, not first as in postGM, postWH and postTZ.
     */
    @POST("online-training/bm/tzzuoyeadd")
    Observable<PxResponseData<ZidBean>> postTeZhongZuoye2(@Query("nonce")String nonce,
                                                          @Query("timestamp")String timestamp,
                                                          @Query("appId")String appId,
                                                          @Query("sign")String sign,
                                                          @Query("Sex")String Sex,
                                                          @Query("Nation") String Nation,
                                                          @Query("step")String step,
                                                          @Query("picsfzzm") String picsfzzm,
                                                          @Query("picsfzfm") String picsfzfm,
                                                          @Query("selcompname") String selcompname,
                                                          @Query("IdNum") String IdNum,
                                                          @Query("mobile") String mobile,
                                                          @Query("age")String age,
                                                          @Query("edu")String edu,
                                                          @Query("type_px")String type_px,
                                                          @Query("province_comp")String province_comp,
                                                          @Query("city_comp")String city_comp,
                                                          @Query("area_comp")String area_comp,
                                                          @Query("address_comp")String address_comp,
                                                          @Query("type_zuoye")String type_zuoye,
                                                          @Query("type_zhuncao")String type_zhuncao,
                                                          @Query("specialty")String specialty,
                                                          @Query("status_body")String status_body,
                                                          @Query("province_ems")String province_ems,
                                                          @Query("city_ems")String city_ems,
                                                          @Query("area_ems")String area_ems,
                                                          @Query("address_ems")String address_ems,
                                                          @Query("province_line")String province_line,
                                                          @Query("city_line")String city_line,
                                                          @Query("area_line")String area_line,
                                                          @Query("address_line")String address_line,
                                                          @Query("iswtqz")String iswtqz,
                                                          @Query("issendems")String issendems,
                                                          @Query("workjli")String workjli,
                                                          @Query("note_pxun")String note_pxun,
                                                          @Query("piczj")String piczj,
                                                          @Query("areacode") String areacode,
                                                          @Query("realname")String realname,
                                                          @Query("area")String area);

    /**
     * zid overload of postTeZhongZuoye2, 40 Strings. zid sits right after sign, before Sex. A null
     * zid omits the key and sends the same request as the 39-argument form.
     */
    @POST("online-training/bm/tzzuoyeadd")
    Observable<PxResponseData<ZidBean>> postTeZhongZuoye2(@Query("nonce")String nonce,
                                                          @Query("timestamp")String timestamp,
                                                          @Query("appId")String appId,
                                                          @Query("sign")String sign,
                                                          @Query("zid")String id,
                                                          @Query("Sex")String Sex,
                                                          @Query("Nation") String Nation,
                                                          @Query("step")String step,
                                                          @Query("picsfzzm") String picsfzzm,
                                                          @Query("picsfzfm") String picsfzfm,
                                                          @Query("selcompname") String selcompname,
                                                          @Query("IdNum") String IdNum,
                                                          @Query("mobile") String mobile,
                                                          @Query("age")String age,
                                                          @Query("edu")String edu,
                                                          @Query("type_px")String type_px,
                                                          @Query("province_comp")String province_comp,
                                                          @Query("city_comp")String city_comp,
                                                          @Query("area_comp")String area_comp,
                                                          @Query("address_comp")String address_comp,
                                                          @Query("type_zuoye")String type_zuoye,
                                                          @Query("type_zhuncao")String type_zhuncao,
                                                          @Query("specialty")String specialty,
                                                          @Query("status_body")String status_body,
                                                          @Query("province_ems")String province_ems,
                                                          @Query("city_ems")String city_ems,
                                                          @Query("area_ems")String area_ems,
                                                          @Query("address_ems")String address_ems,
                                                          @Query("province_line")String province_line,
                                                          @Query("city_line")String city_line,
                                                          @Query("area_line")String area_line,
                                                          @Query("address_line")String address_line,
                                                          @Query("iswtqz")String iswtqz,
                                                          @Query("issendems")String issendems,
                                                          @Query("workjli")String workjli,
                                                          @Query("note_pxun")String note_pxun,
                                                          @Query("piczj")String piczj,
                                                          @Query("areacode") String areacode,
                                                          @Query("realname")String realname,
                                                          @Query("area")String area);


    /**
     * postzy2 to postzy5 all post to tzzuoyeadd, the path of postTeZhongZuoye2. Each sends step,
     * then zid, then a few fields: here only picsfzzm and picsfzfm. In these four methods zid
     * follows step, while postTeZhongZuoye2's zid overload places it right after sign.
     */
    @POST("online-training/bm/tzzuoyeadd")
    Observable<PxResponseData<ZidBean>> postzy2(@Query("nonce")String nonce,
                                                @Query("timestamp")String timestamp,
                                                @Query("appId")String appId,
                                                @Query("sign")String sign,
                                                @Query("step")String step,
                                                @Query("zid")String id,
                                                @Query("picsfzzm") String picsfzzm,
                                                @Query("picsfzfm") String picsfzfm);

    /**
     * Sends one field, nameclr_qz, with step and zid: seven Strings in all.
     */
    @POST("online-training/bm/tzzuoyeadd")
    Observable<PxResponseData<ZidBean>> postzy3(@Query("nonce")String nonce,
                                                @Query("timestamp")String timestamp,
                                                @Query("appId")String appId,
                                                @Query("sign")String sign,
                                                @Query("step")String step,
                                                @Query("zid")String id,
                                                @Query("nameclr_qz")String nameclr_qz);

    /**
     * Sends timest_worktz, timeed_worktz and yearfollow_1 with step and zid. The two time values
     * are Strings in whatever format the caller supplies, and nothing here checks that one comes
     * before the other.
     */
    @POST("online-training/bm/tzzuoyeadd")
    Observable<PxResponseData<ZidBean>> postzy4(@Query("nonce")String nonce,
                                                @Query("timestamp")String timestamp,
                                                @Query("appId")String appId,
                                                @Query("sign")String sign,
                                                @Query("step")String step,
                                                @Query("zid")String id,
                                                @Query("timest_worktz")String timest_worktz,
                                                @Query("timeed_worktz")String timeed_worktz,
                                                @Query("yearfollow_1")String yearfollow_1);

    /**
     * Sends only cardno_zj with step and zid, seven Strings like postzy3. The two methods match in
     * arity and types but have different names, so overloading plays no part. Calling postzy3 by
     * mistake sends the value under nameclr_qz instead of cardno_zj.
     */
    @POST("online-training/bm/tzzuoyeadd")
    Observable<PxResponseData<ZidBean>> postzy5(@Query("nonce")String nonce,
                                                @Query("timestamp")String timestamp,
                                                @Query("appId")String appId,
                                                @Query("sign")String sign,
                                                @Query("step")String step,
                                                @Query("zid")String id,
                                                @Query("cardno_zj")String cardno_zj);

}
