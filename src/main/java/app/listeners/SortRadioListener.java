/*
 * Maps radio-group selections onto a fragment chosen by the mode fixed at construction. Mode 0
 * sets sortType 1 to 4 on a cash-flow report sort dialog. Mode 1 forwards the checked id to the
 * receipt design form fragment's static onTypeChecked. Every other mode sets sortType 1 to 6 on a
 * stock sort dialog. Each branch returns at once, and ids a branch does not list leave sortType
 * unchanged.
 */
package app.listeners;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.R;

public final class SortRadioListener implements RadioGroup.OnCheckedChangeListener {

	// selects which fragment type this listener serves
	public final int mode;
	/**
	 * Must be an instance of the class that mode selects, otherwise the cast throws
	 * ClassCastException.
	 */
	public final Fragment fragment;

	public SortRadioListener(Fragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i) {
		switch (this.mode) {
			case 0: {
				id.beltalia.kasirini.Report.ReportCashFlowSortDialogFragment sortDialogFragment = (id.beltalia.kasirini.Report.ReportCashFlowSortDialogFragment) this.fragment;

				switch (i) {
					case R.id.sort1 :
						sortDialogFragment.sortType = 1;
						return;

					case R.id.sort2 :
						sortDialogFragment.sortType = 2;
						return;

					case R.id.sort3 :
						sortDialogFragment.sortType = 3;
						return;

					case R.id.sort4 :
						sortDialogFragment.sortType = 4;
						return;
					default:
						return;
				}
			}
			case 1 : {
				// Unlike the sort branches, the raw checked id is passed through unchanged.
				id.beltalia.kasirini.SettingReceiptDesignFormFragment.onTypeChecked(
					(id.beltalia.kasirini.SettingReceiptDesignFormFragment) this.fragment,
					i
				);
				return;
			}
			default: {
				id.beltalia.kasirini.StockSortDialogFragment sortDialogFragment2 = (id.beltalia.kasirini.StockSortDialogFragment) this.fragment;

				switch (i) {
					case R.id.sort1 :
						sortDialogFragment2.sortType = 1;
						return;

					case R.id.sort2 :
						sortDialogFragment2.sortType = 2;
						return;

					case R.id.sort3 :
						sortDialogFragment2.sortType = 3;
						return;

					case R.id.sort4 :
						sortDialogFragment2.sortType = 4;
						return;

					// Only the stock dialog handles sort5 and sort6, giving sortType 5 and 6.
					case R.id.sort5 :
						sortDialogFragment2.sortType = 5;
						return;

					case R.id.sort6 : {
						sortDialogFragment2.sortType = 6;
						return;
					}
					default:
						return;
				}
			}
		}
	}
}
