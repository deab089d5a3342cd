/*
 * Shows a fixed sample bar chart built from six hard-coded entries. The x-axis is drawn at the
 * bottom without grid lines and uses BarChartLabelFormatter. The entries jump from x = 3 to x = 5,
 * so slot 4 stays empty.
 */
package id.beltalia.kasirini;

import android.os.Bundle;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.charts.BarChart;

import id.beltalia.kasirini.Object.IAActivity;

import java.util.ArrayList;

public class BarChartActivity extends IAActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_barchart);
        final BarChart chart = (BarChart) findViewById(R.id.barchart);
        final ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0f, 30f));
        entries.add(new BarEntry(1f, 80f));
        entries.add(new BarEntry(2f, 60f));
        entries.add(new BarEntry(3f, 50f));
        entries.add(new BarEntry(5f, 70f));
        entries.add(new BarEntry(6f, 60f));

        final ArrayList<String> labels = new ArrayList<>();
        labels.add("9");
        labels.add("15");
        labels.add("21");
        labels.add("27");
        labels.add("33");

        final com.github.mikephil.charting.components.XAxis chartXAxis = chart.getXAxis();
        chartXAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setValueFormatter(new BarChartLabelFormatter());

        final com.github.mikephil.charting.data.BarDataSet dataSet = new com.github.mikephil.charting.data.BarDataSet(entries, "BarDataSet");
        final com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSet);
        // At one x unit between bars, a width of 0.9 leaves a 0.1 gap between neighbouring bars.
        data.setBarWidth(0.9f);

        chart.setData(data);
        // setFitBars(true) widens the x range so the first and last bars are drawn in full rather
        // than cut at the axis edges.
        chart.setFitBars(true);
        chart.invalidate(); // refresh
    }
}
