/*
 * Adds two int counts, compositionAmount and productVariantAmount, to a Product. Both start at 0
 * and change only through the setters or through package code such as
 * ProductAndCountComposition$$Parcelable, which assigns them directly.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Product;

public class ProductAndCountComposition extends Product {
    int compositionAmount = 0;
    int productVariantAmount = 0;

    //***** Getter *****
    public int getCompositionAmount() {
        return compositionAmount;
    }

    public int getProductVariantAmount() {
        return productVariantAmount;
    }

    //***** Setter *****
    public void setCompositionAmount(int compositionAmount) {
        this.compositionAmount = compositionAmount;
    }

    public void setProductVariantAmount(int productVariantAmount) {
        this.productVariantAmount = productVariantAmount;
    }
}
