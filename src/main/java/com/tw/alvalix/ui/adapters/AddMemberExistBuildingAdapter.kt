package com.tw.alvalix.ui.adapters

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.databinding.NewMemberView2Binding
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import java.util.Calendar
import java.util.Locale

/**
 * Row adapter that also fulfils MemberDialogAdapter, which is where activity and dialogShownOnce
 * are declared. The first row (position 0) is handled as the head of household throughout, and
 * every click handler closes over the position the row had when it was bound.
 */
class AddMemberExistBuildingAdapter() : RecyclerView.Adapter<AddMemberExistBuildingAdapter.CustomVH>(), MemberDialogAdapter {
           /**
            * Used with !! for every Dialog, resource string, drawable and DatePickerDialog, so it
            * must be set, through setAdapterData, before a row binds or a picker opens.
            */
           override var activity: Context?=null
           /**
            * Receives every built row and every remove or photo request. Being lateinit, any
            * button press before setAdapterData throws UninitializedPropertyAccessException.
            */
           lateinit var mListener: OnItemClickListener
           /**
            * Backing rows, indexed directly by adapter position; getItemCount reports its size and
            * index 0 is read as the head-of-household row.
            */
           var todosList: MutableList<MembersTable> = ArrayList()
           var tempList: MutableList<MembersTable> = ArrayList()
           /**
            * Offset added to the card number, so members already counted elsewhere keep their
            * numbers: with membersSize 3, position 0 is labelled "Member 4".
            */
           var membersSize = 0
           lateinit var mRelationshipDBVM: RelationshipDBVM
           /**
            * Applied to every row on bind: true shows llMoreInfo, false removes it from layout
            * with GONE.
            */
           var moreInfo = false
           /**
            * Set true when a picker dialog is shown or closed through its header icon, and false
            * when an item is picked from it.
            */
           override var dialogShownOnce = false
         private val TAG = javaClass.simpleName
         /**
          * Rebuilds the three fixed gender options on every call, clearing first so repeated taps
          * do not stack duplicates, then opens the gender picker for this card's views.
          */
         private fun getGenderListData(tvGender: TextView, tvRelationship: TextView) {
               genderList.clear()
               genderList.add(EditMember.StaticData("Male"))
               genderList.add(EditMember.StaticData("Female"))
               genderList.add(EditMember.StaticData("Others"))
               if(genderList.size>0) {
                   setGenderData(genderList, tvGender, tvRelationship)
               }
         }

           /**
            * Stores the per-screen dependencies and replaces the rows. toMutableList copies
            * auditList, so later edits to the caller's list do not reach this adapter. No notify
            * call is made here, so the caller must set data before attaching or refresh the
            * adapter itself.
            */
           fun setAdapterData(membersSize: Int, auditList: ArrayList<MembersTable>, activity: Context?, mListener: OnItemClickListener,moreInfo:Boolean,mRelationshipDBVM: RelationshipDBVM) {
              this.membersSize = membersSize
              todosList = auditList.toMutableList()
              this.activity = activity
              this.mListener = mListener
              this.moreInfo=moreInfo
              this.mRelationshipDBVM = mRelationshipDBVM
              Log.e(TAG,"setAdapterData moreInfo : "+moreInfo)
          }
         /**
          * Option lists reused across calls and rows. Each builder clears its list before filling
          * it, and relationshipList is also filled from database results by the relationship click
          * handler.
          */
         private var genderList: MutableList<EditMember.StaticData> = ArrayList()
        val relationshipList: MutableList<EditMember.StaticData> = ArrayList()
        private var occupationList: MutableList<EditMember.StaticData> = ArrayList()
        /**
         * One Calendar shared by every row's date picker. Each pick overwrites its year, month and
         * day, so the next picker on any row opens on the last date chosen instead of today.
         */
        val now: Calendar = Calendar.getInstance()


        /**
         * Opens the gender picker. Picking a gender writes it into tvGender and, unless
         * tvRelationship reads "Self" in any letter case, resets tvRelationship to a prompt,
         * because the relationship options offered later depend on the chosen gender.
         */
        @SuppressLint("NotifyDataSetChanged")
        private fun setGenderData(data: MutableList<EditMember.StaticData>, tvGender: TextView,tvRelationship:TextView) {
               // setCancelable(false) below means the dialog closes only through the header icon
               // or an item pick.
               val dialog = Dialog(activity!!)
               /** set setCancelable false for don't close dialog on outer side click*/
               dialog.setCancelable(false)
               // The window background is made transparent, so only the dialog_row_list layout
               // draws the dialog's frame.
               val window: Window? = dialog.window
               dialog.setContentView(R.layout.dialog_row_list)
               window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

               // All three pickers use the same dialog_row_list layout; only the header text, the
               // data and the TextView written on a pick differ.
               val plansListRecycler: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
               val headerText: TextView = dialog.findViewById(R.id.header_text)
               val txtSearch: EditText = dialog.findViewById(R.id.etSearch)
               val rightIcon: ImageView = dialog.findViewById(R.id.right_header_icon)
               headerText.text = activity!!.resources.getString(R.string.gender)
               plansListRecycler.setHasFixedSize(true)
               plansListRecycler.layoutManager = LinearLayoutManager(activity!!)
               val adapter = StaticListAdapter(data)
               plansListRecycler.adapter = adapter

               // Closing with the header icon leaves tvGender and tvRelationship as they were.
               rightIcon.setOnClickListener {
                     dialog.dismiss()
                     dialogShownOnce = true

               }


               // Each text change rebuilds the visible list. A new StaticListAdapter starts
               // without a click handler, so every branch below must attach onItemClick again or
               // picks in the filtered list would do nothing.
               txtSearch.addTextChangedListener(object : TextWatcher {
                     // entries matching the current search text
                     private var tempList: MutableList<EditMember.StaticData> = ArrayList()

                     override fun beforeTextChanged(
                         s: CharSequence,
                         start: Int,
                         count: Int,
                         after: Int,
                     ) {
                           // This method is called before the text is changed.
                     }

                     override fun onTextChanged(
                         s: CharSequence,
                         start: Int,
                         before: Int,
                         count: Int,
                     ) {
                           // This method is called while the text is being changed.
                     }

                     override fun afterTextChanged(s: Editable) {
                           // This method is called after the text has changed.
                           val searchText = s!!.toString().lowercase(Locale.ROOT).trim()
                           // Input that is empty or only spaces trims to empty and falls to the
                           // else branch, which restores the full list.
                           if (searchText.isNotEmpty()) {
                                 data.forEach {
                                       if (it.name!!.lowercase(Locale.ROOT).contains(searchText)) {
                                             tempList.add(it)
                                       }
                                 }
                                 val adapter = StaticListAdapter(tempList)
                                 plansListRecycler.adapter = adapter
                                 // A fresh list replaces the one just handed to the adapter, so
                                 // the next keystroke fills a new list instead of appending to the
                                 // one on screen.
                                 tempList = ArrayList()


                                 adapter.onItemClick = { selectedGender ->
                                       Log.d(
                                           javaClass.simpleName,
                                           "selectedGender  " + selectedGender.name
                                       )
                                       dialog.dismiss()
                                     dialogShownOnce = false

                                       tvGender.text = selectedGender.name

                                     if (tvRelationship.text.toString().lowercase(Locale.ROOT) != "Self".lowercase(Locale.ROOT)){
                                           tvRelationship.text = "Select Relationship with HOH*"

                                     }
                                 }


                           } else {
                                 // Shows the full, unfiltered data again with the same pick
                                 // behaviour as before any search.
                                 tempList = ArrayList()
                                 tempList.clear()
                                 val adapter = StaticListAdapter(data)
                                 plansListRecycler.adapter = adapter


                                 adapter.onItemClick = { selectedGender ->
                                       Log.d(
                                           javaClass.simpleName,
                                           "selectedGender  " + selectedGender.name
                                       )
                                       dialog.dismiss()
                                     dialogShownOnce = false

                                     tvGender.text = selectedGender.name

                                     if (tvRelationship.text.toString().lowercase(Locale.ROOT) != "Self".lowercase(Locale.ROOT)){
                                           tvRelationship.text = "Select Relationship with HOH*"

                                     }
                                 }


                           }

                     }
               })


               // Handler for the initial, unfiltered adapter. It stays in effect until the first
               // text change swaps in a new adapter.
               adapter.onItemClick = { selectedGender ->
                     Log.d(javaClass.simpleName, "selectedGender  " + selectedGender.name)
                     dialog.dismiss()
                   dialogShownOnce = false

                   tvGender.text = selectedGender.name
                   if (tvRelationship.text.toString().lowercase(Locale.ROOT) != "Self".lowercase(Locale.ROOT)){
                         tvRelationship.text = "Select Relationship with HOH*"

                   }
               }
             // Shows the dialog only if it is not already on screen, then marks it as shown.
             if (!dialog.isShowing){
                 dialog.show()
                 dialogShownOnce = true

             }
         }


        /**
         * Inflates one member card. attachToParent is false because RecyclerView adds the view
         * itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
            val binding =
                NewMemberView2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CustomVH(binding)
        }

        /**
         * Returning the position makes each row its own view type, so a holder created for one
         * position is never reused for another.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onBindViewHolder(holder: CustomVH, position: Int) {
              //region "binding data"

            val dataModel = todosList[position]
            Log.e(TAG,"onBindViewHolder memberName: "+dataModel.memberName)
            Log.e(TAG,"onBindViewHolder fatherName : "+dataModel.fatherName)
            Log.e(TAG,"onBindViewHolder gender : "+dataModel.gender)
            Log.e(TAG,"onBindViewHolder relationship : "+dataModel.relationWithHoh)
            Log.e(TAG,"onBindViewHolder dob : "+dataModel.dob)
            Log.e(TAG,"onBindViewHolder occupation : "+dataModel.occupation)

             // Visibility is set in both branches so a rebound holder never keeps the previous
             // state.
             if (moreInfo) {
                 holder.binding.llMoreInfo.visibility = View.VISIBLE
             } else {
                 holder.binding.llMoreInfo.visibility = View.GONE
             }


            // Cards are numbered from 1 plus the offset: position 2 with membersSize 0 reads
            // "Member 3".
            holder.binding.tvMemberNo.text = "Member ${position + 1+membersSize}"
            holder.binding.etName.setText(dataModel.memberName)
            holder.binding.etFatherName.setText(dataModel.fatherName)
            holder.binding.etField1.setText(dataModel.q1)
            holder.binding.etField2.setText(dataModel.q2)
            holder.binding.etField3.setText(dataModel.q3)
            holder.binding.etField4.setText(dataModel.q4)
            holder.binding.etField5.setText(dataModel.q5)
            holder.binding.etField6.setText(dataModel.q6)

            // Checks the gender chip whose label equals the stored gender exactly, so "male" would
            // not match a "Male" chip.
            val chipGenderGroup = holder.binding.chipGender
            for (view in chipGenderGroup.children) {
                val chip = view as Chip
                val isSelected = chip.text as String
                if (isSelected == dataModel.gender) {
                    holder.binding.chipGender.check(chip.id)
                }
            }

            val chipOccupationGroup = holder.binding.chipOccupation
            // Each chip label named in the stored occupation gets its chip checked. A saved
            // "Farmer, Student" checks both.
            for (view in chipOccupationGroup.children) {
                val chip = view as Chip
                val isSelected = chip.text as String
                if (dataModel.occupation.split(", ").contains(isSelected)) {
                    holder.binding.chipOccupation.check(chip.id)
                }
            }

            // A stored photo is a Base64 string decoded by PathUtil into a bitmap. Without one,
            // the placeholder drawable is set explicitly, so a rebound card does not keep another
            // member's picture.
            if (!dataModel.photo.isNullOrEmpty()){
                val userProfilePic = dataModel.photo
                val decodedBitmap = PathUtil.base64ToBitmap(userProfilePic!!)
                holder.binding.ivPhoto.setImageBitmap(decodedBitmap)
            }else{
                holder.binding.ivPhoto.setImageDrawable(activity!!.getDrawable(R.drawable.no_image))

            }

            // Each of the four text fields falls back to its prompt string when the stored value
            // is null or empty. When nothing is picked, that prompt text is what Save, Submit and
            // Add read back.
            if (!dataModel.gender.isNullOrEmpty()){
                holder.binding.tvGender.text = dataModel.gender
            }else{
                holder.binding.tvGender.text = activity!!.resources.getString(R.string.gender)

            }

            if (!dataModel.relationWithHoh.isNullOrEmpty()){
                holder.binding.tvRelationship.text = dataModel.relationWithHoh
            }else{
                holder.binding.tvRelationship.text = activity!!.resources.getString(R.string.relation_with_hoh)

            }

            if (!dataModel.dob.isNullOrEmpty()){
                holder.binding.tvDOB.text = dataModel.dob
            }else{
                holder.binding.tvDOB.text = activity!!.resources.getString(R.string.select_dob)

            }

            if (!dataModel.occupation.isNullOrEmpty()){
                holder.binding.tvOccupation.text = dataModel.occupation
            }else{
                holder.binding.tvOccupation.text = activity!!.resources.getString(R.string.select_Occupation)

            }

          Log.e(TAG,"onBindViewHolder size : "+todosList.size)
          Log.e(TAG,"onBindViewHolder position : "+position)

        // Edit actions are shown only for rows not yet synced; synced rows hide llActions.
        if (!dataModel.isSync) {
            holder.binding.llActions.visibility = View.VISIBLE
        } else {
            holder.binding.llActions.visibility = View.GONE
        }

        // The head-of-household card: its name is the row's hoh value and cannot be edited, its
        // relationship is fixed to "Self", and its relationship row has no click action.
        if (position == 0) {

            // When the first row already has a gender, the chip group is hidden and the gender is
            // shown as text instead.
            if (todosList[0]!!.gender!!.isNotEmpty()){
                holder.binding.llGenderChipGroup.visibility = View.GONE
                holder.binding.llGender.visibility = View.VISIBLE
                holder.binding.tvGender.text = dataModel.gender
            }


            val chipGenderGroup = holder.binding.chipGender
            for (view in chipGenderGroup.children) {
                val chip = view as Chip
                val isSelected = chip.text as String
                if (isSelected == dataModel.gender) {
                    holder.binding.chipGender.check(chip.id)
                }
            }
            // The name field shows hoh rather than memberName on this card, and is made
            // non-focusable and disabled so it cannot be changed.
            holder.binding.etName.setText(dataModel.hoh)
            holder.binding.etName.isFocusable = false
            holder.binding.etName.isEnabled = false
            holder.binding.tvRelationship.text = "Self"
            // Clears any relationship click handler, so tapping the relationship row on the first
            // card opens nothing.
            holder.binding.llRelationship.setOnClickListener(null)
        } else {

            // Opens relationship choices for a non-first card. The query depends on the first
            // row's gender and on this card's current tvGender text, which member1Dob holds
            // despite its name.
            holder.binding.llRelationship.setOnClickListener {

                  val member1Dob = holder.binding.tvGender.text.toString()

                  // Emptied before the asynchronous query fills it, so the dialog shows only the
                  // rows from this query.
                  relationshipList.clear()

                Log.e(TAG, "onBindViewHolder todosList.size ${todosList.size} ")
                Log.e(TAG, "onBindViewHolder todosList[0]!!.gender ${todosList[0]!!.gender} ")
                Log.e(TAG, "onBindViewHolder memberGender ${member1Dob} ")

                if (todosList.size > 0) {
                    // The query argument always equals this card's gender: a male head with a
                    // female member queries "Female", a female head with a male member queries
                    // "Male". Any other combination, such as "Others" or the unchanged prompt text
                    // on either side, falls to searchWithoutSelf.
                    if (todosList[0]!!.gender == "Male" && member1Dob == "Male") {
                        val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                        // The card's Context is cast to LifecycleOwner, so it must be a
                        // lifecycle-aware host or the cast throws. The observer removes itself on
                        // the first emission, so one tap opens at most one dialog even if the data
                        // later changes.
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer { list ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            list?.let {
                                it.forEach { data ->
                                    relationshipList.add(EditMember.StaticData(data.name))
                                }
                                // The dialog opens only when the query returned at least one
                                // relationship; an empty result opens nothing.
                                if (relationshipList.size > 0) {
                                    setRelationShipData(
                                        relationshipList,
                                        holder.binding.tvRelationship
                                    )
                                }
                            }
                        })

                    } else if (todosList[0]!!.gender == "Male" && member1Dob == "Female") {
                        // Same one-shot observe-then-open flow as the branch above, differing only
                        // in the query argument.
                        val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer { list ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            list?.let {
                                it.forEach { data ->
                                    relationshipList.add(EditMember.StaticData(data.name))
                                }
                                if (relationshipList.size > 0) {
                                    setRelationShipData(
                                        relationshipList,
                                        holder.binding.tvRelationship
                                    )
                                }
                            }
                        })

                    } else if (todosList[0]!!.gender == "Female" && member1Dob == "Male") {
                        // Same flow again; the "Male" query follows the member's gender, not the
                        // head's.
                        val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer { list ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            list?.let {
                                it.forEach { data ->
                                    relationshipList.add(EditMember.StaticData(data.name))
                                }
                                if (relationshipList.size > 0) {
                                    setRelationShipData(
                                        relationshipList,
                                        holder.binding.tvRelationship
                                    )
                                }
                            }
                        })

                    } else if (todosList[0]!!.gender == "Female" && member1Dob == "Female") {
                        // Same flow with the "Female" query for a female member of a female head.
                        val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer { list ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            list?.let {
                                it.forEach { data ->
                                    relationshipList.add(EditMember.StaticData(data.name))
                                }
                                if (relationshipList.size > 0) {
                                    setRelationShipData(
                                        relationshipList,
                                        holder.binding.tvRelationship
                                    )
                                }
                            }
                        })

                    } else {
                        // Fallback query used when either gender is not exactly "Male" or
                        // "Female".
                        val relationshipData = mRelationshipDBVM.searchWithoutSelf()
                        relationshipData.observe(holder.itemView.context as LifecycleOwner, Observer { list ->
                            relationshipData.removeObservers(holder.itemView.context as LifecycleOwner)
                            list?.let {
                                it.forEach { data ->
                                    relationshipList.add(EditMember.StaticData(data.name))
                                }
                                if (relationshipList.size > 0) {
                                    setRelationShipData(
                                        relationshipList,
                                        holder.binding.tvRelationship
                                    )
                                }
                            }
                        })

                    }

                }

            }
        }

        // Opens the gender picker, which writes into this card's tvGender and may reset its
        // tvRelationship.
        holder.binding.llGender.setOnClickListener {
            Log.e(TAG,"onBindViewHolder tvRelationship: "+holder.binding.tvRelationship.text)
            getGenderListData(holder.binding.tvGender,holder.binding.tvRelationship)
        }

       // Opens the occupation picker, whose pick fills tvOccupation.
       holder.binding.llOccupation.setOnClickListener {
           getOccupationListData(holder.binding.tvOccupation)
       }

       // Opens the shared date picker; the chosen date is written as text into this card's tvDOB.
       holder.binding.tvDOB.setOnClickListener {
           val dataModel = todosList[position]
           initializeDateDialog(holder.binding.tvDOB)
       }

        // Photo capture is left to the host, which receives this row and its bind-time position.
        holder.binding.flCamera.setOnClickListener {
              val dataModel = todosList[position]
              mListener.onPhotoClick(dataModel,position)
        }

        // On any change in the gender chips, a non-first card has its relationship reset to the
        // prompt, since relationship options depend on gender. When no chip is checked the loop
        // does not run and nothing is reset.
        holder.binding.chipGender.setOnCheckedStateChangeListener { group, checkedIds ->
            val selectedFilterGenderIds = group.checkedChipIds
            for (id in selectedFilterGenderIds) {
                val chip = group.findViewById<Chip>(id)
                if(position!=0) {
                    holder.binding.tvRelationship.text =
                        activity!!.resources.getString(R.string.relation_with_hoh)
                }
            }
        }

        holder.binding.btnSave.setOnClickListener {
            // Gender is read from tvGender, not from the gender chips, so only a gender picked in
            // the dialog or bound from the row is saved.
            val gender = holder.binding.tvGender.text.toString()
            Log.e(TAG,"save onBindViewHolder gender : "+gender)
            // The saved occupation comes from the checked chips in chipOccupation. With "Farmer"
            // and "Student" checked it is "Farmer, Student", in chip order. With none checked it
            // is tvOccupation's text: the occupation picked in the dialog or bound from the row,
            // else its prompt.
            val selectedOccupationChipIds = holder.binding.chipOccupation.children.toList()
            val selectedOccupationChips = selectedOccupationChipIds.filter { (it as Chip).isChecked }
            val occupation = selectedOccupationChips.joinToString(transform ={(it as Chip).text}, separator = ", ").ifEmpty { holder.binding.tvOccupation.text.toString() }
            Log.e(TAG,"save onBindViewHolder occupation : "+occupation)
            // The row at the position captured at bind time supplies the fields the form does not
            // edit, such as ids, location and photo.
            val dataModel = todosList[position]

            // isSaved is passed as true for Save.
            saveData(
                dataModel,
                position,
                holder.binding.etName.text.toString(),
                holder.binding.etFatherName.text.toString(),
                holder.binding.tvDOB.text.toString(),
                gender,
                holder.binding.tvRelationship.text.toString(),
                occupation,
                holder.binding.etField1.text.toString(),
                holder.binding.etField2.text.toString(),
                holder.binding.etField3.text.toString(),
                holder.binding.etField4.text.toString(),
                holder.binding.etField5.text.toString(),
                holder.binding.etField6.text.toString(),
                true
            )

        }

        // Gathers the same values as Save, but passes isSaved false and routes the built row to
        // onSubmitClick.
        holder.binding.btnSubmit.setOnClickListener {
            val gender = holder.binding.tvGender.text.toString()
            Log.e(TAG,"submit onBindViewHolder gender : "+gender)
            // Occupation is chosen the same way as in Save: checked chips joined with ", ", else
            // the tvOccupation text.
            val selectedOccupationChipIds = holder.binding.chipOccupation.children.toList()
            val selectedOccupationChips = selectedOccupationChipIds.filter { (it as Chip).isChecked }
            val occupation = selectedOccupationChips.joinToString(transform ={(it as Chip).text}, separator = ", ").ifEmpty { holder.binding.tvOccupation.text.toString() }
            Log.e(TAG,"save onBindViewHolder occupation : "+occupation)
            val dataModel = todosList[position]

            submitData(
                dataModel,
                position,
                holder.binding.etName.text.toString(),
                holder.binding.etFatherName.text.toString(),
                holder.binding.tvDOB.text.toString(),
                gender,
                holder.binding.tvRelationship.text.toString(),
                occupation,
                holder.binding.etField1.text.toString(),
                holder.binding.etField2.text.toString(),
                holder.binding.etField3.text.toString(),
                holder.binding.etField4.text.toString(),
                holder.binding.etField5.text.toString(),
                holder.binding.etField6.text.toString(),
                false
            )


        }

        // Gathers the same values as Save with isSaved true; addData then builds the row with
        // buildingId set to 0 and routes it to onAddClick.
        holder.binding.btnAdd.setOnClickListener {

            val gender = holder.binding.tvGender.text.toString()
            Log.e(TAG,"add onBindViewHolder gender : "+gender)
            val selectedOccupationChipIds = holder.binding.chipOccupation.children.toList()
            val selectedOccupationChips = selectedOccupationChipIds.filter { (it as Chip).isChecked }
            val occupation = selectedOccupationChips.joinToString(transform ={(it as Chip).text}, separator = ", ").ifEmpty { holder.binding.tvOccupation.text.toString() }
            Log.e(TAG,"add onBindViewHolder occupation : "+occupation)
            val dataModel = todosList[position]

            addData(
                dataModel,
                position,
                holder.binding.etName.text.toString(),
                holder.binding.etFatherName.text.toString(),
                holder.binding.tvDOB.text.toString(),
                gender,
                holder.binding.tvRelationship.text.toString(),
                occupation,
                holder.binding.etField1.text.toString(),
                holder.binding.etField2.text.toString(),
                holder.binding.etField3.text.toString(),
                holder.binding.etField4.text.toString(),
                holder.binding.etField5.text.toString(),
                holder.binding.etField6.text.toString(),
                true
            )

        }

        // Removal is delegated to the host for positions above 0. The first card cannot be removed
        // and shows a validation alert instead.
        holder.binding.btnRemove.setOnClickListener {
            val dataModel = todosList[position]
            if (position > 0) {
                mListener.onRemoveClick(dataModel, position)
            } else {
                  Constants.showAlertForValidation(activity!!, activity!!.resources.getString(R.string.cant_delete_initial_member))
            }

        }



        //endregion

    }

    /**
     * Offers eight fixed occupations in the same searchable dialog used for gender.
     */
    private fun getOccupationListData(tvOccupation: TextView) {
          // Cleared first, so repeated clicks do not pile up duplicate entries. The picked value
          // fills tvOccupation, which Save, Submit and Add read.
          occupationList.clear()
          occupationList.add(EditMember.StaticData("Farmer"))
          occupationList.add(EditMember.StaticData("Business"))
          occupationList.add(EditMember.StaticData("Private Job"))
          occupationList.add(EditMember.StaticData("Govt. Job"))
          occupationList.add(EditMember.StaticData("Daily Labour"))
          occupationList.add(EditMember.StaticData("House Wife"))
          occupationList.add(EditMember.StaticData("Student"))
          occupationList.add(EditMember.StaticData("Others"))
        if(occupationList.size>0) {
            setOccupationData(occupationList, tvOccupation)

        }
    }
    /**
     * Occupation picker. A pick only writes tvOccupation; unlike the gender picker it leaves every
     * other field unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setOccupationData(data: MutableList<EditMember.StaticData>, tvOccupation: TextView) {
              val dialog = Dialog(activity!!)
              /** set setCancelable false for don't close dialog on outer side click*/
              dialog.setCancelable(false)
              val window: Window? = dialog.window
              dialog.setContentView(R.layout.dialog_row_list)
              window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

              val plansListRecycler: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
              val headerText: TextView = dialog.findViewById(R.id.header_text)
              val txtSearch: EditText = dialog.findViewById(R.id.etSearch)
              val rightIcon: ImageView = dialog.findViewById(R.id.right_header_icon)
              headerText.text = activity!!.resources.getString(R.string.select_Occupation)

              plansListRecycler.setHasFixedSize(true)
              plansListRecycler.layoutManager = LinearLayoutManager(activity)
              val adapter = StaticListAdapter(data)
              plansListRecycler.adapter = adapter

              // Closing through the header icon leaves tvOccupation unchanged.
              rightIcon.setOnClickListener {
                    dialog.dismiss()
                   dialogShownOnce = true

              }


              // Same case-insensitive substring filter as the gender picker: typing "job" leaves
              // "Private Job" and "Govt. Job".
              txtSearch.addTextChangedListener(object : TextWatcher {
                    // entries matching the current search text
                    private var tempList: MutableList<EditMember.StaticData> = ArrayList()

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                          // This method is called before the text is changed.
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                          // This method is called while the text is being changed.
                    }

                    override fun afterTextChanged(s: Editable) {
                          // This method is called after the text has changed.
                          val searchText = s!!.toString().lowercase(Locale.ROOT).trim()
                          if (searchText.isNotEmpty()) {
                                data.forEach {
                                      if (it.name!!.lowercase(Locale.ROOT).contains(searchText)) {
                                            tempList.add(it)
                                      }
                                }
                                val adapter = StaticListAdapter(tempList)
                                plansListRecycler.adapter = adapter
                                // Replaced after being handed to the adapter, so the next
                                // keystroke does not add to the list on screen.
                                tempList = ArrayList()


                                adapter.onItemClick = { selectedOccupation ->
                                      Log.d(
                                          javaClass.simpleName,
                                          "selectedOccupation  " + selectedOccupation.name
                                      )
                                      dialog.dismiss()
                                     dialogShownOnce = false

                                      tvOccupation.text = selectedOccupation.name
                                }


                          } else {
                                // Empty or blank search text restores all occupations with the
                                // normal pick handler.
                                tempList = ArrayList()
                                tempList.clear()
                                val adapter = StaticListAdapter(data)
                                plansListRecycler.adapter = adapter


                                adapter.onItemClick = { selectedOccupation ->
                                      Log.d(
                                          javaClass.simpleName,
                                          "selectedOccupation  " + selectedOccupation.name
                                      )
                                      dialog.dismiss()
                                     dialogShownOnce = false

                                      tvOccupation.text = selectedOccupation.name
                                }


                          }

                    }
              })


              // Pick handler for the initial list; replaced by the watcher's handlers once the
              // search text changes.
              adapter.onItemClick = { selectedOccupation ->
                    Log.d(javaClass.simpleName, "selectedOccupation  " + selectedOccupation.name)
                    dialog.dismiss()
                   dialogShownOnce = false

                   tvOccupation.text = selectedOccupation.name
              }
          // Shows the dialog only if it is not already visible.
          if (!dialog.isShowing){
              dialog.show()
              dialogShownOnce = true

          }
    }

    /**
     * Fills the full fixed list of 21 relationships, clearing first, and opens the picker with it.
     */
    private fun getRelationshipListData(tvRelationship: TextView) {
        relationshipList.clear()
        relationshipList.add(EditMember.StaticData("Wife"))
        relationshipList.add(EditMember.StaticData("Husband"))
        relationshipList.add(EditMember.StaticData("Son"))
        relationshipList.add(EditMember.StaticData("Daughter"))
        relationshipList.add(EditMember.StaticData("Mother"))
        relationshipList.add(EditMember.StaticData("Father"))
        relationshipList.add(EditMember.StaticData("Sister"))
        relationshipList.add(EditMember.StaticData("Brother"))
        relationshipList.add(EditMember.StaticData("Mother in law"))
        relationshipList.add(EditMember.StaticData("Father in law"))
        relationshipList.add(EditMember.StaticData("Brother in law"))
        relationshipList.add(EditMember.StaticData("Sister in law"))
        relationshipList.add(EditMember.StaticData("Son in law"))
        relationshipList.add(EditMember.StaticData("Daughter in law"))
        relationshipList.add(EditMember.StaticData("Nephew"))
        relationshipList.add(EditMember.StaticData("Niece"))
        relationshipList.add(EditMember.StaticData("Grand Father"))
        relationshipList.add(EditMember.StaticData("Grand Mother"))
        relationshipList.add(EditMember.StaticData("Grand Son"))
        relationshipList.add(EditMember.StaticData("Grand Daughter"))
        relationshipList.add(EditMember.StaticData("Others"))
        if(relationshipList.size>0){
            setRelationShipData(relationshipList,tvRelationship)

        }
    }

    /**
     * Fixed choices for a female member of a male head: 11 entries, including "Wife" and excluding
     * "Husband".
     */
    private fun getHohMaleMemberFemaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()

        relationshipList.add(EditMember.StaticData("Mother"))
        relationshipList.add(EditMember.StaticData("Wife"))
        relationshipList.add(EditMember.StaticData("Daughter"))
        relationshipList.add(EditMember.StaticData("Sister"))
        relationshipList.add(EditMember.StaticData("Niece"))
        relationshipList.add(EditMember.StaticData("Daughter in law"))
        relationshipList.add(EditMember.StaticData("Grand Daughter"))
        relationshipList.add(EditMember.StaticData("Grand Mother"))
        relationshipList.add(EditMember.StaticData("Mother in law"))
        relationshipList.add(EditMember.StaticData("Sister in law"))
        relationshipList.add(EditMember.StaticData("Others"))
        if(relationshipList.size>0){
            setRelationShipData(relationshipList,tvRelationship)

        }
    }
    /**
     * Fixed choices for a male member of a male head: 10 entries, with neither "Husband" nor
     * "Wife".
     */
    private fun getHohMaleMemberMaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()

        relationshipList.add(EditMember.StaticData("Son"))
        relationshipList.add(EditMember.StaticData("Father"))
        relationshipList.add(EditMember.StaticData("Brother"))
        relationshipList.add(EditMember.StaticData("Father in law"))
        relationshipList.add(EditMember.StaticData("Brother in law"))
        relationshipList.add(EditMember.StaticData("Son in law"))
        relationshipList.add(EditMember.StaticData("Grand Son"))
        relationshipList.add(EditMember.StaticData("Grand Father"))
        relationshipList.add(EditMember.StaticData("Nephew"))
        relationshipList.add(EditMember.StaticData("Others"))
        if(relationshipList.size>0){
            setRelationShipData(relationshipList,tvRelationship)

        }
    }
    /**
     * Fixed choices for a male member of a female head: 11 entries, including "Husband".
     */
    private fun getHohFemaleMemberMaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()

        relationshipList.add(EditMember.StaticData("Son"))
        relationshipList.add(EditMember.StaticData("Father"))
        relationshipList.add(EditMember.StaticData("Husband"))
        relationshipList.add(EditMember.StaticData("Brother"))
        relationshipList.add(EditMember.StaticData("Father in law"))
        relationshipList.add(EditMember.StaticData("Brother in law"))
        relationshipList.add(EditMember.StaticData("Son in law"))
        relationshipList.add(EditMember.StaticData("Grand Son"))
        relationshipList.add(EditMember.StaticData("Grand Father"))
        relationshipList.add(EditMember.StaticData("Nephew"))
        relationshipList.add(EditMember.StaticData("Others"))
        if(relationshipList.size>0){
            setRelationShipData(relationshipList,tvRelationship)

        }
    }
    /**
     * Fixed choices for a female member of a female head: 10 entries, with neither "Wife" nor
     * "Husband".
     */
    private fun getHohFemaleMemberFemaleRelationshipList(tvRelationship: TextView) {
        relationshipList.clear()

        relationshipList.add(EditMember.StaticData("Mother"))
        relationshipList.add(EditMember.StaticData("Daughter"))
        relationshipList.add(EditMember.StaticData("Sister"))
        relationshipList.add(EditMember.StaticData("Niece"))
        relationshipList.add(EditMember.StaticData("Daughter in law"))
        relationshipList.add(EditMember.StaticData("Grand Daughter"))
        relationshipList.add(EditMember.StaticData("Grand Mother"))
        relationshipList.add(EditMember.StaticData("Mother in law"))
        relationshipList.add(EditMember.StaticData("Sister in law"))
        relationshipList.add(EditMember.StaticData("Others"))
        if(relationshipList.size>0){
            setRelationShipData(relationshipList,tvRelationship)

        }
    }

    /**
     * Relationship picker, opened by the relationship click handler with database results or by
     * the fixed-list builders. A pick writes only tvRelationship.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun setRelationShipData(data: MutableList<EditMember.StaticData>, tvRelationship: TextView) {
        val dialog = Dialog(activity!!)
        /** set setCancelable false for don't close dialog on outer side click*/
        dialog.setCancelable(false)
        val window: Window? = dialog.window
        dialog.setContentView(R.layout.dialog_row_list)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val plansListRecycler: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val txtSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightIcon: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerText.text = activity!!.resources.getString(R.string.relation_with_hoh)
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(activity)
        val adapter = StaticListAdapter(data)
        plansListRecycler.adapter = adapter

        // Closing through the header icon keeps the current relationship text.
        rightIcon.setOnClickListener {
           dialog.dismiss()
            dialogShownOnce = true

        }

        // Filters relationships the same way as the other pickers: typing "law" leaves every "in
        // law" entry.
        txtSearch.addTextChangedListener(object : TextWatcher {
            // entries matching the current search text
            private var tempList: MutableList<EditMember.StaticData> = ArrayList()

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This method is called before the text is changed.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This method is called while the text is being changed.
            }

            override fun afterTextChanged(s: Editable) {
                // This method is called after the text has changed.
                val searchText = s!!.toString().lowercase(Locale.ROOT).trim()
                if (searchText.isNotEmpty()){
                    data.forEach {
                        if (it.name!!.lowercase(Locale.ROOT).contains(searchText)) {
                            tempList.add(it)
                        }
                    }
                    val adapter = StaticListAdapter(tempList)
                    plansListRecycler.adapter = adapter
                    // A new list is started so the adapter's list is not changed by the next
                    // keystroke.
                    tempList = ArrayList()


                    adapter.onItemClick = { selectedRelationShip ->
                        Log.d(
                            javaClass.simpleName,
                            "selectedRelationShip  " + selectedRelationShip.name
                        )
                       dialog.dismiss()
                       dialogShownOnce = false

                       tvRelationship.text = selectedRelationShip.name
                    }


                }else{
                    // Blank input shows the full relationship list again.
                    tempList = ArrayList()
                    tempList.clear()
                    val adapter = StaticListAdapter(data)
                    plansListRecycler.adapter = adapter


                    adapter.onItemClick = { selectedRelationShip ->
                        Log.d(
                            javaClass.simpleName,
                            "selectedRelationShip  " + selectedRelationShip.name
                        )
                       dialog.dismiss()
                       dialogShownOnce = false

                       tvRelationship.text = selectedRelationShip.name
                    }


                }

            }
        })



        // Pick handler for the unfiltered list shown first; search changes swap in their own
        // handlers.
        adapter.onItemClick = { selectedRelationShip ->
            Log.d(javaClass.simpleName, "selectedRelationShip  " + selectedRelationShip.name)
           dialog.dismiss()
            dialogShownOnce = false

            tvRelationship.text = selectedRelationShip.name
        }
        // Shows the dialog only if it is not already visible.
        if (!dialog.isShowing){
            dialog.show()
            dialogShownOnce = true

        }
    }

    /**
     * Builds a fresh MembersTable instead of changing the bound row. Identity, location, source,
     * photo and sync fields come from dataModel, the member fields come from the form, the current
     * date fills both date slots, and the remaining free slots are empty strings.
     */
    private fun saveData(
        dataModel: MembersTable,
        position: Int,
        name:String,
        fatherName:String,
        dob:String,
        gender:String,
        relationship:String,
        occupation:String,
        field1:String,
        field2:String,
        field3:String,
        field4:String,
        field5:String,
        field6:String,
        isSaved:Boolean,) {
        // Arguments are positional, so their order must match MembersTable's constructor
        // parameters exactly; a shift would put values into the wrong columns.
        val table = MembersTable(
            dataModel.id,
            dataModel.buildingId,
            dataModel.buildingCode,
            dataModel.hoh,
            dataModel.hhCode,
            dataModel.state,
            dataModel.stateName,
            dataModel.district,
            dataModel.districtName,
            dataModel.block,
            dataModel.blockName,
            dataModel.gp,
            dataModel.gpName,
            dataModel.village,
            dataModel.villageName,
            dataModel.buildingType,
            dataModel.buildingTypeName,
            dataModel.memberId,
            name,
            dob,
            gender,
            relationship,
            occupation,
            fatherName,
            dataModel.source,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            dataModel.deletedAt,
            dataModel.photo,
            "",
            "",
            dataModel.usedFor,
            dataModel.need_to_update,
            field1,
            field2,
            field3,
            field4,
            field5,
            field6,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "","",
            "","",
            "","",
            "","",
            "","",
            "","",
            "","",
            "","",
            "",
            isSaved,
            false,
            dataModel.isSync
        )
        mListener.onSaveClick(table, position)
    }

    /**
     * Builds the row exactly as saveData does; only the isSaved value passed in (false from
     * Submit) and the listener callback differ.
     */
    private fun submitData(
        dataModel: MembersTable,
        position: Int,
        name:String,
        fatherName:String,
        dob:String,
        gender:String,
        relationship:String,
        occupation:String,
        field1:String,
        field2:String,
        field3:String,
        field4:String,
        field5:String,
        field6:String,
        isSaved:Boolean,) {
        val table = MembersTable(
            dataModel.id,
            dataModel.buildingId,
            dataModel.buildingCode,
            dataModel.hoh,
            dataModel.hhCode,
            dataModel.state,
            dataModel.stateName,
            dataModel.district,
            dataModel.districtName,
            dataModel.block,
            dataModel.blockName,
            dataModel.gp,
            dataModel.gpName,
            dataModel.village,
            dataModel.villageName,
            dataModel.buildingType,
            dataModel.buildingTypeName,
            dataModel.memberId,
            name,
            dob,
            gender,
            relationship,
            occupation,
            fatherName,
            dataModel.source,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            dataModel.deletedAt,
            dataModel.photo,
            "",
            "",
            dataModel.usedFor,
            dataModel.need_to_update,
            field1,
            field2,
            field3,
            field4,
            field5,
            field6,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "","",
            "","",
            "","",
            "","",
            "","",
            "","",
            "","",
            "","",
            "",
            isSaved,
            false,
            dataModel.isSync
        )
        // Delivers the submitted row and its bind-time position to the host.
        mListener.onSubmitClick(table, position)
    }

    /**
     * Builds the row like saveData, except that the second constructor argument, buildingId, is 0
     * instead of the bound row's value.
     */
    private fun addData(
        dataModel: MembersTable,
        position: Int,
        name:String,
        fatherName:String,
        dob:String,
        gender:String,
        relationship:String,
        occupation:String,
        field1:String,
        field2:String,
        field3:String,
        field4:String,
        field5:String,
        field6:String,
        isSaved:Boolean,) {
        // Apart from buildingId, every argument matches saveData position for position, so a
        // change to MembersTable's constructor must be applied to all three builders.
        val table = MembersTable(
            dataModel.id,
            0,
            dataModel.buildingCode,
            dataModel.hoh,
            dataModel.hhCode,
            dataModel.state,
            dataModel.stateName,
            dataModel.district,
            dataModel.districtName,
            dataModel.block,
            dataModel.blockName,
            dataModel.gp,
            dataModel.gpName,
            dataModel.village,
            dataModel.villageName,
            dataModel.buildingType,
            dataModel.buildingTypeName,
            dataModel.memberId,
            name,
            dob,
            gender,
            relationship,
            occupation,
            fatherName,
            dataModel.source,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            dataModel.deletedAt,
            dataModel.photo,
            "",
            "",
            dataModel.usedFor,
            dataModel.need_to_update,
            field1,
            field2,
            field3,
            field4,
            field5,
            field6,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "","",
            "","",
            "","",
            "","",
            "","",
            "","",
            "","",
            "","",
            "",
            isSaved,
            false,
            dataModel.isSync
        )
        // Delivers the new row and its bind-time position to the host.
        mListener.onAddClick(table, position)
    }

    /**
     * Host callbacks. Add, Save and Submit receive a newly built row; Remove and Photo receive the
     * bound row itself. Each pos is the position captured when the card was bound.
     */
    interface OnItemClickListener {
        fun onAddClick(member: MembersTable, pos: Int)
        fun onRemoveClick(member: MembersTable, pos: Int)
        fun onSaveClick(data: MembersTable, pos: Int)
        fun onSubmitClick(data: MembersTable, pos: Int)
        fun onPhotoClick(member: MembersTable, pos: Int)

    }

    /**
     * Holds the card's view binding so onBindViewHolder reaches its views without lookups.
     */
    class CustomVH(val binding: NewMemberView2Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The id is the position, so it follows the slot rather than the member in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return todosList.size

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(dataList: ArrayList<MembersTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

          /**
           * Highest position animated so far; -1 lets position 0 animate.
           */
          private var lastPosition = - 1
    /**
     * Slides in a card only the first time its position appears going downward: binding 0, 1, 2
     * animates each, and then binding 1 again does nothing.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation: Animation = AnimationUtils.loadAnimation(
                activity,
                android.R.anim.slide_in_left
            )
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Replaced on each date-picker opening, so it always writes into the most recently tapped
     * tvDOB.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener


    //Initialize Dates
    @SuppressLint("NewApi")
    fun initializeDateDialog(tvDOB: TextView) {

        //call from date listener
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                now[Calendar.YEAR] = year
                // DatePicker months are zero-based like Calendar's, so the value is stored as is:
                // 5 March 1990 arrives as month 2 and formats as "1990-03-05".
                now[Calendar.MONTH] = month
                now[Calendar.DAY_OF_MONTH] = dayOfMonth

                // Locale.US keeps the year-month-day text in ASCII digits whatever the device
                // language.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                var inputText: String = dateFormat.format(now.time).toString()
                tvDOB.text = inputText

            }

        //call from date dialog
        val fromDatePickerDialog = DatePickerDialog(
            activity!!, fromDateSetListener,
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        )

        // The upper limit is the current time, so a future date cannot be chosen.
        fromDatePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        // The dialog opens on the shared Calendar's date, which is today until a date is picked on
        // any card.
        fromDatePickerDialog.show()

    }



}
