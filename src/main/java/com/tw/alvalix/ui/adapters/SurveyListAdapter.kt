/*
 * Shows survey records in a RecyclerView, one card per SurveyData. Each card is coloured and
 * labelled by survey type, and it is tinted orange once the survey's end date has passed.
 * setAdapterData has to run before any row binds, because binding dereferences the Context and
 * listener stored there. Tapping a row marks that survey selected and hands it to the listener.
 * Two links inside the row open dialogs that list beneficiary categories or targeted dates, both
 * parsed from strings held in the survey. updateList swaps in a whole new list and redraws.
 */
package com.tw.alvalix.ui.adapters

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.databinding.SurveyRowNewBinding
import com.tw.alvalix.responses.survey.SurveyData
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SurveyType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

class SurveyListAdapter : RecyclerView.Adapter<SurveyListAdapter.CustomVHolder>() {
    /**
     * Backing list for getItemCount and onBindViewHolder; it is replaced as a whole by
     * setAdapterData or updateList, never merged.
     */
    private var todosList: MutableList<SurveyData> = mutableListOf()
    var TAG: String = javaClass.simpleName
    private val tempList: MutableList<SurveyData> = mutableListOf()
    /**
     * lateinit, so a row click before setAdapterData throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnItemClickListener
    /**
     * Null until setAdapterData runs; every bind dereferences it with !!, so binding earlier
     * throws a NullPointerException.
     */
    internal var activity: Context? = null
    /**
     * toMutableList makes a new list, so later edits to the caller's ArrayList do not reach the
     * rows until the next call.
     */
    fun setAdapterData(auditList:  ArrayList<SurveyData>, activity: Context?, mListener: OnItemClickListener) {
        this.todosList = auditList.toMutableList()
        this.activity=activity
        this.mListener=mListener
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVHolder {
        val binding = SurveyRowNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVHolder(binding)
    }


        private var dialogShownOnce = false

    override fun onBindViewHolder(holder: CustomVHolder, position: Int) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val data = todosList[position]
        // Baseline rows get a green-bordered badge and hide the targeted-dates row. Monitoring
        // rows show that row and clear the badge background. A survey of any other type leaves
        // these views untouched.
        if (data.surveyType == SurveyType.BASELINE) {
            holder.binding.name.setTextColor(ContextCompat.getColor(activity!!, R.color.main_dark))
            holder.binding.surveyCode.setTextColor(ContextCompat.getColor(activity!!, R.color.dark_grey))
            holder.binding.tvBuildingType.setTextColor(ContextCompat.getColor(activity!!, R.color.dark_grey))
            holder.binding.surveyQuestions.setTextColor(ContextCompat.getColor(activity!!, R.color.dark_grey))
            holder.binding.period.setTextColor(ContextCompat.getColor(activity!!, R.color.dark_grey))
            holder.binding.tvMonitoring.text=activity!!.resources.getString(R.string.baseline)
            holder.binding.tvMonitoring.visibility = View.VISIBLE
            holder.binding.llTagetDts.visibility = View.GONE
            holder.binding.tvMonitoring.background =
                ContextCompat.getDrawable(activity!!, R.drawable.round_border_green)
        }else if(data.surveyType == SurveyType.MONITORING){
            holder.binding.name.setTextColor(ContextCompat.getColor(activity!!, R.color.main_dark))
            holder.binding.surveyCode.setTextColor(ContextCompat.getColor(activity!!, R.color.dark_grey))
            holder.binding.tvBuildingType.setTextColor(ContextCompat.getColor(activity!!, R.color.dark_grey))
            holder.binding.surveyQuestions.setTextColor(ContextCompat.getColor(activity!!, R.color.dark_grey))
            holder.binding.period.setTextColor(ContextCompat.getColor(activity!!, R.color.dark_grey))
            holder.binding.tvSchedule.setTextColor(ContextCompat.getColor(activity!!, R.color.dark_grey))
            holder.binding.llTagetDts.visibility=View.VISIBLE
            holder.binding.tvMonitoring.text=SurveyType.MONITORING
            holder.binding.tvMonitoring.visibility=View.VISIBLE
            holder.binding.tvMonitoring.background = null
        }
        val currentDate3 = calendar.time
        // Today is formatted and then parsed back, which drops the time of day, so the comparison
        // with the midnight-parsed end date is by calendar day only. An end date equal to today
        // compares as 0 and is not tinted.
        var firstDate = dateFormat.parse(dateFormat.format(currentDate3))
        // surveyPeriodEnd must be in yyyy-MM-dd form; text that cannot be parsed makes parse throw
        // a ParseException.
        val secondDate = dateFormat.parse(data.surveyPeriodEnd)
        // Resetting to the defaults the holder captured comes before the date check, so a recycled
        // holder that was tinted for an expired survey does not carry the orange over to its new
        // row.
        holder.binding.logo.colorFilter = holder.defaultLogoFilter
        holder.binding.cdRoot.setCardBackgroundColor(holder.defaultCardColor)
        if (secondDate != null) {
            val compareValue = firstDate.compareTo(secondDate)
            // A positive value means today is after the end date, so the logo is tinted main_dark
            // and the card turns orange.
            if (compareValue > 0) {
                System.out.printf("%s is after %s", secondDate, firstDate)
                holder.binding.logo. setColorFilter(ContextCompat.getColor(activity!!, R.color.main_dark), android.graphics.PorterDuff.Mode.SRC_IN);
                holder.binding.cdRoot. setCardBackgroundColor(ContextCompat.getColor(activity!!, R.color.card_orange))
            } else if (compareValue < 0) {
                System.out.printf("%s is before %s", secondDate, firstDate)

            } else {
                System.out.print("Both dates are equal")
            }
        }

        val rawCategory = data.beneficiaryCategory
        // Null, blank, the literal "null" and "[]" all count as no categories and hide the link;
        // for example "[\"A\"]" shows it.
        val hasBeneficiary = !rawCategory.isNullOrBlank() &&
                rawCategory != "null" &&
                rawCategory != "[]"

        if (hasBeneficiary) {
            holder.binding.tvViewCategories.visibility = View.VISIBLE
        } else {
            holder.binding.tvViewCategories.visibility = View.GONE
        }

        // The listener is set again on every bind, so it always captures the survey currently in
        // this row.
        holder.binding.tvViewCategories.setOnClickListener {
            showBeneficiaryDialog(activity!!, data.beneficiaryCategory)
        }

        holder.binding.name.text = data.surveyName

        holder.binding.surveyCode.text = ": "+data.surveyCode



        holder.binding.tvBuildingType.text = activity!!.resources.getString(R.string.building_type) + " : "+data.buildingType
        holder.binding.surveyType.text = ": "+data.surveyType
        holder.binding.surveyReach.text = ": "+data.surveyTarget
        holder.binding.surveyQuestions.text = ": "+data.noOfQuestionsInSurvey
        holder.binding.tvExistinBuilding.text = ": "+data.surveyTypeExistingBuilding
        holder.binding.tvGis.text = ": "+data.surveyTypeGis
        holder.binding.tvSchedule.text = ": "+data.surveyMode
        // Renders as ": ( start - end )" using the raw strings from the survey.
        holder.binding.period.text = ": ( "+data.surveyPeriodStart+" - "+data.surveyPeriodEnd+" )"


        // surveyTargetedDts must be a JSON array string, because the JSONArray constructor throws
        // on anything else and nothing here catches it. Each element is read as a string and
        // wrapped in StaticData, and the dialog opens only when there is at least one entry.
        holder.binding.tvViewDates.setOnClickListener {
            val staticList: MutableList<EditMember.StaticData> = mutableListOf()
            val jsonList = data.surveyTargetedDts
            val array = JSONArray(jsonList)
            Log.e(TAG, "all villages -> $array")
            for (i in 0 until array.length()) {
                Log.e(TAG, "label -> ${array.getString(i)}")
                val surveyDt = array.getString(i).toString()
                Log.e(TAG, "$i index surveyDt : $surveyDt")
                staticList.add(EditMember.StaticData(surveyDt))
            }
            if (staticList.size > 0) setDatesdata(staticList)
        }
        // Uses the position captured when the row was bound. The survey is flagged isSelected and
        // passed to the listener together with that position.
        holder.itemView.setOnClickListener {
            if (todosList.size > 0) {
                tempList.clear()
                val data = todosList.get(position)
                data.isSelected = true
                this@SurveyListAdapter.mListener?.onDataClick(data, position)
            }
        }
    }
    /**
     * Tries strict JSON first. If that fails, it strips one leading "[" and one trailing "]",
     * splits on commas, and trims whitespace and quote marks from each piece. For text that
     * reaches the fallback, [ 'a' , "b" ,] yields a and b, and the empty last piece is dropped.
     */
    private fun showBeneficiaryDialog(activity: Context, rawValue: String) {

        val finalList = mutableListOf<String>()

        // Parse as a JSON array
        try {
            val jsonArray = JSONArray(rawValue)
            for (i in 0 until jsonArray.length()) {
                finalList.add(jsonArray.getString(i))
            }
        } catch (e: Exception) {
            // Not valid JSON: split the bracketed list by hand
            val cleaned = rawValue
                .trim()
                .removePrefix("[")
                .removeSuffix("]")

            if (cleaned.isNotEmpty()) {
                cleaned.split(",")
                    .map { it.trim().trim('"', '\'') }
                    .filter { it.isNotEmpty() }
                    .forEach { finalList.add(it) }
            }
        }

        // Each entry gets its own bulleted line; a fixed message is shown instead when nothing
        // parsed.
        val message =
            if (finalList.isEmpty()) "No beneficiaries found."
            else finalList.joinToString("\n") { "\u2022 $it" }
        AlertDialog.Builder(activity)
            .setTitle("Beneficiary Category")
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }
    /**
     * Builds a dialog that cannot be cancelled, so the back key and outside taps do not close it;
     * only the header icon dismisses it. The dates are listed through StaticListAdapter, and the
     * search box is hidden.
     */
    private fun setDatesdata(data: List<EditMember.StaticData>) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val back = dialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.setText(activity!!.resources.getString(R.string.target_dates))
        etSearch.visibility = View.GONE
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity!!)
        recycler.adapter = StaticListAdapter(data)
        back.setOnClickListener { view ->
            dialog.dismiss()
            dialogShownOnce=true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Shows a "no data" alert once the typed text is longer than one character and the
            // list is empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 1) if (data.size <= 0) {
                    Constants.showAlertForValidation(activity!!, activity!!.resources.getString(R.string.no_data_is_found))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        if (!dialog.isShowing) {

            dialog.show()
            dialogShownOnce=true
        }
     }
    override fun getItemCount(): Int {
        return todosList.size
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later edits the caller makes to that
     * list show up on the next redraw.
     */
    fun updateList( dataList: ArrayList<SurveyData>){
        todosList= dataList
        notifyDataSetChanged()
    }

    interface OnItemClickListener{
        fun onDataClick(survey:SurveyData, pos: Int)
    }

    /**
     * Captures the card colour and logo filter from the freshly inflated layout once, when the
     * holder is created; onBindViewHolder restores them before deciding whether to apply the
     * expired tint.
     */
    class CustomVHolder(val binding: SurveyRowNewBinding) : RecyclerView.ViewHolder(binding.root) {
        val defaultCardColor = binding.cdRoot.cardBackgroundColor
        val defaultLogoFilter = binding.logo.colorFilter
    }
}
