/*
 * Defines the fish table's schema and fills it with a fixed list of fish when it is created.
 * DBHelper calls createTable from onCreate on a new database, and from onUpgrade right after
 * dropping the old table, so both times it builds the table from nothing. Columns holds the names
 * that the CREATE statement and DBHelper's query both use, and its projection fixes which columns
 * a search reads.
 */
package com.melrerix.kosherfish.db;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

final class FishTable {

    /**
     * Must stay equal to the literal "fish" in the INSERT below and in DBHelper's DROP statement,
     * which don't use this constant.
     */
    static final String TABLE_NAME = "fish";

    /**
     * The CREATE must run before the INSERT, which needs the table. execSQL throws SQLException on
     * failure, and when it is called from onCreate that exception stops the helper from opening
     * the database.
     */
    static void createTable(SQLiteDatabase db) {
        // _ID is the auto-incrementing row key. primaryname is UNIQUE, so two rows can't share a
        // primary name, while alternate names may repeat across rows: Kingfish appears under both
        // Drum and Mackerel. The other columns are plain TEXT with no NOT NULL rule.
        String sql =
                "create table IF NOT EXISTS " + TABLE_NAME + "("
                        + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + Columns.COLUMN_PRIMARYNAME + " TEXT UNIQUE, "
                        + Columns.COLUMN_ALTERNATENAME + " TEXT, "
                        + Columns.COLUMN_NOTES + " TEXT, "
                        + Columns.COLUMN_IMAGEURL + " TEXT, "
                        + Columns.COLUMN_STATUS + " TEXT "
                        + ");";
        // IF NOT EXISTS makes this statement do nothing when the table is already there; the
        // INSERT below runs either way.
        db.execSQL(sql);

        // Seeds all rows in one multi-row INSERT, so SQLite treats it as a single statement: a
        // UNIQUE clash on any primary name fails the whole insert and stores no row. Each tuple
        // follows the order primaryname, alternatename, notes, imageurl, status. Alternate names
        // share one comma-separated string, which DBHelper's LIKE search matches as a substring.
        // An apostrophe inside a value is doubled, as in Sailor''s Choice, because a single one
        // would end the SQL string literal.
        String sql2 = "INSERT INTO fish (primaryname, alternatename, notes, imageurl, status) VALUES " +
                "('Anchovy', 'European Anchovy, North of California Anchovy, Anchovies', '', 'anchovy.jpg', 'Kosher'), " +
                "('Angelfish', 'Butterfly Fish', '', 'butterflyfish.jpg', 'Kosher'), " +
                "('Barracuda', 'Baama, Reineta', '', 'barracuda.jpg', 'Kosher'), " +
                "('Bass', 'Sea Bass, Temperate Bass, Sunfish, Gag, Striped Bass, Rockfish, Yellow Bass, White Bass, White Perch, Giant California Sea Bass', '', 'stripedbass.png', 'Kosher'), " +
                "('Bombay Duck', '', '', 'bombayduck.jpg', 'Kosher'), " +
                "('Bonefish', '', '', 'bonefish.png', 'Kosher'), " +
                "('Carp', 'Leather Carp, Mirror Carp, Crucian, Goldfish, Tench, Splittail, Squawfish, Scramento Backfish, Hardhead, Freshwater Bream, Roach, Blackfish, Black Fish, Wrasse, Bream', '', 'bigheadcarp.gif', 'Kosher'), " +
                "('Cichild', 'Tilapia, Mozambique Mouthbrooder, Chichlios, Rio Grande Perch, Talapia', '', 'talapia.jpg', 'Kosher')," +
                "('Cod', 'Haddock, Pacific Cod, Pollock, Saithe, Coalfish, Walleye Pollock, Hake, Whiting, Blue Whiting, Poutassou, Tomcod, Frostfish, Merluccio, Black Cod, Sablefish, Sable Fish, Atlantic', 'Freshwater Cod is Not Kosher', 'atlanticcod.jpg', 'Kosher')," +
                "('Damselfish', 'Blacksmith, Garibaldi', '', 'damselfish.jpg', 'Kosher')," +
                "('Dolphin', 'Mahimahi, Mahi Mahi, Mahi, Dolphin Fish', 'The Mammal Dophin (or Porpoise) is not Kosher', 'mahimahi.jpg', 'Kosher')," +
                "('Drum', 'Croaker, Seatrout, Corvina, Corbina, Weakfish, White Seabass, Croaker, Bairdiella, Silver Perch, White Croaker, King Croaker, Black Croaker, Spotfin Croaker, Yellowfin Croaker, Drum, Red Drum, Channel Bass, Freshwater Drum, Kingfish, King Whiting, Spot, Lafayette, Queenfish, Cubbyu, Ribbon Fish, Fluke, Hallibut, Plaice, Turbot, Kingfish, Drums', '', 'drums.jpg', 'Kosher')," +
                "('Flounder', 'Flounder, Liopsetta, Platichythys, Starry Flounder, Summer Flounder, Fluke, Yellowtail Flounder, Winter Flounder, Lemon Sole, Blackback, Halibut, California Halibut, Bigmouth Sole, Butter of Scalyfin Sole, Dover Sole, English Sole, Fantail Sole, Petrale Sole, Rex Sole, Rock Sole, Sand Sole, Slender Sole, Yellowfin Sole, Pacific Turbots, Curlfin Turbot, Curlfin Sole, Diamond Turbot, Greeland Turbot, Greenland Halibut, Halibut, Sanddabs, Dab, American Plaice, European Plaice, Brill, Blueback, Blue Back, Sole, True Sole, Lined Sole, Hogchocker', 'Eurpoean Turbot is not Kosher', 'winterflounder.jpg', 'Kosher')," +
                "('Flyingfish', 'Fllying Fish, Halfbeak, Ballyhoo, Balao', '', 'flyingfish.jpg', 'Kosher')," +
                "('Goatfish', 'Goat Fish, Surmullet, Wekes, Kumu, Red Mullet, Mullet', '', 'goatfish.gif', 'Kosher')," +
                "('Goby', 'Bigmouth Sleeper, Guavina, Sirajo Goby, Gobies, Sleeper', '', 'goby.jpg', 'Kosher')," +
                "('Goldeye', 'Mooneye', '', 'mooneye.jpg', 'Kosher')," +
                "('Greenling', 'Greenlings, Kelp Greenling, Seatrout, Ling, Lingcod, Cultus Orblue Cod, Atkamackerel, Sea Trout, Lingod, Atka, Cabio, Black Bonito Cod, Cultus, Black Ling, Blue Ling, Sablefish', '', 'kelpgreenling.jpg', 'Kosher')," +
                "('Grunt', 'Grunts, Margate, Tomtate, Cottonwick, Sailor''s Choice, Porkfish, Black Margate, Sargo, Pigfish', '', 'grunts.jpg', 'Kosher')," +
                "('Hawkfish', 'Hawklfishes', '', 'hawkfish.jpg', 'Kosher')," +
                "('Herring', 'Altantic, Herring, Pacific Herring, Thread Herring, Shad, Shads, Glut Herring, Blueback, Hickory Shad, Alewife, River Herring, Gizzard Shad, Menhaden, Mossbunker, Spanish Sardine, European Sardine, Pilchard, Pacific Sardine, Spart, Pilchard, Sardine', '', 'herring.jpg', 'Kosher')," +
                "('Jacks', 'Pompano, Palometa, Permit, Amberjack, Yellowtail, California Yellowtail, Scad, Cigarfish, Cigar Fish, Selar Species, Jack Mackerel, Horse Mackerel, Uluas, Creville, Blue Runner, Rainbow Runner, Moonfish, Lookdown, Leatherback, Mackerel, Moonfish, Moon Fish, Butterfish, Butter Fish, Runner, Pacific Pompano, Harvestfish', 'Leatherjacket is Not Kosher', 'butterfish.jpg', 'Kosher')," +
                "('John Dory', '', '', 'johndory.jpg', 'Kosher')," +
                "('Kelpfish', 'Giant Kelp, Kelp', '', 'kelpfish.jpg', 'Kosher')," +
                "('Lizardfish', 'Lizard Fish', '', 'atlanticlizardfish.jpg', 'Kosher')," +
                "('Mackerel', 'Tuna, Spanish Mackerel, Cero, Sierra, King Mackerel, Kingfish, Bonito, Wahoo, Tuna, Skipjack, Albacore, Skipjack Tutor, Cobia, Bonito, Bigeye Tuna, Aweoweo, Big Eye, Big Eyes', 'Snake Mackerel is Not Kosher', 'atlanticmackerel.png', 'Kosher')," +
                "('Milkfish', 'Awa, Milk Fish', '', 'milkfish.jpg', 'Kosher')," +
                "('Mojarra', '', '', 'mojarra.jpg', 'Kosher')," +
                "('Mullet', 'Mullets, Amaama, Uouoa, Mountain Mullet, Dajaos', '', 'mullet.jpg', 'Kosher')," +
                "('Needlefish', 'Needlefishes, Marine Gar', '', 'needlefish.jpg', 'Kosher')," +
                "('Parrotfish', 'Uhu', '', 'parrotfish.jpg', 'Kosher')," +
                "('Perch', 'Drum, Cichlids, Sufperche, Scorpionfish, Yellow Perch, Walleye, Pike Perch, Yellow Pike, Blue Pike, Sauger, Pikeperch, Pickerel, Muskellunge, Pike, Surf Perch, Surfperch, Sea Perch, Blackperth, Pile Perch, Sea Perch', '', 'whiteperch.jpg', 'Kosher')," +
                "('Pomfret', 'Atlantic Pomfret, Ray''s Beam', '', 'atlanticpomfret.jpg', 'Kosher')," +
                "('Porgie', 'Sea Bream, Porgies, Scup, Pinfish, Sheepshead, Porgy', '', 'scup.jpg', 'Kosher')," +
                "('Prickleback', 'Monkeyface Prickleback, Monkeyface Eel, Prickleback Eel', 'Rock Prickleback Not Kosher', 'monkeyfaceprickleback.jpg', 'Kosher')," +
                "('Sand Lance', 'Launce, Lancor, Sand Lances', '', 'sandlance.jpg', 'Kosher')," +
                "('Scorpionfish', 'California Scorpionfish, Sculpin, Nohus, Redfish, Rosefish, Ocean Perch, Rockfish, Pacific Ocean Perch, Chilipepper, Bocaccio, Shortspine Thornyhead, Channel Rockfish, Wrass', '', 'scorpionfish.jpg', 'Kosher')," +
                "('Sea Bass', 'Temperate Bass, Black Sea Bass, Grouper, Rockhind, Hind, Speckled Hind, Red Hind, Jewfish, Spotted Cabrilla, Gag, Scamp, Graysby, Mutton Hamlet, Sand Bass, Kelp Bass, Spotted Bass, Hamlet, Cabrilla, Sea Bass', '', 'jewfish.jpg', 'Kosher')," +
                "('Sea Chub', 'Bermuda Chub, Rudderfish, Opaleye, Halfmoon', '', 'seachub.jpg', 'Kosher')," +
                "('Silverside', 'Whitebait, Spearing, California Grunion, Jacksmelt, Topsmelt', '', 'atlanticsilverside.jpg', 'Kosher')," +
                "('Smelt', 'Capelin, Eullachon', '', 'smelt.jpg', 'Kosher')," +
                "('Snapper', 'Bluefish, Schoolmaster, Muttonfish, Mutton Snapper, Red Snapper, Yellowtail Snapper, Kalikali, Opakapaka, Onaga, Blue Snapper', '', 'bluefish.png', 'Kosher')," +
                "('Snook', 'Rabalo', '', 'commonsnook.jpg', 'Kosher')," +
                "('Spadefish', '', '', 'atlanticspadefish.jpg', 'Kosher')," +
                "('Squirrelfish', 'Menpachii', '', 'squirrelfish.jpg', 'Kosher')," +
                "('Sucker', 'Buffalo Fish, Sucker, Quillback, Carpsucker, Suckerfish', '', 'suckerfish.jpg', 'Kosher')," +
                "('Sunfish', 'Freshwater Bass, Largemouth Bass, Smallmouth Bass, Bluegill, Warmouth, Rock Bass, Red Eye, Crappie, Calico Bass, Calico Bass', '', 'warmouth.jpg', 'Kosher')," +
                "('Surgeon', 'Tang, Doctorfish, Unicornfish, Kala, Doctor Fish, Surgeon Fish, Unicorn Fish, Surgeonfish', '', 'sohalsurgeonfish.jpg', 'Kosher')," +
                "('Tarpon', '', '', 'tarpon.jpg', 'Kosher')," +
                "('Ladyfish', 'Lady Fish, Tenpounder, Ten Pounder', '', 'pacificladyfish.jpg', 'Kosher')," +
                "('Threadfin', 'Blue Bobo, Barbu, Moi', '', 'indiansalmon.jpg', 'Kosher')," +
                "('Tilefish', 'Ocean Whitefish, Tile Fish', '', 'tilefish.jpg', 'Kosher')," +
                "('Tripletail', '', '', 'atlantictripletail.com', 'Kosher')," +
                "('Trout', 'Whitefish, Atlantic Salmon, Pacific Salmon, Coho, Silver Salmon, Sockeye, Blueback Salmon, Red Salmon, Chinook, King Salmon, Spring Salmon, Pink Salmon, Humpback Salmon, Chum, Dog Salmon, Fall Salmon, Brown Trout, Rainbow Trout, Steelhead, Cutthroat Trout, Golden Trout, Char, Lake Trout, Brook Rout, Arctic Char, Dolly Varden, Whitefish, Cisco, Lake Herring, Chub, Grayling, Tilefish, Salmon, Grayling, Chup, Sea Chub, Sea Trout', '', 'brooktrout.jpg', 'Kosher')," +
                "('Wrasses', 'Hogfish, Aawa, Capitaine, Tautog, Blackfish, California Sheephead, California Redfish, Cunner, Chogset, Bergall', '', 'wrasse.jpg', 'Kosher')," +
                "('Bowfin', 'Grindle, Freshwater Dogfish', '', 'bowfin.jpg', 'Kosher');";

        // On success every seeded row has status 'Kosher' and an imageurl that is a bare name such
        // as anchovy.jpg. Its notes are either empty or name a similar fish that is not kosher.
        // DBHelper reads these five fields back into each Fish.
        db.execSQL(sql2);
    }

    /**
     * Implements BaseColumns so _ID, used as the key above, is also reachable through Columns. The
     * five names below must match the column names that the seed INSERT spells out as literals.
     */
    static final class Columns implements BaseColumns {
        static final String COLUMN_PRIMARYNAME = "primaryname";
        static final String COLUMN_ALTERNATENAME = "alternatename";
        static final String COLUMN_NOTES = "notes";
        static final String COLUMN_IMAGEURL = "imageurl";
        static final String COLUMN_STATUS = "status";

        /**
         * Sets which columns DBHelper's query reads. _ID is left out, so found rows carry no id.
         * DBHelper looks each column up by name with getColumnIndex, so reordering this array
         * doesn't change the Fish built. Dropping a name would make getColumnIndex return -1, and
         * the read would fail into DBHelper's catch.
         */
        static final String[] projection = new String[]{
                COLUMN_PRIMARYNAME,
                COLUMN_ALTERNATENAME,
                COLUMN_NOTES,
                COLUMN_IMAGEURL,
                COLUMN_STATUS
        };
    }



}
