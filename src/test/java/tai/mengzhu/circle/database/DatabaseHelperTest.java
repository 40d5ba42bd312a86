/*
 * Exercises DatabaseHelper against a real SQLite file under Robolectric. openDatabase is expected
 * to copy the asset to data.db on first use, and the static loaders read the datamodel,
 * cailiaomodel and picmodel tables from that copy. Each test starts with no copy, fills rows
 * through insert, then checks what the loaders return, including the empty lists expected when the
 * copy cannot be made.
 */
package tai.mengzhu.circle.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * Opens the database afresh and inserts one row, binding each value to its own placeholder;
     * for example, three values give "?,?,?". With no column list, the values must match the
     * table's column count and order. Binding also lets a value such as it's keep its quote
     * unescaped.
     */
    private static void insert(String table, Object... values) {
        String marks = String.join(",", Collections.nCopies(values.length, "?"));
        new DatabaseHelper().openDatabase(App.getContext())
                .execSQL("insert into " + table + " values (" + marks + ")", values);
    }

    @Test
    public void firstOpenCopiesTheAssetAndLaterOpensUseTheCopy() {
        File copy = App.getContext().getDatabasePath("data.db");
        // Robolectric gives each test a fresh data directory, so no copy may exist before the
        // first open.
        assertFalse(copy.exists());
        SQLiteDatabase first = new DatabaseHelper().openDatabase(App.getContext());
        assertTrue(copy.exists());
        // The row goes in through the first handle and is read back by a loader that opens the
        // database again; had that later open copied the asset anew, the row would be lost.
        first.execSQL("insert into picmodel values ('kept', 'k.png')");
        assertEquals(Collections.singletonList("k.png"), DatabaseHelper.loadImagesByType("kept"));
    }

    @Test
    public void dataModelsFillEveryColumnAndAnEmptyTableGivesAnEmptyList() {
        // The asset's datamodel table is expected to start empty, which must give an empty list
        // rather than null.
        assertTrue(DatabaseHelper.loadDataModels().isEmpty());
        insert("datamodel", "t1", "i", "i1", "i2", "i3", "i4", "c1");
        insert("datamodel", "t2", "j", "j1", "j2", "j3", "j4", "c2");
        List<DataModel> models = DatabaseHelper.loadDataModels();
        assertEquals(2, models.size());
        // Index 1 holds the second insert, so the loader is expected to keep insertion order.
        DataModel m = models.get(1);
        assertEquals(Arrays.asList("t2", "j", "j1", "j2", "j3", "j4", "c2"),
                Arrays.asList(m.title, m.img, m.img1, m.img2, m.img3, m.img4, m.content));
        assertEquals("t1", models.get(0).title);
    }

    @Test
    public void materialModelsFillTitleImgAndContentOnly() {
        // cailiaomodel takes three columns in the order title, image, content.
        insert("cailiaomodel", "wood", "w.png", "oak");
        DataModel m = DatabaseHelper.loadMaterialModels().get(0);
        assertEquals(Arrays.asList("wood", "w.png", "oak"), Arrays.asList(m.title, m.img, m.content));
        // The extra image fields stay null because this loader fills only three fields.
        assertNull(m.img1);
        assertNull(m.img4);
    }

    @Test
    public void picturesAreListedByTypeAndEachTypeOnce() {
        // The apostrophe checks that a type containing a quote is both stored and found by
        // loadImagesByType.
        insert("picmodel", "it's", "a.png");
        insert("picmodel", "sky", "b.png");
        insert("picmodel", "it's", "c.png");
        List<String> types = DatabaseHelper.loadPicTypes();
        // Sorted first because the test relies on no order from loadPicTypes; it's has two rows
        // but must be listed once.
        Collections.sort(types);
        assertEquals(Arrays.asList("it's", "sky"), types);
        assertEquals(Arrays.asList("a.png", "c.png"), DatabaseHelper.loadImagesByType("it's"));
        // A type with no rows gives an empty list.
        assertTrue(DatabaseHelper.loadImagesByType("sea").isEmpty());
    }

    @Test
    public void aFailedCopyGivesEmptyListsInsteadOfACrash() throws Exception {
        // Replaces the databases directory with a plain file of the same name so that the copy
        // cannot be written. delete succeeds only on an existing empty directory, so both
        // conditions must hold here.
        File dir = App.getContext().getDatabasePath("data.db").getParentFile();
        assertTrue(dir.delete() && dir.createNewFile());
        assertTrue(DatabaseHelper.loadDataModels().isEmpty());
        assertTrue(DatabaseHelper.loadMaterialModels().isEmpty());
        assertTrue(DatabaseHelper.loadPicTypes().isEmpty());
        assertTrue(DatabaseHelper.loadImagesByType("sky").isEmpty());
    }
}
