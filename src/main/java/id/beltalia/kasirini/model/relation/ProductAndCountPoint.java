/*
 * A Product extended with a point value, a variant amount and a point item id, exposed through
 * plain getters and setters that do no checks.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Product;

public class ProductAndCountPoint extends Product {

    /**
     * Package-private, so the parcel wrapper in this package reads and writes these fields
     * directly. point and productVariantAmount start at 0, and pointItemId starts as null.
     */
    long point = 0;
    int productVariantAmount = 0;
    String pointItemId;

    public long getPoint() {
        return point;
    }

    public String getPointItemId() {
        return pointItemId;
    }

    public int getProductVariantAmount() {
        return productVariantAmount;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setPointItemId(String pointItemId) {
        this.pointItemId = pointItemId;
    }

    public void setProductVariantAmount(int productVariantAmount) {
        this.productVariantAmount = productVariantAmount;
    }
}
