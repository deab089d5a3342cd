/*
 * Snap helper for a linear list. It declines to snap while either end item is fully shown.
 * Otherwise it snaps as LinearSnapHelper does.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MainActivity$BlogSnapHelper extends androidx.recyclerview.widget.LinearSnapHelper {
   // No snap target while the list rests on its first or last item
   @Override
   public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
      if (layoutManager instanceof LinearLayoutManager) {
         LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
         // On an empty list, getItemCount() - 1 is -1, which equals the no-position result of
         // findLastCompletelyVisibleItemPosition, so null is returned.
         if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
               || linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
            return null;
         }
      }

      return super.findSnapView(layoutManager);
   }
}
