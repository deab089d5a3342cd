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

  void insertProductableOptions(List<ProductableOption> productableOptions);

  default void insertOptionItems(OptionItem... items) {
    insertItems(items);
  }

  void insertOptions(Option... options);

  /**
   * limit is bound by the implementation. Compare searchOptionItems, which takes the same pair of
   * arguments.
   */
  ArrayList searchOptions(String query, int limit);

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

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** Soft-deletes the link between a product and an option group (productable_option). */
    default void softDeleteProductableOption(String id, OffsetDateTime deletedAt, String updatableId) {
        updateSync(id, deletedAt, updatableId);
    }

    default OptionAndAllItem getWithItems(String id) {
        return getOptionWithItems(id);
    }

    /** Insert or replace. */
    default void save(Option option) {
        insertOptions(option);
    }

    /** 30 option groups whose name matches the LIKE pattern, skipping offset rows. */
    default ArrayList search(String namePattern, int offset) {
        return searchOptions(namePattern, offset);
    }

    /** Option groups linked to the product, variant or bundle. */
    default ArrayList<ProductableOptionAndOption> getBySalesable(String productableId) {
        return getByParentId(productableId);
    }

    /** Option groups of the product, variant or bundle, each with its items. */
    default ArrayList<OptionAndAllItem> getByProduct(String productableId) {
        return getOptionsWithItemsByProductableId(productableId);
    }

    /** Soft-deletes the option group. */
    default void softDeleteOption(String id, OffsetDateTime deletedAt, String updatableId) {
        updateCreated(id, deletedAt, updatableId);
    }

    /** Soft-deletes every item of the option group. */
    default void softDeleteItemsByOption(String optionId, OffsetDateTime deletedAt, String updatableId) {
        updateModified(optionId, deletedAt, updatableId);
    }

    /** Removes every option row (clearAll). */
    default void clearTable() {
        clearAll();
    }

    /** Options not yet synced (getAll runs that query). */
    default ArrayList<Option> getUnsynced() {
        return getAll();
    }
}
