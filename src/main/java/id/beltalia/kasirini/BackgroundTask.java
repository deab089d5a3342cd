/*
 * Runs one of several UI or database actions on a target object, with the action chosen by an
 * integer taskId. The target's runtime type must match the branch for that id, because each branch
 * casts it without checking and a mismatch fails with a ClassCastException. Most fragment branches
 * check isAdded() first, so a fragment that has been detached is left alone. Branches 1 and 6 fill
 * views directly and then pass further work to the disk-IO executor through ReportUiTask.
 * BackgroundTaskRunnable2 posts id 11 on the main-thread executor after a failed gallery save.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentManager;

import app.background.ReportUiTask;

public final class BackgroundTask implements Runnable
{
    /**
     * Picks the branch in run(). Ids 0 through 10 each have their own branch, and any other value
     * falls to the final else, which casts target to TransactionHistoryFormFragment.
     */
    public final int taskId;
    /**
     * Its concrete type depends on taskId. It must not be null, because every branch dereferences
     * it, whether through isAdded(), a field read or a DAO call.
     */
    public final Object target;

    public BackgroundTask(int taskId, Object target)
    {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run()
    {
        // Branch 0 refills the number-setting inputs, but only while the fragment is still
        // attached.
        if (taskId == 0) {
            final SettingNumberFragment fragment = (SettingNumberFragment) target;
            if (fragment.isAdded()) {
                fragment.fillInputs();
            }
        } else if (taskId == 1) {
            final SettingReceiptDesignPreviewFragment fragment = (SettingReceiptDesignPreviewFragment) target;
            if (fragment.isAdded()) {
                fragment.title.setText(fragment.receipt.getName());
                // The watermark view is shown only for a non-null, non-empty watermark, so an
                // empty string hides it just as null does.
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.tvWatermark, fragment.receipt.getWatermark() != null && !fragment.receipt.getWatermark().isEmpty());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.outletLogo, fragment.settings.isShowOutletLogo());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.outletName, fragment.settings.isShowOutletName());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.address, fragment.settings.isShowAddress());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.phone, fragment.settings.isShowPhone());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.additionalHeader, fragment.settings.isShowHeader());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.headerLine, fragment.settings.isShowHeaderLine());

                // While the staff name is shown, a disabled date/time becomes INVISIBLE, which
                // keeps its layout space. Otherwise the shared setViewVisible helper decides its
                // state.
                if (fragment.settings.isShowStaffName()) {
                    fragment.dateTime.setVisibility(fragment.settings.isShowDateTime() ? View.VISIBLE : View.INVISIBLE);
                } else {
                    SettingReceiptDesignPreviewFragment.setViewVisible(fragment.dateTime, fragment.settings.isShowDateTime());
                }

                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.staffName, fragment.settings.isShowStaffName());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.transactionNumber, fragment.settings.isShowTransactionNumber());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.receiptNumber, fragment.settings.isShowReceiptNumber());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.customerName, fragment.settings.isShowCustomerName());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.queue, fragment.settings.isShowQueue());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.salesType, fragment.settings.isShowSalesType());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.price, fragment.settings.isShowPrice());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.totalPrice, fragment.settings.isShowTotal());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.note, fragment.settings.isShowNote());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.paymentMethod, fragment.settings.isShowPaymentMethod());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.footerLine, fragment.settings.isShowFooterLine());
                SettingReceiptDesignPreviewFragment.setViewVisible(fragment.additionalFooter, fragment.settings.isShowFooter());

                // Further preview work goes to the disk-IO executor as ReportUiTask code 20,
                // together with the database instance. The text assignments below run right away
                // on this thread and do not wait for it.
                final AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance()
                        .diskIO
                        .execute(new ReportUiTask(fragment, 20, database));

                // A null header, footer or watermark is turned into an empty string, so each
                // TextView is cleared instead of being given null.
                String header = fragment.settings.getHeader();
                fragment.additionalHeader.setText(header == null ? "" : header);
                fragment.dateTime.setText(DateUtils.formatDateTime(fragment.transaction.getTransaction().getPaidAt()));
                String footer = fragment.settings.getFooter();
                fragment.additionalFooter.setText(footer == null ? "" : footer);
                String watermark = fragment.receipt.getWatermark();
                fragment.tvWatermark.setText(watermark == null ? "" : watermark);
                // When prices are shown, the sample line is just the item name. When they are
                // hidden, a "1 x" quantity prefix is added instead.
                fragment.item.setText(fragment.settings.isShowPrice() ? "Sample Item" : "1 x Sample Item");
            }
        } else if (taskId == 2) {
            final SettingRoundingFragment fragment = (SettingRoundingFragment) target;
            if (fragment.isAdded()) {
                // Branch 2 shows the toast and then pops the back stack synchronously, and only
                // while the fragment is attached.
                DateUtils.showToast(fragment.context, "Perubahan berhasil disimpan");
                fragment.getParentFragmentManager()
                        .popBackStackImmediate();
            }
        } else if (taskId == 3) {
            // Branch 3 has no isAdded() check. It takes the start-shift form from the activity's
            // field and clears its starting-money input before navigating.
            final ShiftActivity activity = (ShiftActivity) target;
            final StartShiftFormFragment fragment = activity.startShiftFormFragment;
            fragment.etStartMoney.setText("");
            DateUtils.showToast(activity.getApplicationContext(), "Shift kamu telah dimulai");
            // On tablets the form fragment is removed, and the list fragment in R.id.list_fragment
            // is refreshed if it exists. On phones the back stack is popped instead.
            if (activity.getResources().getBoolean(R.bool.is_tablet)) {
                FragmentManager fm = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
                transaction.setTransition(8194);
                final ShiftListFragment listFragment = (ShiftListFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.list_fragment);
                if (listFragment != null) {
                    listFragment.refreshData();
                }
            } else {
                activity.getSupportFragmentManager()
                        .popBackStackImmediate();
            }
        } else if (taskId == 4) {
            final ShiftCashFlowDialogFragment fragment = (ShiftCashFlowDialogFragment) target;
            if (fragment.isAdded()) {
                // Branch 4 builds the spinner labels from the item names and preselects the last
                // item flagged as default, or index 0 if none is. Example: with defaults at
                // positions 1 and 3, position 3 is selected.
                String[] items = new String[fragment.items.size()];
                int cashIndex = 0;

                for (int i = 0; i < fragment.items.size(); i++) {
                    items[i] = fragment.items.get(i)
                            .getName();

                    if (fragment.items.get(i)
                            .isDefault()) {
                        cashIndex = i;
                    }
                }

                // The same item layout is used for both the closed spinner and its drop-down rows.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.context, R.layout.spinner_default_item4, items);
                adapter.setDropDownViewResource(R.layout.spinner_default_item4);
                fragment.paymentMethodSpinner.setAdapter(adapter);
                fragment.paymentMethodSpinner.setOnItemSelectedListener(new PaymentMethodSelectionListener(fragment));
                fragment.paymentMethodSpinner.setSelection(cashIndex);
            }
        } else if (taskId == 5) {
            // Branch 5 repeats branch 4 for ShiftCashFlowForm with its own selection listener, so
            // a change to one usually belongs in both.
            final ShiftCashFlowForm activity = (ShiftCashFlowForm) target;
            if (activity.isAdded()) {
                String[] items = new String[activity.items.size()];
                int cashIndex = 0;

                for (int i = 0; i < activity.items.size(); i++) {
                    items[i] = activity.items.get(i)
                            .getName();

                    if (activity.items.get(i)
                            .isDefault()) {
                        cashIndex = i;
                    }
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity.context, R.layout.spinner_default_item4, items);
                adapter.setDropDownViewResource(R.layout.spinner_default_item4);
                activity.paymentMethodSpinner.setAdapter(adapter);
                activity.paymentMethodSpinner.setOnItemSelectedListener(new ShiftCashFlowItemSelectedListener(activity));
                activity.paymentMethodSpinner.setSelection(cashIndex);
            }
        } else if (taskId == 6) {
            final ShiftPrintSettingFormFragment fragment = (ShiftPrintSettingFormFragment) target;
            if (fragment.isAdded()) {
                // Branch 6 copies the stored shift print settings into the switches.
                fragment.switchEndDifference.setChecked(fragment.shiftPrintSetting.isPrintEndShiftDifference());
                // An empty payment-method id list is shown as "print all payment methods", so this
                // switch is checked only when the list size is 0.
                fragment.printAllPaymentMethod.setChecked(fragment.shiftPrintSetting.getPaymentMethodIdList()
                        .size() == 0);
                fragment.switchCashIn.setChecked(fragment.shiftPrintSetting.isPrintCashIn());
                fragment.switchCashOut.setChecked(fragment.shiftPrintSetting.isPrintCashOut());
                fragment.switchRefund.setChecked(fragment.shiftPrintSetting.isPrintRefund());
                fragment.switchSoldItem.setChecked(fragment.shiftPrintSetting.isPrintTransactionItem());
                fragment.switchPaymentMethod.setChecked(fragment.shiftPrintSetting.isPrintPaymentMethod());
                fragment.switchSalesType.setChecked(fragment.shiftPrintSetting.isPrintSalesType());
                fragment.switchAdditionalCost.setChecked(fragment.shiftPrintSetting.isPrintAdditionalCost());

                // After the switches are set, ReportUiTask code 23 is queued on the disk-IO
                // executor.
                final AppDatabase database = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance()
                        .diskIO
                        .execute(new ReportUiTask(fragment, 23, database));
            }
        } else if (taskId == 7) {
            // Branch 7 runs the DAO reset for the name "Employee" directly on whichever thread
            // executes this task.
            final AppDatabase appDatabase = (AppDatabase) target;
            appDatabase.getDao43()
                    .resetByName("Employee");
        } else if (taskId == 8) {
            // Branches 8 and 10 dismiss their dialog only if it is still attached.
            final StockSortDialogFragment fragment = (StockSortDialogFragment) target;
            if (fragment.isAdded()) {
                fragment.dismiss();
            }
        } else if (taskId == 9) {
            // Branch 9 finishes the callback's activity with RESULT_OK and puts a STATUS extra of
            // 411 in the result intent for the caller to read.
            final SyncAllActivityCallback callback = (SyncAllActivityCallback) target;
            Intent intent = new Intent();
            intent.putExtra("STATUS", 411);
            callback.activity.setResult(Activity.RESULT_OK, intent);
            callback.activity.finish();
        } else if (taskId == 10) {
            final TransactionHistoryFilterDialogFragment fragment = (TransactionHistoryFilterDialogFragment) target;

            if (fragment.isAdded()) {
                fragment.dismiss();
            }
        } else {
            // The final else, reached with id 11, shows the gallery-save failure toast. It does no
            // attachment check and uses only the fragment's stored context.
            final TransactionHistoryFormFragment fragment = (TransactionHistoryFormFragment) target;
            DateUtils.showToast(fragment.context, "Gagal Menyimpan Ke Gallery");
        }
    }
}
