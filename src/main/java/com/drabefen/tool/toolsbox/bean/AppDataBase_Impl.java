package com.drabefen.tool.toolsbox.bean;

import androidx.room.OooOO0O_2;
import androidx.room.OooOOOO_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import o00ooo.OooOO0_2;
import o00ooo.OooO_2;

/**
 * Room implementation for the single table notes_table; the schema here must match NotesDbInfo and
 * NotesInfoDao_Impl.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile so a DAO published inside the synchronized block below is seen fully built by threads
   * that read it without the lock.
   */
  private volatile NotesInfoDao _notesInfoDao;

  @Override
  protected OooOO0_2 createOpenHelper(androidx.room.OooO00o_2 config) {
    new OooOOOO_2(config, new OooOOOO_2.OooO00o_2(1) {
      @Override
      public void createAllTables(OooO_2 _db) {
        // uid is the sole primary key and both text columns are NOT NULL, so inserting a null
        // title or content fails at the database.
        _db.OooOOo("CREATE TABLE IF NOT EXISTS `notes_table` (`uid` INTEGER NOT NULL, `notes_title` TEXT NOT NULL, `notes_content` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.OooOOo("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal is the same first hash passed to the helper below; the two must stay
        // equal or the stored identity will not match.
        _db.OooOOo("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '442c5744ee0979650aeda4487ec610fa')");
      }

      @Override
      public void dropAllTables(OooO_2 _db) {
        _db.OooOOo("DROP TABLE IF EXISTS `notes_table`");
        // Callbacks are told after the table is dropped; an absent callback list is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).OooO0O0(_db);
          }
        }
      }

      @Override
      protected void onCreate(OooO_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).OooO00o(_db);
          }
        }
      }

      @Override
      public void onOpen(OooO_2 _db) {
        // Stored before tracker init and callbacks, so both run against the database just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).OooO0OO(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(OooO_2 _db) {
        o00o0O.OooOO0O_2.OooO00o(_db);
      }

      @Override
      public void onPostMigrate(OooO_2 _db) {
      }

      @Override
      protected OooOOOO_2.OooO0O0_2 onValidateSchema(OooO_2 _db) {
        // Sized for the three columns; validation compares this expected shape with what the
        // opened database reports.
        final HashMap<String, o00o0O.OooOOOO_2.OooO00o_2> _columnsNotesTable = new HashMap<String, o00o0O.OooOOOO_2.OooO00o_2>(3);
        _columnsNotesTable.put("uid", new o00o0O.OooOOOO_2.OooO00o_2("uid", "INTEGER", true, 1, null, 1));
        _columnsNotesTable.put("notes_title", new o00o0O.OooOOOO_2.OooO00o_2("notes_title", "TEXT", true, 0, null, 1));
        _columnsNotesTable.put("notes_content", new o00o0O.OooOOOO_2.OooO00o_2("notes_content", "TEXT", true, 0, null, 1));
        final HashSet<o00o0O.OooOOOO_2.OooO0O0_2> _foreignKeysNotesTable = new HashSet<o00o0O.OooOOOO_2.OooO0O0_2>(0);
        final HashSet<o00o0O.OooOOOO_2.OooO0o_2> _indicesNotesTable = new HashSet<o00o0O.OooOOOO_2.OooO0o_2>(0);
        final o00o0O.OooOOOO_2 _infoNotesTable = new o00o0O.OooOOOO_2("notes_table", _columnsNotesTable, _foreignKeysNotesTable, _indicesNotesTable);
        final o00o0O.OooOOOO_2 _existingNotesTable = o00o0O.OooOOOO_2.OooO00o(_db, "notes_table");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows both expected and found shapes.
        if (! _infoNotesTable.equals(_existingNotesTable)) {
          return new OooOOOO_2.OooO0O0_2(false, "notes_table(com.drabefen.tool.toolsbox.bean.NotesDbInfo).\n"
                  + " Expected:\n" + _infoNotesTable + "\n"
                  + " Found:\n" + _existingNotesTable);
        }
        return new OooOOOO_2.OooO0O0_2(true, null);
      }
    }, "442c5744ee0979650aeda4487ec610fa", "685484577b29b1551ee365dbe9c12ad3");
    throw null;
  }

  @Override
  protected OooOO0O_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only notes_table is tracked; there are no shadow tables or views.
    return new OooOO0O_2(this, _shadowTablesMap, _viewTables, "notes_table");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because this runs blocking SQL.
    super.assertNotMainThread();
    final OooO_2 _db = super.getOpenHelper().OooO00o();
    try {
      super.beginTransaction();
      // Deletes rows inside a transaction so they all go or none do.
      _db.OooOOo("DELETE FROM `notes_table`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM come after endTransaction, because SQLite refuses VACUUM inside
      // an open transaction.
      super.endTransaction();
      _db.Ooooo0o("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when Oooo0OO() returns false.
      if (!_db.Oooo0OO()) {
        _db.OooOOo("VACUUM");
      }
    }
  }

  @Override
  public NotesInfoDao getNotesInfo() {
    if (_notesInfoDao != null) {
      return _notesInfoDao;
    } else {
      // Double-checked locking: at most one NotesInfoDao_Impl is built even when several threads
      // race here.
      synchronized(this) {
        if(_notesInfoDao == null) {
          _notesInfoDao = new NotesInfoDao_Impl(this);
        }
        return _notesInfoDao;
      }
    }
  }
}
