/*
 * Handles the sales-type spinner on the POS product screen. It saves or clears the active sales
 * type in user preferences and sets the pager adapter again. It then returns to the page the user
 * was on when that page still exists, and finally notifies the cart.
 */
package id.beltalia.kasirini;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import Util.UserSession;

import id.beltalia.kasirini.model.SalesType;

public final class POSProductSalesTypeListener implements AdapterView.OnItemSelectedListener {

    public final POSProductListFragment fragment;

    public POSProductSalesTypeListener(POSProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Does nothing when the fragment is not added, since both preferences and the pager depend
        // on it.
        if (fragment.isAdded()) {
            // Row 0 removes the stored sales type. Other rows store the id of the SalesType at
            // that position in items.
            if (position != 0) {
                SharedPreferences.Editor editor = UserSession.getUserPreferences(fragment.context).edit();
                editor.putString("ACTIVE_SALES_TYPE", ((SalesType) fragment.items.get(position)).getId());
                editor.apply();
            } else {
                SharedPreferences.Editor editor = UserSession.getUserPreferences(fragment.context).edit();
                editor.remove("ACTIVE_SALES_TYPE");
                editor.apply();
            }
            // The page index is captured before setAdapter so that it can be restored afterwards.
            int currentPosition = fragment.viewPager.getCurrentItem();
            Log.d("FAV POSITION", "" + currentPosition);
            fragment.viewPager.setAdapter(fragment.pagerAdapter);
            // Page 0 and out-of-range pages both end at page 0. For example, page 3 of 5 stays at
            // 3, while page 5 with 5 pages goes to 0.
            if (currentPosition > 0 && currentPosition < fragment.pagerAdapter.getItemCount()) {
                Log.d("FAV POSITION1", "" + currentPosition + fragment.pagerAdapter.getItemCount());
                fragment.viewPager.setCurrentItem(currentPosition, false);
            } else {
                Log.d("FAV POSITION2", "" + currentPosition);
                fragment.viewPager.setCurrentItem(0, false);
            }
            // The cart is told last, after preferences already hold the new type.
            fragment.cartListener.onSalesTypeChanged();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // do nothing
    }
}
