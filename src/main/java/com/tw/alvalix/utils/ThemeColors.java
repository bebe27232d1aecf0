package com.tw.alvalix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.tw.alvalix.R;

/**
 * Class to hold your theme colors and set application theme.
 * <p>
 * The chosen color is stored in shared preferences as a 6 character hexadecimal RGB string
 * (for example "FF0000" for red), and the matching theme is the style resource named
 * "T_" followed by that string.
 */
public class ThemeColors {
    /**
     * Read and write must use this file name and key, or the stored color is not found.
     */
    private static final String NAME = "ThemeColors";
    private static final String KEY = "color";
    public int color;

    public ThemeColors(Context activityContext) {
        /*
            SharedPreference retrieves the hex name of the chosen theme color
         */
        String color_name = activityContext.getSharedPreferences(NAME, Context.MODE_PRIVATE).
                getString(KEY, "004bff");
        // The stored value must be six hex digits. Anything else makes parseColor throw
        // IllegalArgumentException.
        color = Color.parseColor('#' + color_name);
        /*
            Light colors first apply the base AppTheme.
        */
        if (isLightActionBar()) {
            activityContext.setTheme(R.style.AppTheme);
        }
        /*
            The line below sets the theme style matching the chosen color
         */
        int theme_id = activityContext.getResources().getIdentifier("T_" + color_name, "style",
                activityContext.getPackageName());
        // Must run before the activity inflates its views for the theme to take effect.
        activityContext.setTheme(theme_id);
    }

    /**
     * Stores a new theme color, snapped down to multiples of 15 per channel, in shared
     * preferences and recreates the activity so the theme is applied.
     *
     * @param activity Activity in which theme changes
     * @param red      red color value between 0 and 255
     * @param green    green color value
     * @param blue     blue color value
     */
    public static void setNewThemeColor(Activity activity, int red, int green, int blue) {

        // Integer division truncates before Math.round, so each channel drops to a multiple of 15.
        // For example 200 gives 13 * 15 = 195, and 255 stays 255.
        int color = Color.rgb(Math.round(red / 15) * 15, Math.round(green / 15) * 15,
                Math.round(blue / 15) * 15);
        // An opaque color prints as eight lowercase digits "ffRRGGBB", so dropping two leaves
        // RRGGBB, e.g. 195,0,255 gives "c300ff".
        String color_name = Integer.toHexString(color).substring(2);
        SharedPreferences.Editor editor = activity.getSharedPreferences(NAME,
                Context.MODE_PRIVATE).edit();
        editor.putString(KEY, color_name);
        editor.apply();
        // Recreating reruns the constructor, which reads the new color.
        activity.recreate();
    }
    /*
        Checks if the chosen color is light, by the average of its channels.
     */
    private boolean isLightActionBar() {
        // Integer average. For example 255,255,180 averages 230 and counts as light, while the
        // default 004bff averages 110.
        int sum = Color.red(color) + Color.green(color) + Color.blue(color);
        return sum / 3 > 210;
    }
}
