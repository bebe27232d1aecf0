/*
 * Shows PassbookTable records in a RecyclerView, one row per record, each row holding twelve month
 * cells. A cell shows the record's answer only when the record's createdAt falls in that month and
 * its year equals the year given to setAdapterData; every other cell shows "0". Binding cuts year
 * and month out of the createdAt text, writes the cells, and installs one tap handler per cell. A
 * tap on a "0" cell sends the listener a placeholder copied from the tapped record and dated the
 * first of that month, while a tap on a filled cell sends the record itself. setAdapterData must
 * run before any tap, because it is the only code that sets the listener.
 */
package com.tw.alvalix.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.databinding.TxnRowBinding
import com.tw.alvalix.utils.Constants

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The row data, the chosen year and the click target all come from setAdapterData. A new adapter
 * has an empty list and binds nothing until setAdapterData or updateList supplies rows.
 */
class TxnListAdapter :
    RecyclerView.Adapter<TxnListAdapter.CustomVHolder>() {
    /**
     * Rows in display order, so adapter position n is index n here. onBindViewHolder reads it at
     * bind time, and each tap handler reads it again by the holder's current adapter position.
     */
    private var todosList: List<PassbookTable> = mutableListOf()
    private var tempList: List<PassbookTable> = mutableListOf()
    private var activity: Context? = null
    /**
     * Only setAdapterData assigns this. Being lateinit, it throws
     * UninitializedPropertyAccessException if a tap handler runs before that call, so a list
     * installed only through updateList must not be tapped until setAdapterData has run.
     */
    private lateinit var mListener: OnItemClickListener
    private var cMonth: String = ""
    /**
     * Year text compared by plain string equality with the year cut from each record's createdAt.
     * For "2023-04-15 10:20:30" a value of "2023" matches, but "23" or " 2023" would match no
     * record and leave every cell at "0".
     */
    private var cYear: String = ""

    /**
     * Installs a new list with the context, the listener and the chosen month and year, then
     * redraws every row. All five values are replaced on each call, and the new year decides which
     * cells show answers on the next binds.
     */
    fun setAdapterData(
        auditList: ArrayList<PassbookTable>,
        activity: Context?,
        mListener: OnItemClickListener,
        month: String,
        year: String
    ) {
        // toMutableList builds a new list, so adds or removes the caller later makes on auditList
        // do not change the rows this adapter indexes.
        todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        // Both values are assigned before the notifyDataSetChanged call below, so the binds it
        // schedules compare against the new year.
        cYear = year
        cMonth = month
        // A full refresh is needed even when the rows are the same, because a new year changes
        // which cells of rows already on screen should show an answer, and only a rebind rewrites
        // those cells.
        notifyDataSetChanged()
    }

    /**
     * Inflates one row layout per holder. RecyclerView reuses each holder for many positions,
     * which is why onBindViewHolder first resets all twelve cells and replaces all twelve click
     * listeners on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVHolder {
        val binding: TxnRowBinding =
            TxnRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVHolder(binding)
    }

    /**
     * Runs each time a row is shown or refreshed. It derives year and month from the record's
     * createdAt, writes the twelve cells from them, and sets a new listener on each cell, so
     * nothing from the holder's earlier position stays active.
     */
    override fun onBindViewHolder(holder: CustomVHolder, position: Int) {
        // Pattern for dates such as "2023-04-15". A new formatter is made on every bind, so no
        // instance is shared between binds.
        val sd = SimpleDateFormat("yyyy-MM-dd")
        // Calendar holding the current moment in the default time zone; only its date part
        // survives the format below.
        val cal: Calendar = Calendar.getInstance(Locale.ENGLISH)
        // One placeholder per bind, shared by all twelve handlers of this row. Each tap on a "0"
        // cell overwrites its fields and sends this same object, so a listener that keeps the
        // reference sees the values of the next such tap. Any field the handlers do not assign
        // keeps the value given in this constructor call.
        val addAnsEntity = PassbookTable(
            0, 0, 0, "", "", "", 0, 0, 0, "", "", "", "", 0, "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "", "", "", "", "",
            Constants.FROM_LOCAL, "", "", "", "", "", "", 0, "", "", "", "", false, false, true
        )

        // The record for this bind's position. The year and month below come from it, while the
        // tap handlers fetch their record again when tapped.
        val data: PassbookTable = todosList[position]
        // Today's date as "yyyy-MM-dd" text; parsing it back on the next line gives midnight at
        // the start of today.
        val currentDate = sd.format(cal.time)
        // parse throws ParseException when the text does not start with a date in this pattern.
        // Here the text comes from the same formatter, so the pattern matches.
        val currentDt: Date = sd.parse(currentDate)
        // DateFormat.parse reads only as much text as the pattern needs, so "2023-04-15 10:20:30"
        // gives midnight on the 15th and the time part is ignored. A createdAt that does not start
        // with a date makes parse throw ParseException, which ends this bind before any cell is
        // written.
        val date1: Date? = sd.parse(data.createdAt)
        // Logged at error level on every bind. For createdAt "2023-04-15 10:20:30" these four
        // lines print the whole value, then "2023-04-15", "2023" and "04".
        Log.e(this.javaClass.simpleName, "onBindViewHolder datetime: ${data.createdAt}")
        // The date part is everything before the first space. split keeps a createdAt with no
        // space whole, so the whole string is then treated as the date.
        Log.e(this.javaClass.simpleName, "onBindViewHolder date: ${data.createdAt.split(" ")[0]}")
        // The year is the first hyphen-separated piece of the date part, whatever its length.
        Log.e(
            this.javaClass.simpleName,
            "onBindViewHolder year: ${data.createdAt.split(" ")[0].split("-")[0]}"
        )
        // Index 1 needs at least one hyphen in the date part. Without one, split returns a single
        // element and this log call throws IndexOutOfBoundsException before the cells are written.
        Log.e(
            this.javaClass.simpleName,
            "onBindViewHolder month: ${data.createdAt.split(" ")[0].split("-")[1]}"
        )
        // Same split as the logs above. All twelve tap handlers capture this value, so a
        // placeholder is dated in the record's own year, not in cYear.
        val year = data.createdAt.split(" ")[0].split("-")[0]
        // The month stays as the two-digit text from createdAt, such as "04", and the chain below
        // compares it with "01" to "12".
        val month = data.createdAt.split(" ")[0].split("-")[1]

        // Months are compared as two-digit strings, so "4" matches no cell. Every cell is first
        // reset to "0", then only the cell for the row's own month gets the answer, and the tap
        // handlers below read that text.
        listOf(
            holder.binding.tvJan, holder.binding.tvFeb, holder.binding.tvMar, holder.binding.tvApr,
            holder.binding.tvMay, holder.binding.tvJun, holder.binding.tvJul, holder.binding.tvAug,
            holder.binding.tvSep, holder.binding.tvOct, holder.binding.tvNov, holder.binding.tvDec
        ).forEach { it.text = "0" }
        // At most one branch runs, so a row shows its answer in one cell only. With cYear "2023",
        // a createdAt of "2023-04-15 10:20:30" fills tvApr, while "2022-04-15 10:20:30" matches no
        // branch and all twelve cells stay "0".
        if (year == cYear && month == "01") {
            // If the answer text is itself "0", this filled cell looks the same as an empty one,
            // and a tap on it takes the placeholder path.
            holder.binding.tvJan.text = data.answer
        } else if (year == cYear && month == "02") {
            holder.binding.tvFeb.text = data.answer
        } else if (year == cYear && month == "03") {
            holder.binding.tvMar.text = data.answer
        } else if (year == cYear && month == "04") {
            holder.binding.tvApr.text = data.answer
        } else if (year == cYear && month == "05") {
            holder.binding.tvMay.text = data.answer
        } else if (year == cYear && month == "06") {
            holder.binding.tvJun.text = data.answer
        } else if (year == cYear && month == "07") {
            holder.binding.tvJul.text = data.answer
        } else if (year == cYear && month == "08") {
            holder.binding.tvAug.text = data.answer
        } else if (year == cYear && month == "09") {
            holder.binding.tvSep.text = data.answer
        } else if (year == cYear && month == "10") {
            holder.binding.tvOct.text = data.answer
        } else if (year == cYear && month == "11") {
            holder.binding.tvNov.text = data.answer
        } else if (year == cYear && month == "12") {
            holder.binding.tvDec.text = data.answer
        }
        // A cell showing "0" has no entry yet: pass a copy of the row set to that month instead
        holder.binding.tvJan.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // The "0" test runs on every tap, so the cell is judged by whatever text the latest
            // bind of this holder wrote into it.
            if (holder.binding.tvJan.text == "0") {
                // Copies the record's identity, location and question fields one by one into the
                // shared placeholder. Nothing is cleared first, so a field not assigned in this
                // block keeps what the constructor or an earlier tap left in it.
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // createdAt is the first of January at midnight in the row's year, and month matches it.
                addAnsEntity.createdAt = "$year-01-01 00:00:00"
                addAnsEntity.month = "01"
                // The year captured at bind, such as "2022" for a record from that year, even when
                // cYear is "2023" and that year's cells all show "0".
                addAnsEntity.year = year
                // updatedAt is copied unchanged, so only createdAt, month and year describe the
                // tapped month.
                addAnsEntity.updatedAt = dataClicked.updatedAt

                // Sends the placeholder instead of the record. The position and type arguments are
                // the same on both paths, so the listener can tell them apart only by the object's
                // contents.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                // A filled cell sends the record itself, whose createdAt, month and year stay as
                // stored, for example "2023-01-20 09:00:00" for a tap on tvJan.
                mListener.onDataClick(dataClicked, position, 1)
            }
        }

        // Same flow as tvJan, for February. The twelve handlers differ only in the cell they test
        // and the month they write into the placeholder.
        holder.binding.tvFeb.setOnClickListener {
            // Read at tap time, so the record can differ from the one bound here if the list was
            // replaced and the row not yet rebound.
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // Only the text "0" takes this branch; any other answer text, such as "5", sends the
            // stored record instead.
            if (holder.binding.tvFeb.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // With year "2023" this gives "2023-02-01 00:00:00". Splitting it the way
                // onBindViewHolder does yields year "2023" and month "02", which agree with the
                // two fields set next.
                addAnsEntity.createdAt = "$year-02-01 00:00:00"
                addAnsEntity.month = "02"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                // The list is not changed here, so this row keeps showing "0" in tvFeb until its
                // caller installs new data and the row is rebound.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                // The record goes out unchanged; the handler changes none of its fields.
                mListener.onDataClick(dataClicked, position, 1)
            }
        }

        // A record whose year differs from cYear shows "0" in every cell, so any tap on it, here
        // on tvMar, takes the placeholder path. A createdAt of "2022-05-10 08:00:00" with cYear
        // "2023" gives a placeholder createdAt of "2022-03-01 00:00:00".
        holder.binding.tvMar.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            if (holder.binding.tvMar.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // The placeholder's month and its createdAt agree: "03" here and "-03-01" inside
                // the text.
                addAnsEntity.createdAt = "$year-03-01 00:00:00"
                addAnsEntity.month = "03"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                // The same placeholder object as for every other "0" cell of this row, now holding
                // March values.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                mListener.onDataClick(dataClicked, position, 1)
            }
        }
        // A holder, its record and this handler stay paired only until the next bind of the
        // holder, which installs a new handler and a new placeholder.
        holder.binding.tvApr.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // A record whose createdAt month is "04" and whose year equals cYear fills this cell,
            // so a tap here sends it as stored; any other record gets the placeholder below.
            if (holder.binding.tvApr.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // The day and time are fixed at the first of the month, 00:00:00, whatever day the
                // record itself carries; a record from the 20th still gives "-04-01".
                addAnsEntity.createdAt = "$year-04-01 00:00:00"
                addAnsEntity.month = "04"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                // The listener gets an object whose createdAt lies in April of the record's year,
                // whatever month the tapped record came from.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                // The record is sent even when its answer cell stands in April only because its
                // own createdAt month is "04".
                mListener.onDataClick(dataClicked, position, 1)
            }
        }

        // setOnClickListener replaces the listener set by an earlier bind of this holder, so a tap
        // always runs the handler installed by the latest bind.
        holder.binding.tvMay.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // Comparing the text against "0" is what separates an empty month from a filled one;
            // no date or status field is consulted.
            if (holder.binding.tvMay.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // The year is used as text, so the placeholder keeps whatever the record's year
                // part holds: "2023" gives "2023-05-01 00:00:00", and a year part of "23" would
                // give "23-05-01 00:00:00".
                addAnsEntity.createdAt = "$year-05-01 00:00:00"
                addAnsEntity.month = "05"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                // The listener is called directly inside the click callback, so it finishes before
                // this handler returns.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                mListener.onDataClick(dataClicked, position, 1)
            }
        }

        // Click callbacks run on the UI thread, so the listener called from here may update views
        // but holds up that thread while it works.
        holder.binding.tvJun.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // A June cell is filled only for a record with month "06" in cYear, so for most
            // records this test passes and the placeholder is built.
            if (holder.binding.tvJun.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // June of the record's year: with year "2023" the result is "2023-06-01 00:00:00".
                addAnsEntity.createdAt = "$year-06-01 00:00:00"
                addAnsEntity.month = "06"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                // The position sent is the one captured when this row was bound, while the record
                // was looked up at tap time.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                mListener.onDataClick(dataClicked, position, 1)
            }
        }

        // The July handler builds the same placeholder as the others, with month "07".
        holder.binding.tvJul.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // For a row filled in any month other than July, this cell still shows "0", so the
            // placeholder path runs here.
            if (holder.binding.tvJul.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // With year "2023" this is "2023-07-01 00:00:00"; splitting it gives month "07",
                // the same text set in month next.
                addAnsEntity.createdAt = "$year-07-01 00:00:00"
                addAnsEntity.month = "07"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                // The object sent here is the same one sent for an earlier tap on another "0" cell
                // of this row, now overwritten with July values.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                mListener.onDataClick(dataClicked, position, 1)
            }
        }

        // The August handler matches the others; only the tested cell and the month "08" differ.
        holder.binding.tvAug.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // The test is on the exact text "0"; a cell holding "0.0" or "00" counts as filled and
            // sends the record.
            if (holder.binding.tvAug.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // With year "2023" the placeholder's createdAt becomes "2023-08-01 00:00:00", the
                // first of August at midnight.
                addAnsEntity.createdAt = "$year-08-01 00:00:00"
                addAnsEntity.month = "08"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                // Type is the constant 1 on both branches of every handler.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                mListener.onDataClick(dataClicked, position, 1)
            }
        }

        // The September handler follows the same flow, writing month "09".
        holder.binding.tvSep.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // Only one cell per row can hold an answer, so at least eleven of the twelve handlers
            // of a row take this branch.
            if (holder.binding.tvSep.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // A leading zero keeps the month two digits, "09", the same form the bind code
                // compares against.
                addAnsEntity.createdAt = "$year-09-01 00:00:00"
                addAnsEntity.month = "09"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                // The same shared placeholder again, now dated the first of September.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                mListener.onDataClick(dataClicked, position, 1)
            }
        }

        // The October handler follows the same flow, writing month "10".
        holder.binding.tvOct.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // A record with month "10" in cYear is the only kind that skips this branch.
            if (holder.binding.tvOct.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // "10" needs no leading zero, unlike "01" to "09", so every handler's month text
                // has two digits.
                addAnsEntity.createdAt = "$year-10-01 00:00:00"
                addAnsEntity.month = "10"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                mListener.onDataClick(dataClicked, position, 1)
            }
        }

        // The November handler follows the same flow, writing month "11".
        holder.binding.tvNov.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // The cell's text is read back from the view, not recomputed from the record, so the
            // result follows whatever the latest bind wrote.
            if (holder.binding.tvNov.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // With year "2023" this becomes "2023-11-01 00:00:00".
                addAnsEntity.createdAt = "$year-11-01 00:00:00"
                addAnsEntity.month = "11"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                // The listener receives the placeholder after all its fields for November are set.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                mListener.onDataClick(dataClicked, position, 1)
            }
        }

        // The December handler follows the same flow, writing month "12".
        holder.binding.tvDec.setOnClickListener {
            val dataClicked: PassbookTable = todosList[holder.adapterPosition]
            // If the record's year differs from cYear, this cell shows "0" even when its createdAt
            // month is "12".
            if (holder.binding.tvDec.text == "0") {
                addAnsEntity.pbId = dataClicked.pbId
                addAnsEntity.bookletId = dataClicked.bookletId
                addAnsEntity.memberName = dataClicked.memberName
                addAnsEntity.gender = dataClicked.gender
                addAnsEntity.dob = dataClicked.dob
                addAnsEntity.buildingId = dataClicked.buildingId
                addAnsEntity.memberId = dataClicked.memberId
                addAnsEntity.hhId = dataClicked.hhId
                addAnsEntity.bookletReach = dataClicked.bookletReach
                addAnsEntity.buildingCode = dataClicked.buildingCode
                addAnsEntity.hhCode = dataClicked.hhCode
                addAnsEntity.orgName = dataClicked.orgName
                addAnsEntity.programmeId = dataClicked.programmeId
                addAnsEntity.programmeCode = dataClicked.programmeCode
                addAnsEntity.status = dataClicked.status
                addAnsEntity.surveyStartDt = dataClicked.surveyStartDt
                addAnsEntity.surveyEndDt = dataClicked.surveyEndDt
                addAnsEntity.state = dataClicked.state
                addAnsEntity.stateName = dataClicked.stateName
                addAnsEntity.district = dataClicked.district
                addAnsEntity.districtName = dataClicked.districtName
                addAnsEntity.block = dataClicked.block
                addAnsEntity.blockName = dataClicked.blockName
                addAnsEntity.gp = dataClicked.gp
                addAnsEntity.gpName = dataClicked.gpName
                addAnsEntity.village = dataClicked.village
                addAnsEntity.villageName = dataClicked.villageName
                addAnsEntity.buildingType = dataClicked.buildingType
                addAnsEntity.buildingTypeName = dataClicked.buildingTypeName
                addAnsEntity.questionId = dataClicked.questionId
                addAnsEntity.question = dataClicked.question
                addAnsEntity.questionType = dataClicked.questionType
                addAnsEntity.questionHint = dataClicked.questionHint
                addAnsEntity.optionValues = dataClicked.optionValues
                addAnsEntity.hasDepended = dataClicked.hasDepended
                addAnsEntity.isRequired = dataClicked.isRequired
                addAnsEntity.answer = dataClicked.answer
                addAnsEntity.questionFor = dataClicked.questionFor
                addAnsEntity.helperText = dataClicked.helperText
                addAnsEntity.latitude = dataClicked.latitude
                addAnsEntity.longitude = dataClicked.longitude
                addAnsEntity.userLatitude = dataClicked.userLatitude
                addAnsEntity.userLongitude = dataClicked.userLongitude
                addAnsEntity.url = dataClicked.url
                addAnsEntity.imgURI = dataClicked.imgURI
                addAnsEntity.isPublish = dataClicked.isPublish
                // The year is not advanced for December, so the placeholder stays in the record's
                // year, for example "2023-12-01 00:00:00".
                addAnsEntity.createdAt = "$year-12-01 00:00:00"
                addAnsEntity.month = "12"
                addAnsEntity.year = year
                addAnsEntity.updatedAt = dataClicked.updatedAt
                // As with the other months, the listener gets the shared placeholder, not the
                // tapped record.
                mListener.onDataClick(addAnsEntity, position, 1)
            } else {
                // The stored record is passed, with its own createdAt rather than a first-of-month
                // one.
                mListener.onDataClick(dataClicked, position, 1)
            }
        }
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    /**
     * Suppresses the lint warning on notifyDataSetChanged, which redraws every row instead of
     * reporting which rows changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(dataList: ArrayList<PassbookTable>) {
        // Stores the caller's ArrayList itself, unlike setAdapterData, so later changes the caller
        // makes to it are read by getItemCount, binds and taps, while the screen is redrawn only
        // when notified.
        this.todosList = dataList
        // Needed because the new list can differ in length and contents at any position, and the
        // month cells must be recomputed for each row.
        notifyDataSetChanged()
    }

    /**
     * Keeps the generated binding so binds reach the twelve month cells without looking views up
     * by id.
     */
    class CustomVHolder(val binding: TxnRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * passbookEntry is either a row of the list or the shared per-bind entity. pos is the position from
     * bind time. type is 1 for every call this adapter makes.
     */
    interface OnItemClickListener {
        /**
         * Called from a cell's click callback on the UI thread, once per tap, with either a row of
         * the list or the shared placeholder.
         */
        fun onDataClick(passbookEntry: PassbookTable, pos: Int, type: Int)
    }
}
