/*
 * Builds a single text box inside the marker once, at construction, then rewrites its text on each
 * highlight; refreshContent sets the text before handing off to MarkerView, and the same formatter
 * is kept for the marker's lifetime.
 */
package id.beltalia.kasirini.Report.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Marker of the report graphs: a small box over the tapped bar with its amount, written by the
 * graph's own formatter.
 */
public class ChartMarkerView extends MarkerView {

    private final ValueFormatter formatter;
    private final TextView content;

    public ChartMarkerView(Context context, ValueFormatter formatter) {
        super(context);
        this.formatter = formatter;
        content = new TextView(context);
        content.setTextColor(Color.WHITE);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Padding is 6dp converted to pixels; at density 2.0 that gives 12px on the sides and 6px
        // top and bottom, and the same 12 becomes the corner radius.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(200, 60, 60, 60));
        background.setCornerRadius(padding);
        content.setBackground(background);
        addView(content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A ChartValueFormatter also receives the entry's data, so a BigDecimal amount is shown
        // exactly; any other formatter sees only the float y.
        if (formatter instanceof ChartValueFormatter) {
            content.setText(((ChartValueFormatter) formatter).format(e.getData(), e.getY()));
        } else {
            content.setText(formatter.getFormattedValue(e.getY()));
        }
        super.refreshContent(e, highlight);
    }
}
