/*
 * Holds the eight text values of one reading. DatabaseHelper reads them through the getters when
 * it inserts a row and builds new instances from query results; the notes adapter reads them for
 * display. The fields have no setters and no row id, so a Note cannot identify or update its row.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info.Database;

/**
 * One blood-pressure reading as stored in the notes table. Every value is kept as the text that
 * was confirmed on screen.
 */
public class Note {
    /**
     * A field is null wherever its column in the row holds NULL.
     */
    private String user_gender, user_weight, user_date, user_time, user_systolic, user_diastolic, user_pulse, user_stage;

    public Note(String user_gender, String user_weight, String user_date, String user_time,
                String user_systolic, String user_diastolic, String user_pulse, String user_stage) {
        this.user_gender = user_gender;
        this.user_weight = user_weight;
        this.user_date = user_date;
        this.user_time = user_time;
        this.user_systolic = user_systolic;
        this.user_diastolic = user_diastolic;
        this.user_pulse = user_pulse;
        this.user_stage = user_stage;
    }

    public String getUser_gender() { return user_gender; }

    public String getUser_weight() { return user_weight; }

    public String getUser_date() { return user_date; }

    public String getUser_time() { return user_time; }

    public String getUser_systolic() { return user_systolic; }

    public String getUser_diastolic() { return user_diastolic; }

    public String getUser_pulse() { return user_pulse; }

    public String getUser_stage() { return user_stage; }
}
