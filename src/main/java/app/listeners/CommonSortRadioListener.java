/*
 * Routes radio-group selection changes to one of four fragment types, chosen by the mode fixed at
 * construction. Mode 0 maps the sort1 to sort4 button ids to sortType 1 to 4 on a report sort
 * dialog, and any mode other than 0, 1 or 2 does the same on a transaction-history sort dialog.
 * Mode 1 hands the rounding settings fragment to its static syncRoundingMethod. Mode 2 rewrites
 * the subscription fee, price and total labels for a monthly or yearly plan. The fragment must be
 * of the class its mode expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;

public final class CommonSortRadioListener implements RadioGroup.OnCheckedChangeListener {

	// selects which fragment type this listener serves
	public final int mode;
	/**
	 * Cast in onCheckedChanged to whichever class mode selects, so it must agree with mode.
	 */
	public final Fragment fragment;

	public CommonSortRadioListener(Fragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i) {
		switch (this.mode) {
			case 0 : {
				final ReportCommonSortDialogFragment reportCommonSortDialogFragment = (ReportCommonSortDialogFragment) this.fragment;

				// Unrecognized ids fall to default and leave sortType as it was, so the previous
				// choice stays in effect.
				switch (i) {
					case R.id.sort1 :
						reportCommonSortDialogFragment.sortType = 1;
						break;
					case R.id.sort2 :
						reportCommonSortDialogFragment.sortType = 2;
						break;
					case R.id.sort3 :
						reportCommonSortDialogFragment.sortType = 3;
						break;
					case R.id.sort4 :
						reportCommonSortDialogFragment.sortType = 4;
						break;
					default:
						break;
				}

				break;
			}
			case 1 : {
				final id.beltalia.kasirini.SettingRoundingFragment settingRoundingFragment = (id.beltalia.kasirini.SettingRoundingFragment) this.fragment;

				// The checked id is not passed on; only the fragment itself is handed over.
				id.beltalia.kasirini.SettingRoundingFragment.syncRoundingMethod(settingRoundingFragment);
				break;
			}
			case 2 : {
				id.beltalia.kasirini.SettingSubscriptionCashFragment settingSubscriptionCashFragment = (id.beltalia.kasirini.SettingSubscriptionCashFragment) this.fragment;

				switch (i) {
					case R.id.type_month: {
						// Labels are fixed strings; the yearly total of 500.000 is ten times the
						// monthly 50.000.
						settingSubscriptionCashFragment.typeFee.setText("Biaya Bulanan");
						settingSubscriptionCashFragment.typePrice.setText("Rp.50.000 / Bulan");
						settingSubscriptionCashFragment.totalPrice.setText("Rp.50.000");
						break;
					}
					case R.id.type_year: {
						settingSubscriptionCashFragment.typeFee.setText("Biaya Tahunan");
						settingSubscriptionCashFragment.typePrice.setText("Rp.500.000 / Tahun");
						settingSubscriptionCashFragment.totalPrice.setText("Rp.500.000");
						break;
					}
					default:
						break;
				}

				break;
			}
			// Any mode other than 0, 1 or 2, for example 3 or -1, ends up here.
			default: {
				final id.beltalia.kasirini.TransactionHistorySortDialogFragment transactionHistorySortDialogFragment = (id.beltalia.kasirini.TransactionHistorySortDialogFragment) this.fragment;

				switch (i) {
					case R.id.sort1 :
						transactionHistorySortDialogFragment.sortType = 1;
						break;
					case R.id.sort2 :
						transactionHistorySortDialogFragment.sortType = 2;
						break;
					case R.id.sort3 :
						transactionHistorySortDialogFragment.sortType = 3;
						break;
					case R.id.sort4 :
						transactionHistorySortDialogFragment.sortType = 4;
						break;

					default:
						break;
				}

				break;
			}

		}
	}
}
