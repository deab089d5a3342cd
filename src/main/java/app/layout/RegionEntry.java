package app.layout;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A rectangular region that carries a logical ordering value.
 */
public final class RegionEntry implements Comparable<RegionEntry> {
    //bounds of the region
    public final RectF bounds;
    //the logical ordering of the region
    public final int order;

    public RegionEntry(int order, RectF bounds) {
        this.bounds = bounds;
        this.order = order;
    }

    // higher order values sort first
    @Override
    public int compareTo(RegionEntry another) {
        // Negating the comparison puts higher order values first; equal orders compare as 0.
        return -Integer.valueOf(order).compareTo(another.order);
    }

    /**
     * @param toExpand The rectangle to expand
     * @param point The point the rectangle is expanded to include
     */
    public static void expandToInclude(RectF toExpand, PointF point) {
        // Assumes left <= right and top <= bottom; e.g. (0,0,10,10) with point (15,-5) becomes
        // (0,-5,15,10).
        toExpand.left = Math.min(toExpand.left, point.x);
        toExpand.top = Math.min(toExpand.top, point.y);
        toExpand.right = Math.max(toExpand.right, point.x);
        toExpand.bottom = Math.max(toExpand.bottom, point.y);
    }

}
