/*
 * Gives callers one object for reaching the backend: every method except multipleApiCall forwards
 * its arguments to a single RetrofitService call and returns the retrofit2.Response untouched.
 * Status codes, null bodies and thrown network exceptions are therefore left to the caller. The
 * only state is the injected service, so methods share nothing and may be called in any order or
 * at the same time. Methods that need a token take it as their first argument and pass it on as
 * given. multipleApiCall instead takes a bare token, prefixes it itself, and runs its requests in
 * a detached IO coroutine whose only output is the log.
 */
package com.tw.alvalix.repositories

import android.util.Log

import com.google.gson.Gson
import com.tw.alvalix.responses.AnswersResponse
import com.tw.alvalix.responses.AppUpdateResponse
import com.tw.alvalix.responses.LocationResponse
import com.tw.alvalix.responses.UpdateResponse
import com.tw.alvalix.responses.add_member_exist_building.AddMemberExistBuildResponse
import com.tw.alvalix.responses.block.BlockResponse
import com.tw.alvalix.responses.booklet.BookletTypes
import com.tw.alvalix.responses.booklet.DownloadBookletAnswerResp
import com.tw.alvalix.responses.booklet.UploadBookletAnsResp
import com.tw.alvalix.responses.buildingType.BuildingTypeResponse
import com.tw.alvalix.responses.buildingTypeCount.BuildingTypeCountResp
import com.tw.alvalix.responses.buildings.BuildingsResponse
import com.tw.alvalix.responses.dashboard.DashboardResponse
import com.tw.alvalix.responses.distt.DisttResponse
import com.tw.alvalix.responses.file_upload.FileUploadResponse
import com.tw.alvalix.responses.get_attendance.GetAttendanceResp
import com.tw.alvalix.responses.get_member.GetMemberResponse
import com.tw.alvalix.responses.get_range_attendance.GetRangeAttendanceResp
import com.tw.alvalix.responses.get_tasks.GetTasksResponse
import com.tw.alvalix.responses.gp.GPResponse
import com.tw.alvalix.responses.login.LoginResp
import com.tw.alvalix.responses.logout.LogoutResponse
import com.tw.alvalix.responses.members.MembersResponse
import com.tw.alvalix.responses.postBuilding.PostBuildingResponse
import com.tw.alvalix.responses.post_answer_bulk.PostAnswersBulkResponse
import com.tw.alvalix.responses.post_answers.PostAnswersResponse
import com.tw.alvalix.responses.post_task.PostTaskResponse
import com.tw.alvalix.responses.profile.ProfileResponse
import com.tw.alvalix.responses.questions.QuestionsResponse
import com.tw.alvalix.responses.relationship.RelationshipListResp
import com.tw.alvalix.responses.resetPassword.ResetPassSendOtpResp
import com.tw.alvalix.responses.resetPassword.ResetPassVerifyOtpResp
import com.tw.alvalix.responses.resetPassword.ResetPasswordResp
import com.tw.alvalix.responses.send_attendance.SendAttendanceResp
import com.tw.alvalix.responses.states.StatesResponse
import com.tw.alvalix.responses.staticQuestions.StaticQuestionResponse
import com.tw.alvalix.responses.survey.SurveyListResponse
import com.tw.alvalix.responses.survey_submit_data.SurveySubmitDataResponse
import com.tw.alvalix.responses.updatePhoto.UpdateMemberPhotoResp
import com.tw.alvalix.responses.users.GetAddUserResponse
import com.tw.alvalix.responses.users.GetEditUserDataResponse
import com.tw.alvalix.responses.users.PostUserResponse
import com.tw.alvalix.responses.users.UpdateUserResponse
import com.tw.alvalix.responses.users.UserDetailResponse
import com.tw.alvalix.responses.users.UsersListResponse
import com.tw.alvalix.responses.uuid_clear.UuidResponse
import com.tw.alvalix.responses.village.VillageResponse
import com.tw.alvalix.retrofit.RetrofitService

import java.util.ArrayList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Holds no caches or mutable fields, so one instance can serve several callers; each result comes
 * straight from the RetrofitService passed in here.
 */
class MainRepository constructor(private val retrofitService: RetrofitService) {

    /**
     * Sends email, pass and uuid to the service; this call needs no access token, so it can run
     * before any session exists.
     */
    suspend fun login(
        accept: String,
        email: String,
        pass: String,
        uuid: String,
    ): Response<LoginResp> = retrofitService.login(email, pass, uuid)

    /**
     * Returns the service Response as is; a non-2xx reply still arrives here as a Response whose
     * body() is null, so callers must check isSuccessful.
     */
    suspend fun getLocations(access_token: String): Response<LocationResponse> =
        retrofitService.getLocations(access_token)

    /**
     * Fetches the profile for whichever user the token belongs to; nothing here adds an id.
     */
    suspend fun getProfile(access_token: String): Response<ProfileResponse> =
        retrofitService.profile(access_token)

    /**
     * Passes both dates through as strings with no parsing, so their format must already be what
     * the service call expects.
     */
    suspend fun getRangeAttendance(
        access_token: String,
        fromdate: String,
        toDate: String
    ): Response<GetRangeAttendanceResp> =
        retrofitService.getRangeAttendance(access_token, fromdate, toDate)

    /**
     * Takes only the token, so the service call decides which user's attendance is returned.
     */
    suspend fun getAttendance(access_token: String): Response<GetAttendanceResp> =
        retrofitService.getAttendance(access_token)

    /**
     * The six arguments go to the service in the same positional order. All of them are Strings,
     * so swapping two would still compile and would send the wrong values.
     */
    suspend fun sendAttendance(
        access_token: String,
        lati: String,
        longi: String,
        attendance_Status: String,
        work_from: String,
        uuid: String
    ): Response<SendAttendanceResp> =
        retrofitService.sendAttendance(
            access_token,
            lati,
            longi,
            attendance_Status,
            work_from,
            uuid
        )

    /**
     * The same service call is made by multipleApiCall with a "Bearer " prefixed token.
     */
    suspend fun getSurveyList(access_token: String): Response<SurveyListResponse> =
        retrofitService.getSurveyList(access_token)

    /**
     * surveyId is sent as a String even where it is numeric; callers convert it before calling.
     */
    suspend fun getQuestionList(
        access_token: String,
        surveyId: String
    ): Response<QuestionsResponse> =
        retrofitService.getQuestionList(access_token, surveyId)

    /**
     * Takes only the token; multipleApiCall makes the same request as its first step.
     */
    suspend fun getBuildingTypeList(access_token: String): Response<BuildingTypeResponse> =
        retrofitService.getBuildingTypeList(access_token)

    /**
     * locationtype picks the level of the location list. multipleApiCall passes "STATE" here, and
     * "DISTRICT", "BLOCK", "GP" and "VILLAGE" to the four methods below.
     */
    suspend fun getStatesList(access_token: String, locationtype: String): Response<StatesResponse> =
        retrofitService.getStatesList(access_token, locationtype)

    /**
     * Same pattern as getStatesList with a different service method; multipleApiCall passes
     * "DISTRICT".
     */
    suspend fun getDisttList(access_token: String, locationtype: String): Response<DisttResponse> =
        retrofitService.getDisttList(access_token, locationtype)

    /**
     * Forwards the token and the level string; multipleApiCall passes "BLOCK".
     */
    suspend fun getBlockList(access_token: String, locationtype: String): Response<BlockResponse> =
        retrofitService.getBlockList(access_token, locationtype)

    /**
     * Forwards the token and the level string; multipleApiCall passes "GP".
     */
    suspend fun getGPList(access_token: String, locationtype: String): Response<GPResponse> =
        retrofitService.getGPList(access_token, locationtype)

    /**
     * Forwards the token and the level string; multipleApiCall passes "VILLAGE".
     */
    suspend fun getVillageList(
        access_token: String,
        locationtype: String
    ): Response<VillageResponse> =
        retrofitService.getVillageList(access_token, locationtype)

    /**
     * question_for is forwarded unchanged and selects which question set the service call returns.
     */
    suspend fun getStaticBuildingQuestions(
        access_token: String,
        question_for: String,
    ): Response<StaticQuestionResponse> =
        retrofitService.getStaticBuildingQuestions(access_token, question_for)

    /**
     * Has the same signature and return type as getStaticBuildingQuestions but calls a different
     * service method; pick the method, not the argument, to choose between them.
     */
    suspend fun getStaticMemberQuestions(
        access_token: String,
        question_for: String,
    ): Response<StaticQuestionResponse> =
        retrofitService.getStaticMemberQuestions(access_token, question_for)

    /**
     * Returns StaticQuestionResponse like the two methods above, so the three question sets share
     * one parsed shape.
     */
    suspend fun getDynamicMemberQuestions(
        access_token: String,
        question_for: String,
    ): Response<StaticQuestionResponse> =
        retrofitService.getDynamicMemberQuestions(access_token, question_for)

    /**
     * The seven filter strings go to the service in this order. The same seven-argument list is
     * repeated by getMembersList, surveySubmittedData, bookletSubmittedData and
     * downloadMonitoringAnswers.
     */
    suspend fun getBuildingsList(
        access_token: String,
        state_id: String,
        district_id: String,
        block_id: String,
        gp_id: String,
        sourcevillage: String,
        building_type: String,
    ): Response<BuildingsResponse> =
        retrofitService.getBuildingsList(
            access_token,
            state_id,
            district_id,
            block_id,
            gp_id,
            sourcevillage,
            building_type
        )


    /**
     * buildinData is sent as one already serialized String; the caller builds the JSON or other
     * body text before calling.
     */
    suspend fun postBuilding(
        access_token: String,
        buildinData: String,
    ): Response<PostBuildingResponse> =
        retrofitService.postBuilding(access_token, buildinData)

    /**
     * Takes the same location filters as getBuildingsList, in the same order, and returns members
     * instead of buildings.
     */
    suspend fun getMembersList(
        access_token: String,
        state_id: String,
        district_id: String,
        block_id: String,
        gp_id: String,
        sourcevillage: String,
        building_type: String,
    ): Response<MembersResponse> =
        retrofitService.getMembersList(
            access_token,
            state_id,
            district_id,
            block_id,
            gp_id,
            sourcevillage,
            building_type
        )


    /**
     * Forwards the token and the five location filters state_id through sourcevillage to the
     * service's getBuildingTypeCounts.
     */
    suspend fun getBuildingTypeCounts(
        access_token: String,
        state_id: String,
        district_id: String,
        block_id: String,
        gp_id: String,
        sourcevillage: String,
        building_type: String,
    ): Response<BuildingTypeCountResp> =
        retrofitService.getBuildingTypeCounts(
            access_token,
            state_id,
            district_id,
            block_id,
            gp_id,
            sourcevillage
        )

    /**
     * Forwards task, date and uuid along with the token; the date string is passed through without
     * formatting.
     */
    suspend fun postTodayTask(
        access_token: String,
        task: String,
        date: String,
        uuid: String
    ): Response<PostTaskResponse> =
        retrofitService.postTodayTask(access_token, task, date, uuid)

    /**
     * task_date is matched against tasks by the service call; it is not checked here.
     */
    suspend fun getTodayTask(access_token: String, task_date: String): Response<GetTasksResponse> =
        retrofitService.getTodayTask(access_token, task_date)

    /**
     * members is one serialized String, so a whole list of members goes over in a single request.
     */
    suspend fun postMemberExistingBuilding(
        access_token: String,
        members: String
    ): Response<AddMemberExistBuildResponse> =
        retrofitService.postMemberExistingBuilding(access_token, members)


    /**
     * Same argument shape and response type as postMemberExistingBuilding but calls the update
     * service method.
     */
    suspend fun updateMemberExistingBuilding(
        access_token: String,
        members: String
    ): Response<AddMemberExistBuildResponse> =
        retrofitService.updateMemberExistingBuilding(access_token, members)


    /**
     * Despite the parameter name members, this String carries the answers payload handed to
     * postAnswers.
     */
    suspend fun postAnswers(
        access_token: String,
        members: String
    ): Response<PostAnswersResponse> =
        retrofitService.postAnswers(access_token, members)


    /**
     * Bulk variant of postAnswers: the same token plus one String payload, parsed into
     * PostAnswersBulkResponse.
     */
    suspend fun postAnswersBulk(
        access_token: String,
        members: String
    ): Response<PostAnswersBulkResponse> =
        retrofitService.postAnswersBulk(access_token, members)

    /**
     * Uses the same seven location and building filters as getBuildingsList, in the same order.
     */
    suspend fun surveySubmittedData(
        access_token: String,
        state_id: String,
        district_id: String,
        block_id: String,
        gp_id: String,
        sourcevillage: String,
        building_type: String,
    ): Response<SurveySubmitDataResponse> =
        retrofitService.surveySubmittedData(
            access_token,
            state_id,
            district_id,
            block_id,
            gp_id,
            sourcevillage,
            building_type
        )

    /**
     * Sends the email with the token, so the caller picks whose stored uuid is targeted.
     */
    suspend fun removeUUID(access_token: String, email: String): Response<UuidResponse> =
        retrofitService.removeUUID(access_token, email)

    /**
     * The whole file travels as a base64 String inside the request, so large files make the String
     * and the request body grow with them.
     */
    suspend fun uploadFile(access_token: String, base64: String): Response<FileUploadResponse> =
        retrofitService.uploadFile(access_token, base64)

    /**
     * Only the server side is touched here; any token held on the device has to be cleared by the
     * caller.
     */
    suspend fun logout(access_token: String): Response<LogoutResponse> =
        retrofitService.logout(access_token)

    /**
     * Forwards all 23 arguments plus the literal "PUT" in the position after family_id. Most
     * values are Strings given positionally, so the order here must match the service declaration
     * exactly; a swap compiles without warning. answers is passed on as one Map and updated_by
     * stays an Int.
     */
    suspend fun updateMemberPhoto(
        access_token: String,
        _method: String,
        photo: String,
        dob: String,
        age: String,
        national_id: String,
        contact_number: String,
        contact_number_other: String,
        family_id: String,
        answers: Map<String, String>,
        maritalStatus: String,
        educationQualification: String,
        monthlyIncome: String,
        beneficiaryCategory: String,
        incomeSource: String,
        houseType: String,
        houseOwnership: String,
        landHoldingCap: String,
        livelihoodOption: String,
        sanitationStatus: String,
        electricityConn: String,
        updated_by: Int,
        updated_date: String,
    ): Response<UpdateMemberPhotoResp> =
        retrofitService.updateMemberPhoto(
            access_token,
            _method,
            photo,
            dob,
            age,
            national_id,
            contact_number,
            contact_number_other,
            family_id,
            "PUT",
            answers,
            maritalStatus,
            educationQualification,
            monthlyIncome,
            beneficiaryCategory,
            incomeSource,
            houseType,
            houseOwnership,
            landHoldingCap,
            livelihoodOption,
            sanitationStatus,
            electricityConn,
            updated_by,
            updated_date
        )

    /**
     * member_id is an Int here, unlike the String ids used by the listing methods.
     */
    suspend fun getMember(access_token: String, member_id: Int): Response<GetMemberResponse> =
        retrofitService.getMember(access_token, member_id)

    /**
     * Takes only the token and returns the parsed BookletTypes.
     */
    suspend fun getAllBooklet(access_token: String): Response<BookletTypes> =
        retrofitService.getAllBooklet(access_token)

    /**
     * jsonData is sent as a prepared String; this method does no serialization itself.
     */
    suspend fun uploadBookletAnswers(
        access_token: String,
        jsonData: String
    ): Response<UploadBookletAnsResp> =
        retrofitService.uploadBookletAnswers(access_token, jsonData)

    /**
     * Takes the same seven filters, in the same order, as surveySubmittedData and returns booklet
     * answers instead.
     */
    suspend fun bookletSubmittedData(
        access_token: String,
        state_id: String,
        district_id: String,
        block_id: String,
        gp_id: String,
        sourcevillage: String,
        building_type: String,
    ): Response<DownloadBookletAnswerResp> =
        retrofitService.bookletSubmittedData(
            access_token,
            state_id,
            district_id,
            block_id,
            gp_id,
            sourcevillage,
            building_type
        )

    /**
     * Same filter list and order as bookletSubmittedData, parsed into AnswersResponse.
     */
    suspend fun downloadMonitoringAnswers(
        access_token: String,
        state_id: String,
        district_id: String,
        block_id: String,
        gp_id: String,
        sourcevillage: String,
        building_type: String,
    ): Response<AnswersResponse> =
        retrofitService.downloadMonitoringAnswers(
            access_token,
            state_id,
            district_id,
            block_id,
            gp_id,
            sourcevillage,
            building_type
        )

    /**
     * Needs no access token; action and mobile go straight to the service.
     */
    suspend fun resetPasswordSendOtp(
        action: String,
        mobile: String
    ): Response<ResetPassSendOtpResp> =
        retrofitService.resetPasswordSendOtp(action, mobile)

    /**
     * Must follow resetPasswordSendOtp for the same mobile, since the otp checked here is the one
     * that call sent.
     */
    suspend fun resetPasswordOtpVerify(
        action: String,
        mobile: String,
        otp: String
    ): Response<ResetPassVerifyOtpResp> =
        retrofitService.resetPasswordOtpVerify(action, mobile, otp)

    /**
     * Takes no token or otp; the service is given only mobile, pass and confirm_password, so any
     * link to the earlier otp check is made server side.
     */
    suspend fun resetPassword(
        mobile: String,
        pass: String,
        confirm_password: String
    ): Response<ResetPasswordResp> =
        retrofitService.resetPassword(mobile, pass, confirm_password)


    /**
     * Both dashboard calls parse into DashboardResponse; this one sends only the token.
     */
    suspend fun getDashboard(access_token: String): Response<DashboardResponse> =
        retrofitService.getDashboard(access_token)

    /**
     * Adds role to the token and otherwise matches getDashboard.
     */
    suspend fun getSubDashboard(access_token: String, role: String): Response<DashboardResponse> =
        retrofitService.getSubDashboard(access_token, role)

    /**
     * Takes only the token and returns GetAddUserResponse.
     */
    suspend fun getAddUserData(access_token: String): Response<GetAddUserResponse> =
        retrofitService.getAddUserData(access_token)

    /**
     * Takes only the token and returns UsersListResponse.
     */
    suspend fun getUsersList(access_token: String): Response<UsersListResponse> =
        retrofitService.getUsersList(access_token)

    /**
     * Forwards all fields positionally, with roles as a list of Strings. Most of these are
     * Strings, so the order must match the service declaration to avoid silently mixing fields.
     */
    suspend fun postUser(
        access_token: String,
        name: String,
        email: String,
        password: String,
        password_confirmation: String,
        phone: String,
        designation: String,
        address: String,
        state_id: String,
        district_id: String,
        pin: String,
        emergency_contact_number: String,
        is_enabled: String,
        employee_id: String,
        department: String,
        mobile_number: String,
        sub_department: String,
        roles: ArrayList<String>,
    ): Response<PostUserResponse> =
        retrofitService.postUser(
            access_token,
            name,
            email,
            password,
            password_confirmation,
            phone,
            designation,
            address,
            state_id,
            district_id,
            pin,
            emergency_contact_number,
            is_enabled,
            employee_id,
            department,
            mobile_number,
            sub_department,
            roles
        )

    /**
     * Same fields as postUser plus user_id as the second argument; the two methods must be kept in
     * the same order when either changes.
     */
    suspend fun updateUser(
        access_token: String,
        user_id: Int,
        name: String,
        email: String,
        password: String,
        password_confirmation: String,
        phone: String,
        designation: String,
        address: String,
        state_id: String,
        district_id: String,
        pin: String,
        emergency_contact_number: String,
        is_enabled: String,
        employee_id: String,
        department: String,
        mobile_number: String,
        sub_department: String,
        roles: ArrayList<String>,
    ): Response<UpdateUserResponse> =
        retrofitService.updateUser(
            access_token,
            user_id,
            name,
            email,
            password,
            password_confirmation,
            phone,
            designation,
            address,
            state_id,
            district_id,
            pin,
            emergency_contact_number,
            is_enabled,
            employee_id,
            department,
            mobile_number,
            sub_department,
            roles
        )

    /**
     * Takes the token and the Int id and parses the reply into PostUserResponse.
     */
    suspend fun deleteUser(access_token: String, id: Int): Response<PostUserResponse> =
        retrofitService.deleteUser(access_token, id)

    /**
     * Takes the token and the Int user_id and returns UserDetailResponse.
     */
    suspend fun userDetails(access_token: String, user_id: Int): Response<UserDetailResponse> =
        retrofitService.userDetails(access_token, user_id)

    /**
     * Takes the same arguments as userDetails but returns GetEditUserDataResponse.
     */
    suspend fun getEditUserData(
        access_token: String,
        user_id: Int
    ): Response<GetEditUserDataResponse> =
        retrofitService.getEditUserData(access_token, user_id)

    /**
     * Takes only the token and returns RelationshipListResp.
     */
    suspend fun getAllRelationships(access_token: String): Response<RelationshipListResp> =
        retrofitService.getAllRelationships(access_token)

    /**
     * Takes no access token; app and version are sent as given.
     */
    suspend fun checkAppUpdate(
        app: String, version: String
    ): Response<UpdateResponse> =
        retrofitService.checkAppUpdate(app, version)

    // members is passed to the service ahead of buildings
    suspend fun sendOfflineData(access_token: String, userID: Int, buildings: Int, members: Int, surveys: Int): Response<Any> =
        retrofitService.sendOfflineData(access_token,userID,members,buildings,surveys)

    /**
     * Like checkAppUpdate, needs no access token and sends username and mobileAppVer unchanged.
     */
    suspend fun updateAppVersion(
        username: String,
        mobileAppVer: String): Response<AppUpdateResponse> =
        retrofitService.updateAppVersion(username,mobileAppVer)

    // Fetches the reference data one call after another on the IO dispatcher and logs each result
    suspend fun multipleApiCall(token: String){


        // The calls run in a new scope on the IO dispatcher that is not tied to the caller, so
        // this function returns as soon as the job is launched, before any request finishes.
        // Cancelling the caller's coroutine does not stop these requests. An exception from any
        // call ends the remaining calls and is logged by the handler passed to launch.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
            Log.e("MainRepo ", "multipleApiCall failed", e)
        }){
            // Each async is awaited at once, so the next request is only sent after this one
            // returns, and the total time is the sum of all seven requests.
            val buildingDeferred = async {
                retrofitService.getBuildingTypeList("Bearer $token")
            }
            // await returns the Response even for a non-2xx status; only an exception thrown by
            // the request ends the sequence.
            val buildingResponse = buildingDeferred.await()

            // Building the value as "Bearer $token" means token must be the bare token; a value
            // that already has the prefix would be sent with it twice.
            val statesDeferred = async {
                retrofitService.getStatesList("Bearer $token","STATE")
            }
            val statesResponse = statesDeferred.await()

            // "DISTRICT" is the level string, matching the one getDisttList forwards for its
            // callers.
            val disttDeferred = async {
                retrofitService.getDisttList("Bearer $token","DISTRICT")
            }
            val disttResponse = disttDeferred.await()

            // "BLOCK" is the level string sent with the block request.
            val blockDeferred = async {
                retrofitService.getBlockList("Bearer $token","BLOCK")
            }
            val blockResponse = blockDeferred.await()

            // "GP" is the level string sent with the GP request.
            val gpDeferred = async {
                retrofitService.getGPList("Bearer $token","GP")
            }
            val gpResponse = gpDeferred.await()

            // "VILLAGE" is the level string sent with the village request.
            val villageDeferred = async {
                retrofitService.getVillageList("Bearer $token","VILLAGE")
            }
            val villageResponse = villageDeferred.await()

            // The survey list is fetched last, after all five location levels.
            val surveyDeferred = async {
                retrofitService.getSurveyList("Bearer $token")
            }
            val surveyResponse = surveyDeferred.await()


            // Logging runs only after all seven requests have returned, and body() is null for any
            // response without a 2xx status, so a failed call shows null here instead of throwing.
            Log.e("MainRepo ", "buildingResponse -> ${Gson() to buildingResponse.body()}")
            Log.e("MainRepo ", "statesResponse -> ${Gson() to statesResponse.body()}")
            Log.e("MainRepo ", "disttResponse -> ${Gson() to disttResponse.body()}")
            Log.e("MainRepo ", "blockResponse -> ${Gson() to blockResponse.body()}")
            Log.e("MainRepo ", "gpResponse -> ${Gson() to gpResponse.body()}")
            Log.e("MainRepo ", "villageResponse -> ${Gson() to villageResponse.body()}")
            Log.e("MainRepo ", "surveyResponse -> ${Gson() to surveyResponse.body()}")



        }


    }


}
