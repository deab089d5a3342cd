/*
 * Connects the fragment's view fields and click handlers to the inflated layout, as the Unbinder
 * that ButterKnife.bind(this, root) in the fragment returns. The constructor looks up each
 * required view by id, casts it to the field's type and sets the fragment field. Views that carry
 * a click method also get one of the small listener classes and are stored here, so unbind can
 * detach them. unbind then clears the fragment fields and those listeners, and may run only once.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

import id.beltalia.kasirini.R;

public class ReportDailyPaymentMethodGraphFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public ReportDailyPaymentMethodGraphFragment target;

    /**
     * Views given a click listener are kept only so unbind can remove it.
     */
    public View itemView;

    public View dateView;

    public View startDateView;

    public View endDateView;

    public View itemBeforeView;

    public View itemAfterView;

    public View dateBeforeView;

    public View dateAfterView;

    /**
     * findRequiredView fails when the layout lacks the id, naming the field and method from the
     * description string; castView checks the view's type in the same way.
     */
    public ReportDailyPaymentMethodGraphFragment_ViewBinding(final ReportDailyPaymentMethodGraphFragment target,
            View source) {
        this.target = target;

        View view;
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.chart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'chart'"), R.id.chart, "field 'chart'", BarChart.class);
        // One lookup can serve both a field and a click method: this view becomes item, is stored
        // in itemView and gets ItemClickListener.
        view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'setItem'");
        target.item = Utils.castView(view, R.id.item, "field 'item'", TextInputEditText.class);
        itemView = view;
        view.setOnClickListener(new ItemClickListener(target));
        target.itemContainer = Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'"), R.id.item_container, "field 'itemContainer'", TextInputLayout.class);
        target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
        target.dateRangeContainer = Utils.findRequiredView(source, R.id.date_range_container, "field 'dateRangeContainer'");
        target.switchUseRange = Utils.castView(Utils.findRequiredView(source, R.id.switch_date_range, "field 'switchUseRange'"), R.id.switch_date_range, "field 'switchUseRange'", SwitchMaterial.class);
        target.typeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'"), R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
        target.totalUncalculatedContainer = Utils.findRequiredView(source, R.id.total_uncalculated_container, "field 'totalUncalculatedContainer'");
        target.totalUncalculated = Utils.castView(Utils.findRequiredView(source, R.id.total_uncalculated, "field 'totalUncalculated'"), R.id.total_uncalculated, "field 'totalUncalculated'", TextView.class);
        view = Utils.findRequiredView(source, R.id.date, "field 'etDate' and method 'setDate'");
        target.etDate = Utils.castView(view, R.id.date, "field 'etDate'", EditText.class);
        dateView = view;
        view.setOnClickListener(new DateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_start, "field 'etStartDate' and method 'setStartDate'");
        target.etStartDate = Utils.castView(view, R.id.date_start, "field 'etStartDate'", EditText.class);
        startDateView = view;
        view.setOnClickListener(new StartDateClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_end, "field 'etEndDate' and method 'setEndDate'");
        target.etEndDate = Utils.castView(view, R.id.date_end, "field 'etEndDate'", EditText.class);
        endDateView = view;
        view.setOnClickListener(new EndDateClickListener(target));
        view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'setItemBefore'");
        target.itemBefore = view;
        itemBeforeView = view;
        view.setOnClickListener(new ItemBeforeClickListener(target));
        view = Utils.findRequiredView(source, R.id.item_after, "field 'itemAfter' and method 'setItemAfter'");
        target.itemAfter = view;
        itemAfterView = view;
        view.setOnClickListener(new ItemAfterClickListener(target));
        target.showTimeButton = Utils.findRequiredView(source, R.id.show_time, "field 'showTimeButton'");
        // date_before and date_after have no fragment field; only their listeners and the stored
        // views are kept.
        view = Utils.findRequiredView(source, R.id.date_before, "method 'setDateBefore'");
        dateBeforeView = view;
        view.setOnClickListener(new DateBeforeClickListener(target));
        view = Utils.findRequiredView(source, R.id.date_after, "method 'setDateAfter'");
        dateAfterView = view;
        view.setOnClickListener(new DateAfterClickListener(target));
    }

    @Override
    public final void unbind() {
        final ReportDailyPaymentMethodGraphFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // From here every fragment view field is null, so fragment code run after onDestroyView
        // must not read them.
        target.progress = null;
        target.chart = null;
        target.item = null;
        target.itemContainer = null;
        target.dateContainer = null;
        target.dateRangeContainer = null;
        target.switchUseRange = null;
        target.typeSpinner = null;
        target.totalUncalculatedContainer = null;
        target.totalUncalculated = null;
        target.etDate = null;
        target.etStartDate = null;
        target.etEndDate = null;
        target.itemBefore = null;
        target.itemAfter = null;
        target.showTimeButton = null;

        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the fragment.
        itemView.setOnClickListener(null);
        itemView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        itemBeforeView.setOnClickListener(null);
        itemBeforeView = null;
        itemAfterView.setOnClickListener(null);
        itemAfterView = null;
        dateBeforeView.setOnClickListener(null);
        dateBeforeView = null;
        dateAfterView.setOnClickListener(null);
        dateAfterView = null;
    }
}
