/*
 * The constructor reads the styled attributes into fields, with widths defaulting to dp values
 * scaled by screen density, and fixes the paints' styles; colour, width and shader are set again
 * on each draw. setCurrentValues and setMaxValues keep the current value between zero and the
 * maximum, then redraw. onDraw works out all geometry from the view's smaller side each time and
 * draws the back arc, the shaded front arc, then the optional dots and texts.
 */
package com.tw.alvalix.utils.creditScore;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.tw.alvalix.R;

/**
 * An arc gauge: a back arc over total_engle degrees and a front arc, shaded from front_color1 to
 * front_color3, that covers the current value's share of the maximum. The value, a title and a unit
 * are written inside the arc when the is_need_* attributes ask for them.
 */
public class ColorArcProgressBar extends View {

    private int backColor;
    private float backWidth;
    private int[] frontColors;
    private float frontWidth;
    private boolean isNeedContent;
    private boolean isNeedDial;
    private boolean isNeedTitle;
    private boolean isNeedUnit;
    private float maxValues;
    private float curValues;
    private float totalAngle;
    private String titleString;
    private String unitString;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorArcProgressBar);
        backColor = a.getColor(R.styleable.ColorArcProgressBar_back_color, Color.LTGRAY);
        backWidth = a.getDimension(R.styleable.ColorArcProgressBar_back_width, 2 * density);
        frontColors = new int[]{
                a.getColor(R.styleable.ColorArcProgressBar_front_color1, Color.GREEN),
                a.getColor(R.styleable.ColorArcProgressBar_front_color2, Color.YELLOW),
                a.getColor(R.styleable.ColorArcProgressBar_front_color3, Color.RED)};
        frontWidth = a.getDimension(R.styleable.ColorArcProgressBar_front_width, 10 * density);
        isNeedContent = a.getBoolean(R.styleable.ColorArcProgressBar_is_need_content, false);
        isNeedDial = a.getBoolean(R.styleable.ColorArcProgressBar_is_need_dial, false);
        isNeedTitle = a.getBoolean(R.styleable.ColorArcProgressBar_is_need_title, false);
        isNeedUnit = a.getBoolean(R.styleable.ColorArcProgressBar_is_need_unit, false);
        maxValues = a.getFloat(R.styleable.ColorArcProgressBar_max_value, 100f);
        curValues = a.getFloat(R.styleable.ColorArcProgressBar_current_value, 0f);
        totalAngle = a.getInteger(R.styleable.ColorArcProgressBar_total_engle, 270);
        titleString = a.getString(R.styleable.ColorArcProgressBar_string_title);
        unitString = a.getString(R.styleable.ColorArcProgressBar_string_unit);
        a.recycle();

        // Round caps make each arc reach about half a stroke width past its end angles.
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        frontPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUnit(String unitString) {
        this.unitString = unitString;
        invalidate();
    }

    /**
     * The current value is clamped to the new maximum and not restored if the maximum grows again:
     * 80 under a new maximum of 50 becomes 50 and stays 50.
     */
    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        curValues = Math.max(0f, Math.min(curValues, maxValues));
        invalidate();
    }

    /**
     * Values above the maximum fill the whole arc; values below zero leave it empty.
     */
    public void setCurrentValues(float currentValues) {
        curValues = Math.max(0f, Math.min(currentValues, maxValues));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the thicker stroke keeps both arcs inside the view.
        float inset = Math.max(backWidth, frontWidth);
        // The gauge uses a square on the smaller side, from the top-left corner, so on a wider
        // view it sits at the left.
        float size = Math.min(getWidth(), getHeight());
        arcRect.set(inset, inset, size - inset, size - inset);
        // The arc is centred on the bottom, so its gap is at the bottom of the view.
        float startAngle = 90f + (360f - totalAngle) / 2f;
        // With totalAngle 270 the arc runs from 135 to 405 degrees, leaving a 90 degree gap around
        // 90, straight down; value 40 of 100 sweeps 270 × 40 / 100 = 108 degrees. A maximum of
        // zero or less draws no front arc instead of dividing by it.
        float sweep = maxValues > 0 ? totalAngle * curValues / maxValues : 0f;

        backPaint.setColor(backColor);
        backPaint.setStrokeWidth(backWidth);
        canvas.drawArc(arcRect, startAngle, totalAngle, false, backPaint);

        frontPaint.setStrokeWidth(frontWidth);
        // Gradient stops are fractions of a full turn: for 270 degrees they are 0, 0.375 and 0.75,
        // placing the three colours at the start, middle and end of the arc once the matrix turns
        // the gradient's zero to startAngle.
        SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(), frontColors,
                new float[]{0f, totalAngle / 720f, totalAngle / 360f});
        Matrix gradientMatrix = new Matrix();
        gradientMatrix.setRotate(startAngle, arcRect.centerX(), arcRect.centerY());
        gradient.setLocalMatrix(gradientMatrix);
        frontPaint.setShader(gradient);
        canvas.drawArc(arcRect, startAngle, sweep, false, frontPaint);

        if (isNeedDial) {
            textPaint.setColor(backColor);
            // Eleven dots, one at every tenth of the arc with both ends included, drawn inside the
            // arc in the back colour with radius backWidth; for 270 degrees they are 27 degrees
            // apart.
            for (int i = 0; i <= 10; i++) {
                double angle = Math.toRadians(startAngle + totalAngle * i / 10f);
                float r = arcRect.width() / 2f - inset;
                canvas.drawCircle(arcRect.centerX() + (float) (r * Math.cos(angle)),
                        arcRect.centerY() + (float) (r * Math.sin(angle)), backWidth, textPaint);
            }
        }
        textPaint.setColor(Color.DKGRAY);
        if (isNeedContent) {
            textPaint.setTextSize(size / 6f);
            // The cast truncates, so 72.9 is shown as 72; the centre is the text's baseline, so
            // the number sits just above the middle.
            canvas.drawText(String.valueOf((int) curValues), arcRect.centerX(), arcRect.centerY(), textPaint);
        }
        textPaint.setTextSize(size / 14f);
        if (isNeedTitle && titleString != null) {
            // The title baseline is size/5 above the centre and the unit baseline size/6 below it,
            // both at text size size/14.
            canvas.drawText(titleString, arcRect.centerX(), arcRect.centerY() - size / 5f, textPaint);
        }
        if (isNeedUnit && unitString != null) {
            canvas.drawText(unitString, arcRect.centerX(), arcRect.centerY() + size / 6f, textPaint);
        }
    }
}
