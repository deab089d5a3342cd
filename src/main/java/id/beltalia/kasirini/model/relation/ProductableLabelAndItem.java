/*
 * Pairs a LabelItem with the ProductableLabel that refers to it.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.ProductableLabel;
import id.beltalia.kasirini.model.label.LabelItem;

public class ProductableLabelAndItem {
    LabelItem labelItem;
    ProductableLabel productableLabel;

    public LabelItem getLabelItem() {
        return labelItem;
    }

    public ProductableLabel getProductableLabel() {
        return productableLabel;
    }

    public void setLabelItem(LabelItem labelItem) {
        this.labelItem = labelItem;
    }

    public void setProductableLabel(ProductableLabel productableLabel) {
        this.productableLabel = productableLabel;
    }

    // Equal to a LabelItem whose id matches this label's item id
    @Override
    public boolean equals(Object obj) {
        // Any argument that is not a LabelItem gives false, another ProductableLabelAndItem
        // included, while a label whose item id is "7" equals a LabelItem with id "7".
        if (obj instanceof LabelItem){
            // productableLabel and its label item id must be non-null here, or a
            // NullPointerException is thrown.
            return this.getProductableLabel().getLabelItemId().equals(((LabelItem) obj).getId());
        }else return false;
    }
}
