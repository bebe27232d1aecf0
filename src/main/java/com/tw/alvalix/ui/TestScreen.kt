/*
 * Shows a half-donut pie chart of three fixed attendance counts in an edge-to-edge activity.
 * onCreate inflates the layout and pads its root by the system bar insets. It then configures the
 * chart, calls moveOffScreen to push the chart's lower part below the screen edge, fills it
 * through setData, and styles the legend and labels. The chart field is first assigned in
 * onCreate, so setData and moveOffScreen only work after that assignment.
 */
package com.tw.alvalix.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.widget.FrameLayout

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.tw.alvalix.R

class TestScreen : AppCompatActivity() {


    lateinit var chart: PieChart
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_test_screen)
        // Edge-to-edge lets content draw behind the system bars, so the root is padded by their
        // insets; returning the insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        chart = findViewById(R.id.chart1)

        chart.setBackgroundColor(Color.WHITE)
        // Reads the chart's layout params, so it must follow the findViewById assignment above.
        moveOffScreen()

        // Slices show their share of the total, for example 20 of 30 gives 66.7%, 4 gives 13.3%
        // and 6 gives 20%.
        chart.setUsePercentValues(true)
        chart.description.isEnabled =  false
        chart.setCenterText(generateCenterSpannableText())

        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.WHITE)

        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)

        // Both radii are percentages of the pie radius, so a translucent 3% ring shows between the
        // hole and the slices.
        chart.holeRadius = 58f
        chart.transparentCircleRadius = 61f
        chart.setDrawCenterText(true)
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true

        // A 180 degree sweep starting at the left edge draws only the upper half of the pie, and
        // the negative text offset lifts the centre text into that arc.
        chart.maxAngle = 180f
        chart.rotationAngle = 180f
        chart.setCenterTextOffset(0f, -20f)

        setData()

        // Slices grow in over 1400 ms with ease-in-out timing.
        chart.animateY(1400, Easing.EaseInOutQuad)

        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.xEntrySpace = 4f
        legend.yEntrySpace = 0f
        legend.yOffset = 0f

        // entry label styling
        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(8f)

        chart.legend.isEnabled =  true
    }

    private fun setData() {
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(20f, "Present"))
        entries.add(PieEntry(4f, "Absent"))
        entries.add(PieEntry(6f, "Not Yet"))

        val dataSet = PieDataSet(entries, " - [Abc Company (P) Limited]")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f
        dataSet.setColors(*ColorTemplate.MATERIAL_COLORS)

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(9f)
        data.setValueTextColor(Color.WHITE)
        chart.setData(data)
        // Forces a redraw with the new data.
        chart.invalidate() // refresh view
    }
    private fun generateCenterSpannableText(): SpannableString {

        val s = SpannableString("My Attendance ")
        // The end index 14 equals the length of "My Attendance " including its trailing space; a
        // shorter text would make setSpan throw. A factor of 1.0 leaves the size unchanged.
        s.setSpan(RelativeSizeSpan(1.0f), 0, 14, 0)
        return s
    }
    private fun moveOffScreen() {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()

        display.getMetrics(outMetrics)

        val height = outMetrics.heightPixels
        // For example, a 2000 px tall display gives an offset of 900 px.
        val offset = (height * 0.45).toInt() /* percent to move */

        // The cast only succeeds if the chart's parent is a FrameLayout.
        val rlParams = chart.layoutParams as FrameLayout.LayoutParams
        // The negative bottom margin lets the chart extend below its parent by the offset, so the
        // empty lower half of the pie area falls off screen.
        rlParams.setMargins(0, 0, 0, -offset)
        chart.layoutParams = rlParams
    }
}
