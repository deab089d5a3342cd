/*
 * Sends a debounced click on the previous label to POSFavouriteRootFragment.previousPage, which
 * moves the pager back one page unless it already shows the first.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PreviousPageClick extends DebouncingOnClickListener {
      public final POSFavouriteRootFragment fragment;

       public PreviousPageClick(POSFavouriteRootFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public void doClick(View p0) {
            fragment.previousPage();
          }
    }
