/*
 * Declares sales-type lookups by id and by salesableId, plus a bulk insert that takes a list.
 */
package app.report2;

import id.beltalia.kasirini.model.ProductableSalesType;

import java.util.ArrayList;
import java.util.List;

public interface ProductableSalesTypeDao {
   ProductableSalesType findById(String id);

   ArrayList findBySalesableId(String salesableId);

   void insertAll(List<ProductableSalesType> salesTypes);
}
