/*
 * Runs note reads and writes against notes_table through Room. Three statement adapters, built
 * once in the constructor, hold the insert, delete and update SQL and bind a NotesDbInfo's uid,
 * title and content to it. Each write runs in its own transaction. Each read acquires a pooled
 * query, maps cursor rows onto fresh NotesDbInfo objects, then closes the cursor and releases the
 * query.
 */
package com.drabefen.tool.toolsbox.bean;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;


@SuppressWarnings("unchecked")
public final class NotesInfoDao_Impl implements NotesInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotesDbInfo> __insertionAdapterOfNotesDbInfo;

  private final EntityDeletionOrUpdateAdapter<NotesDbInfo> __deletionAdapterOfNotesDbInfo;

  private final EntityDeletionOrUpdateAdapter<NotesDbInfo> __updateAdapterOfNotesDbInfo;

  public NotesInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotesDbInfo = new EntityInsertionAdapter<NotesDbInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row with an existing uid fail with a constraint error; insertNotes then
        // ends its transaction without marking success, so nothing is written.
        return "INSERT OR ABORT INTO `notes_table` (`uid`,`notes_title`,`notes_content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesDbInfo value) {
        // Parameters are 1-based and follow the column list: uid, title, content. A null string is
        // bound as SQL NULL, which the NOT NULL columns refuse.
        stmt.bindLong(1, value.getUid());
        if (value.getNotesTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotesTitle());
        }
        if (value.getNotesContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotesContent());
        }
      }
    };
    this.__deletionAdapterOfNotesDbInfo = new EntityDeletionOrUpdateAdapter<NotesDbInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by uid alone, so the title and content of the passed object play no
        // part, and an unknown uid deletes nothing.
        return "DELETE FROM `notes_table` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesDbInfo value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfNotesDbInfo = new EntityDeletionOrUpdateAdapter<NotesDbInfo>(__db) {
      @Override
      public String createQuery() {
        // uid is bound twice, once as the new value and once in the WHERE clause, so a row keeps
        // its key and only title and content change. For example, an object with uid 7 rewrites
        // the row whose uid is 7, and no match changes nothing.
        return "UPDATE OR ABORT `notes_table` SET `uid` = ?,`notes_title` = ?,`notes_content` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesDbInfo value) {
        stmt.bindLong(1, value.getUid());
        if (value.getNotesTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotesTitle());
        }
        if (value.getNotesContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotesContent());
        }
        stmt.bindLong(4, value.getUid());
      }
    };
  }

  @Override
  public void insertNotes(NotesDbInfo info) {
    // The transaction is marked successful only after the adapter returns and is always ended in
    // finally, so an exception rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotesDbInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotes(NotesDbInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotesDbInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotes(NotesDbInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotesDbInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotesDbInfo> getAll() {
    final String _sql = "SELECT * FROM notes_table";
    // acquire takes a statement from Room's pool sized for zero arguments, and the release in
    // finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, and a missing column throws at
      // once.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNotesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_title");
      final int _cursorIndexOfNotesContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_content");
      // The list is presized to the row count, and an empty table yields an empty list rather than
      // null.
      final List<NotesDbInfo> _result = new ArrayList<NotesDbInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotesDbInfo _item;
        _item = new NotesDbInfo();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        String _tmpNotesTitle;
        _tmpNotesTitle = _cursor.getString(_cursorIndexOfNotesTitle);
        // The setters reject null, so a NULL read from a column would throw here; the schema
        // declares both text columns NOT NULL.
        _item.setNotesTitle(_tmpNotesTitle);
        String _tmpNotesContent;
        _tmpNotesContent = _cursor.getString(_cursorIndexOfNotesContent);
        _item.setNotesContent(_tmpNotesContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotesDbInfo getInfoForKey(long key) {
    final String _sql = "SELECT * FROM notes_table WHERE uid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNotesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_title");
      final int _cursorIndexOfNotesContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_content");
      final NotesDbInfo _result;
      // Only the first row is read. Because uid is the primary key, at most one row matches, and
      // no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new NotesDbInfo();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        String _tmpNotesTitle;
        _tmpNotesTitle = _cursor.getString(_cursorIndexOfNotesTitle);
        _result.setNotesTitle(_tmpNotesTitle);
        String _tmpNotesContent;
        _tmpNotesContent = _cursor.getString(_cursorIndexOfNotesContent);
        _result.setNotesContent(_tmpNotesContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
