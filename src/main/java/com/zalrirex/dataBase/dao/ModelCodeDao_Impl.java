/*
 * Stores ModelCode rows and returns all of them. Each insert runs in its own transaction on the
 * shared database through an adapter built once in the constructor. The read copies every row,
 * with no filter and no ORDER BY, into new ModelCode objects.
 */
package com.zalrirex.dataBase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrirex.dataBase.entities.ModelCode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ModelCodeDao_Impl implements ModelCodeDao {
  private final RoomDatabase __db;

  /**
   * Built once. It binds rowId and the three code strings for each insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfModelCode;

  public ModelCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelCode = new EntityInsertionAdapter<ModelCode>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a rowId of 0 into NULL, so SQLite assigns the key when rowId is the integer
        // primary key. OR REPLACE replaces the row on a constraint clash.
        return "INSERT OR REPLACE INTO `ModelCode`(`rowId`,`itemCode`,`productCode`,`suffixCode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCode value) {
        stmt.bindLong(1, value.getRowId());
        // Each of the three codes is bound as SQL NULL when its getter returns null.
        if (value.getItemCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemCode());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductCode());
        }
        if (value.getSuffixCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSuffixCode());
        }
      }
    };
  }

  @Override
  public void addModelCode(final ModelCode data) {
    // If the insert throws, the transaction is not marked successful and is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCode.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ModelCode> getRepairLevels() {
    // The query has no ORDER BY, so callers must not rely on row order.
    final String _sql = "Select * FROM ModelCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
      final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("productCode");
      final int _cursorIndexOfSuffixCode = _cursor.getColumnIndexOrThrow("suffixCode");
      // No rows give an empty list.
      final List<ModelCode> _result = new ArrayList<ModelCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelCode _item;
        _item = new ModelCode();
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
        _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
        _item.setSuffixCode(_cursor.getString(_cursorIndexOfSuffixCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are released whether or not mapping succeeds.
      _cursor.close();
      _statement.release();
    }
  }
}
