package id.beltalia.kasirini;

import Util.AuthManager;

import android.content.Intent;

/**
 * Handles setting item click listeners in SettingList.
 * The 'type' field determines which navigation action to perform on selection.
 */
public final class SettingItemListener implements AuthManager.MenuListener {

    public final int type;

    // <editor-fold defaultstate="collapsed" desc="Reference to the enclosing instance">
    public final SettingList settingList;
    // </editor-fold >

    public SettingItemListener(SettingList settingList, int type) {
        this.type = type;
        this.settingList = settingList;
    }

    @Override
    public void onSettingSelected(String element, boolean isPromoted) {
        // Type 0 opens the Bluetooth printer list and 1 starts the receipt print activity. Any
        // other value, including negatives, opens the rounding fragment.
        switch (type) {
            case 0:
                settingList.navigator.openFragment(new SettingBluetoothPrinterListFragment());
                break;
            case 1:
                int DEFAULT_MODE = SettingList.DEFAULT_MODE;
                // This branch starts a separate activity instead of swapping fragments through the
                // navigator.
                settingList.startActivity(new Intent(settingList.context, SettingReceiptPrintActivity.class));
                break;
            default:
                settingList.navigator.openFragment(new SettingRoundingFragment());
                break;
        }
    }
}
