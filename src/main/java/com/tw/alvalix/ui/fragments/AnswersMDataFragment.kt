/*
 * Lists the survey answers saved on the device and lets the user delete, edit, email or upload
 * each saved record. Each time the fragment resumes, getOfflineSavedAnswers reads every stored row
 * through AnswerDBVM and gives a list copy to SavedMAnswerListAdapter. The adapter reports taps
 * back through onDataClick with an action type. Delete and upload first ask for confirmation, then
 * fetch all rows of the tapped record by survey, a target-specific key and clickedDt. They then
 * either remove those rows locally or post them as JSON with the session token, and reload the
 * list afterwards. One progress dialog field is shared by these flows, shown before the work and
 * hidden when it ends.
 */
package com.tw.alvalix.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.CountryDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.BuildingsDataBinding
import com.tw.alvalix.factories.PostAnswersVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.EditAnswer
import com.tw.alvalix.ui.EditMLSecQuestionScreen
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.ui.UploadImages
import com.tw.alvalix.ui.adapters.SavedMAnswerListAdapter
import com.tw.alvalix.utils.ActionType
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SurveyReach
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.PostAnswersVM

/**
 * Registers itself with the adapter as the click listener, so every row action comes back through
 * onDataClick.
 */
class AnswersMDataFragment : Fragment(), SavedMAnswerListAdapter.OnItemClickListener {
    private lateinit var mAdapter: SavedMAnswerListAdapter
    /**
     * Read once in onCreateView. If the session map has no key_token entry, calling toString on
     * the null value gives the text "null", and that text follows "Bearer " in every upload.
     */
    lateinit var token: String
    val TAG = javaClass.simpleName
    /**
     * Holds the rows from the last non-empty load. It is filled together with
     * sortedAnswerTableList, but only the sorted list is passed to the adapter.
     */
    var answerTableList: MutableList<AnswerTable> = mutableListOf()
    /**
     * This exact list instance is passed to the adapter. refreshList removes duplicate records
     * from it in place, so the adapter and this field share the same contents.
     */
    var sortedAnswerTableList: MutableList<AnswerTable> = mutableListOf()
    /**
     * Scoped to this fragment. The local viewModels() delegates declared inside the dialog
     * callbacks use the same default key, so they get this same instance.
     */
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    lateinit var sessionManager: SessionManager
    /**
     * Each showProgress call replaces this dialog. The field is lateinit, so hideProgress checks
     * isInitialized before touching it.
     */
    lateinit var dialog: Dialog
    lateinit var binding: BuildingsDataBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BuildingsDataBinding.inflate(layoutInflater)
        // Built on the host activity. It is needed both for the token read here and for the
        // session reset in logoutConformationAlert.
        sessionManager = SessionManager(requireActivity())
        // The map value may be null. Its toString result is kept as the bearer token for the
        // fragment's whole life.
        token = sessionManager.getToken().get("key_token").toString()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the edit screen or an email client shows the
        // current database contents.
        getOfflineSavedAnswers()
        // Dismisses any progress dialog still showing when the fragment comes back. It is harmless
        // if no dialog was ever created.
        hideProgress()
    }

    private fun getOfflineSavedAnswers() {
        // Queries every saved answer row. The result is observed, not read directly.
        val offlineSavedAnswers = mAnswerDBVM.getAllAnswers2()
        // Uses the activity, not the fragment view, as the lifecycle owner. The callback parameter
        // shadows the answerTableList field, so the field is reached through this.
        offlineSavedAnswers.observeOnce(requireActivity(), Observer { answerTableList ->
            Log.e(TAG, "getOfflineSavedAnswers size: ${answerTableList.size}")
            println(Gson().toJson(answerTableList))
            // Only a non-empty result rebuilds the list. Both lists are cleared first, so repeated
            // reloads do not pile up old rows.
            if (answerTableList.size > 0) {
                this.answerTableList.clear()
                sortedAnswerTableList.clear()
                // Drops the recycler's current child views before a new adapter is attached below.
                binding.plantsListRecycler.removeAllViews()
                this.answerTableList.addAll(answerTableList)
                sortedAnswerTableList.addAll(answerTableList)

                // The outer check already guarantees at least one row, so this branch runs on
                // every non-empty load.
                if (sortedAnswerTableList.size > 0) {
                    Log.e(
                        TAG,
                        "getOfflineSavedAnswers answerTableList : " + Gson().toJson(this@AnswersMDataFragment.answerTableList)
                    )
                    //creating our adapter
                    mAdapter = SavedMAnswerListAdapter()
                    // now adding the adapter to RecyclerView
                    mAdapter.setAdapterData(
                        sortedAnswerTableList as ArrayList<AnswerTable>,
                        requireActivity(),
                        this
                    )
                    // A new adapter is created and attached on each load, instead of the old one
                    // being updated.
                    binding.plantsListRecycler.setAdapter(mAdapter)
                    binding.plantsListRecycler.setVisibility(View.VISIBLE)
                    binding.errorText.setVisibility(View.GONE)
                }
            } else {
                // On an empty result, only visibility changes. The two lists keep whatever an
                // earlier load put in them.
                binding.plantsListRecycler.setVisibility(View.GONE)
                binding.errorText.setVisibility(View.VISIBLE)
            }
        })
    }

    // Drops repeated entries for the same survey and target from the sorted list
    private fun refreshList(answerTableList: List<AnswerTable>) {
        // For each entry, counts the entries that match it by survey and target key, with the
        // entry itself counted first. From the second match on, each match is removed from
        // sortedAnswerTableList. Example: rows A, B and C share a survey and building code. At A,
        // B reaches count 2 and C reaches count 3, so both are removed. Later passes try to remove
        // them again, and only A remains.
        for (i in 0..< answerTableList.size) {
            var count = 0
            val answerTable = answerTableList[i]
           for (data in answerTableList) {
               // For HH and BUILDING entries, the key is buildingCode plus surveyId. The other
               // row's own surveyReach is not compared, only the outer entry's.
               if ((answerTable.surveyReach == SurveyReach.HH || answerTable.surveyReach == SurveyReach.BUILDING) && answerTable.buildingCode == data.buildingCode && answerTable.surveyId == data.surveyId) {
                   count++
                   if (count > 1) {
                       sortedAnswerTableList.remove(data)
                   }
               } else if (answerTable.surveyReach == SurveyReach.OPEN && answerTable.latitude == data.latitude && answerTable.longitude == data.longitude && answerTable.surveyId == data.surveyId) {
                   // OPEN entries match on exact latitude, longitude and surveyId equality.
                   count++
                   if (count > 1) {
                       sortedAnswerTableList.remove(data)
                   }
               } else if (answerTable.surveyReach == SurveyReach.MEMBER && answerTable.memberId == data.memberId && answerTable.surveyId == data.surveyId) {
                   // MEMBER entries match on memberId and surveyId. An entry with any other reach
                   // matches nothing and removes nothing.
                   count++
                   if (count > 1) {
                       sortedAnswerTableList.remove(data)
                   }
               }
           }
        }
    }

    /**
     * The type value from the adapter picks the action: delete, email, edit or upload. Any other
     * value only logs.
     */
    override fun onDataClick(model: AnswerTable, pos: Int, type: Int) {
        val selectedSurveyId = model.surveyId
        Log.e(TAG, "onDataClick data : " + model)
        Log.e(TAG, "onDataClick surveyId : " + selectedSurveyId)
        if (type == ActionType.DELETE_1) {
            // Deletion waits for the confirmation dialog. Nothing is removed until OK is pressed.
            deleteAlert(requireContext(), resources.getString(R.string.sure_to_delete_record), model)
        } else if (type == ActionType.EMAIL_2) {
            sendEmail(model)
        } else if (type == ActionType.EDIT_3) {
            Log.e(TAG, "onDataClick it.surveyId : " + model.surveyId)
            // Passes every key the edit screen might need, whatever the target is, so the
            // target-specific fields may be empty for some reaches.
            val intent = Intent(requireActivity(), EditMLSecQuestionScreen::class.java)
            intent.putExtra(Constants.MEMBER_ID, model.memberId)
            intent.putExtra(Constants.BUILDING_ID, model.buildingId)
            intent.putExtra(Constants.SELECTED_BUILDING_CODE, model.buildingCode)
            // Survey id is sent as a String under a literal key, and CLICKED_DT also uses a
            // literal key, while the other extras use Constants keys. A receiver must read them
            // with the matching types.
            intent.putExtra("SELECTED_SURVEY_ID", model.surveyId.toString())
            intent.putExtra(Constants.SELECTED_SURVEY_TARGET, model.surveyReach)
            intent.putExtra(Constants.MARKER_LATITUDE, model.latitude)
            intent.putExtra(Constants.MARKER_LONGITUDE, model.longitude)
            intent.putExtra("CLICKED_DT", model.clickedDt)
            startActivity(intent)
            // Finishes the host activity after starting the edit screen, so that screen replaces
            // it in the back stack.
            requireActivity().finish()
        } else if (type == ActionType.UPLOAD_4) {
            // Upload is offered only when Constants.isOnline reports a connection. Otherwise a
            // validation alert is shown and nothing is queued.
            if (Constants.isOnline(requireActivity())) {
                uploadAlert(requireContext(), resources.getString(R.string.sure_to_upload), model)
            } else {
                Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.no_internet))
            }
        }
    }

    /**
     * Sends the answer id as a String. For a null argument, the safe call and toString produce the
     * text "null".
     */
    private fun startEditBuildingScreen(it: AnswerTable?) {
        val intent = Intent(requireActivity(), EditAnswer::class.java)
        intent.putExtra(Constants.ANSWER_ID, it?.id.toString())
        requireActivity().startActivity(intent)
    }

    /**
     * Builds a support email whose body holds the single row's question and option values after a
     * fixed prefix.
     */
    private fun sendEmail(buildingData: AnswerTable) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("data-support@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Data Problem while uploading.")
        intent.putExtra(
            Intent.EXTRA_TEXT, "Testing\n\n\n\n\n" + buildingData.question
                    + "  " + buildingData.optionValues
        )

        //need this to prompts email client only
        intent.setType("message/rfc822")
        // Sends the intent through a chooser, so the user picks the mail app each time.
        startActivity(Intent.createChooser(intent, "Choose an Email client :"))
    }

    // create an alert dialog
    private fun deleteAlert(context: Context, msg: String, answer: AnswerTable) {
        // Confirms, then deletes every row of the tapped record and its submitted-response
        // entries, with the lookup chosen by surveyReach.
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // All the work runs inside the positive-button callback. Cancelling or dismissing the
        // dialog leaves the data untouched.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog?.dismiss()

            // This local list shadows the field of the same name. It only carries the fetched rows
            // into deleteAnswer.
            val answerTableList: MutableList<AnswerTable> = mutableListOf()

            // OPEN records are identified by survey, latitude, longitude and clickedDt. clickedDt
            // keeps separate saves at the same point apart.
            if (answer.surveyReach == SurveyReach.OPEN) {
                // Returns the same fragment-scoped instances as the field, because viewModels()
                // uses the class name as its key.
                val mAnswerDBVM: AnswerDBVM by viewModels()
                val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
                showProgress(requireActivity())
                val savedAnswerDataBySurveyIdAndLatLong = mAnswerDBVM.getAllQuestionBySurveyIdAndLatitudeLongitude(
                    answer.surveyId,
                    answer.latitude,
                    answer.longitude,
                    answer.clickedDt
                )
                // Uses the fragment itself as the lifecycle owner, while the upload flow uses
                // viewLifecycleOwner.
                savedAnswerDataBySurveyIdAndLatLong.observeOnce(
                    this@AnswersMDataFragment,
                    Observer { answerTables: List<AnswerTable> ->
                        Log.e(TAG, "Response surveyID : " + answer.surveyId)
                        Log.e(TAG, "Response : " + Gson().toJson(answerTables))
                        answerTableList.clear()
                        answerTableList.addAll(answerTables)

                        // Removes exactly the rows fetched for this record. The submitted-response
                        // cleanup that follows uses its own key and does not take clickedDt.
                        mAnswerDBVM.deleteAnswer(answerTableList)
                        mSurveySubmittedDBVM.deleteAllResponsesBySurveyIdAndLatitudeLongitude(
                            answer.surveyId,
                            answer.latitude, answer.longitude, answer.surveyReach
                        )

                        // Hides progress and reloads 500 ms later on the main looper, not straight
                        // after the delete calls return.
                        Handler(Looper.getMainLooper()).postDelayed({
                            hideProgress()
                            getOfflineSavedAnswers()
                        }, 500)

                    })
            } else if (answer.surveyReach == SurveyReach.BUILDING) {
                val mAnswerDBVM: AnswerDBVM by viewModels()
                val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
                showProgress(requireActivity())
                // BUILDING rows are fetched by buildingCode, but submitted responses are deleted
                // by buildingId. Both fields must be set on the row for a full cleanup.
                val savedAnswerDataBySurveyIdAndBuildingId = mAnswerDBVM.getAllQuestionBySurveyIdAndBuildingCode(
                    answer.surveyId,
                    answer.buildingCode, answer.clickedDt
                )
                savedAnswerDataBySurveyIdAndBuildingId.observeOnce(
                    this@AnswersMDataFragment
                ) {
                    Log.e(TAG, "Response surveyID : " + answer.surveyId)
                    Log.e(TAG, "Response : " + Gson().toJson(it))
                    answerTableList.clear()
                    answerTableList.addAll(it)

                    mAnswerDBVM.deleteAnswer(answerTableList)
                    // The submitted-response delete gets surveyReach as well, so only entries of
                    // this target type are matched.
                    mSurveySubmittedDBVM.deleteAllResponsesBySurveyIdAndBuildingId(
                        answer.surveyId,
                        answer.buildingId,
                        answer.surveyReach
                    )

                    Handler(Looper.getMainLooper()).postDelayed({
                        hideProgress()
                        getOfflineSavedAnswers()
                    }, 500)

                }
            } else if (answer.surveyReach == SurveyReach.HH) {
                val mAnswerDBVM: AnswerDBVM by viewModels()
                val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
                showProgress(requireActivity())
                // HH rows are fetched with the same buildingCode query as BUILDING, while the
                // submitted-response delete below is keyed by hhCode.
                val savedAnswerDataBySurveyIdAndHHCODE = mAnswerDBVM.getAllQuestionBySurveyIdAndBuildingCode(
                    answer.surveyId,
                    answer.buildingCode, answer.clickedDt
                )
                savedAnswerDataBySurveyIdAndHHCODE.observeOnce(
                    this@AnswersMDataFragment
                ) {
                    Log.e(TAG, "Response surveyID : " + answer.surveyId)
                    Log.e(TAG, "Response : " + Gson().toJson(it))
                    answerTableList.clear()
                    answerTableList.addAll(it)

                    mAnswerDBVM.deleteAnswer(answerTableList)
                    mSurveySubmittedDBVM.deleteAllResponsesBySurveyIdAndHHCODE(
                        answer.surveyId,
                        answer.hhCode,
                        answer.surveyReach
                    )

                    Handler(Looper.getMainLooper()).postDelayed({
                        hideProgress()
                        getOfflineSavedAnswers()
                    }, 500)

                }
            } else if (answer.surveyReach == SurveyReach.MEMBER) {
                val mAnswerDBVM: AnswerDBVM by viewModels()
                val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
                showProgress(requireActivity())
                // MEMBER records use memberId both for the row lookup and for the
                // submitted-response delete.
                val savedAnswerDataBySurveyIdAndMemberId = mAnswerDBVM.getAllQuestionBySurveyIdAndMemberId(
                    answer.surveyId,
                    answer.memberId, answer.clickedDt
                )
                savedAnswerDataBySurveyIdAndMemberId.observeOnce(
                    this@AnswersMDataFragment
                ) {
                    Log.e(TAG, "Response surveyID : " + answer.surveyId)
                    Log.e(TAG, "Response : " + Gson().toJson(it))
                    answerTableList.clear()
                    answerTableList.addAll(it)

                    mAnswerDBVM.deleteAnswer(answerTableList)
                    mSurveySubmittedDBVM.deleteAllResponsesBySurveyIdAndMemberId(
                        answer.surveyId,
                        answer.memberId,
                        answer.surveyReach
                    )

                    Handler(Looper.getMainLooper()).postDelayed({
                        hideProgress()
                        getOfflineSavedAnswers()
                    }, 500)

                }
            }
        }
        // A surveyReach outside the four handled values makes OK just close the dialog. No
        // progress is shown and nothing is deleted.
        builder.create().show()
    }

    // create an alert dialog
    private fun uploadAlert(context: Context, msg: String, answer: AnswerTable) {
        // Confirms, then posts all rows of the tapped record to the server and deletes them
        // locally only when the response reports success.
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog?.dismiss()
            // Progress is shown before the target is checked. For an unhandled surveyReach,
            // nothing later in this callback hides it.
            showProgress(requireActivity())
            val answerTableList: MutableList<AnswerTable> = mutableListOf()

            if (answer.surveyReach == SurveyReach.OPEN) {
                // Each branch builds the service, repository and factory again. The factory takes
                // effect only if the view model does not yet exist.
                val retrofitService = RetrofitService.getInstance()
                val mainRepository = MainRepository(retrofitService)

                val vm = ViewModelProvider(
                    requireActivity(),
                    PostAnswersVMF(requireContext(), mainRepository)
                ).get(PostAnswersVM::class.java)

                val mAnswerDBVM: AnswerDBVM by viewModels()
                // Selects the record's rows with the same OPEN key as the delete flow: survey,
                // coordinates and clickedDt.
                val savedAnswerDataBySurveyIdAndLatLong = mAnswerDBVM.getAllQuestionBySurveyIdAndLatitudeLongitude(
                    answer.surveyId,
                    answer.latitude,
                    answer.longitude, answer.clickedDt
                )
                // Observed with viewLifecycleOwner, so the callback is tied to the fragment's view
                // rather than to the fragment.
                savedAnswerDataBySurveyIdAndLatLong.observeOnce(viewLifecycleOwner) {
                    Log.e(TAG, "Response surveyID : " + answer.surveyId)
                    Log.e(TAG, "Response : " + Gson().toJson(it))
                    answerTableList.clear()
                    answerTableList.addAll(it)
                    // Waits 1000 ms on the main looper before serializing and posting the rows.
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e(TAG, "Response answerTableList : " + answerTableList.size)
                        // Gson serializes the whole row list as one JSON array. Every field of
                        // AnswerTable goes into the request body.
                        val jsonString = Gson().toJson(answerTableList)
                        Log.e(TAG, "jsonString data: $jsonString")
                        // The token read in onCreateView is sent with a Bearer prefix. A later
                        // token change in the session is not picked up by this fragment.
                        vm.postAnswers("Bearer $token", jsonString)
                        val todoList = vm.todoList
                        todoList.observeOnce(viewLifecycleOwner) {
                            // The server's success flag decides whether the local rows are kept.
                            // The server message is shown in both cases.
                            if (it.success) {
                                hideProgress()
                                // Local rows are deleted only after a successful post, so a failed
                                // upload leaves the record listed for another try.
                                mAnswerDBVM.deleteAnswer(answerTableList)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    getOfflineSavedAnswers()
                                }, 500)
                                Constants.showAlertForValidation(requireActivity(), it.message)
                            } else {
                                hideProgress()
                                // On failure, the rows stay in the database and the list is not
                                // reloaded.
                                Constants.showAlertForValidation(requireActivity(), it.message)
                            }
                        }
                    }, 1000)
                }
            } else if (answer.surveyReach == SurveyReach.BUILDING) {
                val retrofitService = RetrofitService.getInstance()
                val mainRepository = MainRepository(retrofitService)

                val vm = ViewModelProvider(
                    requireActivity(),
                    PostAnswersVMF(requireContext(), mainRepository)
                ).get(PostAnswersVM::class.java)

                val mAnswerDBVM: AnswerDBVM by viewModels()
                // BUILDING uploads fetch rows by buildingCode and clickedDt, then follow the same
                // post, delete and reload steps as OPEN.
                val savedAnswerDataBySurveyIdAndBuildingId = mAnswerDBVM.getAllQuestionBySurveyIdAndBuildingCode(
                    answer.surveyId,
                    answer.buildingCode, answer.clickedDt
                )
                savedAnswerDataBySurveyIdAndBuildingId.observeOnce(viewLifecycleOwner) {
                    Log.e(TAG, "Response surveyID : " + answer.surveyId)
                    Log.e(TAG, "Response : " + Gson().toJson(it))
                    answerTableList.clear()
                    answerTableList.addAll(it)
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e(TAG, "Response answerTableList : " + answerTableList.size)
                        val jsonString = Gson().toJson(answerTableList)
                        Log.e(TAG, "jsonString data: $jsonString")
                        vm.postAnswers("Bearer $token", jsonString)
                        val todoList = vm.todoList
                        todoList.observeOnce(viewLifecycleOwner) {
                            if (it.success) {
                                hideProgress()
                                mAnswerDBVM.deleteAnswer(answerTableList)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    getOfflineSavedAnswers()
                                }, 500)
                                Constants.showAlertForValidation(requireActivity(), it.message)
                            } else {
                                hideProgress()
                                Constants.showAlertForValidation(requireActivity(), it.message)
                            }
                        }
                    }, 1000)
                }
            } else if (answer.surveyReach == SurveyReach.HH) {
                val retrofitService = RetrofitService.getInstance()
                val mainRepository = MainRepository(retrofitService)

                val vm = ViewModelProvider(
                    requireActivity(),
                    PostAnswersVMF(requireContext(), mainRepository)
                ).get(PostAnswersVM::class.java)

                val mAnswerDBVM: AnswerDBVM by viewModels()
                // HH uploads use the buildingCode query, like BUILDING, to collect the record's
                // rows.
                val savedAnswerDataBySurveyIdAndHHCODE = mAnswerDBVM.getAllQuestionBySurveyIdAndBuildingCode(
                    answer.surveyId,
                    answer.buildingCode, answer.clickedDt
                )
                savedAnswerDataBySurveyIdAndHHCODE.observeOnce(viewLifecycleOwner) {
                    Log.e(TAG, "Response surveyID : " + answer.surveyId)
                    Log.e(TAG, "Response : " + Gson().toJson(it))
                    answerTableList.clear()
                    answerTableList.addAll(it)
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e(TAG, "Response answerTableList : " + answerTableList.size)
                        val jsonString = Gson().toJson(answerTableList)
                        Log.e(TAG, "jsonString data: $jsonString")
                        vm.postAnswers("Bearer $token", jsonString)
                        val todoList = vm.todoList
                        todoList.observeOnce(viewLifecycleOwner) {
                            if (it.success) {
                                hideProgress()
                                mAnswerDBVM.deleteAnswer(answerTableList)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    getOfflineSavedAnswers()
                                }, 500)
                                Constants.showAlertForValidation(requireActivity(), it.message)
                            } else {
                                hideProgress()
                                Constants.showAlertForValidation(requireActivity(), it.message)
                            }
                        }
                    }, 1000)
                }
            } else if (answer.surveyReach == SurveyReach.MEMBER) {
                val retrofitService = RetrofitService.getInstance()
                val mainRepository = MainRepository(retrofitService)

                val vm = ViewModelProvider(
                    requireActivity(),
                    PostAnswersVMF(requireContext(), mainRepository)
                ).get(PostAnswersVM::class.java)

                val mAnswerDBVM: AnswerDBVM by viewModels()
                // MEMBER uploads fetch by memberId and clickedDt, then follow the same post and
                // delete steps.
                val savedAnswerDataBySurveyIdAndMemberId = mAnswerDBVM.getAllQuestionBySurveyIdAndMemberId(
                    answer.surveyId,
                    answer.memberId, answer.clickedDt
                )
                savedAnswerDataBySurveyIdAndMemberId.observeOnce(viewLifecycleOwner) {
                    Log.e(TAG, "Response surveyID : " + answer.surveyId)
                    Log.e(TAG, "Response : " + Gson().toJson(it))
                    answerTableList.clear()
                    answerTableList.addAll(it)
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e(TAG, "Response answerTableList : " + answerTableList.size)
                        val jsonString = Gson().toJson(answerTableList)
                        Log.e(TAG, "jsonString data: $jsonString")
                        vm.postAnswers("Bearer $token", jsonString)
                        val todoList = vm.todoList
                        todoList.observeOnce(viewLifecycleOwner) {
                            if (it.success) {
                                hideProgress()
                                mAnswerDBVM.deleteAnswer(answerTableList)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    getOfflineSavedAnswers()
                                }, 500)
                                Constants.showAlertForValidation(requireActivity(), it.message)
                            } else {
                                hideProgress()
                                Constants.showAlertForValidation(requireActivity(), it.message)
                            }
                        }
                    }, 1000)
                }
            }
        }
        builder.create().show()
    }

    /**
     * Opens the image upload screen with the answer id and a list of rows.
     */
    private fun openUploadImagesScreen(answer: AnswerTable, imagesList: List<AnswerTable>) {
        val uploadImage = Intent(requireContext(), UploadImages::class.java)
        uploadImage.putExtra("SELECTED_ANSWER", answer.id)
        // The cast needs the list to be an ArrayList of a Parcelable type. Any other list throws
        // ClassCastException here.
        uploadImage.putParcelableArrayListExtra("LIST", imagesList as ArrayList<out Parcelable>)
        startActivity(uploadImage)
    }

    /**
     * Asks before logging out. On OK, it clears local data and the session, then returns to login.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder =
            androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_launcher))
        builder.setMessage(message)
        // Not cancelable, so the dialog closes only through OK or Cancel.
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            val mAnswerDBVM: AnswerDBVM by viewModels()
            // The view models are obtained lazily inside the callback and are scoped to this
            // fragment.
            val mBlockDBVM: BlockDBVM by viewModels()
            val mBuildingsDBVM: BuildingsDBVM by viewModels()
            val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val mCountryDBVM: CountryDBVM by viewModels()
            val mDisttDBVM: DisttDBVM by viewModels()
            val mGPDBVM: GPDBVM by viewModels()
            val mMembersDBVM: MembersDBVM by viewModels()
            val mQuestionDBVM: QuestionDBVM by viewModels()
            val mStateDBVM: StateDBVM by viewModels()
            val mSurveyDBVM: SurveyDBVM by viewModels()
            val mVillageDBVM: VillageDBVM by viewModels()
            val mPassbookDBVM: PassbookDBVM by viewModels()
            // Clears the local tables one by one. Passbook and answers use deleteAllAnswers, and
            // the rest use deleteAll.
            mPassbookDBVM.deleteAllAnswers()
            mAnswerDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingTypeCountDBVM.deleteAll()
            mBuildingTypeDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGPDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            mQuestionDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            // Blanks the stored token, user id, name and role, and turns off the PIN setup flag.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            // Marks the user as logged out before navigating away.
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            // Starts the login screen only after the session fields are reset.
            logoutNav(context)
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        // Used only by the logout confirmation. It takes the activity so it can both start the
        // login screen and finish that activity.
        val homeScreen = Intent(context, LoginActivity::class.java)
        homeScreen.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to screens from
        // the old session.
        context.startActivity(homeScreen)
        // Finishes the calling activity as well, after the new task has been started.
        context.finish()
    }

    /**
     * Builds a new dialog on every call. hideProgress only reaches the latest one.
     */
    private fun showProgress(mContext: Context) {
        dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Gives the window a transparent background so only the progress layout shows. It relies
        // on window being present once the Dialog is created.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        // Not cancelable by Back or by an outside tap, so only hideProgress closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    private fun hideProgress() {
        // Needed because onResume calls this before any progress dialog has been created.
        if (this::dialog.isInitialized) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
}
