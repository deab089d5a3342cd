/*
 * Home screen. onCreate inflates the layout, requires every listed view, builds the binding and
 * wires the clicks. It then fills the menu grid from the MAIN_MENU setting, starts the privilege
 * read and the blog request, and sets up the banner and blog lists. Each onResume may open the
 * lock screen, then reloads data on the disk executor and starts a sync whose callbacks post back
 * to the UI thread. Dialog callbacks end in a toast plus reloadData, a menu rebuild or a new
 * screen. Background callbacks update the shared lists and adapters.
 */
package id.beltalia.kasirini;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.EmployeePrivilegeList;
import Util.CommonUtils;
import Util.TaskRunnable2;
import Util.DeviceInfoHelper;
import id.beltalia.kasirini.DialogDismissListener;
import Util.DispatchRunnable;
import Util.RunnableTask;
import Util.SwitchingListener;
import Util.UiActionRunnable;
import Util.UserSession;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import api.CashierApi;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import databinding.ActivityMainBinding;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.MainMenuSetting;
import id.beltalia.kasirini.Object.MainPageBanner;
import id.beltalia.kasirini.Object.blog.LatestBlog;
import id.beltalia.kasirini.adapter.BlogBannerAdapter;
import id.beltalia.kasirini.adapter.MainPageBannerAdapter;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.sync.SyncManager;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;

import app.eventstore.AppCallbacks;

import menu.MenuType;

import app.report.IndexedRunnable;

/**
 * Implements four listener interfaces. A started shift opens the POS screen. A saved cash flow or
 * an ended shift shows a toast and reloads. A dismissed more-menu may rebuild the grid.
 */
public class MainActivity extends IAActivity implements StartShiftFormDialogFragment.DialogShiftStartListener, MainMenuMoreFragment.MenuDismissListener, ShiftCashFlowDialogFragment.DialogListener, EndShiftDialogFragment.EndShiftListener {
    public Outlet outlet;
    /**
     * When non-null, logoutEmployee shows an alert instead of logging out. The shown code only
     * reads this field.
     */
    public ShiftEmployee activeShift;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Null until onCreate has found every required view. onResume, updateSalesVisibility and the
     * banner snap code read it, so none of them may run before onCreate completes.
     */
    public ActivityMainBinding binding;

    /**
     * Kept only so onDestroy can cancel the endless rotation. It is null before onCreate finishes
     * and after onDestroy.
     */
    private ObjectAnimator settingAnimator;
    /**
     * createMenuItem sets this to the view built for menu id 100. If that id is built again, for
     * example when the grid is rebuilt, the newer view replaces the older one.
     */
    public View firstMenuView;

    /**
     * Works like firstMenuView, but for menu id 300.
     */
    public View secondMenuView;

    public OutletSetting outletSetting;
    /**
     * updateSalesVisibility shows this amount as rupiah text only while salesVisible is true.
     * Otherwise a fixed mask is shown.
     */
    public long salesAmount;
    /**
     * Starts false, so the sales figure is masked until the flag is set and updateSalesVisibility
     * runs.
     */
    public boolean salesVisible = false;

    public final MainMenuSetting mainMenuSetting = new MainMenuSetting();
    public boolean isFirstRun = true;

    /**
     * onCreate fills this once with three entries chosen by the is_tablet resource. The adapter is
     * already attached to it by then.
     */
    public final ArrayList<MainPageBanner> banners = new ArrayList<>();
    /**
     * onCreate creates it over banners, with a click handler whose body is empty.
     */
    public MainPageBannerAdapter bannerAdapter;

    /**
     * Final list instance handed to blogAdapter. LatestBlogCallback clears and refills this same
     * instance and then notifies the adapter, so it is refilled in place rather than replaced.
     */
    public final ArrayList<LatestBlog> latestBlogs = new ArrayList<>();
    /**
     * Null until onCreate creates it. That happens after the blog request is enqueued and before
     * onCreate returns.
     */
    public BlogBannerAdapter blogAdapter;

    /**
     * A required view missing from the inflated layout ends in a NullPointerException that names
     * it, thrown before setContentView. Otherwise the method returns from deep in the lookup chain
     * once all setup is done.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The is_tablet boolean resource fixes the orientation. The same check later picks the
        // banner image set and decides whether the blog list is set up.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            // on tablets
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // on phones
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Crash reports are tagged with the cashier serial read from the user session.
        FirebaseCrashlytics.getInstance().setUserId(UserSession.getCashierSerial(getApplicationContext()));
        Toast toast = DateUtils.toast;
        ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds();

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("USER", MODE_PRIVATE);
        // LAST_OPEN_TIME holds DateUtils.nowWib() as text. apply() updates the in-memory
        // preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString("LAST_OPEN_TIME", DateUtils.nowWib().toString()).apply();

        // Get Firebase Token
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(new AppCallbacks(15));

        // Inflated without a parent. The root is attached only by setContentView, after every
        // lookup below has succeeded.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // i holds the id of the view currently being looked up, so the exception at the end can
        // name the view whose lookup returned null.
        int i = R.id.blog_container;
        // findChildViewById searches below the given root at any depth, so a required view may sit
        // anywhere under it.
        LinearLayout blogContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.blog_container);
        if (blogContainer != null) {
            i = R.id.blog_show_other;
            TextView blogShowOther = (TextView) ViewBindings.findChildViewById(view, R.id.blog_show_other);
            if (blogShowOther != null) {
                i = R.id.cash_in;
                LinearLayout cashIn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cash_in);
                if (cashIn != null) {
                    i = R.id.cash_out;
                    LinearLayout cashOut = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cash_out);
                    if (cashOut != null) {
                        // The layout root must itself be a CoordinatorLayout. Otherwise this cast
                        // throws ClassCastException instead of the missing-view exception.
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        i = R.id.currency;
                        TextView currency = (TextView) ViewBindings.findChildViewById(view, R.id.currency);
                        if (currency != null) {
                            i = R.id.divider_main;
                            View dividerMain = ViewBindings.findChildViewById(view, R.id.divider_main);
                            if (dividerMain != null) {
                                i = R.id.divider_main2;
                                View dividerMain2 = ViewBindings.findChildViewById(view, R.id.divider_main2);
                                if (dividerMain2 != null) {
                                    i = R.id.end_shift;
                                    LinearLayout endShift = (LinearLayout) ViewBindings.findChildViewById(view, R.id.end_shift);
                                    if (endShift != null) {
                                        i = R.id.hidden_sales;
                                        TextView hiddenSales = (TextView) ViewBindings.findChildViewById(view, R.id.hidden_sales);
                                        if (hiddenSales != null) {
                                            i = R.id.hidden_sales_button;
                                            ImageView hiddenSalesButton = (ImageView) ViewBindings.findChildViewById(view, R.id.hidden_sales_button);
                                            if (hiddenSalesButton != null) {
                                                i = R.id.icon;
                                                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                                if (icon != null) {
                                                    i = R.id.icon_chat;
                                                    ImageView iconChat = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_chat);
                                                    if (iconChat != null) {
                                                        i = R.id.live_chat;
                                                        RelativeLayout liveChat = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.live_chat);
                                                        if (liveChat != null) {
                                                            i = R.id.lock_screen;
                                                            ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(view, R.id.lock_screen);
                                                            if (lockScreen != null) {
                                                                i = R.id.logo;
                                                                ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                                                                if (logo != null) {
                                                                    i = R.id.logout_employee;
                                                                    ImageView logoutEmployee = (ImageView) ViewBindings.findChildViewById(view, R.id.logout_employee);
                                                                    if (logoutEmployee != null) {
                                                                        i = R.id.manual_book;
                                                                        RelativeLayout manualBook = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.manual_book);
                                                                        if (manualBook != null) {
                                                                            i = R.id.menu_container;
                                                                            GridLayout menuContainer = (GridLayout) ViewBindings.findChildViewById(view, R.id.menu_container);
                                                                            if (menuContainer != null) {
                                                                                i = R.id.pos;
                                                                                MaterialCardView pos = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.pos);
                                                                                if (pos != null) {
                                                                                    i = R.id.recycler_view_banner;
                                                                                    RecyclerView recyclerViewBanner = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_banner);
                                                                                    if (recyclerViewBanner != null) {
                                                                                        i = R.id.recycler_view_bottom_banner;
                                                                                        RecyclerView recyclerViewBottomBanner = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_bottom_banner);
                                                                                        if (recyclerViewBottomBanner != null) {
                                                                                            i = R.id.sales_today;
                                                                                            MaterialCardView salesToday = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.sales_today);
                                                                                            if (salesToday != null) {
                                                                                                i = R.id.scroll_view;
                                                                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                                                                if (scrollView != null) {
                                                                                                    i = R.id.setting;
                                                                                                    ImageView setting = (ImageView) ViewBindings.findChildViewById(view, R.id.setting);
                                                                                                    if (setting != null) {
                                                                                                        i = R.id.setting_employee;
                                                                                                        ImageView settingEmployee = (ImageView) ViewBindings.findChildViewById(view, R.id.setting_employee);
                                                                                                        if (settingEmployee != null) {
                                                                                                            i = R.id.title;
                                                                                                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                                                            if (title != null) {
                                                                                                                i = R.id.transaction_group_container2;
                                                                                                                LinearLayout transactionGroupContainer2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.transaction_group_container2);
                                                                                                                if (transactionGroupContainer2 != null) {
                                                                                                                    i = R.id.tv_employee_name;
                                                                                                                    TextView tvEmployeeName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_employee_name);
                                                                                                                    if (tvEmployeeName != null) {
                                                                                                                        i = R.id.tv_live_chat;
                                                                                                                        TextView tvLiveChat = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_chat);
                                                                                                                        if (tvLiveChat != null) {
                                                                                                                            i = R.id.tv_manual_book;
                                                                                                                            TextView tvManualBook = (TextView) ViewBindings.findChildViewById(view, R.id.tv_manual_book);
                                                                                                                            if (tvManualBook != null) {
                                                                                                                                i = R.id.tv_outlet_name;
                                                                                                                                TextView tvOutletName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_outlet_name);
                                                                                                                                if (tvOutletName != null) {
                                                                                                                                    i = R.id.visit_back_office;
                                                                                                                                    // Thirteen views are checked like the rest but not
                                                                                                                                    // passed to the binding: currency, both dividers,
                                                                                                                                    // icon, iconChat, logo, menuContainer, scrollView,
                                                                                                                                    // title, transactionGroupContainer2, tvLiveChat,
                                                                                                                                    // tvManualBook and this one. Removing any of them
                                                                                                                                    // from the layout still triggers the exception.
                                                                                                                                    MaterialButton visitBackOffice = (MaterialButton) ViewBindings.findChildViewById(view, R.id.visit_back_office);
                                                                                                                                    if (visitBackOffice != null) {
                                                                                                                                        // The binding is built only after every lookup
                                                                                                                                        // succeeded. root is passed twice: once as the
                                                                                                                                        // binding's root and again in the view list.
                                                                                                                                        binding = new ActivityMainBinding(root, blogContainer, blogShowOther, cashIn, cashOut, root, endShift, hiddenSales, hiddenSalesButton, liveChat, lockScreen, logoutEmployee, manualBook, pos, recyclerViewBanner, recyclerViewBottomBanner, salesToday, setting, settingEmployee, tvEmployeeName, tvOutletName);

                                                                                                                                        // One listener class can serve up to four views,
                                                                                                                                        // told apart by the int passed with the activity.
                                                                                                                                        // MainActivityMenuClickListenerAlt, for example,
                                                                                                                                        // takes 0 to 3 here.
                                                                                                                                        logoutEmployee.setOnClickListener(new MainActivityMenuClickListenerAlt(this, 1));
                                                                                                                                        binding.hiddenSalesButton.setOnClickListener(new MainMenuClickListener(this, 1));
                                                                                                                                        binding.hiddenSales.setOnClickListener(new MainActivityClickListener(this, 1));
                                                                                                                                        binding.blogShowOther.setOnClickListener(new MainActivityMenuClickListener(this, 1));
                                                                                                                                        binding.manualBook.setOnClickListener(new MainActivityMenuClickListenerAlt(this, 2));
                                                                                                                                        binding.lockScreen.setOnClickListener(new MainMenuClickListener(this, 2));
                                                                                                                                        binding.settingEmployee.setOnClickListener(new MainActivityClickListener(this, 2));
                                                                                                                                        binding.pos.setOnClickListener(new MainActivityMenuClickListener(this, 2));
                                                                                                                                        binding.setting.setOnClickListener(new MainActivityMenuClickListenerAlt(this, 3));
                                                                                                                                        binding.cashIn.setOnClickListener(new MainActivityClickListener(this, 0));
                                                                                                                                        binding.cashOut.setOnClickListener(new MainActivityMenuClickListener(this, 0));
                                                                                                                                        binding.endShift.setOnClickListener(new MainActivityMenuClickListenerAlt(this, 0));
                                                                                                                                        binding.liveChat.setOnClickListener(new MainMenuClickListener(this, 0));
                                                                                                                                        // setContentView must come before the activity-level
                                                                                                                                        // findViewById just below, because that call
                                                                                                                                        // searches only the attached content.
                                                                                                                                        setContentView(root);

                                                                                                                                        // Initialize main menu container
                                                                                                                                        ViewGroup menuContainer2 = (GridLayout) findViewById(R.id.menu_container);
                                                                                                                                        // The grid is cleared before the MAIN_MENU setting
                                                                                                                                        // is read and handed to SwitchingListener kind 4
                                                                                                                                        // with the grid. onMenuDismissed repeats this same
                                                                                                                                        // pair of steps when it rebuilds.
                                                                                                                                        menuContainer2.removeAllViews();

                                                                                                                                        // Get current main menu
                                                                                                                                        OutletSetting.getSettingFromDB(getApplicationContext(), "MAIN_MENU", new SwitchingListener(this, 4, menuContainer2));

                                                                                                                                        /**
                                                                                                                                         * TEST GOOGLE PLAY
                                                                                                                                         */
                                                                                                                                        try {
                                                                                                                                            // installIfNeeded runs synchronously and updates the
                                                                                                                                            // security provider through Google Play services. It
                                                                                                                                            // throws one of the two exceptions below when Play
                                                                                                                                            // services need user action or are not available.
                                                                                                                                            ProviderInstaller.installIfNeeded(this);
                                                                                                                                        } catch (GooglePlayServicesRepairableException e) {
                                                                                                                                            // The status code from the exception selects the
                                                                                                                                            // error dialog that getErrorDialog builds. A null
                                                                                                                                            // cancel listener means closing the dialog does
                                                                                                                                            // nothing further here.
                                                                                                                                            int status = e.getConnectionStatusCode();
                                                                                                                                            GoogleApiAvailability.getInstance().getErrorDialog(this, status, 400001, null).show();
                                                                                                                                            // Recoverable error. Show a dialog prompting the user
                                                                                                                                            // to install/update/enable Google Play services.
                                                                                                                                            Log.e("SecurityException", "Google Play Services not repairable.");
                                                                                                                                        } catch (GooglePlayServicesNotAvailableException e) {
                                                                                                                                            // Google Play services is not available entirely.
                                                                                                                                            Log.e("SecurityException", "Google Play Services not available.");
                                                                                                                                        }

                                                                                                                                        // Get privileges
                                                                                                                                        Context applicationContext = getApplicationContext();
                                                                                                                                        EmployeeListener privilegeCallback = new EmployeeListener(this);
                                                                                                                                        EmployeePrivilegeList privilegeList = AuthManager.PRIVILEGES;
                                                                                                                                        AppDatabase database = AppDatabase.getInstance(applicationContext);
                                                                                                                                        // TaskRunnable2 kind 0 gets the database, the
                                                                                                                                        // context and EmployeeListener, and runs on the
                                                                                                                                        // diskIO executor. Its result may arrive at any time
                                                                                                                                        // after onCreate returns.
                                                                                                                                        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(database, applicationContext, privilegeCallback, 0));

                                                                                                                                        CashierApi apiService = ApiHelper.getSessionApiClient(getApplicationContext()).create(CashierApi.class);
                                                                                                                                        // This request is asynchronous: LatestBlogCallback
                                                                                                                                        // later refills latestBlogs and calls
                                                                                                                                        // blogAdapter.notifyDataSetChanged(). With
                                                                                                                                        // Retrofit's default Android callback executor, the
                                                                                                                                        // response is handled on the main thread after
                                                                                                                                        // onCreate returns, by which time blogAdapter below
                                                                                                                                        // has been assigned.
                                                                                                                                        apiService.getLatestBlog().enqueue(new LatestBlogCallback(this));

                                                                                                                                        DeviceInfoHelper.checkPushToken(getApplicationContext());

                                                                                                                                        // Banner taps get an empty handler, so tapping a
                                                                                                                                        // banner does nothing here.
                                                                                                                                        bannerAdapter = new MainPageBannerAdapter(banners, (bannerView, position) -> { });
                                                                                                                                        blogAdapter = new BlogBannerAdapter(latestBlogs, new MainActivityActionHandler(this, 0));

                                                                                                                                        // The top banner list scrolls sideways.
                                                                                                                                        // reverseLayout false keeps item 0 at the start
                                                                                                                                        // edge.
                                                                                                                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                                                                                                                                        binding.recyclerViewBanner.setLayoutManager(layoutManager);
                                                                                                                                        CommonUtils.setDefaultItemAnimator(binding.recyclerViewBanner);
                                                                                                                                        binding.recyclerViewBanner.setAdapter(bannerAdapter);
                                                                                                                                        // Each device class gets three remote banner images,
                                                                                                                                        // each paired with one of the same three local
                                                                                                                                        // drawables. Only the image addresses differ between
                                                                                                                                        // tablet and phone.
                                                                                                                                        if (getResources().getBoolean(R.bool.is_tablet)) {
                                                                                                                                            // on tablets
                                                                                                                                            banners.add(new MainPageBanner("https://asset.dagangku.example/static/android/android/banner/tablet/banner1.jpg", R.drawable.banner1));
                                                                                                                                            banners.add(new MainPageBanner("https://asset.dagangku.example/static/android/android/banner/tablet/banner2.jpg", R.drawable.banner2));
                                                                                                                                            banners.add(new MainPageBanner("https://asset.dagangku.example/static/android/android/banner/tablet/banner3.jpg", R.drawable.banner3));
                                                                                                                                        } else {
                                                                                                                                            // on phones
                                                                                                                                            banners.add(new MainPageBanner("https://asset.dagangku.example/static/android/android/banner/phone/banner1.jpg", R.drawable.banner1));
                                                                                                                                            banners.add(new MainPageBanner("https://asset.dagangku.example/static/android/android/banner/phone/banner2.jpg", R.drawable.banner2));
                                                                                                                                            banners.add(new MainPageBanner("https://asset.dagangku.example/static/android/android/banner/phone/banner3.jpg", R.drawable.banner3));
                                                                                                                                        }
                                                                                                                                        // The adapter was attached while banners was still
                                                                                                                                        // empty, so it must be told that the three items now
                                                                                                                                        // exist.
                                                                                                                                        bannerAdapter.notifyDataSetChanged();

                                                                                                                                        // Centers every banner except the first and the last one
                                                                                                                                        androidx.recyclerview.widget.PagerSnapHelper helper = new androidx.recyclerview.widget.PagerSnapHelper() {
                                                                                                                                            // For a middle item the distance is the child's
                                                                                                                                            // centre minus the list's centre, in pixels. For
                                                                                                                                            // example, left 500, width 200 and list width 800
                                                                                                                                            // give 100 + 500 - 400 = 200, a 200 px scroll
                                                                                                                                            // forward. Halves round down, so an odd width can
                                                                                                                                            // leave the item one pixel off centre.
                                                                                                                                            @Override
                                                                                                                                            public final int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManagerParam, @NonNull View targetView) {
                                                                                                                                                LinearLayoutManager llm = (LinearLayoutManager) layoutManagerParam;
                                                                                                                                                // getChildAdapterPosition returns NO_POSITION (-1)
                                                                                                                                                // for a child without an adapter position. In a
                                                                                                                                                // non-empty list -1 is neither 0 nor the last index,
                                                                                                                                                // so such a child takes the custom path.
                                                                                                                                                int targetScrollPosition = binding.recyclerViewBanner.getChildAdapterPosition(targetView);
                                                                                                                                                if (targetScrollPosition != 0 && targetScrollPosition != llm.getItemCount() - 1) {
                                                                                                                                                    // getLeft is the child's left edge relative to the
                                                                                                                                                    // list, so list padding is not subtracted in this
                                                                                                                                                    // sum.
                                                                                                                                                    int targetPosition = targetView.getLeft();
                                                                                                                                                    return new int[]{(targetView.getWidth() / 2) + targetPosition - binding.recyclerViewBanner.getWidth() / 2, 0};
                                                                                                                                                }
                                                                                                                                                // The first and last banners fall back to
                                                                                                                                                // PagerSnapHelper's own calculation.
                                                                                                                                                return super.calculateDistanceToFinalSnap(layoutManagerParam, targetView);
                                                                                                                                            }
                                                                                                                                        };
                                                                                                                                        // Only the top banner list gets this helper. The
                                                                                                                                        // bottom list, when set up, gets its own helper.
                                                                                                                                        helper.attachToRecyclerView(binding.recyclerViewBanner);

                                                                                                                                        // On tablets blogAdapter is never attached to a
                                                                                                                                        // list, yet LatestBlogCallback still fills it and
                                                                                                                                        // notifies it.
                                                                                                                                        if (!getResources().getBoolean(R.bool.is_tablet)) {
                                                                                                                                            // on phones
                                                                                                                                            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                                                                                                                                            // The bottom blog list scrolls sideways like the
                                                                                                                                            // banner list and gets an adapter and a snap helper
                                                                                                                                            // only on phones.
                                                                                                                                            binding.recyclerViewBottomBanner.setLayoutManager(layoutManager2);
                                                                                                                                            CommonUtils.setDefaultItemAnimator(binding.recyclerViewBottomBanner);
                                                                                                                                            binding.recyclerViewBottomBanner.setAdapter(blogAdapter);
                                                                                                                                            // latestBlogs is normally still empty at this point.
                                                                                                                                            // The items appear when LatestBlogCallback refills
                                                                                                                                            // the list and notifies again.
                                                                                                                                            blogAdapter.notifyDataSetChanged();

                                                                                                                                            // MainActivity$BlogSnapHelper lets the blog list
                                                                                                                                            // rest without snapping while either end item is
                                                                                                                                            // fully visible.
                                                                                                                                            MainActivity$BlogSnapHelper helper2 = new MainActivity$BlogSnapHelper();
                                                                                                                                            helper2.attachToRecyclerView(binding.recyclerViewBottomBanner);
                                                                                                                                        }

                                                                                                                                        // The settings icon spins a full turn every 5
                                                                                                                                        // seconds with no end, until onDestroy cancels the
                                                                                                                                        // animator.
                                                                                                                                        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.setting, "rotation", 0f, 360f);
                                                                                                                                        animator.setRepeatCount(ObjectAnimator.INFINITE);
                                                                                                                                        // RESTART jumps back to 0 degrees after each turn,
                                                                                                                                        // which looks the same as 360, so the spin appears
                                                                                                                                        // continuous instead of turning back.
                                                                                                                                        animator.setRepeatMode(ObjectAnimator.RESTART);
                                                                                                                                        animator.setDuration(5000L);
                                                                                                                                        animator.start();
                                                                                                                                        // Stored so onDestroy can cancel it, because an
                                                                                                                                        // INFINITE animator never ends by itself.
                                                                                                                                        settingAnimator = animator;

                                                                                                                                        // This return is the only way out of onCreate that
                                                                                                                                        // does not throw.
                                                                                                                                        return;
                                                                                                                                    }

                                                                                                                                } else {
                                                                                                                                    // Each else branch stores the id that i already
                                                                                                                                    // holds. So the exception below names the first view
                                                                                                                                    // whose lookup returned null, because the chain
                                                                                                                                    // stops there.
                                                                                                                                    i = R.id.tv_outlet_name;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i = R.id.tv_manual_book;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = R.id.tv_live_chat;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = R.id.tv_employee_name;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = R.id.transaction_group_container2;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = R.id.title;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = R.id.setting_employee;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.setting;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.scroll_view;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.sales_today;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.recycler_view_bottom_banner;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.recycler_view_banner;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.pos;
                                                                                }
                                                                            } else {
                                                                                i = R.id.menu_container;
                                                                            }
                                                                        } else {
                                                                            i = R.id.manual_book;
                                                                        }
                                                                    } else {
                                                                        i = R.id.logout_employee;
                                                                    }
                                                                } else {
                                                                    i = R.id.logo;
                                                                }
                                                            } else {
                                                                i = R.id.lock_screen;
                                                            }
                                                        } else {
                                                            i = R.id.live_chat;
                                                        }
                                                    } else {
                                                        i = R.id.icon_chat;
                                                    }
                                                } else {
                                                    i = R.id.icon;
                                                }
                                            } else {
                                                i = R.id.hidden_sales_button;
                                            }
                                        } else {
                                            i = R.id.hidden_sales;
                                        }
                                    } else {
                                        i = R.id.end_shift;
                                    }
                                } else {
                                    i = R.id.divider_main2;
                                }
                            } else {
                                i = R.id.divider_main;
                            }
                        } else {
                            i = R.id.currency;
                        }
                    }
                }
            }
        }
        // getResourceName gives package:type/entry. A missing pos view, for example, reports a
        // name ending in id/pos. Reaching this line means no content view was set.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static void logPermission(String a, String b) {
        // Writes one debug line, the permission and its outcome joined by " / ", under the tag
        // halo.
        Log.d("halo", a + " / " + b);
    }

    /**
     * Only request code 1 is handled. Any other code stops after the superclass call.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Check if 'grantResults' holds the permission status

        switch (requestCode) {
            case 1:
                // Loops by index because permissions[i] and grantResults[i] describe the same
                // permission. After an interrupted request both arrays are empty and the loop does
                // nothing.
                int len = permissions.length;
                for (int i = 0; i < len; i++) {
                    String permission = permissions[i];

                    // Granted permissions are skipped. Each denied one is handled separately, so
                    // two permanently denied permissions each launch the settings screen.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = false;
                        // Below API 23 showRationale stays false, so any denial there is treated
                        // as permanent and opens the settings screen.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // A false result here is treated as a permanent denial and leads to
                            // the settings screen. A true result only logs, and only for camera or
                            // coarse location.
                            showRationale = shouldShowRequestPermissionRationale(permission);
                        }
                        if (! showRationale) {
                            // user also CHECKED "never ask again"
                            // you can either enable some fall back,
                            // disable features of your app
                            // or open another dialog explaining
                            // again the permission and directing to
                            // the app setting
                            logPermission(permission, "permanently denied");

                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A package-scheme Uri with this app's package name tells
                            // ACTION_APPLICATION_DETAILS_SETTINGS which app's details page to
                            // open.
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            // The launcher's result callback is empty, so coming back from
                            // settings triggers nothing here.
                            permissionSettingsLauncher.launch(intent);
                        } else if (Manifest.permission.CAMERA.equals(permission)) {
                            logPermission(permission, "Camera permission denied");
                        } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)){
                            logPermission(permission, "Location");
                        }
                    }

                }
        }
    }

    /**
     * Create Menu Item with Custom Parameters
     */
    public View createMenuItem(MenuType _menuType) {
        // Inflated without a parent, so the layout params set below are the only ones the
        // GridLayout will use for this item.
        View view = getLayoutInflater().inflate(R.layout.main_menu_item, null);
        // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid puts each item in the next free
        // cell. The column weight of 1 with a width of 0 gives every item an equal share of the
        // row width. The row weight of 0 adds no extra height.
        GridLayout.LayoutParams _param = new GridLayout.LayoutParams(
                GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 0f), GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1f));
        _param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        _param.width = 0;

        view.setLayoutParams(_param);

        ImageView menuImage = view.findViewById(R.id.main_menu_image);
        TextView menuText = view.findViewById(R.id.main_menu_text);

        // title is cast to String, so a MenuType whose title holds another type fails here with
        // ClassCastException.
        menuImage.setImageResource(_menuType.icon);
        menuText.setText((String) _menuType.title);

        Log.d("MENU ID", _menuType.id + "");
        // Only menu ids 100 and 300 are remembered, in firstMenuView and secondMenuView. Views for
        // other ids are only returned.
        if (_menuType.id == 100) {
            firstMenuView = view;
        } else if (_menuType.id == 300) {
            secondMenuView = view;
        }

        // BestSellerItemSource kind 0 receives the menu type, so one click handler class serves
        // every menu item.
        view.setOnClickListener(new BestSellerItemSource(this, 0, _menuType));

        return view;
    }

    /**
     * Runs IndexedRunnable kind 25 with the database on the disk executor, so the call returns at
     * once. onResume calls it, and so do onCashFlowSaved and onShiftEnded.
     */
    public void reloadData() {
        AppDatabase db = AppDatabase.getInstance(getApplicationContext());
        AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(this, 25, db));
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Registering later, such as in onResume, throws
     * IllegalStateException.
     */
    public final ActivityResultLauncher<Intent> permissionSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> { });

    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new MainActivityActionHandler(this, 1));

    /**
     * Rebuilds the grid exactly as onCreate does, but only when the dismissed menu passes true.
     * false leaves the current grid in place.
     */
    @Override
    public void onMenuDismissed(boolean shouldReloadLayout) {
        if (shouldReloadLayout) {
            ViewGroup menuContainer2 = (GridLayout) findViewById(R.id.menu_container);
            menuContainer2.removeAllViews();
            OutletSetting.getSettingFromDB(getApplicationContext(), "MAIN_MENU", new SwitchingListener(this, 4, menuContainer2));
        }
    }

    // back button
    public boolean backPressedOnce = false;
    /**
     * The first press only sets backPressedOnce, shows a toast and posts RunnableTask kind 18 to
     * run 2000 ms later. A press while the flag is still true goes to the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        DateUtils.showToast(getApplicationContext(), "Sekali lagi untuk keluar Dagangku");
        // The no-argument Handler binds to the calling thread's looper, here the main one, so the
        // delayed runnable runs on the UI thread.
        new Handler().postDelayed(new RunnableTask(18, this), 2000L);
    }

    /**
     * Runs after onCreate and again on every return to the foreground, so reload and sync repeat
     * each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The lock screen is started without returning, so reload and sync still go ahead beneath
        // it.
        if (UserSession.getUserPreferences(getApplicationContext()).getBoolean("LOCK_SCREEN", false)) {
            startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
        }
        reloadData();

        // The sync reports through SyncRunnable. It reads binding.coordinatorLayout, which exists
        // here because onCreate either set binding or threw.
        SyncManager.startSyncDefault(null, getApplicationContext(), binding.coordinatorLayout, new SyncRunnable(this), true);
        Log.d("HALO", "3");
    }

    @Override
    public void onDestroy() {
        // The rotation is cancelled before the superclass teardown. Clearing the field makes a
        // second pass skip the cancel.
        if (settingAnimator != null) {
            settingAnimator.cancel();
            settingAnimator = null;
        }
        super.onDestroy();
    }

    // Calling event if new shift started
    @Override
    public void onShiftStarted() {
        // Opens the POS screen in cashier mode on top of this one. MainActivity is not finished,
        // so going back returns here.
        Intent intent2 = new Intent(getApplicationContext(), POSActivity.class);
        intent2.putExtra("CASHIER_MODE", true);
        startActivity(intent2);
    }

    // Calling event if cash flow successfully saved.
    @Override
    public void onCashFlowSaved(int cashFlowType) {
        // Every cashFlowType gets the same toast and the same reload, and the reload runs on the
        // disk executor.
        DateUtils.showToast(getApplicationContext(), "Kas berhasil disimpan");
        reloadData();
    }

    @Override
    public void onShiftEnded() {
        // Like onCashFlowSaved: a toast, then reloadData.
        DateUtils.showToast(getApplicationContext(), "Kas telah direkap");
        reloadData();
    }

    public void logoutEmployee() {
        // Logs out only when no shift is active. With an active shift an alert asks the user to
        // end it first, and nothing is cleared.
        if (activeShift != null) {
            DateUtils.showAlert(this, "Shift kamu masih aktif, akhiri dahulu shift kamu sebelum keluar", "Mengerti", new DialogDismissListener(9), false);
        } else {
            SharedPreferences.Editor sharedPreferencesEditor = UserSession.getUserPreferences(getApplicationContext()).edit();
            // apply() updates the in-memory preferences at once, so the login screen already finds
            // ACTIVE_EMPLOYEE gone even before the disk write ends.
            sharedPreferencesEditor.remove("ACTIVE_EMPLOYEE");
            sharedPreferencesEditor.apply();

            Intent intent = new Intent(getApplicationContext(), LoginEmployee.class);
            intent.putExtra("FORCE_LOGIN", true);
            startActivity(intent);
            // finish() removes this screen, so going back from LoginEmployee does not return to
            // it.
            finish();
        }
    }

    public void updateSalesVisibility() {
        // Visible mode shows the formatted amount with the ic_hidden_eye icon. Hidden mode shows a
        // five-dot mask with ic_eye. Set salesVisible before calling.
        if (salesVisible) {
            binding.hiddenSales.setText(DateUtils.formatLongAsRupiah(salesAmount));
            binding.hiddenSalesButton.setImageResource(R.drawable.ic_hidden_eye);
        } else {
            binding.hiddenSales.setText("●●●●●");
            binding.hiddenSalesButton.setImageResource(R.drawable.ic_eye);
        }
    }

    /**
     * Told when the active employee has been read at start (Util.TaskRunnable2 kind 0): found, the
     * name is shown (DispatchRunnable 0); gone from the outlet, the employee is logged out
     * (ActionRunnable 0).
     */
    public static final class EmployeeListener implements AuthManager.AuthMarker {
        /**
         * The activity this listener was created for in onCreate.
         */
        public final MainActivity mainActivity;

        public EmployeeListener(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }
    }

    /**
     * Follows the sync started on resume: each synced table runs the first-sync step
     * (UiActionRunnable 17: app update check and report), a failure shows the no-internet
     * snackbar (DispatchRunnable 27).
     */
    public static final class SyncRunnable implements SyncManager.SyncCallback {
        /**
         * The activity whose UI thread and views the sync callbacks use.
         */
        public final MainActivity mainActivity;

        public SyncRunnable(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        /**
         * Completion needs no step here, because per-table work happens in onTableSynced.
         */
        @Override
        public void onComplete() {
        }

        @Override
        public void onError() {
            // runOnUiThread runs the action at once when already on the UI thread and posts it
            // otherwise, so the view work always happens on the main thread.
            mainActivity.runOnUiThread(new DispatchRunnable(27, this));
        }

        /**
         * Progress percentages are not shown.
         */
        @Override
        public void onProgress(double percent) {
        }

        @Override
        public void onTableSynced(String table, boolean ok) {
            // Runs for each table reported, the same way whatever ok says, and always through the
            // UI thread.
            mainActivity.runOnUiThread(new UiActionRunnable(17, this));
        }
    }
}
