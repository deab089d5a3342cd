/*
 * Binds ReportMonthlyBestSellerCategoryFragment's views and click targets. The constructor finds
 * every required view in the inflated layout, casts it where the field needs a specific type, and
 * gives six views click listeners that call the matching fragment methods. Those six views are
 * kept in fields so unbind can detach their listeners. unbind nulls all twelve view fields on the
 * fragment and drops the stored views, so nothing keeps the old view tree reachable.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.R;

public class ReportMonthlyBestSellerCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings; null once unbind has run.
     */
    public ReportMonthlyBestSellerCategoryFragment target;

    /**
     * Views that got click listeners, kept only so unbind can remove those listeners.
     */
    public View dateBeforeView;
    public View startDateView;
    public View endDateView;
    public View sortView;
    public View dateView;
    public View dateAfterView;

    @UiThread
    public ReportMonthlyBestSellerCategoryFragment_ViewBinding(final ReportMonthlyBestSellerCategoryFragment target,
                                                               View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from the layout and names the field in the
        // message, so a bad layout fails at bind time.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        // The three date fields are both bound fields and click targets, so one lookup serves the
        // cast and the listener.
        view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        // Each listener gets the fragment itself and forwards the click to one method on it.
        view.setOnClickListener(new SetDateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new SetStartDateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new SetEndDateClickListener(target));
        // The remaining three buttons are click targets only and have no field on the fragment.
        view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
        sortView = view;
        view.setOnClickListener(new OpenSortDialogClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeView = view;
        view.setOnClickListener(new SetDateBeforeClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterView = view;
        view.setOnClickListener(new SetDateAfterClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportMonthlyBestSellerCategoryFragment target = this.target;
        // A second call throws because target is already cleared; the fragment's onDestroyView
        // calls this once for each view it creates.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field stops the fragment from referencing the destroyed views.
        target.recyclerView = null;
        target.emptyView = null;
        target.progress = null;
        target.dateContainer = null;
        target.dateRangeContainer = null;
        target.switchUseRange = null;
        target.typeSpinner = null;
        target.totalUncalculatedContainer = null;
        target.totalUncalculated = null;
        target.etDate = null;
        target.etStartDate = null;
        target.etEndDate = null;

        // Each listener is removed before its view is dropped, so the views no longer reference
        // the fragment.
        dateView.setOnClickListener(null);
        dateView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        dateBeforeView.setOnClickListener(null);
        dateBeforeView = null;
        dateAfterView.setOnClickListener(null);
        dateAfterView = null;
    }
}
