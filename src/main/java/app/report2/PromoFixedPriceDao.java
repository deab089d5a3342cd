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

    void insert(
            PromoFixedPrice... promoFixedPrice
    );

    void markDeleted(
            String id,
            OffsetDateTime deletedAt,
            String updatableId
    );

    void insertAll(PromoFixedPrice... promoFixedPrice);
}
