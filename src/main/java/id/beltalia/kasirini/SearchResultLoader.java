/*
 * Runs a paged keyword search in the local database for one of several list or dialog fragments
 * and hands the rows to a task on the main thread. Mode picks the fragment type, the DAO query and
 * the update task. The fragment passed in must be of the type its mode casts to, or the cast
 * throws ClassCastException. Each query gets limit times 30 as its row limit, so limit counts
 * pages: limit 3 passes 90. After queuing the update, each case sets the fragment's more-data
 * flag, and an empty result first sets one further flag.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;

import androidx.fragment.app.Fragment;

import app.dispatch.UiUpdateTask;

import id.beltalia.kasirini.model.CustomerGroup;

import java.util.List;

public final class SearchResultLoader
implements Runnable {
    public final int mode;
    public final Fragment fragment;
    public final AppDatabase database;
    public final String keyword;
    public final int limit;
    public final boolean addOnly;

    public SearchResultLoader(Fragment fragment, AppDatabase database, String keyword, int limit, boolean addOnly, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.database = database;
        this.keyword = keyword;
        this.limit = limit;
        this.addOnly = addOnly;
    }

    @Override
    public final void run() {
        // addOnly is not read here; every case only forwards it to its update task.
        int mode = this.mode;
        boolean addOnly = this.addOnly;
        int limit = this.limit;
        String keyword = this.keyword;
        AppDatabase database = this.database;
        Fragment fragment = this.fragment;
        // Pages hold 30 rows each; an empty page marks the end of the results
        switch (mode) {
            // For customers, the keyword is joined between two % signs, so keyword ab with limit 2
            // searches %ab% with a row limit of 60.
            case 0: {
                ChooseCustomerDialogFragment chooseCustomerDialogFragment = (ChooseCustomerDialogFragment)fragment;
                int initialOffset = ChooseCustomerDialogFragment.INITIAL_OFFSET;
                chooseCustomerDialogFragment.getClass();
                List list = database.customerDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), limit * 30);
                // An empty page sets isLoading to true, and a non-empty one leaves it as it was.
                if (list.size() == 0) {
                    chooseCustomerDialogFragment.isLoading = true;
                }
                // The rows, addOnly and selector 1 are queued to the main-thread executor to
                // update this fragment.
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(chooseCustomerDialogFragment, addOnly, list, 1));
                // canLoadMore is set on every run, whatever the list size.
                chooseCustomerDialogFragment.canLoadMore = true;
                return;
            }
            // Customer groups use the same %keyword% pattern and hand the rows to UiUpdateTask
            // with selector 2.
            case 1: {
                ChooseCustomerGroupDialogFragment chooseCustomerGroupDialogFragment = (ChooseCustomerGroupDialogFragment)fragment;
                int defaultValue = ChooseCustomerGroupDialogFragment.DEFAULT_VALUE;
                chooseCustomerGroupDialogFragment.getClass();
                List list = database.customerGroupDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), limit * 30);
                if (list.size() == 0) {
                    chooseCustomerGroupDialogFragment.isLoading = true;
                }
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(chooseCustomerGroupDialogFragment, addOnly, list, 2));
                chooseCustomerGroupDialogFragment.canLoadMore = true;
                return;
            }
            // For items of one label, the query is also filtered by the fragment's labelId, and
            // the flags set here are isLoading and hasMore.
            case 2: {
                ChooseLabelItemFragment chooseLabelItemFragment = (ChooseLabelItemFragment)fragment;
                int defaultValue = ChooseLabelItemFragment.DEFAULT_VALUE;
                chooseLabelItemFragment.getClass();
                List list = database.labelDao().searchItems(chooseLabelItemFragment.labelId, Util.StaticHelpers.joinStrings("%", keyword, "%"), limit * 30);
                if (list.size() == 0) {
                    chooseLabelItemFragment.isLoading = true;
                }
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(chooseLabelItemFragment, addOnly, list, 3));
                chooseLabelItemFragment.hasMore = true;
                return;
            }
            // Tax and additional-cost choices use the same query as the default case, but the
            // flags are loading and hasMorePages and the selector is 4.
            case 3: {
                ChooseTaxAdditionalCostDialogFragment chooseTaxAdditionalCostDialogFragment = (ChooseTaxAdditionalCostDialogFragment)fragment;
                int defaultValue = ChooseTaxAdditionalCostDialogFragment.DEFAULT_VALUE;
                chooseTaxAdditionalCostDialogFragment.getClass();
                List list = database.taxAndAdditionalCostDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), limit * 30);
                if (list.size() == 0) {
                    chooseTaxAdditionalCostDialogFragment.loading = true;
                }
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(chooseTaxAdditionalCostDialogFragment, addOnly, list, 4));
                chooseTaxAdditionalCostDialogFragment.hasMorePages = true;
                return;
            }
            // Composition variants are searched within the fragment's productId.
            case 4: {
                CompositionProductVariantListFragment compositionProductVariantListFragment = (CompositionProductVariantListFragment)fragment;
                int defaultValue = CompositionProductVariantListFragment.DEFAULT_VALUE;
                compositionProductVariantListFragment.getClass();
                List list = database.compositionDao().searchByProduct(compositionProductVariantListFragment.productId, Util.StaticHelpers.joinStrings("%", keyword, "%"), limit * 30);
                if (list.size() == 0) {
                    compositionProductVariantListFragment.isLoading = true;
                }
                // Selector 5 goes with the composition fragment; each case pairs its fragment with
                // its own selector number.
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(compositionProductVariantListFragment, addOnly, list, 5));
                compositionProductVariantListFragment.canLoadMore = true;
                return;
            }
            // Labels are one of two cases not using UiUpdateTask; this one queues
            // FragmentListUpdater with selector 6.
            case 5: {
                LabelListFragment labelListFragment = (LabelListFragment)fragment;
                int defaultValue = LabelListFragment.DEFAULT_VALUE;
                labelListFragment.getClass();
                List list = database.labelDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), limit * 30);
                if (list.size() == 0) {
                    labelListFragment.isLoading = true;
                }
                AppExecutors.getInstance().mainThread.execute(new FragmentListUpdater(labelListFragment, addOnly, list, 6));
                labelListFragment.canLoadMore = true;
                return;
            }
            // The pattern here is the keyword followed by %, with no leading % as in the other
            // cases, and it is passed to getByCustomerId. An empty page sets endReached.
            case 6: {
                PointCustomListFragment pointCustomListFragment = (PointCustomListFragment)fragment;
                int defaultValue = PointCustomListFragment.DEFAULT_VALUE;
                pointCustomListFragment.getClass();
                List list = database.pointCustomDao().getByCustomerId(MiscUtils.concatStrings(keyword, "%"), limit * 30);
                if (list.size() == 0) {
                    pointCustomListFragment.endReached = true;
                }
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(pointCustomListFragment, addOnly, list, 8));
                pointCustomListFragment.canLoadMore = true;
                return;
            }
            // Point items use findByPoint with the %keyword% pattern; empty pages set endReached,
            // and the selector is 9.
            case 7: {
                PointProductListFragment pointProductListFragment = (PointProductListFragment)fragment;
                int defaultValue = PointProductListFragment.DEFAULT_VALUE;
                pointProductListFragment.getClass();
                List list = database.getPointItemDao().findByPoint(Util.StaticHelpers.joinStrings("%", keyword, "%"), limit * 30);
                if (list.size() == 0) {
                    pointProductListFragment.endReached = true;
                }
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(pointProductListFragment, addOnly, list, 9));
                pointProductListFragment.canLoadMore = true;
                return;
            }
            // Two reads happen here: the group row by groupId, then that group's customers
            // matching the keyword. Both go to FragmentActionRunnable3 together with addOnly.
            case 8: {
                PreviewCustomerByCustomerGroupDialogFragment previewCustomerByCustomerGroupDialogFragment = (PreviewCustomerByCustomerGroupDialogFragment)fragment;
                int defaultValue = PreviewCustomerByCustomerGroupDialogFragment.DEFAULT_VALUE;
                previewCustomerByCustomerGroupDialogFragment.getClass();
                CustomerGroup group = database.customerGroupDao().getById(previewCustomerByCustomerGroupDialogFragment.groupId);
                List list = database.customerDao().getByKeywordAndLimit(Util.StaticHelpers.joinStrings("%", keyword, "%"), previewCustomerByCustomerGroupDialogFragment.groupId, limit * 30);
                // An empty customer list sets isLoading even though the group was still read and
                // is passed on.
                if (list.size() == 0) {
                    previewCustomerByCustomerGroupDialogFragment.isLoading = true;
                }
                AppExecutors.getInstance().mainThread.execute(new FragmentActionRunnable3(previewCustomerByCustomerGroupDialogFragment, group, addOnly, list));
                previewCustomerByCustomerGroupDialogFragment.hasMore = true;
                return;
            }
            // Mode 9 and above, and any negative mode, land here and treat the fragment as a
            // TaxAndAdditionalCostListFragment, using selector 13.
            default: {
                TaxAndAdditionalCostListFragment taxAndAdditionalCostListFragment = (TaxAndAdditionalCostListFragment)fragment;
                int defaultValue = TaxAndAdditionalCostListFragment.DEFAULT_VALUE;
                taxAndAdditionalCostListFragment.getClass();
                List list = database.taxAndAdditionalCostDao().search(Util.StaticHelpers.joinStrings("%", keyword, "%"), limit * 30);
                if (list.size() == 0) {
                    taxAndAdditionalCostListFragment.isLoading = true;
                }
                AppExecutors.getInstance().mainThread.execute(new UiUpdateTask(taxAndAdditionalCostListFragment, addOnly, list, 13));
                taxAndAdditionalCostListFragment.canLoadMore = true;
                return;
            }
        }
    }
}
