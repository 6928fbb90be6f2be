/*
 * Wraps the injected ApiService so that every remote call goes through one object, and each call
 * returns an RxJava Observable. Most methods pass their arguments straight to the ApiService
 * method of the same or a similar name and return its Observable unchanged. Trip, event and
 * event-type results are reshaped on the way through. Each day or group is followed by its own
 * entries in one flat list of Any, which is stored on the response next to the grouped data.
 */
package com.renlara.androidapp.mvp.data

import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.ApiService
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
import com.renlara.androidapp.mvp.data.remote.model.response.EventTypeResponse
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

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body

/**
 * Built by the injector with both dependencies. The two properties are public vars, so they can be
 * replaced after construction, and every method reads iApiService at the moment it is called.
 */
class DataManager @Inject constructor(
    var mPreferencesHelper: PreferencesHelper,
    var iApiService: ApiService
) {

    var data: String? = null

    fun login(logInRequest: LogInRequest): Observable<BaseModel<LoginResponse>> {
        return iApiService.login(logInRequest)
    }

    /**
     * Fetches trips for one asset between two date strings and adds a flattened view. The dates
     * are passed through unparsed, so their format is whatever ApiService expects.
     */
    fun getTripList(
        assetId: String,
        startDate: String,
        endDate: String
    ): Observable<BaseModel<TripListResponse>> {
        return iApiService.getTripList(
            assetId,
            startDate,
            endDate
        ).flatMap { tripResponse ->
            // Flatten each trip group header followed by its trips into one list
            val list = ArrayList<Any>()
            // If data or tripList is null, the elvis throws. RxJava turns an exception thrown
            // inside the flatMap function into onError on the returned Observable, so nothing is
            // emitted. For example, day A with trips a1 and a2 and day B with trip b1 give [A, a1,
            // a2, B, b1], five entries.
            for (day in tripResponse.data?.tripList ?: throw NullPointerException()) {
                list.add(day)
                list.addAll(day.trips)
            }
            // data was already found non-null for the loop, so this !! does not throw. The list is
            // written into the same response object that is emitted, so tripList stays available
            // next to dataList.
            tripResponse.data!!.dataList = list
            Observable.just(tripResponse)
        }
    }

    fun getTripRoute(tripId: String): Observable<BaseModel<TripMapResponse>> {
        return iApiService.getTripRoute(
            tripId
        )
    }

    /**
     * This method takes the event id first, but the API call receives the trip id first and then
     * the event id. Keep that order in mind when changing either signature.
     */
    fun getEventRoute(eventId: String,tripId:String): Observable<BaseModel<EventMapResponse>> {
        return iApiService.getEventRoute(
            tripId, eventId
        )
    }

    fun geVehicleLocation(assetId: String): Observable<BaseModel<MyCarLocationResponse>> {
        return iApiService.getVehicleLocation(assetId)
    }

    fun getDasboard(assetId: String): Observable<BaseModel<DashboardResponse>> {
        return iApiService.getDasboard(assetId)
    }

    /**
     * Takes no arguments, so the target is fixed by the ApiService declaration. It returns the raw
     * Retrofit Response with its ResponseBody instead of a BaseModel wrapper.
     */
    fun downloadFileByUrlRx(): Observable<Response<ResponseBody>> {
        return iApiService.downloadFileByUrlRx()
    }

    fun setCustomerPhoto(setPhotoRequest: SetPhotoRequest): Observable<BaseModel<Boolean>> {
        return iApiService.setCustomerPhoto(setPhotoRequest)
    }

    fun getCustomerPhoto(@Body body: CustomerInfoRequest): Observable<BaseModel<GetPhotoResponse>> {
        return iApiService.getCustomerPhoto(body)
    }

    fun getCustomerInfo(customerInfoRequest: CustomerInfoRequest): Observable<BaseModel<CustomerInfoResponse>> {
        return iApiService.getCustomerInfo(customerInfoRequest)
    }

    fun getVehicleOdometer(assetId: String): Observable<BaseModel<Double>> {
        return iApiService.getVehicleOdometer(assetId)
    }

    fun getEventType(
        assetId: String,
        event: String,
        start: String,
        end: String
    ): Observable<BaseModel<EventTypeResponse>> {
        // Unlike the trip and event lists, this builds a fresh EventTypeResponse and a new
        // BaseModel. The new BaseModel copies version, responseCode and responseMessage from the
        // server's wrapper. This is needed because data is iterated directly and assigned to
        // eventsList, so it is itself the collection and not an object that could hold dataList.
        return iApiService.getEventTypeList(assetId, event, start, end).flatMap { apiResponse ->
            val list = ArrayList<Any>()
            val response = EventTypeResponse()
            // When data is null, this block is skipped. The emitted wrapper still carries the
            // server's code and message, but its payload has only the default EventTypeResponse
            // fields, and no error is raised, unlike getTripList and getEventList. For example,
            // groups g1 with three trips and g2 with none give [g1, t1, t2, t3, g2].
            apiResponse.data?.let {
                it.forEach { item ->
                    list.add(item)
                    list.addAll(item.trips)

                }
                response.dataList = list
                // eventsList keeps the grouping as received, so the flat dataList and the grouped
                // list refer to the same items.
                response.eventsList = apiResponse.data
            }
            Observable.just(
                BaseModel(
                    apiResponse.version,
                    apiResponse.responseCode,
                    apiResponse.responseMessage, response
                )
            )
        }
    }

    fun getEventList(
        assetId: String,
        start: String,
        end: String
    ): Observable<BaseModel<EventListResponse>> {

        // Uses the same flattening as getTripList, over eventList and each day's events. A null
        // data or eventList ends the stream with onError instead of emitting.
        return iApiService.getEventList(assetId, start, end).flatMap { eventResponse ->
            val list = ArrayList<Any>()
            for (day in eventResponse.data?.eventList ?: throw NullPointerException()) {
                list.add(day)
                // Each day is followed by its nested events, in the same order as received.
                list.addAll(day.events)
            }
            // Mutates the server's own response object before re-emitting it through
            // Observable.just, so subscribers see both eventList and dataList on one instance.
            eventResponse.data!!.dataList = list
            Observable.just(eventResponse)
        }
    }

    fun setSwitchState(switchStateRequest: SwitchStateRequestt): Observable<BaseModel<String>> {
        return iApiService.setSwitchState(switchStateRequest)
    }

    /**
     * customerId is the first parameter here, but the API call takes assetId first. Swapping the
     * arguments at only one end would send each value in the other's place.
     */
    fun getSwitchState(
        customerId: String,
        assetId: String
    ): Observable<BaseModel<ArrayList<SwitchStateResponse>>> {

        return iApiService.getSwitchState(assetId, customerId)
    }

    fun updateEmergencyContact(emergencyContactRequest: EmergencyContactRequest): Observable<BaseModel<Boolean>> {
        return iApiService.updateEmergencyContact(emergencyContactRequest)
    }

    fun signUp(signUpRequest: SignUpRequest): Observable<BaseModel<Boolean>> {
        return iApiService.signUp(signUpRequest)
    }

    fun changePassword(changePasswordRequest: ChangePasswordRequest): Observable<BaseModel<Boolean>> {
        return iApiService.changePassword(changePasswordRequest)
    }

    fun getOTP(otpRequest: OTPRequest): Observable<BaseModel<OTPResponse>> {
        return iApiService.getOTP(otpRequest)
    }

    fun temporaryPassword(tempPasswordRequest: TempPasswordRequest): Observable<BaseModel<TemporaryPasswordResponse>> {
        return iApiService.temporaryPassword(tempPasswordRequest)
    }

    fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Observable<BaseModel<Boolean>> {
        return iApiService.forgotPassword(forgotPasswordRequest)
    }

    fun notification(notificationRequest: NotificationRequest): Observable<BaseModel<NotificationResponse>> {
        return iApiService.notification(notificationRequest)
    }

    fun updateEmail(body: UpdateEmailRequest): Observable<BaseModel<Boolean>> {
        return iApiService.updateEmail(body)
    }

    fun updateContact(secondryContactRequest: SecondryContactRequest): Observable<BaseModel<Boolean>> {
        return iApiService.updateContact(secondryContactRequest)
    }

    fun feedBack(feedBackRequest: FeedBackRequest): Observable<BaseModel<Boolean>> {
        return iApiService.feedBack(feedBackRequest)
    }

    /**
     * This overload and the next share a name and are told apart only by the request type. A
     * SurveyRequest fetches a SurveyResponse here.
     */
    fun getTrackerInstallation(
        trackerInstallationRequest: SurveyRequest
    ): Observable<BaseModel<SurveyResponse>> {
        return iApiService.getTrackerInstallation(trackerInstallationRequest)
    }

    /**
     * A SurveyAnswerRequest goes to setTrackerInstallation, not a getter, and yields only a
     * Boolean result.
     */
    fun getTrackerInstallation(surveyAnswerRequest: SurveyAnswerRequest): Observable<BaseModel<Boolean>> {
        return iApiService.setTrackerInstallation(surveyAnswerRequest)
    }

    fun getNotificationCount(notificationCountRequest: NotificationCountRequest): Observable<BaseModel<NotificationCountResponse>> {
        return iApiService.getNotificationCount(notificationCountRequest)
    }

    fun verifyOTP(request: OTPVerificationRequest): Observable<BaseModel<Boolean>> {
        return iApiService.verifyOTP(request)
    }

    fun passwordVerification(verificationRequest: VerificationRequest): Observable<BaseModel<Boolean>> {
        return iApiService.passwordVerification(verificationRequest)
    }

    /**
     * The request is typed Any, so the compiler checks nothing about its shape before ApiService
     * receives it.
     */
    fun getserviceCenter(serviceCenterRequest: Any): Observable<BaseModel<Boolean>> {
        return iApiService.getserviceCenter(serviceCenterRequest)
    }

    /**
     * The three strings are passed in the same order the ApiService method takes them, and the
     * type string is not checked here.
     */
    fun getMaintenanceLogs(customerId: String, assetId: String, type: String): Observable<BaseModel<ArrayList<MaintenanceLogResponse>>> {
        return iApiService.getMaintenanceLogs(customerId, assetId, type)
    }

    fun setMaintenanceLogs(maintenanceLogRequest: MaintenanceLogRequest): Observable<BaseModel<String>> {
        return iApiService.setMaintenanceLogs( maintenanceLogRequest)
    }

    fun setMaintenanceCompleted(maintenanceCompletedRequest: MaintenanceCompletedRequest): Observable<BaseModel<String>> {
        return iApiService.setMaintenanceCompleted( maintenanceCompletedRequest)
    }

    fun getMaintenanceList(customerId: String, assetId: String): Observable<BaseModel<ArrayList<MaintenanceListResponse>>> {
        return iApiService.getMaintenanceList( customerId,assetId)
    }

    fun addFCMToken(fcmAddRequest: FCMAddRequest): Observable<BaseModel<String>> {
        return iApiService.addFCMToken(fcmAddRequest)
    }

    fun createReferral(createreferral: CreateReferralRequest): Observable<BaseModel<String>> {
        return iApiService.createReferral(createreferral)
    }

    /**
     * Latitude and longitude travel as strings, and no parsing or range check happens in this
     * method.
     */
    fun getPointofInterests(lat: String, lon: String): Observable<BaseModel<ArrayList<POIResponse>>> {
        return iApiService.getPointofInterests(lat,lon)
    }
}
