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

  ArrayList getByKeyAndStatus(String key, int status);

  Label getById(String id);

  LabelAndAllItem getWithItems(String id);

  ArrayList getByCompanyAndSearch(String companyId, String search, int status);

  void updateStatus(String id, OffsetDateTime updatedAt, String updatedBy);

  void updateUpdatedAt(String id, OffsetDateTime updatedAt, String updatedBy);

  void updateDeleted(String id, OffsetDateTime updatedAt, String updatedBy);

  void updateSyncStatus(String id, OffsetDateTime updatedAt, String updatedBy);

    void updateProductableLabelDeleted(String id, OffsetDateTime deletedAt, String userId);

    LabelAndAllItem getById2(String id);

    ArrayList<LabelAndCountItem> getByStatus(String name, int page);
}
