/*
 * Holds one sync name, "Receipt", added by an instance initializer.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public final class ReceiptNameList extends ArrayList<String>
{
    {
        add("Receipt");
    }
}
