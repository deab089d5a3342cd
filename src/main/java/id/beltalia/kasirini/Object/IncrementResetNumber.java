/*
 * Holds a running counter, a reset number and the time that reset number was used, and moves all
 * three to and from JSON through the Gson from DateUtils.createGson.
 */
package id.beltalia.kasirini.Object;

import Util.DateUtils;

import java.time.OffsetDateTime;

public class IncrementResetNumber {
    private long incremental;
    private long resetNumber;
    /**
     * Its JSON form depends on how that Gson writes and reads OffsetDateTime.
     */
    private OffsetDateTime resetNumberUsedAt;

    public static IncrementResetNumber fromJson(String str) {
        return DateUtils.createGson().fromJson(str, IncrementResetNumber.class);
    }

    /**
     * Gson uses this constructor, so keys missing from the JSON leave both numbers 0 and the time
     * null.
     */
    public IncrementResetNumber() {

    }

    public IncrementResetNumber(long incremental, long resetNumber, OffsetDateTime resetNumberUsedAt) {
        this.incremental = incremental;
        this.resetNumber = resetNumber;
        this.resetNumberUsedAt = resetNumberUsedAt;
    }

    public long getIncremental() {
        return incremental;
    }

    public long getResetNumber() {
        return resetNumber;
    }

    public OffsetDateTime getResetNumberUsedAt() {
        return resetNumberUsedAt;
    }

    public void setIncremental(long incremental) {
        this.incremental = incremental;
    }

    public void setResetNumber(long resetNumber) {
        this.resetNumber = resetNumber;
    }

    public void setResetNumberUsedAt(OffsetDateTime resetNumberUsedAt) {
        this.resetNumberUsedAt = resetNumberUsedAt;
    }

    public String toJson() {
        return DateUtils.createGson().toJson(this);
    }
}
