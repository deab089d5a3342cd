/*
 * Hosts the tax and additional cost screens in one of two layouts. In the two-pane layout a form
 * fragment sits beside the list; in the single-pane layout the form replaces the list and goes on
 * the back stack. The list and form fragments call back into it through their listener interfaces.
 * It picks the pane to show, refreshes or pops back to the list after a save or delete, and shows
 * a confirmation toast. A null from findFormFragment() marks the single-pane case throughout.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.adapter.TaxAdapter;

import Util.DateUtils;
import Util.CommonUtils;

public class TaxAndAdditionalCostActivity extends IAActivity implements TaxAndAdditionalCostListFragment.OnTaxAdditionalCostListener, TaxAndAdditionalCostFormFragment.FormListener {
  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.form_fragment_container)
  View formFragmentContainer;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Tablets are locked to landscape and other devices to portrait.
    if (getResources().getBoolean(R.bool.is_tablet)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    setContentView(R.layout.activity_tax);
    ButterKnife.bind(this);

    // The list fragment is added only when the layout has a fragment_container and only on first
    // creation; after recreation the fragment manager restores the existing one, so adding it
    // again would stack a duplicate.
    if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
      TaxAndAdditionalCostListFragment listFragment = new TaxAndAdditionalCostListFragment();
      FragmentManager fm = getSupportFragmentManager();
      androidx.fragment.app.FragmentTransaction dialog = CommonUtils.createTransaction(fm, fm);
      dialog.add(R.id.fragment_container, listFragment, "listtag");
      dialog.commit();
    }
  }

  @Override
  public final void onItemSelected(String costId) {
    var formFragment = findFormFragment();
    // Two-pane reuses the form beside the list and loads the chosen cost into it; single-pane
    // creates a form carrying the id under "ID", which its onStart() passes to loadCost(), and
    // puts it on the back stack so Back returns to the list.
    if (formFragment != null) {
      formFragmentContainer.setVisibility(View.VISIBLE);
      formFragment.loadCost(costId);
    } else {
      Fragment newFormFragment = new TaxAndAdditionalCostFormFragment();
      Bundle args = new Bundle();
      args.putString("ID", costId);
      newFormFragment.setArguments(args);

      FragmentManager fm = getSupportFragmentManager();
      androidx.fragment.app.FragmentTransaction dialog = fm.beginTransaction();
      dialog.replace(R.id.fragment_container, newFormFragment, null);
      dialog.addToBackStack(null);
      dialog.commit();
    }
  }

  @Override
  public final void onCreateRequested() {
    // Clears any list highlight first, since a new cost has no row to select.
    resetSelection();
    var formFragment = findFormFragment();
    if (formFragment != null) {
      formFragmentContainer.setVisibility(View.VISIBLE);
      formFragment.resetForm();
    } else {
      // Without an "ID" argument the new form's onStart() calls resetForm(), giving an empty add
      // form.
      Fragment newFormFragment = new TaxAndAdditionalCostFormFragment();
      FragmentManager fm = getSupportFragmentManager();
      androidx.fragment.app.FragmentTransaction dialog = fm.beginTransaction();
      dialog.replace(R.id.fragment_container, newFormFragment, null);
      dialog.addToBackStack(null);
      dialog.commit();
    }
  }

  @Override
  public final void onCostSaved(int saveAction) {
    resetSelection();
    // Two-pane hides the form and refreshes the list in place; single-pane pops the form off the
    // back stack, back to the list.
    if (findFormFragment() != null) {
      formFragmentContainer.setVisibility(View.INVISIBLE);
      var listFragment = (TaxAndAdditionalCostListFragment) getSupportFragmentManager()
        .findFragmentById(R.id.list_fragment);
      if (listFragment != null) {
        listFragment.refresh();
      }
    } else {
      getSupportFragmentManager().popBackStackImmediate();
    }
    // Action 1 shows the added toast and 2 the updated toast; the form's toolbar navigation passes
    // 0, which matches neither, so closing without saving shows nothing.
    switch (saveAction) {
      case TaxAndAdditionalCostFormFragment.SAVE_ACTION_ADD:
        DateUtils.showToast(getApplicationContext(), "Biaya tambahan berhasil ditambahkan");
        break;
      case TaxAndAdditionalCostFormFragment.SAVE_ACTION_UPDATE:
        DateUtils.showToast(getApplicationContext(), "Biaya tambahan berhasil diubah");
        break;
    }
  }

  @Override
  public final void onCostDeleted() {
    resetSelection();
    if (findFormFragment() != null) {
      formFragmentContainer.setVisibility(View.INVISIBLE);
      var listFragment = (TaxAndAdditionalCostListFragment) getSupportFragmentManager()
        .findFragmentById(R.id.list_fragment);
      if (listFragment != null) {
        listFragment.refresh();
      }
    } else {
      getSupportFragmentManager().popBackStackImmediate();
    }
    DateUtils.showToast(getApplicationContext(), "Biaya tambahan berhasil dihapus");
  }

  /**
   * Hides the soft keyboard from whichever view has focus, then on tablets sets the adapter's
   * selected position to -1 and redraws every row.
   */
  public final void resetSelection() {
    View view = getCurrentFocus();
    if (view != null) {
      var inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
    // Find list fragment
    if (getResources().getBoolean(R.bool.is_tablet)) {
      var listFragment = (TaxAndAdditionalCostListFragment) getSupportFragmentManager()
        .findFragmentById(R.id.list_fragment);
      if (listFragment != null) {
        TaxAdapter adapter = listFragment.adapter;
        // Clear the highlighted row
        adapter.selectedPos = -1;
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Returns null when the current layout has no form_fragment, which the callers treat as the
   * single-pane layout.
   */
  public final TaxAndAdditionalCostFormFragment findFormFragment() {
    return (TaxAndAdditionalCostFormFragment) getSupportFragmentManager().findFragmentById(R.id.form_fragment);
  }
}
