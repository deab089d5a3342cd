/*
 * Keeps the rounding switch, a bill value and a rounding type, converted to and from JSON through
 * the DateUtils Gson.
 */
package id.beltalia.kasirini.Object;

import Util.DateUtils;

public class Rounding {

    /**
     * These defaults (off, bill 100, type 0) apply when the JSON lacks a key; the meaning of each
     * type number is left to the code that reads it.
     */
    private boolean isActive = false;
    private int bill = 100;
    private int roundingType = 0;

    public static Rounding fromJson(String str) {
        return DateUtils.createGson().fromJson(str, Rounding.class);
    }

    public int getBill() {
        return bill;
    }

    public int getRoundingType() {
        return roundingType;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setBill(int bill) {
        this.bill = bill;
    }

    public void setRoundingType(int roundingType) {
        this.roundingType = roundingType;
    }

    public String toJson() {
        return DateUtils.createGson().toJson(this);
    }

}
