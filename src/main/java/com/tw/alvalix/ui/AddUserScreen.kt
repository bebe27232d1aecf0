/*
 * Collects the details for a new user, lets the operator pick designation, department, role,
 * status and state from lists the server supplies, and posts the result. On each resume,
 * gettingListData asks GetAddUserDataVM for the lookup lists and copies them into the activity's
 * own lists, then clickListeners wires each picker row again. A picker row turns its list into
 * CommonData entries and opens a searchable dialog through setDesigData. Choosing an entry stores
 * its id (for roles, its name) in the matching selected field and shows the name on screen. Save
 * runs validation, checks connectivity, shows a progress dialog and sends everything through
 * PostUserVM, closing the screen when the reply reports success.
 */
package com.tw.alvalix.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.databinding.AddUserScreenBinding
import com.tw.alvalix.factories.GetAddUserDataVMF
import com.tw.alvalix.factories.PostUserVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.users.DepartmentsItem
import com.tw.alvalix.responses.users.DesignationsItem
import com.tw.alvalix.responses.users.RolesItem1
import com.tw.alvalix.responses.users.StatesItem
import com.tw.alvalix.responses.users.StatusItem
import com.tw.alvalix.responses.users.SurveysItem
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.CommonListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.GetAddUserDataVM
import com.tw.alvalix.viewmodels.PostUserVM
import java.util.ArrayList

class AddUserScreen : AppCompatActivity() {
    /**
     * Log tag taken from the runtime class's simple name.
     */
    val TAG = this::class.java.simpleName
    /**
     * Both view models are assigned in onCreate, which runs before onResume, so gettingListData
     * and the save button can use them.
     */
    private lateinit var getAddUserDataVM: GetAddUserDataVM
    private lateinit var postUserVM: PostUserVM

    lateinit var mBinding: AddUserScreenBinding
    lateinit var sessionManagerr: SessionManager
    /**
     * Read from the session in onCreate and sent as a Bearer header on both the lookup request and
     * the save request.
     */
    lateinit var token:String
    lateinit var myUUID:String
    /**
     * Progress dialog; showProgress builds a new one for each save, and hideProgress closes
     * whichever is stored here.
     */
    lateinit var dialog1: Dialog
    /**
     * Lookup lists filled by gettingListData; each picker row checks that its list is non-empty
     * before opening the dialog, and shows an alert otherwise.
     */
    val roleList: MutableList<RolesItem1> = mutableListOf()
    val statusList: MutableList<StatusItem> = mutableListOf()
    val statesList: MutableList<StatesItem> = mutableListOf()
    val desigList: MutableList<DesignationsItem> = mutableListOf()
    val depttList: MutableList<DepartmentsItem> = mutableListOf()
    val surveyList: MutableList<SurveysItem> = mutableListOf()
    /**
     * Selected ids kept as strings; an empty string means nothing has been picked yet, which
     * validation rejects.
     */
    var selectedDesigID:String =""
    var selectedDeptID:String =""
    /**
     * Holds at most one entry, the picked role's name rather than its id, because both selection
     * handlers clear it before adding.
     */
    val selectedRoleID =mutableListOf<String>()
    var selectedStatusID:String =""
    var selectedStateID:String =""
    private var dialogShownOnce: Boolean = false

    /**
     * Applies the stored language before inflating the layout, so resource strings load in that
     * locale, then builds the repository and view models and wires the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManagerr= SessionManager(this)
        Log.e(TAG,"onCreate language : ${sessionManagerr.getSelectedLanguage().get("key_select_language").toString()}")
        Constants.setAppLocale(this,sessionManagerr.getSelectedLanguage().get("key_select_language").toString())

        // One repository over the shared Retrofit service backs both view-model factories.
        val repository = MainRepository(RetrofitService.getInstance())

        // ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes, so its LiveData survives a rotation.
        getAddUserDataVM = ViewModelProvider(this,GetAddUserDataVMF(this, repository)).get(GetAddUserDataVM::class.java)

        postUserVM = ViewModelProvider(this,PostUserVMF(this, repository)).get(PostUserVM::class.java)

        mBinding = AddUserScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Pads the root by the system-bar insets, since enableEdgeToEdge lets content draw under
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManagerr= SessionManager(this)
        Constants.applyLanguage(this,sessionManagerr.getSelectedLanguage().get("key_select_language").toString())
        token = sessionManagerr.getToken().get("key_token").toString()

        mBinding.include.title.text = resources.getString(R.string.add_user)

        // The listeners attached here see empty lists, so tapping a row before the first response
        // only shows the not-found alert; gettingListData attaches them again after each load.
        clickListeners()
    }

    /**
     * Each picker row follows the same pattern: convert its lookup list to CommonData(id, name),
     * then after a 200 ms delay on the main thread open the shared selection dialog. A view holds
     * one click listener, so calling this again replaces the earlier listeners rather than adding
     * more.
     */
    private fun clickListeners() {
        mBinding.llDesig.setOnClickListener {
            if (desigList.size > 0){
                val list = mutableListOf<CommonData>()
                for (item in desigList){
                    list.add(CommonData(item.id,item.designationName))
                }

                // The title passed here must match one of the strings setDesigData compares
                // against; with any other title a tap on an item stores nothing and leaves the
                // dialog open.
                Handler(Looper.getMainLooper()).postDelayed({
                    setDesigData(list, "Select Designation")
                }, 200)
            }else{
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.desig_not_found)
                )
            }
        }

        mBinding.llRole.setOnClickListener {
            if (roleList.size > 0){
                val list = mutableListOf<CommonData>()
                for (item in roleList){
                    list.add(CommonData(item.id,item.name))
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    setDesigData(list, "Select Role")
                }, 200)
            }else{
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.desig_not_found)
                )
            }
        }

        mBinding.llDeptt.setOnClickListener {
            if (depttList.size > 0){
                val list = mutableListOf<CommonData>()
                for (item in depttList){
                    list.add(CommonData(item.id,item.departmentName))
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    setDesigData(list, "Select Department")
                }, 200)
            }else{
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.desig_not_found)
                )
            }
        }

        mBinding.llStatus.setOnClickListener {
            if (statusList.size > 0){
                val list = mutableListOf<CommonData>()
                for (item in statusList){
                    // Status ids go through toInt() to fit CommonData's Int id.
                    list.add(CommonData(item.id.toInt(),item.name))
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    setDesigData(list, "Select Status")
                }, 200)
            }else{
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.desig_not_found)
                )
            }
        }

        mBinding.llState.setOnClickListener {
            if (statesList.size > 0){
                val list = mutableListOf<CommonData>()
                for (item in statesList){
                    list.add(CommonData(item.id,item.name))
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    setDesigData(list, "Select State")
                }, 200)
            }else{
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.desig_not_found)
                )
            }
        }

        mBinding.btnSave.setOnClickListener {
            if (validation()){
                if (Constants.isOnline(this)){
                    showProgress(this)
                    // Remembers the LiveData value from before this request; LiveData hands its
                    // current value to a new observer at once, and the check below uses this to
                    // skip it.
                    val previousReply = postUserVM.todoList.value
                    // Field values are read from the views at tap time; the selected ids come from
                    // the picker dialogs.
                    postUserVM.postUser("Bearer $token",mBinding.etName.text.toString(),mBinding.etEmail.text.toString(),
                        mBinding.etPass.text.toString(),mBinding.etCPass.text.toString(), mBinding.etPhone.text.toString(),
                        selectedDesigID,mBinding.etAddress.text.toString(),selectedStateID, mBinding.etDistrict.text.toString(),
                        mBinding.etPincode.text.toString(),mBinding.etEmergencyNo.text.toString(),selectedStatusID,
                        mBinding.etEmpId.text.toString(),selectedDeptID,mBinding.etPhone.text.toString(),selectedDeptID,
                        selectedRoleID as ArrayList<String>)

                    // Removing earlier observers keeps repeated taps from stacking handlers that
                    // would each hide the progress dialog and finish the screen.
                    postUserVM.todoList.removeObservers(this)
                    postUserVM.todoList.observe(this){
                        // Identity comparison: skipping the exact object that was stored before
                        // the post means only a reply produced afterwards reaches the code below.
                        if (it === previousReply) return@observe
                        hideProgress()
                        // On success the server message is shown and the activity closes; on
                        // failure it stays open with the entered values intact.
                        if (it.success){
                            Constants.showAlertForValidation(this,it.message)
                            finish()
                        }else{
                            Constants.showAlertForValidation(this,it.message.toString())
                        }
                    }
                }else{
                    Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog listing data, with a search box and a close icon; msg is both
     * the header text and the key that decides which selected field an item tap fills. A handler
     * is set on the first adapter here, and resetAdapter sets an identical one on each adapter it
     * creates while the user searches, since a new adapter does not carry over the old handler.
     */
    private fun setDesigData(data: MutableList<CommonData>, msg: String) {
        val dialog = Dialog(this)
        // Back presses and outside taps do nothing; only the close icon or a selection dismisses
        // it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val plansListRecycler =  dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText =  dialog.findViewById<TextView>(R.id.header_text)
        val etSearch =  dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon =  dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = msg

        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(this)
        val list = CommonListAdapter(data)
        plansListRecycler.adapter = list

        // Dismissing through the icon leaves every selected field as it was.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(newText: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Filtering starts at two characters. Deleting back to one or zero characters
                // restores the full list.
                if (newText.toString().length > 1){
                    if (data.size > 0){
                        filterOptionList(newText.toString())
                    }else{
                        Constants.showAlertForValidation(this@AddUserScreen, resources.getString(
                            R.string.no_building_downloaded
                        ))
                    }
                }else{
                    // Copied into an ArrayList because resetAdapter takes ArrayList while data is
                    // a MutableList.
                    resetAdapter(ArrayList(data))
                }

            }
            override fun afterTextChanged(p0: Editable?) {}
            @SuppressLint("DefaultLocale")
            fun filterOptionList(text: String) {
                val filteredList = ArrayList<CommonData>()
                if (data.size > 0){
                    for (city in data) {
                        if (city.name.lowercase().contains(text.lowercase())) {
                            filteredList.add(city)
                        }
                    }
                    resetAdapter(filteredList)
                }

            }
            // Builds a new adapter for the given rows and attaches the same selection handler as
            // the first adapter, because the handler belongs to the adapter instance.
            fun resetAdapter(filteredList: ArrayList<CommonData>){
                plansListRecycler.setHasFixedSize(true)
                plansListRecycler.layoutManager = LinearLayoutManager(this@AddUserScreen)
                val list = CommonListAdapter(filteredList)
                plansListRecycler.adapter = list
                list.onItemClick = {
                    if (msg == "Select Designation"){
                        Log.e(javaClass.simpleName, "selected Designation  " + it.name)
                        Log.e(javaClass.simpleName, "selected Designation id  " + it.id)
                        selectedDesigID =it.id.toString()
                        dialog.dismiss()
                        dialogShownOnce = false

                        mBinding.tvDesig.text =it.name
                    }

                    else if (msg =="Select Department"){
                        Log.e(javaClass.simpleName, "selected Department  " + it.name)
                        Log.e(javaClass.simpleName, "selected Department id  " + it.id)

                        selectedDeptID =it.id.toString()
                        dialog.dismiss()
                        dialogShownOnce = false

                        mBinding.tvDeptt.text =it.name
                    }

                    else if (msg =="Select Role"){
                        Log.e(javaClass.simpleName, "selected Role  " + it.name)
                        Log.e(javaClass.simpleName, "selected Role id  " + it.id)

                        // Replaces the earlier pick, so selectedRoleID holds only the role
                        // shown in tvRole.
                        selectedRoleID.clear()
                        selectedRoleID.add(it.name)

                        dialog.dismiss()
                        dialogShownOnce = false

                        mBinding.tvRole.text =it.name
                    }

                    else if (msg =="Select Status"){
                        Log.e(javaClass.simpleName, "selected Status  " + it.name)
                        Log.e(javaClass.simpleName, "selected Status id  " + it.id)

                        selectedStatusID =it.id.toString()

                        dialog.dismiss()
                        dialogShownOnce = false

                        mBinding.tvStatus.text =it.name
                    }

                    else if (msg =="Select State"){
                        Log.e(javaClass.simpleName, "selected State  " + it.name)
                        Log.e(javaClass.simpleName, "selected State id  " + it.id)

                        selectedStateID =it.id.toString()

                        dialog.dismiss()
                        dialogShownOnce = false

                        mBinding.tvState.text =it.name
                    }
                }
            }

        })
        // Handler for the first adapter; it matches the one in resetAdapter branch for branch, so
        // a change to selection handling has to be made in both places.
        list.onItemClick = {
            if (msg == "Select Designation"){
                Log.e(javaClass.simpleName, "selected Designation  " + it.name)
                Log.e(javaClass.simpleName, "selected Designation id  " + it.id)
                selectedDesigID =it.id.toString()
                dialog.dismiss()
                dialogShownOnce = false

                mBinding.tvDesig.text =it.name
            }

            else if (msg =="Select Department"){
                Log.e(javaClass.simpleName, "selected Department  " + it.name)
                Log.e(javaClass.simpleName, "selected Department id  " + it.id)

                selectedDeptID =it.id.toString()
                dialog.dismiss()
                dialogShownOnce = false

                mBinding.tvDeptt.text =it.name
            }

            else if (msg =="Select Role"){
                Log.e(javaClass.simpleName, "selected Role  " + it.name)
                Log.e(javaClass.simpleName, "selected Role id  " + it.id)

                selectedRoleID.clear()
                // Stores the role's name, while the other pickers store the item's id.
                selectedRoleID.add(it.name)

                dialog.dismiss()
                dialogShownOnce = false

                mBinding.tvRole.text =it.name
            }

            else if (msg =="Select Status"){
                Log.e(javaClass.simpleName, "selected Status  " + it.name)
                Log.e(javaClass.simpleName, "selected Status id  " + it.id)

                selectedStatusID =it.id.toString()

                dialog.dismiss()
                dialogShownOnce = false

                mBinding.tvStatus.text =it.name
            }

            else if (msg =="Select State"){
                Log.e(javaClass.simpleName, "selected State  " + it.name)
                Log.e(javaClass.simpleName, "selected State id  " + it.id)

                selectedStateID =it.id.toString()

                dialog.dismiss()
                dialogShownOnce = false

                mBinding.tvState.text =it.name
            }
        }
        // Each call creates a new Dialog, so this check only concerns this instance, which has not
        // been shown yet.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Shared shape for all pickers: a numeric id and a display name. Being a data class, two
     * entries are equal when both fields match.
     */
    data class CommonData(var id: Int, var name: String)

    /**
     * Checks fields from top to bottom and stops at the first failure, marking only that view with
     * an error, so the user sees one problem at a time. Phone, emergency number and employee id
     * are not checked and may be sent empty.
     */
    private fun validation(): Boolean {

        if (mBinding.etName.text.toString().isEmpty()) {
            mBinding.etName.error = getString(R.string.enter_name)
            return false
        }

        if (mBinding.etEmail.text.toString().isEmpty()) {
            mBinding.etEmail.error = getString(R.string.enter_email)
            return false
        }

        if (mBinding.etPass.text.toString().isEmpty()) {
            mBinding.etPass.error = getString(R.string._enter_pass)
            return false
        }
        if (mBinding.etCPass.text.toString().isEmpty()) {
            mBinding.etCPass.error = getString(R.string._enter_confirm_pass)
            return false
        }
        /**
         * A mismatch puts the error on the password field, not on the confirm field.
         */
        if (mBinding.etPass.text.toString() != mBinding.etCPass.text.toString()) {
            mBinding.etPass.error = getString(R.string.pass_not_match)
            return false
        }
        if (selectedDesigID.isEmpty()) {
            // Picker rows show their choice in a TextView, so the error icon appears on that
            // TextView.
            mBinding.tvDesig.error = getString(R.string.desig_not_found)
            return false
        }
        if (mBinding.etAddress.text.toString().isEmpty()) {
            mBinding.etAddress.error = getString(R.string.plz_fill_address)
            return false
        }
        if (selectedStateID.isEmpty()) {
            mBinding.tvState.error = getString(R.string.desig_not_found)
            return false
        }
        if (mBinding.etDistrict.text.toString().isEmpty()) {
            mBinding.etDistrict.error = getString(R.string.plz_fill_district)
            return false
        }
        if (mBinding.etPincode.text.toString().isEmpty()) {
            mBinding.etPincode.error = getString(R.string.plz_fill_pincode)
            return false
        }
        if (selectedStatusID.isEmpty()) {
            mBinding.tvStatus.error = getString(R.string.plz_select_status)
            return false
        }
        if (selectedRoleID.isEmpty()) {
            mBinding.tvRole.error = getString(R.string.plz_select_role)
            return false
        }
        if (selectedDeptID.isEmpty()) {
            mBinding.tvDeptt.error = getString(R.string.plz_select_deptt)
            return false
        }
        return true
    }

    /**
     * Reloads the lookup lists each time the screen returns to the foreground, which also covers
     * the first start.
     */
    override fun onResume() {
        super.onResume()
        gettingListData()
    }

    private fun gettingListData() {
        // The request goes out before observing; if the LiveData already holds an earlier
        // response, the observer gets that one first and the fresh one later.
        getAddUserDataVM.getAddUserData("Bearer $token")
        // Runs on the main thread for each value and copies the lists from the first element of
        // data into the activity's lists.
        getAddUserDataVM.todoList.observe(this){
            Log.e(TAG,"gettingListData : $it")
            if (it.data.isNullOrEmpty()) return@observe

            // Only the first element of data is read; a response without one is skipped. A
            // category comes back empty keeps the items from an earlier load
            // instead of being cleared.
            if (it.data[0].designations.isNotEmpty()){
                desigList.clear()
                desigList.addAll(it.data[0].designations)
            }

            if (it.data[0].departments.isNotEmpty()){
                depttList.clear()
                depttList.addAll(it.data[0].departments)
            }

            if (it.data[0].roles.isNotEmpty()){
                roleList.clear()
                roleList.addAll(it.data[0].roles)
            }

            if (it.data[0].states.isNotEmpty()){
                statesList.clear()
                statesList.addAll(it.data[0].states)
            }

            if (it.data[0].status.isNotEmpty()){
                statusList.clear()
                statusList.addAll(it.data[0].status)
            }

            if (it.data[0].surveys.isNotEmpty()){
                surveyList.clear()
                surveyList.addAll(it.data[0].surveys)
            }

            // Reattaches all row and save listeners after the lists change.
            clickListeners()
        }
    }

    /**
     * Creates a new untitled, non-cancelable dialog on each call and stores it in dialog1,
     * replacing the earlier reference; within this class it closes only through hideProgress.
     */
    @SuppressLint("InflateParams")
    private fun showProgress(activity: Context) {
        dialog1 = Dialog(activity)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.progress_bar_layout)
        dialog1.show()
    }

    /**
     * Dismisses only when showing; since dialog1 is lateinit, calling this before any showProgress
     * throws UninitializedPropertyAccessException.
     */
    internal fun hideProgress() {
        if (dialog1.isShowing)
            dialog1.dismiss()
    }

}
