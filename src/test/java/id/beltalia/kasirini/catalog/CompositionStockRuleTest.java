package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.AppDatabase;
import Util.DateUtils;
import id.beltalia.kasirini.PosBackgroundTask;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Composition;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;

/**
 * The rule the composition stock method (5.9) rests on: a sold item deducts each recipe ingredient
 * by recipe amount x quantity, a returned item puts it back, and an item is applied only once.
 */
@RunWith(RobolectricTestRunner.class)
public class CompositionStockRuleTest {

    private IngredientStock sugar;
    private IngredientStock milk;
    private Product drink;

    @Before
    public void setUp() {
        TestSupport.reset();
        CatalogFixtures.loggedInAdmin();
        sugar = ingredient("Gula", 20);
        milk = ingredient("Susu", 10);
        drink = new Product();
        drink.setName("Es Susu");
        drink.setPrice(8000);
        drink.setStatus(1);
        drink.setStockMethod(3);
        TestSupport.onDisk(() -> {
            AppDatabase db = TestSupport.db();
            db.getIngredientStockDao().save(sugar);
            db.getIngredientStockDao().save(milk);
            db.getProductDao().update(drink);
            db.getCompositionDao().save(recipe(sugar, 2));
            db.getCompositionDao().save(recipe(milk, 0.5));
            return null;
        });
    }

    private static IngredientStock ingredient(String name, double amount) {
        IngredientStock stock = new IngredientStock();
        stock.setName(name);
        stock.setAmount(amount);
        return stock;
    }

    private Composition recipe(IngredientStock stock, double amount) {
        Composition composition = new Composition();
        composition.setProductId(drink.getId());
        composition.setIngredientStockId(stock.getId());
        composition.setAmount(amount);
        return composition;
    }

    /** A transaction with one item of the drink at the given stock status, run through the stock task. */
    private String applyStock(double quantity, int stockStatus) {
        Transaction transaction = new Transaction();
        transaction.setCreatedAt(DateUtils.nowWib());
        TransactionItem item = new TransactionItem();
        item.setTransactionId(transaction.getId());
        item.setProductId(drink.getId());
        item.setName(drink.getName());
        item.setQuantity(quantity);
        item.setStockStatus(stockStatus);
        item.setCreatedAt(DateUtils.nowWib());
        return TestSupport.onDisk(() -> {
            AppDatabase db = TestSupport.db();
            db.getTransactionDao().insertTransaction(transaction);
            db.getTransactionDao().insertItems(Arrays.asList(item));
            new PosBackgroundTask(db, transaction.getId(), null, TestSupport.context(), 0).run();
            return transaction.getId();
        });
    }

    private double amount(IngredientStock stock) {
        return TestSupport.onDisk(() -> ((IngredientStock) TestSupport.db().getIngredientStockDao().getById(stock.getId())).getAmount());
    }

    @Test
    public void saleDeductsEachIngredientReturnPutsItBackAndAnItemIsAppliedOnce() {
        // Sold 3: sugar 20 - 2 x 3, milk 10 - 0.5 x 3; one usage row per ingredient.
        String sale = applyStock(3, 2);
        assertEquals(14.0, amount(sugar), 0.0001);
        assertEquals(8.5, amount(milk), 0.0001);
        assertEquals(1, TestSupport.onDisk(() -> TestSupport.db().getIngredientStockUsageDao()
                .searchByIngredientStock(sugar.getId(), "", 0)).size());

        // Running the stock task again for the same sale changes nothing.
        TestSupport.onDisk(() -> {
            new PosBackgroundTask(TestSupport.db(), sale, null, TestSupport.context(), 0).run();
            return null;
        });
        assertEquals(14.0, amount(sugar), 0.0001);

        // A returned item (status 3) adds the recipe back: 1 x 2 sugar, 1 x 0.5 milk.
        applyStock(1, 3);
        assertEquals(16.0, amount(sugar), 0.0001);
        assertEquals(9.0, amount(milk), 0.0001);
    }
}
