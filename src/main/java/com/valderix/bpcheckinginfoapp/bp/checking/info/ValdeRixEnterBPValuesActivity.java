/*
 * Second step of recording a reading. The date and time fields are filled with the current moment,
 * and the button checks that no field is empty. It then computes the stage and writes six strings
 * under the keys sys, dia, pul, dt, tm and st to the preferences file named by the confirmation
 * screen. That screen is started only after the commit, so it finds the values already written.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Second step of recording a reading: systolic, diastolic, pulse, date and time. The stage is
 * worked out here and everything is handed to the confirmation screen through the preferences.
 */
public class ValdeRixEnterBPValuesActivity extends AppCompatActivity {
    EditText BPCheckInfoApp_Systolic, BPCheckInfoApp_Diastolic, BPCheckInfoApp_Pulse, BPCheckInfoApp_Date, BPCheckInfoApp_Time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_enter_bp_values);
        BPCheckInfoApp_Systolic = findViewById(R.id.sys);
        BPCheckInfoApp_Diastolic = findViewById(R.id.dia);
        BPCheckInfoApp_Pulse = findViewById(R.id.pul);
        BPCheckInfoApp_Date = findViewById(R.id.conf_date);
        BPCheckInfoApp_Time = findViewById(R.id.conf_time);
        // Dates are kept as yyyy-MM-dd so that the week and month records can compare them.
        Date now = new Date();
        // Date and time come from the same Date, so they describe one instant; the date form
        // matches the cutoff built by DatabaseHelper.since.
        BPCheckInfoApp_Date.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now));
        BPCheckInfoApp_Time.setText(new SimpleDateFormat("HH:mm", Locale.US).format(now));
        findViewById(R.id.enter_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sys = BPCheckInfoApp_Systolic.getText().toString().trim();
                String dia = BPCheckInfoApp_Diastolic.getText().toString().trim();
                String pul = BPCheckInfoApp_Pulse.getText().toString().trim();
                String dt = BPCheckInfoApp_Date.getText().toString().trim();
                String tm = BPCheckInfoApp_Time.getText().toString().trim();
                // The values are trimmed first, so a field holding only spaces is refused with the
                // same toast.
                if (sys.isEmpty() || dia.isEmpty() || pul.isEmpty() || dt.isEmpty() || tm.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.empty_field, Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences.Editor editor = getSharedPreferences(ValdeRixConfirmationActivity.BPCheckInfoApp_MyPREFERENCES, MODE_PRIVATE).edit();
                editor.putString("sys", sys);
                editor.putString("dia", dia);
                editor.putString("pul", pul);
                editor.putString("dt", dt);
                editor.putString("tm", tm);
                // The stage is computed from the numbers but stored as text beside them.
                editor.putString("st", stage(Integer.parseInt(sys), Integer.parseInt(dia)));
                // commit writes synchronously, so the confirmation screen started next reads the
                // new values.
                editor.commit();
                startActivity(new Intent(getApplicationContext(), ValdeRixConfirmationActivity.class));
            }
        });
    }

    /** The blood-pressure stage of a reading. */
    static String stage(int systolic, int diastolic) {
        if (systolic > 180 || diastolic > 120) {
            return "Hypertensive Crisis";
        } else if (systolic >= 140 || diastolic >= 90) {
            return "Hypertension Stage 2";
        } else if (systolic >= 130 || diastolic >= 80) {
            return "Hypertension Stage 1";
        } else if (systolic >= 120) {
            return "Elevated";
        }
        return "Normal";
    }
}
