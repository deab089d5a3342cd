/*
 * Stores whether points are active and the minimum purchase, converting to and from JSON with the
 * DateUtils Gson.
 */
package id.beltalia.kasirini.Object;

import Util.DateUtils;

public class PointSetting {

    /**
     * Defaults, kept for keys absent from the JSON, are inactive with a minimum of 0.
     */
    private boolean isActive = false;
    private long minimumPurchase = 0;

    public static PointSetting fromJson(String str) {
        return DateUtils.createGson().fromJson(str, PointSetting.class);
    }

    public long getMinimumPurchase() {
        return minimumPurchase;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setMinimumPurchase(long minimumPurchase) {
        this.minimumPurchase = minimumPurchase;
    }

    public String toJson() {
        return DateUtils.createGson().toJson(this);
    }
}
