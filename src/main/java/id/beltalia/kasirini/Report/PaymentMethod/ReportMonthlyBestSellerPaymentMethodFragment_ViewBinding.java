/*
 * Looks up each required view by id, casts it where the field needs a concrete type, and stores it
 * in the fragment; six views also get click listeners that call back into the fragment. The
 * constructor must run before the fragment reads any view field. unbind may run only once: a
 * second call throws IllegalStateException because target is already null. findRequiredView throws
 * during construction if an id is missing from the inflated layout.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

/**
 * Binds the fragment's fields and click handlers to ids in the inflated layout. unbind() undoes every
 * binding made here.
 */
public class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    public ReportMonthlyBestSellerPaymentMethodFragment target;

    /**
     * The three date fields are both stored in the fragment and given click listeners; these
     * copies let unbind remove those listeners.
     */
    public View dateView;
    public View startDateView;
    public View endDateView;
    public View sortButton;
    public View dateBeforeButton;
    public View dateAfterButton;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding(ReportMonthlyBestSellerPaymentMethodFragment target, View source) {
        this.target = target;

        // castView checks that the found view has the given class, so a layout with a different
        // widget type at this id fails here.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Fields typed as plain View need no cast.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);

        View view;
        // The same view serves as the etDate field and as the click target for setDate, so one
        // lookup feeds both.
        view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateClickListener(target));

        view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetStartDateClickListener(target));

        view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetEndDateClickListener(target));

        // These buttons are bound only for clicks. They are kept only so unbind() can clear their
        // listeners.
        view = Utils.findRequiredView(source, R.id.sort_button, "method 'openSortDialog'");
        sortButton = view;
        view.setOnClickListener(new ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$OpenSortDialogClickListener(target));

        view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeButton = view;
        view.setOnClickListener(new ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateBeforeClickListener(target));

        view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterButton = view;
        view.setOnClickListener(new ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateAfterClickListener(target));
    }

    @Override
    public final void unbind() {
        // Reading target into a local first lets the null check and the clearing use one value.
        ReportMonthlyBestSellerPaymentMethodFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so any later unbind call throws.
        this.target = null;

        // The view fields are nulled so the fragment no longer holds the destroyed view tree.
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

        // Listeners are removed before the references are dropped, since each listener holds the
        // fragment.
        dateView.setOnClickListener(null);
        dateView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        sortButton.setOnClickListener(null);
        sortButton = null;
        dateBeforeButton.setOnClickListener(null);
        dateBeforeButton = null;
        dateAfterButton.setOnClickListener(null);
        dateAfterButton = null;
    }
}
