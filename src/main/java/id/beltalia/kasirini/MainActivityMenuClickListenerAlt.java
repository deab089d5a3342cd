/*
 * Handles clicks on main menu entries. Action 0 shows the end-shift dialog for the active shift, 1
 * logs the employee out, and 2 opens the manual book. Any other action goes through
 * AuthManager.validate with PresetCodeList, a request code of 200 and a MainActivityActionHandler.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import Util.CommonUtils;
import Util.AuthManager;

public final class MainActivityMenuClickListenerAlt implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainActivityMenuClickListenerAlt(final MainActivity activity, final int action) {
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

                // The "dialog" tag check stops a quick second tap from stacking another dialog on
                // top of one that is already showing.
                if (prevFragment == null) {
                    // With this back stack entry, closing the dialog pops the entry.
                    fragmentTransaction.addToBackStack(null);

                    // Create end shift dialog
                    EndShiftDialogFragment dialogFragment = new EndShiftDialogFragment();

                    // Pass shift id in bundle
                    Bundle args = new Bundle();
                    // activeShift must be non-null here, or the click throws before any dialog is
                    // shown.
                    args.putString("ID", activity.activeShift.getId());

                    // Set arguments as bundle
                    dialogFragment.setArguments(args);

                    // Show the dialog
                    dialogFragment.show(fragmentTransaction, "dialog");
                }

                break;
            case 1:
                activity.logoutEmployee();
                break;
            case 2:
                // Open new activity
                activity.startActivity(new Intent(activity.getApplicationContext(), ManualBookActivity.class));
                break;
            default:
                AuthManager.validate(
                        activity,
                        activity.getSupportFragmentManager(),
                        new PresetCodeList(),
                        200,
                        new MainActivityActionHandler(activity, 2)
                );
        }
    }

}
