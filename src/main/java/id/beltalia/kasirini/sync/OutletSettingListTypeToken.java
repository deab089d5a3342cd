/*
 * Captures List<OutletSetting> as a full generic type so that Gson's fromJson yields OutletSetting
 * elements.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.OutletSetting;

import java.util.List;

class OutletSettingListTypeToken extends TypeToken<List<OutletSetting>> {

    public OutletSettingListTypeToken() {
        super();
    }
}
