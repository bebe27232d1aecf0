/*
 * Lists users by name, email and mobile, and reports a tap on a row's view button through
 * OnUserClickListener. setAdapterData supplies the rows, context and listener together, copies the
 * list and redraws.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.databinding.UsersRowBinding
import com.tw.alvalix.responses.users.DataUser

class UsersAdapter : RecyclerView.Adapter<UsersAdapter.RatingVH>() {

    var TAG: String = javaClass.simpleName
    private var todosList: List<DataUser> = ArrayList()
    private var activity: Context? = null
    lateinit var mListener: OnUserClickListener

    fun setAdapterData(
        auditList: ArrayList<DataUser>, activity: Context?, mListener: OnUserClickListener
    ) {
        // toMutableList makes a copy, so later changes to auditList do not reach the adapter until
        // setAdapterData is called again.
        this.todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }

    class RatingVH(val binding: UsersRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingVH {
        val binding =
            UsersRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RatingVH(binding)
    }

    override fun onBindViewHolder(holder: RatingVH, position: Int) {
        val todo = todosList[position]
        holder.binding.tvUserName.text = todo.name
        holder.binding.tvEmail.text = todo.email
        holder.binding.tvMobile.text = todo.mobile.toString()

        // Rows exist only after setAdapterData, which also sets the lateinit mListener, so it is
        // set by the time this runs. Only onUserView is called from this adapter.
        holder.binding.tvView.setOnClickListener { mListener.onUserView(todo) }
        holder.binding.ivUserImg.setOnClickListener { }

    }

    override fun getItemCount() = todosList.size

    interface OnUserClickListener {
        fun onUserView(user: DataUser)
        fun onUserUpdate(user: DataUser)
        fun onUserDelete(user: DataUser)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
