/*
 * Connects two event sources to EmployeeRoleFormFragment. A result from
 * ManageEmployeeAccessDialogFragment replaces the form's selected access list and refreshes its
 * text. The toolbar's delete item asks for confirmation through a dialog whose action listener is
 * built with code 5 and the fragment.
 */
package id.beltalia.kasirini;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class EmployeeRoleFormCallback implements
    Toolbar.OnMenuItemClickListener,
    androidx.fragment.app.FragmentResultListener
{
    public final EmployeeRoleFormFragment fragment;

    public EmployeeRoleFormCallback(EmployeeRoleFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, final Bundle bundle)
    {
        // Results under any other request key are ignored.
        if (requestKey.equals("ManageEmployeeAccessDialogFragment"))
        {
            Parcelable accessList = bundle.getParcelable("EMPLOYEE_ACCESS_LIST");
            fragment.selectedAccess = org.parceler.Parcels.unwrap(accessList);

            fragment.updateAllowedAccessText();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.delete)
        {
            Util.DateUtils.showDialogWithCancel(fragment.context, "Hapus jabatan ini?", "Hapus", new Util.ActionClickListener(5, fragment), false);
        }

        // Returns true for every item, so the toolbar treats all clicks as handled, not only
        // delete.
        return true;
    }
}
