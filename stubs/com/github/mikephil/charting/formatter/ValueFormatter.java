// Stand-in for MPAndroidChart (not served by Maven Central): ValueFormatter, turns a value (a bar's height or an
// axis position) into the text drawn for it.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private static final DecimalFormat DEFAULT = new DecimalFormat("0.0");

    public String getFormattedValue(float value) {
        return DEFAULT.format(value);
    }
}
