package id.beltalia.kasirini.Report.chart;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number format of the report graphs, shared by their axes, bar labels and markers: Indonesian
 * grouping with dots and at most two decimals, so 1500000 shows as "1.500.000" and 2.5 as "2,5".
 */
public class ChartValueFormatter extends ValueFormatter {

    private final NumberFormat format = NumberFormat.getInstance(new Locale("in", "ID"));

    public ChartValueFormatter() {
        format.setMaximumFractionDigits(2);
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    /**
     * A bar carries its exact amount as entry data; that is shown rather than the rounded float.
     */
    @Override
    public String getBarLabel(BarEntry barEntry) {
        return format(barEntry.getData(), barEntry.getY());
    }

    /**
     * The exact amount when data is a BigDecimal, else the value.
     */
    public String format(Object data, float value) {
        if (data instanceof BigDecimal) {
            return format.format(data);
        }
        return getFormattedValue(value);
    }
}
