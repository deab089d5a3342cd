/*
 * Sends a debounced click on the next label to POSFavouriteRootFragment.nextPage, which moves the
 * pager forward when a later page exists.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextPageClick extends DebouncingOnClickListener {
      public final POSFavouriteRootFragment fragment;

       public NextPageClick(POSFavouriteRootFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public void doClick(View p0) {
            fragment.nextPage();
          }
    }
