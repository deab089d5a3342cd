/*
 * Runs PIN entry for attendance. A database task is started on the disk I/O executor, and
 * reloadAttendance turns the employees list into spinner names while the fragment still has a
 * view. A PIN comes either from the PinView, which submits itself at six characters, or from a
 * text field checked at eight or more. submitPin validates the input and calls
 * DateUtils.verifyPin. On success the employee is stored on the host and the host is notified, so
 * the host must be an AttendanceActivity implementing OnEmployeeVerifiedListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import app.fragment.violation.UiTaskRunnable;
import app.ui.listener.CheckedChangeDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chaos.view.PinView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Employee;

import java.util.ArrayList;

public class AttendanceEmployeeFragment extends Fragment {
  public static final int DEFAULT_CODE = 0;

  public Unbinder unbinder;

  public Context context;
  public OnEmployeeVerifiedListener listener;
  /**
   * submitPin refuses to verify while this is null.
   */
  public Employee selectedEmployee;
  /**
   * Spinner position i shows employees.get(i), because populateEmployeeSpinner builds the names in
   * list order.
   */
  public final ArrayList<Employee> employees = new ArrayList<>();

  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.pin_view_total)
  PinView pinView;
  @BindView(R.id.switch_pin)
  SwitchMaterial switchPin;
  @BindView(R.id.view)
  View viewMain;
  @BindView(R.id.pin_text_container)
  View pinTextContainer;
  @BindView(R.id.pin_view)
  View pinContainer;
  @BindView(R.id.pin_text_view)
  EditText pinTextView;
  @BindView(R.id.employee_spinner)
  public Spinner employeeSpinner;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.tv_toolbar_title)
  TextView tvTtitle;

  /**
   * onAttach casts the host context to this interface, so attaching to a host that does not
   * implement it throws ClassCastException.
   */
  public interface OnEmployeeVerifiedListener {
    void onEmployeeVerified();
  }

  // Shows either the text pin input or the numeric pin view and clears the shown one
  public static void setPinTextMode(AttendanceEmployeeFragment fragment, boolean useTextPin) {
    View hiddenView;
    if (useTextPin) {
      fragment.pinTextView.setText("");
      fragment.pinTextContainer.setVisibility(View.VISIBLE);
      hiddenView = fragment.pinView;
    } else {
      fragment.pinView.setText("");
      fragment.pinView.setVisibility(View.VISIBLE);
      hiddenView = fragment.pinTextContainer;
    }
    // Exactly one input stays visible. Text mode toggles the container around the EditText, while
    // numeric mode toggles the PinView itself.
    hiddenView.setVisibility(View.GONE);
  }

  /**
   * Builds one name per employee, so an empty list gives an empty spinner. It also resets the item
   * listener on every call.
   */
  public static void populateEmployeeSpinner(AttendanceEmployeeFragment fragment) {
    ArrayList<Employee> employees = fragment.employees;
    String[] names = new String[employees.size()];
    for (int i = 0; i < employees.size(); i++) {
      names[i] = employees.get(i).getFullName();
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.context, R.layout.spinner_default_item4, names);
    adapter.setDropDownViewResource(R.layout.spinner_default_item4);
    fragment.employeeSpinner.setAdapter(adapter);
    fragment.employeeSpinner.setOnItemSelectedListener(new AttendanceEmployeeSelectListener(fragment));
    // The custom title's second line is the current date as formatted by DateUtils.
    fragment.tvTtitle.setText("Absensi Pegawai\n" + DateUtils.formatDateOnly(DateUtils.nowWib(), true));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_attendance_employee, container, false);
    unbinder = ButterKnife.bind(this, rootView);

    toolbar.setTitle("Absensi");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(new FragmentBackClickListener(0, this));

    pinView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on the change that brings the text to exactly six characters. Clearing the input
        // afterwards drops it to zero, so it does not resubmit.
        if (s.length() == 6) {
          submitPin(pinView);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    switchPin.setOnCheckedChangeListener(new CheckedChangeDispatcher(1, this));


    AppDatabase db = AppDatabase.getInstance(context);
    // The task runs off the main thread; views may be touched only after returning to the UI
    // thread.
    AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 9, db));

    return rootView;
  }

  @OnClick(R.id.btn_pin_text_check)
  public void checkPinText()
  {
    // Counts characters of the text field, so "abc12345" (8) is submitted and "abc1234" (7) gets
    // the minimum-length toast.
    if (pinTextView.length() >= 8) {
      submitPin(pinTextView);
    } else
    {
      DateUtils.showToast(context, "Pin huruf dan angka minimal 8 karakter");
    }
  }

  /**
   * Checks run in order. No selected employee shows "choose a name". Otherwise the PIN is accepted
   * if switchPin is checked or the PinView holds six or more characters. Anything else shows the
   * wrong-PIN toast. The PIN string is read from pinInput, whichever view that is.
   */
  public void submitPin(EditText pinInput)
  {
    String employeePin = null;
    boolean isPossible = true;
    if (selectedEmployee == null) {
      DateUtils.showToast(context, "Pilih nama terlebih dahulu");
      isPossible = false;
    } else if (switchPin.isChecked() || (pinView.getText() != null && pinView.length() >= 6)) {
      employeePin = pinInput.getText().toString();
    } else {
      DateUtils.showToast(context, "Pin Kamu Salah");
      isPossible = false;
    }

    // Clearing lets the user retype. For the PinView it also resets the length the watcher counts.
    if (!isPossible) {
      pinInput.setText("");
      return;
    }

    // Every outcome clears the input. On success the employee is stored before the listener fires,
    // so the host already has it when it swaps fragments. The spinner then resets to the first
    // entry for the next person.
    DateUtils.AuthCallback callback = new DateUtils.AuthCallback() {

      @Override
      public void onSuccess() {
        ((AttendanceActivity) context).employee = selectedEmployee;
        listener.onEmployeeVerified();
        pinInput.setText("");
        employeeSpinner.setSelection(0);
      }

      @Override
      public void onWrongPin() {
        pinInput.setText("");
      }

      @Override
      public void onLocked() {
        pinInput.setText("");
      }
    };

    DateUtils.verifyPin(context,employeePin, selectedEmployee, callback);
  }

  /**
   * unbinder is nulled so the binding is never unbound twice.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  /**
   * Both the listener and, later, the success callback cast this context, so it must be an
   * AttendanceActivity.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    listener = (OnEmployeeVerifiedListener) context;
  }


  /** Fills the employee spinner once the employees are loaded (ActionRunnable kind 13). */
  public static void reloadAttendance(AttendanceEmployeeFragment fragment) {
    // Skipped once the fragment is detached or its view destroyed, because the bound views are
    // null after unbind.
    if (fragment.isAdded() && fragment.getView() != null) {
      populateEmployeeSpinner(fragment);
    }
  }
}
