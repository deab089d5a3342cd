/*
 * Lets the user turn the attendance location check on or off and set its radius, then submits both
 * to the server. The location and any stored radius come from the LOCATION and DISTANCE arguments
 * in onCreate, and a radius of "-1" shows as unchecked. The checkbox handler writes "50" or "-1"
 * into the radius field, and saveDistance sends that text as valid_radius together with the
 * location. The Retrofit call is kept so onDestroyView can cancel it. The host activity must
 * implement OutletAttendanceDistanceCallbacks to learn when saving succeeded.
 */
package id.beltalia.kasirini;

import Util.ApiHelper;
import Util.DateUtils;

import api.CashierApi;

import id.beltalia.kasirini.Object.ServerResponse;


import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutletAttendanceDistanceFragment extends Fragment {
  
  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.attendance_in_location)
  public CheckBox cbAttendanceLocation;
  @BindView(R.id.distance_container)
  public View distanceContainer;
  @BindView(R.id.et_radius)
  public EditText etRadius;
  @BindView(R.id.progress)
  View progress;
  
  public Unbinder unbinder;
  
  public OutletAttendanceDistanceCallbacks listener;
  
  public String location;
  
  /**
   * Kept as text, as sent to the server; "-1" means the check is off, and "50" stays when no
   * DISTANCE argument is given.
   */
  public String radius = "50";
  
  public static final int DEFAULT_INT = 0;
  
  public Call call;
  
  public Context context;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_outlet_attendance_distance, container, false);
    unbinder = ButterKnife.bind(this, v);

    toolbar.setTitle(getResources().getString(R.string.choose_location));
    if (!getResources().getBoolean(R.bool.is_tablet)) {
      toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }
    toolbar.setNavigationOnClickListener(nav -> getActivity().onBackPressed());

    // Any radius other than "-1" counts as enabled; changing the checked state fires
    // attendanceLocationCheckedChange, which rewrites the radius text.
    if (radius.equals("-1")) {
      cbAttendanceLocation.setChecked(false);
    } else {
      cbAttendanceLocation.setChecked(true);
    }

    // Set after setChecked, so the checked-change handler cannot overwrite the radius.
    etRadius.setText(radius);

    return v;
  }

  @OnCheckedChanged(R.id.attendance_in_location)
  public void attendanceLocationCheckedChange() {
    // Re-enabling resets the radius to 50 and disabling stores -1, so an edited radius is lost
    // when the box is toggled.
    if (cbAttendanceLocation.isChecked()) {
      distanceContainer.setVisibility(View.VISIBLE);
      etRadius.setText("50");
    } else {
      distanceContainer.setVisibility(View.GONE);
      etRadius.setText("-1");
    }
  }

  @OnClick(R.id.save_distance)
  public void saveDistance() {
    boolean validated = true;
    // location only comes from the arguments, so without a LOCATION argument nothing is sent.
    if (location == null) {
      DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
      
      validated = false;
    }
    
    if (!validated) return;

    // No request starts while offline, and the progress view stays hidden.
    if (!NetworkChangeReceiver.isConnected(context)) {
      ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
      return;
    }
    
    if (progress != null) {
      progress.setVisibility(View.VISIBLE);
    }
    
    final CashierApi apiService = ApiHelper.getSessionApiClient(context).create(CashierApi.class);

    final HashMap<String, String> params = new HashMap<>();
    params.put("location", location);
    params.put("valid_radius", DateUtils.getTrimmedTextOrEmpty(etRadius));
    
    // Stored in call so onDestroyView can cancel it.
    call = apiService.submitOutletAttendance(params);
    call.enqueue(new Callback() {
      @Override
      public void onResponse(Call apiCall, Response response) {
        // The callback can arrive after the fragment is no longer added, and then the result is
        // ignored.
        if (!isAdded()) return;

        if (progress != null) {
          progress.setVisibility(View.GONE);
        }

        if (ApiHelper.isResponseSuccessful(context, coordinatorLayout, response, true)) {
          Object body = response.body();
          // The body is treated as a ServerResponse; only its success flag triggers the toast and
          // the callback.
          if (body != null && ((ServerResponse) body).isSuccess()) {
            DateUtils.showToast(context, "Lokasi Outlet Berhasil Disimpan");
            
            listener.onLocationSaved();
          }
        }
      }
      @Override
      public void onFailure(Call apiCall, Throwable t) {
        if (!isAdded()) return;

        if (progress != null) {
          progress.setVisibility(View.GONE);
        }
        
        Log.d("ATTENDANCE", "FAILURE" + t.getLocalizedMessage());
        
        // A call cancelled in onDestroyView also ends here, and it is not reported as a connection
        // problem.
        if (!apiCall.isCanceled()) {
          ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
        }
      }
    });
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Bundle intent = getArguments();
    if (intent != null) {
      location = intent.getString("LOCATION");
      
      if (intent.getString("DISTANCE") != null) {
        radius = intent.getString("DISTANCE");
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (call != null) {
      call.cancel();
    }
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    
    this.context = context;
    // Throws ClassCastException if the host does not implement OutletAttendanceDistanceCallbacks.
    this.listener = (OutletAttendanceDistanceCallbacks) context;
  }

  public interface OutletAttendanceDistanceCallbacks {
    void onLocationSaved();
  }
}
