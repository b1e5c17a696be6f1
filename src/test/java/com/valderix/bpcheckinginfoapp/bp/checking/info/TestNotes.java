package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.DatabaseHelper;
import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.Note;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Stores notes for the tests and reads back what a record list shows. */
final class TestNotes {

    static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** Stores a note dated that many days ago, with the given systolic value. */
    static void store(int daysAgo, int systolic) {
        new DatabaseHelper(RuntimeEnvironment.getApplication()).insertNote(new Note("Male", String.valueOf(60 + systolic % 7), daysAgo(daysAgo),
                "08:00", String.valueOf(systolic), String.valueOf(systolic - 40), String.valueOf(systolic - 50), "Normal"));
    }

    /** The date line of every row the record list shows, top to bottom. */
    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.BPCheckInfoApp_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.conf_date)).getText().toString());
        }
        return rows;
    }
}
