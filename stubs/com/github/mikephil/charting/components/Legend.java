// Stand-in for MPAndroidChart (not served by Maven Central): Legend, a colour box with each data set's label under
// the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
