/*
 * Builds the row once: init reads the XML attributes over the defaults, then createEditTexts makes
 * one EditText per position and adds it both to editTextList and to the layout. Each box's text
 * watcher and key listener hold its index and reach its neighbours through that shared list, so
 * the list order must match the view order. Only the text colour and the listener can be changed
 * after that.
 */
package com.tw.alvalix.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.tw.alvalix.R

/**
 * PIN and OTP entry: a row of pinLength one-character boxes. Typing into a box moves on to the
 * next one and delete on an empty box moves back; once the last box is filled the listener is
 * told. value is the text of all boxes in order.
 */
class Pinview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface PinViewEventListener {
        fun onDataEntered(pinview: Pinview, fromUser: Boolean)
    }

    /**
     * Boxes in display order; the watchers and key listeners index into it, so it is cleared
     * together with the views before boxes are built.
     */
    private val editTextList: MutableList<EditText> = ArrayList()
    private var mListener: PinViewEventListener? = null

    private var pinLength = 4
    private var pinWidth = dp(50f)
    private var pinHeight = dp(50f)
    private var splitWidth = dp(20f)
    private var textSize = sp(12f)
    private var cursorVisible = false
    private var password = false
    private var forceKeyboard = true
    private var hint: String? = null
    private var inputType = INPUT_TYPE_TEXT
    private var pinBackground: Drawable? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.Pinview, defStyleAttr, 0)
            pinLength = array.getInt(R.styleable.Pinview_pinLength, pinLength)
            pinWidth = array.getDimension(R.styleable.Pinview_pinWidth, pinWidth.toFloat()).toInt()
            pinHeight = array.getDimension(R.styleable.Pinview_pinHeight, pinHeight.toFloat()).toInt()
            splitWidth = array.getDimension(R.styleable.Pinview_splitWidth, splitWidth.toFloat()).toInt()
            textSize = array.getDimension(R.styleable.Pinview_textSize, textSize.toFloat()).toInt()
            cursorVisible = array.getBoolean(R.styleable.Pinview_cursorVisible, cursorVisible)
            password = array.getBoolean(R.styleable.Pinview_password, password)
            forceKeyboard = array.getBoolean(R.styleable.Pinview_forceKeyboard, forceKeyboard)
            hint = array.getString(R.styleable.Pinview_hint)
            inputType = array.getInt(R.styleable.Pinview_inputType, inputType)
            pinBackground = array.getDrawable(R.styleable.Pinview_pinBackground)
            array.recycle()
        }
        createEditTexts()
    }

    private fun createEditTexts() {
        removeAllViews()
        editTextList.clear()
        for (i in 0 until pinLength) {
            val editText = EditText(context)
            val params = LayoutParams(pinWidth, pinHeight)
            // Half of splitWidth on every side, so two neighbours end up splitWidth apart: with 20
            // px, 10 + 10 lie between boxes and 10 at each outer edge.
            params.setMargins(splitWidth / 2, splitWidth / 2, splitWidth / 2, splitWidth / 2)
            editText.layoutParams = params
            editText.gravity = Gravity.CENTER
            editText.isCursorVisible = cursorVisible
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            // Attribute value 1 gives a number keyboard; 0 and any other value give plain text.
            editText.inputType = if (inputType == INPUT_TYPE_NUMBER) {
                InputType.TYPE_CLASS_NUMBER
            } else {
                InputType.TYPE_CLASS_TEXT
            }
            if (password) {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            if (hint != null) {
                editText.hint = hint
            }
            // Each box gets its own mutated copy of the drawable, so focus or pressed state drawn
            // in one box does not show in the others.
            pinBackground?.constantState?.let { editText.background = it.newDrawable().mutate() }
            val index = i
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Also returns on a cleared box, so the key listener's setText("") on the
                    // previous box does not push focus forward again.
                    if (s.isNullOrEmpty()) return
                    if (index < editTextList.size - 1) {
                        editTextList[index + 1].requestFocus()
                    } else if (value.length == pinLength) {
                        mListener?.onDataEntered(this@Pinview, true)
                    }
                }
            })
            // Delete on an empty box clears the box before it and moves there, consuming the key;
            // in the first box, or on a box with text, the key goes on to the default handling.
            editText.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                    && editText.text.isEmpty() && index > 0
                ) {
                    editTextList[index - 1].setText("")
                    editTextList[index - 1].requestFocus()
                    return@OnKeyListener true
                }
                false
            })
            editTextList.add(editText)
            addView(editText)
        }
        // Focus and the soft keyboard go to the first box only when forceKeyboard is set and at
        // least one box exists; a pinLength of zero or less builds none.
        if (forceKeyboard && editTextList.isNotEmpty()) {
            editTextList[0].requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(editTextList[0], InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * The text of every box, in order; boxes left empty add nothing.
     */
    val value: String
        get() {
            val sb = StringBuilder()
            for (editText in editTextList) {
                sb.append(editText.text.toString())
            }
            return sb.toString()
        }

    fun setTextColor(color: Int) {
        for (editText in editTextList) {
            editText.setTextColor(color)
        }
    }

    /**
     * A null listener stops the calls; Pinview calls it only from the last box's watcher and
     * always with fromUser true.
     */
    fun setPinViewEventListener(listener: PinViewEventListener?) {
        mListener = listener
    }

    /**
     * applyDimension returns a float that toInt truncates: 50 dp at a density of 2.75 is 137.5,
     * giving 137 px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private fun sp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics).toInt()

    companion object {
        /** Values of the inputType attribute. */
        private const val INPUT_TYPE_TEXT = 0
        private const val INPUT_TYPE_NUMBER = 1
    }
}
