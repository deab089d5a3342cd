package app.report2;

/**
 * Soft-deletes one promo_fixed_price row, for PromoFixedPriceDaoImpl.markDeleted: five
 * placeholders bound by position with the id last, as the soft-delete statement of every other
 * synced table does.
 */
public final class PromoFixedPriceTouchStatement extends m1.s_2 {
    public PromoFixedPriceTouchStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE promo_fixed_price SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }
}
