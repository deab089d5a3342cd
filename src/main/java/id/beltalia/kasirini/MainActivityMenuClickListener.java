package id.beltalia.kasirini;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import Util.CommonUtils;
import Util.AuthManager;
import id.beltalia.kasirini.model.ShiftCashFlow;

/**
 * Main menu click handler. Action 0 opens the shift cash flow dialog, 1 opens BlogActivity, and
 * any other value goes through MenuUtil.validate with CashierModeCodeList.
 */
public final class MainActivityMenuClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainActivityMenuClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Get the transaction
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);

                // Look for a dialog that is already shown
                Fragment prevFragment = activity.getSupportFragmentManager().findFragmentByTag("dialog");

                // If a fragment is already found under the "dialog" tag, the click does nothing,
                // so repeated taps do not stack dialogs.
                if (prevFragment == null) {
                    fragmentTransaction.addToBackStack(null);

                    // Create shift cash flow dialog
                    ShiftCashFlowDialogFragment dialogFragment = new ShiftCashFlowDialogFragment();

                    // Pass type and shift id in bundle
                    Bundle args = new Bundle();
                    args.putInt("type", ShiftCashFlow.CASH_OUT);
                    // activeShift is read without a null check, so this entry needs an open shift.
                    args.putString("SHIFT_ID", activity.activeShift.getId());

                    // Set arguments as bundle
                    dialogFragment.setArguments(args);

                    // Show the dialog
                    dialogFragment.show(fragmentTransaction, "dialog");
                }

                break;
            case 1:
                // Open new activity
                activity.startActivity(new Intent(activity.getApplicationContext(), BlogActivity.class));
                break;
            default:
                AuthManager.validate(
                        activity,
                        activity.getSupportFragmentManager(),
                        new CashierModeCodeList(),
                        100,
                        new MainActivityNavigationListener(activity, 0)
                );
        }
    }

}
