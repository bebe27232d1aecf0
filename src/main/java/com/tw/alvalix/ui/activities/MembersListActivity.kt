/*
 * Shows a toolbar whose up arrow finishes the activity, above a vertical list fed by the view
 * model's getAllMembers. Each emission rebuilds the list adapter and shows or hides the empty
 * text, so the list follows the stored members while the activity is active.
 */
package com.tw.alvalix.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tw.alvalix.R
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.databinding.ViewFamilyListBinding
import com.tw.alvalix.ui.adapters.MembersDataListAdapter

/**
 * Lists the members stored on the device. NewMapFragment5 opens it, with no extras, once the
 * members of the selected location are downloaded and inserted. It reuses the family list layout:
 * a toolbar, a list and an empty text.
 */
class MembersListActivity : AppCompatActivity() {

    lateinit var binding: ViewFamilyListBinding
    /**
     * Created lazily on first use in onCreate and kept in the activity's ViewModelStore, so it
     * outlives configuration changes.
     */
    private val mMembersDBVM: MembersDBVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewFamilyListBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.plantsListRecycler.layoutManager = LinearLayoutManager(this)
        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // when it is destroyed.
        mMembersDBVM.getAllMembers.observe(this) { members ->
            if (members.isNullOrEmpty()) {
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = resources.getString(R.string.no_member_found)
            } else {
                binding.errorText.visibility = View.GONE
            }
            // A new adapter is made for each emission instead of updating the old one.
            binding.plantsListRecycler.adapter = MembersDataListAdapter(this, members ?: listOf())
        }
    }
}
