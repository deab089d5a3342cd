/*
 * Shows a revision form with an amount and a note for one shift, the shift being identified by the
 * ID argument. onCreate reads the shift id, onAttach stores the context and casts it to
 * RevisionListener, and onCreateView binds views, sets up the toolbar and submits a database task
 * on the disk executor. saveRevision checks the shift id and the entered amount and submits an
 * update task only if both pass.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.dispatch2.DispatchClickListener;
import app.report.listeners.FragmentUpdateTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.relation.EndShiftDifferenceAndRelation;

public class ShiftRevisionFragment extends Fragment {

    public static final int DEFAULT_ZERO = 0;

    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.amount_container)
    public TextInputLayout amountContainer;
    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.et_note)
    public EditText etNote;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    public Context context;
    public String shiftId;
    public EndShiftDifferenceAndRelation endShiftDifference;
    public RevisionListener listener;
    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without an ID, shiftId stays null and every save ends in the
        // error toast.
        Bundle bundle = getArguments();
        if (bundle != null) {
            shiftId = bundle.getString("ID");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shift_revision, container, false);
        unbinder = ButterKnife.bind(this, v);

        toolbar.setTitle("Revisi Pendapatan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new DispatchClickListener(16, this));

        Toast toast = DateUtils.toast;
        // The amount field gets its text watcher before any value is read from it in saveRevision.
        MiscUtils.addTextWatcher(etAmount);

        AppDatabase db = AppDatabase.getInstance(context);
        // Database work goes to the disk I/O executor instead of the main thread; the task
        // receives this fragment, db and the code 28.
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, db, 28));

        return v;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement RevisionListener, otherwise this cast throws ClassCastException
        // during attach.
        listener = (RevisionListener) context;
    }

    @OnClick(R.id.save_button)
    public void saveRevision() {
        // Clicks are ignored while the fragment is not attached.
        if (isAdded()) {
            boolean isValid = true;
            if (shiftId == null) {
                isValid = false;
                DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            } else {
                // A null result is treated as a missing amount.
                Long amount = DateUtils.getLongOrNull(etAmount);
                if (amount == null) {
                    isValid = false;
                    DateUtils.showToast(context, "Jumlah wajib diisi");
                } else {
                    // The limit counts characters of the decimal value: 999999999999 has 12 and
                    // passes, 1000000000000 has 13 and is rejected; a minus sign counts as one
                    // character.
                    if (String.valueOf(amount).length() > 12) {
                        isValid = false;
                        DateUtils.showToast(context, "Jumlah terlalu besar");
                    }
                }
            }
            // At most one toast is shown per click, and the update task runs only when every check
            // passed.
            if (isValid) {
                AppDatabase db = AppDatabase.getInstance(context);
                AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(this, 12, db));
            }
        }
    }

    /**
     * Implemented by the host activity, as required by the cast in onAttach.
     */
    public interface RevisionListener {
        void onRevisionSaved();
    }
}
