/*
 * Bottom-sheet dialog where an amount is entered for each income line before a shift is ended. The
 * adapter shows incomeLabels and writes each edited amount back into incomeValues. endShift checks
 * those values and then runs the end-shift work on the disk executor. The shift id comes from the
 * "ID" argument; without it, endShift only shows an error toast. The host context must implement
 * EndShiftListener.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.fragment.violation.UiTaskRunnable;
import id.beltalia.kasirini.adapter.PaymentMethodAmountAdapter;

import java.util.ArrayList;

public class EndShiftDialogFragment 
		extends BottomSheetDialogFragment
{
	public static final int DEFAULT_VALUE = 0;
	public Context context;
	public String shiftId;

	/**
	 * Both lists are handed to the adapter; incomeValues is updated by row position in
	 * onAmountChanged.
	 */
	public final ArrayList incomeLabels = new ArrayList<>();
	public final ArrayList<Long> incomeValues = new ArrayList<>();

	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.et_note) public EditText etNote;
	@BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
	public PaymentMethodAmountAdapter adapter;

	public Unbinder unbinder;

	public EndShiftListener listener;

	/* Life Cycle */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// shiftId stays null when no arguments or no "ID" entry are given.
		if (args != null) shiftId = args.getString("ID");
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View view = layoutInflater.inflate(R.layout.fragment_end_shift_dialog, viewGroup, false);
		unbinder = ButterKnife.bind(this, view);

		adapter = new PaymentMethodAmountAdapter(incomeLabels, incomeValues, new PaymentMethodAmountAdapter.PaymentMethodAmountListener() {
			@Override
			public void onItemClick() {

			}

			@Override
			public void onAmountChanged(int position, Long amount) {
				// Replaces the value at the edited row. The entry must already exist, or
				// ArrayList.set throws IndexOutOfBoundsException.
				incomeValues.set(position, amount);
			}
		});

		LinearLayoutManager llmItem = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(llmItem);
		CommonUtils.setDefaultItemAnimator(recyclerView);
		recyclerView.setAdapter(adapter);

		// The load task runs off the main thread with this fragment and the database.
		UiTaskRunnable task = new UiTaskRunnable(this, 13, AppDatabase.getInstance(context));
		AppExecutors.getInstance().diskIO.execute(task);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Window window = getDialog().getWindow();
		// Sets the animation style on the dialog's window.
		window.getAttributes().windowAnimations = R.style.DialogAnimation;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// A transparent window background lets the layout's own background show through.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setOnShowListener(new EndShiftDialogExpander(this));
		return dialog;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// Throws ClassCastException if the host does not implement EndShiftListener.
		this.listener = (EndShiftListener) context;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/* Event Handler */
	@OnClick(R.id.end_shift)
	public void endShift() {
		if (!isAdded()) return;
		
		// allProvided becomes true only when shiftId is set, and the loop can then reset it; an
		// empty incomeValues list therefore passes.
		boolean allProvided = false;
		if (shiftId != null) {
			allProvided = true;
			for (Long value : incomeValues) {
				// A null amount stops the check with a toast.
				if (value == null) {
					DateUtils.showToast(context, "Seluruh pendapatan wajib diisi, gunakan 0 jika tidak ada");
					allProvided = false; break;
				}
				else if (String.valueOf(value).length() > 12) {
					// The limit counts characters of the decimal string, sign included:
					// 999,999,999,999 has 12 and passes, while 1,000,000,000,000 has 13 and is
					// rejected.
					DateUtils.showToast(context, "Seluruh pendapatan terlalu besar, gunakan 0 jika tidak ada");
					allProvided = false; break;
				}
			}

		}
		else DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");

		if (!allProvided) return;

		// Reached only when shiftId is set and every amount has passed; the end-shift work runs on
		// the disk executor.
		AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(this, 13, AppDatabase.getInstance(context)));
	}

	/* Interface */
	public interface EndShiftListener {
		void onShiftEnded();
	}
}
