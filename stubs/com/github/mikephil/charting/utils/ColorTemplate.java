// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): ColorTemplate,
// with the one member the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** Parses "#RRGGBB" (or "#AARRGGBB") into an opaque-by-default color int. */
    public static int rgb(String hex) {
        return Color.parseColor(hex);
    }
}
