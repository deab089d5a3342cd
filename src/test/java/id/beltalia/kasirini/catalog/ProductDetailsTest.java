/*
 * Exercises the sub-screens reached from rows of the product form, each opened the same way.
 * newProductThenOpen taps the list's add button, fills a name and a price of 10000, and taps a
 * row, which saves the product and shows the sub-screen in the fragment container. Tests then act
 * on that sub-screen, sometimes through a chooser dialog found by the tag "dialog" or through a
 * second activity started by intent. The result is read back from the database through
 * TestSupport.onDisk. Refusals are checked by the latest toast and by stored data staying
 * unchanged.
 */
package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.CompositionFormFragment;
import id.beltalia.kasirini.ProductActivity;
import id.beltalia.kasirini.ProductContainerRootFragment;
import id.beltalia.kasirini.ProductFormFragment;
import id.beltalia.kasirini.ProductStockFragment;
import id.beltalia.kasirini.ProductVariantActivity;
import id.beltalia.kasirini.ProductableDetailFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.WholeSalePriceFragment;
import id.beltalia.kasirini.model.Composition;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.ProductableWholesale;
import id.beltalia.kasirini.model.label.Label;
import id.beltalia.kasirini.model.label.LabelItem;
import id.beltalia.kasirini.model.option.Option;
import id.beltalia.kasirini.model.option.OptionItem;

/**
 * The sub-screens of the product form: details/SKU (5.3), variants (5.4), wholesale prices (5.6), labels (5.7),
 * option groups (5.8) and stock method (5.9).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {

    /**
     * Built in setUp for each test; shown and back both act on it, and only the variant test
     * builds a second activity.
     */
    private ProductActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        CatalogFixtures.loggedInAdmin();
        activity = Robolectric.buildActivity(ProductActivity.class).setup().get();
        TestSupport.settle();
    }

    /**
     * Looked up again after every step, since each sub-screen replaces the one before it in the
     * same container.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Fills a new product on the form and taps one of its sub-screen rows (which saves it first). */
    private ProductFormFragment newProductThenOpen(String name, int row) {
        // The add button belongs to the root list fragment tagged "listtag"; the returned form is
        // kept so callers can read form.product for the new product's id.
        ProductContainerRootFragment root = (ProductContainerRootFragment)
                activity.getSupportFragmentManager().findFragmentByTag("listtag");
        root.getView().findViewById(R.id.create_product_fab).performClick();
        TestSupport.settle();
        // Both name and price are filled because tapping a row saves the product first, and the
        // form refuses to save without a price.
        ProductFormFragment form = (ProductFormFragment) shown();
        ((EditText) form.getView().findViewById(R.id.et_name)).setText(name);
        ((EditText) form.getView().findViewById(R.id.et_price)).setText("10000");
        form.getView().findViewById(row).performClick();
        TestSupport.settle();
        return form;
    }

    private static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Measuring with 0 means UNSPECIFIED with size 0; the layout then gives the list a 1000 by
        // 2000 box, and only rows laid out inside it get a view holder, so a position past them
        // would come back null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private void back() {
        // In the tests below this leaves a sub-screen and returns to the product form it was
        // opened from.
        activity.onBackPressed();
        TestSupport.settle();
    }

    @Test
    public void skuIsSavedOnDetailAndItemStockAndATakenSkuOrCodeIsRefused() {
        // Seeds another product already holding SKU ET-01, whose name the refusal toast must
        // quote.
        CatalogFixtures.productWithSku("Es Teh", "ET-01");
        String productId = newProductThenOpen("Kopi Hitam", R.id.product_detail_container).product.getId();
        ProductableDetailFormFragment detail = (ProductableDetailFormFragment) shown();

        // Another product's SKU: refused, nothing changes.
        ((EditText) detail.getView().findViewById(R.id.et_sku)).setText("ET-01");
        detail.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        assertEquals("SKU sudah digunakan untuk produk Es Teh", ShadowToast.getTextOfLatestToast());
        // Reference equality: the detail form must still be the shown fragment, so a refused save
        // does not navigate away.
        assertTrue(shown() == detail);

        // A fresh SKU and barcode: stored on the detail and on the product's item stock.
        ((EditText) detail.getView().findViewById(R.id.et_sku)).setText("KH-01");
        ((EditText) detail.getView().findViewById(R.id.et_code)).setText("899100");
        detail.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        assertEquals("Berhasil Disimpan", ShadowToast.getTextOfLatestToast());
        // The SKU and barcode are read from the product's detail row, and the SKU also from its
        // item stock row, so one save writes both places.
        assertEquals("KH-01", TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProductableDetail(productId)).getSku());
        assertEquals("899100", TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProductableDetail(productId)).getCode());
        assertEquals("KH-01", TestSupport.onDisk(() -> TestSupport.db().getItemStockDao().getByProductId(productId)).getSku());

        // A second product may not take that barcode.
        back();
        // Opens a second product the same way; the only field the test sets on its detail form is
        // the barcode already taken, and the toast must name the first product.
        newProductThenOpen("Kopi Susu", R.id.product_detail_container);
        ProductableDetailFormFragment other = (ProductableDetailFormFragment) shown();
        ((EditText) other.getView().findViewById(R.id.et_code)).setText("899100");
        other.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        assertEquals("Kode/barcode sudah digunakan untuk produk Kopi Hitam", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wholesaleTiersAreSavedAndAnEmptyTierIsRefused() {
        String productId = newProductThenOpen("Air Mineral", R.id.wholesale_container).product.getId();
        WholeSalePriceFragment wholesale = (WholeSalePriceFragment) shown();
        // add_item puts one tier row with blank fields into the list.
        wholesale.getView().findViewById(R.id.add_item).performClick();
        TestSupport.settle();

        // A tier without amount: refused, nothing stored.
        wholesale.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        assertEquals("Jumlah wajib diisi terlebih dahulu", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestSupport.onDisk(() -> TestSupport.db().getWholesalePriceDao().getBySalesableId(productId)).size());

        // The tier's fields live in the first list row, not in the fragment, so the list is laid
        // out before row 0 can be found.
        View row = laidOut(wholesale.getView(), R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.et_amount)).setText("12");
        ((EditText) row.findViewById(R.id.et_price_per_item)).setText("2500");
        wholesale.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        List<?> tiers = TestSupport.onDisk(() -> TestSupport.db().getWholesalePriceDao().getBySalesableId(productId));
        assertEquals(1, tiers.size());
        ProductableWholesale tier = (ProductableWholesale) tiers.get(0);
        // The amount is a double compared with a small delta, while the price per item is a long:
        // 12 items at 2500 each.
        assertEquals(12.0, tier.getAmount(), 0.0001);
        assertEquals(2500L, tier.getPrice());
    }

    @Test
    public void compositionStockMethodNeedsARecipeAndSavesIt() {
        // One ingredient is stored first so the chooser has a row to tap; after the reset it is
        // the only one, which is why tapping position 0 picks Gula.
        IngredientStock sugar = new IngredientStock();
        sugar.setName("Gula");
        TestSupport.onDisk(() -> {
            TestSupport.db().getIngredientStockDao().save(sugar);
            return null;
        });
        String productId = newProductThenOpen("Es Jeruk", R.id.stock_container).product.getId();
        ProductStockFragment stock = (ProductStockFragment) shown();

        // Composition without any recipe row: refused.
        stock.getView().findViewById(R.id.stock_ingredient).performClick();
        stock.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        assertEquals("Silakan pilih komposisi untuk menggunakan jenis stok terdiri dari beberapa komposisi",
                ShadowToast.getTextOfLatestToast());

        // Add a recipe row: choose the ingredient, 2 of it.
        stock.getView().findViewById(R.id.add_item).performClick();
        TestSupport.settle();
        // add_item swaps the stock screen for the composition form in the container.
        CompositionFormFragment form = (CompositionFormFragment) shown();
        form.getView().findViewById(R.id.et_ingredient).performClick();
        TestSupport.settle();
        // Tapping the ingredient field opens the chooser as a dialog tagged "dialog"; tapping its
        // first row sets the ingredient on the composition form.
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        laidOut(chooser.getView(), R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.container).performClick();
        TestSupport.settle();
        ((EditText) form.getView().findViewById(R.id.et_amount)).setText("2");
        form.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // Saving the composition form returns to the same stock fragment instance, which now holds
        // the recipe row in memory only, until the stock screen is saved.
        assertTrue(shown() == stock);
        assertEquals(1, stock.compositions.size());

        stock.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // After saving with a recipe the stored stock method is 3, and the single recipe row links
        // the product to the sugar's id with amount 2.
        assertEquals(3, TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProduct(productId)).getStockMethod());
        List<?> recipe = TestSupport.onDisk(() -> TestSupport.db().getCompositionDao().getByProduct(productId));
        assertEquals(1, recipe.size());
        assertEquals(sugar.getId(), ((Composition) recipe.get(0)).getIngredientStockId());
        assertEquals(2.0, ((Composition) recipe.get(0)).getAmount(), 0.0001);
    }

    /** Taps the first row of a list in the given dialog or fragment view. */
    private static void tapFirst(View root) {
        // Taps the view with id container inside the row rather than the row itself, so the click
        // handler on that child is the one that runs.
        laidOut(root, R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.container).performClick();
        TestSupport.settle();
    }

    @Test
    public void chosenLabelItemIsAttachedToTheProduct() {
        Label size = new Label("Ukuran");
        LabelItem large = new LabelItem("Besar");
        // The item is given the label's id before either is stored; both are written in one onDisk
        // call.
        large.setLabelId(size.getId());
        TestSupport.onDisk(() -> {
            TestSupport.db().getLabelDao().insert(size);
            TestSupport.db().getLabelDao().saveItem(large);
            return null;
        });
        String productId = newProductThenOpen("Kaos", R.id.label_container).product.getId();
        Fragment labels = shown();

        // Choose: the label, then its item, then save the chooser and the form.
        labels.getView().findViewById(R.id.choose_item).performClick();
        TestSupport.settle();
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // The label chooser hosts its lists in its own child fragment manager; tapping a label
        // replaces the list in root_container with that label's items, so the fragment is looked
        // up again before the second tap.
        Fragment labelList = chooser.getChildFragmentManager().findFragmentById(R.id.root_container);
        tapFirst(labelList.getView());
        Fragment itemList = chooser.getChildFragmentManager().findFragmentById(R.id.root_container);
        tapFirst(itemList.getView());
        // Two saves are needed: the chooser's save hands the choice back to the label screen, and
        // only that screen's save writes the link checked below.
        chooser.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        labels.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        List<?> attached = TestSupport.onDisk(() -> TestSupport.db().getLabelDao().getBySalesableId(productId));
        assertEquals(1, attached.size());
        // The stored link is read back as ProductableLabelAndItem and must point at the chosen
        // item, not just at its label.
        assertEquals(large.getId(), ((id.beltalia.kasirini.model.relation.ProductableLabelAndItem) attached.get(0)).getLabelItem().getId());
    }

    @Test
    public void chosenOptionGroupIsAttachedToTheProduct() {
        Option topping = new Option("Topping");
        OptionItem cheese = new OptionItem();
        cheese.setName("Keju");
        cheese.setOptionId(topping.getId());
        TestSupport.onDisk(() -> {
            TestSupport.db().getOptionDao().save(topping);
            TestSupport.db().getOptionDao().insertOptionItems(cheese);
            return null;
        });
        String productId = newProductThenOpen("Martabak", R.id.option_container).product.getId();
        Fragment options = shown();

        options.getView().findViewById(R.id.choose_item).performClick();
        TestSupport.settle();
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // Unlike the label chooser, the option chooser lists groups directly in its own view, so
        // one tap picks the first and only group.
        tapFirst(chooser.getView());
        chooser.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        options.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        List<?> attached = TestSupport.onDisk(() -> TestSupport.db().getOptionDao().getBySalesable(productId));
        assertEquals(1, attached.size());
        assertEquals(topping.getId(), ((id.beltalia.kasirini.model.relation.ProductableOptionAndOption) attached.get(0)).getOption().getId());
    }

    @Test
    public void variantIsAddedWithItsOwnItemStock() {
        String productId = newProductThenOpen("Kemeja", R.id.variant_container).product.getId();
        // The variant row starts ProductVariantActivity instead of showing a fragment; Robolectric
        // records that intent, and the variant screen is built from it, which is how the new
        // variant ends up under productId.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductVariantActivity.class.getName(), next.getComponent().getClassName());
        ProductVariantActivity variants = Robolectric.buildActivity(ProductVariantActivity.class, next).setup().get();
        TestSupport.settle();
        variants.findViewById(R.id.create_product_variant_fab).performClick();
        TestSupport.settle();
        View form = variants.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        ((EditText) form.findViewById(R.id.et_name)).setText("XL");
        ((EditText) form.findViewById(R.id.et_price)).setText("120000");
        form.findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        assertEquals("Varian produk berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        // The variant is stored under the parent product's id, and it also gets an item stock row
        // found by both the product id and the variant id.
        List<?> saved = TestSupport.onDisk(() -> TestSupport.db().getProductVariantDao().getByProduct(productId));
        assertEquals(1, saved.size());
        ProductVariant xl = (ProductVariant) saved.get(0);
        assertEquals("XL", xl.getName());
        assertEquals(120000L, (long) xl.getPrice());
        assertNotNull(TestSupport.onDisk(() -> TestSupport.db().getItemStockDao().findByVariant(productId, xl.getId())));
        // The variant list fragment, tagged "listtag" on the variant screen, shows the new variant
        // as its only row.
        RecyclerView list = variants.getSupportFragmentManager().findFragmentByTag("listtag").getView().findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void stockMethodChangeIsRefusedWhileASaleIsNotCounted() {
        // Builds a product on stock method 1 with one sale line not yet counted (hasBeenCalculated
        // 0), all stored directly without the form.
        Product bread = new Product();
        bread.setName("Roti");
        bread.setPrice(7000);
        bread.setStatus(1);
        bread.setStockMethod(1);
        Transaction sale = new Transaction();
        TransactionItem sold = new TransactionItem();
        sold.setTransactionId(sale.getId());
        sold.setProductId(bread.getId());
        sold.setQuantity(1);
        sold.setHasBeenCalculated(0);
        TestSupport.onDisk(() -> {
            TestSupport.db().getProductDao().update(bread);
            TestSupport.db().getTransactionDao().insertTransaction(sale);
            TestSupport.db().getTransactionDao().insertItems(java.util.Arrays.asList(sold));
            return null;
        });

        // Open the saved product's form, then its stock method; switch to item stock.
        activity.onItemSelected(bread.getId(), "Product");
        TestSupport.settle();
        shown().getView().findViewById(R.id.stock_container).performClick();
        TestSupport.settle();
        shown().getView().findViewById(R.id.stock_item).performClick();
        shown().getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // While that sale line is uncounted, switching to item stock is refused and the stored
        // method stays 1.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Tidak dapat mengubah jenis stok"));
        assertEquals(1, TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProduct(bread.getId())).getStockMethod());

        // Once the sale is counted the switch goes through and the product gets its item stock.
        sold.setHasBeenCalculated(1);
        // The in-memory line is written back through updateItem; back() then returns to the
        // product form so the same switch can be retried.
        TestSupport.onDisk(() -> {
            TestSupport.db().getTransactionDao().updateItem(sold);
            return null;
        });
        back();
        shown().getView().findViewById(R.id.stock_container).performClick();
        TestSupport.settle();
        shown().getView().findViewById(R.id.stock_item).performClick();
        shown().getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        assertEquals(2, TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProduct(bread.getId())).getStockMethod());
        assertNotNull(TestSupport.onDisk(() -> TestSupport.db().getItemStockDao().getByProductId(bread.getId())));
    }
}
