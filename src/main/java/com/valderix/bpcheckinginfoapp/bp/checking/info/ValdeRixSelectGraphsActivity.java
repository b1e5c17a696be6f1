/*
 * Wires three buttons to the bar, line and multibar graph screens through one helper, each click
 * starting a new instance of the chosen screen.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Lets the user open the bar, line or multibar graph of the stored notes.
 */
public class ValdeRixSelectGraphsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_select_graphs);
        open(R.id.bar_graph, ValdeRix_BarGraph.class);
        open(R.id.line_graph, ValdeRix_LineGraph.class);
        open(R.id.multibar_graph, ValdeRix_MultibarGraph.class);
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
