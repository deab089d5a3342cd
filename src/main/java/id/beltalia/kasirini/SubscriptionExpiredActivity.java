/*
 * Activity that locks the orientation to landscape on tablets and to portrait otherwise, then
 * shows the activity_subscription_expired layout.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import id.beltalia.kasirini.Object.IAActivity;

public class SubscriptionExpiredActivity extends IAActivity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation((getResources().getBoolean(R.bool.is_tablet)) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_subscription_expired);
	}
	
}
