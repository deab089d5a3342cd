/*
 * Background job for the custom promo form: selector 0 upserts the form's promo and any other
 * value marks it deleted, and in both cases the database write finishes before a UI runnable is
 * posted to the main-thread executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.RunnableTask;
import Util.UiActionRunnable;
import Util.UserSession;

public final class PromoCustomSaveTask implements Runnable {
   /**
    * 0 saves; every other value deletes.
    */
   public final int switchingValue;
   public final PromoCustomFormFragment fragment;
   public final AppDatabase database;

   @Override
   public final void run() {
      switch(this.switchingValue) {
      case 0:
         this.savePromo();
         return;
      default:
         this.deletePromo();
      }
   }

   private void deletePromo() {
      // Stamps the deletion with DateUtils.nowWib and the active employee from the session, keyed
      // by the form's promoId.
      this.database.promoDao().markDeleted(this.fragment.promoId, DateUtils.nowWib(), UserSession.getActiveEmployee(this.fragment.context));
      AppExecutors.getInstance().mainThread.execute(new RunnableTask(26, this.fragment));
   }

   private void savePromo() {
      this.database.promoDao().upsert(this.fragment.promoFixedPrice);
      AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(28, this.fragment));
   }

   public PromoCustomSaveTask(PromoCustomFormFragment fragment, AppDatabase database, int switchingValue) {
      this.switchingValue = switchingValue;
      this.fragment = fragment;
      this.database = database;
   }
}
