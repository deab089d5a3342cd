package app.report2;

import id.beltalia.kasirini.model.PointReward;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface PointRewardDao {
  PointReward getById(String id);

  void insert(PointReward... rewards);

  void insertAll(List<PointReward> rewards);

  void updateUpdatedAt(String id, OffsetDateTime updatedAt, String outletId);

  ArrayList getByCustomerId(String customerId, int limit);

  ArrayList getUnsynced(int limit);

  /**
   * Here updatedAt is an int and limit a long, unlike the int limit in getUnsynced.
   */
  ArrayList getUnsyncedSince(int updatedAt, long limit);

  void deleteAll();

    void update(PointReward... point_reward);

    void softDelete(String id, OffsetDateTime deletedAt, String updatableId);

    ArrayList<PointReward> searchByName(String search, int offset);

    ArrayList<PointReward> getByMaxPoints(int offset, long points);
}
