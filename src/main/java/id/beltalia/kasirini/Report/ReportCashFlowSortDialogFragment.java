/*
 * Dialog for choosing how the cash flow report is sorted. onCreate reads the starting sortType
 * from the SORT_TYPE argument. onCreateView checks the matching radio button before attaching
 * SortRadioListener. The save button posts sortType as a fragment result under the key
 * ReportCashFlowSortDialogFragment on the parent fragment manager, so the caller must listen for
 * that key there. onResume sizes the window to suit a phone or a tablet.
 */
package id.beltalia.kasirini.Report;

import Util.AppExecutors;
import Util.StaticHelpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.listeners.SortRadioListener;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.UiActionRunnable2;

public class ReportCashFlowSortDialogFragment extends DialogFragment {
    /**
     * Defaults to 0, which matches no case in onCreateView, so no radio button starts checked.
     */
    public int sortType = ReportCashFlowSortDialogFragment.DEFAULT_SORT;
    public static final int DEFAULT_SORT = 0;
    public Unbinder viewUnbinder;
    @BindView(R.id.sort_group)
    public RadioGroup sortGroup;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout draws on screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams layoutParams;
        // Phones get full width, and tablets get the fixed width from tablet_dialog_width_600;
        // height wraps the content on both.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        getDialog().getWindow().setAttributes(layoutParams);
    }

    @OnClick(R.id.save_button)
    public void saveButton() {
        Bundle result = new Bundle();
        // The result uses the same SORT_TYPE key as the arguments, so the caller can pass the
        // value straight back when it reopens the dialog.
        result.putInt("SORT_TYPE", sortType);
        getParentFragmentManager().setFragmentResult("ReportCashFlowSortDialogFragment", result);

        // Queued on the main-thread executor only after the fragment result has been set.
        AppExecutors.getInstance().mainThread.execute(
                new UiActionRunnable2(16, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 for an absent key, the same value as DEFAULT_SORT.
            sortType = getArguments().getInt("SORT_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_cash_flow_sort_dialog, container, false);
        viewUnbinder = ButterKnife.bind(this, view);

        // Values 1 to 4 check sort1 to sort4. Any other value, including the default 0, leaves the
        // group unchecked.
        switch (sortType) {
            case 1:
                sortGroup.check(R.id.sort1);
                break;
            case 2:
                sortGroup.check(R.id.sort2);
                break;
            case 3:
                sortGroup.check(R.id.sort3);
                break;
            case 4:
                sortGroup.check(R.id.sort4);
                break;
        }

        // The listener is attached after the preset check, so that programmatic check does not
        // reach it.
        sortGroup.setOnCheckedChangeListener(new SortRadioListener(this, 0));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears sortGroup, so nothing may use that field after the view is destroyed.
        viewUnbinder.unbind();
    }
}
