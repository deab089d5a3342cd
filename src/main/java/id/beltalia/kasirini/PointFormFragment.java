package id.beltalia.kasirini;

import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.relation.PointItemAndRelation;

/**
 * Sets the points one product (or one variant of it) earns. The product comes in the arguments
 * "PRODUCT_ID" and "PRODUCT_VARIANT_ID". FragmentTaskRunner kind 9 loads the point item (a new one
 * when none exists) and MultiTaskRunnable kind 7 shows it; ActionRunnable2's default branch saves
 * it and UiActionRunnable2 kind 9 closes the form.
 */
public class PointFormFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_point) public EditText etPoint;

    public String productId;
    public String productVariantId;
    /** Loaded on the disk executor; null until then. */
    public PointItemAndRelation pointItem;
    public PointFormListener listener;
    public Context context;
    public Unbinder unbinder;

    public PointFormFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement PointFormListener.
        this.listener = (PointFormListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            productId = args.getString("PRODUCT_ID");
            productVariantId = args.getString("PRODUCT_VARIANT_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_point_form, container, false);
        unbinder = ButterKnife.bind(this, root);

        toolbar.setTitle("Poin");
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());
        MiscUtils.addTextWatcher(etPoint);

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(this, db, 9));
        return root;
    }

    @OnClick(R.id.save_button)
    public void savePoint() {
        // Nothing to save before the point item has been loaded.
        if (pointItem == null) {
            return;
        }
        Long point = DateUtils.getLongOrNull(etPoint);
        if (point == null) {
            DateUtils.showToast(context, "Poin tidak boleh kosong");
            return;
        }
        if (String.valueOf(point).length() > 12) {
            DateUtils.showToast(context, "Poin terlalu besar");
            return;
        }
        if (point < 0) {
            DateUtils.showToast(context, "Poin tidak boleh negatif");
            return;
        }

        pointItem.setProductId(productId);
        pointItem.setProductVariantId(productVariantId);
        pointItem.setPoint(point);
        pointItem.setUpdatedAt(DateUtils.nowWib());
        pointItem.setUpdatableId(UserSession.getActiveEmployee(context));
        pointItem.setUpdatableType("App\\Employee");
        pointItem.setSync(false);

        AppDatabase db = AppDatabase.getInstance(context);
        // Any opcode outside ActionRunnable2's cases runs its PointFormFragment branch.
        AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(this, 29, db));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Implemented by the host activity; told after the points of a product were saved.
     */
    public interface PointFormListener {
        void onProductListUpdated();

        /** Name used by the save step (UiActionRunnable2 kind 9). */
        default void onPointFormSaved() {
            onProductListUpdated();
        }
    }
}
