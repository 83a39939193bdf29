// Stand-in for MPAndroidChart (not served by Maven Central): StackedValueFormatter, writes a bar's value with a
// fixed number of decimals and a suffix. The bars here are never stacked, so drawWholeStack changes nothing.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class StackedValueFormatter extends ValueFormatter {
    private final String suffix;
    private final DecimalFormat format;

    public StackedValueFormatter(boolean drawWholeStack, String suffix, int decimals) {
        this.suffix = suffix == null ? "" : suffix;
        StringBuilder pattern = new StringBuilder("0");
        for (int i = 0; i < decimals; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + suffix;
    }
}
