/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
 * Written from the app's calls only; it is not the library's code.
 */
package com.github.mikephil.charting.components;

/**
 * A vertical axis of a chart, on the left or on the right side.
 */
public class YAxis extends AxisBase {

    /**
     * The side whose axis a value is measured against.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
