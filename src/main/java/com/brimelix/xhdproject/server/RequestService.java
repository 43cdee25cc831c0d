/*
 * Declares the app's HTTP API as a Retrofit interface, mapping each method to one server endpoint
 * by verb and relative path. Retrofit builds the implementation at runtime, resolves every
 * relative path against the base URL set on the Retrofit instance, and serializes @Body arguments
 * with that instance's converter. Most methods return an RxJava Observable, which needs an RxJava
 * call adapter registered on the same instance; each subscription sends a new request. Results
 * arrive wrapped in ResponseData, and paged lists add a ListData layer between the envelope and
 * the item list, while upload and download return plain Calls that the caller runs.
 */
package com.brimelix.xhdproject.server;

import com.brimelix.xhdproject.commen.FileModel;
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.alarm.model.request.RequestMonitorAlarmModel;
import com.brimelix.xhdproject.module.alarm.model.response.ResponseMonitorAlarmItemModel;
import com.brimelix.xhdproject.module.alarm.model.response.ResponseMonitorAlarmModel;
import com.brimelix.xhdproject.module.clean.model.request.RequestCleanModel;
import com.brimelix.xhdproject.module.clean.model.request.RequestRiskIdentifyModel;
import com.brimelix.xhdproject.module.clean.model.request.RequestcompleteCheckModel;
import com.brimelix.xhdproject.module.clean.model.request.RequestcompleteDystTakModel;
import com.brimelix.xhdproject.module.clean.model.response.ResponseCleanModel;
import com.brimelix.xhdproject.module.clean.model.response.ResponseRiskIdentifyModel;
import com.brimelix.xhdproject.module.company.model.request.RequestEmergencyEquipmentModel;
import com.brimelix.xhdproject.module.company.model.request.RequestEquipmentModel;
import com.brimelix.xhdproject.module.company.model.request.RequestEvaluationRecordModel;
import com.brimelix.xhdproject.module.company.model.request.RequestHealthCheckModel;
import com.brimelix.xhdproject.module.company.model.request.RequestHygieneCheckModel;
import com.brimelix.xhdproject.module.company.model.request.RequestLabourProtectionApplianceModel;
import com.brimelix.xhdproject.module.company.model.request.RequestProductModel;
import com.brimelix.xhdproject.module.company.model.request.RequestRawMaterialsModel;
import com.brimelix.xhdproject.module.company.model.request.RequestSafetyOfficerModel;
import com.brimelix.xhdproject.module.company.model.request.RequestSpecialEquipmentModel;
import com.brimelix.xhdproject.module.company.model.request.RequestStaffCertModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseBasicInfoModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseEmergencyEquipmentModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseEquipmentModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseEvaluationRecordModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseHealthCheckModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseHygieneCheckModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseLabourProtectionApplianceModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseManagerInfoModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseProductModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseRawMaterialsModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseSafetyOfficerModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseSpecialEquipmentModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseStaffCertModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseStructureTreeModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestCarryOutModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestHiddenDealOrUpdateModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestHiddenSettingRecordModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestHiddenSettingRepeatModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestSaveOrUpdateModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenDetailDModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenFinishedRecordModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenSettingModel;
import com.brimelix.xhdproject.module.message.model.request.RequestMessageAcceptModel;
import com.brimelix.xhdproject.module.message.model.response.ResponseMessageAcceptModel;
import com.brimelix.xhdproject.module.monitor.model.request.RequestMonitorSensorModel;
import com.brimelix.xhdproject.module.monitor.model.response.LineModel;
import com.brimelix.xhdproject.module.monitor.model.response.ResponseMonitorSensorModel;
import com.brimelix.xhdproject.module.monitor.model.response.ResponseSensorDataModel;
import com.brimelix.xhdproject.module.operation.model.request.RequestOperationApprovelModel;
import com.brimelix.xhdproject.module.operation.model.request.RequestOperationModel;
import com.brimelix.xhdproject.module.operation.model.response.ResponseOperationModel;
import com.brimelix.xhdproject.module.operation.model.response.ResponseOperationWorkTypeModel;
import com.brimelix.xhdproject.module.platformnotice.model.request.RequestPlatformNoticeModel;
import com.brimelix.xhdproject.module.platformnotice.model.response.ResponsePlatformNoticeModel;
import com.brimelix.xhdproject.module.riskanalysis.model.RequestRiskAnalysisModel;
import com.brimelix.xhdproject.module.riskevaluate.model.request.RequestRiskControlModel;
import com.brimelix.xhdproject.module.riskevaluate.model.request.RequestRiskEvaluateModel;
import com.brimelix.xhdproject.module.riskevaluate.model.response.ResponseRiskControlModel;
import com.brimelix.xhdproject.module.riskevaluate.model.response.ResponseRiskEvaluateModel;
import com.brimelix.xhdproject.module.user.model.request.RequestLoginModel;
import com.brimelix.xhdproject.module.user.model.request.RequestUpdatePasswordModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseCompanyModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.module.video.model.ResponseVideoModel;
import com.brimelix.xhdproject.module.warning.model.request.RequestAntiLightningStaticModel;
import com.brimelix.xhdproject.module.warning.model.request.RequestEmergencyPlanModel;
import com.brimelix.xhdproject.module.warning.model.request.RequestLicenseModel;
import com.brimelix.xhdproject.module.warning.model.response.ResponseAntiLightningStaticModel;
import com.brimelix.xhdproject.module.warning.model.response.ResponseEmergencyPlanModel;
import com.brimelix.xhdproject.module.warning.model.response.ResponseLicenseModel;
import com.brimelix.xhdproject.module.warning.model.response.ResponseWarnMainModel;
import com.brimelix.xhdproject.module.wiki.model.request.RequestChemicalModel;
import com.brimelix.xhdproject.module.wiki.model.request.RequestExplosiveDangerChemicalModel;
import com.brimelix.xhdproject.module.wiki.model.request.RequestOccupationalHazardModel;
import com.brimelix.xhdproject.module.wiki.model.response.LawModel;
import com.brimelix.xhdproject.module.wiki.model.response.ResponseChemicalModel;
import com.brimelix.xhdproject.module.wiki.model.response.ResponseExplosiveDangerChemicalModel;
import com.brimelix.xhdproject.module.wiki.model.response.ResponseOccupationalHazardModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RequestService {

    /**
     * Wrapping the envelope in Response exposes the HTTP status and headers; with the RxJava
     * adapter a non-2xx reply is then emitted as a value instead of as an HttpException error, so
     * callers must check the status themselves.
     */
    @POST("login")
    Observable<Response<ResponseData>> login(@Body RequestLoginModel body);

    /**
     * The int is turned into its decimal string for the path segment, so loginsourceType 2
     * requests logout/2.
     */
    @GET("logout/{source}")
    Observable<ResponseData> loginout(@Path("source") int loginsourceType);

    /**
     * Takes no arguments; the request carries nothing from the caller to say which user is meant.
     */
    @GET("getLoginUserInfo")
    Observable<ResponseData<ResponseUserModel>> getLoginUserInfo();

    @POST("sysUser/updatePassword")
    Observable<ResponseData> updatePassword(@Body RequestUpdatePasswordModel model);

    /**
     * Path values are URL-encoded by default, so an orgCode holding a slash is sent as %2F inside
     * one segment instead of adding a path level.
     */
    @GET("company/basicInfo/{code}")
    Observable<ResponseData<ResponseBasicInfoModel>> basicInfo(@Path("code") String orgCode);

    @GET("company/structureTree/{code}")
    Observable<ResponseData<List<ResponseStructureTreeModel>>> structureTree(@Path("code") String orgCode, @Query("level") Integer level);

    @GET("company/manageInfo/{code}")
    Observable<ResponseData<ResponseManagerInfoModel>> manageInfo(@Path("code") String orgCode);

    @POST("company/pageSafetyOfficer")
    Observable<ResponseData<ListData<List<ResponseSafetyOfficerModel>>>> querySafetyOfficerListByPage(@Body RequestSafetyOfficerModel model);

    /**
     * The query key here is code, unlike countAlarm below, which sends the same kind of value
     * under orgCode.
     */
    @GET("companyHomepage/getWarnBar")
    Observable<ResponseData<List<ResponseWarnMainModel>>> querWarnBarList(@Query("code") String orgCode);

    @GET("companyHomepage/countAlarm")
    Observable<ResponseData<ResponseMonitorAlarmModel>> countAlarm(@Query("orgCode") String orgCode);

    @GET("companyHomepage/getCompanyInfo")
    Observable<ResponseData<ResponseCompanyModel>> getCompanyInfo();

    /**
     * Paged endpoints return ListData around the item list, so callers unwrap ResponseData, then
     * ListData, then the List.
     */
    @POST("companyMonitorEquipment/equipment/pageInfo")
    Observable<ResponseData<ListData<List<ResponseMonitorAlarmItemModel>>>> equipment(@Body RequestMonitorAlarmModel model);

    @POST("companySafetyStandard/companySpecialEquipment/listPage")
    Observable<ResponseData<ListData<List<ResponseSpecialEquipmentModel>>>> querySpecialEquipmentListByPage(@Body RequestSpecialEquipmentModel model);

    @POST("companySafetyStandard/companyStaffCert/listPage")
    Observable<ResponseData<ListData<List<ResponseStaffCertModel>>>> queryStaffCertListByPage(@Body RequestStaffCertModel model);

    @POST("companySafetyStandard/companyEmergencyEquipment/listPage")
    Observable<ResponseData<ListData<List<ResponseEmergencyEquipmentModel>>>> queryEmergencyEquipmentListByPage(@Body RequestEmergencyEquipmentModel model);

    @POST("companySafetyStandard/companyEmergencyPlan/listPage")
    Observable<ResponseData<ListData<List<ResponseEmergencyPlanModel>>>> queryEmergencyPlanListByPage(@Body RequestEmergencyPlanModel model);

    @POST("companySafetyStandard/companyEquipment/listPage")
    Observable<ResponseData<ListData<List<ResponseEquipmentModel>>>> queryEquipmentListByPage(@Body RequestEquipmentModel model);

    @POST("companySafetyStandard/companyEvaluationRecord/listPage")
    Observable<ResponseData<ListData<List<ResponseEvaluationRecordModel>>>> queryEvaluationRecordListByPage(@Body RequestEvaluationRecordModel model);

    @POST("companySafetyStandard/companyHealthCheck/listPage")
    Observable<ResponseData<ListData<List<ResponseHealthCheckModel>>>> queryHealthCheckListByPage(@Body RequestHealthCheckModel model);

    @POST("companySafetyStandard/companyHygieneCheck/listPage")
    Observable<ResponseData<ListData<List<ResponseHygieneCheckModel>>>> queryHygieneCheckListByPage(@Body RequestHygieneCheckModel model);

    @POST("companySafetyStandard/companyLabourProtectionAppliance/listPage")
    Observable<ResponseData<ListData<List<ResponseLabourProtectionApplianceModel>>>> queryLabourProtectionApplianceListByPage(@Body RequestLabourProtectionApplianceModel model);

    @POST("companySafetyStandard/companyLicense/listPage")
    Observable<ResponseData<ListData<List<ResponseLicenseModel>>>> queryLicenseListByPage(@Body RequestLicenseModel model);

    @POST("companyMaterials/queryMaterialsListByPage")
    Observable<ResponseData<ListData<List<ResponseRawMaterialsModel>>>> queryMaterialsListByPage(@Body RequestRawMaterialsModel model);

    @POST("companyProduct/queryProductListByPage")
    Observable<ResponseData<ListData<List<ResponseProductModel>>>> queryProductListByPage(@Body RequestProductModel model);

    @POST("companyMonitorSensor/querySensorListByPage")
    Observable<ResponseData<ListData<List<ResponseMonitorSensorModel>>>> queryMonitorSensorListByPage(@Body RequestMonitorSensorModel model);

    /**
     * Returns a flat list of readings for one sensor id, while getLineData below returns a single
     * LineModel for the same id.
     */
    @GET("companyMonitorSensor/getSensorData/{id}")
    Observable<ResponseData<List<ResponseSensorDataModel>>> getSensorData(@Path("id") String id);

    @GET("companyMonitorSensor/lineData/{id}")
    Observable<ResponseData<LineModel>> getLineData(@Path("id") String id);

    @POST("companySafetyStandard/companyAntiLightningStatic/listPage")
    Observable<ResponseData<ListData<List<ResponseAntiLightningStaticModel>>>> queryAntiLightningStaticListByPage(@Body RequestAntiLightningStaticModel model);

    @POST("platformNotice/platformNotice/listPage")
    Observable<ResponseData<ListData<List<ResponsePlatformNoticeModel>>>> queryPlatformNoticeListByPage(@Body RequestPlatformNoticeModel model);

    @POST("configRiskFactorSearch/configExplosiveDangerChemical/listPage")
    Observable<ResponseData<ListData<List<ResponseExplosiveDangerChemicalModel>>>> queryExplosiveDangerChemicalListByPage(@Body RequestExplosiveDangerChemicalModel model);

    @POST("configRiskFactorSearch/configChemical/listPage")
    Observable<ResponseData<ListData<List<ResponseChemicalModel>>>> queryChemicalListByPage(@Body RequestChemicalModel model);

    @POST("configRiskFactorSearch/configOccupationalHazard/listPage")
    Observable<ResponseData<ListData<List<ResponseOccupationalHazardModel>>>> queryOccupationalHazardListByPage(@Body RequestOccupationalHazardModel model);

    @POST("companyRiskControl/listPageByCondition")
    Observable<ResponseData<ListData<List<ResponseRiskControlModel>>>> queryRiskControlListByPage(@Body RequestRiskControlModel model);

    @POST("companyRiskEvaluate/listPageByCondition")
    Observable<ResponseData<ListData<List<ResponseRiskEvaluateModel>>>> queryRiskEvaluatListByPage(@Body RequestRiskEvaluateModel model);

    /**
     * Lists pipeline records by the filters in the request model; one record from this list is
     * then loaded in full through selectOneDetail.
     */
    @POST("companyProcessPipeline/listPageByCondition")
    Observable<ResponseData<ListData<List<ResponseOperationModel>>>> listPageByCondition(@Body RequestOperationModel model);

    /**
     * Path segments are filled in the order the template names them, giving
     * companyProcessPipeline/app/selectOne/{id}/{userid}, so swapping the two String arguments
     * silently requests a different record or user.
     */
    @GET("companyProcessPipeline/app/selectOne/{id}/{userid}")
    Observable<ResponseData<ResponseOperationModel>> selectOneDetail(@Path("id") String id, @Path("userid") String userid);

    @GET("companyProcessPipeline/listProcessWorkType")
    Observable<ResponseData<List<ResponseOperationWorkTypeModel>>> listProcessWorkType();

    /**
     * passApprove and rejectApprove send the same request model type to different paths, so the
     * chosen method alone decides the outcome.
     */
    @POST("companyProcessPipeline/passApprove")
    Observable<ResponseData> passApprove(@Body RequestOperationApprovelModel requestApprovel);

    @POST("companyProcessPipeline/rejectApprove")
    Observable<ResponseData> rejectApprove(@Body RequestOperationApprovelModel requestApprovel);

    @POST("companyMessage/queryCompanyMessageAcceptListByPage")
    Observable<ResponseData<ListData<List<ResponseMessageAcceptModel>>>> queryCompanyMessageAcceptListByPage(@Body RequestMessageAcceptModel model);

    /**
     * Although it only reads check types, this lookup is a POST with a body, not a GET.
     */
    @POST("companyTroubleCheck/queryCheckType")
    Observable<ResponseData<List<ResponseCheckTypeModel>>> queryCheckType(@Body RequestCheckTypeModel requestIdentifyModel);

    /**
     * This query and queryGovernFinishedListByPage send the same request model type to different
     * paths and read different item types from the replies.
     */
    @POST("companyTroubleCheck/post/queryListByPage")
    Observable<ResponseData<ListData<List<ResponseHiddenSettingModel>>>> queryListByPage(@Body RequestHiddenSettingRecordModel model);

    @POST("companyTroubleCheck/company/queryRepeatListByPage")
    Observable<ResponseData<ListData<List<ResponseHiddenSettingModel>>>> queryRepeatListByPage(@Body RequestHiddenSettingRepeatModel model);

    @POST("companyTroubleCheckGovern/company/queryGovernFinishedListByPage")
    Observable<ResponseData<ListData<List<ResponseHiddenFinishedRecordModel>>>> queryGovernFinishedListByPage(@Body RequestHiddenSettingRecordModel model);

    /**
     * Fetches the detail of one item by id; the carryOut, carryOutRepeat and delete calls below
     * take the same kind of path id.
     */
    @GET("companyTroubleCheck/post/{id}")
    Observable<ResponseData<ResponseHiddenDetailDModel>> companyTroubleCheckDetail(@Path("id") String troubleId);

    /**
     * Parameter order does not matter to Retrofit; the body model is serialized and the id fills
     * {id}.
     */
    @POST("companyTroubleCheck/post/carryOut/{id}")
    Observable<ResponseData> carryOut(@Body RequestCarryOutModel model, @Path("id") String id);

    /**
     * Identical in shape to carryOut; only the path, with its extra repeat segment, tells the
     * server which flow applies.
     */
    @POST("companyTroubleCheck/post/repeat/carryOut/{id}")
    Observable<ResponseData> carryOutRepeat(@Body RequestCarryOutModel model, @Path("id") String id);

    /**
     * A POST with no body parameter, so the path id alone names the item to remove.
     */
    @POST("companyTroubleCheck/post/delete/{id}")
    Observable<ResponseData> delete(@Path("id") String id);

    /**
     * A null parentId leaves the query key out, so the server receives the tree request without a
     * parent filter.
     */
    @GET("configGlobal/configNoticeType/listTree")
    Observable<ResponseData<List<LawModel>>> configNoticeType(@Query("parentId")Integer parentId);

    /**
     * Paged list of risk items; saveCompanySkRisk below takes the same ResponseRiskIdentifyModel
     * type as its body, so an item read from this list can be edited and posted back.
     */
    @POST("companySkRisk/companySkRisk/listPage")
    Observable<ResponseData<ListData<List<ResponseRiskIdentifyModel>>>> companySkRisk(@Body RequestRiskIdentifyModel model);

    @POST("companySkRisk/saveCompanySkRisk")
    Observable<ResponseData> saveCompanySkRisk(@Body ResponseRiskIdentifyModel model);

    /**
     * Lists plans in pages; addCompanyDustApprove and completeCompanyDustTask below each send
     * their own request model to act on them.
     */
    @POST("companyDustPlan/companyDustPlan/listPage")
    Observable<ResponseData<ListData<List<ResponseCleanModel>>>> companyDustPlan(@Body RequestCleanModel model);

    @POST("companyDustPlan/addCompanyDustApprove")
    Observable<ResponseData> addCompanyDustApprove(@Body RequestcompleteCheckModel model);

    @POST("companyDustPlan/completeCompanyDustTask")
    Observable<ResponseData> completeCompanyDustTask(@Body RequestcompleteDystTakModel model);

    /**
     * hiddenDealSaveOrUpdate and saveOrUpdate post to two different saveOrUpdate paths with
     * different models, and the server decides from the body whether to create or update.
     */
    @POST("companyTroubleCheckGovern/saveOrUpdate")
    Observable<ResponseData> hiddenDealSaveOrUpdate(@Body RequestHiddenDealOrUpdateModel requestHiddenSettingModel);

    @POST("companyTroubleCheck/post/saveOrUpdate")
    Observable<ResponseData> saveOrUpdate(@Body RequestSaveOrUpdateModel requestSaveOrUpdateModel);

    @Multipart
    @POST("upload")
    Call<ResponseData<FileModel>> uploadImage(@Part List<MultipartBody.Part> partList);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileUrl(@Url String url);

    /**
     * Sends the whole analysis model and reads back only the bare envelope, so success is judged
     * from ResponseData alone.
     */
    @POST("companyRiskPromise/toInitiateExamine")
    Observable<ResponseData> toInitiateExamine(@Body RequestRiskAnalysisModel model);

    /**
     * Takes no parameters and returns every video entry at once, with no ListData paging layer.
     */
    @GET("companyMonitorVideo/listVideo")
    Observable<ResponseData<List<ResponseVideoModel>>> listVideo();

    /**
     * type is optional: null leaves the query key out, and a value such as 1 gives
     * selectOne/{id}?type=1.
     */
    @GET("companyMonitorVideo/selectOne/{id}")
    Observable<ResponseData<ResponseVideoModel>> selectOne(@Path("id")String id, @Query("type")Integer type);
}
