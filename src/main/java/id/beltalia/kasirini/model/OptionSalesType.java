/*
 * Extends SalesTypePrice with two extra string references, optionId and optionItemId. Both are
 * package-private so that OptionSalesType$$Parcelable can set them directly.
 */
package id.beltalia.kasirini.model;

public class OptionSalesType extends SalesTypePrice {
    String optionId;
    String optionItemId;

    public OptionSalesType(){

    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionItemId() {
        return optionItemId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionItemId(String optionItemId) {
        this.optionItemId = optionItemId;
    }
}
