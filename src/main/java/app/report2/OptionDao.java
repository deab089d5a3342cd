package app.report2;

import id.beltalia.kasirini.model.ProductableOption;
import id.beltalia.kasirini.model.option.Option;
import id.beltalia.kasirini.model.option.OptionAndAllItem;
import id.beltalia.kasirini.model.option.OptionItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import id.beltalia.kasirini.model.relation.OptionAndCountItem;
import id.beltalia.kasirini.model.relation.ProductableOptionAndOption;

/**
 * The raw ArrayList returns carry no element type, so callers must cast each element themselves.
 */
public interface OptionDao {

  void markOptionDeleted(String id, OffsetDateTime time, String userId);

  void deleteAllOptions();

  void markOptionItemDeleted(String id, OffsetDateTime time, String userId);

  void markOptionUpdated(String id, OffsetDateTime time, String userId);

  void insertProductableOptions(List<ProductableOption> productableOptions);

  void insertOptionItems(OptionItem... items);

  void insertOptions(Option... options);

  ArrayList getAllOptions();

  void markOptionItemUpdated(String id, OffsetDateTime time, String userId);

  void deleteAllOptionItems();

  OptionAndAllItem getOptionWithItemsById(String id);

  ArrayList findOptionsByProductableId(String id);

  /**
   * limit is bound by the implementation. Compare searchOptionItems, which takes the same pair of
   * arguments.
   */
  ArrayList searchOptions(String query, int limit);

  ArrayList findOptionItemsByOptionId(String id);

  ArrayList searchOptionItems(String query, int limit);

    void clearAll();

    void deleteAll();

    void insertItems(OptionItem... items);

    void markDeleted(String id, OffsetDateTime now, String authId);

    void updateCreated(String id, OffsetDateTime now, String authId);

    void updateModified(String id, OffsetDateTime now, String authId);

    void updateSync(String id, OffsetDateTime now, String authId);

    ArrayList<Option> getAll();

    ArrayList<OptionAndCountItem> getByParentIdAndType(String name, int offset);

    ArrayList<ProductableOptionAndOption> getByParentId(String productableId);

    OptionAndAllItem getOptionWithItems(String id);

    ArrayList<OptionAndAllItem> getOptionsWithItemsByProductableId(String productableId);
}
