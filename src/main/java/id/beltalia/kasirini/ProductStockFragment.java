/*
 * Lets the user pick a product's stock method and its compositions, then saves the choice. onStart
 * loads the data on the disk executor once per view, and onCreateView builds the adapter that
 * shows compositions. The add button opens CompositionFormFragment, whose result comes back
 * through a fragment-result listener. product, compositions and the stock-method ints are shared
 * with the helper classes handed this fragment. save validates them and, if they pass, updates
 * product and queues its write on the disk executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.CompositionDetailAdapter;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;

import java.util.ArrayList;

import listeners.NavigationClickListener2;
import org.parceler.Parcels;

public class ProductStockFragment extends Fragment {

  public static final int ZERO = 0;
  public Context context;
  public Unbinder unbinder;
  /**
   * Reset in onDestroyView, so a recreated view triggers a fresh load in onStart.
   */
  private boolean formInitialized;

  public Product product;
  public String productId;
  public boolean hasUncountedTransactions = false;
  /**
   * Both start at 1. save compares them to detect a change of method and accepts only 1, 2 or 3 as
   * the selection.
   */
  public int originalStockMethod = 1;
  public int selectedStockMethod = 1;

  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.composition_container) public View compositionContainer;
  @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
  @BindView(R.id.rg_stock_method) RadioGroup rgStockMethod;
  @BindView(R.id.recycler_view) public RecyclerView recyclerView;
  /**
   * The adapter is given this same list object, so entries added here appear once the adapter is
   * notified. save requires it to be non-empty for method 3.
   */
  public final ArrayList compositions = new ArrayList<CompositionAndRelation>();
  public final ArrayList pendingCompositions = new ArrayList<CompositionAndRelation>();

  public CompositionDetailAdapter adapter;

  @OnClick(R.id.add_item)
  public void addComposition(){
    openCompositionForm(null);
  }

  /**
   * Passing null, as addComposition does, opens the form without an existing composition. The form
   * is added on top of this fragment instead of replacing it, so this fragment keeps its state,
   * and the back-stack entry lets back remove only the form.
   */
  public void openCompositionForm(CompositionAndRelation compositionAndRelation){
    Bundle args = new Bundle();
    String productName = product.getName();
    CompositionFormFragment fragment = new CompositionFormFragment();
    args.putParcelable("COMPOSITION", Parcels.wrap(compositionAndRelation));
    args.putString("PRODUCT_NAME", productName);
    fragment.setArguments(args);

    FragmentManager fm = getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
    ft.addToBackStack(null);
    // The result listener is registered before commit so it exists when the form sends its result.
    // The cast requires the attached context to be a FragmentActivity.
    getParentFragmentManager().setFragmentResultListener("CompositionFormFragment", (androidx.fragment.app.FragmentActivity) context, new ListenerDispatcher2(29, this));
    // Tablets show the form in the detail pane, phones in the main container.
    ft.add(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container ,fragment, null);
    ft.commit();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(R.layout.fragment_product_stock, container, false);
    // Binding must come first, since every view field used below is null until then.
    unbinder = ButterKnife.bind(this, fragmentView);
    toolbar.setTitle("Metode Stok");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    rgStockMethod.setOnCheckedChangeListener(new StockMethodListener(this));
    toolbar.getMenu().clear();

    // One ProductStockListener handles adapter item callbacks, and a second one handles toolbar
    // menu clicks.
    adapter = new CompositionDetailAdapter(compositions, new ProductStockListener(this));
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
    recyclerView.setAdapter(adapter);

    toolbar.inflateMenu(R.menu.help);
    toolbar.setOnMenuItemClickListener(new ProductStockListener(this));
    return fragmentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the flag makes the next onStart reload, and unbind then nulls every bound view
    // field.
    formInitialized = false;
    unbinder.unbind();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs once per view, so coming back to this fragment keeps the chosen method and the unsaved
    // compositions.
    if (formInitialized) return;
    formInitialized = true;
    Bundle bundle = this.getArguments();
    // Without arguments nothing is loaded and product stays null, so save only shows its first
    // error toast.
    if(bundle != null){
      this.productId = bundle.getString("ID");
      AppDatabase db = AppDatabase.getInstance(context);

      // The product and its compositions are loaded on the disk executor, off the main thread.
      AppExecutors.getInstance().diskIO
              .execute(new FragmentTaskRunner(this, db, 12));
    }
  }

  @OnClick(R.id.save_button)
  public void save(){
    // various validation
    boolean error = true;
    // Checks run in order, and the first failing one shows its toast and stops the save. For
    // example, selectedStockMethod 3 with originalStockMethod also 3 and an empty compositions
    // list fails only the fourth check.
    if(product == null)
      Util.DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
    else if(selectedStockMethod != 1 && selectedStockMethod != 2 && selectedStockMethod != 3)
      Util.DateUtils.showToast(context, "Pilih metode pembulatan terlebih dahulu");
    else if(originalStockMethod != selectedStockMethod && ! hasUncountedTransactions)
      Util.DateUtils.showToast(context,"Tidak dapat mengubah jenis stok karena terdapat transaksi yang belum dihitung stoknya, pastikan tidak ada stok yang negatif");
    else if(selectedStockMethod == 3 && compositions.size() == 0)
      Util.DateUtils.showToast(context,"Silakan pilih komposisi untuk menggunakan jenis stok terdiri dari beberapa komposisi" );
    else error = false;
    if(error) return;

    // The product fields change in memory only after every check passes. The write itself is done
    // by the task queued below.
    product.setStockMethod(selectedStockMethod);
    product.setUpdatedAt(DateUtils.nowWib());
    product.setUpdatableId(UserSession.getActiveEmployee(context));
    // The updater is recorded as an employee, with the session's active employee as its id.
    product.setUpdatableType("App\\Employee");
    product.setSync(false);

    AppDatabase db = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, db, 5));
  }

  @OnClick(R.id.type1_info)
  public void type1Info(){
    // Each info button shows a one-button alert describing one stock method: method 1 here, and
    // methods 2 and 3 in the two methods below.
    DateUtils.showAlert(context, "Tanpa Stok artinya produk kamu memang tidak ada stoknya seperti jasa. Atau" +
            " seharusnya memiliki stok tetapi kamu tidak ingin menggunakan stok. Keuntungan akan dihitung dari harga beli/modal di detail produk.", "Mengerti", new DialogDismissListener(5), true);
  }

  @OnClick(R.id.type2_info)
  public void type2Info(){
    DateUtils.showAlert(context, "Stok item artinya produk kamu menggunakan stok yang utuh. Contoh" +
            " Air mineral, Pakaian, Elektronik. Keuntungan akan dihitung dari harga beli stok dengan metode FIFO.", "Mengerti", new DialogDismissListener(11), true);
  }

  @OnClick(R.id.type3_info)
  public void type3Info(){
    DateUtils.showAlert(context, "Stok terdiri dari beberapa komposisi artinya produk kamu akan mengurangi beberapa stok sekaligus setiap kali penjualannya Contoh: Minuman boba terdiri dari cup gelas, sedotan, bubuk minuman, boba, air, es, kresek. Keuntungan akan dihitung dari harga beli stok dengan metode FIFO.", "Mengerti", new DialogClickListener(9), true);
  }

}
