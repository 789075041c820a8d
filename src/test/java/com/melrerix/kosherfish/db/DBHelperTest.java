/*
 * Checks the fish database through DBHelper's shared instance, backed by a real SQLite file under
 * Robolectric. It verifies that the first search creates the table and fills it with SEED_ROWS
 * rows. It also verifies that searches match other names regardless of case and return whole
 * records, and that onUpgrade discards edited rows and reseeds.
 */
package com.melrerix.kosherfish.db;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.melrerix.kosherfish.App;
import com.melrerix.kosherfish.model.Fish;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    /**
     * Must equal the number of rows DBHelper seeds, since two tests compare the table size with
     * it.
     */
    private static final int SEED_ROWS = 56;

    /**
     * Appends each family followed by ';', so result order is part of every comparison. An empty
     * list gives an empty string.
     */
    private static String families(ArrayList<Fish> fishes) {
        StringBuilder families = new StringBuilder();
        for (Fish fish : fishes)
            families.append(fish.primaryFamily).append(';');
        return families.toString();
    }

    @Test
    public void firstSearchCreatesAndSeedsTable() {
        // Closes the shared helper before deleting its file, so the search below must create the
        // database anew.
        DBHelper.getInstance().close();
        App.getAppContext().deleteDatabase("kosherfish.db");

        assertEquals("Cod;Greenling;", families(DBHelper.getInstance().searchFishesByName("cod")));

        SQLiteDatabase db = DBHelper.getInstance().getReadableDatabase();
        assertEquals(SEED_ROWS, DatabaseUtils.queryNumEntries(db, FishTable.TABLE_NAME));
    }

    @Test
    public void searchMatchesOtherNamesIgnoringCase() {
        assertEquals("Goatfish;Mullet;", families(DBHelper.getInstance().searchFishesByName("MULLET")));
        assertEquals("Dolphin;", families(DBHelper.getInstance().searchFishesByName("mahi")));

        // get(0) throws IndexOutOfBoundsException if Haddock matches nothing.
        Fish cod = DBHelper.getInstance().searchFishesByName("Haddock").get(0);
        assertEquals("Freshwater Cod is Not Kosher", cod.notes);
        assertEquals("atlanticcod.jpg", cod.imageName);
        assertEquals("Kosher", cod.kosherStatus);
    }

    @Test
    public void upgradeDropsAndReseedsTable() {
        DBHelper helper = DBHelper.getInstance();
        SQLiteDatabase db = helper.getWritableDatabase();
        // Removes one seed row and adds a foreign one. Only a full drop and reseed makes both
        // checks below pass.
        db.execSQL("DELETE FROM fish WHERE primaryname = ?", new Object[]{"Cod"});
        db.execSQL("INSERT INTO fish (primaryname) VALUES (?)", new Object[]{"Shark"});

        helper.onUpgrade(db, 1, 2);

        assertEquals(SEED_ROWS, DatabaseUtils.queryNumEntries(db, FishTable.TABLE_NAME));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, FishTable.TABLE_NAME, "primaryname = ?", new String[]{"Shark"}));
        // Finding Cod through Haddock again shows that the deleted row came back with its other
        // names.
        assertEquals("Cod;", families(helper.searchFishesByName("Haddock")));
    }
}
