/*
 * Draws a half-ring credit gauge from scratch on every onDraw, using only fields filled from XML
 * attributes in the constructor or changed through the three setters, each of which calls
 * invalidate() to schedule a redraw. Sizes are recomputed from the current width and height on
 * each draw, so no layout state is kept between frames. The current value is measured against
 * maxCreditNum twice: currentBand() picks a band colour in whole fifths, while onDraw clamps the
 * same ratio to 0..1 for the pointer angle. The paints and the arc rectangle are shared by all
 * draws and reconfigured before each use.
 */
package com.tw.alvalix.utils.creditScore;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tw.alvalix.R;

/**
 * A score gauge: a half-ring split into five bands (bad, normal, medium, good, best), a pointer at
 * the current value's share of max_credit_num, the value itself and an evaluation line under it.
 * With is_change_color the value and pointer take the colour of the band they fall in.
 */
public class CreditCheckView extends View {

    /**
     * Ordered bad to best; index i is drawn as the i-th slice of the arc from left to right, and
     * currentBand() indexes into it. Its length sets both the slice width and the band arithmetic.
     */
    private final int[] bandColors;
    private final int pointerColor;
    private final int tiptopColor;
    private final boolean isChangeColor;
    private int maxCreditNum;
    private int currentCreditNum;
    /**
     * No XML attribute sets this, so the evaluation line is blank until setEvaluateTime is called;
     * a null passed there is also drawn as blank text.
     */
    private String evaluateTime = "";

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public CreditCheckView(Context context) {
        this(context, null);
    }

    public CreditCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CreditCheckView);
        bandColors = new int[]{
                a.getColor(R.styleable.CreditCheckView_bad_color, Color.RED),
                a.getColor(R.styleable.CreditCheckView_normal_color, Color.rgb(255, 140, 0)),
                a.getColor(R.styleable.CreditCheckView_medium_color, Color.YELLOW),
                a.getColor(R.styleable.CreditCheckView_good_color, Color.rgb(140, 200, 60)),
                a.getColor(R.styleable.CreditCheckView_best_color, Color.GREEN)};
        pointerColor = a.getColor(R.styleable.CreditCheckView_pointer_color, Color.DKGRAY);
        tiptopColor = a.getColor(R.styleable.CreditCheckView_tiptop_color, Color.GRAY);
        isChangeColor = a.getBoolean(R.styleable.CreditCheckView_is_change_color, false);
        maxCreditNum = a.getInteger(R.styleable.CreditCheckView_max_credit_num, 100);
        currentCreditNum = a.getInteger(R.styleable.CreditCheckView_default_credit_num, 0);
        // Every attribute must be read before recycle(), since the TypedArray must not be used
        // after it.
        a.recycle();

        bandPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentCreditValue(int currentCreditNum) {
        this.currentCreditNum = currentCreditNum;
        invalidate();
    }

    public void setMaxCreditNum(int maxCreditNum) {
        this.maxCreditNum = maxCreditNum;
        invalidate();
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
        invalidate();
    }

    /**
     * The band of the current value: 0 (bad) to 4 (best), in equal fifths of the maximum.
     */
    private int currentBand() {
        if (maxCreditNum <= 0) {
            return 0;
        }
        // Integer arithmetic truncates. For example, 65 * 5 / 100 = 3, the good band. A value
        // equal to the maximum gives 5, which is clamped to 4, and a negative value is clamped to
        // 0.
        int band = currentCreditNum * bandColors.length / maxCreditNum;
        return Math.max(0, Math.min(band, bandColors.length - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        // With width 320 and height 200, stroke is 20 and radius is min(160, 200) - 20 = 140, with
        // the centre at (160, 160). This leaves one stroke of margin, so the half ring fits inside
        // both dimensions.
        float stroke = width / 16f;
        float radius = Math.min(width / 2f, getHeight()) - stroke;
        float cx = width / 2f;
        float cy = stroke + radius;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        bandPaint.setStrokeWidth(stroke);
        // Each of the five bands sweeps 36 degrees. Canvas angles grow clockwise from three
        // o'clock, so starting at 180 runs the bands from nine o'clock over the top to three
        // o'clock.
        float bandSweep = 180f / bandColors.length;
        for (int i = 0; i < bandColors.length; i++) {
            bandPaint.setColor(bandColors[i]);
            canvas.drawArc(arcRect, 180f + i * bandSweep, bandSweep, false, bandPaint);
        }

        int valueColor = isChangeColor ? bandColors[currentBand()] : pointerColor;
        // A non-positive maximum puts the pointer at the left end. Otherwise, 65 of 100 gives a
        // share of 0.65 and an angle of 180 + 117 = 297 degrees, just right of the top. The line
        // is radius - stroke long, so it stays inside the ring.
        float share = maxCreditNum > 0 ? Math.max(0f, Math.min(1f, (float) currentCreditNum / maxCreditNum)) : 0f;
        double angle = Math.toRadians(180f + 180f * share);
        pointerPaint.setColor(valueColor);
        pointerPaint.setStrokeWidth(stroke / 3f);
        canvas.drawLine(cx, cy, cx + (float) ((radius - stroke) * Math.cos(angle)),
                cy + (float) ((radius - stroke) * Math.sin(angle)), pointerPaint);
        canvas.drawCircle(cx, cy, stroke / 2f, pointerPaint);

        textPaint.setColor(valueColor);
        // Both text sizes scale with the radius. The value's baseline sits a third of the radius
        // above the centre, and the evaluation line sits an eighth above, which is between the
        // value and the hub.
        textPaint.setTextSize(radius / 3f);
        canvas.drawText(String.valueOf(currentCreditNum), cx, cy - radius / 3f, textPaint);
        // textPaint is shared, so its colour and size are set again before each string.
        textPaint.setColor(tiptopColor);
        textPaint.setTextSize(radius / 7f);
        canvas.drawText(evaluateTime == null ? "" : evaluateTime, cx, cy - radius / 8f, textPaint);
    }
}
