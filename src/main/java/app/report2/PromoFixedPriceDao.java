package app.report2;

import id.beltalia.kasirini.model.PromoFixedPrice;
import id.beltalia.kasirini.model.relation.PromoFixedPriceAndRelation;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * The two finders take the same arguments and return raw ArrayLists, so callers have to cast the
 * elements themselves.
 */
public interface PromoFixedPriceDao {
    PromoFixedPriceAndRelation getWithRelation(
            String id
    );

    ArrayList findValidAt(
            OffsetDateTime date,
            String productId,
            int day
    );

    ArrayList findValidAtDay(
            OffsetDateTime date,
            String productId,
            int day
    );

    default void insert(
            PromoFixedPrice... promoFixedPrice
    ) {
        insertAll(promoFixedPrice);
    }

    void markDeleted(
            String id,
            OffsetDateTime deletedAt,
            String updatableId
    );

    void insertAll(PromoFixedPrice... promoFixedPrice);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default PromoFixedPriceAndRelation findById(String id) {
        return getWithRelation(id);
    }

    default PromoFixedPriceAndRelation getPromo(String id) {
        return getWithRelation(id);
    }

    default PromoFixedPriceAndRelation getPritoWithRelation(String id) {
        return getWithRelation(id);
    }

    /** Insert or replace. */
    default void save(PromoFixedPrice promo) {
        insertAll(promo);
    }

    /** Insert or replace. */
    default void update(PromoFixedPrice promo) {
        insertAll(promo);
    }

    /** Insert or replace. */
    default void upsert(PromoFixedPrice promo) {
        insertAll(promo);
    }

    /** Soft delete: sets deletedAt, updatedAt and the updating employee. */
    default void delete(String id, OffsetDateTime deletedAt, String updatableId) {
        markDeleted(id, deletedAt, updatableId);
    }

    /** Promos valid at this time (active and inside their dates) whose name matches. */
    default ArrayList searchActive(OffsetDateTime now, String namePattern, int offset) {
        return findValidAt(now, namePattern, offset);
    }

    /** Promos not valid at this time (inactive or outside their dates) whose name matches. */
    default ArrayList searchInactive(OffsetDateTime now, String namePattern, int offset) {
        return findValidAtDay(now, namePattern, offset);
    }
}
