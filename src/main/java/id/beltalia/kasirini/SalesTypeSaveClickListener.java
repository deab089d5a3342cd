/*
 * Runs SalesTypeFormFragment.saveSalesType through Butterknife's DebouncingOnClickListener, whose
 * shared flag ignores further clicks until its posted re-enable runs, so a quick second click does
 * not save again.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SalesTypeSaveClickListener extends DebouncingOnClickListener {
      public final SalesTypeFormFragment fragment;

      public SalesTypeSaveClickListener(SalesTypeFormFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public final void doClick(View v) {
        this.fragment.saveSalesType();
      }
    }
