/*
 * Report screen: a drawer holds an expandable menu of eight report groups, and the main area hosts
 * one report fragment under the tag REPORT_ITEM, starting with the sales summary. onCreate binds
 * the views, builds the drawer toggle, places the first fragment, queues a DatabaseTaskRunnable on
 * the diskIO executor, and fills menuGroups and menuChildren before handing both to the adapter.
 * Tapping the show_type label flips showAllSales. getDeviceLabel turns that flag into null or this
 * device's cashier serial, and the current fragment is asked to reload through RefreshListener.
 * Group and child taps go to ReportGroupClickListener and ReportMenuClickListener, and both
 * receive this activity.
 */
package id.beltalia.kasirini.Report;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.UserSession;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;

import app.listeners.DatabaseTaskRunnable;
import app.listeners.ReportGroupClickListener;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.Object.MenuModel;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.adapter.ExpandableMenuAdapter;
import id.beltalia.kasirini.model.Outlet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportActivity extends IAActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.show_type)
    TextView showType;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    /**
     * Starts true on every creation because it is not saved. The show_type label reads SEMUA while
     * it is true and PERANGKAT INI while it is false.
     */
    public boolean showAllSales = true;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Index passed with the database to the DatabaseTaskRunnable queued in onCreate.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * A report fragment that implements this is told to reload when the show type flips; other
     * fragments are left as they are.
     */
    public interface RefreshListener {
        void refresh();
    }

    @OnClick(R.id.show_type)
    public void changeShowType() {
        // The flag flips first, so the label below and anything the refreshed fragment reads, such
        // as getDeviceLabel, see the new value.
        showAllSales = !showAllSales;

        if (showAllSales)
            showType.setText("SEMUA");
        else
            showType.setText("PERANGKAT\nINI");

        // The tag must match the one used in onCreate's replace. Until that transaction has run,
        // or if the tag differs, the lookup returns null and the instanceof check skips the
        // refresh.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("REPORT_ITEM");
        if (currentFragment instanceof RefreshListener)
            ((RefreshListener) currentFragment).refresh();
    }

    /**
     * Group MenuModels in drawer order. Each one is also a key in menuChildren, so the adapter can
     * pair a group with its child list. Both collections are filled only in onCreate and are empty
     * before it runs.
     */
    public final ArrayList menuGroups = new ArrayList();
    public final HashMap<MenuModel, List<MenuModel>> menuChildren = new HashMap<>();

    /**
     * Writes the outlet name into the drawer's first header view. It reads navigationView
     * directly, so it needs the views bound by onCreate, and outlet must not be null.
     */
    public static void setOutletName(ReportActivity activity_, Outlet outlet) {
        NavigationView navigationView = activity_.navigationView;

        TextView outletName = navigationView
                .getHeaderView(0)
                .findViewById(R.id.outlet_name);
        outletName.setText(outlet.getName());
    }

    public final String getDeviceLabel() {
        // Returns null while all sales are shown. Otherwise it returns the cashier serial that
        // UserSession holds for the application context; for example, after one tap on show_type
        // the flag is false and the serial is returned.
        if(showAllSales) {
            return null;
        }
        return UserSession.getCashierSerial(getApplicationContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks orientation by device class: landscape where the is_tablet resource is true,
        // portrait everywhere else.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view inside it.
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);

        // The toggle needs drawerLayout and toolbar, so it can only be built after binding.
        // syncState makes the indicator match the drawer's current state.
        // With a toolbar, description 0 keeps the toolbar's own navigation description.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();

        // The flag is always true at this point, so SEMUA is shown.
        if (showAllSales)
            showType.setText("SEMUA");
        else
            showType.setText("PERANGKAT\nINI");

        // Clears the toolbar's own title so only the toolbarTitle view shows text.
        toolbar.setTitle(null);
        toolbarTitle.setText("Ringkasan Penjualan");

        // This runs on every creation, including recreation, so the container is replaced with a
        // fresh sales summary instead of keeping any restored fragment.
        ReportSalesSummaryFragment salesSummaryFragment =
                new ReportSalesSummaryFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // REPORT_ITEM is the tag changeShowType searches for; a fragment placed under any other
        // tag would not be refreshed.
        transaction.replace(R.id.fragment_container,
                salesSummaryFragment,
                "REPORT_ITEM");
        // commit is asynchronous, so the fragment is attached on a later main-thread pass, not by
        // the time onCreate returns.
        transaction.commit();

        // A selected TextView is what lets marquee ellipsizing scroll, if the layout asks for it.
        toolbarTitle.setSelected(true);

        AppDatabase database = AppDatabase.getInstance(getApplicationContext());

        // The runnable gets this activity, DEFAULT_INDEX and the shared AppDatabase instance, and
        // is queued on the diskIO executor rather than run inline in onCreate.
        Runnable runnable = new DatabaseTaskRunnable(this,
                ReportActivity.DEFAULT_INDEX, database);
        AppExecutors.getInstance().diskIO.execute(runnable);

        // PENJUALAN ------------------------------------

        List<MenuModel> childPenjualan = new ArrayList<>();
        // Every group is built the same way: create the group model, append it to menuGroups, fill
        // its child list, then put that list under the same model. Group ids step through 100,
        // 200, 250, 300, 500, 600, 800 and 900.
        MenuModel menuModel = new MenuModel(100, "Penjualan", R.drawable.ic_transaction_history, true, true);
        menuGroups.add(menuModel);

        // Child ids start with the group's summary id (101) and append the child's position,
        // giving 1011 to 1014. Titles repeat across groups, so only the id separates this Grafik
        // Harian (1011) from the one under Produk (2014).
        childPenjualan.add(new MenuModel(101, "Ringkasan", R.drawable.ic_transaction_history, false, false));
        childPenjualan.add(new MenuModel(1011, "Grafik Harian", R.drawable.ic_transaction_history, false, false));
        childPenjualan.add(new MenuModel(1012, "Grafik Mingguan", R.drawable.ic_transaction_history, false, false));
        childPenjualan.add(new MenuModel(1013, "Grafik Bulanan", R.drawable.ic_transaction_history, false, false));
        childPenjualan.add(new MenuModel(1014, "Grafik Tahunan", R.drawable.ic_transaction_history, false, false));
        menuChildren.put(menuModel, childPenjualan);

        // PRODUK ------------------------------------

        List<MenuModel> childProduk = new ArrayList<>();
        // Reassigning menuModel is harmless, because the previous group stays reachable through
        // menuGroups and its menuChildren entry.
        menuModel = new MenuModel(200, "Produk", R.drawable.ic_product, true, true);
        menuGroups.add(menuModel);

        childProduk.add(new MenuModel(201, "Ringkasan", R.drawable.ic_product, false, false));

        childProduk.add(new MenuModel(2011, "Terlaris Harian", R.drawable.ic_product, false, false));
        childProduk.add(new MenuModel(2012, "Terlaris Bulanan", R.drawable.ic_product, false, false));
        childProduk.add(new MenuModel(2013, "Terlaris Tahunan", R.drawable.ic_product, false, false));

        childProduk.add(new MenuModel(2014, "Grafik Harian", R.drawable.ic_product, false, false));
        childProduk.add(new MenuModel(2015, "Grafik Mingguan", R.drawable.ic_product, false, false));
        childProduk.add(new MenuModel(2016, "Grafik Bulanan", R.drawable.ic_product, false, false));
        childProduk.add(new MenuModel(2017, "Grafik Tahunan", R.drawable.ic_product, false, false));
        menuChildren.put(menuModel, childProduk);

        // KAS ------------------------------------

        List<MenuModel> childKas = new ArrayList<>();
        menuModel = new MenuModel(250, "Kas", R.drawable.ic_money, true, true);
        menuGroups.add(menuModel);

        // Kas has a single child, the cash in and out report.
        childKas.add(new MenuModel(251, "Masuk & Keluar", R.drawable.ic_money, false, false));
        menuChildren.put(menuModel, childKas);

        // KATEGORI ------------------------------------

        List<MenuModel> childKategori = new ArrayList<>();
        menuModel = new MenuModel(300, "Kategori", R.drawable.ic_product_category, true, true);
        menuGroups.add(menuModel);

        childKategori.add(new MenuModel(301, "Ringkasan", R.drawable.ic_product_category, false, false));

        childKategori.add(new MenuModel(3011, "Terlaris Harian", R.drawable.ic_product_category, false, false));
        childKategori.add(new MenuModel(3012, "Terlaris Bulanan", R.drawable.ic_product_category, false, false));
        childKategori.add(new MenuModel(3013, "Terlaris Tahunan", R.drawable.ic_product_category, false, false));

        childKategori.add(new MenuModel(3014, "Item Favorit Harian", R.drawable.ic_product_category, false, false));
        childKategori.add(new MenuModel(3015, "Item Favorit Bulanan", R.drawable.ic_product_category, false, false));
        childKategori.add(new MenuModel(3016, "Item Favorit Tahunan", R.drawable.ic_product_category, false, false));

        childKategori.add(new MenuModel(3017, "Grafik Harian", R.drawable.ic_product_category, false, false));
        childKategori.add(new MenuModel(3018, "Grafik Mingguan", R.drawable.ic_product_category, false, false));
        childKategori.add(new MenuModel(3019, "Grafik Bulanan", R.drawable.ic_product_category, false, false));
        // The tenth child appends 10 to the summary id 301, giving 30110.
        childKategori.add(new MenuModel(30110, "Grafik Tahunan", R.drawable.ic_product_category, false, false));
        menuChildren.put(menuModel, childKategori);

        // JENIS PENJUALAN ------------------------------------

        List<MenuModel> childJenisPenjualan = new ArrayList<>();
        menuModel = new MenuModel(500, "Jenis Penjualan", R.drawable.ic_sales_type, true, true);
        menuGroups.add(menuModel);

        childJenisPenjualan.add(new MenuModel(501, "Ringkasan", R.drawable.ic_sales_type, false, false));

        childJenisPenjualan.add(new MenuModel(5011, "Terbanyak Harian", R.drawable.ic_sales_type, false, false));
        childJenisPenjualan.add(new MenuModel(5012, "Terbanyak Bulanan", R.drawable.ic_sales_type, false, false));
        childJenisPenjualan.add(new MenuModel(5013, "Terbanyak Tahunan", R.drawable.ic_sales_type, false, false));

        childJenisPenjualan.add(new MenuModel(5014, "Item Favorit Harian", R.drawable.ic_sales_type, false, false));
        childJenisPenjualan.add(new MenuModel(5015, "Item Favorit Bulanan", R.drawable.ic_sales_type, false, false));
        childJenisPenjualan.add(new MenuModel(5016, "Item Favorit Tahunan", R.drawable.ic_sales_type, false, false));

        childJenisPenjualan.add(new MenuModel(5017, "Grafik Harian", R.drawable.ic_sales_type, false, false));
        childJenisPenjualan.add(new MenuModel(5018, "Grafik Mingguan", R.drawable.ic_sales_type, false, false));
        childJenisPenjualan.add(new MenuModel(5019, "Grafik Bulanan", R.drawable.ic_sales_type, false, false));
        childJenisPenjualan.add(new MenuModel(50110, "Grafik Tahunan", R.drawable.ic_sales_type, false, false));
        menuChildren.put(menuModel, childJenisPenjualan);

        // JENIS PEMBAYARAN ------------------------------------

        List<MenuModel> childJenisPembayaran = new ArrayList<>();
        menuModel = new MenuModel(600, "Metode Pembayaran", R.drawable.ic_payment_method, true, true);
        menuGroups.add(menuModel);

        childJenisPembayaran.add(new MenuModel(601, "Ringkasan", R.drawable.ic_payment_method, false, false));

        childJenisPembayaran.add(new MenuModel(6011, "Terbanyak Harian", R.drawable.ic_payment_method, false, false));
        childJenisPembayaran.add(new MenuModel(6012, "Terbanyak Bulanan", R.drawable.ic_payment_method, false, false));
        childJenisPembayaran.add(new MenuModel(6013, "Terbanyak Tahunan", R.drawable.ic_payment_method, false, false));

        childJenisPembayaran.add(new MenuModel(6014, "Item Favorit Harian", R.drawable.ic_payment_method, false, false));
        childJenisPembayaran.add(new MenuModel(6015, "Item Favorit Bulanan", R.drawable.ic_payment_method, false, false));
        childJenisPembayaran.add(new MenuModel(6016, "Item Favorit Tahunan", R.drawable.ic_payment_method, false, false));

        childJenisPembayaran.add(new MenuModel(6017, "Grafik Harian", R.drawable.ic_payment_method, false, false));
        childJenisPembayaran.add(new MenuModel(6018, "Grafik Mingguan", R.drawable.ic_payment_method, false, false));
        childJenisPembayaran.add(new MenuModel(6019, "Grafik Bulanan", R.drawable.ic_payment_method, false, false));
        childJenisPembayaran.add(new MenuModel(60110, "Grafik Tahunan", R.drawable.ic_payment_method, false, false));
        menuChildren.put(menuModel, childJenisPembayaran);

        // STOK ITEM ------------------------------------

        List<MenuModel> childStokItem = new ArrayList<>();
        menuModel = new MenuModel(800, "Stok Item", R.drawable.ic_item_stock, true, true);
        menuGroups.add(menuModel);

        childStokItem.add(new MenuModel(801, "Ringkasan", R.drawable.ic_item_stock, false, false));

        // After its summary, Stok Item has three usage reports and then charts numbered 8017 to
        // 8020, so ids 8014 to 8016 do not exist in this group.
        childStokItem.add(new MenuModel(8011, "Terpakai Harian", R.drawable.ic_item_stock, false, false));
        childStokItem.add(new MenuModel(8012, "Terpakai Bulanan", R.drawable.ic_item_stock, false, false));
        childStokItem.add(new MenuModel(8013, "Terpakai Tahunan", R.drawable.ic_item_stock, false, false));

        childStokItem.add(new MenuModel(8017, "Grafik Harian", R.drawable.ic_item_stock, false, false));
        childStokItem.add(new MenuModel(8018, "Grafik Mingguan", R.drawable.ic_item_stock, false, false));
        childStokItem.add(new MenuModel(8019, "Grafik Bulanan", R.drawable.ic_item_stock, false, false));
        childStokItem.add(new MenuModel(8020, "Grafik Tahunan", R.drawable.ic_item_stock, false, false));
        menuChildren.put(menuModel, childStokItem);

        // STOK BAHAN ------------------------------------

        List<MenuModel> childStokBahan = new ArrayList<>();
        menuModel = new MenuModel(900, "Stok Bahan", R.drawable.ic_ingredient_stock, true, true);
        menuGroups.add(menuModel);

        childStokBahan.add(new MenuModel(901, "Ringkasan", R.drawable.ic_ingredient_stock, false, false));

        childStokBahan.add(new MenuModel(9011, "Terpakai Harian", R.drawable.ic_ingredient_stock, false, false));
        childStokBahan.add(new MenuModel(9012, "Terpakai Bulanan", R.drawable.ic_ingredient_stock, false, false));
        childStokBahan.add(new MenuModel(9013, "Terpakai Tahunan", R.drawable.ic_ingredient_stock, false, false));

        childStokBahan.add(new MenuModel(9014, "Item Favorit Harian", R.drawable.ic_ingredient_stock, false, false));
        childStokBahan.add(new MenuModel(9015, "Item Favorit Bulanan", R.drawable.ic_ingredient_stock, false, false));
        childStokBahan.add(new MenuModel(9016, "Item Favorit Tahunan", R.drawable.ic_ingredient_stock, false, false));

        childStokBahan.add(new MenuModel(9017, "Grafik Harian", R.drawable.ic_ingredient_stock, false, false));
        childStokBahan.add(new MenuModel(9018, "Grafik Mingguan", R.drawable.ic_ingredient_stock, false, false));
        childStokBahan.add(new MenuModel(9019, "Grafik Bulanan", R.drawable.ic_ingredient_stock, false, false));
        childStokBahan.add(new MenuModel(90110, "Grafik Tahunan", R.drawable.ic_ingredient_stock, false, false));
        menuChildren.put(menuModel, childStokBahan);

        // The adapter is built only after all eight groups and their children are in place, and it
        // receives the collections themselves.
        ExpandableMenuAdapter expandableMenuAdapter =
                new ExpandableMenuAdapter(this, menuGroups, menuChildren);

        expandableListView.setAdapter(expandableMenuAdapter);
        // Group taps and child taps go to separate listeners, and each listener is given this
        // activity.
        expandableListView.setOnGroupClickListener(new ReportGroupClickListener(this));
        expandableListView.setOnChildClickListener(new ReportMenuClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer. The default back handling runs only when the
        // drawer is already closed.
        if (drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
