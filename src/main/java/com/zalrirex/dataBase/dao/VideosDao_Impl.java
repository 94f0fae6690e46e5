/*
 * Stores and reads Videos rows through Room, using one insertion adapter built in the constructor.
 * addVideos wraps the adapter's insert in a transaction, so a failed insert is rolled back.
 * getVideoById returns the first row whose videoId matches, or null when none does. getAllVideos
 * returns every row as a list. Both read methods map rowId, videoUrl, videoId and launchYear the
 * same way and free their cursor and pooled statement in finally blocks.
 */
package com.zalrirex.dataBase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrirex.dataBase.entities.Videos;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideosDao_Impl implements VideosDao {
  private final RoomDatabase __db;

  // Created once in the constructor and shared by every addVideos call.
  private final EntityInsertionAdapter __insertionAdapterOfVideos;

  public VideosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideos = new EntityInsertionAdapter<Videos>(__db) {
      @Override
      public String createQuery() {
        // A rowId of 0 becomes NULL so SQLite generates the rowid. Any other value is inserted as
        // is, and a clash replaces the stored row.
        return "INSERT OR REPLACE INTO `Videos`(`rowId`,`videoUrl`,`videoId`,`launchYear`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Videos value) {
        // Bind positions match the insert's column list: rowId 1, videoUrl 2, videoId 3,
        // launchYear 4.
        stmt.bindLong(1, value.getRowId());
        // A null videoUrl is stored as SQL NULL instead of being bound as a string.
        if (value.getVideoUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoUrl());
        }
        stmt.bindLong(3, value.getVideoId());
        stmt.bindLong(4, value.getLaunchYear());
      }
    };
  }

  @Override
  public void addVideos(final Videos videos) {
    // setTransactionSuccessful runs only after insert returns. If insert throws, endTransaction
    // rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideos.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Videos getVideoById(final int videoId) {
    // The query writes videos in lower case while the insert uses Videos; SQLite matches table
    // names without regard to case, so both reach the same table.
    final String _sql = "Select * From videos Where videoId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing column makes getColumnIndexOrThrow throw before the cursor is moved.
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("videoUrl");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfLaunchYear = _cursor.getColumnIndexOrThrow("launchYear");
      final Videos _result;
      // Only the first row is read. If several rows share a videoId, the others are ignored, and
      // with no match the method returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new Videos();
        _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _result.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
        _result.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        _result.setLaunchYear(_cursor.getInt(_cursorIndexOfLaunchYear));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Videos> getAllVideos() {
    final String _sql = "Select * From videos";
    // Zero argument slots, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("videoUrl");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfLaunchYear = _cursor.getColumnIndexOrThrow("launchYear");
      // Sized to the row count; an empty table gives an empty list.
      final List<Videos> _result = new ArrayList<Videos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Videos _item;
        _item = new Videos();
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
        _item.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        _item.setLaunchYear(_cursor.getInt(_cursorIndexOfLaunchYear));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal and the failing path, so the cursor is closed and the statement
      // returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
