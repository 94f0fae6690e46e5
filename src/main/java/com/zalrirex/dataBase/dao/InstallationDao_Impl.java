/*
 * Stores and reads Installation rows in one SQLite table through Room. The constructor builds a
 * reusable insert adapter and a shared UPDATE statement, and each write runs in its own
 * transaction on the shared database. The read runs a query built per call, copies each cursor row
 * into a new Installation, and frees the cursor and query at the end. Here launchYear is the last
 * column, after isSelected, so binding and reading follow that order.
 */
package com.zalrirex.dataBase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrirex.dataBase.entities.Installation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class InstallationDao_Impl implements InstallationDao {
  /**
   * Database used by all three methods for transactions and queries.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused; it binds a single Installation per insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInstallation;

  /**
   * Shared UPDATE statement. Each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateInstallVdoStatus;

  public InstallationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstallation = new EntityInsertionAdapter<Installation>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a rowId of 0 as NULL, so SQLite chooses the key when rowId is the integer
        // primary key. Any other rowId is inserted as given. OR REPLACE replaces the row on
        // a constraint clash.
        return "INSERT OR REPLACE INTO `Installation`(`rowId`,`id`,`inputType`,`productId`,`sequence`,`title`,`typeId`,`videoId`,`isSelected`,`launchYear`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Installation value) {
        // Slot numbers follow createQuery's column list: isSelected is slot 9 and launchYear slot
        // 10. Moving one without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getId());
        // Null strings become SQL NULL rather than going to bindString.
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
        // true is stored as 1 and false as 0. getInstallation treats any non-zero value as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getLaunchYear());
      }
    };
    this.__preparedStmtOfUpdateInstallVdoStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on all VIDEO rows sharing this videoId. If no row matches, nothing changes
        // and no error is raised.
        final String _query = "UPDATE Installation SET isSelected=1 WHERE videoId=? AND inputType='VIDEO'";
        return _query;
      }
    };
  }

  @Override
  public void addInstallation(final Installation data) {
    // A failed insert leaves the transaction unmarked, so endTransaction undoes it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstallation.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInstallVdoStatus(final int videoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInstallVdoStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // videoId fills the single placeholder. The number of rows changed is discarded.
      _stmt.bindLong(_argIndex, videoId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction closes, so a failing update still returns the
      // statement.
      __preparedStmtOfUpdateInstallVdoStatus.release(_stmt);
    }
  }

  @Override
  public List<Installation> getInstallation(final int productId, final int typeId) {
    // Non-VIDEO rows must match both productId and typeId, while VIDEO rows need only productId.
    // The merged rows are sorted by sequence. A NULL inputType fails both tests. Example: product
    // 3, type 1: a VIDEO row with type 4 is returned, but a TEXT row with type 4 is not.
    final String _sql = "Select * From Installation Where productId=? AND typeId=? AND inputType !='VIDEO' UNION ALL Select * From Installation Where productId=? AND inputType ='VIDEO' Order By sequence ASC";
    // productId is bound twice, at slots 1 and 3, so three arguments are declared.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // A name lookup that fails throws, rather than silently reading a different column.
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
      // An empty result produces an empty list, never null.
      final List<Installation> _result = new ArrayList<Installation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Installation _item;
        _item = new Installation();
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setInputType(_cursor.getString(_cursorIndexOfInputType));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        _item.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _item.setLaunchYear(_cursor.getInt(_cursorIndexOfLaunchYear));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
