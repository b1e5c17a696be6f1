/*
 * Shows a blood-pressure reading that earlier screens left in the "MyPrefs" shared preferences and
 * saves it as a Note row through DatabaseHelper when the user confirms. onCreate copies the stored
 * strings into read-only text views. The Save listener builds the Note from those views' text,
 * inserts it, gives toast and vibration feedback, and after two seconds replaces this screen with
 * the records list. Cancel and the options menu only navigate, apart from the About dialog.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.DatabaseHelper;
import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.Note;

import java.util.ArrayList;
import java.util.List;

public class ValdeRixConfirmationActivity extends AppCompatActivity {
    TextView BPCheckInfoApp_Date, BPCheckInfoApp_Time, BPCheckInfoApp_Gender, BPCheckInfoApp_Weight, BPCheckInfoApp_Systolic, BPCheckInfoApp_Diastolic,BPCheckInfoApp_Pulse,BPCheckInfoApp_stage;
    Button BPCheckInfoApp_Cancel, BPCheckInfoApp_Save;
    /**
     * In-memory copy of all stored notes, filled once in onCreate; createNote puts each newly
     * inserted note at index 0, and nothing else in this class reads it.
     */
    private List<Note> BPCheckInfoApp_notesList = new ArrayList<>();
    /**
     * Preference file name; other screens must write the reading under the same name and keys for
     * this screen to show it.
     */
    public static final String BPCheckInfoApp_MyPREFERENCES = "MyPrefs";
    private DatabaseHelper  BPCheckInfoApp_db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_confirmation);
        // The up arrow this enables is handled by the android.R.id.home case in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BPCheckInfoApp_Date= findViewById(R.id.conf_date);
        BPCheckInfoApp_Time= findViewById(R.id.conf_time);
        BPCheckInfoApp_Gender= findViewById(R.id.gender);
        BPCheckInfoApp_Weight = findViewById(R.id.weight);
        BPCheckInfoApp_Systolic = findViewById(R.id.sys);
        BPCheckInfoApp_Diastolic = findViewById(R.id.dia);
        BPCheckInfoApp_Pulse = findViewById(R.id.pul);
        BPCheckInfoApp_stage = findViewById(R.id.stage);

        BPCheckInfoApp_Cancel = findViewById(R.id.conf_cancel);
        BPCheckInfoApp_Save= findViewById(R.id.conf_save);

        // Each key falls back to an empty string, so a missing value shows as blank text and is
        // later saved blank.
        SharedPreferences sharedPreferences = getSharedPreferences(BPCheckInfoApp_MyPREFERENCES, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String Gender = sharedPreferences.getString("UserGender", "");
        String weight = sharedPreferences.getString("weight", "");
        String sys = sharedPreferences.getString("sys", "");
        String dia = sharedPreferences.getString("dia", "");
        String pul = sharedPreferences.getString("pul", "");
        String dt = sharedPreferences.getString("dt", "");
        String tm = sharedPreferences.getString("tm", "");
        String st = sharedPreferences.getString("st", "");
        // The eight values are written back unchanged; the only effect is that any missing key is
        // now stored as an empty string. commit writes synchronously on the main thread.
        editor.putString("UserGender", Gender);
        editor.putString("weight", weight);
        editor.putString("sys", sys);
        editor.putString("dia", dia);
        editor.putString("pul", pul);
        editor.putString("dt", dt);
        editor.putString("tm", tm);
        editor.putString("st", st);
        editor.commit();
        BPCheckInfoApp_Date.setText(dt);
        BPCheckInfoApp_Time.setText(tm);
        BPCheckInfoApp_Gender.setText(Gender);
        BPCheckInfoApp_Weight.setText(weight);
        BPCheckInfoApp_Systolic.setText(sys);
        BPCheckInfoApp_Diastolic.setText(dia);
        BPCheckInfoApp_Pulse.setText(pul);
        BPCheckInfoApp_stage.setText(st);

        // Loads every existing note before any insert, so the list reflects the table as it was
        // when the screen opened.
        BPCheckInfoApp_db = new DatabaseHelper(this);
        BPCheckInfoApp_notesList.addAll(BPCheckInfoApp_db.getAllNotes());
        BPCheckInfoApp_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save is disabled so that a second tap before the screen finishes stores nothing.
                view.setEnabled(false);
                // The note is built from the views' text rather than the preference values, so it
                // stores exactly what the screen shows.
                String BPCheckInfoApp_Date1 = BPCheckInfoApp_Date.getText().toString();
                String BPCheckInfoApp_Time1 = BPCheckInfoApp_Time.getText().toString();
                String BPCheckInfoApp_Weight1 = BPCheckInfoApp_Weight.getText().toString();
                String BPCheckInfoApp_Gender1 = BPCheckInfoApp_Gender.getText().toString();
                String BPCheckInfoApp_Systolic1 = BPCheckInfoApp_Systolic.getText().toString();
                String BPCheckInfoApp_Diastolic1 = BPCheckInfoApp_Diastolic.getText().toString();
                String BPCheckInfoApp_Pulse1 = BPCheckInfoApp_Pulse.getText().toString();
                String BPCheckInfoApp_stage1 = BPCheckInfoApp_stage.getText().toString();
                // The constructor takes gender and weight first and then date, time, systolic,
                // diastolic, pulse and stage, which is a different order from the reads above;
                // keep it aligned with Note's parameters.
                createNote( new Note(BPCheckInfoApp_Gender1,BPCheckInfoApp_Weight1,BPCheckInfoApp_Date1,
                        BPCheckInfoApp_Time1, BPCheckInfoApp_Systolic1, BPCheckInfoApp_Diastolic1, BPCheckInfoApp_Pulse1, BPCheckInfoApp_stage1));
                // The custom toast layout is inflated and attached to a Toast so the confirmation
                // appears centred vertically instead of at the default position.
                View BPCheckInfoApp_layout = getLayoutInflater().inflate(R.layout.bpcheckinfoapp_customtoast,
                        view.findViewById(R.id.custom_toast_layout));
                Toast toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.setView(BPCheckInfoApp_layout);
                toast.show();
                Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                // On API 26 and above a 500 ms one-shot VibrationEffect is used; older versions
                // fall back to the plain duration overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else
                {
                    v.vibrate(500);
                }

                    // The no-argument Handler runs on this thread's looper, which is the main
                    // thread here. After 2000 ms it opens the records list and finishes this
                    // screen, so Back from the list does not return to an already-saved
                    // confirmation.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(getApplicationContext(),ValdeRix_AllRecords.class);
                            startActivity(i);finish();
                        }
                    }, 2000);

            }

            // Inserts the note, then reads the row back by its returned id so the list holds the
            // stored version; a null read leaves the list unchanged.
            private void createNote(Note note) {
                long id = BPCheckInfoApp_db.insertNote(note);
                Note n = BPCheckInfoApp_db.getNote(id);
                if (n != null) {
                    BPCheckInfoApp_notesList.add(0, n);
                }
            }
        });
        BPCheckInfoApp_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                                // Returns to the previous screen without writing anything to the
                                // database.
                                onBackPressed();
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.bpcheckinfoapp_menulist, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.more_apps:
                // Opens the store listing in whatever app handles ACTION_VIEW for that URI.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
                startActivity(i);
                return true;
            case R.id.about:
                // A plain Dialog with the about layout; the version label text is set directly in
                // code.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.bpcheckinfoapp_about);
                TextView versionName = dialog.findViewById(R.id.version_Name);
                versionName.setText("Version Name : 6.0.1");
                dialog.show();
                return true;
            case R.id.privacy:
                Intent i1 = new Intent(getApplicationContext(), ValdeRixPrivacyPolicyActivity.class);
                startActivity(i1);
                return true;
            case android.R.id.home:
                // The up arrow starts the value-entry screen as a new activity instead of
                // finishing this one, so this screen stays on the back stack.
                Intent intent1 = new Intent(getApplicationContext(), ValdeRixEnterBPValuesActivity.class);
                startActivity(intent1);return true;
            default:
                // Any other item goes to the superclass, which returns false when it does not
                // handle it.
                return super.onOptionsItemSelected(item);
        }
    }
}
