/*
 * When a bottom sheet dialog is shown, this sets the sheet container's height to the display
 * height in pixels and forces the sheet to expanded, so the sheet does not open collapsed at its
 * peek height. Mode 0 works with any BottomSheetDialogFragment. Every other mode casts the
 * fragment to MainMenuMoreFragment and, when the tablet resource flag is set, also fixes the sheet
 * width to a dimension resource.
 */
package id.beltalia.kasirini;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class FullHeightSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialogFragment bottomSheet;
    public final int mode;
    public FullHeightSheetShowListener(BottomSheetDialogFragment bottomSheet, int mode) {
        this.mode = mode;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (mode) {
            case 0: {
                BottomSheetDialogFragment f = bottomSheet;
                // This cast holds only when the fragment's dialog is a BottomSheetDialog;
                // design_bottom_sheet is the container view that dialog's layout provides.
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                // This local FrameLayout shadows the bottomSheet field, so from here the fragment
                // is reached only through f.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(id.beltalia.kasirini.R.id.design_bottom_sheet);
                BottomSheetBehavior b = BottomSheetBehavior.from(bottomSheet);
                ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity)f.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The height is in raw pixels. For example, a display reporting 2340 heightPixels
                // gives a sheet 2340 px tall.
                int height = displayMetrics.heightPixels;
                if (params != null) {
                    params.height = height;
                }
                // Setting the params again makes the view lay out with the new height. Only then
                // is the sheet moved to expanded.
                bottomSheet.setLayoutParams(params);
                // Expanding after resizing opens the sheet at its new full height.
                b.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            }
            default: {
                // Any mode other than 0 lands here, and the cast throws ClassCastException unless
                // the fragment is a MainMenuMoreFragment.
                MainMenuMoreFragment f = (MainMenuMoreFragment) bottomSheet;
                final int DEFAULT_STATE = MainMenuMoreFragment.DEFAULT_STATE;
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(id.beltalia.kasirini.R.id.design_bottom_sheet);
                BottomSheetBehavior b = BottomSheetBehavior.from(bottomSheet);
                ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity)f.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                if (params != null) {
                    // is_tablet is a boolean resource, so its value follows the device
                    // configuration. Only on tablets is the width replaced by the pixel size of
                    // tablet_dialog_width_600; phones keep their existing width.
                    if (f.getResources().getBoolean(id.beltalia.kasirini.R.bool.is_tablet)) {
                        final int TABLET_DIALOG_WIDTH = f.getResources().getDimensionPixelSize(id.beltalia.kasirini.R.dimen.tablet_dialog_width_600);
                        params.width = TABLET_DIALOG_WIDTH;
                    }
                    params.height = height;
                }
                bottomSheet.setLayoutParams(params);
                b.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
