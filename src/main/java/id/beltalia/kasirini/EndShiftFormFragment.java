/*
 * Collects the end-of-shift income for each payment method, checks it, and hands the work to a
 * background task. The labels and amounts lists are shared by reference with
 * PaymentMethodAmountAdapter, so amounts edited in the adapter are written back into amounts by
 * position. onAttach stores the context that the database lookups use, and onCreate reads the
 * shift id from the arguments. onCreateView binds the views, sets up the list and starts a
 * DispatchTask on the disk IO executor. The end-shift button checks shiftId and every amount
 * before starting a UiTaskRunnable on the same executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.DateUtils;
import Util.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.db.core.DispatchTask;
import app.fragment.violation.UiTaskRunnable;
import id.beltalia.kasirini.adapter.PaymentMethodAmountAdapter;

import id.beltalia.kasirini.model.PaymentMethod;

import java.util.ArrayList;

public class EndShiftFormFragment extends Fragment {

    public EndShiftListener listener;
    public static final int DEFAULT_FLAG = 0;
    public static final int EMPLOYEE_KEY = 0;

    /**
     * Index-aligned pair: amounts.get(i) belongs to labels.get(i), and endShift rejects any null
     * entry as an unfilled amount.
     */
    public final ArrayList<PaymentMethod> labels = new ArrayList<>();
    public final ArrayList<Long> amounts = new ArrayList<>();

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.et_note)
    public EditText etNote;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    public String shiftId;

    public Unbinder unbinder;
    /**
     * Set in onAttach, which runs before onCreateView, so the database lookups here and in
     * endShift get a non-null context.
     */
    public Context context;

    public PaymentMethodAmountAdapter incomeAdapter;


    public interface EndShiftListener {
        void onEndShiftConfirmed();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_end_shift_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Akhiri Shift");

        if (!getResources().getBoolean(R.bool.is_tablet))
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        incomeAdapter = new PaymentMethodAmountAdapter(labels, amounts, new PaymentMethodAmountAdapter.PaymentMethodAmountListener() {
            @Override
            public void onItemClick() {

            }

            @Override
            public void onAmountChanged(int position, Long amount) {
                // List.set does not grow the list, so amounts must already hold an entry for every
                // position the adapter shows.
                amounts.set(position, amount);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(incomeAdapter);

        final AppDatabase database = AppDatabase.getInstance(context);
        Util.AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 8, database));

        return view;
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The host activity must implement EndShiftListener, or this cast throws
        // ClassCastException.
        listener = (EndShiftListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments or no "ID" entry, shiftId stays null and endShift only shows an error
        // toast.
        if (args != null)
            shiftId = args.getString("ID");
    }


    @Override
    public final void onStart() {
        super.onStart();
    }

    @OnClick(R.id.end_shift)
    public void endShift() {
        // Ignores clicks that arrive after the fragment is detached from its activity.
        if (!isAdded())
            return;

        boolean isError = false;
        String errorMessage = null;

        if (shiftId == null) {
            isError = true;
            errorMessage = "Terjadi kesalahan, silakan coba lagi";
        } else {
            for (Long amount : amounts) {
                if (amount == null) {
                    isError = true;
                    errorMessage = "Seluruh pendapatan wajib diisi, gunakan 0 jika tidak ada";
                    break;
                } else if (String.valueOf(amount).length() > 12) {
                    isError = true;
                    errorMessage = "Seluruh pendapatan terlalu besar, gunakan 0 jika tidak ada";
                    break;
                }
            }
        }

        if (isError) {
            DateUtils.showToast(context, errorMessage);
            return;
        }

        AppDatabase database = AppDatabase.getInstance(context);
        // Reached only when shiftId is set and every amount is non-null and short enough.
        Util.AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 14, database));
    }
}
