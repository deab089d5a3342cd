/*
 * Keeps the main screen's views as final fields that the constructor sets once. The constructor
 * takes twenty-one views and stores each under its own field. It then fills eight more fields that
 * point to some of those same view objects, under the names the callers use. An alias and its
 * source are one object, so a visibility or click change made through either name shows on both.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of layout activity_main that MainActivity and its helpers use, looked up by
 * MainActivity.onCreate. Some views go by a second name in the callers: rootLayout and
 * snackbarContainer are the coordinator layout, cashierModeButton the POS card, settingsButton
 * and learningModeBanner the settings icon (the last tutorial step, which offers learning mode),
 * floatingButton the manual button (menu 90001), bottomMenu the blog list (menu 90002) and
 * shiftIndicator the end-shift button, shown only while a shift is open.
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * The root passed in is a separate parameter from coordinatorLayout, and the two coordinator
     * aliases below copy coordinatorLayout, not this field.
     */
    public final CoordinatorLayout rootView;
    public final LinearLayout blogContainer;
    public final TextView blogShowOther;
    public final LinearLayout cashIn;
    public final LinearLayout cashOut;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout endShift;
    public final TextView hiddenSales;
    public final ImageView hiddenSalesButton;
    public final RelativeLayout liveChat;
    public final ImageView lockScreen;
    public final ImageView logoutEmployee;
    public final RelativeLayout manualBook;
    public final MaterialCardView pos;
    public final RecyclerView recyclerViewBanner;
    public final RecyclerView recyclerViewBottomBanner;
    public final MaterialCardView salesToday;
    public final ImageView setting;
    public final ImageView settingEmployee;
    public final TextView tvEmployeeName;
    public final TextView tvOutletName;

    /**
     * Each alias holds the same reference as a field above. All but the two coordinator aliases
     * are typed as plain View, so a caller that needs the concrete widget type must go through the
     * source field.
     */
    public final CoordinatorLayout rootLayout;
    public final CoordinatorLayout snackbarContainer;
    public final View cashierModeButton;
    public final View settingsButton;
    public final View learningModeBanner;
    public final View floatingButton;
    public final View bottomMenu;
    public final View shiftIndicator;

    public ActivityMainBinding(CoordinatorLayout rootView, LinearLayout blogContainer, TextView blogShowOther,
                               LinearLayout cashIn, LinearLayout cashOut, CoordinatorLayout coordinatorLayout,
                               LinearLayout endShift, TextView hiddenSales, ImageView hiddenSalesButton,
                               RelativeLayout liveChat, ImageView lockScreen, ImageView logoutEmployee,
                               RelativeLayout manualBook, MaterialCardView pos, RecyclerView recyclerViewBanner,
                               RecyclerView recyclerViewBottomBanner, MaterialCardView salesToday, ImageView setting,
                               ImageView settingEmployee, TextView tvEmployeeName, TextView tvOutletName) {
        this.rootView = rootView;
        this.blogContainer = blogContainer;
        this.blogShowOther = blogShowOther;
        this.cashIn = cashIn;
        this.cashOut = cashOut;
        this.coordinatorLayout = coordinatorLayout;
        this.endShift = endShift;
        this.hiddenSales = hiddenSales;
        this.hiddenSalesButton = hiddenSalesButton;
        this.liveChat = liveChat;
        this.lockScreen = lockScreen;
        this.logoutEmployee = logoutEmployee;
        this.manualBook = manualBook;
        this.pos = pos;
        this.recyclerViewBanner = recyclerViewBanner;
        this.recyclerViewBottomBanner = recyclerViewBottomBanner;
        this.salesToday = salesToday;
        this.setting = setting;
        this.settingEmployee = settingEmployee;
        this.tvEmployeeName = tvEmployeeName;
        this.tvOutletName = tvOutletName;
        // Aliases are assigned after every source field. settingsButton and learningModeBanner
        // both take setting, and shiftIndicator takes endShift, so hiding one of these names hides
        // its partner too.
        this.rootLayout = coordinatorLayout;
        this.snackbarContainer = coordinatorLayout;
        this.cashierModeButton = pos;
        this.settingsButton = setting;
        this.learningModeBanner = setting;
        this.floatingButton = manualBook;
        this.bottomMenu = blogContainer;
        this.shiftIndicator = endShift;
    }

    /**
     * Returns rootView rather than coordinatorLayout as the binding root, even though the aliases
     * use coordinatorLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
