/*
 * Locks the screen orientation to landscape on tablets and portrait elsewhere, then shows its
 * layout.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ScannedBarcodeActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before setContentView so the layout is inflated in the chosen orientation.
		setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet)
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_scanned_barcode);
	}
}
