package id.beltalia.kasirini.Object;

import json.JsonFieldName;

public class CashierResponseObject {

    @JsonFieldName("cashier_serial")
    private String cashierSerial;
    @JsonFieldName("cashier_token")
    private String cashierToken;
    @JsonFieldName("outlet_name")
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
