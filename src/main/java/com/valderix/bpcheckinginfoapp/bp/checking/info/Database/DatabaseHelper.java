/*
 * Stores blood-pressure readings as rows of one SQLite table and reads them back as Note lists.
 * insertNote writes a row; every read method passes a WHERE clause and its arguments to query,
 * which sorts newest first and maps each row to a Note by column position. The week and month
 * reads compare the date column as text against a cutoff string built by since. That comparison
 * only orders correctly while every stored date uses the zero-padded yyyy-MM-dd form.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the readings in one table. Dates are stored as yyyy-MM-dd and times as HH:mm, so that
 * they sort and compare as text.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "bp_notes_db";
    /**
     * Raising this number runs onUpgrade, which drops the table, so every stored note is lost.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "notes";
    /**
     * query reads these columns by index and passes them to the Note constructor in the same
     * order, so both orders must stay in step; id is not read, so a Note never carries its row id.
     */
    private static final String[] COLUMNS = {"gender", "weight", "date", "time", "systolic", "diastolic", "pulse", "stage"};
    /**
     * Readings with the same date and minute are ordered by id, so the later insert comes first.
     */
    private static final String NEWEST_FIRST = "date DESC, time DESC, id DESC";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, gender TEXT, weight TEXT,"
                + " date TEXT, time TEXT, systolic TEXT, diastolic TEXT, pulse TEXT, stage TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public long insertNote(Note note) {
        ContentValues values = new ContentValues();
        values.put("gender", note.getUser_gender());
        values.put("weight", note.getUser_weight());
        values.put("date", note.getUser_date());
        values.put("time", note.getUser_time());
        values.put("systolic", note.getUser_systolic());
        values.put("diastolic", note.getUser_diastolic());
        values.put("pulse", note.getUser_pulse());
        values.put("stage", note.getUser_stage());
        // Returns the new row id, or -1 if the insert fails.
        return getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    /** The note stored under this id, or null when there is none. */
    public Note getNote(long id) {
        // id is the primary key, so at most one row matches.
        List<Note> notes = query("id = ?", String.valueOf(id));
        return notes.isEmpty() ? null : notes.get(0);
    }

    /** Every note, newest first. */
    public List<Note> getAllNotes() {
        // A null selection means no WHERE clause, so every row is returned.
        return query(null);
    }

    /** The month records: notes dated within the last month, newest first. */
    public List<Note> getMonthNotes() {
        // The cutoff is inclusive and ignores time of day, so a note dated exactly one month back
        // is listed, as is any note dated in the future.
        return query("date >= ?", since(Calendar.MONTH, 1));
    }

    /** The week records: notes dated within the last 7 days, newest first. */
    public List<Note> getWeekNotes() {
        // With the inclusive cutoff the list spans eight calendar dates, from seven days back
        // through today.
        return query("date >= ?", since(Calendar.DAY_OF_MONTH, 7));
    }

    private static String since(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, -amount);
        // Locale.US keeps the digits ASCII, so the cutoff has the same form as the dates the entry
        // screen writes.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    private List<Note> query(String selection, String... selectionArgs) {
        List<Note> notes = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, COLUMNS, selection, selectionArgs, null, null, NEWEST_FIRST);
        // The cursor starts before the first row, so an empty result gives an empty list.
        while (cursor.moveToNext()) {
            notes.add(new Note(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
        }
        cursor.close();
        return notes;
    }
}
