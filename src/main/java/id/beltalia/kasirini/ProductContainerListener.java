/*
 * Serves the product container screen in two roles. It titles each tab from the pager adapter's
 * titles list by position, and it handles toolbar menu clicks by showing a help alert for the help
 * item.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

public final class ProductContainerListener implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener
{
    public final ProductContainerRootFragment fragment;
    public ProductContainerListener(ProductContainerRootFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position)
    {
        // position indexes titles directly, so the list needs at least as many entries as the
        // pager has pages; the entry is cast to CharSequence.
        tab.setText((CharSequence) fragment.pagerAdapter.titles.get(position));
    }
    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        if (item.getItemId() == R.id.help)
        {
            // The alert has a single confirm button backed by a DialogNoOpListener built with 7,
            // and false as its last argument.
            DateUtils.showAlert(fragment.context, "Jenis penjualan adalah jenis transaksi ketika pelanggan memesan. Pelanggan dapat memesan dengan lebih dari satu jenis penjualan.\nContoh: Makan di tempat, bungkus, ojek online, pesan antar.\n\nKegunaan: Kamu bisa memisahkan penjualan untuk makan di tempat dan bungkus, kamu juga bisa menggunakan harga yang berbeda apabila diperlukan. Kamu juga bisa melihat laporan untuk tiap jenis penjualanmu.\n", "Mengerti", new DialogNoOpListener(7), false);
        }
        // Returning true reports every menu click as handled, including items other than help.
        return true;
    }
}
