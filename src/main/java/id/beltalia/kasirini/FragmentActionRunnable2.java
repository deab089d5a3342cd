/*
 * A Runnable that applies a stored integer result to a stored fragment, with the handling chosen
 * by a numeric kind. For kinds 0 to 2 and for the default printer case, a result above zero shows
 * an already-exists toast, and zero or less counts as a successful save. Kinds 3 to 9 hand the
 * result to a static chart-update method on the matching report fragment class. The fragment must
 * be of the class that its kind expects, or the cast in that branch throws ClassCastException.
 */
package id.beltalia.kasirini;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;
import Util.DateUtils;

public final class FragmentActionRunnable2 implements Runnable {

    /**
     * Selects the switch branch: 0 to 9 map to named cases, and any other value falls through to
     * the Bluetooth printer branch.
     */
    public final int kind;
    public final Fragment fragment;
    /**
     * For the form kinds, a count where any value above zero means a duplicate; for the report
     * kinds, it is passed on unchanged.
     */
    public final int result;

    public FragmentActionRunnable2(final Fragment fragment, int result, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                final CustomerFormFragment customerFormFragment = (CustomerFormFragment) this.fragment;
                // Skips both the toast and the listener call when the fragment is no longer added,
                // since its context and listener are only used while it is attached.
                if (customerFormFragment.isAdded()) {
                    // Example: result 1 shows the duplicate toast and leaves the form open, while
                    // result 0 reports the save to the listener with the form's mode.
                    if (result > 0) {
                        DateUtils.showToast(customerFormFragment.context, "Pelanggan dengan kode ini sudah ada");
                    } else {
                        customerFormFragment.listener.onFormSaved(customerFormFragment.mode);
                    }
                }
                break;

            case 1:
                // Same pattern as kind 0, but it uses this form's own resultListener and formMode
                // fields.
                PaymentMethodFormFragment paymentMethodFormFragment = (PaymentMethodFormFragment) this.fragment;
                if (paymentMethodFormFragment.isAdded()) {
                    if (result > 0) {
                        DateUtils.showToast(paymentMethodFormFragment.context, "Metode pembayaran sudah ada");
                    } else {
                        paymentMethodFormFragment.resultListener.onPaymentMethodSaved(paymentMethodFormFragment.formMode);
                    }
                }
                break;

            case 2:
                // Same duplicate-or-save handling for the product category form, through its
                // listener and mode fields.
                ProductCategoryForm productCategoryForm = (ProductCategoryForm) this.fragment;
                if (productCategoryForm.isAdded()) {
                    if (result > 0) {
                        DateUtils.showToast(productCategoryForm.context, "Kategori produk sudah ada");
                    } else {
                        productCategoryForm.listener.onSaveResult(productCategoryForm.mode);
                    }
                }
                break;

            case 3:
                // The report kinds make no isAdded check here; the fragment and result go straight
                // to each class's static update method.
                ReportWeeklyIngredientStockGraphFragment.updateChart((ReportWeeklyIngredientStockGraphFragment) this.fragment, this.result);
                break;

            case 4:
                ReportDailyItemGraphFragment.updateUi((ReportDailyItemGraphFragment) this.fragment, this.result);
                break;

            case 5:
                ReportYearlyItemGraphFragment.updateYearlyChart((ReportYearlyItemGraphFragment) this.fragment, this.result);
                break;

            case 6:
                ReportDailyItemStockGraphFragment.updateChart((ReportDailyItemStockGraphFragment) this.fragment, this.result);
                break;

            case 7:
                ReportWeeklyPaymentMethodGraphFragment.updateChartAndTotals((ReportWeeklyPaymentMethodGraphFragment) this.fragment, this.result);
                break;

            case 8:
                ReportYearlyPaymentMethodGraphFragment.updateChart((ReportYearlyPaymentMethodGraphFragment) this.fragment, this.result);
                break;

            case 9:
                ReportYearlySalesTypeGraphFragment.updateChart((ReportYearlySalesTypeGraphFragment) this.fragment, this.result);
                break;

            // Catches every kind outside 0 to 9, so an unexpected kind is still cast to the
            // printer dialog.
            default: {
                SettingBluetoothPrinterFormDialogFragment printerForm = (SettingBluetoothPrinterFormDialogFragment) this.fragment;
                if (printerForm.isAdded()) {
                    if (result > 0) {
                        DateUtils.showToast(printerForm.context, "Nama printer sudah ada");
                    } else {
                        // On success this shows a saved toast and reloads the printer list through
                        // the listener's fragment, which requires the listener to be a
                        // SettingBluetoothPrinterCallback, and only then closes the dialog.
                        DateUtils.showToast(printerForm.context, "Berhasil disimpan");
                        ((SettingBluetoothPrinterCallback) printerForm.listener).fragment.loadPrinters();
                        printerForm.dismiss();
                    }
                }
                break;
            }
        }
    }
}
