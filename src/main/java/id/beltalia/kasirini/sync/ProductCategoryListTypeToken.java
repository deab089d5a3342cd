/*
 * Keeps the parameterized type List<ProductCategory> available to Gson when it decodes a JSON
 * array.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ProductCategory;

import java.util.List;

class ProductCategoryListTypeToken extends TypeToken<List<ProductCategory>> {
    public ProductCategoryListTypeToken() {}
}
