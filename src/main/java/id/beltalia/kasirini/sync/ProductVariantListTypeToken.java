/*
 * Gson type token describing List<ProductVariant> for typed list decoding.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ProductVariant;

import java.util.List;

class ProductVariantListTypeToken extends TypeToken<List<ProductVariant>> {
}
