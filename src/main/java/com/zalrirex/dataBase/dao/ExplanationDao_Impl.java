/*
 * Stores and reads Explanation rows in a Room database using an insert adapter, a shared statement
 * that flags video rows as selected, and a per-product listing query. Both writes run in
 * transactions that are marked successful only after the statement returns, and the shared
 * statement is acquired and released around each call. The read maps each cursor row into a new
 * Explanation, turning the stored 0/1 flag back into a boolean, and closes the cursor and releases
 * the query in finally.
 */
package com.zalrirex.dataBase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrirex.dataBase.entities.Explanation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExplanationDao_Impl implements ExplanationDao {
  private final RoomDatabase __db;

  // Insert adapter built once in the constructor and reused by every addExplanation call.
  private final EntityInsertionAdapter<Explanation> __insertionAdapterOfExplanation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateExplainVdoStatus;

  public ExplanationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExplanation = new EntityInsertionAdapter<Explanation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a rowId of 0 as NULL so SQLite assigns the key. OR REPLACE overwrites the
        // row on a conflict.
        return "INSERT OR REPLACE INTO `Explanation`(`rowId`,`id`,`inputType`,`productId`,`sequence`,`title`,`typeId`,`videoId`,`isSelected`,`launchYear`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Explanation value) {
        // Placeholders 1 to 10 follow the INSERT column list in order, and the int fields are
        // widened to long for binding.
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getId());
        if (value.getInputType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputType());
        }
        stmt.bindLong(4, value.getProductId());
        stmt.bindLong(5, value.getSequence());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        stmt.bindLong(7, value.getTypeId());
        stmt.bindLong(8, value.getVideoId());
        final int _tmp;
        // The boolean is stored as 1 or 0; the reader turns it back with != 0, so any nonzero
        // stored value reads as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getLaunchYear());
      }
    };
    this.__preparedStmtOfUpdateExplainVdoStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every VIDEO row with this videoId as selected, and nothing here sets the flag back
        // to 0. Zero matching rows is not an error.
        final String _query = "UPDATE Explanation SET isSelected=1 WHERE videoId=? AND inputType='VIDEO'";
        return _query;
      }
    };
  }

  @Override
  public void addExplanation(final Explanation explanation) {
    __db.beginTransaction();
    try {
      // The insert's new row id is not returned, so callers cannot learn the key SQLite assigned.
      __insertionAdapterOfExplanation.insert(explanation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExplainVdoStatus(final int videoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExplainVdoStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExplainVdoStatus.release(_stmt);
    }
  }

  @Override
  public List<Explanation> getExplanation(final int productId, final int typeId) {
    // Non-video rows must match both productId and typeId, while video rows match on productId
    // alone, so productId 3 with typeId 2 returns non-video rows of type 2 plus every video of
    // product 3, all sorted by sequence. A row whose inputType is NULL fails both comparisons and
    // appears in neither branch.
    final String _sql = "Select * From Explanation Where productId=? AND typeId=? AND inputType !='VIDEO' UNION ALL Select * From Explanation Where productId=? AND inputType ='VIDEO'Order By sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // productId is bound twice, at 1 and 3, because each branch of the UNION has its own
    // placeholder; typeId fills only placeholder 2.
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfInputType = _cursor.getColumnIndexOrThrow("inputType");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfLaunchYear = _cursor.getColumnIndexOrThrow("launchYear");
      // Presized to the row count; no matches give an empty list, never null.
      final List<Explanation> _result = new ArrayList<Explanation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Explanation _item;
        _item = new Explanation();
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setInputType(_cursor.getString(_cursorIndexOfInputType));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        _item.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmp != 0);
        _item.setLaunchYear(_cursor.getInt(_cursorIndexOfLaunchYear));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
