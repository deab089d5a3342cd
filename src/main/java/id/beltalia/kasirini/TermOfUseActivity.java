/*
 * Shows the terms-of-use layout, locking orientation to landscape when the is_tablet resource is
 * true and to portrait otherwise, before setting content.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import id.beltalia.kasirini.Object.IAActivity;

public class TermOfUseActivity extends IAActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getResources().getBoolean(R.bool.is_tablet)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		setContentView(R.layout.activity_term_of_use);
	}
}
