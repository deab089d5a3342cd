package app.report2;

/**
 * Five placeholders, bound in this order by DiscountDaoImpl.updateDeletedAt.
 */
public final class DiscountSoftDeleteStatement extends m1.s_2 {
  public DiscountSoftDeleteStatement(m1.o_2 db) {
    super(db);
  }

  @Override
  public String c() {
    return "UPDATE discount SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}
