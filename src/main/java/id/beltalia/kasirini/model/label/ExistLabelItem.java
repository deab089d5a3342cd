/*
 * A LabelItem subtype that adds no fields or behaviour.
 */
package id.beltalia.kasirini.model.label;

public class ExistLabelItem extends LabelItem {
}
