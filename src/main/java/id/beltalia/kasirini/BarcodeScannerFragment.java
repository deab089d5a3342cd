package id.beltalia.kasirini;

import Util.ActionRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Camera barcode scanner embedded in a host container. Each scanned code is published to the
 * parent fragment manager under "BarcodeScannerFragment", with the text in "SCANNED_TEXT" and
 * "BARCODE"; the close button publishes "CLOSE_REQUEST" true. After a scan, scanning pauses
 * briefly so one code is not read many times.
 */
public class BarcodeScannerFragment extends Fragment {

    /**
     * Marker for hosts that embed the scanner.
     */
    public interface BarcodeListener {
    }

    /**
     * Receives the decoded codes; ActionRunnable kind 14 turns scanning back on through outer.
     */
    public static final class ScanCallback implements BarcodeCallback {
        public final BarcodeScannerFragment outer;

        public ScanCallback(BarcodeScannerFragment outer) {
            this.outer = outer;
        }

        @Override
        public void barcodeResult(BarcodeResult result) {
            if (!outer.scanEnabled || result == null || result.getText() == null || !outer.isAdded()) return;
            outer.scanEnabled = false;
            Bundle bundle = new Bundle();
            bundle.putString("SCANNED_TEXT", result.getText());
            bundle.putString("BARCODE", result.getText());
            outer.getParentFragmentManager().setFragmentResult("BarcodeScannerFragment", bundle);
            outer.handler.postDelayed(new ActionRunnable(14, this), SCAN_DELAY_MS);
        }
    }

    public static final long SCAN_DELAY_MS = 1500;

    public boolean scanEnabled = true;
    public DecoratedBarcodeView barcodeView;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        barcodeView = new DecoratedBarcodeView(requireContext());
        barcodeView.setStatusText("");
        barcodeView.decodeContinuous(new ScanCallback(this));
        root.addView(barcodeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageButton closeButton = new ImageButton(requireContext());
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setBackgroundColor(0);
        closeButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("CLOSE_REQUEST", true);
            getParentFragmentManager().setFragmentResult("BarcodeScannerFragment", bundle);
        });
        root.addView(closeButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (barcodeView != null) barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (barcodeView != null) barcodeView.pause();
    }

    /**
     * Stops the camera and takes the scanner out of its host.
     */
    public void onDestroyScanner() {
        if (barcodeView != null) barcodeView.pause();
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        barcodeView = null;
    }
}
