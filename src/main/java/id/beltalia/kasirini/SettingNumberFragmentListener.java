/*
 * Handles two events for the numbering settings screen. A successful OutletSetting insert queues a
 * UI action on the main-thread executor, and a toolbar click on the help item opens an explanatory
 * alert.
 */
package id.beltalia.kasirini;

import Util.AppExecutors;
import Util.DateUtils;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import id.beltalia.kasirini.model.OutletSetting;

public final class SettingNumberFragmentListener implements OutletSetting.OnInsertListener, Toolbar.OnMenuItemClickListener {
    public final SettingNumberFragment fragment;

    public SettingNumberFragmentListener(SettingNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInsertSuccess() {
        int i = SettingNumberFragment.DEFAULT_MODE;
        SettingNumberFragment fragment = this.fragment;

        // Code 7 selects the UiActionRunnable behaviour; the callback itself does no UI work.
        AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(7, fragment));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int j = SettingNumberFragment.DEFAULT_MODE;
        SettingNumberFragment fragment = this.fragment;

        if (item.getItemId() == R.id.help) {
            // The alert's single button uses a DialogDismissListener built with code 8.
            DateUtils.showAlert(fragment.context, "Penomoran transaksi berguna untuk mencatat nomor transaksi, tiap satu transaksi akan memiliki satu nomor transaksi.\nPenomoran nota berguna untuk mencatat nomor nota, tiap nota yang dicetak akan memiliki nomor nota yang berbeda kecuali salinan\nPenomoran antrian berguna untuk menampilkan nomor antrian(apabila digunakan) sehingga pesanan bisa diselesaikan dengan lebih teratur\n\nKegunaan: Penggunaan nomor berguna untuk mencegah kesalahan, membantu untuk pengecekan, serta mempermudah untuk memproses pesanan.\n", "Mengerti", new DialogDismissListener(8), false);
        }

        // Every other menu item is ignored, yet true is still returned, so every menu click is
        // reported as handled.
        return true;
    }
}
