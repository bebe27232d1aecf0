/*
 * Reads colours, widths, duration and tick size from XML attributes once, then keeps the checked
 * flag and a progress value between 0 and 1. setChecked moves progress to its target, either at
 * once or through a ValueAnimator whose updates redraw the view. onDraw derives every colour and
 * the tick's opacity from progress alone, so what the view shows always depends only on that
 * number. Detaching the view cancels any running animation and jumps progress to the final look.
 */
package com.tw.alvalix.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tw.alvalix.R;

/**
 * A check box drawn as a rounded square that fills with color_checked and shows a tick when
 * checked, and shows a color_unchecked square with a color_unchecked_stroke border when not.
 * The change between the two is animated over duration milliseconds.
 * <p>
 * The view does not toggle itself on a click: its owners set the state with setChecked.
 */
public class AnimatedCheckBox extends View {

    private int colorChecked;
    private int colorUnchecked;
    private int colorUncheckedStroke;
    private int colorTick;
    private float borderStrokeWidth;
    private float tickStrokeWidth;
    private int duration;
    private boolean smallTick;

    private boolean checked;
    /**
     * 0 = unchecked look, 1 = checked look; animated between the two.
     */
    private float progress;
    /**
     * Non-null only while an animation is running; setChecked and onDetachedFromWindow use it to
     * tell whether progress is still moving.
     */
    private ValueAnimator animator;

    /**
     * These paints, the box and the path are built once and reused on every frame, so onDraw
     * allocates nothing.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path tick = new Path();

    public AnimatedCheckBox(Context context) {
        this(context, null);
    }

    public AnimatedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the 2dp defaults to pixels, so at density 3 both stroke widths default to 6px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedCheckBox, defStyleAttr, 0);
        try {
            colorChecked = a.getColor(R.styleable.AnimatedCheckBox_color_checked, Color.parseColor("#2E7D32"));
            colorUnchecked = a.getColor(R.styleable.AnimatedCheckBox_color_unchecked, Color.WHITE);
            colorUncheckedStroke = a.getColor(R.styleable.AnimatedCheckBox_color_unchecked_stroke, Color.GRAY);
            colorTick = a.getColor(R.styleable.AnimatedCheckBox_color_tick, Color.WHITE);
            borderStrokeWidth = a.getDimension(R.styleable.AnimatedCheckBox_border_stroke_width, 2 * density);
            tickStrokeWidth = a.getDimension(R.styleable.AnimatedCheckBox_tick_stroke_width, 2 * density);
            duration = a.getInt(R.styleable.AnimatedCheckBox_duration, 200);
            smallTick = a.getBoolean(R.styleable.AnimatedCheckBox_small_tick, false);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle();
        }
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    private void setChecked(boolean checked, boolean animate) {
        // When the state is unchanged and nothing is animating, progress is only snapped to its
        // end value. No animator is started.
        if (this.checked == checked && animator == null) {
            progress = checked ? 1f : 0f;
            invalidate();
            return;
        }
        this.checked = checked;
        // Cancelling first keeps two animators from writing progress. The new one starts from the
        // current progress, so a reversal midway runs smoothly, for example from 0.4 back down to
        // 0.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = checked ? 1f : 0f;
        // A zero duration, a detached view or a call with animate false jumps straight to the end
        // state.
        if (!animate || duration <= 0 || !isAttachedToWindow()) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            // The cancelled animation would leave progress partway, so it is set to match checked.
            progress = checked ? 1f : 0f;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The box is a square sized to the smaller content side and centred within the padding.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // Insetting by half the border width keeps the stroke inside the view, since strokes are
        // drawn centred on the edge.
        float half = borderStrokeWidth / 2f;
        box.set(left + half, top + half, left + size - half, top + size - half);
        // For a 48px box the corner radius is 8px.
        float radius = size / 6f;

        fillPaint.setColor(blend(colorUnchecked, colorChecked, progress));
        canvas.drawRoundRect(box, radius, radius, fillPaint);

        strokePaint.setStrokeWidth(borderStrokeWidth);
        strokePaint.setColor(blend(colorUncheckedStroke, colorChecked, progress));
        canvas.drawRoundRect(box, radius, radius, strokePaint);

        if (progress > 0f) {
            // For size 48 with the normal tick, inset is 10.56, giving points (10.56, 24), (20.64,
            // 37.44) and (37.44, 10.56) from the box corner.
            float inset = smallTick ? size * 0.3f : size * 0.22f;
            float x0 = left + inset;
            float y0 = top + size / 2f;
            float x1 = left + size * 0.43f;
            float y1 = top + size - inset;
            float x2 = left + size - inset;
            float y2 = top + inset;
            tick.reset();
            tick.moveTo(x0, y0);
            tick.lineTo(x1, y1);
            tick.lineTo(x2, y2);
            tickPaint.setStrokeWidth(tickStrokeWidth);
            tickPaint.setColor(colorTick);
            // setAlpha must follow setColor, because setColor also replaces the alpha. At progress
            // 0.5 the tick is drawn at alpha 127.
            tickPaint.setAlpha((int) (255 * progress));
            canvas.drawPath(tick, tickPaint);
        }
    }

    /**
     * Blends each ARGB channel linearly and truncates the result: ratio 0 gives from and 1 gives
     * to. A channel going from 200 to 100 at ratio 0.25 gives 175.
     */
    private static int blend(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        int a = (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio);
        int r = (int) (Color.red(from) * inverse + Color.red(to) * ratio);
        int g = (int) (Color.green(from) * inverse + Color.green(to) * ratio);
        int b = (int) (Color.blue(from) * inverse + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }
}
