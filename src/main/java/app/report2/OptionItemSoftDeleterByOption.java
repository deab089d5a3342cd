/*
 * Marks every option_item row with the given optionId as deleted and sets isSync to 0. The
 * placeholders take deletedAt, updatedAt, updatableId, updatableType, then optionId.
 */
package app.report2;

public final class OptionItemSoftDeleterByOption extends m1.s_2 {
  public OptionItemSoftDeleterByOption(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "UPDATE option_item SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where optionId = ?";
    return _query;
  }
}
