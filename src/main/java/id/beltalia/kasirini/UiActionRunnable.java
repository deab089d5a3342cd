/*
 * Performs one UI step, chosen by kind, on the fragment or activity captured at construction. Most
 * kinds first check isAdded() and return silently when the fragment is detached, so its views and
 * context aren't touched after it leaves its activity; kind 0 has no such check, and kind 5 checks
 * the tone generator instead. The steps include filling form fields from loaded models, popping
 * the back stack with a toast, dismissing dialogs and finishing an activity with a result.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;

// Deferred UI actions; the kind selects which action runs on the captured fragment or activity.
public final class UiActionRunnable implements Runnable {

    /**
     * Kinds 0 to 13 have their own branch, and any other value runs the wholesale price branch, so
     * target must match the type that the kind's branch casts to.
     */
    public UiActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ((ProductFormFragment) target).prepareNewProduct(false);
                break;
            }
            case 1: {
                ProductableDetailFormFragment f = (ProductableDetailFormFragment) target;
                if (!f.isAdded()) return;
                f.etSku.setText(f.productableDetail.getSku());
                f.etCode.setText(f.productableDetail.getCode());
                // Null prices become an empty field, since String.valueOf on a null Long would
                // show the text null.
                Long purchasePrice = f.productableDetail.getPurchasePrice();
                f.etPurchasePrice.setText(purchasePrice == null ? "" : String.valueOf(purchasePrice));
                f.etDescription.setText(f.productableDetail.getDescription());
                f.switchAllowChangePrice.setChecked(f.productableDetail.isAllowCustomPrice());
                Long minimalPrice = f.productableDetail.getMinimalPrice();
                f.etMinPrice.setText(minimalPrice == null ? "" : String.valueOf(minimalPrice));
                Long maximalPrice = f.productableDetail.getMaximalPrice();
                f.etMaxPrice.setText(maximalPrice == null ? "" : String.valueOf(maximalPrice));
                break;
            }
            case 2: {
                ProductableOptionFormFragment f2 = (ProductableOptionFormFragment) target;
                if (!f2.isAdded()) return;
                // popBackStackImmediate removes this form synchronously before the toast is shown.
                f2.getParentFragmentManager().popBackStackImmediate();
                DateUtils.showToast(f2.context, "Berhasil Disimpan");
                break;
            }
            case 3: {
                PromoBuyGetFormFragment f3 = (PromoBuyGetFormFragment) target;
                if (!f3.isAdded()) return;
                f3.callbacks.onDeleted();
                break;
            }
            case 4: {
                ReportCommonSortDialogFragment f4 = (ReportCommonSortDialogFragment) target;
                if (!f4.isAdded()) return;
                f4.dismiss();
                break;
            }
            case 5: {
                SettingBarcodeAndCashRegisterModeFragment f5 = (SettingBarcodeAndCashRegisterModeFragment) target;
                // Release happens at most once: the field is nulled after release, so a repeated
                // run returns early.
                if (f5.toneGenerator == null) return;
                f5.toneGenerator.release();
                f5.toneGenerator = null;
                break;
            }
            case 6: {
                SettingBluetoothPrinterListFragment f6 = (SettingBluetoothPrinterListFragment) target;
                if (!f6.isAdded()) return;
                DateUtils.showToast(f6.context, "Printer berhasil dihapus");
                f6.startSync();
                break;
            }
            case 7: {
                SettingNumberFragment f7 = (SettingNumberFragment) target;
                if (!f7.isAdded()) return;
                // Here the toast comes before the pop, the reverse of the order in kinds 2 and 14.
                DateUtils.showToast(f7.context, "Perubahan berhasil disimpan");
                f7.getParentFragmentManager().popBackStackImmediate();
                break;
            }
            case 8: {
                SettingOutletFragment f8 = (SettingOutletFragment) target;
                if (!f8.isAdded()) return;
                f8.removeButton.setVisibility(View.GONE);
                break;
            }
            case 9: {
                SettingReceiptDesignFormFragment f9 = (SettingReceiptDesignFormFragment) target;
                if (!f9.isAdded()) return;
                f9.populateForm();
                break;
            }
            case 10: {
                ActivityResultHandler ar = (ActivityResultHandler) target;
                Intent resultIntent = new Intent();
                // The activity finishes with RESULT_OK and a STATUS extra of 413 in the result
                // intent.
                resultIntent.putExtra("STATUS", 413);
                ar.activity.setResult(Activity.RESULT_OK, resultIntent);
                ar.activity.finish();
                break;
            }
            case 11: {
                TaxAndAdditionalCostFormFragment f10 = (TaxAndAdditionalCostFormFragment) target;
                if (!f10.isAdded()) return;
                f10.etName.setText(f10.cost.getName());
                f10.etNameReceipt.setText(f10.cost.getNameOnReceipt());
                f10.etAmount.setText(DateUtils.formatDoubleEnglish(f10.cost.getAmount()));
                // A null maximum leaves the field empty; otherwise it is shown in rupiah format.
                f10.etMax.setText(f10.cost.getMaxAmount() != null
                        ? DateUtils.formatLongAsRupiah(f10.cost.getMaxAmount()) : "");
                // The condition is true for every type except 2, so type 1, type 0 and any other
                // value select the rupiah button, and only type 2 selects percentage.
                if (f10.cost.getType() == 1 || f10.cost.getType() != 2) {
                    f10.toggleType.check(R.id.bt_rp);
                } else {
                    f10.toggleType.check(R.id.bt_percentage);
                }
                switch (f10.cost.getUsage()) {
                    case 1:
                        f10.rgUsage.check(R.id.item_only);
                        break;
                    case 2:
                        f10.rgUsage.check(R.id.all_total);
                        break;
                    default:
                        // Any usage other than 1 or 2 calls check(-1), which clears the radio
                        // group's selection.
                        f10.rgUsage.check(-1);
                        break;
                }
                break;
            }
            case 12: {
                TransactionHistoryFormFragment f11 = (TransactionHistoryFormFragment) target;
                if (!f11.isAdded()) return;
                // Replaces the transaction view with a notice that the transaction is still in
                // progress.
                f11.tvStatus.setText("Transaksi Masih Berlangsung");
                f11.tvInstruction.setText("Cek di Nota Tersimpan untuk melanjutkan");
                f11.otherContainer.setVisibility(View.VISIBLE);
                f11.transactionContainer.setVisibility(View.GONE);
                break;
            }
            case 13: {
                TransactionHistorySortDialogFragment f12 = (TransactionHistorySortDialogFragment) target;
                if (!f12.isAdded()) return;
                f12.dismiss();
                break;
            }
            default: {
                // Reached by kind 14 and by every value outside 0 to 13.
                WholeSalePriceFragment f13 = (WholeSalePriceFragment) target;
                if (!f13.isAdded()) return;
                f13.getParentFragmentManager().popBackStackImmediate();
                DateUtils.showToast(f13.context, "Berhasil Disimpan");
                break;
            }
        }
    }

    public final int kind;
    /**
     * Held as Object and cast per kind, so a mismatched target fails with ClassCastException only
     * when run executes.
     */
    public final Object target;
}
