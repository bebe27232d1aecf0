package com.tw.alvalix.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import com.applandeo.materialcalendarview.CalendarUtils;
import com.applandeo.materialcalendarview.utils.DayColorsUtils;
import com.tw.alvalix.R;

/**
 * Contains the collection of helper functions that generates {@link Drawable}s for calendar days.
 */
public final class DrawableUtils {

    /**
     * Gets a drawable representing a calendar day by using {@link LayerDrawable} with
     * a circle shape drawable and a text as {@link Drawable}. In this case we are using
     * {@link LayerDrawable} to be able to pass the text to the circle background as same size.
     *
     * @param context The application's {@link Context}.
     * @param text    The text to build the {@link Drawable}.
     * @return The {@link LayerDrawable} that represent the calendar day.
     */
    public static Drawable getCircleDrawableWithText(Context context, String text) {
        // Layer 0 is drawn first, so the text in layer 1 sits on top of the circle, and both
        // layers get the same bounds.
        Drawable[] drawables = new Drawable[2];
        drawables[0] = ContextCompat.getDrawable(context, R.drawable.sample_circle);
        drawables[1] = CalendarUtils.getDrawableText(context, text, null, android.R.color.white, 12);
        return new LayerDrawable(drawables);
    }

    /**
     * Gets the red dots drawable, inset horizontally so it sits under a date.
     *
     * @param context The application's {@link Context}.
     * @return The inset red dots drawable.
     */
    public static Drawable getRedDots(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.sample_three_icons);
        // The insets are in pixels, 100 on the left and right. The visible dots are the bounds
        // width minus 200 px, and they have no width when the day cell is narrower than that.
        return new InsetDrawable(drawable, 100, 0, 100, 0);
    }


    /**
     * Same pixel insets as getRedDots.
     */
    public static Drawable getGreenDots(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.green_dot);
        return new InsetDrawable(drawable, 100, 0, 100, 0);
    }

    /**
     * Gets the day background {@code Drawable} with a stroke color and a fill color.
     *
     * @param context     The application's {@link Context}.
     * @param strokeColor The color resource that will be parsed and pass as {@code int}
     * @param background  The color resource used to fill the drawable
     * @return the day background {@code Drawable} with the given colors.
     */
    public static Drawable getDayCircle(Context context, int strokeColor, int background) {
        // The cast requires calendar_day_background to be a shape drawable, otherwise it throws
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(
                context, R.drawable.calendar_day_background).mutate();
        // Stroke width is 6 pixels. Both colors are resource ids, not color values.
        drawable.setStroke(6, DayColorsUtils.parseColor(context, strokeColor));
        drawable.setColor(DayColorsUtils.parseColor(context, background));
        return drawable;
    }

    // Private constructor to avoid the creation of instances.
    private DrawableUtils() {
    }
}
