/*
 * Flattens a fixed-price promo, together with its product and product variant, into an Android
 * Parcel and rebuilds it from one. The static write and read methods do the real work. Both take a
 * shared FallbackHandler that remembers which objects have already passed through, so a repeated
 * object is sent as just its key and comes back as the same instance. The nested product and
 * variant go through their own wrapper classes with the same handler, and the inherited promo
 * fields are reached through PromoFixedPrice$$PackageHelper accessors. The parcel holds no field
 * names, so write and read must list the fields in the same order with the same types.
 */
package id.beltalia.kasirini.model.relation;

import android.os.Parcel;
import android.os.Parcelable;

import id.beltalia.kasirini.model.Product$$Parcelable;
import id.beltalia.kasirini.model.ProductVariant$$Parcelable;
import id.beltalia.kasirini.model.PromoFixedPrice$$PackageHelper;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import parceling.FallbackHandler;

/**
 * Wraps one relation so it can travel where a Parcelable is expected; getParcel hands the object
 * back after transfer.
 */
public class PromoFixedPriceAndRelation$$Parcelable implements Parcelable, ParcelWrapper<PromoFixedPriceAndRelation> {
    private PromoFixedPriceAndRelation wrappedRelation;

    /**
     * Android uses this to rebuild the wrapper. Each call starts a fresh FallbackHandler, so
     * shared-instance tracking spans only one top-level read, just as writeToParcel starts its own
     * handler.
     */
    public static final Parcelable.Creator<PromoFixedPriceAndRelation$$Parcelable> CREATOR
            = new Parcelable.Creator<PromoFixedPriceAndRelation$$Parcelable>() {
        @Override
        public PromoFixedPriceAndRelation$$Parcelable createFromParcel(Parcel parcel) {
            return new PromoFixedPriceAndRelation$$Parcelable(read(parcel, new FallbackHandler()));
        }

        @Override
        public PromoFixedPriceAndRelation$$Parcelable[] newArray(int size) {
            return new PromoFixedPriceAndRelation$$Parcelable[size];
        }
    };

    /**
     * Stores the given reference without copying it, so later changes to the relation show up in
     * what writeToParcel sends.
     */
    public PromoFixedPriceAndRelation$$Parcelable(PromoFixedPriceAndRelation relation) {
        wrappedRelation = relation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(wrappedRelation, parcel, flags, new FallbackHandler());
    }

    /**
     * If the handler already knows this object, only a back-reference key is written; otherwise a
     * fresh key is written followed by the full field list. Callers embedding this relation in a
     * larger parcel pass their own handler so identities are shared across the whole graph.
     */
    public static void write(PromoFixedPriceAndRelation relation, Parcel parcel, int flags, FallbackHandler identiyFallbackHandler) {
        int identity = identiyFallbackHandler.getKey(relation);
        // The code treats -1 from getKey as "not yet seen"; any other value means this exact
        // object was already written with this handler.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The object is registered before its nested members are written, so a path that leads
            // back to it emits just the key instead of recursing.
            parcel.writeInt(identiyFallbackHandler.add(relation));
            Product$$Parcelable.write(relation.product, parcel, flags, identiyFallbackHandler);
            ProductVariant$$Parcelable.write(relation.productVariant, parcel, flags, identiyFallbackHandler);
            // Booleans go out as 1 or 0 ints, and read treats only 1 as true.
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$validSunday(relation) ? 1 : 0);
            parcel.writeString(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$productVariantId(relation));
            // OffsetDateTime values go through Java serialization, and read casts them back from
            // readSerializable.
            parcel.writeSerializable(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$endDate(relation));
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$isActive(relation) ? 1 : 0);
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$isSync(relation) ? 1 : 0);
            parcel.writeSerializable(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$createdAt(relation));
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$isAllDay(relation) ? 1 : 0);
            parcel.writeString(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$updatableId(relation));
            // price is a long on both sides; changing its type here without changing the matching
            // readLong would shift every later field.
            parcel.writeLong(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$price(relation));
            parcel.writeSerializable(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$startTime(relation));
            parcel.writeString(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$id(relation));
            parcel.writeString(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$nameOnReceipt(relation));
            parcel.writeSerializable(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$updatedAt(relation));
            parcel.writeString(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$productId(relation));
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$validFriday(relation) ? 1 : 0);
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$validWednesday(relation) ? 1 : 0);
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$isEveryday(relation) ? 1 : 0);
            parcel.writeString(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$updatableType(relation));
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$validThursday(relation) ? 1 : 0);
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$validMonday(relation) ? 1 : 0);
            parcel.writeString(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$creatableType(relation));
            parcel.writeSerializable(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$deletedAt(relation));
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$validSaturday(relation) ? 1 : 0);
            parcel.writeInt(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$validTuesday(relation) ? 1 : 0);
            parcel.writeString(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$name(relation));
            parcel.writeString(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$creatableId(relation));
            parcel.writeSerializable(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$endTime(relation));
            // startDate is the last field, and read also stops after it, so any new field must be
            // appended to both methods at matching positions.
            parcel.writeSerializable(PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FG$startDate(relation));
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are inside the written data.
        return 0;
    }

    @Override
    public PromoFixedPriceAndRelation getParcel() {
        return wrappedRelation;
    }

    /**
     * Rebuilds a relation from the parcel, or returns the instance already built for the same key
     * in this handler, so objects shared on the write side stay shared after reading.
     */
    public static PromoFixedPriceAndRelation read(Parcel parcel, FallbackHandler identiyFallbackHandler2) {
        int versionKey = parcel.readInt();
        // A known key is a back-reference: nothing else was written for it, so no fields are read
        // here.
        if (identiyFallbackHandler2.containsKey(versionKey)) {
            // A reserved key marks an object still under construction; read stops with
            // ParcelerRuntimeException rather than return it.
            if (identiyFallbackHandler2.isReserved(versionKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PromoFixedPriceAndRelation) identiyFallbackHandler2.get(versionKey);
        }
        // A slot is reserved and the empty instance stored in it before any nested read, so the
        // handler already holds this object while product and variant are read.
        int identity = identiyFallbackHandler2.reserve();
        PromoFixedPriceAndRelation promoFixedPriceAndRelation = new PromoFixedPriceAndRelation();
        identiyFallbackHandler2.put(identity, promoFixedPriceAndRelation);
        // Product and variant come first, in the same order write used, and share this handler so
        // their own back-references resolve.
        promoFixedPriceAndRelation.product = Product$$Parcelable.read(parcel, identiyFallbackHandler2);
        promoFixedPriceAndRelation.productVariant = ProductVariant$$Parcelable.read(parcel, identiyFallbackHandler2);
        // Example: a stored 1 gives true, while 0 or any other int gives false.
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$validSunday(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$productVariantId(promoFixedPriceAndRelation, parcel.readString());
        // The cast holds only if the writer put an OffsetDateTime or null at this position; a
        // misaligned stream fails here with ClassCastException.
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$endDate(promoFixedPriceAndRelation, (OffsetDateTime) parcel.readSerializable());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$isActive(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$isSync(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$createdAt(promoFixedPriceAndRelation, (OffsetDateTime) parcel.readSerializable());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$isAllDay(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$updatableId(promoFixedPriceAndRelation, parcel.readString());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$price(promoFixedPriceAndRelation, parcel.readLong());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$startTime(promoFixedPriceAndRelation, (OffsetDateTime) parcel.readSerializable());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$id(promoFixedPriceAndRelation, parcel.readString());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$nameOnReceipt(promoFixedPriceAndRelation, parcel.readString());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$updatedAt(promoFixedPriceAndRelation, (OffsetDateTime) parcel.readSerializable());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$productId(promoFixedPriceAndRelation, parcel.readString());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$validFriday(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$validWednesday(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$isEveryday(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$updatableType(promoFixedPriceAndRelation, parcel.readString());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$validThursday(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$validMonday(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$creatableType(promoFixedPriceAndRelation, parcel.readString());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$deletedAt(promoFixedPriceAndRelation, (OffsetDateTime) parcel.readSerializable());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$validSaturday(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$validTuesday(promoFixedPriceAndRelation, parcel.readInt() == 1);
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$name(promoFixedPriceAndRelation, parcel.readString());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$creatableId(promoFixedPriceAndRelation, parcel.readString());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$endTime(promoFixedPriceAndRelation, (OffsetDateTime) parcel.readSerializable());
        PromoFixedPrice$$PackageHelper.accessPromoFixedPrice$FS$startDate(promoFixedPriceAndRelation, (OffsetDateTime) parcel.readSerializable());
        // The finished instance is filed under the key from the stream so later back-references to
        // that key return it.
        identiyFallbackHandler2.put(versionKey, promoFixedPriceAndRelation);
        return promoFixedPriceAndRelation;
    }
}
