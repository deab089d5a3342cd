package app.layout;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * T is the entry type built by createEntry, which pairs an order value with its area.
 */
public interface RegionMapper<T> {
    /**
     * Transform a point.
     * @param point The point to transform
     * @return The transformed point
     */
    public PointF transform(PointF point);

    /**
     * Create an entry for the given area.
     * @param order The logical ordering of the area
     * @param area The area itself
     * @return The created entry
     */
    public T createEntry(int order, RectF area);
}
