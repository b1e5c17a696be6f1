package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the app's privacy policy, kept in the string resource privacy_policy.
 */
public class ValdeRixPrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_privacy_policy);
    }
}
