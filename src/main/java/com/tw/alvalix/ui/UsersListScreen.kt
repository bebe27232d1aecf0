/*
 * Activity that lists users fetched through a view model, with a floating button that opens the
 * add screen and adapter callbacks for viewing, updating and deleting a row. onCreate applies the
 * stored language, builds both view models over one shared repository and reads the session token.
 * onResume then reloads the list each time the screen comes to the front. Both the list load and
 * the delete start their request, then register an observer that skips whatever value was already
 * cached, so only a new response drives the UI. One progress dialog is created lazily and reused
 * across loads.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tw.alvalix.R
import com.tw.alvalix.databinding.UsersListScreenBinding
import com.tw.alvalix.factories.DeleteUserVMF
import com.tw.alvalix.factories.GetUsersListVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.users.DataUser
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.UsersAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.DeleteUserVM
import com.tw.alvalix.viewmodels.GetUsersListVM

class UsersListScreen : AppCompatActivity(), UsersAdapter.OnUserClickListener {
    lateinit var binding: UsersListScreenBinding
    val TAG: String = UsersListScreen::class.java.getSimpleName()
    lateinit var sessionManagerr: SessionManager
    lateinit var token: String

    private val usersList = ArrayList<DataUser>()
    private lateinit var getUsersListVM: GetUsersListVM
    private lateinit var deleteUserVM: DeleteUserVM
    lateinit var myUUID: String
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManagerr = SessionManager(this)
        Log.e(TAG, "onCreate language : "+ (sessionManagerr.getSelectedLanguage()["key_select_language"]))
        // The locale is set before the binding is inflated, so the views are created after the
        // language change.
        Constants.setAppLocale(
            this,
            sessionManagerr.getSelectedLanguage()["key_select_language"].toString()
        )
        binding = UsersListScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge lets content draw under the system bars, so the root view is padded by
        // their sizes.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val mainRepository = MainRepository(RetrofitService.getInstance())
        getUsersListVM = ViewModelProvider(this, GetUsersListVMF(this,mainRepository)).get(GetUsersListVM::class.java)
        deleteUserVM = ViewModelProvider(this, DeleteUserVMF(this,mainRepository)).get(DeleteUserVM::class.java)

        // The token is read once here, and every later request in this activity sends this value.
        token = sessionManagerr.getToken()["key_token"].toString()

        binding.fabPlus.setOnClickListener {
            startActivity(Intent(this, AddUserScreen::class.java))
        }

    }
    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the rows after returning from the add or detail
        // screens.
        callApi()
    }

    private fun callApi() {
        showProgress(this)
        // LiveData replays its current value to a new observer, so this earlier value is kept to
        // be ignored at the identity check below. Otherwise the stale result would repaint the
        // list and hide the dialog before the request finishes.
        val previous = getUsersListVM.todoList.value
        getUsersListVM.getUsersList("Bearer $token")
        // Dropping earlier observers keeps repeated calls from piling up several handlers for one
        // emission.
        getUsersListVM.todoList.removeObservers(this)
        getUsersListVM.todoList.observe(this) {
            if (it === previous) return@observe
            // The list is cleared on every new result, including a failure, but on failure the
            // adapter keeps its old rows.
            usersList.clear()
            hideProgress()
            if (it.success) {
                if(!it.data.isEmpty()) {
                    usersList.addAll(it.data)
                    resetMyAdapter(it.data as ArrayList<DataUser>)
                }else{
                    // usersList is empty after the clear above, so this empties the displayed
                    // rows.
                    resetMyAdapter(usersList)
                    Constants.showAlertForValidation(this, "My Fav products are not available.")
                }
            } else {
                Constants.showAlertForValidation(this, it.message)
            }
        }

    }


    /**
     * A new adapter and layout manager are built on each call, with this activity as the row click
     * listener.
     */
    private fun resetMyAdapter(users:  ArrayList<DataUser>) {
        binding.rvList.removeAllViews()
        val usersAdapter = UsersAdapter()
        usersAdapter.setAdapterData(users, this, this)
        val linearLayoutManager : LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = usersAdapter
        usersAdapter.notifyDataSetChanged()
    }




    private fun showProgress(activity: Context) {

        // The dialog is built only on the first call and shown again afterwards; it cannot be
        // cancelled by the user, so only hideProgress closes it.
        if (dialog == null) {
            dialog = Dialog(activity)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            dialog!!.setContentView(R.layout.progress_bar_layout)
        }
        dialog!!.show()
    }

    private fun hideProgress() {
        // This requires showProgress to have run first, because dialog is dereferenced without a
        // null check.
        if (dialog!!.isShowing()){
            dialog!!.dismiss()
        }

    }

    override fun onUserView(user: DataUser) {
        val intentHome = Intent(this, UserDetailScreen::class.java)
        intentHome.putExtra("id", user.id.toString())
        startActivity(intentHome)
    }

    override fun onUserUpdate(user: DataUser) {
        val intentHome = Intent(this, UsersListScreen::class.java)
        intentHome.putExtra("id", user.id.toString())
        startActivity(intentHome)
    }

    override fun onUserDelete(data: DataUser) {
        // The delete uses the same stale-value guard, and on success it reloads the whole list
        // through callApi.
        val previous = deleteUserVM.todoList.value
        deleteUserVM.deleteUser("Bearer $token", data.id)
        deleteUserVM.todoList.removeObservers(this)
        deleteUserVM.todoList.observe(this) {
            if (it === previous) return@observe
            if (it.success) {
                Constants.showAlertForValidation(this, it.message)
                callApi()
            } else {
                Constants.showAlertForValidation(this, it.message)
            }
        }

    }


}
