/*
 * Opens the app's one SQLite database through a single shared helper and searches its fish table
 * by name. getInstance builds the helper lazily from App's context. The first getReadableDatabase
 * call creates or upgrades the schema through FishTable. searchFishesByName then turns each
 * matching row into a Fish.
 */
package com.melrerix.kosherfish.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melrerix.kosherfish.App;
import com.melrerix.kosherfish.model.Fish;

import java.util.ArrayList;

public final class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "kosherfish.db";
    private static final int DATABASE_VERSION = 1;

    private static DBHelper instance;


    private DBHelper(Context context) {
        super( context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads can't each build a helper. App.onCreate must already have run,
     * or getAppContext dereferences a null instance.
     */
    public static synchronized DBHelper getInstance(){
        if (null == instance) {
            instance = new DBHelper(App.getAppContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        FishTable.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising DATABASE_VERSION leads here: the table is dropped and rebuilt, so it is reseeded
        // from the fixed list and any other rows are lost.
        if (newVersion > oldVersion) {
            db.execSQL("DROP TABLE IF EXISTS fish");
            FishTable.createTable(db);
        }
    }

    public ArrayList<Fish> searchFishesByName(String fishname){
        Cursor fishListCursor = null;
        ArrayList<Fish> resultList = new ArrayList<Fish>();
        SQLiteDatabase db = getReadableDatabase();
        String selection = "LOWER(" + FishTable.Columns.COLUMN_PRIMARYNAME + ") LIKE ? ";
        selection += "OR LOWER(" + FishTable.Columns.COLUMN_ALTERNATENAME + ") LIKE ? ";
        // Example: "cod" gives "%cod%", which matches the Cod row by primary name and the
        // Greenling row through "Lingcod" in its alternate names. An empty string gives "%%" and
        // matches every row. A null gives "%null%". Any % or _ in fishname acts as a wildcard.
        String pattern = "%" + fishname + "%";

        fishListCursor = db.query(
                FishTable.TABLE_NAME,
                FishTable.Columns.projection,
                selection,
                new String[]{pattern, pattern}, null, null, null, null
        );

        try{
            if (fishListCursor.moveToFirst()) {
                do {
                    resultList.add(new Fish(
                            fishListCursor.getString(fishListCursor.getColumnIndex(FishTable.Columns.COLUMN_PRIMARYNAME)),
                            fishListCursor.getString(fishListCursor.getColumnIndex(FishTable.Columns.COLUMN_ALTERNATENAME)),
                            fishListCursor.getString(fishListCursor.getColumnIndex(FishTable.Columns.COLUMN_NOTES)),
                            fishListCursor.getString(fishListCursor.getColumnIndex(FishTable.Columns.COLUMN_IMAGEURL)),
                            fishListCursor.getString(fishListCursor.getColumnIndex(FishTable.Columns.COLUMN_STATUS))));
                } while(fishListCursor.moveToNext());
            }
        } catch (Exception ex){
            // on a read error the fishes found so far are returned
        }
        finally{
            // Closes the cursor whether the loop finished or stopped on an exception.
            if (fishListCursor != null && !fishListCursor.isClosed()) {
                fishListCursor.close();
            }
        }

        return resultList;
    }
}
