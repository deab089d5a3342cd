/*
 * Hosts the favourite products as swipeable pages in a ViewPager2, with a "Menu favorit n/N" label
 * and previous/next labels that hide at the ends. loadFavourites counts stored slots on the disk
 * executor and builds one POSFavouriteProductFragment per page. It then installs a fresh adapter
 * on the UI thread and refreshes the label and buttons. It runs from both onCreateView and
 * onResume. pageCount is the value that the label, buttons and page turns all read. handleBack
 * lets a back press leave the pages' edit mode.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

public class POSFavouriteRootFragment extends Fragment implements POSActivity.BackPressCallback {

    public static final int DEFAULT_PAGE = 0;

    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;
    @BindView(R.id.page)
    public TextView page;
    @BindView(R.id.tv_previous)
    public TextView previous;
    @BindView(R.id.tv_next)
    public TextView next;

    public Context context;
    public Unbinder unbinder;
    /**
     * The number of onItemAdded calls minus onItemRemoved calls; onDestroy resets it.
     */
    public int pageCounter;
    public int refreshInterval;

    /**
     * Written only on the UI thread by loadFavourites; it is 0 until the first load finishes.
     */
    public int pageCount;

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public FavouritePagerAdapter pagerAdapter;

    /**
     * Keeps the label in step with swipes: at position 1 of 3 pages it shows "Menu favorit 2/3".
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            page.setText("Menu favorit " + (position + 1) + "/" + pageCount);
            updateNavButtons();
        }
    };

    /**
     * Returns true when the press was used to leave edit mode and false to let the host handle it.
     * Leaving edit mode clears the shared flag and redraws the current page's grid.
     */
    @Override
    public boolean handleBack() {
        if (!isAdded()) {
            return false;
        }

        if (POSFavouriteProductFragment.editMode) {
            Log.d("EDITMODE", "INI2 " +viewPager.getCurrentItem() + " " + (  fragments.size()));

            POSFavouriteProductFragment fragment = (POSFavouriteProductFragment) fragments.get(viewPager.getCurrentItem());
            POSFavouriteProductFragment.editMode = false;
            Log.d("EDITMODE", "DISABLEEDITMODE" + (fragment.adapter == null));
            Log.d("EDITMODE", "DISABLED");
            if (fragment.adapter != null) {
                Log.d("EDITMODEADAPTER", "NOT NULL");
                Log.d("EDITMODE", "DISABLEEDITMODE2" + (fragment.adapter == null));
                fragment.adapter.notifyDataSetChanged();
            }

            return true;
        }

        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pos_favourite_root, container, false);
        unbinder = ButterKnife.bind(this, v);

        viewPager.registerOnPageChangeCallback(pageChangeListener);
        // Every load sets a new adapter with new pages: a restored state would name the old pages,
        // which the old adapter may already have removed.
        viewPager.setSaveEnabled(false);
        loadFavourites();

        return v;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("HALO2", "POS_FAV_ROOT_CREATE");
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFavourites();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageCounter = 0;
        pageCount = 0;
        Log.d("HALO2", "POS_FAV_ROOT_DESTROY");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before unbinding, because the callback writes to the bound label and
        // buttons.
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        unbinder.unbind();
    }

    public void loadFavourites() {
        AppDatabase database = AppDatabase.getInstance(context);
        // Must match POSFavouriteProductFragment.itemsPerPage: 20 slots per page on tablets and 16
        // on phones.
        final int perPage = getResources().getBoolean(R.bool.is_tablet) ? 20 : 16;
        AppExecutors.getInstance().diskIO.execute(() -> {
            // Slots run to the last stored position; the page after the last full one holds the add slot.
            java.util.ArrayList<id.beltalia.kasirini.model.FavouriteProduct> all = database.favouriteProductDao().getAllFavourites();
            int rows = all.isEmpty() ? 0 : all.get(all.size() - 1).getPosition() + 1;
            // On a phone, last position 15 gives 16 rows, so 16 / 16 + 1 = 2 pages, and the second
            // page holds the add slot. Last position 14 gives 15 rows and 1 page, and no
            // favourites also gives 1 page.
            final int count = rows / perPage + 1;
            if (!isAdded()) return; // the adapter needs the attached fragment
            final ArrayList<Fragment> built = new ArrayList<>();

            FavouritePagerAdapter adapter = pagerAdapter = new FavouritePagerAdapter();

            for (int i = 0; i < count; i++) {
                POSFavouriteProductFragment fragment = new POSFavouriteProductFragment();
                Bundle args = new Bundle();
                // The page's index, which POSFavouriteProductFragment reads in onCreate.
                args.putInt("PAGE_NUMBER", i);
                fragment.setArguments(args);
                pagerAdapter.pageFragments.add(fragment);
                built.add(fragment);
            }

            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (viewPager == null) return; // the view went away while loading
                    // pageCount, fragments and the adapter change together on the UI thread, so
                    // the label, buttons and handleBack all see one load.
                    pageCount = count;
                    fragments.clear();
                    fragments.addAll(built);
                    viewPager.setAdapter(adapter); // this load's own adapter: a later load's may sit on an older view
                    page.setText("Menu favorit " + 1 + "/" + pageCount);
                    updateNavButtons();
                });
            }

        });
    }

    /**
     * Hides previous on the first page and next on the last. INVISIBLE keeps their space, so the
     * label does not shift. With one page, both are hidden.
     */
    public void updateNavButtons() {
        Log.d("FAV", "UPDATE MAIN");
        int currentPosition = viewPager.getCurrentItem();

        if (currentPosition <= 0) {
            previous.setVisibility(View.INVISIBLE);
        } else {
            previous.setVisibility(View.VISIBLE);
        }

        if (currentPosition + 1 >= pageCount) {
            next.setVisibility(View.INVISIBLE);
        } else {
            next.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_next)
    public void nextPage() {
        int currentPosition = viewPager.getCurrentItem();

        if (currentPosition + 1 >= pageCount) {
            return;
        }

        viewPager.setCurrentItem(currentPosition + 1);
        updateNavButtons();
    }

    @OnClick(R.id.tv_previous)
    public void previousPage() {
        int currentPosition = viewPager.getCurrentItem();

        if (currentPosition <= 0) {
            return;
        }

        viewPager.setCurrentItem(currentPosition - 1);
        updateNavButtons();
    }

     public final class FavouritePagerAdapter extends FragmentStateAdapter {

        public final ArrayList<Fragment> pageFragments = new ArrayList<>();
        public final ArrayList<Fragment> extraItems = new ArrayList<>();

        public FavouritePagerAdapter() {
            // Pages live in this root fragment's child fragment manager and follow its lifecycle.
            super(POSFavouriteRootFragment.this);
        }


        @Override
        public int getItemCount() {

            return pageFragments.size();
        }


        @Override
        public Fragment createFragment(int position) {
            // Returns the page built in loadFavourites for that position, not a new instance.
            return pageFragments.get(position);
        }

    }


    /**
     * Reloads when the net count reaches a multiple of refreshInterval; with an interval of 4, the
     * step from 3 to 4 reloads. onItemRemoved counts down the same way, and since -4 % 4 is 0 in
     * Java, negative multiples reload as well.
     */
    public void onItemAdded() {
        pageCounter++;

        if (pageCounter % refreshInterval == 0) {
            loadFavourites();
        }
    }

    public void onItemRemoved() {
        pageCounter--;

        if (pageCounter % refreshInterval == 0) {
            loadFavourites();
        }
    }

}
