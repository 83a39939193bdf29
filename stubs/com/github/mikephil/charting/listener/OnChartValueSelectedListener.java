// Stand-in for MPAndroidChart (not served by Maven Central): OnChartValueSelectedListener, told when a tap on
// the chart selects a bar or clears the selection.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
