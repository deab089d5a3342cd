/*
 * Carries out one of fifteen UI steps chosen by type, casting target to the class that code
 * expects. Most branches first check isAdded and then dismiss a dialog, show a toast, fill form
 * fields from a model object or pop the back stack. Code 8 works on ShiftActivity and reaches into
 * its revision fragment. Code 11 finishes the activity held by a SyncAllActivityCallback with a
 * result. Code 13 dismisses the refund dialog and then notifies its listener. Any type outside 0
 * to 13 falls into the default branch, which treats target as a UnitFormFragment.
 */
package id.beltalia.kasirini;

import android.app.Activity;
import android.content.Intent;

/**
 * Simple Runnable to update multiple fragments
 */
public final class DialogUpdateTask implements Runnable {

    /**
     * Picks the branch in run. Codes 0 to 13 have their own cases, and every other value goes to
     * the UnitFormFragment branch.
     */
    public final int type;
    /**
     * Cast inside run to the class the type expects, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    public DialogUpdateTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                SalesTypePriceDialogFragment salesTypePriceDialogFragment = (SalesTypePriceDialogFragment) target;

                // Dismisses only while the dialog is still attached, so a dialog removed before
                // this runs is left alone.
                if (salesTypePriceDialogFragment.isAdded()) {
                    salesTypePriceDialogFragment.dismiss();
                }
                break;
            }
            case 1: {
                SettingBarcodeAndCashRegisterModeFragment barcodeAndCashRegisterModeFragment = (SettingBarcodeAndCashRegisterModeFragment) target;

                if (barcodeAndCashRegisterModeFragment.isAdded()) {
                    Util.DateUtils.showToast(barcodeAndCashRegisterModeFragment.context,"Perubahan berhasil disimpan");
                    // popBackStackImmediate pops synchronously, so the settings screen is already
                    // gone when run returns.
                    barcodeAndCashRegisterModeFragment.getParentFragmentManager().popBackStackImmediate();
                }

                break;
            }
            case 2: {
                SettingBluetoothPrinterListFragment settingBluetoothPrinterListFragment = (SettingBluetoothPrinterListFragment) target;

                if (settingBluetoothPrinterListFragment.isAdded())
                {
                    Util.DateUtils.showToast(settingBluetoothPrinterListFragment.context, "Printer sudah tersimpan");
                }
                break;
            }
            case 3: {
                SettingDataSynchronizationFragment dataSynchronizationFragment = (SettingDataSynchronizationFragment) target;

                if (dataSynchronizationFragment.isAdded()) {
                    Util.DateUtils.showToast(dataSynchronizationFragment.context, dataSynchronizationFragment.getResources().getString(R.string.data_has_been_reset));

                    dataSynchronizationFragment.callback.onResetConfirmed();
                }
                break;
            }
            case 4: {
                SettingEReceiptFormFragment receiptFormFragment = (SettingEReceiptFormFragment) target;

                if (receiptFormFragment.isAdded()) {
                    Util.DateUtils.showToast(receiptFormFragment.context, "Pengaturan telah disimpan");
                    // The -2 is passed to the listener unchanged, together with the form's mode.
                    receiptFormFragment.listener.onRangeSelected(receiptFormFragment.mode, -2);
                }
                break;
            }
            case 5: {
                SettingEmployeeChangePINFragment settingEmployeeChangePINFragment = (SettingEmployeeChangePINFragment) target;

                if (settingEmployeeChangePINFragment.isAdded()) {
                    // All three PIN fields are cleared before the screen is popped, so the typed
                    // PINs do not stay in the views.
                    settingEmployeeChangePINFragment.etCurrentPIN.setText("");
                    settingEmployeeChangePINFragment.etNewPIN.setText("");
                    settingEmployeeChangePINFragment.etNewPINConfirmation.setText("");

                    Util.DateUtils.showToast(settingEmployeeChangePINFragment.context, "PIN berhasil diubah");
                    settingEmployeeChangePINFragment.getParentFragmentManager().popBackStackImmediate();
                }
                break;
            }
            case 6: {
                SettingReceiptPrintFormFragment settingReceiptPrintFormFragment = (SettingReceiptPrintFormFragment) target;

                if (settingReceiptPrintFormFragment.isAdded())
                {
                    // Refreshes the whole form from receiptPrintItem, printer and receipt. Their
                    // getters are called without null checks, so all three must be loaded before
                    // this code runs.
                    settingReceiptPrintFormFragment.updateOptionVisibility();
                    settingReceiptPrintFormFragment.updateCategoryLabel();
                    settingReceiptPrintFormFragment.autoPrint.setChecked(settingReceiptPrintFormFragment.receiptPrintItem.isAutomaticPrint());
                    settingReceiptPrintFormFragment.etPosition.setText(String.valueOf(settingReceiptPrintFormFragment.receiptPrintItem.getPosition()));
                    settingReceiptPrintFormFragment.tvPrinter.setText(settingReceiptPrintFormFragment.printer.getName());
                    settingReceiptPrintFormFragment.tvDesign.setText(settingReceiptPrintFormFragment.receipt.getName());
                    settingReceiptPrintFormFragment.switchCategory.setChecked(settingReceiptPrintFormFragment.receiptPrintItem.isPrintAllCategory());
                    settingReceiptPrintFormFragment.switchPrintPerItem.setChecked(settingReceiptPrintFormFragment.receiptPrintItem.isPrintPerItem());
                    // The only-this-device switch is on exactly when the print item has a cashier
                    // serial.
                    settingReceiptPrintFormFragment.onlyThisDevice.setChecked(settingReceiptPrintFormFragment.receiptPrintItem.getCashierSerial() != null);
                    settingReceiptPrintFormFragment.updateShowMoreVisibility();
                    settingReceiptPrintFormFragment.openCashDrawer.setChecked(settingReceiptPrintFormFragment.receiptPrintItem.isOpenCashDrawer());

                    settingReceiptPrintFormFragment.updateTypeLabel();
                }
                break;
            }
            case 7: {
                final SettingRoundingFragment settingRoundingFragment = (SettingRoundingFragment) target;

                if (settingRoundingFragment.isAdded())
                {
                    settingRoundingFragment.updateExample();
                    settingRoundingFragment.switchEnable.setChecked(settingRoundingFragment.rounding.isActive());

                    // Bill values other than 100, 500 and 1000 leave the toggle group's checked
                    // state unchanged.
                    switch (settingRoundingFragment.rounding.getBill())
                    {
                        case 100:
                            settingRoundingFragment.tgBill.check(R.id.bill_100);
                            break;
                        case 500:
                            settingRoundingFragment.tgBill.check(R.id.bill_500);
                            break;
                        case 1000:
                            settingRoundingFragment.tgBill.check(R.id.bill_1000);
                            break;
                    }

                    // Rounding types outside 1 to 3 leave the radio group's checked state
                    // unchanged.
                    switch (settingRoundingFragment.rounding.getRoundingType())
                    {
                        case 1:
                            settingRoundingFragment.rgMethod.check(R.id.normal);
                            break;
                        case 2:
                            settingRoundingFragment.rgMethod.check(R.id.round_down);
                            break;
                        case 3:
                            settingRoundingFragment.rgMethod.check(R.id.round_up);
                            break;
                    }
                }
                break;
            }
            case 8: {
                // This case checks the revision fragment held by the activity and resets it, so
                // the form is empty on next use.
                final ShiftActivity shiftActivity = (ShiftActivity) target;
                ShiftRevisionFragment revisionFragment = shiftActivity.revisionFragment;
                // popBackStackImmediate throws IllegalStateException once the activity has saved
                // its state. When isStateSaved is true, the whole reset is skipped, including the
                // toast.
                if (revisionFragment != null && revisionFragment.isAdded()
                        && !shiftActivity.getSupportFragmentManager().isStateSaved()) {
                    // endShiftDifference becomes null here, so code 9, which reads it without a
                    // null check, needs it set again before it runs.
                    revisionFragment.endShiftDifference = null;
                    revisionFragment.etAmount.setText("");
                    revisionFragment.etNote.setText("");

                    Util.DateUtils.showToast(shiftActivity.getApplicationContext(), "Revisi berhasil disimpan");
                    shiftActivity.getSupportFragmentManager().popBackStackImmediate();
                }
                break;
            }
            case 9: {
                final ShiftRevisionFragment shiftRevisionFragment = (ShiftRevisionFragment) target;

                if (shiftRevisionFragment.isAdded())
                {
                    String title;
                    // endShiftDifference must be non-null. A null payment method picks the cash
                    // title, and any other method appends its name to the title.
                    if (shiftRevisionFragment.endShiftDifference.getPaymentMethod() == null) {
                        title = "Revisi Pendapatan Tunai";
                    } else {
                        title = "Revisi Pendapatan " + shiftRevisionFragment.endShiftDifference.getPaymentMethod().getName();
                    }

                    // The same title goes to the text view, the toolbar and the input's hint.
                    shiftRevisionFragment.tvTitle.setText(title);
                    shiftRevisionFragment.toolbar.setTitle(title);
                    shiftRevisionFragment.amountContainer.setHint(title);
                }
                break;
            }
            case 10: {
                final SupplierFormFragment supplierFormFragment = (SupplierFormFragment) target;

                if (supplierFormFragment.isAdded()) {
                    // The supplier's getters are called without a null check, so the supplier must
                    // be loaded before this task runs.
                    supplierFormFragment.etName.setText(supplierFormFragment.supplier.getName());
                    supplierFormFragment.etCode.setText(supplierFormFragment.supplier.getSupplierCode());
                    supplierFormFragment.etPhone.setText(supplierFormFragment.supplier.getPhone());
                    supplierFormFragment.etEmail.setText(supplierFormFragment.supplier.getEmail());
                    supplierFormFragment.etAddress.setText(supplierFormFragment.supplier.getAddress());
                    supplierFormFragment.etNote.setText(supplierFormFragment.supplier.getNote());
                }
                break;
            }
            case 11: {
                final SyncAllActivityCallback callback = (SyncAllActivityCallback) target;
                Intent data = new Intent();
                // The calling activity receives RESULT_OK with a STATUS extra of 414, and finish
                // then closes the activity held by the callback.
                data.putExtra("STATUS", 414);
                final Activity parentActivity = callback.activity;
                parentActivity.setResult(Activity.RESULT_OK, data);
                parentActivity.finish();
                break;
            }
            case 12:
                // Shows only a toast, using the fragment's context field without an isAdded check.
                Util.DateUtils.showToast(((TransactionHistoryFormFragment) target).context, "Nota telah disimpan ke Gallery");
                break;
            case 13: {
                final TransactionHistoryRefundSummaryDialogFragment fragment = (TransactionHistoryRefundSummaryDialogFragment) target;

                // Any exception from dismiss is swallowed. In that case the toast is skipped, but
                // onRefunded below still runs.
                try {
                    fragment.dismiss();
                    Util.DateUtils.showToast(fragment.context, "Item berhasil direfund");
                } catch (Exception ignored) {}

                // Runs whether or not the dismissal succeeded, and passes the id of the refunded
                // transaction.
                fragment.listener.onRefunded(fragment.transactionId);
                break;
            }
            default: {
                UnitFormFragment unitFormFragment = (UnitFormFragment) target;

                // The unit's name and note are copied into the form only while the fragment is
                // attached.
                if (unitFormFragment.isAdded()) {
                    unitFormFragment.etName.setText(unitFormFragment.unit.getName());
                    unitFormFragment.etNote.setText(unitFormFragment.unit.getNote());
                }
                break;
            }
        }
    }
}
