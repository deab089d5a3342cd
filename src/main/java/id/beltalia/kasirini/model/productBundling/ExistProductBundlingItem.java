/*
 * A ProductBundlingItem subtype that adds no fields or behaviour of its own.
 */
package id.beltalia.kasirini.model.productBundling;

public class ExistProductBundlingItem extends ProductBundlingItem{
}
