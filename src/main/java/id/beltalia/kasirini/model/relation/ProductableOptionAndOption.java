/*
 * Holds an Option together with the ProductableOption that links it, through plain getters and
 * setters.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.ProductableOption;
import id.beltalia.kasirini.model.option.Option;

/**
 * Has no equals override, so two instances compare by identity.
 */
public class ProductableOptionAndOption {
    Option option;
    ProductableOption productableOption;

    public Option getOption() {
        return option;
    }

    public ProductableOption getProductableOption() {
        return productableOption;
    }

    public void setOption(Option option) {
        this.option = option;
    }

    public void setProductableOption(ProductableOption productableOption) {
        this.productableOption = productableOption;
    }
}
