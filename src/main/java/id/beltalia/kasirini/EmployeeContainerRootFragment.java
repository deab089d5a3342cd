/*
 * Shows the employee and role lists as two tabs of a ViewPager2 with swiping turned off, so pages
 * change only through the TabLayout joined to it by TabLayoutMediator. Each page change sets the
 * toolbar title from the adapter's titles and inflates the help menu again, with a click listener
 * for that page. The activity reaches the pages through adapter.fragments to reset them, and calls
 * refreshAll after saves and deletes.
 */
package id.beltalia.kasirini;

import Util.CallbackRunner;
import Util.MenuClickListener;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import input.content.FragmentCallbackHandler;

import java.util.ArrayList;

public class EmployeeContainerRootFragment extends Fragment {
    public static final int INITIAL_TAB = 0;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;
    public TabAdapter adapter;
    public Unbinder unbinder;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_container_root, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The adapter is built per view and stored in adapter, so refreshAll and the activity's
        // resets work only after onCreateView has run.
        viewPager.setAdapter(adapter = new TabAdapter(this));
        viewPager.setUserInputEnabled(false);

        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, new FragmentCallbackHandler(23, this)).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position){
                // Titles are read by position, so titles and fragments must stay in the same
                // order; a position other than 0 or 1 leaves the menu empty.
                toolbar.setTitle((String) adapter.titles.get(position));
                toolbar.getMenu().clear();
                if(position == 0){

                    toolbar.inflateMenu(R.menu.help);
                    toolbar.setOnMenuItemClickListener(new MenuClickListener(24, EmployeeContainerRootFragment.this));
                }else if(position == 1){
                    toolbar.inflateMenu(R.menu.help);
                    toolbar.setOnMenuItemClickListener(new CallbackRunner(20, EmployeeContainerRootFragment.this));
                }
            }
        });

        // Set before any page callback runs; it matches the title of tab 0.
        toolbar.setTitle("Pegawai");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 11));
        return view;
    }

    public void refreshAll() {

        for(int i = 0; i < adapter.fragments.size(); i++){
            // FragmentStateAdapter tags each page it attaches as "f" plus its item id, which is
            // the position unless getItemId is overridden, giving "f0" and "f1". The attached page
            // is refreshed, and the adapter's own instance is used only when no page with that tag
            // exists yet.
            Fragment page = getChildFragmentManager().findFragmentByTag("f" + adapter.getItemId(i));
            Refreshable item = (Refreshable) (page != null ? page : adapter.fragments.get(i));
            item.refresh();
        }
        Log.d("UPDATECHILE", "UPDATED");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface Refreshable{
        void refresh();
        void reset();
    }

    /**
     * Holds one instance per page, built once, and createFragment hands back that same object, so
     * fragments.get(i) is the page the activity resets by index.
     */
    public class TabAdapter extends FragmentStateAdapter{
        public final ArrayList fragments;
        public final ArrayList titles;

        public TabAdapter(Fragment fragment){
            super(fragment);
            this.fragments = new ArrayList();
            this.titles = new ArrayList();
            // The order fixes the indexes used elsewhere: 0 for employees and 1 for roles.
            this.fragments.add(new EmployeeListFragment());
            this.titles.add("Pegawai");
            this.fragments.add(new EmployeeRoleListFragment());
            this.titles.add("Jabatan");
        }

        @Override
        public int getItemCount(){
            return fragments.size();
        }

        @Override
        public Fragment createFragment(int i){
            return (Fragment) this.fragments.get(i);
        }


    }
}
