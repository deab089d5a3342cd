/*
 * Menu callback bound to one SettingList entry by index. Index 0 starts LearningModeActivity, and
 * every other index starts SettingReceiptDesignActivity, both from the list's context. The path
 * and userIsEmployee arguments are not read.
 */
package id.beltalia.kasirini;

import android.content.Intent;

import Util.AuthManager;

public final class SettingMenuClickListener implements AuthManager.MenuListener {
    public final int index;
    public final SettingList list;

    public SettingMenuClickListener(SettingList list, int index) {
        this.index = index;
        this.list = list;
    }

    @Override
    public void onSettingSelected(String path, boolean userIsEmployee) {
        switch (index) {

            case 0:
                SettingList settingList = list;
                settingList.startActivity(new Intent(settingList.context, LearningModeActivity.class));
                break;

            default:
                SettingList settingLists = list;
                settingLists.startActivity(new Intent(settingLists.context, SettingReceiptDesignActivity.class));
                break;
        }
    }
}
