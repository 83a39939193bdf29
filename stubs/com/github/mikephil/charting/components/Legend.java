// Stand-in for MPAndroidChart (not served by Maven Central): Legend. The callers switch it off, so the stand-in
// draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
