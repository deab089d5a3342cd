/*
 * Adds a point count and a point item id on top of a variant that already carries its detail and
 * product, and point starts at 0.
 */
package id.beltalia.kasirini.model.relation;

public class ProductVariantAndCountPoint extends ProductVariantAndDetail {
    String pointItemId;
    long point = 0;

    public long getPoint() {return point;}

    public String getPointItemId() {return pointItemId;}

    public void setPoint(long point) {this.point = point;}

    public void setPointItemId(String pointItemId) {this.pointItemId = pointItemId;}
}
