/*
 * Hosts the attendance history screen: a toolbar, a date field with previous and next buttons, and
 * two tab pages in a ViewPager2. selectedDate holds the day for the whole screen. The previous and
 * next buttons change it and call updateDateText, which pushes the new day to the visible page
 * through refreshCurrentFragment and shows it in the date field. The date field opens a
 * DatePickerDialog whose result goes to FragmentDateSetListener. Switching tabs also pushes the
 * current date to the newly selected page.
 */
package id.beltalia.kasirini;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.time.LocalDate;
import java.util.ArrayList;

import listeners.NavigationClickListener2;

public class AttendanceHistoryRootFragment extends Fragment {

    public static final int DEFAULT_PAGE = 0;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;
    @BindView(R.id.date)
    public EditText etDate;
    public Unbinder unbinder;
    public TabPagerAdapter pagerAdapter;

    public Context context;
    /**
     * Shared with the child pages: AttendanceHistoryEmployeeAttendanceFragment copies it in
     * onAttach and receives later values through DateChangeListener.
     */
    public LocalDate selectedDate = Util.StaticHelpers.today();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_history_root, container, false);
        unbinder = ButterKnife.bind(this, view);

        pagerAdapter = new TabPagerAdapter(this);
        // Page instances are created up front and handed out by createFragment. The list order
        // fixes both the tab order and the index used in the tag lookup of refreshCurrentFragment.
        pagerAdapter.fragments.add(new AttendanceHistoryEmployeeAttendanceFragment());
        pagerAdapter.titles.add("Sudah Absensi");
        pagerAdapter.fragments.add(new AttendanceHistoryEmployeeAbsenceFragment());
        pagerAdapter.titles.add("Belum Absensi");
        viewPager.setAdapter(pagerAdapter);
        // Swiping is disabled, so pages change only by selecting a tab.
        viewPager.setUserInputEnabled(false);

        // Each tab's caption is the entry in titles at the same index as its page.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(pagerAdapter.titles.get(position))).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refreshCurrentFragment();
            }
        });

        toolbar.setTitle("Riwayat Absensi Pegawai");

        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        toolbar.setNavigationOnClickListener(new NavigationClickListener2(3, this));

        // Fills the date field with the initial selectedDate.
        updateDateText();

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        selectedDate = selectedDate.minusDays(1);
        updateDateText();
    }

    @OnClick(R.id.date)
    public void setDate() {
        // DatePickerDialog months are 0-based while LocalDate months are 1-based, e.g. March has
        // getMonthValue 3 and is passed as 2.
        new DatePickerDialog(context, new FragmentDateSetListener(this, 1), selectedDate.getYear(),
                selectedDate.getMonthValue() - 1, selectedDate.getDayOfMonth()).show();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        selectedDate = selectedDate.plusDays(1);
        updateDateText();
    }

    public final void updateDateText() {
        // The visible page is reloaded before the text changes. Both use the current selectedDate.
        refreshCurrentFragment();
        etDate.setText(Util.DateUtils.formatLocalDate(selectedDate));
    }

    public final void refreshCurrentFragment() {
        // Relies on FragmentStateAdapter tagging each page fragment as "f" plus its item id, which
        // by default equals the position, e.g. the second tab is "f1". A page that has not been
        // created yet gives null, so nothing is pushed.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + viewPager.getCurrentItem());
        // Any page found must implement DateChangeListener, or the cast throws.
        if (fragment != null) {
            ((DateChangeListener) fragment).onDateChanged(selectedDate);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Serves pages from the two parallel lists filled in onCreateView, so fragments and titles
     * must stay the same length.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<CharSequence> titles = new ArrayList<>();

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public final int getItemCount() {
            return fragments.size();
        }

        @Override
        public final Fragment createFragment(int i) {
            // Returns the stored instance for position i rather than building a new one.
            return fragments.get(i);
        }

    }

    /**
     * Implemented by page fragments that reload their data for a new day.
     */
    public interface DateChangeListener {
        void onDateChanged(LocalDate localDate);
    }
}
