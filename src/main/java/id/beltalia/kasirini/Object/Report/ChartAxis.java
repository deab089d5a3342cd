/*
 * Holds one chart point with x kept as a string but compared as an integer, so points group by x
 * in hash-based collections.
 */
package id.beltalia.kasirini.Object.Report;

public class ChartAxis {
    private String chartXAxis;
    private double chartYAxis;

    public ChartAxis() {
    }

    public ChartAxis(int chartXAxis) {
        this.chartXAxis = String.valueOf(chartXAxis);
    }

    /**
     * Two points are equal when both x strings parse to the same int, ignoring y.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ChartAxis) {
            ChartAxis tempObj = (ChartAxis) obj;
            return Integer.parseInt(this.getChartXAxis()) == Integer.parseInt(tempObj.getChartXAxis());
        }
        return false;
    }

    /**
     * Hashes the parsed x, so "07" and "7" both give 7, matching equals; a null or non-numeric x
     * throws NumberFormatException here.
     */
    @Override
    public int hashCode() {
        return Integer.parseInt(this.getChartXAxis());
    }

    public String getChartXAxis() {
        return chartXAxis;
    }

    public double getChartYAxis() {
        return chartYAxis;
    }

    public void setChartXAxis(String chartXAxis) {
        this.chartXAxis = chartXAxis;
    }

    public void setChartYAxis(double chartYAxis) {
        this.chartYAxis = chartYAxis;
    }
}
