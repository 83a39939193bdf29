// Stand-in for MPAndroidChart (not served by Maven Central): Description, the text in the chart's corner. Nothing
// here sets a text, so an enabled description draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
