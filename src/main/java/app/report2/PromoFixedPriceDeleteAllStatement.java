/*
 * Supplies, through c(), the SQL that removes every promo_fixed_price row with no condition.
 * Unlike the other statements here, it is built from an AppDatabase.
 */
package app.report2;

import app.db.core.s_2;
import Util.AppDatabase;

public final class PromoFixedPriceDeleteAllStatement extends s_2 {
  public PromoFixedPriceDeleteAllStatement(final AppDatabase database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM promo_fixed_price";
    return _query;
  }
}
