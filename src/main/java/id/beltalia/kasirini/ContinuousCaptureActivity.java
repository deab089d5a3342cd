package id.beltalia.kasirini;

import Util.CommonUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.Object.IAActivity;

public class ContinuousCaptureActivity extends IAActivity{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.continous_scan);

        // A new BarcodeScannerFragment is placed in R.id.fragment_container on first creation;
        // after the activity is recreated, the restored fragment is kept.
        if (savedInstanceState == null) {
        BarcodeScannerFragment fragment = new BarcodeScannerFragment();
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);
        transaction.add(R.id.fragment_container, fragment, null);
        transaction.commit();
        }

    }
}
