/*
 * Option with its list of ExistOptionItem entries attached; equality still compares ids only and
 * ignores the list.
 */
package id.beltalia.kasirini.model.option;

import java.util.List;

public class OptionAndAllItem extends Option {
    List<ExistOptionItem> optionItem;

    public List<ExistOptionItem> getOptionItem() {
        return optionItem;
    }

    public void setOptionItem(List<ExistOptionItem> optionItem) {
        this.optionItem = optionItem;
    }
}
