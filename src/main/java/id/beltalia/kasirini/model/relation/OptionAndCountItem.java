/*
 * Pairs an option with an int item count in package-private fields, which
 * OptionAndCountItem$$Parcelable assigns directly. The count starts at 0 and the option at null.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.option.Option;

public class OptionAndCountItem {
    //***** Relation *****
    int itemAmount;
    Option option;

    //***** Getter *****
    public int getItemAmount() {
        return itemAmount;
    }

    public Option getOption() {
        return option;
    }

    //***** Setter *****
    public void setItemAmount(int itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setOption(Option option) {
        this.option = option;
    }
}
