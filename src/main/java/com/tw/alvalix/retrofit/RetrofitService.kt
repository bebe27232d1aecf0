/*
 * Declares the app's HTTP API as Retrofit suspend functions and builds the objects that carry
 * those calls out. Each method maps to one path relative to Constants.BASE_URL. Most methods take
 * an Authorization header value from the caller, plus either query parameters or URL-encoded form
 * fields. Gson parses each reply into the named response class, wrapped in Response. The companion
 * creates one OkHttpClient and one lenient Gson when it is first touched. getInstance and
 * getInstance2 then lazily build and cache two separate proxies over that shared client and
 * converter. Callers take a proxy from the companion and call its methods from a coroutine.
 */
package com.tw.alvalix.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tw.alvalix.requests.FarmerRequest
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
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.MyApp
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Because every method returns Response<T>, an HTTP error status does not throw: the caller must
 * check isSuccessful before using body(). A failed connection or timeout does throw, as an
 * IOException, out of the suspend call.
 */
interface RetrofitService {
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") pass: String,
        @Field("uuid") grant_type: String
    ): Response<LoginResp>

    /**
     * No body is declared, so this POST carries only the Authorization header.
     */
    @POST("logout")
    @Headers("Accept: application/json")
    suspend fun logout(
        @Header("Authorization") token: String
    ): Response<LogoutResponse>

    /**
     * get-location is called by five methods with identical parameters that differ only in the
     * class Gson parses into. The location_type a caller sends must match the method it picks, or
     * the parsed object will not fit the reply.
     */
    @POST("get-location")
    @Headers("Accept: application/json")
    suspend fun getStatesList(
        @Header("Authorization") token: String,
        @Query("location_type") location_type: String
    ): Response<StatesResponse>

    /**
     * Same request as getStatesList; only the parse target is DisttResponse.
     */
    @POST("get-location")
    @Headers("Accept: application/json")
    suspend fun getDisttList(
        @Header("Authorization") token: String,
        @Query("location_type") location_type: String
    ): Response<DisttResponse>

    /**
     * Same request as getStatesList; only the parse target is BlockResponse.
     */
    @POST("get-location")
    @Headers("Accept: application/json")
    suspend fun getBlockList(
        @Header("Authorization") token: String,
        @Query("location_type") location_type: String
    ): Response<BlockResponse>

    /**
     * Same request as getStatesList; only the parse target is GPResponse.
     */
    @POST("get-location")
    @Headers("Accept: application/json")
    suspend fun getGPList(
        @Header("Authorization") token: String,
        @Query("location_type") location_type: String
    ): Response<GPResponse>

    /**
     * Same request as getStatesList; only the parse target is VillageResponse.
     */
    @POST("get-location")
    @Headers("Accept: application/json")
    suspend fun getVillageList(
        @Header("Authorization") token: String,
        @Query("location_type") location_type: String
    ): Response<VillageResponse>

    /**
     * POST without any body or query; the token alone selects what is returned.
     */
    @POST("get-buildingtype")
    @Headers("Accept: application/json")
    suspend fun getBuildingTypeList(
        @Header("Authorization") token: String
    ): Response<BuildingTypeResponse>

    /**
     * Sends no Authorization header, only the id query, so it can be called before login.
     */
    @GET("download/locations")
    @Headers("Accept: application/json")
    suspend fun getLocations(@Query("id") id: String): Response<LocationResponse>

    /**
     * Returns the survey list whose ids feed getQuestionList's survey_id.
     */
    @GET("surveys")
    @Headers("Accept: application/json")
    suspend fun getSurveyList(
        @Header("Authorization") token: String
    ): Response<SurveyListResponse>

    /**
     * The questions path is shared with the three question_for methods below; this one filters by
     * survey_id instead.
     */
    @GET("questions")
    @Headers("Accept: application/json")
    suspend fun getQuestionList(
        @Header("Authorization") token: String,
        @Query("survey_id") survey_id: String
    ): Response<QuestionsResponse>

    // insert questions and answers
    @FormUrlEncoded
    @POST("answers") //survey_data
    @Headers("Accept: application/json")
    suspend fun postAnswers(
        @Header("Authorization") token: String,
        @Field("survey_data") body: String
    ): Response<PostAnswersResponse>


    /**
     * Identical request to postAnswers, same endpoint and the single survey_data field. Only the
     * response class differs, so a caller picks it by how it reads the reply.
     */
    @FormUrlEncoded
    @POST("answers") //survey_data
    @Headers("Accept: application/json")
    suspend fun postAnswersBulk(
        @Header("Authorization") token: String,
        @Field("survey_data") body: String
    ): Response<PostAnswersBulkResponse>


    /**
     * The four counts travel as query parameters on a POST with no body. Response<Any> lets Gson
     * build generic maps and lists, so fields must be read by key.
     */
    @POST("offline-data")
    @Headers("Accept: application/json")
    suspend fun sendOfflineData(
        @Header("Authorization") token: String,
        @Query("user_id") user_id: Int, @Query("members") members: Int,
        @Query("buildings") buildings: Int, @Query("surveys") surveys: Int
    ):
            Response<Any>


    /**
     * The whole building record is sent as one text value in the building_data form field.
     */
    @FormUrlEncoded
    @POST("buildings")
    @Headers("Accept: application/json")
    suspend fun postBuilding(
        @Header("Authorization") token: String,
        @Field("building_data") body: String
    ): Response<PostBuildingResponse>


    /**
     * Every filter is nullable, and Retrofit leaves out a query parameter whose value is null. For
     * example, state="5" with all other filters null yields buildings?state=5.
     */
    @GET("buildings")
    @Headers("Accept: application/json")
    suspend fun getBuildingsList(
        @Header("Authorization") token: String,
        @Query("state") state: String?,
        @Query("district") district: String?,
        @Query("block") block: String?,
        @Query("g_p") g_p: String?,
        @Query("village") village: String?,
        @Query("building_type") building_type: String?
    ): Response<BuildingsResponse>



    /**
     * Unlike getBuildingsList, all six filters are non-null, so every parameter is always present
     * in the URL, even when empty.
     */
    @GET("members")
    @Headers("Accept: application/json")
    suspend fun getMembersList(
        @Header("Authorization") token: String,
        @Query("state") state: String,
        @Query("district") district: String,
        @Query("block") block: String,
        @Query("g_p") g_p: String,
        @Query("village") village: String,
        @Query("building_type") building_type: String
    ): Response<MembersResponse>


    /**
     * Takes the same location filters as getMembersList minus building_type; all five are
     * required.
     */
    @GET("building_type_count/buildings")
    @Headers("Accept: application/json")
    suspend fun getBuildingTypeCounts(
        @Header("Authorization") token: String,
        @Query("state") state: String,
        @Query("district") district: String,
        @Query("block") block: String,
        @Query("g_p") g_p: String,
        @Query("village") village: String
    ): Response<BuildingTypeCountResp>

    /**
     * The members payload is one text value in the members form field.
     * updateMemberExistingBuilding sends the same field to a different path.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("members")
    suspend fun postMemberExistingBuilding(
        @Header("Authorization") token: String,
        @Field("members") body: String
    ): Response<AddMemberExistBuildResponse>


    /**
     * Shares the request shape and response class with postMemberExistingBuilding; only the path
     * update-members differs.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("update-members")
    suspend fun updateMemberExistingBuilding(
        @Header("Authorization") token: String,
        @Field("members") body: String
    ): Response<AddMemberExistBuildResponse>

    /**
     * Here the location filters go in a form body of a POST, not in the query string as in the GET
     * list calls.
     */
    @FormUrlEncoded
    @POST("get-surveys-answers")
    @Headers("Accept: application/json")
    suspend fun downloadMonitoringAnswers(
        @Header("Authorization") token: String,
        @Field("state") state: String,
        @Field("district") district: String,
        @Field("block") block: String,
        @Field("g_p") g_p: String,
        @Field("village") village: String,
        @Field("building_type") building_type: String
    ): Response<AnswersResponse>

    /**
     * Fetches the relationship list with only the token.
     */
    @GET("relationships")
    @Headers("Accept: application/json")
    suspend fun getAllRelationships(
        @Header("Authorization") token: String
    ): Response<RelationshipListResp>

    @FormUrlEncoded
    @POST("members/{id}")
    @Headers("Accept: application/json")
    suspend fun updateMemberPhoto(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Field("photo") photo: String,
        @Field("q1") q1: String,
        @Field("q2") q2: String,
        @Field("q3") q3: String,
        @Field("q4") q4: String,
        @Field("q5") q5: String,
        @Field("q6") q6: String,
        @Field("_method") method: String,
        @FieldMap questionAnswerMap: Map<String, String>,
        @Field("maritalStatus") maritalStatus: String,
        @Field("educationQualification") educationQualification: String,
        @Field("monthlyIncome") monthlyIncome: String,
        @Field("beneficiaryCategory") beneficiaryCategory: String,
        @Field("incomeSource") incomeSource: String,
        @Field("houseType") houseType: String,
        @Field("houseOwnership") houseOwnership: String,
        @Field("landHoldingCap") landHoldingCap: String,
        @Field("livelihoodOption") livelihoodOption: String,
        @Field("sanitationStatus") sanitationStatus: String,
        @Field("electricityConn") electricityConn: String,
        @Field("updated_by") updatedBy: Int?,
        @Field("updated_date") updatedDate: String
    ): Response<UpdateMemberPhotoResp>

    /**
     * Same path as getRangeAttendance, with no date range.
     */
    @GET("attendance")
    @Headers("Accept: application/json")
    suspend fun getAttendance(
        @Header("Authorization") token: String
    ): Response<GetAttendanceResp>

    /**
     * Latitude and longitude are passed as strings, so the caller formats them. The uuid is sent
     * beside them.
     */
    @POST("attendance")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun sendAttendance(
        @Header("Authorization") token: String,
        @Field("latitude") lati: String,
        @Field("longitude") longitude: String,
        @Field("attendance_status") status: String,
        @Field("work_from") work_from: String,
        @Field("uuid") uuid: String
    ): Response<SendAttendanceResp>

    /**
     * Adds start_date and end_date queries to the same attendance path; the date text is passed
     * through exactly as the caller formats it.
     */
    @GET("attendance")
    @Headers("Accept: application/json")
    suspend fun getRangeAttendance(
        @Header("Authorization") token: String,
        @Query("start_date") fromdate: String,
        @Query("end_date") todate: String
    ): Response<GetRangeAttendanceResp>

    /**
     * Filters are nullable and are dropped from the URL when null, as in getBuildingsList.
     */
    @GET("surveysubmitteddata")
    @Headers("Accept: application/json")
    suspend fun surveySubmittedData(
        @Header("Authorization") token: String,
        @Query("state") state: String?,
        @Query("district") district: String?,
        @Query("block") block: String?,
        @Query("g_p") g_p: String?,
        @Query("village") village: String?,
        @Query("building_type") building_type: String?
    ): Response<SurveySubmitDataResponse>

    /**
     * The booklet rows go out as one JSON array text in the form field "booklet_data", as the
     * survey answers do in postAnswers.
     */
    @FormUrlEncoded
    @POST("booklet-answers")
    @Headers("Accept: application/json")
    suspend fun uploadBookletAnswers(
        @Header("Authorization") token: String,
        @Field("booklet_data") jsonData: String
    ): Response<UploadBookletAnsResp>

    /**
     * Booklet counterpart of surveySubmittedData, with the same nullable filters left out when
     * null.
     */
    @GET("bookletsubmitteddata")
    @Headers("Accept: application/json")
    suspend fun bookletSubmittedData(
        @Header("Authorization") token: String,
        @Query("state") state: String?,
        @Query("district") district: String?,
        @Query("block") block: String?,
        @Query("g_p") g_p: String?,
        @Query("village") village: String?,
        @Query("building_type") building_type: String?
    ): Response<DownloadBookletAnswerResp>

    // static questions
    @GET("questions")
    @Headers("Accept: application/json")
    suspend fun getStaticMemberQuestions(
        @Header("Authorization") token: String,
        @Query("question_for") question_for: String
    ): Response<StaticQuestionResponse>

    /**
     * Same request as getStaticMemberQuestions and getDynamicMemberQuestions. All three send only
     * question_for and parse into StaticQuestionResponse, so the question_for value alone decides
     * the result.
     */
    @GET("questions")
    @Headers("Accept: application/json")
    suspend fun getStaticBuildingQuestions(
        @Header("Authorization") token: String,
        @Query("question_for") question_for: String
    ): Response<StaticQuestionResponse>

    // dynamic questions
    @GET("questions")
    @Headers("Accept: application/json")
    suspend fun getDynamicMemberQuestions(
        @Header("Authorization") token: String,
        @Query("question_for") question_for: String
    ): Response<StaticQuestionResponse>

    /**
     * The parameter named base64 is sent as form field filename. Form encoding percent-escapes it,
     * so a '+' in the text goes out as %2B and a '/' as %2F, growing large files further.
     */
    @FormUrlEncoded
    @POST("files")
    @Headers("Accept: application/json")
    suspend fun uploadFile(
        @Header("Authorization") token: String,
        @Field("filename") base64: String
    ): Response<FileUploadResponse>


    /**
     * Three methods post to reset-password without a token. This one and resetPasswordOtpVerify
     * name their step with action_for; the OTP variant adds otp.
     */
    @FormUrlEncoded
    @POST("reset-password")
    @Headers("Accept: application/json")
    suspend fun resetPasswordSendOtp(
        @Field("action_for") action_for: String,
        @Field("mobile") mobile: String
    ): Response<ResetPassSendOtpResp>

    /**
     * Must follow resetPasswordSendOtp for the same mobile, since it carries the otp that step
     * produced.
     */
    @FormUrlEncoded
    @POST("reset-password")
    @Headers("Accept: application/json")
    suspend fun resetPasswordOtpVerify(
        @Field("action_for") action_for: String,
        @Field("mobile") mobile: String,
        @Field("otp") otp: String
    ): Response<ResetPassVerifyOtpResp>


    /**
     * Sends no action_for field, unlike the two OTP steps, only mobile and the two password
     * copies.
     */
    @FormUrlEncoded
    @POST("reset-password")
    @Headers("Accept: application/json")
    suspend fun resetPassword(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("password_confirmation") cpass: String
    ): Response<ResetPasswordResp>

    /**
     * Sends the email to clearuuid under the given token.
     */
    @FormUrlEncoded
    @POST("clearuuid")
    @Headers("Accept: application/json")
    suspend fun removeUUID(
        @Header("Authorization") token: String,
        @Field("email") email: String
    ): Response<UuidResponse>

    /**
     * task_date is sent as text in the query, in whatever format the caller builds.
     */
    @GET("tasks")
    @Headers("Accept: application/json")
    suspend fun getTodayTask(
        @Header("Authorization") token: String, @Query("task_date") task_date: String
    ): Response<GetTasksResponse>

    /**
     * Posts the task text with its date and the device uuid as form fields.
     */
    @FormUrlEncoded
    @POST("tasks") // uuid, task, task_date
    @Headers("Accept: application/json")
    suspend fun postTodayTask(
        @Header("Authorization") token: String, @Field("task") task: String,
        @Field("task_date") task_date: String, @Field("uuid") uuid: String
    ): Response<PostTaskResponse>

    /**
     * Both dashboard calls hit get-dashboard and parse into DashboardResponse.
     */
    @GET("get-dashboard") // Accept: application/json
    @Headers("Accept: application/json")
    suspend fun getDashboard(
        @Header("Authorization") token: String
    ): Response<DashboardResponse>


    /**
     * Differs from getDashboard only by the home_gp_data query.
     */
    @GET("get-dashboard") // Accept: application/json
    @Headers("Accept: application/json")
    suspend fun getSubDashboard(
        @Header("Authorization") token: String, @Query("home_gp_data") home_gp_data: String
    ): Response<DashboardResponse>

    /**
     * Lists users visible to the token.
     */
    @GET("users")
    @Headers("Accept: application/json")
    suspend fun getUsersList(
        @Header("Authorization") token: String
    ): Response<UsersListResponse>

    /**
     * Fetches data for the add-user form from users/create.
     */
    @GET("users/create")
    @Headers("Accept: application/json")
    suspend fun getAddUserData(
        @Header("Authorization") token: String
    ): Response<GetAddUserResponse>

    @FormUrlEncoded
    @POST("users")
    @Headers("Accept: application/json")
    suspend fun postUser(
        @Header("Authorization") token: String,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("confirm-password") confirm_password: String,
        @Field("phone_no") phone_no: String,
        @Field("designation") designation: String,
        @Field("address") address: String,
        @Field("state") state: String,
        @Field("district") district: String,
        @Field("pin") pin: String,
        @Field("emergency_contact") emergency_contact: String,
        @Field("status") status: String,
        @Field("emp_id") emp_id: String,
        @Field("department") department: String,
        @Field("mobile") mobile: String,
        @Field("atd_view_depart[]") atd_view_depart: String,
        @Field("roles[]") roles: ArrayList<String>
    ): Response<PostUserResponse>


    /**
     * Same form fields as postUser. The id fills {id}, and Retrofit throws
     * IllegalArgumentException when building the request if id is null.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("users-update/{id}")
    suspend fun updateUser(
        @Header("Authorization") token: String,
        @Path("id") id: Int?,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("confirm-password") confirm_password: String,
        @Field("phone_no") phone_no: String,
        @Field("designation") designation: String,
        @Field("address") address: String,
        @Field("state") state: String,
        @Field("district") district: String,
        @Field("pin") pin: String,
        @Field("emergency_contact") emergency_contact: String,
        @Field("status") status: String,
        @Field("emp_id") emp_id: String,
        @Field("department") department: String,
        @Field("mobile") mobile: String,
        @Field("atd_view_depart[]") atd_view_depart: String,
        @Field("roles[]") roles: ArrayList<String>
    ): Response<UpdateUserResponse>


    /**
     * A null id makes Retrofit throw before sending. The reply is parsed into the same class
     * postUser uses.
     */
    @DELETE("users/{id}")
    @Headers("Accept: application/json")
    suspend fun deleteUser(
        @Header("Authorization") token: String,
        @Path("id") id: Int?
    ): Response<PostUserResponse>

    /**
     * Same null-id rule as deleteUser; reads one user's details.
     */
    @GET("users/{id}")
    @Headers("Accept: application/json")
    suspend fun userDetails(
        @Header("Authorization") token: String,
        @Path("id") id: Int?
    ): Response<UserDetailResponse>


    /**
     * GET on members/{id}, the same path updateMemberPhoto posts to.
     */
    @GET("members/{id}")
    @Headers("Accept: application/json")
    suspend fun getMember(
        @Header("Authorization") token: String,
        @Path("id") id: Int?
    ): Response<GetMemberResponse>

    /**
     * Loads the data for editing the user, from users/{id}/edit.
     */
    @GET("users/{id}/edit")
    @Headers("Accept: application/json")
    suspend fun getEditUserData(
        @Header("Authorization") token: String,
        @Path("id") id: Int?
    ): Response<GetEditUserDataResponse>

    /**
     * A POST with only the Authorization header returns the caller's profile.
     */
    @POST("profile")
    @Headers("Accept: application/json")
    suspend fun profile(
        @Header("Authorization") token: String
    ): Response<ProfileResponse>

    /**
     * Needs no token; app and version are sent as query parameters.
     */
    @GET("check_update")
    @Headers("Accept: application/json")
    suspend fun checkAppUpdate(
        @Query("app") app: String,
        @Query("version") version: String
    ): Response<UpdateResponse>

    /**
     * Sends username and version as form fields with no token.
     */
    @FormUrlEncoded
    @POST("update-app-ver")
    @Headers("Accept: application/json")
    suspend fun updateAppVersion(
        @Field("username") username: String,
        @Field("mobile_app_ver") mobileAppVer: String
    ):
            Response<AppUpdateResponse>

    /**
     * Returns every booklet type for the token.
     */
    @GET("booklets")
    @Headers("Accept: application/json")
    suspend fun getAllBooklet(
        @Header("Authorization") token: String
    ): Response<BookletTypes>

    /**
     * The companion is initialised on first access, and its properties are set in the order they
     * appear.
     */
    companion object {
        // Builds the logging interceptor added to okHttpClient, at whatever level
        // HTTP_LOGGING_LEVEL holds.
        private fun getInterceptor(): Interceptor {
            val interceptor = HttpLoggingInterceptor()
            // HTTP_LOGGING_LEVEL is declared above okHttpClient, so it is already set when this
            // runs during the client's initialisation. Moving it below the client would pass null
            // to a non-null setter.
            interceptor.level = HTTP_LOGGING_LEVEL
            return interceptor
        }

        // Cached proxy returned by getInstance, null until its first call.
        private var retrofitService: RetrofitService? = null
        // Cached proxy of getInstance2, kept apart from retrofitService.
        private var retrofitService2: RetrofitService? = null
        // With NONE, the interceptor passes calls through and logs nothing.
        private val HTTP_LOGGING_LEVEL = HttpLoggingInterceptor.Level.NONE

        // 5MB Cache size
        val cacheSize = (5 * 1024 * 1024).toLong()
        // Reads MyApp.getInstance().cacheDir, so the application instance must exist before
        // anything first touches this companion.
        val myCache = Cache(MyApp.getInstance().cacheDir, cacheSize)
        // One client backs both proxies, so they share its connection pool and settings. Each
        // timeout is 500 seconds, which bounds how long a suspended call can wait at each stage.
        private val okHttpClient = OkHttpClient()
            .newBuilder()
            .addInterceptor(getInterceptor())
            .readTimeout(500, TimeUnit.SECONDS)
            .connectTimeout(500, TimeUnit.SECONDS)
            .writeTimeout(500, TimeUnit.SECONDS)
            .build();

        // Lenient parsing lets Gson accept some malformed JSON in replies instead of failing. Both
        // converter factories use this one Gson.
        private val gson: Gson = GsonBuilder()
            .setLenient()
            .generateNonExecutableJson()
            .create()


        // Builds the proxy on the first call and returns the cached one afterwards. Relative paths
        // such as "login" resolve against Constants.BASE_URL, which Retrofit requires to end in
        // "/".
        fun getInstance(): RetrofitService {
            if (retrofitService == null) {
                retrofitService = Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build()
                    .create(RetrofitService::class.java)
            }
            // Safe to assert non-null, since the branch above has just filled the field if it was
            // empty.
            return retrofitService!!
        }

        // Separate instance, built the same way as getInstance()
        fun getInstance2(): RetrofitService {
            // Checks its own field, so this proxy is never the object getInstance returns, though
            // both send through the same client.
            if (retrofitService2 == null) {
                retrofitService2 = Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build()
                    .create(RetrofitService::class.java)
            }

            // Non-null here because the branch above has assigned it.
            return retrofitService2!!
        }
    }

    /**
     * Although declared after the companion, this is still an interface method. It sends
     * FarmerRequest as a Gson JSON body with no token or Accept header, and parses the reply into
     * generic maps and lists.
     */
    @POST("api/farmers")
    suspend fun uploadFarmers(@Body farmerRequest: FarmerRequest): Response<Any>
}
