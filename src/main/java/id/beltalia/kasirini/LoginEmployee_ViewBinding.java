/*
 * Fills a LoginEmployee's view fields from a root view and connects three clickable views to the
 * target's handlers through DebouncingClickListener subclasses. The constructor looks up each
 * required view by id and casts it when the field needs a specific widget type. It keeps the
 * clickable views in its own fields so that unbind can detach their listeners later. unbind nulls
 * every field it set and throws if it is called a second time.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.chaos.view.PinView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the bound target and the click-source views that unbind needs after construction.
 */
public class LoginEmployee_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  public LoginEmployee target;

  /**
   * Also stored on the target as viewFailed, but kept here so that unbind can still remove its
   * listener after the target's field is nulled.
   */
  public View failedView;

  /**
   * The target has no field for the sync view, so this is the only reference used to detach its
   * listener.
   */
  public View syncView;

  public View checkPinView;

  /**
   * Runs on the UI thread, as the annotation requires, because it touches views and sets
   * listeners.
   */
  @UiThread
  public LoginEmployee_ViewBinding(final LoginEmployee target, View source) {
    this.target = target;

    // Reused for each of the three clickable lookups in turn.
    View view;
    target.pinView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pin, "field 'pinView'"), R.id.pin, "field 'pinView'", PinView.class);
    target.pinTextContainer = ViewFinder.findRequiredView(source, R.id.pin_text_container, "field 'pinTextContainer'");
    target.pinTextView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pin_text, "field 'pinTextView'"), R.id.pin_text, "field 'pinTextView'", EditText.class);
    target.switchPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_pin, "field 'switchPin'"), R.id.switch_pin, "field 'switchPin'", SwitchMaterial.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.employeeSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.employee_spinner, "field 'employeeSpinner'"), R.id.employee_spinner, "field 'employeeSpinner'", Spinner.class);
    target.tvTtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title1, "field 'tvTtitle'"), R.id.title1, "field 'tvTtitle'", TextView.class);
    target.pinContainer = ViewFinder.findRequiredView(source, R.id.pin_container, "field 'pinContainer'");
    // One lookup serves both the viewFailed field and the buttonSync2Clicked handler.
    view = ViewFinder.findRequiredView(source, R.id.failed, "field 'viewFailed' and method 'buttonSync2Clicked'");
    target.viewFailed = view;
    failedView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSync2Clicked();
      }
    });
    target.viewMain = ViewFinder.findRequiredView(source, R.id.main, "field 'viewMain'");
    // This view is bound only to a method and is never stored on the target.
    view = ViewFinder.findRequiredView(source, R.id.sync, "method 'buttonSyncClicker'");
    syncView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSyncClicker();
      }
    });
    // Like sync, check_pin_text is bound only to checkPinText.
    view = ViewFinder.findRequiredView(source, R.id.check_pin_text, "method 'checkPinText'");
    checkPinView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPinText();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing it, so its fields can still be nulled below.
    LoginEmployee target = this.target;
    // A second call finds target already null and stops here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinView = null;
    target.pinTextContainer = null;
    target.pinTextView = null;
    target.switchPin = null;
    target.coordinatorLayout = null;
    target.employeeSpinner = null;
    target.tvTtitle = null;
    target.pinContainer = null;
    target.viewFailed = null;
    target.viewMain = null;

    // Listeners are cleared before their references are dropped, so the views no longer call into
    // the target.
    failedView.setOnClickListener(null);
    failedView = null;
    syncView.setOnClickListener(null);
    syncView = null;
    checkPinView.setOnClickListener(null);
    checkPinView = null;
  }
}
