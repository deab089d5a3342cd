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
}

