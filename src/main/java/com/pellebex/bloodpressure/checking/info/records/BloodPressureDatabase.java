/*
 * Stores blood pressure readings in a single SQLite table and rebuilds them as BloodPressureRecord
 * objects. insertRecord copies the nine text fields of a record into a row, while SQLite fills the
 * id and timestamp columns itself through AUTOINCREMENT and DEFAULT CURRENT_TIMESTAMP. findRecord
 * reads one row back by id, and getAllRecords reads every row, newest timestamp first. The first
 * getReadableDatabase or getWritableDatabase call creates the table through onCreate.
 */
package com.pellebex.bloodpressure.checking.info.records;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureDatabase extends SQLiteOpenHelper {

    public BloodPressureDatabase(Context context) {
        // Schema version 1; raising this number makes SQLiteOpenHelper call onUpgrade on devices
        // that already hold the database, and that discards every stored row.
        super(context, "PelleBex_BloodPressureCheckingInfo", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every reading column is TEXT, so values keep whatever string form the record held;
        // timestamp is the only data column insertRecord never sets, and CURRENT_TIMESTAMP stores
        // it as UTC text in year-month-day hour:minute:second form.
        db.execSQL("CREATE TABLE PelleBex_BloodPressureCheckingInfoTable(id INTEGER PRIMARY KEY AUTOINCREMENT,user_name TEXT,user_weight TEXT,user_gender TEXT,user_date TEXT,user_time TEXT,user_bloodpressuresystolic TEXT,user_bloodpressurediastolic TEXT,user_bloodpressurepulse TEXT,user_stage TEXT,timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no data migration: the old table and every reading in it are dropped before
        // onCreate builds an empty one.
        db.execSQL("DROP TABLE IF EXISTS PelleBex_BloodPressureCheckingInfoTable");
        onCreate(db);
    }

    // Insert a new record into the database
    public long insertRecord(BloodPressureRecord record) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("user_name", record.getUserName());
        values.put("user_weight", record.getWeight());
        values.put("user_gender", record.getGender());
        values.put("user_date", record.getDate());
        values.put("user_time", record.getTime());
        values.put("user_bloodpressuresystolic", record.getSystolic());
        values.put("user_bloodpressurediastolic", record.getDiastolic());
        values.put("user_bloodpressurepulse", record.getPulse());
        values.put("user_stage", record.getStage());

        // Returns the new row's id, which AUTOINCREMENT keeps larger than any id used before, or
        // -1 if the insert failed.
        long id = db.insert("PelleBex_BloodPressureCheckingInfoTable", null, values);
        db.close();

        return id;
    }

    // Retrieve a record by ID
    public BloodPressureRecord findRecord(long id) {
        // The query selects the id and timestamp columns, but the nine-argument constructor takes
        // neither, so the returned record keeps id 0 and a null timestamp.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("PelleBex_BloodPressureCheckingInfoTable", new String[]{
                        "id",
                        "user_name",
                        "user_weight",
                        "user_gender",
                        "user_date",
                        "user_time",
                        "user_bloodpressuresystolic",
                        "user_bloodpressurediastolic",
                        "user_bloodpressurepulse",
                        "user_stage",
                        "timestamp"},
                "id=?", new String[]{String.valueOf(id)}, null, null, null, null);

        // When no row has this id moveToFirst returns false, and null is returned.
        if (cursor != null && !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        BloodPressureRecord record = new BloodPressureRecord(
                cursor.getString(cursor.getColumnIndex("user_name")),
                cursor.getString(cursor.getColumnIndex("user_weight")),
                cursor.getString(cursor.getColumnIndex("user_gender")),
                cursor.getString(cursor.getColumnIndex("user_date")),
                cursor.getString(cursor.getColumnIndex("user_time")),
                cursor.getString(cursor.getColumnIndex("user_bloodpressuresystolic")),
                cursor.getString(cursor.getColumnIndex("user_bloodpressurediastolic")),
                cursor.getString(cursor.getColumnIndex("user_bloodpressurepulse")),
                cursor.getString(cursor.getColumnIndex("user_stage")));
        // Close cursor
        cursor.close();

        return record;
    }

    // Retrieve all records
    public List<BloodPressureRecord> getAllRecords() {
        List<BloodPressureRecord> recordList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        // ORDER BY timestamp DESC lists the newest rows first; because CURRENT_TIMESTAMP text runs
        // from year down to second with fixed widths, comparing it as text matches time order.
        String selectQuery = "SELECT  * FROM PelleBex_BloodPressureCheckingInfoTable ORDER BY timestamp DESC";

        Cursor cursor = db.rawQuery(selectQuery, null);
        // On an empty table moveToFirst is false, so the loop is skipped and an empty list, never
        // null, is returned.
        if (cursor.moveToFirst()) {
            do {
                BloodPressureRecord record = new BloodPressureRecord();
                // Unlike findRecord, this path also copies id and timestamp into each record.
                record.setId(cursor.getInt(cursor.getColumnIndex("id")));
                record.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                record.setWeight(cursor.getString(cursor.getColumnIndex("user_weight")));
                record.setGender(cursor.getString(cursor.getColumnIndex("user_gender")));
                record.setDate(cursor.getString(cursor.getColumnIndex("user_date")));
                record.setTime(cursor.getString(cursor.getColumnIndex("user_time")));
                record.setSystolic(cursor.getString(cursor.getColumnIndex("user_bloodpressuresystolic")));
                record.setDiastolic(cursor.getString(cursor.getColumnIndex("user_bloodpressurediastolic")));
                record.setPulse(cursor.getString(cursor.getColumnIndex("user_bloodpressurepulse")));
                record.setStage(cursor.getString(cursor.getColumnIndex("user_stage")));
                record.setTimestamp(cursor.getString(cursor.getColumnIndex("timestamp")));
                recordList.add(record);
            } while (cursor.moveToNext());
        }
        // Close cursor
        cursor.close();
        // Close database connection
        db.close();

        return recordList;
    }

}
