package app.report2;

import id.beltalia.kasirini.model.ProductableLabel;
import id.beltalia.kasirini.model.label.Label;
import id.beltalia.kasirini.model.label.LabelAndAllItem;
import id.beltalia.kasirini.model.label.LabelItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import id.beltalia.kasirini.model.relation.LabelAndCountItem;

public interface LabelDao {
  /**
   * The list-returning methods use raw ArrayList, so element types are unchecked. The four update
   * methods share one signature, so their arguments alone do not tell the calls apart.
   */
  void insertProductableLabels(List<ProductableLabel> productableLabels);

  void deleteAll();

  void delete(Label... label);

  void deleteItems(LabelItem... labelItems);

  ArrayList getAll();

  ArrayList getByCompany(String companyId);

  ArrayList getByCompanyAndStatus(String companyId, int status);

  Label getById(String id);

  default LabelAndAllItem getWithItems(String id) {
    return getById2(id);
  }

  ArrayList getByCompanyAndSearch(String companyId, String search, int status);

  void updateStatus(String id, OffsetDateTime updatedAt, String updatedBy);

  void updateDeleted(String id, OffsetDateTime updatedAt, String updatedBy);

  void updateSyncStatus(String id, OffsetDateTime updatedAt, String updatedBy);

    void updateProductableLabelDeleted(String id, OffsetDateTime deletedAt, String userId);

    LabelAndAllItem getById2(String id);

    ArrayList<LabelAndCountItem> getByStatus(String name, int page);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    /** Insert or replace (the implementation's delete writes through the insert statement). */
    default void insert(Label label) {
        delete(label);
    }

    /** 30 labels whose name matches, with their item counts, skipping offset rows. */
    default ArrayList<LabelAndCountItem> search(String namePattern, int offset) {
        return getByStatus(namePattern, offset);
    }

    /** 30 items of the label whose name matches, skipping offset rows. */
    default ArrayList searchItems(String labelId, String namePattern, int offset) {
        return getByCompanyAndSearch(labelId, namePattern, offset);
    }

    /** Soft-deletes one label item. */
    default void softDeleteItem(String id, OffsetDateTime deletedAt, String updatableId) {
        updateStatus(id, deletedAt, updatableId);
    }

    /** Soft-deletes the label. */
    default void updateLabel(String id, OffsetDateTime deletedAt, String updatableId) {
        updateDeleted(id, deletedAt, updatableId);
    }

    /** Soft-deletes every item of the label. */
    default void updateLabelItems(String labelId, OffsetDateTime deletedAt, String updatableId) {
        updateSyncStatus(labelId, deletedAt, updatableId);
    }

    /** Label items linked to the product, variant or bundle. */
    default ArrayList getBySalesableId(String productableId) {
        return getByCompany(productableId);
    }

    /** Soft-deletes one product-label link. */
    default void markDeleted(String id, OffsetDateTime deletedAt, String updatableId) {
        updateProductableLabelDeleted(id, deletedAt, updatableId);
    }

    default void insertAll(List<ProductableLabel> productableLabels) {
        insertProductableLabels(productableLabels);
    }

    /** At most one label not yet synced. */
    default ArrayList getUnsynced() {
        return getAll();
    }

    /** Insert or replace (the implementation's deleteItems writes through the insert statement). */
    default void saveItem(LabelItem labelItem) {
        deleteItems(labelItem);
    }
}
