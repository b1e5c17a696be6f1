/*
 * First step of recording a reading. The button refuses an empty weight with a toast. Otherwise it
 * stores the checked radio button's label under UserGender and the trimmed weight under weight, in
 * the same preferences file the entry screen uses. It then starts the entry screen.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 * First step of recording a reading, and the screen the app starts on: the user chooses a gender
 * and enters the weight, which are handed on through the preferences.
 */
public class ValdeRixGenderActivity extends AppCompatActivity {
    RadioGroup BPCheckInfoApp_Gender;
    EditText BPCheckInfoApp_Weight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_gender);
        BPCheckInfoApp_Gender = findViewById(R.id.gender);
        BPCheckInfoApp_Weight = findViewById(R.id.weight);
        findViewById(R.id.gender_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so a weight of only spaces counts as empty.
                String weight = BPCheckInfoApp_Weight.getText().toString().trim();
                if (weight.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.empty_field, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The group reports only the checked button's id, so the button is looked up to
                // read its label.
                RadioButton checked = findViewById(BPCheckInfoApp_Gender.getCheckedRadioButtonId());
                SharedPreferences.Editor editor = getSharedPreferences(ValdeRixConfirmationActivity.BPCheckInfoApp_MyPREFERENCES, MODE_PRIVATE).edit();
                // The label is stored as shown, so the gender kept with the note is that display
                // text.
                editor.putString("UserGender", checked.getText().toString());
                editor.putString("weight", weight);
                // commit writes synchronously, before the next screen opens.
                editor.commit();
                startActivity(new Intent(getApplicationContext(), ValdeRixEnterBPValuesActivity.class));
            }
        });
    }
}
