/*
 * Wires three buttons to the all, week and month record screens through one helper, each click
 * starting a new instance of the chosen screen.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Lets the user open all records, the week records or the month records.
 */
public class ValdeRixSelectRecordsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_select_records);
        open(R.id.all_records, ValdeRix_AllRecords.class);
        open(R.id.week_records, ValdeRix_WeekRecords.class);
        open(R.id.month_records, ValdeRix_MonthRecords.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; one listener is created per
     * button.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }
}
