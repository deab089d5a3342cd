/*
 * Holds a cashier's serial, token and outlet name, which Gson fills from the cashier_serial,
 * cashier_token and outlet_name keys of a JSON response.
 */
package id.beltalia.kasirini.Object;

import com.google.gson.annotations.SerializedName;

public class CashierResponseObject {

    /**
     * Each field stays null when its key is missing from the JSON.
     */
    @SerializedName("cashier_serial")
    private String cashierSerial;
    @SerializedName("cashier_token")
    private String cashierToken;
    @SerializedName("outlet_name")
    private String outletName;

    public String getCashierSerial() {
        return cashierSerial;
    }

    public String getCashierToken() {
        return cashierToken;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setCashierSerial(String cashierSerial) {
        this.cashierSerial = cashierSerial;
    }

    public void setCashierToken(String cashierToken) {
        this.cashierToken = cashierToken;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

}
