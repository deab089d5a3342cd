/*
 * Show listener for the end-shift bottom-sheet dialog: when the dialog appears, it widens the
 * sheet on tablet layouts and opens the sheet fully expanded. It looks up the sheet's FrameLayout
 * by the Material design_bottom_sheet id, so the dialog it receives must be a BottomSheetDialog.
 * On phones the layout params are set back unchanged.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class EndShiftDialogExpander implements DialogInterface.OnShowListener {
    public final EndShiftDialogFragment dialogFragment;

    public EndShiftDialogExpander(EndShiftDialogFragment f) {
        this.dialogFragment = f;
    }

    @Override
    public void onShow(DialogInterface dialog) {
      FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
      BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
      ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
      // Tablets get a fixed dialog width
      if (layoutParams != null && dialogFragment.getResources().getBoolean(R.bool.is_tablet)) {
          layoutParams.width = dialogFragment.getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
      }
      // Setting the params again is what applies the tablet width change to the view.
      bottomSheet.setLayoutParams(layoutParams);
      // 3 = expanded state
      behavior.setState(3);
    }

}
