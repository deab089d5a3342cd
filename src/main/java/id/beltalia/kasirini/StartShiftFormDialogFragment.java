/*
 * Dialog form for entering the starting money of a shift. onCreateView inflates the layout, binds
 * the views through ButterKnife and attaches a NumberFormatTextWatcher to the amount field, and
 * onResume then sizes the window for a phone or a tablet. startShift, reached from the start
 * button, validates the amount and queues a ReportUiTask on the disk I/O executor. close only
 * dismisses the dialog.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.NumberFormatTextWatcher;
import app.background.ReportUiTask;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class StartShiftFormDialogFragment extends DialogFragment {

    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_start_money) public EditText etStartMoney;

    public Context context;

    public Unbinder unbinder;
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * DialogShiftStartListener makes that cast throw ClassCastException.
     */
    public DialogShiftStartListener listener;
    public interface DialogShiftStartListener {
        void onShiftStarted();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (DialogShiftStartListener) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_shift_form_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The watcher is attached after ButterKnife.bind, because etStartMoney is null until the
        // binding has filled it.
        etStartMoney.addTextChangedListener((new NumberFormatTextWatcher(etStartMoney)));
        Log.d("TRACEBUG", "2");
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window;
        // Runs in onResume, when getDialog() already has a window. Phones stretch the dialog to
        // the screen width and tablets use the tablet_dialog_width_600 dimension; both wrap their
        // content in height.
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window = getDialog().getWindow();
            window.setAttributes(layoutParams);
        }
        else {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window = getDialog().getWindow();
            window.setAttributes(layoutParams);
        }
        Log.d("TRACEBUG", "3");
    }


    @OnClick(R.id.start_shift) public void startShift() {
        // A click can arrive after the fragment is detached, and the steps below need context and
        // views.
        if(!isAdded()) {
            return;
        }

        // A null result counts as a missing amount and is rejected below.
        Long money = DateUtils.getLongOrNull(etStartMoney);
        boolean validated = true;

        if(money == null) {
            DateUtils.showToast(context, "Uang modal wajib diisi");
            validated = false;
        }
        else if(String.valueOf(money).length() > 12) {
            DateUtils.showToast(context, "Uang modal terlalu besar");
            validated = false;
        }
        else if(money < 0) {
            DateUtils.showToast(context, "Uang modal tidak boleh negatif");
            validated = false;
        }


        if (!validated) {
            return;
        }

        AppDatabase database = AppDatabase.getInstance(context);
        // Only a validated amount gets here. The database work then runs on the disk I/O executor
        // instead of the UI thread, with this fragment and the database handed to ReportUiTask.
        AppExecutors.getInstance().diskIO.execute(new ReportUiTask(this, 25, database));
    }
    @OnClick(R.id.close_button) public void close() {
        dismiss();
    }

    public static final int NO_VALUE = 0;
}
