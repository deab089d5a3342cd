/*
 * A bundling that also carries its list of ExistProductBundlingItem entries, stored and returned
 * as given, possibly null.
 */
package id.beltalia.kasirini.model.productBundling;

import java.util.List;

public class ProductBundlingAndAllItem extends ProductBundling {
    List<ExistProductBundlingItem> productBundlingItems;


    public List<ExistProductBundlingItem> getProductBundlingItems() {
        return productBundlingItems;
    }

    public void setProductBundlingItems(List<ExistProductBundlingItem> productBundlingItems) {
        this.productBundlingItems = productBundlingItems;
    }
}
