/*
 * Runs one of three background jobs against the app database, chosen by a type code and given a
 * fragment, a page index and an argument. Type 0 searches products for a point-of-sale screen,
 * type 1 searches promotions, and any other type soft-deletes wholesale price records. Database
 * calls run on whichever thread calls run, and results reach the UI only through tasks posted to
 * the main-thread executor. The searches page through results 30 rows at a time.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.DateUtils;

import androidx.fragment.app.Fragment;

import chart.ChartUpdateRunnable;
import app.report2.ProductDao;
import app.report2.PromoFixedPriceDao;
import app.db.core.DispatchTask;
import id.beltalia.kasirini.model.ProductableWholesale;
import id.beltalia.kasirini.model.Salesable;

import java.util.ArrayList;
import java.util.List;

public final class SearchLoadTask implements Runnable {
    /**
     * 0 means product search, 1 means promo search, and any other value means wholesale deletion.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * For both searches this becomes a row offset of page times 30; the deletion passes it on
     * unchanged to its UI task.
     */
    public final int page;
    public final AppDatabase database;
    /**
     * Search text for types 0 and 1, and a wholesale record for the deletion.
     */
    public final Object argument;

    /**
     * The fourth argument becomes the page and the fifth the type, so swapping them picks the
     * wrong job.
     */
    public SearchLoadTask(Fragment fragment, AppDatabase appDatabase, Object obj, int i, int i2) {
        this.type = i2;
        this.fragment = fragment;
        this.database = appDatabase;
        this.argument = obj;
        this.page = i;
    }

    @Override
    public final void run() {
        List list;
        int i = this.type;
        Object obj = this.argument;
        int i2 = this.page;
        AppDatabase appDatabase = this.database;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                POSProductFragment pOSProductFragment = (POSProductFragment) fragment;
                String str = (String) obj;
                String activeSalesType = UserSession.getActiveSalesType(pOSProductFragment.context);
                // Three category cases: no category (null), the empty-string category id, and a
                // specific id. Each case then picks a query by whether a sales type is active in
                // the session.
                if (pOSProductFragment.productCategoryId == null) {
                    ProductDao productDao = appDatabase.getProductDao();
                    // Wrapping the term in percent signs turns "teh" into "%teh%", the SQL LIKE
                    // form that matches rows containing the term anywhere.
                    StringBuilder b = new StringBuilder("%").append(str).append("%");
                    if (activeSalesType == null) {
                        // The offset is page times 30, so page 2 starts at row 60.
                        list = productDao.listByCategory(1, i2 * 30, b.toString());
                    } else {
                        list = productDao.listByTypeAndName(i2 * 30, b.toString(), activeSalesType);
                    }
                } else if (pOSProductFragment.productCategoryId.equals("")) {
                    ProductDao productDao2 = appDatabase.getProductDao();
                    StringBuilder b2 = new StringBuilder("%").append(str).append("%");
                    if (activeSalesType == null) {
                        list = productDao2.listByCategoryName(i2 * 30, b2.toString());
                    } else {
                        list = productDao2.listByTypeAndCode(i2 * 30, b2.toString(), activeSalesType);
                    }
                } else {
                    ProductDao productDao3 = appDatabase.getProductDao();
                    StringBuilder b3 = new StringBuilder("%").append(str).append("%");
                    if (activeSalesType == null) {
                        list = productDao3.searchPaged(1, i2 * 30, b3.toString(), pOSProductFragment.productCategoryId);
                    } else {
                        list = productDao3.listByQuery(b3.toString(), i2 * 30, activeSalesType, pOSProductFragment.productCategoryId);
                    }
                }
                // An empty page sets the fragment's loading flag before the list is posted.
                if (list.size() == 0) {
                    pOSProductFragment.loading = true;
                }
                // The list is posted even when it is empty. canLoadMore is then set from this
                // worker thread, after the post.
                AppExecutors.getInstance().mainThread.execute(new DispatchTask(pOSProductFragment, 22, list));
                pOSProductFragment.canLoadMore = true;
                return;
            case 1:
                PromoBuyGetListFragment promoBuyGetListFragment = (PromoBuyGetListFragment) fragment;
                String str2 = (String) obj;
                int i3 = promoBuyGetListFragment.status;
                PromoFixedPriceDao promoFixedPriceDao = appDatabase.getPromoFixedPriceDao();
                // Status 1 uses findValidAt and any other status uses findValidAtDay. Both take
                // DateUtils.nowWib(), the wrapped pattern and the offset of page times 30.
                ArrayList findValidAt = i3 == 1 ? promoFixedPriceDao.findValidAt(DateUtils.nowWib(), Util.StaticHelpers.joinStrings("%", str2, "%"), i2 * 30) : promoFixedPriceDao.findValidAtDay(DateUtils.nowWib(), Util.StaticHelpers.joinStrings("%", str2, "%"), i2 * 30);
                AppExecutors.getInstance().mainThread.execute(new FragmentUiTask(promoBuyGetListFragment, findValidAt, 0));
                promoBuyGetListFragment.canLoadMore = true;
                return;
            default:
                WholeSalePriceFragment wholeSalePriceFragment = (WholeSalePriceFragment) fragment;
                Salesable salesable = (ProductableWholesale) obj;
                wholeSalePriceFragment.getClass();
                // Both the wholesale rows and the sales-type rows for the record's id are marked
                // with the current time and the active employee, in that order, before the UI is
                // told.
                appDatabase.getProductableWholesaleDao().deleteBySalesableId(salesable.getId(), DateUtils.nowWib(), UserSession.getActiveEmployee(wholeSalePriceFragment.context));
                appDatabase.getWholesaleSalesTypeDao().softDelete(salesable.getId(), DateUtils.nowWib(), UserSession.getActiveEmployee(wholeSalePriceFragment.context));
                AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(i2, 16, wholeSalePriceFragment));
                return;
        }
    }
}
