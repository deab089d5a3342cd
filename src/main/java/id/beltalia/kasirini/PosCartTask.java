/*
 * A Runnable for the point-of-sale cart list: action 0 shows a fixed toast about a receipt saved
 * to the gallery, and any other action reloads the cart from the database.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

public final class PosCartTask implements Runnable
{
    public final int action;
    public final POSCartListFragment fragment;
    public PosCartTask(POSCartListFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public void run()
    {
        switch (action)
        {
            case 0:
            {
                DateUtils.showToast(fragment.context, "Nota telah disimpan ke Gallery");
                break;
            }
            default:
            {
                // isAdded stops a reload once the fragment has been detached from its host.
                if (fragment.isAdded())
                    fragment.loadCartFromDatabase();
            }
        }
    }
}
