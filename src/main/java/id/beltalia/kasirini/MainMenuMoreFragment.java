/*
 * Shows the "more" menu as a bottom sheet whose RecyclerView adapter is built over menuItems and
 * mainMenuSetting. It also asks OutletSetting for the "MAIN_MENU" setting with a callback tied to
 * this fragment. The host context must implement MenuDismissListener, and when the sheet is
 * cancelled it is told whether anything changed. The dialog gets a transparent window background,
 * a show listener and a custom window animation.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.beltalia.kasirini.Object.MainMenuSetting;
import id.beltalia.kasirini.Object.menu.MoreMenu;
import id.beltalia.kasirini.adapter.MoreMenuAdapter;
import id.beltalia.kasirini.model.OutletSetting;

import java.util.ArrayList;

public class MainMenuMoreFragment extends BottomSheetDialogFragment {
  public static final int DEFAULT_STATE = 0;

  public interface MenuDismissListener {
    /**
     * Receives the changed flag when the sheet is cancelled.
     */
    void onMenuDismissed(boolean changed);
  }

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;

  public Context context;
  public Unbinder unbinder;
  public OutletSetting outletSetting;
  public MoreMenuAdapter menuAdapter;
  public MenuDismissListener listener;
  /**
   * Starts false and is reported to the listener by onCancel.
   */
  public boolean changed;
  /**
   * The list reference is final, so the adapter created in onCreateView keeps receiving this same
   * list object.
   */
  public final ArrayList<MoreMenu> menuItems = new ArrayList<>();
  public final MainMenuSetting mainMenuSetting = new MainMenuSetting();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_main_menu_more, container, false);
    unbinder = ButterKnife.bind(this, view);

    // The adapter receives mainMenuSetting, the menuItems list and a dispatcher tied to this
    // fragment.
    menuAdapter = new MoreMenuAdapter(mainMenuSetting, menuItems, new ListenerDispatcher2(7, this));
    // A vertical, non-reversed list.
    LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(manager);
    Util.CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.setAdapter(menuAdapter);

    // Reads the setting stored under "MAIN_MENU" and passes the result to a CallbackRouter tied to
    // this fragment.
    OutletSetting.getSettingFromDB(context, "MAIN_MENU", new CallbackRouter(8, this));
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The dialog already exists at this point because onCreateDialog runs before the view is
    // created, so setting the window animation here is possible.
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Makes the window background transparent, so only the inflated layout is drawn.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // The listener runs when the dialog is shown, not at creation time.
    dialog.setOnShowListener(new FullHeightSheetShowListener(this, 1));
    return dialog;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    // Throws ClassCastException if the host does not implement MenuDismissListener.
    listener = (MenuDismissListener) context;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Runs only when the dialog is cancelled, for example by the back key or a touch outside; a
    // call to dismiss does not reach it.
    listener.onMenuDismissed(changed);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound recyclerView and coordinatorLayout fields.
    unbinder.unbind();
  }
}
