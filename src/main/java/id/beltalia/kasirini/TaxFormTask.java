/*
 * A Runnable that passes the result of the tax and additional-cost form to the fragment's
 * listener. Action 0 reports a save with the form's mode, and any other action reports a deletion.
 * Both paths do nothing once the fragment is no longer added.
 */
package id.beltalia.kasirini;

public final class TaxFormTask implements Runnable
{
    public final int action;
    public final TaxAndAdditionalCostFormFragment fragment;
    public TaxFormTask(TaxAndAdditionalCostFormFragment fragment, int action)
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
                // Each branch checks isAdded when run executes, so a detached fragment's listener
                // is not called.
                if (fragment.isAdded())
                {
                    fragment.listener.onSaved(fragment.mode);
                }
                break;
            }
            default:
            {
                if (fragment.isAdded())
                {
                    fragment.listener.onDeleted();
                }
                break;
            }
        }
    }
}
