package id.beltalia.kasirini.model;

// Accessors for the package-private price field of Salesable
public class Salesable$$PackageHelper {
    /**
     * Both methods throw NullPointerException when given a null Salesable.
     */
    public static long accessSalesable$FG$price(Salesable salesable) {
        return salesable.price;
    }

    public static void accessSalesable$FS$price(Salesable salesable, long price) {
        salesable.price = price;
    }
}
