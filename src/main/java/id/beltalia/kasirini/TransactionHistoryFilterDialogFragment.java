/*
 * Lets the user pick either one date or a start-to-end range for filtering transaction history,
 * and returns the choice to the parent as epoch days. onAttach keeps the context for the date
 * pickers, onCreate turns the START_DATE and END_DATE arguments into startDate and endDate, and
 * onCreateView fills the text fields from them. Each picker writes its date when it is confirmed,
 * and saveButton posts both dates as a fragment result keyed
 * TransactionHistoryFilterDialogFragment, then dismisses. The arguments and the result share one
 * convention: 0 means no date, which is shown as all time.
 */
package id.beltalia.kasirini;

import Util.AppExecutors;
import Util.DateUtils;
import Util.DateUtils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import java.time.LocalDate;

public class TransactionHistoryFilterDialogFragment extends DialogFragment {

    @BindView(R.id.date_container)
    public TextInputLayout dateContainer;

    @BindView(R.id.date_range_container)
    public View dateRangeContainer;

    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;

    @BindView(R.id.date)
    public EditText etDate;

    @BindView(R.id.date_start)
    public EditText etStartDate;

    @BindView(R.id.date_end)
    public EditText etEndDate;

    public final LocalDate today = LocalDate.now();
    public Unbinder unbinder;
    public Context context;
    /**
     * Null means no date. onCreate and the all-time branch of onCreateView always set both of
     * these to null together.
     */
    public LocalDate startDate;
    public LocalDate endDate;

    /**
     * Marks a missing date in the argument and result bundles: null is written as 0, and a 0 read
     * back becomes null.
     */
    public static final int DEFAULT_VALUE = 0;

    public TransactionHistoryFilterDialogFragment() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // ColorDrawable(0) is fully transparent, so the window draws no background of its own
        // behind the layout.
        Util.StaticHelpers.requestDialogFeature(dialog, STYLE_NO_TITLE).setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_transaction_history_filter_dialog, container, false);
        // Every @BindView field stays null until this call, so it must run before the switch and
        // the text fields are used.
        unbinder = ButterKnife.bind(this, root);
        
        switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 27));

        dateContainer.setEndIconOnClickListener(v -> {
            setDate();
        });
        
        // Set initial state based on existing dates
        if (startDate != null && endDate != null) {
            // If start and end dates are the same, it's a single date selection
            if (startDate.isEqual(endDate)) {
                switchUseRange.setChecked(false);
                etDate.setText(DateUtils.formatLocalDate(startDate));
            } else {
                switchUseRange.setChecked(true);
                // In range mode the single-date field still shows a value, today's date rather
                // than either end of the range.
                etDate.setText(DateUtils.formatLocalDate(LocalDate.now()));
            }
            // The range fields are filled in both modes, so a loaded single day shows as both the
            // start and the end.
            etStartDate.setText(DateUtils.formatLocalDate(startDate));
            etEndDate.setText(DateUtils.formatLocalDate(endDate));
        } else {
            // If no date is selected, default to "Semua Waktu"
            switchUseRange.setChecked(false);
            etDate.setText("Semua Waktu");
            // Reset the dates to null to explicitly represent "Semua Waktu"
            startDate = null;
            endDate = null;
            // Also update the range date fields if they would be shown
            etStartDate.setText("Semua Waktu");
            etEndDate.setText("Semua Waktu");
        }
        
        return root;
    }

    @OnClick(R.id.date)
    public void setDate() {
        DatePickerDialog.OnDateSetListener dpdsl = (dp, year, month, dayOfMonth) -> {
            // DatePickerDialog reports a zero-based month, so picking March gives month 2 and
            // LocalDate.of receives 3.
            startDate = LocalDate.of(year, month + 1, dayOfMonth);
            
            // If we're not in date range mode, also set the end date to the same value
            if (!switchUseRange.isChecked()) {
                endDate = startDate;
            }
            
            // Update all date fields with the selected date
            etDate.setText(DateUtils.formatLocalDate(startDate));
            etStartDate.setText(DateUtils.formatLocalDate(startDate));
            // In range mode endDate is left as it was, so the end field shows its previous value
            // while the start field shows the new date.
            etEndDate.setText(DateUtils.formatLocalDate(endDate));
        };

        // The picker opens on startDate, or on today when none is set, with the month shifted back
        // to zero-based: March (3) is passed as 2.
        int year = startDate == null ? today.getYear() : startDate.getYear();
        int month = startDate == null ? today.getMonthValue() - 1 : startDate.getMonthValue() - 1;
        int dayOfMonth = startDate == null ? today.getDayOfMonth() : startDate.getDayOfMonth();
        new DatePickerDialog(context, dpdsl, year, month, dayOfMonth).show();
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        DatePickerDialog.OnDateSetListener dpdsl = (dp, year, month, dayOfMonth) -> {
            // Only startDate and its own field change here; the single-date field and endDate are
            // left as they were.
            startDate = LocalDate.of(year, month + 1, dayOfMonth);
            etStartDate.setText(DateUtils.formatLocalDate(startDate));
        };

        int year = startDate == null ? today.getYear() : startDate.getYear();
        int month = startDate == null ? today.getMonthValue() - 1 : startDate.getMonthValue() - 1;
        int dayOfMonth = startDate == null ? today.getDayOfMonth() : startDate.getDayOfMonth();
        new DatePickerDialog(context, dpdsl, year, month, dayOfMonth).show();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        DatePickerDialog.OnDateSetListener dpdsl = (dp, year, month, dayOfMonth) -> {
            endDate = LocalDate.of(year, month + 1, dayOfMonth);
            etEndDate.setText(DateUtils.formatLocalDate(endDate));
        };

        int year = endDate == null ? today.getYear() : endDate.getYear();
        int month = endDate == null ? today.getMonthValue() - 1 : endDate.getMonthValue() - 1;
        int dayOfMonth = endDate == null ? today.getDayOfMonth() : endDate.getDayOfMonth();
        new DatePickerDialog(context, dpdsl, year, month, dayOfMonth).show();
    }

    @OnClick(R.id.save_button)
    public void saveButton() {
        Bundle result = new Bundle();
        // A null date becomes 0, which onCreate treats as all time; otherwise the count of days
        // since the epoch is sent.
        result.putLong("START_DATE", startDate == null ? DEFAULT_VALUE : startDate.toEpochDay());
        result.putLong("END_DATE", endDate == null ? DEFAULT_VALUE : endDate.toEpochDay());
        Log.d("HALO HIS", startDate == null ? "NULL" : startDate.toString());
        // The bundle is read by a listener registered under this key on the parent
        // FragmentManager.
        getParentFragmentManager().setFragmentResult("TransactionHistoryFilterDialogFragment", result);

        // The result is set before dismissal is queued, so it is not lost when the dialog closes.
        AppExecutors.getInstance().mainThread.execute(this::dismiss);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            long start = getArguments().getLong("START_DATE");
            long end = getArguments().getLong("END_DATE");
            // If either bound is 0, both are dropped: START_DATE 19000 with END_DATE 0 gives all
            // time, not an open-ended range. A missing key also reads as 0 from getLong.
            if (start == DEFAULT_VALUE || end == DEFAULT_VALUE) {
                startDate = null;
                endDate = null;
            } else {
                startDate = LocalDate.ofEpochDay(start);
                endDate = LocalDate.ofEpochDay(end);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws IllegalStateException, so this must pair with exactly one bind in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();
        
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        
        // Phones use the full screen width and tablets a fixed width resource; the height wraps
        // the content either way.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            // Phone layout - match parent width
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        } else {
            // Tablet layout - use tablet dimension
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        }
    }
}
