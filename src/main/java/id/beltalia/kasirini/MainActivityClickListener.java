/*
 * Handles clicks for MainActivity, with type choosing one of three actions. Code 0 opens
 * ShiftCashFlowDialogFragment for cash in on the active shift. Code 1 runs an authorization check
 * whose outcome goes to MainActivityNavListener with code 0. Any other code opens
 * SettingEmployeeActivity.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.model.ShiftCashFlow;

public final class MainActivityClickListener implements View.OnClickListener{
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                FragmentManager fm = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = Util.CommonUtils.createTransaction(fm, fm);

                // If a fragment tagged "dialog" is already present, nothing is shown and the
                // transaction is left uncommitted, so repeated clicks do not stack dialogs.
                Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev == null) {
                    // show commits this transaction, so the dialog is recorded on the back stack
                    // and Back can remove it.
                    transaction.addToBackStack(null);
                    // Create and show the dialog.
                    ShiftCashFlowDialogFragment newFragment = new ShiftCashFlowDialogFragment();
                    Bundle args = new Bundle();
                    args.putInt("type", ShiftCashFlow.CASH_IN);
                    // activeShift must be non-null here, since its id is read without a check.
                    args.putString("SHIFT_ID", activity.activeShift.getId());
                    newFragment.setArguments(args);
                    newFragment.show(transaction, "dialog");
                }
                break;
            }
            case 1: {
                // The preset list and the value 200 are passed to the authorization manager
                // unchanged.
                Util.AuthManager.validate(activity, activity.getSupportFragmentManager(), new PresetCodeListB(), 200
                    , new MainActivityNavListener(activity, 0));
                break;
            }
            default: {
                Intent myIntent = new Intent(activity.getApplicationContext(), SettingEmployeeActivity.class);
                activity.startActivity(myIntent);
                break;
            }
        }
    }
}
