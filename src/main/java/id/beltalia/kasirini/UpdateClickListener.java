/*
 * Routes a click on the update button to the bound CustomerBookMigrationActivity's updateApp
 * method; the activity is fixed at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class UpdateClickListener extends DebouncingClickListener {
  public final CustomerBookMigrationActivity activity;

  public UpdateClickListener(CustomerBookMigrationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.updateApp();
  }
}
