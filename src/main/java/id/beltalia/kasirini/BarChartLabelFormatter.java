package id.beltalia.kasirini;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Adds nothing of its own. All label formatting comes from ValueFormatter.
 */
public final class BarChartLabelFormatter extends ValueFormatter {
}
