/*
 * Marks one option_item row, found by id, as deleted with isSync 0. The placeholders take
 * deletedAt, updatedAt, updatableId, updatableType, then id.
 */
package app.report2;

public final class OptionItemSoftDeleter extends m1.s_2 {
  public OptionItemSoftDeleter(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "UPDATE option_item SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    return _query;
  }
}
