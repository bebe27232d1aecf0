/*
 * Lists PassbookTable entries as numbered rows bound through PassbookRowBinding. Data arrives as a
 * map keyed by String, and only its values are kept, in the map's iteration order. setAdapterData
 * must run before a row is tapped, because it assigns the lateinit listener the tap handler calls.
 * Each row shows a 1-based number, member name, building code, dob and a one-letter sex.
 * updateList swaps in new values and rebinds every row.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.databinding.PassbookRowBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BookletListAdapter : RecyclerView.Adapter<BookletListAdapter.CustomVHolder>() {
    private var activity: Context? = null
    private lateinit var mListener: OnItemClickListener
    private var todosList: MutableList<PassbookTable> = ArrayList()
    private var tempList: MutableList<PassbookTable> = ArrayList()


    fun setAdapterData(
        auditList: Map<String, PassbookTable>,
        activity: Context?,
        mListener: OnItemClickListener
    ) {
        // Copies the map's values into a new mutable list, so later edits to the caller's map are
        // not seen until updateList is called.
        todosList = auditList.values.toMutableList()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }

    interface OnItemClickListener {

        fun onDataClick(
            passbookEntry: PassbookTable,
            pos: Int
        )
    }

    class CustomVHolder(val binding: PassbookRowBinding) : RecyclerView.ViewHolder(binding.root) {


    }
    

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVHolder {

        val binding: PassbookRowBinding =
            PassbookRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomVHolder, position: Int) {

        // A new formatter is built on every bind and uses the default locale, because none is
        // passed to it.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        val c = Calendar.getInstance(Locale.ENGLISH)
        val formattedDate = dateFormat.format(c.time)
        // Parsed values are not used further; parsing still fails on a malformed createdAt
        val currentDate = dateFormat.parse(formattedDate)
        val selectedDate = dateFormat.parse(todosList[position].createdAt)



        // Numbering is 1-based: position 0 shows "1.".
        holder.binding.tvNo.text=(position+1).toString()+"."
        holder.binding.tvMemberName.text = todosList[position].memberName
        val memberCode = todosList[position].buildingCode
        holder.binding.tvMemberCode.text =memberCode

        var dob = todosList[position].dob

        holder.binding.tvDob.setText(dob)


        // Uppercasing makes "female" and "Female" both show F; every other value, such as "MALE"
        // or "OTHER", shows M.
        var Sex=todosList[position].gender.uppercase()
        if(Sex.equals("FEMALE")){
            holder.binding.tvSex.text ="F"
        }else{
            holder.binding.tvSex.text ="M"
        }




        holder.itemView.setOnClickListener {


                    if (todosList.size > 0) {
                        tempList.clear()
                        val model = todosList[position]
                        mListener.onDataClick(model, position)

            }
        }


        // This holder is never recycled, so each bound row keeps its own views and its click
        // handler's captured position stays tied to that row.
        holder.setIsRecyclable(false);



    }


    override fun getItemCount(): Int {
        return todosList.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Defers to the base class, which returns NO_ID (-1) for every position.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
    }

    /**
     * clear only empties the adapter's own copy made by toMutableList, so the caller's map is
     * untouched; the new values then replace it and all rows rebind.
     */
    fun updateList(dataList: Map<String, PassbookTable>) {
        todosList.clear()
        todosList = dataList.values.toMutableList()
        notifyDataSetChanged()
    }


}
