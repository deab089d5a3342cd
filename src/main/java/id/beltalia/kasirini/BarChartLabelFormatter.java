package id.beltalia.kasirini;

import chartformat.AxisLabelFormatter;

/**
 * Adds nothing of its own. All label formatting comes from AxisLabelFormatter.
 */
public final class BarChartLabelFormatter extends AxisLabelFormatter {
}
