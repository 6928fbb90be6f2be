/*
 * Declares the Retrofit endpoints for two backends: the telematics service (trips, events, vehicle
 * location and odometer, maintenance, notification settings, points of interest) and the CRM
 * service (login, sign-up, OTP, passwords, profile, photo, contacts, surveys, feedback). Every
 * annotation carries a full URL built from a constant, so the host is fixed per method rather than
 * taken from the Retrofit base URL. Telematics reads mostly pass identifiers as HTTP headers and
 * dates or coordinates as query parameters. CRM calls always POST a request body. Each call yields
 * an RxJava Observable of a BaseModel-wrapped payload, except the file download, which returns the
 * raw response.
 */
package com.renlara.androidapp.mvp.data.remote

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.ChangePasswordRequest
import com.renlara.androidapp.mvp.data.remote.model.request.CreateReferralRequest
import com.renlara.androidapp.mvp.data.remote.model.request.CustomerInfoRequest
import com.renlara.androidapp.mvp.data.remote.model.request.EmergencyContactRequest
import com.renlara.androidapp.mvp.data.remote.model.request.FCMAddRequest
import com.renlara.androidapp.mvp.data.remote.model.request.FeedBackRequest
import com.renlara.androidapp.mvp.data.remote.model.request.ForgotPasswordRequest
import com.renlara.androidapp.mvp.data.remote.model.request.LogInRequest
import com.renlara.androidapp.mvp.data.remote.model.request.MaintenanceCompletedRequest
import com.renlara.androidapp.mvp.data.remote.model.request.MaintenanceLogRequest
import com.renlara.androidapp.mvp.data.remote.model.request.NotificationCountRequest
import com.renlara.androidapp.mvp.data.remote.model.request.NotificationRequest
import com.renlara.androidapp.mvp.data.remote.model.request.OTPRequest
import com.renlara.androidapp.mvp.data.remote.model.request.OTPVerificationRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SecondryContactRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SetPhotoRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SignUpRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SurveyAnswerRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SurveyRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SwitchStateRequestt
import com.renlara.androidapp.mvp.data.remote.model.request.TempPasswordRequest
import com.renlara.androidapp.mvp.data.remote.model.request.UpdateEmailRequest
import com.renlara.androidapp.mvp.data.remote.model.request.VerificationRequest
import com.renlara.androidapp.mvp.data.remote.model.response.CustomerInfoResponse
import com.renlara.androidapp.mvp.data.remote.model.response.DashboardResponse
import com.renlara.androidapp.mvp.data.remote.model.response.EventListResponse
import com.renlara.androidapp.mvp.data.remote.model.response.EventMapResponse
import com.renlara.androidapp.mvp.data.remote.model.response.EventTypeListResponse
import com.renlara.androidapp.mvp.data.remote.model.response.GetPhotoResponse
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceListResponse
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceLogResponse
import com.renlara.androidapp.mvp.data.remote.model.response.MyCarLocationResponse
import com.renlara.androidapp.mvp.data.remote.model.response.NotificationCountResponse
import com.renlara.androidapp.mvp.data.remote.model.response.NotificationResponse
import com.renlara.androidapp.mvp.data.remote.model.response.OTPResponse
import com.renlara.androidapp.mvp.data.remote.model.response.POIResponse
import com.renlara.androidapp.mvp.data.remote.model.response.SurveyResponse
import com.renlara.androidapp.mvp.data.remote.model.response.SwitchStateResponse
import com.renlara.androidapp.mvp.data.remote.model.response.TemporaryPasswordResponse
import com.renlara.androidapp.mvp.data.remote.model.response.TripListResponse
import com.renlara.androidapp.mvp.data.remote.model.response.TripMapResponse

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Annotation arguments must be compile-time constants, which is why the bases are const vals and
 * are interpolated with $ directly inside the annotations.
 */
private const val BASE_URL = "http://telematics.example:9095/api"
/**
 * Prefix for every CRM route; all methods using it are POSTs whose identifiers travel in the JSON
 * body instead of in headers.
 */
private const val CRM_URL_BASE =
    "https://crm.example:8080/MobileWebAPI-Dev/Api"
private const val FCM_BASE = "http://192.168.101.83:8080/api"

/**
 * Retrofit builds the implementation at runtime. Each returned Observable is cold, so nothing is
 * sent until subscription, and each subscription sends the request again.
 */
interface ApiService {
    /**
     * The date strings are forwarded unchanged, so callers must already format them the way the
     * server parses them.
     */
    @GET("$BASE_URL/user/trips/")
    fun getTripList(
        @Header("assetId") assetId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Observable<BaseModel<TripListResponse>>


    /**
     * A trip is identified only by the tripId header; the response carries the route for drawing
     * on a map.
     */
    @GET("$BASE_URL/user/trip")
    fun getTripRoute(
        @Header("tripId") tripId: String
    ): Observable<BaseModel<TripMapResponse>>


    /**
     * The header is spelled "assetid" here but "assetId" elsewhere. HTTP header names are
     * case-insensitive, so both reach the server as the same header.
     */
    @GET("$BASE_URL/event/events")
    fun getEventList(
        @Header("assetid") assetId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Observable<BaseModel<EventListResponse>>


    @GET("$BASE_URL/dashboard/rating")
    fun getDasboard(
        @Header("assetId") assetId: String
    ): Observable<BaseModel<DashboardResponse>>

    /**
     * An event is looked up within its trip, so callers need both ids, each sent as a header.
     */
    @GET("$BASE_URL/event/eventdetail")
    fun getEventRoute(
        @Header("tripid") tripId: String,
        @Header("eventid") eventid: String
    ): Observable<BaseModel<EventMapResponse>>

    @GET("$BASE_URL/vehicle/location")
    fun getVehicleLocation(
        @Header("assetId") assetId: String
    ): Observable<BaseModel<MyCarLocationResponse>>

    /**
     * The payload is a bare Double in BaseModel rather than a response class; the trailing comma
     * after the parameter is legal Kotlin.
     */
    @GET("$BASE_URL/vehicle/odometer")
    fun getVehicleOdometer(
        @Header("assetId") assetId: String,
    ): Observable<BaseModel<Double>>

    /**
     * Registers the device's Firebase messaging token on the telematics server; the reply payload
     * is a plain String.
     */
    @POST("$BASE_URL/firebase/addtoken")
    fun addFCMToken(
        @Body body: FCMAddRequest
    ): Observable<BaseModel<String>>

    /**
     * Like addFCMToken, the reply is a String in BaseModel, so callers read success from the
     * wrapper rather than from a typed object.
     */
    @POST("$BASE_URL/referral/createreferral")
    fun createReferral(
        @Body body: CreateReferralRequest
    ): Observable<BaseModel<String>>


    /*
     * CRM_URL
     */

    @POST("$CRM_URL_BASE/CRM/getCustomerInfo")
    fun getCustomerInfo(
        @Body customerInfoRequest: CustomerInfoRequest
    ): Observable<BaseModel<CustomerInfoResponse>>


    /**
     * Reuses CustomerInfoRequest as its body, so the same request object can fetch both the
     * profile and the photo.
     */
    @POST("$CRM_URL_BASE/CRM/getCustomerPhoto")
    fun getCustomerPhoto(
        @Body body: CustomerInfoRequest
    ): Observable<BaseModel<GetPhotoResponse>>

    /**
     * Uploads the photo inside SetPhotoRequest; the Boolean payload is the only success signal
     * returned.
     */
    @POST("$CRM_URL_BASE/CRM/setCustomerPhoto")
    fun setCustomerPhoto(
        @Body body: SetPhotoRequest
    ): Observable<BaseModel<Boolean>>


    /**
     * Posts to the CRM telemetry-events route; getNotificationCount queries the matching count
     * through its own request type.
     */
    @POST("$CRM_URL_BASE/CRM/getTelemetryEventsOfVehicles")
    fun notification(
        @Body body: NotificationRequest
    ): Observable<BaseModel<NotificationResponse>>

    @POST("$CRM_URL_BASE/CRM/setCustomerPassword")
    fun changePassword(
        @Body body: ChangePasswordRequest
    ): Observable<BaseModel<Boolean>>

    /**
     * Requests a temporary password. forgotPassword posts to the route that replaces a temporary
     * password with a new one.
     */
    @POST("$CRM_URL_BASE/CRM/setTemporaryPassword")
    fun temporaryPassword(
        @Body body: TempPasswordRequest
    ): Observable<BaseModel<TemporaryPasswordResponse>>

    @POST("$CRM_URL_BASE/CRM/getNotificationCount")
    fun getNotificationCount(
        @Body body: NotificationCountRequest
    ): Observable<BaseModel<NotificationCountResponse>>

    /**
     * Fetches the customer's survey questions. setTrackerInstallation submits the answers through
     * SurveyAnswerRequest.
     */
    @POST("$CRM_URL_BASE/CRM/getCustomersSurveyQuestions")
    fun getTrackerInstallation(
        @Body body: SurveyRequest
    ): Observable<BaseModel<SurveyResponse>>


    @POST("$CRM_URL_BASE/CRM/submitCustomerSurvey")
    fun setTrackerInstallation(
        @Body body: SurveyAnswerRequest
    ): Observable<BaseModel<Boolean>>


    /**
     * Login is a POST to the route that returns customer details and vehicles, parsed into
     * LoginResponse.
     */
    @POST("$CRM_URL_BASE/CRM/GetCustomerDetailandVehicles")
    fun login(
        @Body body: LogInRequest
    ): Observable<BaseModel<LoginResponse>>


    @POST("$CRM_URL_BASE/CRM/updateSignupData")
    fun signUp(
        @Body body: SignUpRequest
    ): Observable<BaseModel<Boolean>>

    /**
     * Starts the sign-up OTP step. verifyOTP posts the codes back to the route that checks the SMS
     * and email OTPs.
     */
    @POST("$CRM_URL_BASE/CRM/signUpGenerateAndSetOtp")
    fun getOTP(
        @Body body: OTPRequest
    ): Observable<BaseModel<OTPResponse>>

    @POST("$CRM_URL_BASE/CRM/verifySMSandEmailOTPs")
    fun verifyOTP(
        @Body body: OTPVerificationRequest
    ): Observable<BaseModel<Boolean>>

    @POST("$CRM_URL_BASE/CRM/setNewpasswordReplaceTemp")
    fun forgotPassword(
        @Body body: ForgotPasswordRequest
    ): Observable<BaseModel<Boolean>>

    @POST("$CRM_URL_BASE/CRM/updateEmergencyContacts")
    fun updateEmergencyContact(
        @Body body: EmergencyContactRequest
    ): Observable<BaseModel<Boolean>>

    @POST("$CRM_URL_BASE/CRM/updateSecondryContact")
    fun updateContact(
        @Body body: SecondryContactRequest
    ): Observable<BaseModel<Boolean>>

    /**
     * Checks the user's credentials through VerificationRequest before a service request; only a
     * Boolean comes back.
     */
    @POST("$CRM_URL_BASE/CRM/verfiyUserforServiceRequest")
    fun passwordVerification(
        @Body body: VerificationRequest
    ): Observable<BaseModel<Boolean>>

    @POST("$CRM_URL_BASE/CRM/updateCustomerEmails")
    fun updateEmail(
        @Body body: UpdateEmailRequest
    ): Observable<BaseModel<Boolean>>

    @POST("$CRM_URL_BASE/CRM/SubmitCustomersFeedbackForMobileApp")
    fun feedBack(
        @Body body: FeedBackRequest
    ): Observable<BaseModel<Boolean>>

    /**
     * Coordinates are sent as strings in the lat and lon query parameters; the payload is a list
     * of points.
     */
    @GET("$BASE_URL/poi/getpointofinterests")
    fun getPointofInterests(
        @Query(value = "lat") lat: String,
        @Query(value = "lon") lon: String
    ): Observable<BaseModel<ArrayList<POIResponse>>>


    /**
     * Settings are keyed by both asset and customer, each sent as a header. setSwitchState posts
     * changes through SwitchStateRequestt.
     */
    @GET("$BASE_URL/vehiclenotification/getsettings")
    fun getSwitchState(
        @Header("assetId") assetId: String,
        @Header("customerid") customerid: String,
    ): Observable<BaseModel<ArrayList<SwitchStateResponse>>>

    @POST("$BASE_URL/vehiclenotification/addorupdatesettings")
    fun setSwitchState(
        @Body body: SwitchStateRequestt
    ): Observable<BaseModel<String>>


    /**
     * Posts a MaintenanceLogRequest to the reminder-saving route.
     */
    @POST("$BASE_URL/maintenance/savemaintenancereminder")
    fun setMaintenanceLogs(
        @Body body: MaintenanceLogRequest
    ): Observable<BaseModel<String>>

    /**
     * Posts a MaintenanceCompletedRequest to the log-saving route; the two maintenance writes use
     * different request types.
     */
    @POST("$BASE_URL/maintenance/savemaintenancelog")
    fun setMaintenanceCompleted(
        @Body body: MaintenanceCompletedRequest
    ): Observable<BaseModel<String>>

    /**
     * Besides customer and asset, a third header named type is forwarded exactly as the caller
     * passes it.
     */
    @GET("$BASE_URL/maintenance/maintenancelog")
    fun getMaintenanceLogs(
        @Header("customerid") customerid: String,
        @Header("assetId") assetId: String,
        @Header("type") type: String
    ): Observable<BaseModel<ArrayList<MaintenanceLogResponse>>>


    /**
     * Returns the reminder settings list for one customer and asset, keyed by the same two headers
     * as getMaintenanceLogs.
     */
    @GET("$BASE_URL/maintenance/maintenanceremindersettings")
    fun getMaintenanceList(
        @Header("customerid") customerid: String,
        @Header("assetId") assetId: String,
    ): Observable<BaseModel<ArrayList<MaintenanceListResponse>>>


    /**
     * The query keys here are start and end, not the startDate and endDate used by getTripList and
     * getEventList, so the parameter names cannot be copied between them.
     */
    @GET("$BASE_URL/user/trips/event")
    fun getEventTypeList(
        @Header("assetId") assetId: String,
        @Query("eventType") event: String,
        @Query("start") start: String,
        @Query("end") end: String
    ): Observable<BaseModel<ArrayList<EventTypeListResponse>>>


    /**
     * The body is typed Any, so the converter serializes whatever object is passed, with no
     * compile-time check of its shape.
     */
    @POST("$CRM_URL_BASE/CRM/submitServiceRequest")
    fun getserviceCenter(
        @Body body: Any
    ): Observable<BaseModel<Boolean>>


    @Streaming
    @GET("https://crm.example/documentstorageprod/Document/DownloadFile/?fileName=faqs.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3")
    fun downloadFileByUrlRx(): Observable<Response<ResponseBody>>

}
