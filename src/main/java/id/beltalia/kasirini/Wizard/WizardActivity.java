/*
 * Shows the wizard screen by inflating its layout once the base activity has been created.
 */
package id.beltalia.kasirini.Wizard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.beltalia.kasirini.R;

public class WizardActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard);
    }
}
