/*
 * Shows the activity_testing layout. The result and destroy overrides only call the superclass, so
 * behaviour otherwise follows IAActivity.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.os.Bundle;

import id.beltalia.kasirini.Object.IAActivity;

public class TestingActivity extends IAActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
