package com.tw.alvalix.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A window as a user sees it on a phone: a picture and a list of its views (place, size, text) in
 * target/screens, and a finger's touch on a control at the place the window shows it.
 */
object ScreenLook {
    private val dir = File("target/screens")

    /** Writes the window's picture and views as target/screens/<name>.png and .txt. */
    fun look(root: View, name: String) {
        dir.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.MAGENTA) }.let { root.draw(it) }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(StringBuilder().also { dump(root, 0, it) }.toString())
    }

    private fun dump(v: View, depth: Int, out: StringBuilder) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val shown = when (v.visibility) { View.VISIBLE -> ""; View.INVISIBLE -> " INVISIBLE"; else -> " GONE" }
        val text = (v as? TextView)?.let { " \"" + it.text.toString().take(40).replace("\n", " ") + "\"" } ?: ""
        out.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(name(v))
            .append(" [${at[0]},${at[1]} ${v.width}x${v.height}]").append(shown).append(text).append('\n')
        if (v is ViewGroup && v.visibility != View.GONE) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
    }

    private fun name(v: View) =
        if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}")

    /**
     * The shown controls (clickable views and text fields) of the window that a finger can't reach:
     * 0 px, outside the window, or under another view that would take the touch.
     */
    fun unreachable(root: View): List<String> {
        val faults = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.isClickable || v is EditText) {
                val place = placeOf(v)
                val window = Rect(0, 0, root.width, root.height)
                when {
                    v.width == 0 || v.height == 0 -> faults.add("${name(v)} ${v.javaClass.simpleName} is ${v.width}x${v.height} px")
                    !window.contains(place.centerX(), place.centerY()) -> faults.add("${name(v)} lies outside the window at $place")
                    else -> touched(root, place.centerX(), place.centerY()).let {
                        if (it != null && it !== v && !isInside(it, v) && !isInside(v, it)) {
                            faults.add("${name(v)} is under ${it.javaClass.simpleName} ${name(it)}")
                        }
                    }
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return faults
    }

    /** Touches the control at its middle, as a finger would, after scrolling it into view. */
    fun tap(root: View, control: View) {
        assertTrue("${name(control)} is not shown", control.isShown)
        control.requestRectangleOnScreen(Rect(0, 0, control.width, control.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val place = placeOf(control)
        assertTrue("${name(control)} is ${control.width}x${control.height} px", control.width > 0 && control.height > 0)
        assertTrue("${name(control)} lies outside the window at $place",
            Rect(0, 0, root.width, root.height).contains(place.centerX(), place.centerY()))
        val at = touched(root, place.centerX(), place.centerY())
        assertTrue("${name(control)} is under ${at?.javaClass?.simpleName} ${at?.let { name(it) }}",
            at === control || (at != null && isInside(at, control)))
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, place.exactCenterX(), place.exactCenterY(), 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(activity: Activity, control: View) = tap(activity.window.decorView, control)

    private fun placeOf(v: View): Rect {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
    }

    private fun isInside(v: View, group: View): Boolean {
        var p = v.parent
        while (p is View) {
            if (p === group) return true
            p = p.parent
        }
        return false
    }

    /** The innermost clickable view a touch at x, y lands on, looking at the views drawn last first. */
    private fun touched(v: View, x: Int, y: Int): View? {
        if (!v.isShown || !placeOf(v).contains(x, y)) return null
        if (v is ViewGroup) {
            for (i in v.childCount - 1 downTo 0) {
                touched(v.getChildAt(i), x, y)?.let { return it }
            }
        }
        return if (v.isClickable || v is EditText) v else null
    }
}
