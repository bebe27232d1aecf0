package com.tw.alvalix.ui.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.ui.EditMember
import java.util.Calendar

class AddMemberAdapter5() :
    RecyclerView.Adapter<AddMemberAdapter5.CustomVH>() {


    class CustomVH(val binding: NewMemberViewHardoiBinding) : RecyclerView.ViewHolder( binding.root)

    lateinit var activity: Context
    lateinit var mListener: OnItemClickListener
    /**
     * Captured once at construction and not refreshed afterwards.
     */
    val now = Calendar.getInstance()

    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    lateinit var mRelationshipDBVM: RelationshipDBVM
    lateinit var recyclerView: RecyclerView
    var isEdit: Boolean = false
    var moreInfo: Boolean = false
    private var isUpdatingUI: Boolean = false
    private var memberSize = 0
    private var genderList: MutableList<EditMember.StaticData> = mutableListOf()
    var relationshipList: MutableList<EditMember.StaticData> = mutableListOf()
    private var occupationList: MutableList<EditMember.StaticData> = mutableListOf()

    var add_new_member: Boolean = false
    var dialogShownOnce = false
    var isFirstBind: Boolean = true
    private var migrationTypeList: MutableList<TestModelOne> = mutableListOf()
    private var isFromUpdate = ""
    private var hospitalVisit3MonthList: List<TestModelOne> = arrayListOf()

    private val TAG = javaClass.simpleName
    var blockQuestions: List<String> = emptyList()

    var todosList: MutableList<MembersTable> = mutableListOf()
    var tempList: MutableList<MembersTable> = mutableListOf()
    /**
     * "\\" is one backslash and "\$" a literal dollar sign.
     */
    private val notAllowedStart = "_-:&@\\?).,%"
    private val notAllowedEnd = "_-:&@\\(,"
    private val notAllowedChars = "!\"#\$'*+/;<=>[]^`{|}~"


    init {
        // Stable IDs make RecyclerView match holders through getItemId, so each row's ID must stay
        // unique and unchanged. Setting this in init keeps it ahead of any observer, since it
        // throws once the adapter is observed.
        setHasStableIds(true)
    }

    /**
     * Skips notifying while isUpdatingUI is set, so view changes made during binding do not
     * request another rebind of the same row.
     */
    private fun safeNotifyItemChanged(position: Int) {
        if (!isUpdatingUI) {
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {

        val binding = NewMemberViewHardoiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding)
    }


    interface OnItemClickListener {
        fun onAddClick(examData: MembersTable, pos: Int)
        fun onRemoveClick(examData: MembersTable, pos: Int)

        fun onPhotoClick(examData: MembersTable, pos: Int)
        /**
         * Empty defaults mean implementers only need to override the add, remove and photo
         * callbacks.
         */
        fun onSubmitClick(data: MembersTable, pos: Int) {}
        fun onSaveClick(data: MembersTable, pos: Int) {

        }
    }

}
