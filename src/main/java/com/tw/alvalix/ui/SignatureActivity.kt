/*
 * Hosts a SignatureView, added at runtime to the frame layout, and previews its contents as an
 * image. The create button snapshots the view into a bitmap shown in the image view. The clear
 * button calls clear on the view and empties the preview.
 */
package com.tw.alvalix.ui

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.drawToBitmap
import com.tw.alvalix.R
import com.tw.alvalix.databinding.ActivitySignatureBinding
import com.tw.alvalix.utils.SignatureView

class SignatureActivity : AppCompatActivity() {
    lateinit var binding: ActivitySignatureBinding
    var TAG = javaClass.simpleName
    private lateinit var signatureView: SignatureView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivitySignatureBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        signatureView = SignatureView(this)
        binding.frameLayout.addView(signatureView)

        // Set up button listeners
        binding.buttonClear.setOnClickListener {
            signatureView.clear()
            // Null removes the earlier snapshot, so the preview matches the cleared view.
            binding.imageView.setImageBitmap(null)
        }

        binding.buttonCreate.setOnClickListener {
            // drawToBitmap throws if the view has not been laid out yet; ARGB_8888 keeps the
            // view's transparent areas transparent.
            val bitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            binding.imageView.setImageBitmap(bitmap)
        }
    }
}
