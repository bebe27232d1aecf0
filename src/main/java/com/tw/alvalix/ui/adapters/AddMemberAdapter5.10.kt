package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.databinding.NewMemberViewHardoiBinding
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.TestAdapter

class AddMemberAdapter5 : RecyclerView.Adapter<AddMemberAdapter5.CustomVH>() {

    class CustomVH(val binding: NewMemberViewHardoiBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }



    var activity: Context? = null

    var memberType = ""
    lateinit var recyclerView: RecyclerView
    private var dialogShownOnce = false // Guard flag - shows dialog only once


    /**
     * Handle Education selection popup for Static Data
     */
    private fun seteducationData(
        data: List<EditMember.StaticData>,
        tvGender: TextView,
        tilLayout: TextInputLayout,
        pos: Int
    ) {
        // activity must be set before this is called, or the !! throws.
        val dialog = Dialog(activity!!)
        // Not cancelable, so only the close icon or an item click can dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        // Transparent background
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val listView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val header = dialog.findViewById<TextView>(R.id.header_text)
        val searchText = dialog.findViewById<EditText>(R.id.etSearch)
        val closeIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        header.text = "Select option"
        listView.setHasFixedSize(true)
        listView.layoutManager = LinearLayoutManager(activity!!)

       

        // Adapter setup
        val adapter = StaticListAdapter(data)
        listView.adapter = adapter

        // Close popup
        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true // treat closing as one show
        }

        // Search filter
        searchText.addTextChangedListener(
            EducationSearchWatcher(
                origDataList = data,
                adapter = this,
                listView = listView,
                dialog = dialog,
                tvGender = tvGender,
                pos = pos,
                tilLayout = tilLayout
            )
        )

        // Item click
        adapter.setOnItemClick(
            EducationItemClick(
                adapter = this,
                dialog = dialog,
                tvGender = tvGender,
                pos = pos,
                tilLayout = tilLayout
            )
        )

        // Show dialog if it is not already showing
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView never hands a holder bound for one row
     * to a different row.
     */
    override fun getItemViewType(position: Int): Int = position
    /**
     * Ids equal positions, so they stay stable only while no rows are inserted or removed before a
     * given row.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    interface OnGroupSelectionListener {
        fun onGroupSelected(position: Int, updatedData: MembersTable)
    }

    interface OnItemClickListener {
        fun onSaveClick(data: MembersTable, pos: Int)
        fun onSubmitClick(data: MembersTable, pos: Int)
        fun onAddClick(examData: MembersTable, pos: Int)
        fun onRemoveClick(examData: MembersTable, pos: Int)
        fun onPhotoClick(examData: MembersTable, pos: Int)
    }

    /**
     * Universal function to hide keyboard - can be called from anywhere
     */
    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // Also try to hide from activity window
        if (view.context is android.app.Activity) {
            val activity = view.context as android.app.Activity
            val imm2 =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var currentFocus = activity.currentFocus
            if (currentFocus == null) {
                // A plain View stands in when nothing has focus, so there is always a non-null
                // view to take the window token from.
                currentFocus = View(activity)
            }
            imm2.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    /**
     * Comprehensive focus clearing for a view hierarchy
     */
    fun clearFocusAndHideKeyboard(root: View, skipView: View?) {
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                if (child != skipView) child.clearFocus()
                // Recursion reaches every descendant, and only skipView keeps its focus. The
                // keyboard-hide call below runs once for each node visited.
                clearFocusAndHideKeyboard(child, skipView)
            }
        } else {
            if (root != skipView) root.clearFocus()
        }
        val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(root.windowToken, 0)
    }

    /**
     * Specific focus clearing for CustomVH
     */
    fun clearFocusExceptCurrent(holder: CustomVH, currentView: View) {
        // The order matters: clear the row, park focus on the dummy, then move it to currentView.
        holder.itemView.clearFocus()

        // Request focus on dummy view
        holder.binding.focusDummy.requestFocus()

        // Temporarily give focus to the view that should receive it
        currentView.requestFocus()

        // Then hide keyboard
        val imm = holder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(holder.itemView.windowToken, 0)
    }

    /**
     * Update UI visibility for groups and their linked options
     */
    fun updateMemberGroupUI(
        holder: CustomVH,
        data: MembersTable,
        allowedQues: List<String>
    ) {

        val hasDFA = data.groupMembership.contains("Dairy Farmers Association")
        val hasSHG = data.groupMembership.contains("SHG")
        val hasALC = data.groupMembership.contains("ALC")
        val hasEA = allowedQues.contains("uplshgLinkedWithEA")



        // Hide all initially
        holder.binding.tilDFA.visibility = View.GONE
        holder.binding.tilSHG.visibility = View.GONE
        holder.binding.tilALC.visibility = View.GONE
        holder.binding.tilSHGEA.visibility = View.GONE
        holder.binding.tilEAName.visibility = View.GONE

        if (hasDFA) {
            holder.binding.tilDFA.visibility = View.VISIBLE

        }

        if (hasSHG) {
            holder.binding.tilSHG.visibility = View.VISIBLE
            if (hasEA) {
                holder.binding.tilSHGEA.visibility = View.VISIBLE
            }
            // The EA name field shows only when the member is in an SHG, the EA question is
            // allowed, and the answer is exactly "Yes".
            if (data.uplqshgLinkedWithEA == "Yes" && hasEA)

                holder.binding.tilEAName.visibility = View.VISIBLE

        }

        if (hasALC) {
            holder.binding.tilALC.visibility = View.VISIBLE
        }


    }

    /**
     * Focus and scroll to dynamic view with reliable alert + proper keyboard hide
     */
    fun focusAndScrollDynamicView(
        recyclerView: RecyclerView,
        position: Int,
        view: View,
        message: String,
        holder: CustomVH
    ): Boolean {
        recyclerView.scrollToPosition(position)
        // The 400 ms delay gives scrollToPosition time to lay out the target row before its window
        // position is read.
        recyclerView.postDelayed({
            recyclerView.invalidate()
            recyclerView.requestLayout()

            // Posting again runs this after the layout requested above, so both window positions
            // are current.
            recyclerView.post {
                // --- Scroll mechanism ---
                val locationInWindow = IntArray(2)
                view.getLocationInWindow(locationInWindow)

                val recyclerViewLocation = IntArray(2)
                recyclerView.getLocationInWindow(recyclerViewLocation)

                val yOffset = locationInWindow[1] - recyclerViewLocation[1]
                // Leaves 150 px above the view; e.g. view at y 900 and list at y 200 give an
                // offset of 700 and a scroll of 550.
                recyclerView.smoothScrollBy(0, yOffset - 150)

                // --- Highlight mechanism ---
                val originalBackground = view.background
                view.setBackgroundColor(Color.parseColor("#FFEBEE"))
                // The saved background is put back after 800 ms, so the tint is a short flash.
                view.postDelayed({ view.background = originalBackground }, 800)



                Constants.showAlertForValidation(view.context,message)

                // --- Clear all focus and request focus ---
                clearAllEditTextFocus(holder)
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                // Focusability is forced first because a view that is not focusable in touch mode
                // ignores requestFocus.
                view.requestFocus()

                // Hide keyboard properly
                hideKeyboard(view)

            }
        }, 400)


        // Always returns false, whatever the outcome of the delayed work, so a caller can return
        // this result directly as a failed check.
        return false
    }


    /**
     * Show selectable list of TestModelOne items
     */
    fun getYesNoListt(
        list: List<TestModelOne>,
        tvView: TextView,
        data: MembersTable,
        onSelected: (String) -> Unit
    ) {
        // activity must be set here as well. This dialog stays cancelable, and onSelected runs
        // only when an item is clicked.
        val dialog = Dialog(activity!!)
        dialog.setContentView(R.layout.dialog_row_list)
        val listView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        listView.layoutManager = LinearLayoutManager(activity)
        val adapter = TestAdapter(list)
        listView.adapter = adapter

        adapter.setOnItemClick { item: TestModelOne ->
            tvView.text = item.name
            onSelected(item.name)
            dialog.dismiss()
        }
        dialog.show()
    }




    private val notAllowedStart: String = ""
    private val notAllowedEnd: String = ""
    val notAllowedChars: String =""

    /**
     * Validates disallowed characters, spaces, multiple spaces,
     * or symbols at start/end
     */
    private fun validateField(layout: TextInputLayout): String? {
        // Checks run in order and the first failure message is returned. null means the text
        // passed every check.
        val value = layout.editText?.text.toString()

        // 1. Check for disallowed characters
        for (char in value) {
            val isInvalid = notAllowedChars.contains(char)

            if (isInvalid) {
                Log.e("VALIDATION_DEBUG", "Invalid char found: '$char' in text: $value")
            }

            if (isInvalid) {
                return "Invalid characters not allowed"
            }
        }

        // 2. Leading space not allowed
        if (value.startsWith(" ")) {
            return "Space not allowed at beginning"
        }

        // 3. Symbols at start not allowed
        if (value.firstOrNull()?.let { notAllowedStart.contains(it) } == true) {
            return "Symbols not allowed at beginning"
        }

        // 4. Symbols at end not allowed
        if (value.lastOrNull()?.let { notAllowedEnd.contains(it) } == true) {
            return "Symbols not allowed at end"
        }

        // 5. Trailing space not allowed
        if (value.endsWith(" ")) {
            return "Space not allowed at end"
        }

        // 6. Multiple space not allowed
        if (value.contains("  ")) {  // 2 spaces in a row
            return "Multiple spaces not allowed"
        }

        return null // Valid
    }

    /**
     * Focus on EditText inside TextInputLayout
     */
    private fun focusEditText(layout: TextInputLayout) {
        // The layout and the EditText are enabled first because a disabled view cannot take focus
        // or show the keyboard.
        layout.isEnabled = true

        layout.editText?.apply {
            isEnabled = true
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true
            isCursorVisible = true

            // bring focus
            requestFocus()

            // put cursor at end
            setSelection(text?.length ?: 0)

            // show the keyboard directly
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as android.view.inputmethod.InputMethodManager
            imm.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
        }
    }


    // Simple scroll position save/restore manager
    class ScrollPositionManager {
        private var savedPosition = -1
        private var savedOffset = 0

        fun savePosition(recyclerView: RecyclerView) {
            // Check if layout uses LinearLayoutManager or its subclass
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager

            // -1 matches RecyclerView.NO_POSITION. It is kept when the layout manager is not
            // linear or no item is visible.
            savedPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
            // top can be negative when the first visible row is partly scrolled off.
            savedOffset = layoutManager?.findViewByPosition(savedPosition)?.top ?: 0
        }

        fun restorePosition(recyclerView: RecyclerView) {
            // Restoring does nothing until a position has been saved.
            if (savedPosition != RecyclerView.NO_POSITION) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(savedPosition, savedOffset)
            }
        }
    }
}
