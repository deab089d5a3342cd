/*
 * When the shift cash-flow bottom sheet dialog is shown, it finds the sheet's container view. On
 * tablets it widens the container to a fixed dialog width. It then opens the sheet fully expanded,
 * so it does not start in the collapsed peek state.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShiftCashFlowSheetShowListener implements DialogInterface.OnShowListener {
    public final ShiftCashFlowDialogFragment dialogFragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        FrameLayout layout = (FrameLayout) ((BottomSheetDialog) dialogInterface)
                .findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // The width is changed only when layout params exist and the `is_tablet` boolean resource
        // is true. On phones the sheet keeps its existing width.
        if (layoutParams != null && this.dialogFragment.getResources().getBoolean(R.bool.is_tablet)) {
            layoutParams.width = this.dialogFragment.getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
        }
        layout.setLayoutParams(layoutParams);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED.
        behavior.setState(3);
    }

    public ShiftCashFlowSheetShowListener(ShiftCashFlowDialogFragment shiftCashFlowDialogFragment) {
        this.dialogFragment = shiftCashFlowDialogFragment;
    }
}
