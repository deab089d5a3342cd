/*
 * Extends ProductVariantAndDetail with an int compositionAmount that starts at 0 and is carried
 * through parcelling.
 */
package id.beltalia.kasirini.model.relation;

public class ProductVariantAndCountComposition extends ProductVariantAndDetail {
  int compositionAmount = 0;

  public int getCompositionAmount() {
    return compositionAmount;
  }

  public void setCompositionAmount(int compositionAmount) {
    this.compositionAmount = compositionAmount;
  }
}
