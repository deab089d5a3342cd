package id.beltalia.kasirini;

import android.content.DialogInterface;

/**
 * Click handler for the acknowledge button of the why-register alert. It does nothing.
 */
class AcknowledgeListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // Nothing to do; the dialog closes on its own
  }
}
