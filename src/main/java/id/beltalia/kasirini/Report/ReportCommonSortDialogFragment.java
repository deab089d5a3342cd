/*
 * Shows a dialog of radio options for picking a report sort order and hands the choice back
 * through the parent fragment manager. newInstance stores the starting sort type in the arguments,
 * onCreate reads it into sortType, and onCreateView checks the matching radio button and attaches
 * a radio listener that is given this fragment. The save button posts sortType as a fragment
 * result, then queues a UI action on the main thread. onResume sizes the window, and onDestroyView
 * releases the bindings made in onCreateView.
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

import app.listeners.CommonSortRadioListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.UiActionRunnable;

public class ReportCommonSortDialogFragment extends DialogFragment {
    public Unbinder unbinder;

    public static final int DEFAULT_SORT_TYPE = 0;

    @BindView(R.id.sort_group)
    public RadioGroup sortGroup;

    /**
     * Sort code read from the "SORT_TYPE" argument in onCreate and posted by saveButton; it stays
     * 0 if no arguments were set.
     */
    public int sortType;

    public ReportCommonSortDialogFragment() {

    }


    public static ReportCommonSortDialogFragment newInstance(int sortType) {
        ReportCommonSortDialogFragment fragment = new ReportCommonSortDialogFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onCreate and the one written into the result bundle
        // in saveButton.
        args.putInt("SORT_TYPE", sortType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window w = StaticHelpers.requestDialogFeature(dialog, android.view.Window.FEATURE_NO_TITLE);
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sortType = getArguments().getInt("SORT_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_common_sort_dialog,
                container,
                false);
        unbinder = ButterKnife.bind(this, view);

        // Codes 1 to 4 map to sort1 through sort4, so sortType 3 checks sort3, while 0 or any
        // other value leaves the group as the layout inflated it.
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
            default:
                break;
        }

        // The listener is attached only after the initial check, so selecting a button from code
        // above does not fire it.
        sortGroup.setOnCheckedChangeListener(new CommonSortRadioListener(this, 0));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        int new_width;
        int new_height;

        // Phones get width -1 (MATCH_PARENT) and tablets a fixed pixel width from dimens; height
        // is -2 (WRAP_CONTENT) in both cases.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            new_width = -1;
            new_height = -2;

            layoutParams.width = new_width;
            layoutParams.height = new_height;
        } else {
            new_width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            new_height = -2;
            layoutParams.width = new_width;
            layoutParams.height = new_height;
        }
        // Attributes must be reassigned to the window for the new size to take effect.
        window.setAttributes(layoutParams);

    }


    @OnClick(R.id.save_button)
    public void saveButton() {
        Bundle bundle = new Bundle();
        bundle.putInt("SORT_TYPE", sortType);
        // The parent must register a listener under this class-name key, and it reads the value
        // under "SORT_TYPE".
        getParentFragmentManager().setFragmentResult("ReportCommonSortDialogFragment", bundle);
        AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(4, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, and unbinding the same binding a second time
        // throws IllegalStateException.
        unbinder.unbind();
    }
}
