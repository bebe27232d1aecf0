package com.tw.alvalix.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tw.alvalix.R
import com.tw.alvalix.databinding.AddDesigScreenBinding

/**
 * Add designation screen, opened by the plus button of DesigListScreen.
 */
class AddDesigScreen : AppCompatActivity() {
    lateinit var binding: AddDesigScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddDesigScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
