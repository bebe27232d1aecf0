/*
 * Shows the answer rows passed in through the intent and, when one is clicked, uploads that row's
 * answer content. It then stores the returned filename in the local answer database, posts the
 * updated row as JSON and deletes it locally if the post succeeds. onCreate reads the token and
 * the list, setUpAdapterData binds the list, and onDataClick starts the upload and drops the row
 * from the screen. uploadBase64_Get_URL chains the upload and the post through observer callbacks,
 * and both steps share the single progress dialog held in dialog.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.databinding.UploadImagesBinding
import com.tw.alvalix.factories.FileUploadVMF
import com.tw.alvalix.factories.PostAnswersVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.ImageAnswerListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.FileUploadVM
import com.tw.alvalix.viewmodels.PostAnswersVM

/**
 * Acts as the adapter's click listener, so row taps arrive in onDataClick.
 */
class UploadImages : AppCompatActivity(), ImageAnswerListAdapter.OnItemClickListener {
    private lateinit var binding: UploadImagesBinding
    private lateinit var mAdapter: ImageAnswerListAdapter
    /**
     * Filled from the "LIST" extra in onCreate and shrunk by one row per click.
     */
    var intentImageList: MutableList<AnswerTable> = ArrayList()
    /**
     * Read from the "SELECTED_ANSWER" extra with a default of 0 and only logged.
     */
    private var selectedAnswerID: Int = 0
    private val TAG: String = this.javaClass.simpleName
    lateinit var token: String
    private lateinit var sessionManager: SessionManager
    /**
     * Assigned by showProgress; hideProgress reads it, so calling hideProgress before any
     * showProgress throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadImagesBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge draws under the system bars, so their insets are applied as padding to the
        // root view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this)
        setSupportActionBar(binding.toolbar)
        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true)
        }

        // A missing "key_token" entry becomes the text "null" through toString and is still sent
        // as the bearer value.
        token = sessionManager.getToken()["key_token"].toString()

        selectedAnswerID = intent.getIntExtra("SELECTED_ANSWER", 0)

        // The cast to a non-null list throws if the extra is absent.
        @Suppress("DEPRECATION")
        intentImageList = intent.getParcelableArrayListExtra<AnswerTable>("LIST") as MutableList<AnswerTable>

        Log.e(TAG, "onCreate selectedAnswerID : $selectedAnswerID")
        Log.e(TAG, "onCreate intentImageList : ${intentImageList.size}")
        // With no rows there is nothing to upload, so the screen closes at once.
        if (intentImageList.size > 0) {
            setUpAdapterData(intentImageList)
        } else {
            finish()
        }

    }

    /**
     * Each call builds a new layout manager and adapter, so the whole list is rebound from the
     * list's current contents.
     */
    private fun setUpAdapterData(intentImageList: List<AnswerTable>) {
        val context = this
        binding.plantsListRecycler.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding.plantsListRecycler.setNestedScrollingEnabled(false)
        binding.plantsListRecycler.setHasFixedSize(true)

        mAdapter = ImageAnswerListAdapter()
        mAdapter.setAdapterData(intentImageList, context, this)
        binding.plantsListRecycler.apply {
            adapter = mAdapter
        }

    }

    /**
     * The upload starts with the row reference before removal, so the row leaves the screen at
     * once while the upload runs. For example, with 3 rows, clicking one leaves 2 shown.
     */
    override fun onDataClick(model: AnswerTable, pos: Int, type: Int) {
        uploadBase64_Get_URL(model)

        intentImageList.remove(model)

        setUpAdapterData(intentImageList)
    }

    /**
     * fileName is assigned only inside the callback, which runs after this method has returned;
     * onDataClick ignores the return value.
     */
    private fun uploadBase64_Get_URL(model: AnswerTable): String {
        var fileName = ""
        showProgress(this)
        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)

        // A key built from System.nanoTime gives each click a fresh view model, so its callback
        // answers this upload rather than a cached earlier result.
        val fileUploadVM =
            ViewModelProvider(
                this,
                FileUploadVMF(this, mainRepository),
            ).get("upload_${System.nanoTime()}", FileUploadVM::class.java)

        val postAnswersVM =
            ViewModelProvider(
                this,
                PostAnswersVMF(this, mainRepository),
            ).get("post_${System.nanoTime()}", PostAnswersVM::class.java)

        // Activity-scoped, created lazily on first use inside the callback.
        val mAnswerDBVM: AnswerDBVM by viewModels()

        var updatedModel: AnswerTable? = null
        val answerTableList = mutableListOf<AnswerTable>()
        answerTableList.clear()


        fileUploadVM.uploadFile("Bearer $token", model.answer)
        fileUploadVM.todoList.observeOnce(this) {
            if (it.success == true) {
                hideProgress()
                // The database update and post run 100 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The first entry's filename replaces the answer content in the same model
                    // object that is saved and posted.
                    fileName = it.data[0].filenames
                    model.answer = fileName
                    mAnswerDBVM.updateAnswer(model)
                    updatedModel = model
                    updatedModel!!.answer = fileName
                    answerTableList.add(updatedModel!!)
                    if (answerTableList.size > 0) {
                        Log.e(TAG, "deleteAndUploadAlert fileName: $fileName")
                        Log.e(TAG, "Response answerTableList : ${answerTableList.size}")
                        // A one-row list serializes as a JSON array, e.g. "[{...}]".
                        val jsonString = Gson().toJson(answerTableList)
                        Log.e(TAG, "jsonString data: $jsonString")
                        showProgress(this)
                        postAnswersVM.postAnswers("Bearer $token", jsonString)

                        postAnswersVM.todoList.observeOnce(this) {
                            if (it.success) {
                                hideProgress()
                                // The row is deleted locally only after a successful post; on
                                // failure it stays stored with the filename as its answer.
                                mAnswerDBVM.deleteAnswer(updatedModel!!)
                                Constants.showAlertForValidation(this, it.message)
                            } else {
                                hideProgress()
                                Constants.showAlertForValidation(this, it.message)
                            }
                        }
                    }
                }, 100)

            } else {
                // On a failed upload the row stays in the database but is already gone from the
                // screen.
                hideProgress()
            }
        }
        return fileName
    }

    /**
     * Each call replaces the field with a new dialog that cannot be cancelled and has a
     * transparent window.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    private fun hideProgress() {
        // Dismisses only a showing dialog, so repeated calls do nothing.
        if (dialog.isShowing) dialog.dismiss()
    }

}
