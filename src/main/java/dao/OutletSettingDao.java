package dao;

import id.beltalia.kasirini.model.OutletSetting;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes outlet_setting rows; implemented by app.report2.OutletSettingDaoImpl.
 */
public interface OutletSettingDao {
    void insertSettings(OutletSetting... settings);

    void insertSettingList(List<OutletSetting> settings);

    void deleteAllSettings();

    OutletSetting getSettingByKey(String key);

    ArrayList<OutletSetting> getUnsyncedSettings(int limit);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default void deleteAll() {
        deleteAllSettings();
    }

    default ArrayList<OutletSetting> getUnsynced(int limit) {
        return getUnsyncedSettings(limit);
    }
}

