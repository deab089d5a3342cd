/*
 * Turns a tap on a child entry of the report screen's expandable drawer menu into a new report
 * screen. The tapped entry is found through the activity's menuGroups list and menuChildren map,
 * and its numeric id picks both the toolbar title and the report fragment class. The drawer is
 * then closed and the fragment is swapped into fragment_container under the tag "REPORT_ITEM". The
 * listener keeps no menu data of its own and reads the activity's public fields, such as
 * drawerLayout and toolbarTitle, at the moment of each click. Every path through the click handler
 * reports the click as not handled.
 */
package id.beltalia.kasirini.Report;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.Object.MenuModel;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.CashFlow.ReportCashFlowFragment;
import id.beltalia.kasirini.Report.Category.ReportCategorySummaryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportDailyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyBestSellerCategoryFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;
import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportMonthlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportWeeklyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyBestSellerIngredientStockFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockFavouriteItemFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportYearlyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportWeeklyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportYearlyItemGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportDailyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportMonthlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportWeeklyItemStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyBestSellerItemStockFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportYearlyItemStockGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportMonthlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportPaymentMethodSummaryFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyBestSellerPaymentMethodFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodFavouriteItemFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportDailySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportMonthlySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.Report.Sales.ReportWeeklySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportYearlySalesGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportSalesTypeSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportWeeklySalesTypeGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlyBestSellerSalesTypeFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeFavouriteItemFragment;
import id.beltalia.kasirini.Report.Salestype.ReportYearlySalesTypeGraphFragment;

/**
 * Child-click listener for the report drawer's ExpandableListView. It is tied to one
 * ReportActivity and works only through that activity's fields and its support fragment manager,
 * so the activity must have built its menu lists, drawer and toolbar title view before the first
 * click arrives. The class is final and has no state besides the activity reference.
 */
public final class ReportMenuClickListener implements ExpandableListView.OnChildClickListener {

    /**
     * Back-reference to the owning activity. Menu data, the drawer, the toolbar title and the
     * fragment manager are all taken from here on each click rather than copied, so menu changes
     * the activity makes after construction are seen by later clicks.
     */
    public final ReportActivity activity;

    /**
     * Only stores the reference; nothing is read from the activity here, so the listener can be
     * created before the activity's menu fields are filled in.
     */
    public ReportMenuClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    /**
     * Resolves the tapped child to a MenuModel and switches on its id. For a known id it sets the
     * toolbar title, closes the drawer and replaces the shown report. For an unknown id it only
     * closes the drawer. It always returns false, telling the ExpandableListView that the click
     * was not consumed here.
     */
    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Declared without a value. Every case assigns it and the default returns early, so Java's
        // definite-assignment rule accepts its use in the transaction below.
        Fragment reportFragment;

        // The group object at groupPosition is used as the key into menuChildren. A group that has
        // no child list mapped skips all work, including closing the drawer, and falls through to
        // the final return. The same lookup is repeated on the next line.
        if (activity.menuChildren.get(activity.menuGroups.get(groupPosition)) != null) {
            // childPosition indexes the child list of that group, so the list's order must match
            // the order the adapter shows the children in. Otherwise the wrong report id is
            // picked.
            MenuModel childModel = activity.menuChildren.get(activity.menuGroups.get(groupPosition)).get(childPosition);

            // Fetched before the switch although it is only used after it. Because the default
            // case returns early, no transaction is ever started for an unknown id.
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            // Runs before the id is checked, so the drawer closes even when the id matches no
            // report and the current screen stays as it was.
            activity.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);

            // Report ids use a fixed layout. A three-digit id ending in 01 is a section's summary,
            // and its sub-reports append a further number to it. For example, section 301 has 3011
            // to 3019, and its tenth entry appends 10 to give 30110. These ids must match the ids
            // given to the MenuModel entries, or the tap falls into the default case.
            switch (childModel.getId()) {
                // Sales section: 101 is the summary, and 1011 to 1014 are the daily, weekly,
                // monthly and yearly sales graphs. Unlike the later sections, it has no
                // best-seller or favourite-item reports.
                case 101:
                    activity.toolbarTitle.setText("Ringkasan Penjualan");
                    reportFragment = new ReportSalesSummaryFragment();
                    break;
                case 1011:
                    activity.toolbarTitle.setText("Grafik Penjualan Harian");
                    reportFragment = new ReportDailySalesGraphFragment();
                    break;
                case 1012:
                    activity.toolbarTitle.setText("Grafik Penjualan Mingguan");
                    reportFragment = new ReportWeeklySalesGraphFragment();
                    break;
                case 1013:
                    activity.toolbarTitle.setText("Grafik Penjualan Bulanan");
                    reportFragment = new ReportMonthlySalesGraphFragment();
                    break;
                case 1014:
                    activity.toolbarTitle.setText("Grafik Penjualan Tahunan");
                    reportFragment = new ReportYearlySalesGraphFragment();
                    break;
                // Item section 201. 2011 to 2013 are the best-seller lists for day, month and year
                // (no weekly list). 2014 to 2017 are the daily, weekly, monthly and yearly item
                // graphs.
                case 201:
                    activity.toolbarTitle.setText("Ringkasan Produk");
                    reportFragment = new ReportItemSummaryFragment();
                    break;
                case 2011:
                    activity.toolbarTitle.setText("Item Terlaris Harian");
                    reportFragment = new ReportDailyBestSellerItemFragment();
                    break;
                case 2012:
                    activity.toolbarTitle.setText("Item Terlaris Bulanan");
                    reportFragment = new ReportMonthlyBestSellerItemFragment();
                    break;
                case 2013:
                    activity.toolbarTitle.setText("Item Terlaris Tahunan");
                    reportFragment = new ReportYearlyBestSellerItemFragment();
                    break;
                case 2014:
                    activity.toolbarTitle.setText("Grafik Item Harian");
                    reportFragment = new ReportDailyItemGraphFragment();
                    break;
                case 2015:
                    activity.toolbarTitle.setText("Grafik Item Mingguan");
                    reportFragment = new ReportWeeklyItemGraphFragment();
                    break;
                case 2016:
                    activity.toolbarTitle.setText("Grafik Item Bulanan");
                    reportFragment = new ReportMonthlyItemGraphFragment();
                    break;
                case 2017:
                    activity.toolbarTitle.setText("Grafik Item Tahunan");
                    reportFragment = new ReportYearlyItemGraphFragment();
                    break;
                // Category section 301 uses the full ten-entry layout. 3011 to 3013 are the daily,
                // monthly and yearly best sellers; 3014 to 3016 are the favourite item per
                // category for the same periods; 3017 to 3019 and 30110 are the daily, weekly,
                // monthly and yearly graphs.
                case 301:
                    activity.toolbarTitle.setText("Ringkasan Kategori");
                    reportFragment = new ReportCategorySummaryFragment();
                    break;
                case 3011:
                    activity.toolbarTitle.setText("Kategori Terlaris Harian");
                    reportFragment = new ReportDailyBestSellerCategoryFragment();
                    break;
                case 3012:
                    activity.toolbarTitle.setText("Kategori Terlaris Bulanan");
                    reportFragment = new ReportMonthlyBestSellerCategoryFragment();
                    break;
                case 3013:
                    activity.toolbarTitle.setText("Kategori Terlaris Tahunan");
                    reportFragment = new ReportYearlyBestSellerCategoryFragment();
                    break;
                case 3014:
                    activity.toolbarTitle.setText("Kategori-Item Favorit Harian");
                    reportFragment = new ReportDailyCategoryFavouriteItemFragment();
                    break;
                case 3015:
                    activity.toolbarTitle.setText("Kategori-Item Favorit Bulanan");
                    reportFragment = new ReportMonthlyCategoryFavouriteItemFragment();
                    break;
                case 3016:
                    activity.toolbarTitle.setText("Kategori-Item Favorit Tahunan");
                    reportFragment = new ReportYearlyCategoryFavouriteItemFragment();
                    break;
                case 3017:
                    activity.toolbarTitle.setText("Grafik Kategori Harian");
                    reportFragment = new ReportDailyCategoryGraphFragment();
                    break;
                case 3018:
                    activity.toolbarTitle.setText("Grafik Kategori Mingguan");
                    reportFragment = new ReportWeeklyCategoryGraphFragment();
                    break;
                case 3019:
                    activity.toolbarTitle.setText("Grafik Kategori Bulanan");
                    reportFragment = new ReportMonthlyCategoryGraphFragment();
                    break;
                // Tenth category entry: the suffix 10 is appended to 301, which gives 30110 rather
                // than a four-digit id.
                case 30110:
                    activity.toolbarTitle.setText("Grafik Kategori Tahunan");
                    reportFragment = new ReportYearlyCategoryGraphFragment();
                    break;
                // Sales-type section 501 repeats the category layout. 5011 to 5013 are the top
                // sales types per period, 5014 to 5016 the favourite items per sales type, and
                // 5017 to 5019 plus 50110 the graphs.
                case 501:
                    activity.toolbarTitle.setText("Ringkasan Jenis Penjualan");
                    reportFragment = new ReportSalesTypeSummaryFragment();
                    break;
                case 5011:
                    activity.toolbarTitle.setText("Jenis Penjualan Terbanyak Harian");
                    reportFragment = new ReportDailyBestSellerSalesTypeFragment();
                    break;
                case 5012:
                    activity.toolbarTitle.setText("Jenis Penjualan Terbanyak Bulanan");
                    reportFragment = new ReportMonthlyBestSellerSalesTypeFragment();
                    break;
                case 5013:
                    activity.toolbarTitle.setText("Jenis Penjualan Terbanyak Tahunan");
                    reportFragment = new ReportYearlyBestSellerSalesTypeFragment();
                    break;
                case 5014:
                    activity.toolbarTitle.setText("Jenis Penjualan-Item Favorit Harian");
                    reportFragment = new ReportDailySalesTypeFavouriteItemFragment();
                    break;
                case 5015:
                    activity.toolbarTitle.setText("Jenis Penjualan-Item Favorit Bulanan");
                    reportFragment = new ReportMonthlySalesTypeFavouriteItemFragment();
                    break;
                case 5016:
                    activity.toolbarTitle.setText("Jenis Penjualan-Item Favorit Tahunan");
                    reportFragment = new ReportYearlySalesTypeFavouriteItemFragment();
                    break;
                case 5017:
                    activity.toolbarTitle.setText("Grafik Jenis Penjualan Harian");
                    reportFragment = new ReportDailySalesTypeGraphFragment();
                    break;
                case 5018:
                    activity.toolbarTitle.setText("Grafik Jenis Penjualan Mingguan");
                    reportFragment = new ReportWeeklySalesTypeGraphFragment();
                    break;
                case 5019:
                    activity.toolbarTitle.setText("Grafik Jenis Penjualan Bulanan");
                    reportFragment = new ReportMonthlySalesTypeGraphFragment();
                    break;
                case 50110:
                    activity.toolbarTitle.setText("Grafik Jenis Penjualan Tahunan");
                    reportFragment = new ReportYearlySalesTypeGraphFragment();
                    break;
                // Payment-method section 601 follows the same ten-entry layout. 6011 to 6013 are
                // the most used methods, 6014 to 6016 the favourite items per method, and 6017 to
                // 6019 plus 60110 the daily to yearly graphs.
                case 601:
                    activity.toolbarTitle.setText("Ringkasan Metode Pembayaran");
                    reportFragment = new ReportPaymentMethodSummaryFragment();
                    break;
                case 6011:
                    activity.toolbarTitle.setText("Metode Pembayaran Terbanyak Harian");
                    reportFragment = new ReportDailyBestSellerPaymentMethodFragment();
                    break;
                case 6012:
                    activity.toolbarTitle.setText("Metode Pembayaran Terbanyak Bulanan");
                    reportFragment = new ReportMonthlyBestSellerPaymentMethodFragment();
                    break;
                case 6013:
                    activity.toolbarTitle.setText("Metode Pembayaran Terbanyak Tahunan");
                    reportFragment = new ReportYearlyBestSellerPaymentMethodFragment();
                    break;
                case 6014:
                    activity.toolbarTitle.setText("Metode Pembayaran-Item Favorit Harian");
                    reportFragment = new ReportDailyPaymentMethodFavouriteItemFragment();
                    break;
                case 6015:
                    activity.toolbarTitle.setText("Metode Pembayaran-Item Favorit Bulanan");
                    reportFragment = new ReportMonthlyPaymentMethodFavouriteItemFragment();
                    break;
                case 6016:
                    activity.toolbarTitle.setText("Metode Pembayaran-Item Favorit Tahunan");
                    reportFragment = new ReportYearlyPaymentMethodFavouriteItemFragment();
                    break;
                case 6017:
                    activity.toolbarTitle.setText("Grafik Metode Pembayaran Harian");
                    reportFragment = new ReportDailyPaymentMethodGraphFragment();
                    break;
                case 6018:
                    activity.toolbarTitle.setText("Grafik Metode Pembayaran Mingguan");
                    reportFragment = new ReportWeeklyPaymentMethodGraphFragment();
                    break;
                case 6019:
                    activity.toolbarTitle.setText("Grafik Metode Pembayaran Bulanan");
                    reportFragment = new ReportMonthlyPaymentMethodGraphFragment();
                    break;
                case 60110:
                    activity.toolbarTitle.setText("Grafik Metode Pembayaran Tahunan");
                    reportFragment = new ReportYearlyPaymentMethodGraphFragment();
                    break;
                // Item-stock section 801 has no favourite-item reports, so 8014 to 8016 are not
                // used. The graphs keep the 8017 to 8019 slots, and the yearly graph is 8020
                // rather than 80110. A menu entry built with the ten-entry pattern would therefore
                // not match here.
                case 801:
                    activity.toolbarTitle.setText("Ringkasan Stok Item");
                    reportFragment = new ReportItemStockSummaryFragment();
                    break;
                case 8011:
                    activity.toolbarTitle.setText("Stok Item Terpakai Harian");
                    reportFragment = new ReportDailyBestSellerItemStockFragment();
                    break;
                case 8012:
                    activity.toolbarTitle.setText("Stok Item Terpakai Bulanan");
                    reportFragment = new ReportMonthlyBestSellerItemStockFragment();
                    break;
                case 8013:
                    activity.toolbarTitle.setText("Stok Item Terpakai Tahunan");
                    reportFragment = new ReportYearlyBestSellerItemStockFragment();
                    break;
                case 8017:
                    activity.toolbarTitle.setText("Grafik Stok Item Harian");
                    reportFragment = new ReportDailyItemStockGraphFragment();
                    break;
                case 8018:
                    activity.toolbarTitle.setText("Grafik Stok Item Mingguan");
                    reportFragment = new ReportWeeklyItemStockGraphFragment();
                    break;
                case 8019:
                    activity.toolbarTitle.setText("Grafik Stok Item Bulanan");
                    reportFragment = new ReportMonthlyItemStockGraphFragment();
                    break;
                // Yearly item-stock graph. Its id is 8020, unlike the "10" suffix used by the
                // yearly graphs of the other sections.
                case 8020:
                    activity.toolbarTitle.setText("Grafik Stok Item Tahunan");
                    reportFragment = new ReportYearlyItemStockGraphFragment();
                    break;
                // Ingredient-stock section 901 uses the full layout. 9011 to 9013 are the stock
                // used per period, 9014 to 9016 the favourite items per ingredient, and 9017 to
                // 9019 plus 90110 the graphs.
                case 901:
                    activity.toolbarTitle.setText("Ringkasan Stok Bahan");
                    reportFragment = new ReportIngredientStockSummaryFragment();
                    break;
                case 9011:
                    activity.toolbarTitle.setText("Stok Bahan Terpakai Harian");
                    reportFragment = new ReportDailyBestSellerIngredientStockFragment();
                    break;
                case 9012:
                    activity.toolbarTitle.setText("Stok Bahan Terpakai Bulanan");
                    reportFragment = new ReportMonthlyBestSellerIngredientStockFragment();
                    break;
                case 9013:
                    activity.toolbarTitle.setText("Stok Bahan Terpakai Tahunan");
                    reportFragment = new ReportYearlyBestSellerIngredientStockFragment();
                    break;
                case 9014:
                    activity.toolbarTitle.setText("Stok Bahan-Item Favorit Harian");
                    reportFragment = new ReportDailyIngredientStockFavouriteItemFragment();
                    break;
                case 9015:
                    activity.toolbarTitle.setText("Stok Bahan-Item Favorit Bulanan");
                    reportFragment = new ReportMonthlyIngredientStockFavouriteItemFragment();
                    break;
                case 9016:
                    activity.toolbarTitle.setText("Stok Bahan-Item Favorit Tahunan");
                    reportFragment = new ReportYearlyIngredientStockFavouriteItemFragment();
                    break;
                case 9017:
                    activity.toolbarTitle.setText("Grafik Stok Bahan Harian");
                    reportFragment = new ReportDailyIngredientStockGraphFragment();
                    break;
                case 9018:
                    activity.toolbarTitle.setText("Grafik Stok Bahan Mingguan");
                    reportFragment = new ReportWeeklyIngredientStockGraphFragment();
                    break;
                case 9019:
                    activity.toolbarTitle.setText("Grafik Stok Bahan Bulanan");
                    reportFragment = new ReportMonthlyIngredientStockGraphFragment();
                    break;
                case 90110:
                    activity.toolbarTitle.setText("Grafik Stok Bahan Tahunan");
                    reportFragment = new ReportYearlyIngredientStockGraphFragment();
                    break;

                // Cash-flow report 251 stands alone, with no period variants. Its id does not
                // follow the 01-ending summary pattern of the other sections.
                case 251:
                    activity.toolbarTitle.setText("Kas Masuk & Keluar");
                    reportFragment = new ReportCashFlowFragment();
                    break;
                // Unknown ids, including group-level ids or any id not listed above, leave the
                // title and the current fragment untouched. The drawer has already been closed at
                // this point.
                default:
                    return false;
            }

            // Only reached after a case has set both the title and the fragment. A new instance is
            // built on every tap, so tapping the report already on screen rebuilds it from
            // scratch. replace removes whatever is in fragment_container. The "REPORT_ITEM" tag
            // lets other code find the current report with findFragmentByTag, whichever class it
            // is. The transaction is not added to the back stack, so Back does not return to the
            // previous report. Since commit only schedules the change, the new fragment is
            // attached after this method returns, while the title has already changed.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, reportFragment, "REPORT_ITEM")
                    .commit();
        }
        // Both the handled and the skipped paths end here with false, so the list view never
        // treats a child click as consumed by this listener.
        return false;
    }
}
