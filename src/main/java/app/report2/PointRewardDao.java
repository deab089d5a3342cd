/*
 * Declares the stored point-reward operations, from bulk insert and clearing to name search and
 * soft delete. getExchangeableItems adds no logic of its own and passes its offset and points
 * straight to getByMaxPoints, in the same order.
 */
package app.report2;

import id.beltalia.kasirini.model.PointReward;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface PointRewardDao {
  PointReward getById(String id);


  void insertAll(List<PointReward> rewards);



  ArrayList getUnsynced(int limit);


  void deleteAll();

    void update(PointReward... point_reward);

    void softDelete(String id, OffsetDateTime deletedAt, String updatableId);

    ArrayList<PointReward> searchByName(String search, int offset);

    ArrayList<PointReward> getByMaxPoints(int offset, long points);

    /** 30 rewards the customer's points can pay for, cheapest first, skipping offset rows. */
    default ArrayList<PointReward> getExchangeableItems(int offset, long points) {
        return getByMaxPoints(offset, points);
    }
}
