/*
 * Toggle-group listener for the point reward form: checking the percentage button shows the
 * maximum discount field, and checking any other button hides it.
 */
package id.beltalia.kasirini;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class PointRewardToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
   public final PointRewardFormFragment fragment;

   @Override
   public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
      final PointRewardFormFragment fragment = this.fragment;
      // Uncheck events change nothing.
      if (isChecked) {
         if (checkedId == R.id.bt_percentage) {
            fragment.maxDiscountContainer.setVisibility(View.VISIBLE);
            // Percentage also unticks allow-multiple; other choices leave that checkbox untouched.
            fragment.cbAllowMultiple.setChecked(false);
         } else {
            fragment.maxDiscountContainer.setVisibility(View.GONE);
         }
      }
   }

   public PointRewardToggleListener(PointRewardFormFragment fragment) {
      this.fragment = fragment;
   }
}
