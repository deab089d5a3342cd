/*
 * On any press of a dialog button, whichever button it was, shows AuthManager's authorization
 * dialog with the fragment manager, access-code list and listener given at construction.
 */
package Util;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class AuthClickListener implements DialogInterface.OnClickListener {
    public final FragmentManager fragmentManager;
    public final List items;
    public final AuthManager.AuthListener listener;

    public AuthClickListener( FragmentManager manager,  List list,  AuthManager.AuthListener authListener) {
        this.fragmentManager = manager;
        this.items = list;
        this.listener = authListener;
    }

    @Override
    public final void onClick( DialogInterface dialogInterface, int which) {
        // Passing false turns NEED_ADMIN_ACCESS off, and only items.get(0) is sent, so items must
        // not be empty.
        AuthManager.showAuthorizationDialog( fragmentManager, false,  items,  listener);
    }

}
