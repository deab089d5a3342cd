/*
 * Adds a quantity, a reference to another record by id and type, and a sync flag to what Salesable
 * provides. Gson reads and writes the reference under salesable_id and salesable_type, and reads
 * amount and isSync under their field names.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

public class ProductableWholesale extends Salesable  {
    double amount;
    @SerializedName("salesable_id")
    String salesableId;
    @SerializedName("salesable_type")
    String salesableType;

    public double getAmount() {
        return amount;
    }

    public String getSalesableId() {
        return salesableId;
    }

    public String getSalesableType() {
        return salesableType;
    }

    public boolean isSync() {
        return isSync;
    }

    /**
     * Starts true, so an instance counts as synced until setSync(false) is called.
     */
    boolean isSync = true;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setSalesableId(String salesableId) {
        this.salesableId = salesableId;
    }

    public void setSalesableType(String salesableType) {
        this.salesableType = salesableType;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }
}
