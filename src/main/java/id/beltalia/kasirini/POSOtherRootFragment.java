/*
 * Hosts three ways of adding items to a sale as tabs over a pager: a custom-amount screen, a
 * cash-register screen and a barcode screen. The child fragments are built once in onCreate and
 * handed to a new adapter each time the view is created, so the same instances back the tabs
 * across view rebuilds. Swiping is turned off, so pages change through the tab strip that the
 * mediator links to the pager. The remaining lifecycle methods only log.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class POSOtherRootFragment extends Fragment {

    public CustomAmountInputFragment customAmountFragment;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;

    /*
     * adapter that holds the tab fragments and their titles
     * */
    public TabPagerAdapter adapter;

    public POSOtherCashRegisterModeFragment cashRegisterFragment;
    public POSOtherBarcodeModeFragment barcodeFragment;

    public Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // inflate view
        View view =
                inflater.inflate(R.layout.fragment_pos_other_root,
                        container, false);

        unbinder = ButterKnife.bind(this, view);

        // fill the adapter with the tabs
        adapter = new TabPagerAdapter(this);
        // fragments and titles are parallel lists: index 0 is Custom, 1 is Cash Register and 2 is
        // Barcode. A new tab must be added to both lists at the same position.
        adapter.fragments.add(customAmountFragment);
        adapter.titles.add("Custom");
        adapter.fragments.add(cashRegisterFragment);
        adapter.titles.add("Mode Cash Register");
        adapter.fragments.add(barcodeFragment);
        adapter.titles.add("Mode Barcode");
        viewPager.setAdapter(adapter);

        // disable user swiping between views
        viewPager.setUserInputEnabled(false);

        // link the tab layout to the view pager
        TabLayoutMediator mediator =
                new TabLayoutMediator(tabLayout, viewPager,
                        new AdapterItemClickListener(16, this));
        // attach mediator
        mediator.attach();

        Log.d("HALO2", "POS_OTHER_ROOT_CREATE_VIEW");


        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d("HALO2", "POS_OTHER_ROOT_ATTACH");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("HALO2", "POS_OTHER_ROOT_CREATE");

        // Creating the children here rather than in onCreateView keeps one instance of each for
        // the whole life of the fragment, so a rebuilt view reuses the same three objects.
        cashRegisterFragment = new POSOtherCashRegisterModeFragment();
        barcodeFragment = new POSOtherBarcodeModeFragment();
        customAmountFragment = new CustomAmountInputFragment();
    }

    @Override
    public void onResume() {
        // super class resume
        super.onResume();
        Log.d("HALO2", "POS_OTHER_ROOT_RESUME");
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.d("HALO2", "POS_OTHER_ROOT_START");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("HALO2", "POS_OTHER_ROOT_DESTROY");

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("HALO2", "POS_OTHER_ROOT_PAUSE");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases only the tab and pager references set by the binding; the child fragments
        // stay in their fields.
        unbinder.unbind();
        Log.d("HALO2", "POS_OTHER_ROOT_DESTROY_VIEW");

    }


    /**
     * Serves the prebuilt fragments by position instead of constructing new ones. getItemCount
     * follows the fragments list, so titles must keep the same length and order.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        @Override
        public Fragment createFragment(int position) {
            // return frag at position
            return fragments.get(position);
        }

    }
}
