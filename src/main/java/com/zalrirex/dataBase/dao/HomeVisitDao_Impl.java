/*
 * Stores and reads HomeVisit rows in one SQLite table through Room. Writes use an insert adapter
 * and a shared UPDATE statement, both built once in the constructor and reused across calls, and
 * each write runs in its own transaction on the shared database. The read builds a fresh query,
 * turns each cursor row into a new HomeVisit, then closes the cursor and releases the query.
 */
package com.zalrirex.dataBase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrirex.dataBase.entities.HomeVisit;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HomeVisitDao_Impl implements HomeVisitDao {
  /**
   * Database handle shared by every method here; all transactions and queries run on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and binds one HomeVisit per insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHomeVisit;

  /**
   * One compiled UPDATE that each caller acquires and must release so that it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHomeVisit;

  public HomeVisitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeVisit = new EntityInsertionAdapter<HomeVisit>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a rowId of 0 as NULL, so SQLite picks the key when rowId is the integer
        // primary key. A non-zero rowId is inserted as given. OR REPLACE makes a constraint
        // clash replace the row.
        return "INSERT OR REPLACE INTO `HomeVisit`(`rowId`,`id`,`inputType`,`productId`,`sequence`,`title`,`typeId`,`launchYear`,`videoId`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeVisit value) {
        // Bind slots must follow the column order in createQuery, 1 for rowId through 10 for
        // isSelected; binding in a different order would store values in the wrong columns without
        // any error.
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getId());
        // A null text value is bound as SQL NULL instead of being passed to bindString.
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
        stmt.bindLong(8, value.getLaunchYear());
        stmt.bindLong(9, value.getVideoId());
        final int _tmp;
        // The flag is stored as 1 or 0 because SQLite has no boolean type; getHomeVisit reads any
        // non-zero value back as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__preparedStmtOfUpdateHomeVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every VIDEO row with this videoId. A videoId with no rows changes nothing and raises
        // no error.
        final String _query = "UPDATE HomeVisit SET isSelected=1 WHERE videoId=? AND inputType='VIDEO'";
        return _query;
      }
    };
  }

  @Override
  public void addHomeVisit(final HomeVisit data) {
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeVisit.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHomeVisit(final int videoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomeVisit.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The only placeholder is videoId. The count of changed rows is not used.
      _stmt.bindLong(_argIndex, videoId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, after the transaction ends, so the statement goes back for reuse
      // even when the update throws.
      __preparedStmtOfUpdateHomeVisit.release(_stmt);
    }
  }

  @Override
  public List<HomeVisit> getHomeVisit(final int productId, final int typeId) {
    // The first half takes the product's non-VIDEO rows for this typeId. The second half takes the
    // product's VIDEO rows with any typeId. ORDER BY sorts the combined result. Rows whose
    // inputType is NULL match neither half. Example: for product 5 and type 2, a TEXT row (type 2,
    // sequence 3) and a VIDEO row (type 7, sequence 1) come back with the VIDEO row first.
    final String _sql = "Select * From HomeVisit Where productId=? AND typeId=? AND inputType !='VIDEO' UNION ALL Select * From HomeVisit Where productId=? AND inputType ='VIDEO' Order By sequence ASC";
    // Three arguments are declared because productId fills slots 1 and 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfInputType = _cursor.getColumnIndexOrThrow("inputType");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfLaunchYear = _cursor.getColumnIndexOrThrow("launchYear");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      // Sized to the row count. When no rows match, the result is an empty list, not null.
      final List<HomeVisit> _result = new ArrayList<HomeVisit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeVisit _item;
        _item = new HomeVisit();
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setInputType(_cursor.getString(_cursorIndexOfInputType));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        _item.setLaunchYear(_cursor.getInt(_cursorIndexOfLaunchYear));
        _item.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
