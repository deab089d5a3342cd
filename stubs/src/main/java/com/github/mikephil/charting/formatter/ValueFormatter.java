/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
 * Written from the app's calls only; it is not the library's code.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Turns chart values into label text. Subclasses override getFormattedValue, or the axis and bar
 * variants where those need a different text.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return formatPlain(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    /**
     * A whole number without decimals, any other with one decimal.
     */
    public static String formatPlain(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15f) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
