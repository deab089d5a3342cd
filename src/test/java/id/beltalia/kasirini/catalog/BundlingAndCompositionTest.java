/*
 * Covers two admin screens, with a logged-in admin fixture set up before each test. The bundling
 * test only drives form validation: a missing name, then a name with no items, each rejected with
 * a toast. The composition tests store a product and its recipe rows directly, open
 * CompositionActivity and tap the first product. From there they go through the detail, the recipe
 * form and the ingredient or unit pickers, then check what ends up listed and stored after a
 * recreate, after a background-and-back cycle, or after leaving the unit picker for its add
 * button.
 */
package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.AddIngredientStockDialogFragment;
import id.beltalia.kasirini.ChooseIngredientDialogFragment;
import id.beltalia.kasirini.ChooseUnitDialogFragment;
import id.beltalia.kasirini.CompositionActivity;
import id.beltalia.kasirini.CompositionDetailFragment;
import id.beltalia.kasirini.ProductBundlingActivity;
import id.beltalia.kasirini.ProductBundlingFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Composition;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Product;

/**
 * Product bundling (5.14: the first commit's screen has no storage, only its form rules run) and
 * the compositions overview (5.15, CompositionActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class BundlingAndCompositionTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        CatalogFixtures.loggedInAdmin();
    }

    @Test
    public void bundlingFormRefusesAMissingNameAndAnEmptyPackage() {
        ProductBundlingActivity screen = Robolectric.buildActivity(ProductBundlingActivity.class).setup().get();
        TestSupport.settle();
        // The button puts the form into fragment_container, where it is read back by container id.
        screen.findViewById(R.id.create_product_bundling_fab).performClick();
        TestSupport.settle();
        ProductBundlingFormFragment form = (ProductBundlingFormFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Buat Paket Produk Baru", form.tvTitle.getText().toString());

        form.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // The name is checked first, so a blank form fails on the name before the item check.
        assertEquals("Nama wajib diisi", ShadowToast.getTextOfLatestToast());
        ((EditText) form.getView().findViewById(R.id.et_name)).setText("Paket Hemat");
        form.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // With a name entered, the form still refuses to save while the package has no items.
        assertEquals("Tambahkan item terlebih dahulu", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overviewOpensAProductsRecipeAndAddsToIt() {
        IngredientStock tea = new IngredientStock();
        tea.setName("Daun Teh");
        Product icedTea = new Product();
        icedTea.setName("Es Teh");
        icedTea.setPrice(5000);
        icedTea.setStatus(1);
        icedTea.setStockMethod(3);
        Composition recipe = new Composition();
        // The recipe row links the product and the ingredient by their ids, with an amount of 2,
        // and all three are written inside one onDisk call.
        recipe.setProductId(icedTea.getId());
        recipe.setIngredientStockId(tea.getId());
        recipe.setAmount(2);
        TestSupport.onDisk(() -> {
            TestSupport.db().getIngredientStockDao().save(tea);
            TestSupport.db().getProductDao().update(icedTea);
            TestSupport.db().getCompositionDao().save(recipe);
            return null;
        });

        org.robolectric.android.controller.ActivityController<CompositionActivity> controller = Robolectric.buildActivity(CompositionActivity.class).setup();
        // Recreated (a rotation): the restored product list is the only one.
        controller.recreate();
        CompositionActivity screen = controller.get();
        TestSupport.settle();
        assertEquals(1, screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof id.beltalia.kasirini.CompositionProductListFragment).count());
        RecyclerView products = screen.getSupportFragmentManager().findFragmentByTag("listtag").getView().findViewById(R.id.recycler_view);
        // The list is measured and laid out at 1000×2000 so that a view holder exists for position
        // 0 before it is tapped.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_container).performClick();
        TestSupport.settle();

        // Tapping the product replaces the container content with its recipe detail.
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof CompositionDetailFragment);
        View detail = shown.getView();
        assertEquals("Es Teh", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The detail lists the single stored recipe row, the Daun Teh one.
        assertEquals(1, ((CompositionDetailFragment) shown).items.size());
        assertEquals(tea.getId(), ((Composition) ((CompositionDetailFragment) shown).items.get(0)).getIngredientStockId());

        // Add a recipe row from here: it is stored for the product and listed.
        detail.findViewById(R.id.add_item).performClick();
        TestSupport.settle();
        // The add button replaces the detail with the recipe form, which is looked up again by
        // container id.
        View form = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        form.findViewById(R.id.et_ingredient).performClick();
        TestSupport.settle();
        // The ingredient picker is tagged "dialog", and its row 0 is Daun Teh, the only stored
        // ingredient.
        DialogFragment chooser = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView ingredients = chooser.getView().findViewById(R.id.recycler_view);
        ingredients.measure(0, 0);
        ingredients.layout(0, 0, 1000, 2000);
        ingredients.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        TestSupport.settle();
        ((EditText) form.findViewById(R.id.et_amount)).setText("1");
        // The app goes to the background and back: the chosen ingredient and amount stay.
        controller.pause().stop().restart().start().resume();
        TestSupport.settle();
        form.findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        // Saving returns to the very same detail instance (checked by identity), which now lists
        // two rows, and two rows are stored for the product.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == shown);
        assertEquals(2, ((CompositionDetailFragment) shown).items.size());
        assertEquals(2, TestSupport.onDisk(() -> TestSupport.db().getCompositionDao().getByProduct(icedTea.getId())).size());
    }

    /** A new ingredient from the recipe form, after its unit picker was left for "add unit", is saved. */
    @Test
    public void newIngredientFromTheRecipeFormSavesWhenTheUnitPickerWasLeft() {
        // Only the product is stored here, with no ingredients or recipe rows.
        Product icedTea = new Product();
        icedTea.setName("Es Teh");
        icedTea.setStatus(1);
        icedTea.setStockMethod(3);
        TestSupport.onDisk(() -> {
            TestSupport.db().getProductDao().update(icedTea);
            return null;
        });
        CompositionActivity screen = Robolectric.buildActivity(CompositionActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView products = screen.getSupportFragmentManager().findFragmentByTag("listtag").getView().findViewById(R.id.recycler_view);
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_container).performClick();
        TestSupport.settle();
        screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.add_item).performClick();
        TestSupport.settle();
        screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.et_ingredient).performClick();
        TestSupport.settle();
        // The picker's add button opens the new-ingredient dialog in place of choosing an existing
        // ingredient.
        TestSupport.find(screen.getSupportFragmentManager(), ChooseIngredientDialogFragment.class).getView().findViewById(R.id.add_button).performClick();
        TestSupport.settle();

        View add = TestSupport.find(screen.getSupportFragmentManager(), AddIngredientStockDialogFragment.class).getView();
        ((EditText) add.findViewById(R.id.et_name)).setText("Gula");
        ((EditText) add.findViewById(R.id.et_min_amount_to_alert)).setText("1");
        add.findViewById(R.id.et_unit).performClick();
        TestSupport.settle();
        // The unit picker is left through its add-unit button without a unit being chosen.
        TestSupport.find(screen.getSupportFragmentManager(), ChooseUnitDialogFragment.class).getView().findViewById(R.id.add_unit).performClick();
        TestSupport.settle();
        // The new-ingredient dialog is still shown, and saving it must still store the ingredient.
        add.findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        // Exactly one stored ingredient named Gula is counted.
        assertEquals(1, (int) TestSupport.onDisk(() -> TestSupport.db().getIngredientStockDao().countByName("Gula", "")));
    }
}
