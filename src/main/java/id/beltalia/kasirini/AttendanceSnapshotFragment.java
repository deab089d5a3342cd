/*
 * Takes an attendance photo and submits it to the server as a check-in or check-out for one
 * schedule. The arguments set the type and schedule, the hosting AttendanceActivity supplies the
 * employee and location, and the camera callback fills photoBase64. snapshot() then sends all of
 * these together through CashierApi. Capture, retake and the facing toggle switch which of camera,
 * preview and buttons are visible, and retake clears the stored photo. A successful save is
 * reported to the host through AttendanceSnapshotListener.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import api.CashierApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;

import id.beltalia.kasirini.Object.ServerResponse;
import Util.DateUtils;
import Util.ApiHelper;
import id.beltalia.kasirini.model.Employee;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host must be an AttendanceActivity that also implements AttendanceSnapshotListener:
 * onAttach, onCreateView and snapshot() cast to these types, and any other host throws
 * ClassCastException.
 */
public class AttendanceSnapshotFragment extends Fragment {

    /**
     * Loading indicator shown while the submit request runs; every use is null-checked because
     * network callbacks can arrive after onDestroyView has unbound it.
     */
    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.camera)
    public CameraView camera;

    @BindView(R.id.preview)
    public ImageView preview;

    @BindView(R.id.camera_capture_button)
    public View cameraCapture;

    @BindView(R.id.retake)
    public View retake;

    @BindView(R.id.snapshot)
    public TextView snapshotButton;

    @BindView(R.id.schedule_label)
    public TextView tvScheduleLabel;

    @BindView(R.id.location_image)
    public ImageView locationImage;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.change_camera_facing)
    public View changeCameraFacing;

    public Call request;
    public Unbinder unbinder;
    public Context context;

    /**
     * Set from the host context in onAttach and called only after a save the server reports as
     * successful.
     */
    public AttendanceSnapshotListener listener;
    public interface AttendanceSnapshotListener {
        void onAttendanceSaved();
    }

    public Employee employee;
    /**
     * 0 means no usable type came in the arguments; snapshot() submits only 1 or 2, and
     * onCreateView sets the button label only for those two values.
     */
    public int type = 0;
    /**
     * Base64 text of the captured picture bytes, set by the camera callback and cleared by
     * retakePicture(); while it is null, snapshot() refuses to submit.
     */
    public String photoBase64;
    /**
     * Both schedule fields stay null when TYPE is 0 or absent; setText(null) on the label then
     * shows empty text.
     */
    public String scheduleId;
    public String scheduleLabel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.listener = (AttendanceSnapshotListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) return;

        // getInt returns 0 for a missing key, so a missing or zero TYPE leaves type at 0 and makes
        // snapshot() show an error instead of submitting.
        if (bundle.getInt("TYPE") != 0) {
            type = bundle.getInt("TYPE");
            scheduleId = bundle.getString("SCHEDULE_ID");
            scheduleLabel = bundle.getString("SCHEDULE_LABEL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_attendance_snapshot, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The employee is read once, here, and snapshot() later sends employee.getId(), so the
        // activity must have it set before this view is created.
        AttendanceActivity activity = (AttendanceActivity) getActivity();
        employee = activity.employee;

        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                Log.d("CAMERA","MASUK");

                // Encodes the raw picture bytes rather than the scaled bitmap below, so the upload
                // keeps the full captured data.
                photoBase64 = Base64.encodeToString(result.getData(), Base64.DEFAULT);

                // The preview's current size caps the width and height of the decoded bitmap
                // passed to toBitmap.
                int width = preview.getWidth();
                int height = preview.getHeight();
                // Decodes the photo in the background and shows it in place of the camera
                result.toBitmap(width, height, bitmap -> {
                    preview.setImageBitmap(bitmap);
                    preview.setVisibility(View.VISIBLE);
                    camera.setVisibility(View.GONE);
                    retake.setVisibility(View.VISIBLE);
                });
            }
        });

        Location location = activity.location;
        // Without a location no map is requested and locationImage keeps its layout content. With
        // one, a latitude of -6.2 and longitude 106.8 puts "-6.2,106.8" after the red marker in
        // the Static Maps URL, and grey shows while loading and on error.
        if (location != null) {
            String url = "https://maps.googleapis.com/maps/api/staticmap?zoom=19&size=200x200&maptype=road&markers=color:red|" + location.getLatitude() + "," + location.getLongitude() + "&key=YOUR_GOOGLE_MAPS_API_KEY";
            Glide.with(context)
                    .load(url)
                    .placeholder(R.color.grey)
                    .error(R.color.grey)
                    .into(locationImage);
        }

        // Any other type keeps the button text from the layout.
        if (type == 1) {
            snapshotButton.setText("Absen Masuk");
        } else if (type == 2) {
            snapshotButton.setText("Absen Keluar");
        }

        tvScheduleLabel.setText(scheduleLabel);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tying the camera to the view lifecycle opens and closes it with the view, not with the
        // fragment.
        // Photos only: with audio on the camera refuses to open without RECORD_AUDIO.
        camera.setAudio(com.otaliastudios.cameraview.controls.Audio.OFF);
        camera.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null guard lets this run safely more than once; the binding's unbind() throws if it
        // is called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.camera_capture_button)
    public void captureCamera() {
        // The picture arrives later in onPictureTaken. Hiding the capture and facing buttons
        // blocks another shot until retakePicture() shows them again.
        camera.takePictureSnapshot();
        cameraCapture.setVisibility(View.GONE);
        changeCameraFacing.setVisibility(View.GONE);
    }

    @OnClick(R.id.retake)
    public void retakePicture() {
        // With photoBase64 cleared, snapshot() refuses to submit until a new picture is taken.
        photoBase64 = null;
        retake.setVisibility(View.GONE);
        cameraCapture.setVisibility(View.VISIBLE);
        changeCameraFacing.setVisibility(View.VISIBLE);
        camera.setVisibility(View.VISIBLE);
        preview.setVisibility(View.GONE);
    }

    @OnClick(R.id.snapshot)
    public void snapshot() {
        Location location;
        String errorMessage = null;
        // A bad type is checked before a missing photo, so only one message is shown and the type
        // error wins.
        if (type != 1 && type != 2)
            errorMessage = "Terjadi kesalahan, silakan coba lagi";
        else if (photoBase64 == null)
            errorMessage = "Silakan ambil foto sebelum melakukan absen";

        if (errorMessage == null) {

            if (progress != null)
                progress.setVisibility(View.VISIBLE);

            // The progress view was shown just above, so the offline path hides it again before
            // returning.
            if (!NetworkChangeReceiver.isConnected(context)) {
                if (progress != null)
                    progress.setVisibility(View.GONE);
                ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
                return;
            }

            CashierApi apiService = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
            AttendanceActivity activity = (AttendanceActivity) getActivity();
            // Location is read at submit time rather than at view creation, so the activity's
            // latest value is sent.
            location = activity.location;

            HashMap<String, String> payload = new HashMap<>();
            // Without a location the key is left out entirely rather than sent empty; otherwise it
            // is "latitude,longitude".
            if (null != location) payload.put("location", location.getLatitude() + "," + location.getLongitude());
            payload.put("attendance_schedule_id", scheduleId);
            payload.put("type", String.valueOf(type));
            payload.put("employee_id", employee.getId());
            payload.put("image", photoBase64);

            request = apiService.submitAttendance(payload);
            request.enqueue(new Callback<ServerResponse>() {
                @Override
                public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                    // Skips all UI work once the fragment is detached, so context and listener are
                    // not used after the host is gone.
                    if (!isAdded()) return;

                    if (progress != null)
                        progress.setVisibility(View.GONE);

                    // The toast and listener fire only when ApiHelper accepts the response and the
                    // body reports success; otherwise this callback shows nothing itself.
                    if (ApiHelper.isResponseSuccessful(context, coordinatorLayout, response, true)) {
                        ServerResponse body = response.body();
                        if (body != null && body.isSuccess()) {
                            DateUtils.showToast(context, "Absen Berhasil");
                            listener.onAttendanceSaved();
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (!isAdded()) return;

                    if (progress != null)
                        progress.setVisibility(View.GONE);

                    // A cancelled call also ends here; it stays silent, and every other failure is
                    // shown as the no-internet snackbar.
                    if (!call.isCanceled()) {
                        ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
                    }
                }
            });
        } else {
            DateUtils.showToast(context, errorMessage);
        }
    }

    @OnClick(R.id.back_button)
    public void backButton() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.change_camera_facing)
    public void changeFacing() {
        // Any facing other than FRONT switches to FRONT, so the toggle always lands on one of the
        // two.
        if (camera.getFacing() == Facing.FRONT) {
            camera.setFacing(Facing.BACK);
        } else {
            camera.setFacing(Facing.FRONT);
        }
    }
}
