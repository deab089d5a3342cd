/*
 * Dialog that lets the user pick a stock sort type from six radio buttons and returns it through
 * the parent fragment manager's result API. newInstance stores the current type in the arguments,
 * and onCreate reads it into sortType. onCreateView then checks the matching radio button.
 * saveButton publishes sortType under the request key "StockSortDialogFragment".
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import app.listeners.SortRadioListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class StockSortDialogFragment extends DialogFragment {
	@BindView(R.id.sort_group)
	public RadioGroup sortGroup;
	
	public static final int DEFAULT_VALUE = 0;
	/** Key of the chosen sort type in the result bundle. */
	public static final String RESULT_BUNDLE_KEY = "SORT_TYPE";
	public int sortType;
	public Unbinder unbinder;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// The window gets a ColorDrawable of color 0, which is fully transparent.
		Util.StaticHelpers.requestDialogFeature(dialog, 1).setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		WindowManager.LayoutParams layoutParams;
		// Phones get a full-width dialog (-1 is MATCH_PARENT) and tablets get the width from a
		// dimension resource; height is WRAP_CONTENT (-2) in both cases.
		if (!getResources().getBoolean(R.bool.is_tablet)) {
			layoutParams = getDialog().getWindow().getAttributes();
			layoutParams.width = -1;
			layoutParams.height = -2;
		} else {
			layoutParams = getDialog().getWindow().getAttributes();
			layoutParams.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
			layoutParams.height = -2;
		}
		getDialog().getWindow().setAttributes(layoutParams);
	}
	
	@OnClick(R.id.save_button)
	public void saveButton() {
		Bundle result = new Bundle();
		// This key is the same literal as RESULT_BUNDLE_KEY, so a listener that reads with that
		// constant gets this value.
		result.putInt("SORT_TYPE", sortType);
		getParentFragmentManager().setFragmentResult("StockSortDialogFragment", result);
		Util.AppExecutors.getInstance().mainThread.execute(new UiTaskRunnable(8, this));
	}
	
	public static StockSortDialogFragment newInstance(int sortType) {
		StockSortDialogFragment fragment = new StockSortDialogFragment();
		Bundle args = new Bundle();
		args.putInt("SORT_TYPE", sortType);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, sortType keeps its default of 0, and onCreateView then checks no
		// radio button.
		if (getArguments() != null) {
			sortType = getArguments().getInt("SORT_TYPE");
			}
	} 
	
	@Override  	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_stock_sort_dialog, container, false);
		unbinder = ButterKnife.bind(this, rootView); 
		// Only values 1 to 6 select a button; for example, sortType 4 checks sort4, while 0 or 7
		// leaves the group unchecked.
		switch ( (sortType) ) {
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
			case 5: 
				sortGroup.check(R.id.sort5);
				break;
			case 6: 
				sortGroup.check(R.id.sort6);
				break; 
			}
			// The listener is attached after the initial check, so that programmatic check does
			// not reach it.
			sortGroup.setOnCheckedChangeListener(new SortRadioListener(this, 2));
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
	
}
