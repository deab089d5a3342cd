/*
 * A Label plus a list of ExistLabelItem entries that stays null until setLabelItem; equality still
 * compares only the id.
 */
package id.beltalia.kasirini.model.label;

import java.util.List;

public class LabelAndAllItem extends Label{
    List<ExistLabelItem> labelItem;

    public LabelAndAllItem() {
    }


    public List<ExistLabelItem> getLabelItem() {
        return labelItem;
    }

    public void setLabelItem(List<ExistLabelItem> labelItem) {
        this.labelItem = labelItem;
    }
}
