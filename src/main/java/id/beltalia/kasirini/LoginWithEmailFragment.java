/*
 * Collects an email or phone and a password, checks them, and hands the trimmed values to the host
 * context through LoginListener. onAttach requires the host to implement LoginListener and throws
 * otherwise. Views are bound in onCreateView and unbound in onDestroyView. The forgot-password
 * button opens ForgotPasswordActivity.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class LoginWithEmailFragment extends Fragment {

  /**
   * Implemented by the hosting context and called with the trimmed email-or-phone and password.
   */
  public interface LoginListener {
    void onLoginRequested(String email, String password);
  }

  public LoginListener listener;
  public Unbinder unbinder;
  public Context context;

  @BindView(R.id.et_emailorphone) EditText etEmailOrPhone;

  @BindView(R.id.et_password) EditText etPassword;

  @OnClick(R.id.login_button)
  public void login(View view) {
    // The checks run in order and stop at the first failure, so only one toast is shown; for
    // example, an email plus the password "1234567" (7 characters) fails only the third check.
    boolean valid = true;
    if (Util.DateUtils.getTrimmedTextOrEmpty(etEmailOrPhone).length() == 0) {
      valid = false;
      Util.DateUtils.showToast(context, "Email wajib diisi");
    } else if (Util.DateUtils.getTrimmedTextOrEmpty(etPassword).length() == 0) {
      valid = false;
      Util.DateUtils.showToast(context, "Password wajib diisi");
    } else if (Util.DateUtils.getTrimmedTextOrEmpty(etPassword).length() < 8) {
      valid = false;
      Util.DateUtils.showToast(context, "Password minimal 8 karakter");
    }

    if (!valid) return;

    // Reached only when all three checks pass.
    listener.onLoginRequested(Util.DateUtils.getTrimmedTextOrEmpty(etEmailOrPhone), Util.DateUtils.getTrimmedTextOrEmpty(etPassword));
    // Only the password is cleared after sending; the email stays in its field.
    etPassword.setText("");
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    // Rejects a host that cannot receive login requests, failing early at attach time.
    if (context instanceof LoginListener) {
      listener = (LoginListener) context;
    } else {
      throw new RuntimeException(context.toString() + " must implement Listener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_login_with_email, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bindings made in onCreateView, so this depends on that method having run.
    unbinder.unbind();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @OnClick(R.id.forgot_password_button)
  public void openRegister(View view) {
    startActivity(new Intent(getContext(), ForgotPasswordActivity.class));
  }
}
