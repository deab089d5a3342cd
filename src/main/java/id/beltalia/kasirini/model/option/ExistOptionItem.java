/*
 * OptionItem subtype that adds no fields or behaviour of its own.
 */
package id.beltalia.kasirini.model.option;

public class ExistOptionItem extends OptionItem {
}
