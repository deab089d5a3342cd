/*
 * A product bundling record that adds a name, a category id and a sync flag to what Salesable
 * holds. Gson reads productCategoryId from the JSON key product_category_id, and name from a key
 * of the same name.
 */
package id.beltalia.kasirini.model.productBundling;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Salesable;

public class ProductBundling extends Salesable {
    /**
     * New bundlings start with isSync true.
     */
    boolean isSync = true;
    String name;
    @SerializedName(value = "product_category_id")
    String productCategoryId;

    public String getName() {
        return name;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }
}
