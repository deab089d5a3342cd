package listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.POSMultiPaymentFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;

/**
 * Click listener shared by many screens. Almost
 * every use is the back arrow of a toolbar: a dialog closes, an activity or the activity holding
 * the fragment goes back. Kind 17 on the multi-payment screen is a cash suggestion button and kind
 * 29 on the daily category graph the clear icon of its item field.
 */
public final class NavigationClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The two special kinds also check the target, since screens of other kinds share the
        // numbers for their back arrow.
        if (kind == 17 && target instanceof POSMultiPaymentFragment) {
            POSMultiPaymentFragment.onMoneyButtonClick((POSMultiPaymentFragment) target, view);
        } else if (kind == 29 && target instanceof ReportDailyCategoryGraphFragment) {
            // Back to "all categories" (-2) and reload.
            ReportDailyCategoryGraphFragment fragment = (ReportDailyCategoryGraphFragment) target;
            fragment.itemIndex = -2;
            fragment.loadCategory();
        } else if (target instanceof DialogFragment) {
            ((DialogFragment) target).dismiss();
        } else if (target instanceof Activity) {
            ((Activity) target).onBackPressed();
        } else {
            Activity activity = ((Fragment) target).getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
