/*
 * Exposes every package-private field of PromoFixedPrice through public static methods, one reader
 * and one writer per field, so code outside the package can get or set the raw field. Readers
 * return the field exactly as stored. Writers assign the argument directly, with no check or
 * conversion. Each method takes the target object as its first argument, and the class keeps no
 * state of its own.
 */
package id.beltalia.kasirini.model;

import java.time.OffsetDateTime;

/**
 * Has only static members and no fields, so every effect of a call lands on the PromoFixedPrice
 * passed in.
 */
public class PromoFixedPrice$$PackageHelper {
    /**
     * Readers are named after the field they return. A null p throws NullPointerException as soon
     * as the field is dereferenced, and the same holds for every writer below.
     */
    public static String accessPromoFixedPrice$FG$creatableId(PromoFixedPrice p) {
        return p.creatableId;
    }

    public static String accessPromoFixedPrice$FG$creatableType(PromoFixedPrice p) {
        return p.creatableType;
    }

    public static OffsetDateTime accessPromoFixedPrice$FG$createdAt(PromoFixedPrice p) {
        return p.createdAt;
    }

    public static OffsetDateTime accessPromoFixedPrice$FG$deletedAt(PromoFixedPrice p) {
        return p.deletedAt;
    }

    /**
     * The date and time bounds are four separate OffsetDateTime fields that the model leaves null
     * by default, so these readers can return null unless something has assigned them.
     */
    public static OffsetDateTime accessPromoFixedPrice$FG$endDate(PromoFixedPrice p) {
        return p.endDate;
    }

    public static OffsetDateTime accessPromoFixedPrice$FG$endTime(PromoFixedPrice p) {
        return p.endTime;
    }

    /**
     * The model starts id as a random UUID string, so this returns that generated value unless a
     * writer, setter or parcel read has replaced it.
     */
    public static String accessPromoFixedPrice$FG$id(PromoFixedPrice p) {
        return p.id;
    }

    /**
     * isActive, isAllDay, isEveryday and isSync start true on a new model object, while the seven
     * valid-day flags start false.
     */
    public static boolean accessPromoFixedPrice$FG$isActive(PromoFixedPrice p) {
        return p.isActive;
    }

    public static boolean accessPromoFixedPrice$FG$isAllDay(PromoFixedPrice p) {
        return p.isAllDay;
    }

    public static boolean accessPromoFixedPrice$FG$isEveryday(PromoFixedPrice p) {
        return p.isEveryday;
    }

    public static boolean accessPromoFixedPrice$FG$isSync(PromoFixedPrice p) {
        return p.isSync;
    }

    public static String accessPromoFixedPrice$FG$name(PromoFixedPrice p) {
        return p.name;
    }

    public static String accessPromoFixedPrice$FG$nameOnReceipt(PromoFixedPrice p) {
        return p.nameOnReceipt;
    }

    /**
     * Returns the full 64-bit value last assigned, or 0 on an object that was never given a price.
     */
    public static long accessPromoFixedPrice$FG$price(PromoFixedPrice p) {
        return p.price;
    }

    public static String accessPromoFixedPrice$FG$productId(PromoFixedPrice p) {
        return p.productId;
    }

    public static String accessPromoFixedPrice$FG$productVariantId(PromoFixedPrice p) {
        return p.productVariantId;
    }

    public static OffsetDateTime accessPromoFixedPrice$FG$startDate(PromoFixedPrice p) {
        return p.startDate;
    }

    public static OffsetDateTime accessPromoFixedPrice$FG$startTime(PromoFixedPrice p) {
        return p.startTime;
    }

    public static String accessPromoFixedPrice$FG$updatableId(PromoFixedPrice p) {
        return p.updatableId;
    }

    public static String accessPromoFixedPrice$FG$updatableType(PromoFixedPrice p) {
        return p.updatableType;
    }

    public static OffsetDateTime accessPromoFixedPrice$FG$updatedAt(PromoFixedPrice p) {
        return p.updatedAt;
    }

    /**
     * Each weekday flag is read on its own. Nothing here combines the flags or checks them against
     * isEveryday.
     */
    public static boolean accessPromoFixedPrice$FG$validFriday(PromoFixedPrice p) {
        return p.validFriday;
    }

    public static boolean accessPromoFixedPrice$FG$validMonday(PromoFixedPrice p) {
        return p.validMonday;
    }

    public static boolean accessPromoFixedPrice$FG$validSaturday(PromoFixedPrice p) {
        return p.validSaturday;
    }

    public static boolean accessPromoFixedPrice$FG$validSunday(PromoFixedPrice p) {
        return p.validSunday;
    }

    public static boolean accessPromoFixedPrice$FG$validThursday(PromoFixedPrice p) {
        return p.validThursday;
    }

    public static boolean accessPromoFixedPrice$FG$validTuesday(PromoFixedPrice p) {
        return p.validTuesday;
    }

    public static boolean accessPromoFixedPrice$FG$validWednesday(PromoFixedPrice p) {
        return p.validWednesday;
    }

    /**
     * Writers assign straight into the field, which has the same effect as the model's own setter,
     * since those setters also just assign.
     */
    public static void accessPromoFixedPrice$FS$creatableId(PromoFixedPrice p, String creatableId) {
        p.creatableId = creatableId;
    }

    public static void accessPromoFixedPrice$FS$creatableType(PromoFixedPrice p, String creatableType) {
        p.creatableType = creatableType;
    }

    public static void accessPromoFixedPrice$FS$createdAt(PromoFixedPrice p, OffsetDateTime createdAt) {
        p.createdAt = createdAt;
    }

    public static void accessPromoFixedPrice$FS$deletedAt(PromoFixedPrice p, OffsetDateTime deletedAt) {
        p.deletedAt = deletedAt;
    }

    public static void accessPromoFixedPrice$FS$endDate(PromoFixedPrice p, OffsetDateTime endDate) {
        p.endDate = endDate;
    }

    public static void accessPromoFixedPrice$FS$endTime(PromoFixedPrice p, OffsetDateTime endTime) {
        p.endTime = endTime;
    }

    /**
     * Replacing id changes what equals and hashCode compare, so an object already held in a
     * hash-based set or map key must be removed before its id is written here and added back
     * afterwards.
     */
    public static void accessPromoFixedPrice$FS$id(PromoFixedPrice p, String id) {
        p.id = id;
    }

    public static void accessPromoFixedPrice$FS$isActive(PromoFixedPrice p, boolean isActive) {
        p.isActive = isActive;
    }

    public static void accessPromoFixedPrice$FS$isAllDay(PromoFixedPrice p, boolean isAllDay) {
        p.isAllDay = isAllDay;
    }

    public static void accessPromoFixedPrice$FS$isEveryday(PromoFixedPrice p, boolean isEveryday) {
        p.isEveryday = isEveryday;
    }

    public static void accessPromoFixedPrice$FS$isSync(PromoFixedPrice p, boolean isSync) {
        p.isSync = isSync;
    }

    public static void accessPromoFixedPrice$FS$name(PromoFixedPrice p, String name) {
        p.name = name;
    }

    public static void accessPromoFixedPrice$FS$nameOnReceipt(PromoFixedPrice p, String nameOnReceipt) {
        p.nameOnReceipt = nameOnReceipt;
    }

    /**
     * Accepts any long, including zero or negative values, without a range check.
     */
    public static void accessPromoFixedPrice$FS$price(PromoFixedPrice p, long price) {
        p.price = price;
    }

    public static void accessPromoFixedPrice$FS$productId(PromoFixedPrice p, String productId) {
        p.productId = productId;
    }

    public static void accessPromoFixedPrice$FS$productVariantId(PromoFixedPrice p, String productVariantId) {
        p.productVariantId = productVariantId;
    }

    public static void accessPromoFixedPrice$FS$startDate(PromoFixedPrice p, OffsetDateTime startDate) {
        p.startDate = startDate;
    }

    public static void accessPromoFixedPrice$FS$startTime(PromoFixedPrice p, OffsetDateTime startTime) {
        p.startTime = startTime;
    }

    public static void accessPromoFixedPrice$FS$updatableId(PromoFixedPrice p, String updatableId) {
        p.updatableId = updatableId;
    }

    public static void accessPromoFixedPrice$FS$updatableType(PromoFixedPrice p, String updatableType) {
        p.updatableType = updatableType;
    }

    public static void accessPromoFixedPrice$FS$updatedAt(PromoFixedPrice p, OffsetDateTime updatedAt) {
        p.updatedAt = updatedAt;
    }

    /**
     * Each weekday flag is written independently. Nothing here keeps the seven flags consistent
     * with each other or with isEveryday.
     */
    public static void accessPromoFixedPrice$FS$validFriday(PromoFixedPrice p, boolean validFriday) {
        p.validFriday = validFriday;
    }

    public static void accessPromoFixedPrice$FS$validMonday(PromoFixedPrice p, boolean validMonday) {
        p.validMonday = validMonday;
    }

    public static void accessPromoFixedPrice$FS$validSaturday(PromoFixedPrice p, boolean validSaturday) {
        p.validSaturday = validSaturday;
    }

    public static void accessPromoFixedPrice$FS$validSunday(PromoFixedPrice p, boolean validSunday) {
        p.validSunday = validSunday;
    }

    public static void accessPromoFixedPrice$FS$validThursday(PromoFixedPrice p, boolean validThursday) {
        p.validThursday = validThursday;
    }

    public static void accessPromoFixedPrice$FS$validTuesday(PromoFixedPrice p, boolean validTuesday) {
        p.validTuesday = validTuesday;
    }

    public static void accessPromoFixedPrice$FS$validWednesday(PromoFixedPrice p, boolean validWednesday) {
        p.validWednesday = validWednesday;
    }
}
