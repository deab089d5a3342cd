/*
 * Connects AttendanceSnapshotFragment's fields to views in an inflated layout and routes clicks on
 * five views to its handler methods through small listener classes. The constructor fills the
 * fragment's fields and keeps its own references to the clickable views. unbind() reverses both
 * and may run once per binding, after which the fragment's view fields are null.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;

public class AttendanceSnapshotFragment_ViewBinding implements Unbinder {
  public AttendanceSnapshotFragment target;

  /**
   * Held so unbind() can detach the click listeners; backButtonView has no matching fragment
   * field, so this is its only reference.
   */
  public View cameraCaptureView, retakeView, snapshotView, changeCameraFacingView, backButtonView;

  public AttendanceSnapshotFragment_ViewBinding(final AttendanceSnapshotFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout, naming the field in its
    // message.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
    target.cameraCapture = Utils.findRequiredView(source, R.id.camera_capture_button, "field 'cameraCapture' and method 'captureCamera'");
    cameraCaptureView = target.cameraCapture;
    cameraCaptureView.setOnClickListener(new CameraCaptureListener(target));
    target.retake = Utils.findRequiredView(source, R.id.retake, "field 'retake' and method 'retakePicture'");
    retakeView = target.retake;
    retakeView.setOnClickListener(new RetakeListener(target));
    // Found untyped first so the same instance serves as the click source and, once castView
    // confirms it is a TextView, as snapshotButton.
    snapshotView = Utils.findRequiredView(source, R.id.snapshot, "field 'snapshotButton' and method 'snapshot'");
    target.snapshotButton = Utils.castView(snapshotView, R.id.snapshot, "field 'snapshotButton'", TextView.class);
    snapshotView.setOnClickListener(new SnapshotListener(target));
    target.tvScheduleLabel = Utils.findRequiredViewAsType(source, R.id.schedule_label, "field 'tvScheduleLabel'", TextView.class);
    target.locationImage = Utils.findRequiredViewAsType(source, R.id.location_image, "field 'locationImage'", ImageView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.changeCameraFacing = Utils.findRequiredView(source, R.id.change_camera_facing, "field 'changeCameraFacing' and method 'changeFacing'");
    changeCameraFacingView = target.changeCameraFacing;
    changeCameraFacingView.setOnClickListener(new FacingListener(target));
    backButtonView = Utils.findRequiredView(source, R.id.back_button, "method 'backButton'");
    backButtonView.setOnClickListener(new BackListener(target));
  }

  @Override
  public void unbind() {
    AttendanceSnapshotFragment target = this.target;
    // A second call fails loudly instead of clearing fields on a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.camera = null;
    target.preview = null;
    target.cameraCapture = null;
    target.retake = null;
    target.snapshotButton = null;
    target.tvScheduleLabel = null;
    target.locationImage = null;
    target.coordinatorLayout = null;
    target.changeCameraFacing = null;

    // Removing the listeners stops these views from holding listener objects that reference the
    // fragment.
    cameraCaptureView.setOnClickListener(null);
    cameraCaptureView = null;
    retakeView.setOnClickListener(null);
    retakeView = null;
    snapshotView.setOnClickListener(null);
    snapshotView = null;
    changeCameraFacingView.setOnClickListener(null);
    changeCameraFacingView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
