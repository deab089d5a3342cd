/*
 * Sends a debounced click on the date field to POSDebtFragment.chooseDueDate, which opens a date
 * picker on the current due date.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChooseDueDateClick extends DebouncingOnClickListener {
      public final POSDebtFragment fragment;

       public ChooseDueDateClick(POSDebtFragment fragment) {
        this.fragment = fragment;
      }

      /**
       * ButterKnife's debouncing base calls doClick for the first click and drops further clicks
       * until the main thread's next pass, so one tap opens one picker.
       */
      @Override
      public void doClick(View p0) {
            fragment.chooseDueDate();
          }
    }
