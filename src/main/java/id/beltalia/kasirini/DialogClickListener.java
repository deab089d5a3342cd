/*
 * Dialog button handler shared by many screens, where the constructor's index picks one branch of
 * onClick. Each numbered branch reads a static int constant from the class named in its comment
 * into a local variable and then leaves; no dialog or fragment state is changed here.
 */
package id.beltalia.kasirini;

import android.content.DialogInterface;

public final class DialogClickListener
        implements DialogInterface.OnClickListener {
    /**
     * Set at construction and fixed; it alone selects the branch, so two dialogs built with the
     * same index behave the same.
     */
    public final int dialogIndex;

    public DialogClickListener(int dialogIndex) {
        this.dialogIndex = dialogIndex;
    }

    /**
     * The branch is picked from dialogIndex alone, so every button of the dialog takes the same
     * path.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (dialogIndex) {
            // Indexes 0 and 8 read no constant and go straight to break.
            case 0://AttendanceEmployeeScheduleFragment
                break;
            case 1://AttendanceScheduleFragment
                // Local names carry suffixes such as DEFAULT_VALUE1 because all cases share one
                // switch scope in Java, where equal local names would clash.
                int DEFAULT_VALUE = id.beltalia.kasirini.AttendanceScheduleFragment.DEFAULT_VALUE;
                break;
            case 2://ItemStockOpnameStockHistoryListFragment
                int DEFAULT_VALUE1 = id.beltalia.kasirini.ItemStockOpnameStockHistoryListFragment.DEFAULT_VALUE;
                break;
            case 3://ItemStockUsedStockHistoryListFragment
                int DEFAULT_VALUE2 = id.beltalia.kasirini.ItemStockUsedStockHistoryListFragment.DEFAULT_VALUE;
                break;
            case 4://LoginEmployee
                int REQUEST_NONE = id.beltalia.kasirini.LoginEmployee.REQUEST_NONE;
                break;
            case 5://OptionListFragment
                int DEFAULT_OFFSET = id.beltalia.kasirini.OptionListFragment.DEFAULT_OFFSET;
                break;
            case 6://PaymentMethodListFragment
                int NO_OFFSET = id.beltalia.kasirini.PaymentMethodListFragment.NO_OFFSET;
                break;
            case 7://PointRewardListFragment
                int defaultOffset = id.beltalia.kasirini.PointRewardListFragment.defaultOffset;
                break;
            case 8://ProductContainerRootFragment
                break;
            case 9://ProductStockFragment
                int ZERO = id.beltalia.kasirini.ProductStockFragment.ZERO;
                break;
            case 10://SettingBarcodeAndCashRegisterModeFragment
                int DEFAULT_VOLUME = id.beltalia.kasirini.SettingBarcodeAndCashRegisterModeFragment.DEFAULT_VOLUME;
                break;
            case 11://SettingBluetoothPrinterListFragment
                int DEFAULT_VALUE3 = id.beltalia.kasirini.SettingBluetoothPrinterListFragment.DEFAULT_VALUE;
                break;
            case 12://SettingDataSynchronizationFragment
                int DEFAULT_VALUE4 = id.beltalia.kasirini.SettingDataSynchronizationFragment.DEFAULT_VALUE;
                break;
            case 13://SettingEReceiptFormFragment
                int DEFAULT_VALUE_2 = id.beltalia.kasirini.SettingEReceiptFormFragment.DEFAULT_VALUE;
                break;
            case 14://SettingManualReceipttFormFragment
                int DEFAULT_MODE = id.beltalia.kasirini.SettingManualReceipttFormFragment.DEFAULT_MODE;
                break;
            // Index 15 carries no class comment and, like 0 and 8, reads nothing.
            case 15:
                break;
            case 16://StockContainerRootFragment
                int NO_VALUE_2 = id.beltalia.kasirini.StockContainerRootFragment.NO_VALUE;
                break;
            // Every index not listed, including negatives and anything above 16, lands here and
            // reads the constant of the class named in this comment.
            default://UnitListFragment
                int DEFAULT_INDEX = id.beltalia.kasirini.UnitListFragment.DEFAULT_INDEX;
                break;
        }
    }
}
