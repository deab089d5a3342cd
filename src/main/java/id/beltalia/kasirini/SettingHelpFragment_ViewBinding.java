/*
 * Wires a SettingHelpFragment to its layout: it binds the toolbar and attaches debounced listeners
 * that call openWa, openChat and openEmail on the target. All three button views are kept so
 * unbind can detach their listeners. Clearing target first makes a second unbind throw.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingHelpFragment_ViewBinding implements Unbinder {
  public SettingHelpFragment target;

  public View waChatButton;

  public View chatButton;

  public View emailButton;

  public SettingHelpFragment_ViewBinding(final SettingHelpFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the toolbar id is missing from source or the view is not a Toolbar.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.wa_chat_button, "method 'openWa'");
    waChatButton = view;
    view.setOnClickListener(new WaButtonClickListener(target));
    view = Utils.findRequiredView(source, R.id.chat_button, "method 'openChat'");
    chatButton = view;
    view.setOnClickListener(new ChatButtonClickListener(target));
    view = Utils.findRequiredView(source, R.id.email_button, "method 'openEmail'");
    emailButton = view;
    view.setOnClickListener(new EmailButtonClickListener(target));
  }

  @Override
  public void unbind() {
    SettingHelpFragment target = this.target;
    // A null target means the bindings were already released, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    waChatButton.setOnClickListener(null);
    waChatButton = null;
    chatButton.setOnClickListener(null);
    chatButton = null;
    emailButton.setOnClickListener(null);
    emailButton = null;
  }
}
