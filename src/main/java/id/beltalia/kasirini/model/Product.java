/*
 * Product model: a Salesable that adds a category id, name, stock method, status and sync flag.
 * Gson maps it to JSON through the @SerializedName keys, and Product$$Parcelable reads and writes
 * these package-private fields directly.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

public class Product extends Salesable {

    /**
     * status holds STATUS_INACTIVE or STATUS_ACTIVE. STATUS_ALL is -1, outside that pair, and is
     * not the field's default.
     */
    public static final int STATUS_INACTIVE = 0;
    public static final int STATUS_ACTIVE   = 1;
    public static final int STATUS_ALL      = -1;
    @SerializedName("product_category_id")
    String productCategoryId;
    String name;
    /**
     * JSON key stock_type fills stockMethod. When Gson builds through the no-arg constructor and a
     * key is absent, the field keeps its initial value: 1 here, 1 for status (STATUS_ACTIVE) and
     * true for isSync.
     */
    @SerializedName("stock_type")
    int    stockMethod = 1;
    int     status      = 1;
    boolean isSync      = true;

    public Product() {
    }


    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }


    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStockMethod() {
        return stockMethod;
    }

    public void setStockMethod(int stockMethod) {
        this.stockMethod = stockMethod;
    }
}
