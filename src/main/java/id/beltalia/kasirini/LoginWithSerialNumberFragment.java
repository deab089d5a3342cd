/*
 * Takes a serial number, reformats it on every edit into dash-separated groups of five characters
 * with at most 25 characters before dashes, and passes it to the host through SerialNumberListener
 * once it passes the length check. onAttach requires the host to implement the listener and throws
 * otherwise. Views are bound in onCreateView, where the formatting watcher is attached, and
 * unbound in onDestroyView.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class LoginWithSerialNumberFragment extends Fragment {

  /**
   * Implemented by the hosting context and called with the trimmed text as it appears in the
   * field.
   */
  public static interface SerialNumberListener {
    void onSerialNumberEntered(String serialNumber);
  }

  public Context context;
  public Unbinder unbinder;
  public SerialNumberListener listener;

  @BindView(R.id.serial_number) EditText etSerialNumber;

  @OnClick(R.id.login_button)
  public void login(View view) {
    boolean valid = true;
    // The length count includes the dashes the watcher inserts: 20 raw characters format to 23 and
    // are rejected, while 21 format to 25 and pass.
    if (Util.DateUtils.getTrimmedTextOrEmpty(etSerialNumber).length() == 0) {
      valid = false;
      Util.DateUtils.showToast(context, "Serial number wajib diisi");
    } else if (Util.DateUtils.getTrimmedTextOrEmpty(etSerialNumber).length() < 25) {
      valid = false;
      Util.DateUtils.showToast(context, "Serial number salah");
    }

    if (!valid) return;

    // The value passed on still contains the dashes, for example "ABCDE-FGHIJ-KLMNO-PQRST-UVWXY".
    listener.onSerialNumberEntered(Util.DateUtils.getTrimmedTextOrEmpty(etSerialNumber));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    if (context instanceof SerialNumberListener) {
      listener = (SerialNumberListener) context;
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
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_login_with_serial_number, container, false);
    unbinder = ButterKnife.bind(this, view);

    // Rewrites the field on each change; the before and after callbacks do nothing.
    etSerialNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Detached while the text is rewritten, because setText would fire onTextChanged again and
        // recurse.
        etSerialNumber.removeTextChangedListener(this);

        // Empty text is left alone, so deleting everything does not trigger a rewrite.
        if (charSequence.length() != 0) {
          // Get the edittext
          TextView et = etSerialNumber;
          String s = charSequence.toString();
          // Drop existing separators, cap at 25 characters and put a dash between groups of five.
          String raw = s.replace("-", "").replace(" ", "");
          int length = raw.length();
          StringBuilder builder = new StringBuilder(raw);
          // Characters beyond the 25th are dropped.
          if (length > 25) {
            builder.setLength(25);
            length = 25;
          }
          // Gives one dash per full group, minus one when the length is an exact multiple of five
          // so that no dash trails: 12 characters give 2 dashes ("ABCDE-FGHIJ-KL"), and 10 give 1
          // ("ABCDE-FGHIJ").
          int dashCount = length / 5;
          if (length % 5 == 0) {
            dashCount--;
          }
          int inserted = 0;
          for (int group = 1; group <= dashCount; group++) {
            // Each earlier dash shifts later positions by one, so the dashes land at indices 5,
            // 11, 17 and 23.
            builder.insert(group * 5 + inserted, '-');
            inserted++;
          }
          et.setText(builder.toString());
        }

        // Reattached after the rewrite so the next edit is formatted too.
        etSerialNumber.addTextChangedListener(this);

        // Place the cursor at the end of text.
        etSerialNumber.setSelection(etSerialNumber.getText().length());
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });


    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bindings from onCreateView, which also nulls etSerialNumber.
    unbinder.unbind();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }
}
