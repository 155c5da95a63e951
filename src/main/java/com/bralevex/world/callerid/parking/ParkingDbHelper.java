/*
 * Opens parking.db at schema version 1; onCreate builds the single table only when the file is
 * first created.
 */
package com.bralevex.world.callerid.parking;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved parking spots: table location(address, date, title).
 */
public class ParkingDbHelper extends SQLiteOpenHelper {

    public ParkingDbHelper(Context context) {
        super(context, "parking.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or constraints, so identical spots can be stored as separate rows.
        db.execSQL("CREATE TABLE location (address TEXT, date TEXT, title TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
