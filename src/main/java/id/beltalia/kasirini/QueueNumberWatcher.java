/*
 * Text watcher for the queue number pattern field: on each text change it passes the new text to
 * the fragment's textChangeQueue, which refreshes that field's preview, while the before and after
 * callbacks do nothing.
 */
package id.beltalia.kasirini;

import android.text.Editable;
import android.text.TextWatcher;

public final class QueueNumberWatcher implements TextWatcher {
  public final SettingNumberFragment fragment;

  public QueueNumberWatcher(SettingNumberFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    fragment.textChangeQueue(text);
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
