/*
 * Shows the copy-data-from-other-outlet layout, first locking orientation to landscape when
 * R.bool.is_tablet is true and to portrait otherwise.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class CopyDataFromOtherOutletActivity extends androidx.appcompat.app.AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.activity_copy_data_from_other_outlet);
	}
}
