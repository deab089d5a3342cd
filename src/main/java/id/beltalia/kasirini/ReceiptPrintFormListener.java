/*
 * Handles two events for the receipt print settings form: a fragment result carrying the chosen
 * receipt design, and toolbar menu clicks. A chosen design is stored as the form's receipt and
 * shown by name. The delete item only asks for confirmation and leaves the deletion to the
 * dialog's listener.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import id.beltalia.kasirini.model.Receipt;

import org.parceler.Parcels;

public final class ReceiptPrintFormListener implements androidx.fragment.app.FragmentResultListener, Toolbar.OnMenuItemClickListener {
	public final SettingReceiptPrintFormFragment fragment;

	public ReceiptPrintFormListener(SettingReceiptPrintFormFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFragmentResult(String str, Bundle bundle) {
		int i = SettingReceiptPrintFormFragment.DEFAULT_RECEIPT_TYPE;
		SettingReceiptPrintFormFragment fragment = this.fragment;
		fragment.getClass();
		if (str.equals("ChooseReceiptDesignDialogFragment")) {
			Receipt receipt = (Receipt) Parcels.unwrap(bundle.getParcelable("RECEIPT_DESIGN"));
			// A missing or null parcel leaves the current design unchanged.
			if (receipt != null) {
				fragment.receipt = receipt;
				fragment.tvDesign.setText(receipt.getName());
				fragment.updateShowMoreVisibility();
			}
		}
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		int i = SettingReceiptPrintFormFragment.DEFAULT_RECEIPT_TYPE;
		SettingReceiptPrintFormFragment fragment = this.fragment;
		fragment.getClass();
		if (menuItem.getItemId() != R.id.delete) {
			// Every click is reported as handled, including items other than delete.
			return true;
		}
		DateUtils.showDialogWithCancel(fragment.context, "Hapus pengaturan cetak nota ini?", "Hapus", new DialogClickListener2(fragment, 9), false);
		return true;
	}
}
