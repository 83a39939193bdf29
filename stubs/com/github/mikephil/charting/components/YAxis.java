// Stand-in for MPAndroidChart (not served by Maven Central): YAxis, the value axis on the chart's left or right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
