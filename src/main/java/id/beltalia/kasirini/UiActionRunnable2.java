/*
 * Collects small follow-up steps for many screens in one Runnable. The int type picks a case, and
 * that case casts target to the screen it expects, then updates the screen's views, listener or
 * back stack. Types 0 to 27 each have their own case, and any other value falls to the voucher
 * form branch. Most cases first check isAdded and skip a fragment detached since the work was
 * queued; cases 1, 2, 4, 21 and 22 act without that check.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.Report.ReportCashFlowSortDialogFragment;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Transaction;

import java.util.ArrayList;

/**
 * Runs one of several UI actions on the given target; the type selects the action.
 */
public final class UiActionRunnable2 implements Runnable {
   /**
    * Values 0 to 27 select their own case; every other value, negatives included, runs the default
    * VoucherFormFragment branch.
    */
   public final int type;
   /**
    * Untyped on purpose of the switch: each case casts it to the class its type expects, so a
    * mismatched type and target pair throws ClassCastException in run().
    */
   public final Object target;

   public UiActionRunnable2(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(type) {
         // Reloads the favourite products first and then tells the listener, so the listener is
         // called after loadProducts returns.
         case 0: {
            POSFavouriteProductFragment fragment = (POSFavouriteProductFragment)this.target;
            if (fragment.isAdded()) {
               fragment.loadProducts();
               fragment.listener.onProductsChanged();
            }

            return;
         }
         case 1: {
            POSOtherBarcodeModeFragment fragment = (POSOtherBarcodeModeFragment)this.target;
            // Releasing and then nulling the generator makes this repeatable: a second run finds
            // null and releases nothing twice.
            if (fragment.toneGenerator != null) {
               fragment.toneGenerator.release();
               fragment.toneGenerator = null;
            }

            return;
         }
         case 2: {
            POSOtherCashRegisterModeFragment fragment = (POSOtherCashRegisterModeFragment)this.target;
            // Same release-once pattern as case 1, for the cash register mode fragment's tone
            // generator.
            if (fragment.toneGenerator != null) {
               fragment.toneGenerator.release();
               fragment.toneGenerator = null;
            }

            return;
         }
         case 3: {
            POSPaymentFragment fragment = (POSPaymentFragment)this.target;
            if (fragment.isAdded()) {
               // One name slot per payment method. An empty list gives an empty adapter, and
               // defaultIndex stays 0.
               String[] names = new String[fragment.paymentMethods.size()];
               int index = 0;
               int defaultIndex = 0;

               // The break at the end means this body runs exactly once; the loop only wraps a
               // single pass.
               while(true) {
                  // Fills names in list order and remembers the last method flagged default. For
                  // example, [Tunai, QRIS(default)] gives names [Tunai, QRIS] and defaultIndex 1.
                  // If none is flagged, the first entry is selected.
                  for(ArrayList methods = fragment.paymentMethods; index < methods.size(); ++index) {
                     names[index] = ((PaymentMethod)methods.get(index)).getName();
                     if (((PaymentMethod)methods.get(index)).isDefault()) {
                        defaultIndex = index;
                     }
                  }

                  ArrayAdapter adapter = new ArrayAdapter(fragment.context, R.layout.spinner_default_item4, names);
                  adapter.setDropDownViewResource(R.layout.spinner_default_item4);
                  fragment.paymentMethodSpinner.setAdapter(adapter);
                  // The listener is attached before the default position is selected.
                  fragment.paymentMethodSpinner.setOnItemSelectedListener(new PaymentMethodSelectedListener(fragment));
                  fragment.paymentMethodSpinner.setSelection(defaultIndex);
                  Transaction transaction = fragment.transaction;
                  if (transaction != null) {
                     // Both total and grandTotal start from the transaction total before
                     // updateTotals runs. With no transaction, both keep their previous values.
                     fragment.grandTotal = fragment.total = transaction.getTotal();
                     fragment.updateTotals();
                  }
                  break;
               }
            }

            return;
         }
         case 4:
            // Only needs the fragment's context for the toast, so no isAdded check is made.
            DateUtils.showToast(((POSPaymentSuccessful)this.target).context, "Nota telah disimpan ke Gallery");
            return;
         case 5: {
            POSProductDetailFragment fragment = (POSProductDetailFragment)this.target;
            if (fragment.isAdded()) {
               // Binds the item data on this thread, then queues ActionRunnable2 code 27 with the
               // database on the disk I/O executor for the follow-up work.
               fragment.bindItemData();
               AppDatabase database = AppDatabase.getInstance(fragment.context);
               AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(fragment, 27, database));
            }

            return;
         }
         case 6: {
            // Here the target is the fragment's listener object, not the fragment; the fragment is
            // reached through the listener's field.
            PaymentMethodListFragment fragment = ((PaymentMethodListFragment.PaymentMethodFragmentListener)this.target).fragment;
            if (fragment.isAdded()) {
               fragment.refreshData();
            }

            return;
         }
         case 7: {
            PhoneVerificationMethod method = (PhoneVerificationMethod)this.target;
            if (method.isAdded()) {
               method.dismiss();
            }

            return;
         }
         case 8: {
            PointCustomFormFragment fragment = (PointCustomFormFragment)this.target;
            if (fragment.isAdded()) {
               // Hands the fragment's own mode back to its listener, so the receiver can tell
               // which form mode was submitted.
               fragment.listener.onFormSubmitted(fragment.mode);
            }

            return;
         }
         case 9: {
            PointFormFragment fragment = (PointFormFragment)this.target;
            if (fragment.isAdded()) {
               // The form is popped from the back stack immediately, before onPointFormSaved is
               // called, so the listener runs with the form already removed.
               fragment.getActivity().getSupportFragmentManager().popBackStackImmediate();
               fragment.listener.onPointFormSaved();
            }

            return;
         }
         case 10: {
            PointRewardFormFragment fragment = (PointRewardFormFragment)this.target;
            if (fragment.isAdded()) {
               fragment.listener.onFormSubmitted(fragment.mode);
            }

            return;
         }
         case 11: {
            PointSettingFormFragment fragment = (PointSettingFormFragment)this.target;
            if (fragment.isAdded()) {
               DateUtils.showToast(fragment.context, "Perubahan berhasil disimpan");
               // Shows the saved toast, then pops the settings form from the parent fragment
               // manager.
               fragment.getParentFragmentManager().popBackStackImmediate();
            }

            return;
         }
         case 12: {
            ProductBundlingListFragment fragment = (ProductBundlingListFragment)this.target;
            if (fragment.isAdded()) {
               // Empties the bundling list in place and notifies the adapter.
               fragment.items.clear();
               fragment.adapter.notifyDataSetChanged();
            }

            return;
         }
         case 13: {
            ProductCategoryForm form = (ProductCategoryForm)this.target;
            if (form.isAdded()) {
               // Fills the name field from form.category, which must already be loaded when this
               // runs.
               form.etName.setText(form.category.getName());
            }

            return;
         }
         case 14: {
            ProductableLabelFormFragment fragment = (ProductableLabelFormFragment)this.target;
            if (fragment.isAdded()) {
               fragment.getParentFragmentManager().popBackStackImmediate();
               DateUtils.showToast(fragment.context, "Berhasil Disimpan");
            }

            return;
         }
         case 15: {
            PromoCustomFormFragment fragment = (PromoCustomFormFragment)this.target;
            if (fragment.isAdded()) {
               // Copies the stored fixed-price promo into every form field. The product must be
               // present because getName is called on it; the variant is optional.
               fragment.etName.setText(fragment.promoFixedPrice.getName());
               fragment.etNameOnReceipt.setText(fragment.promoFixedPrice.getNameOnReceipt());
               fragment.product = fragment.promoFixedPrice.getProduct();
               fragment.productVariant = fragment.promoFixedPrice.getProductVariant();
               String productName = fragment.product.getName();
               String variantSuffix = "";
               // The variant adds a suffix: product Kopi with variant Besar shows "Kopi - Besar",
               // and without a variant only "Kopi".
               if (fragment.productVariant != null) {
                  variantSuffix = " - " + fragment.productVariant.getName();
               }

               fragment.etProduct.setText(productName + variantSuffix);
               fragment.etPrice.setText(DateUtils.formatLongAsRupiah(Long.valueOf(fragment.promoFixedPrice.getPrice())));
               // Dates and times are kept in the fragment's own fields as well as being written as
               // text to the inputs.
               fragment.startDate = fragment.promoFixedPrice.getStartDate();
               fragment.etStartDate.setText(DateUtils.formatDateOnly(fragment.startDate, true));
               fragment.endDate = fragment.promoFixedPrice.getEndDate();
               fragment.etEndDate.setText(DateUtils.formatDateOnly(fragment.endDate, true));
               fragment.switchIsAllDay.setChecked(fragment.promoFixedPrice.isAllDay());
               fragment.startTime = fragment.promoFixedPrice.getStartTime();
               fragment.etStartTime.setText(DateUtils.formatTime(fragment.startTime, false));
               fragment.endTime = fragment.promoFixedPrice.getEndTime();
               fragment.etEndTime.setText(DateUtils.formatTime(fragment.endTime, false));
               fragment.switchIsEveryday.setChecked(fragment.promoFixedPrice.isEveryday());
               // One checkbox per weekday mirrors the promo's validity flags.
               fragment.cbMonday.setChecked(fragment.promoFixedPrice.isValidMonday());
               fragment.cbTuesday.setChecked(fragment.promoFixedPrice.isValidTuesday());
               fragment.cbWednesday.setChecked(fragment.promoFixedPrice.isValidWednesday());
               fragment.cbThursday.setChecked(fragment.promoFixedPrice.isValidThursday());
               fragment.cbFriday.setChecked(fragment.promoFixedPrice.isValidFriday());
               fragment.cbSaturday.setChecked(fragment.promoFixedPrice.isValidSaturday());
               fragment.cbSunday.setChecked(fragment.promoFixedPrice.isValidSunday());
            }

            return;
         }
         case 16: {
            ReportCashFlowSortDialogFragment fragment = (ReportCashFlowSortDialogFragment)this.target;
            if (fragment.isAdded()) {
               fragment.dismiss();
            }

            return;
         }
         case 17: {
            SalesTypeFormFragment fragment = (SalesTypeFormFragment)this.target;
            if (fragment.isAdded()) {
               // Reports the save error to the listener, tagged with the string "SalesType".
               fragment.listener.onSaveError("SalesType");
            }

            return;
         }
         case 18: {
            SettingBarcodeAndCashRegisterModeFragment fragment = (SettingBarcodeAndCashRegisterModeFragment)this.target;
            if (fragment.isAdded()) {
               // Copies the stored sound settings into the four on/off switches and the four
               // volume sliders.
               fragment.switchEnableBarcode.setChecked(fragment.sound.isBarcodeInputSound());
               fragment.switchEnableWrongBarcode.setChecked(fragment.sound.isBarcodeWrongInputSound());
               fragment.switchEnableCashRegister.setChecked(fragment.sound.isCashRegisterInputSound());
               fragment.switchEnableWrongCashRegister.setChecked(fragment.sound.isCashRegisterWrongInputSound());
               fragment.sliderBarcodeInputVolume.setProgress(fragment.sound.getBarcodeInputVolume());
               fragment.sliderBarcodeWrongInputVolume.setProgress(fragment.sound.getBarcodeWrongInputVolume());
               fragment.sliderCashRegisterInputVolume.setProgress(fragment.sound.getCashRegisterInputVolume());
               fragment.sliderCashRegisterWrongInputVolume.setProgress(fragment.sound.getCashRegisterWrongInputVolume());
            }

            return;
         }
         case 19: {
            SettingOutletFragment fragment = (SettingOutletFragment)this.target;
            if (fragment.isAdded()) {
               // A null hash hides the remove button. Otherwise the button is shown and the logo
               // is loaded from the location built from its stored filename.
               if (fragment.outletLogo.getHash() == null) {
                  fragment.removeButton.setVisibility(8);
               } else {
                  fragment.removeButton.setVisibility(0);
                  fragment.loadLogo(OutletLogo.getLogoLocation(fragment.context, fragment.outletLogo.getFilename()));
               }
            }

            return;
         }
         case 20: {
            SettingReceiptDesignFormFragment fragment = (SettingReceiptDesignFormFragment)this.target;
            if (fragment.isAdded()) {
               fragment.listener.onFormClosed();
            }

            return;
         }
         case 21: {
            ShiftActivity activity = (ShiftActivity)this.target;
            // Clears the end-shift form for reuse: shift id, income labels and amounts, adapter
            // and note. There is no isAdded check because the target is the activity.
            EndShiftFormFragment endShiftForm = activity.endShiftFormFragment;
            endShiftForm.shiftId = null;
            endShiftForm.labels.clear();
            endShiftForm.amounts.clear();
            endShiftForm.incomeAdapter.notifyDataSetChanged();
            endShiftForm.etNote.setText("");
            DateUtils.showToast(activity.getApplicationContext(), "Shift kamu telah berakhir");
            // On a tablet the form is removed by a fragment transaction and the list fragment is
            // refreshed if it is present. On a phone the back stack is popped instead.
            if (activity.getResources().getBoolean(R.bool.is_tablet)) {
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
               transaction.remove(endShiftForm);
               transaction.commit();
               transaction.setTransition(8194);
               ShiftListFragment listFragment = (ShiftListFragment)activity.getSupportFragmentManager().findFragmentById(R.id.list_fragment);
               // findFragmentById returns null when no list fragment is attached to
               // R.id.list_fragment.
               if (listFragment != null) {
                  listFragment.refreshData();
               }
            } else {
               activity.getSupportFragmentManager().popBackStackImmediate();
            }

            return;
         }
         case 22: {
            ShiftCashFlowDialogFragment fragment = (ShiftCashFlowDialogFragment)this.target;
            // Resets the dialog's form before reporting the save, and passes the dialog's type to
            // the listener.
            fragment.resetForm();
            fragment.listener.onCashFlowSaved(fragment.type);
            return;
         }
         case 23: {
            ShiftDetailFragment fragment = (ShiftDetailFragment)this.target;
            if (fragment.isAdded()) {
               fragment.tvEmployee.setText(fragment.employee.getFullName());
               fragment.tvStartShift.setText(DateUtils.formatDateTimeLong(fragment.shiftEmployee.getShiftStartAt(), true));
               fragment.tvEndShift.setText(DateUtils.formatDateTimeLong(fragment.shiftEmployee.getShiftEndAt(), true));
               // A null shift end means the shift is still open: the summary and print views are
               // hidden and the end-shift and cash in/out buttons are shown. A closed shift gets
               // the reverse.
               if (fragment.shiftEmployee.getShiftEndAt() == null) {
                  fragment.printShiftSummary.setVisibility(8);
                  fragment.shiftDetailContainer.setVisibility(8);
                  fragment.btShiftEnd.setVisibility(0);
                  fragment.btCashIn.setVisibility(0);
                  fragment.btCashOut.setVisibility(0);
               } else {
                  fragment.printShiftSummary.setVisibility(0);
                  fragment.shiftDetailContainer.setVisibility(0);
                  fragment.btShiftEnd.setVisibility(8);
                  fragment.btCashIn.setVisibility(8);
                  fragment.btCashOut.setVisibility(8);
                  fragment.tvTotalTransaction.setText(DateUtils.formatLongAsRupiah(Long.valueOf(fragment.totalTransactions)));
                  fragment.tvTotalItem.setText(DateUtils.formatDoubleIndonesian(fragment.totalIncome));
                  fragment.tvRounding.setText(DateUtils.formatDoubleIndonesian(fragment.totalItems));
                  long startMoney = fragment.shiftEmployee.getStartMoney();
                  long endMoney = fragment.shiftEmployee.getEndMoney();
                  fragment.tvStartMoney.setText(DateUtils.formatLongAsRupiah(Long.valueOf(startMoney)));
                  fragment.tvEndMoney.setText(DateUtils.formatLongAsRupiah(Long.valueOf(endMoney)));
                  fragment.tvNote.setText(fragment.shiftEmployee.getShiftEndNote());
                  fragment.tvCashIn.setText(DateUtils.formatRupiahString(String.valueOf(fragment.startTime)));
                  fragment.tvCashOut.setText(DateUtils.formatRupiahString(String.valueOf(fragment.endTime)));
                  fragment.tvRefunded.setText(DateUtils.formatRupiahString(String.valueOf(fragment.revisedAt)));
                  long totalBySystem = fragment.shiftEmployee.getTotalBySystem();
                  fragment.tvIncome.setText(DateUtils.formatLongAsRupiah(Long.valueOf(fragment.totalRefunds)));
                  fragment.tvEndMoneySystem.setText(DateUtils.formatLongAsRupiah(Long.valueOf(totalBySystem)));
                  // The counted end money minus the system total. For example, 150,000 counted
                  // against 145,000 gives 5,000, shown with a "+" prefix. Zero or a negative
                  // result gets no added prefix.
                  long difference = fragment.shiftEmployee.getEndMoney() - totalBySystem;
                  String sign;
                  if (difference > 0L) {
                     sign = "+";
                  } else {
                     sign = "";
                  }

                  fragment.tvMoneyDifference.setText(sign + DateUtils.formatLongAsRupiah(Long.valueOf(difference)));
                  fragment.tvRevisedAt.setText(DateUtils.formatDateTimeLong(fragment.shiftEmployee.getRevisionAt(), true));
                  // The revised fields are only filled when a revision time exists; otherwise
                  // those views keep whatever text they held.
                  if (fragment.shiftEmployee.getRevisionAt() != null) {
                     fragment.tvRevisedMoney.setText(DateUtils.formatLongAsRupiah(Long.valueOf(fragment.shiftEmployee.getOriginalEndMoney())));
                     fragment.tvRevisedDifference.setText(DateUtils.formatLongAsRupiah(Long.valueOf(fragment.shiftEmployee.getOriginalEndMoney() - totalBySystem)));
                  }
               }
            }

            return;
         }
         case 24: {
            ShiftPrintSettingFormFragment fragment = (ShiftPrintSettingFormFragment)this.target;
            if (fragment.isAdded()) {
               // Same save-and-close sequence as case 11, for the shift print settings.
               DateUtils.showToast(fragment.context, "Perubahan berhasil disimpan");
               fragment.getParentFragmentManager().popBackStackImmediate();
            }

            return;
         }
         case 25: {
            SupplierFormFragment fragment = (SupplierFormFragment)this.target;
            if (fragment.isAdded()) {
               // Only notifies the listener; the listener decides what follows the supplier
               // deletion.
               fragment.listener.onSupplierDeleted();
            }

            return;
         }
         case 26: {
            UnitFormFragment fragment = (UnitFormFragment)this.target;
            if (fragment.isAdded()) {
               // Only notifies the listener; the listener decides what follows the unit deletion.
               fragment.listener.onDeleted();
            }

            return;
         }
         case 27: {
            UnitListFragment fragment = (UnitListFragment)this.target;
            if (fragment.isAdded()) {
               // Shows the toast and then reloads the list through refreshData.
               DateUtils.showToast(fragment.context, "Satuan utama telah diubah");
               fragment.refreshData();
            }

            return;
         }
         default: {
            // Reached for type 28 and any other value outside 0 to 27; it passes the voucher
            // form's formMode to its listener.
            VoucherFormFragment fragment = (VoucherFormFragment)this.target;
            if (fragment.isAdded()) {
               fragment.listener.onFormSubmitted(fragment.formMode);
            }
         }
      }
   }
}
