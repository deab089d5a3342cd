/*
 * Single-entry table list, PointReward, passed to sync by the reward list.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PointRewardTableNames extends ArrayList<String> {
    public PointRewardTableNames() {
        this.add("PointReward");
    }
}
