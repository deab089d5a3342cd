/*
 * Pairs a label with an int item count in package-private fields, so LabelAndCountItem$$Parcelable
 * can assign them directly. The count defaults to 0 and the label to null.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.label.Label;

public class LabelAndCountItem {
    //***** Relation *****
    int itemAmount;
    Label label;

    //***** Getter *****
    public int getItemAmount() {
        return itemAmount;
    }

    public Label getLabel() {
        return label;
    }

    //***** Setter *****
    public void setItemAmount(int itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setLabel(Label label) {
        this.label = label;
    }
}
