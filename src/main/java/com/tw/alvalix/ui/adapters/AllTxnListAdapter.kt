/*
 * Shows passbook rows (date, question, answer) in a RecyclerView and passes taps on a row's
 * delete, update and upload buttons to a listener, with type codes 1, 2 and 3. The caller must
 * call setAdapterData first, because it sets the listener and the context and swaps in a copy of
 * the rows. After that, updateList refills that same copy in place, and both calls redraw the
 * whole list.
 */
package com.tw.alvalix.ui.adapters

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.databinding.BookletTxnRowBinding
import com.tw.alvalix.ui.booklet.AllTxns

class AllTxnListAdapter : RecyclerView.Adapter<AllTxnListAdapter.CustomVH>() {

    private var activity: Context? = null
    var todosList: MutableList<PassbookTable?> = ArrayList()
    var tempList: MutableList<PassbookTable?> = ArrayList()
    private var lastPosition = -1
    /**
     * Late-initialised and set only by setAdapterData. Any button tap before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: OnItemClickListener

    interface OnItemClickListener {
        /**
         * The type is 1 for delete, 2 for update and 3 for upload. It matches the button that was
         * tapped in onBindViewHolder.
         */
        fun onDataClick(data: PassbookTable, pos: Int, type: Int)
    }

    fun setAdapterData(
        auditList: ArrayList<PassbookTable>,
        activity: Context?,
        mListener: AllTxns
    ) {
        // toMutableList builds a new list, so the clear in updateList empties this copy and never
        // the caller's auditList.
        this.todosList = auditList.toMutableList<PassbookTable?>()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        val mBinding =
            BookletTxnRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(mBinding)
    }

    class CustomVH(val binding: BookletTxnRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return todosList.size
    }

    override fun onBindViewHolder(holder: CustomVH, position: Int) {

        // The list allows null entries. For a null model, question.toString() and the string
        // template both put the text "null" on screen instead of failing.
        val model = todosList[position]
        holder.binding.tvDate.text = model?.createdAt
        holder.binding.tvQuestion.text = model?.question.toString()
        holder.binding.tvAnswer.text = "${model?.answer}"

        holder.binding.btnDelete.setOnClickListener {
            // The row is fetched again when the tap happens, using the position captured at bind
            // time, and the non-null assertion throws if that slot holds null.
            val model = todosList[position]
            mListener.onDataClick(model!!, position, 1)
        }
        holder.binding.btnUpdate.setOnClickListener {
            val model = todosList[position]
            mListener.onDataClick(model!!, position, 2)
        }

        holder.binding.btnUpload.setOnClickListener {
            // The upload listener removes itself first, so repeated taps send only one upload
            // event. The button only gets a listener again when this row is rebound.
            holder.binding.btnUpload.setOnClickListener(null)
            val model = todosList[position]
            mListener.onDataClick(model!!, position, 3)
        }

    }

    fun updateList(dataList: ArrayList<PassbookTable>) {
        // Clearing and then adding all keeps the same list object, so a list handed over by
        // setAdapterData stays the backing list.
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

    private fun selectRuralUrban(data: PassbookTable, activity: Context, action: Int) {
        val options =
            arrayOf<CharSequence>(
                "Update",
                "Delete",
                "Upload",
                "Cancel"
            )
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Choose your action!")
        builder.setItems(
            options

        ) { dialog, item ->
            when {
                options[item] == "Update" -> {
                }
                options[item] == "Delete" -> {
                }
                options[item] == "Upload" -> {
                }

                options[item] == "Cancel" -> {
                    dialog.dismiss()
                }
            }

        }
        builder.show()
    }

    /**
     * Here is the key method to apply the animation
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation =
                AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position

        }
    }

    override fun getItemId(position: Int): Long {
        // Each item id is simply its position, so ids follow positions rather than the rows' data.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
