/*
 * Serves as the click listener for two different screens: unit list rows and the voucher form's
 * toolbar. Each method casts the stored fragment to its own type, so one instance works only with
 * the screen whose callback it receives.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.adapter.UnitListAdapter;

public final class UnitVoucherListener implements UnitListAdapter.OnUnitClickListener, Toolbar.OnMenuItemClickListener {
	public final Fragment fragment;

	public UnitVoucherListener(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(View view, int i) {
		UnitListFragment unitFragment = (UnitListFragment) fragment;
		int defaultIndex = UnitListFragment.DEFAULT_INDEX;
		unitFragment.getClass();
		int id = view.getId();
		// Tapping the row selects the unit by id, tapping set_default hands the position to a disk
		// task, and other child views are ignored.
		if (id != R.id.container) {
			if (id != R.id.set_default) {
				return;
			}
			AppDatabase database = AppDatabase.getInstance(unitFragment.context);
			AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner2(i, 11, database, unitFragment));
			return;
		}
		unitFragment.listener.onUnitSelected(unitFragment.units.get(i).getId());
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		VoucherFormFragment voucherFragment = (VoucherFormFragment) fragment;
		int none = VoucherFormFragment.NONE;
		voucherFragment.getClass();
		if (menuItem.getItemId() != R.id.delete) {
			return true;
		}
		// Deletion waits on the confirmation dialog's listener.
		DateUtils.showDialogWithCancel(voucherFragment.context, "Hapus voucher ini?", "Hapus", new DeleteConfirmListener(11, voucherFragment), false);
		return true;
	}
}
