package id.beltalia.kasirini.Object;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The value of the MAIN_MENU outlet setting: the ids of the entries pinned to the home screen,
 * in order (100 ... 1000 grid tiles, 90001 the floating manual button, 90002 the bottom blog list).
 * Stored as JSON, for example {"menu_list":[100,200,300]}.
 */
public class MainMenuSetting {

    @SerializedName("menu_list")
    private ArrayList<Integer> menuList = new ArrayList<>();

    public ArrayList<Integer> getMenuList() {
        return menuList;
    }

    public void setMenuList(ArrayList<Integer> menuList) {
        this.menuList = menuList;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** A setting with an empty list when the text holds none. */
    public static MainMenuSetting fromJson(String json) {
        MainMenuSetting setting = json == null ? null : new Gson().fromJson(json, MainMenuSetting.class);
        if (setting == null) {
            setting = new MainMenuSetting();
        }
        if (setting.menuList == null) {
            setting.menuList = new ArrayList<>();
        }
        return setting;
    }
}
