/*
 * Checks two things. First, the notes table through the Room DAO: insert, refusal of a duplicate
 * key, update, lookup by key and delete. Second, the data-binding layer: three item layouts
 * inflate to their generated binding classes with each field wired to the view of the same id, and
 * pending-binding state follows executePendingBindings and invalidateAll. It also checks how
 * DataBinderMapperImpl maps a root tag back to a layout id and refuses a root whose tag is missing
 * or names another layout. Each test builds its own database or views from the Robolectric
 * application context.
 */
package com.drabefen.tool.toolsbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.room.Room;

import com.drabefen.tool.toolsbox.bean.AppDataBase;
import com.drabefen.tool.toolsbox.bean.NotesDbInfo;
import com.drabefen.tool.toolsbox.bean.NotesInfoDao;
import com.liandroid.wonder.ctszhenglibox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.DriverAdapterBinding;
import app.binding.MatchItemBinding;
import app.binding.WeekListBinding;

@RunWith(RobolectricTestRunner.class)
public class NotesAndBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The content is derived from the title, so note(1, "changed") carries "changed content" and
     * the update below can be seen by reading the content back.
     */
    private static NotesDbInfo note(long uid, String title) {
        NotesDbInfo note = new NotesDbInfo();
        note.setUid(uid);
        note.setNotesTitle(title);
        note.setNotesContent(title + " content");
        return note;
    }

    @Test
    public void notesRoundTripThroughTheDao() {
        // Main-thread queries are allowed because every DAO call here runs directly on the test
        // thread; the database is closed at the end of the test.
        AppDataBase db = Room.databaseBuilder(context, AppDataBase.class, "notes.db").allowMainThreadQueries().build();
        NotesInfoDao dao = db.getNotesInfo();
        dao.insertNotes(note(1, "first"));
        dao.insertNotes(note(2, "second"));
        assertEquals(2, dao.getAll().size());
        // A second insert with uid 1 is expected to abort with a constraint error rather than
        // replace the stored row.
        assertThrows(SQLiteConstraintException.class, () -> dao.insertNotes(note(1, "again")));

        NotesDbInfo changed = note(1, "changed");
        // The update is expected to find row 1 by its uid alone, since this is a fresh object and
        // not the one that was inserted.
        dao.updateNotes(changed);
        assertEquals("changed content", dao.getInfoForKey(1).getNotesContent());
        dao.deleteNotes(changed);
        // After uid 1 is deleted only note 2 is left, so it is the first and only row that getAll
        // returns.
        assertNull(dao.getInfoForKey(1));
        assertEquals("second", dao.getAll().get(0).getNotesTitle());
        db.close();
    }

    @Test
    public void layoutsInflateToTheirBindings() {
        LayoutInflater inflater = LayoutInflater.from(context);
        DriverAdapterBinding driver = DataBindingUtil.inflate(inflater, R.layout.adapter_driver, null, false);
        assertEquals(R.id.question_tv, driver.questionTv.getId());
        assertEquals(R.id.explains_tv, driver.explainsTv.getId());

        MatchItemBinding match = DataBindingUtil.inflate(inflater, R.layout.item_nba_layout, null, false);
        int[] ids = {R.id.item_match_status, R.id.item_team1, R.id.item_team1_score, R.id.item_team2, R.id.item_team2_score, R.id.time_title};
        View[] views = {match.itemMatchStatus, match.itemTeam1, match.itemTeam1Score, match.itemTeam2, match.itemTeam2Score, match.timeTitle};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], views[i].getId());
        }

        WeekListBinding week = DataBindingUtil.inflate(inflater, R.layout.item_nba_parent_layout, null, false);
        assertEquals(R.id.week_title, week.weekTitle.getId());
        assertEquals(R.id.nma_item_list, week.nmaItemList.getId());

        match.executePendingBindings();
        assertFalse(match.hasPendingBindings());
        match.invalidateAll();
        assertTrue(match.hasPendingBindings());
        // Root tags have the form "layout/<name>_0"; the mapper turns that tag back into the
        // layout's resource id.
        assertEquals(R.layout.item_nba_parent_layout, new DataBinderMapperImpl().getLayoutId("layout/item_nba_parent_layout_0"));
    }

    @Test
    public void wrongOrMissingRootTagIsRefused() {
        View row = LayoutInflater.from(context).inflate(R.layout.item_nba_layout, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // A root tag naming a different layout must give IllegalArgumentException, and a null tag
        // a RuntimeException. A layout id the mapper doesn't handle gives null, and a null tag
        // looks up as 0.
        row.setTag("layout/adapter_driver_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, row, R.layout.item_nba_layout));
        row.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, row, R.layout.item_nba_layout));
        assertNull(mapper.getDataBinder(null, row, R.layout.fragment_main));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
