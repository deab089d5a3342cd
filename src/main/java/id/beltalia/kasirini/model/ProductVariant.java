/*
 * Variant of a product: a Salesable with a parent product id, a name and a sync flag that starts
 * true. Gson maps productId to product_id, and ProductVariant$$Parcelable reads and writes these
 * fields directly.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

public class ProductVariant extends Salesable {
    @SerializedName("product_id")
    String productId;

    String name;

    boolean isSync = true;

    public ProductVariant() {

    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

}
