/*
 * Declares storage calls for option sales types: list insert, keyword search, and two time-stamped
 * deletions keyed by option id or option item id.
 */
package app.report2;

import id.beltalia.kasirini.model.OptionSalesType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface OptionSalesTypeDao {
  void insertAll(List<OptionSalesType> listOptionSalesType);

  ArrayList<OptionSalesType> search(String keywords);

    void softDeleteByOptionId(String optionId, OffsetDateTime deletedAt, String updatableId);

    void softDeleteByOptionItemId(String optionItemId, OffsetDateTime deletedAt, String updatableId);
}
