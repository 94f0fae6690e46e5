/*
 * Stores and reads Types rows through Room, using the RoomDatabase given to the constructor. The
 * constructor builds one insertion adapter: its query text and bind step turn a Types object into
 * an INSERT OR REPLACE statement. addType runs that adapter inside a transaction. getTypes runs a
 * select filtered on productId, copies each cursor row into a new Types object and returns them in
 * cursor order.
 */
package com.zalrirex.dataBase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrirex.dataBase.entities.Types;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TypesDao_Impl implements TypesDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every addType call, so the insert statement text
  // is set up only once.
  private final EntityInsertionAdapter __insertionAdapterOfTypes;

  public TypesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTypes = new EntityInsertionAdapter<Types>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a rowId of 0 into NULL, so SQLite assigns a new rowid. A nonzero rowId is
        // written as given, and OR REPLACE makes a duplicate key replace the row.
        return "INSERT OR REPLACE INTO `Types`(`rowId`,`productId`,`typeUrl`,`typeName`,`typeId`,`isSelected`,`launchYear`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Types value) {
        // Bind positions follow the column list in the insert query: 1 rowId, 2 productId, 3
        // typeUrl, 4 typeName, 5 typeId, 6 isSelected, 7 launchYear. Changing the order in one
        // place and not the other writes values into the wrong columns.
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getProductId());
        // typeUrl and typeName may be null, and a null is stored as SQL NULL rather than bound as
        // a string.
        if (value.getTypeUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeUrl());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeName());
        }
        stmt.bindLong(5, value.getTypeId());
        final int _tmp;
        // The boolean is stored as an integer, with true as 1 and false as 0; getTypes reads any
        // nonzero value back as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getLaunchYear());
      }
    };
  }

  @Override
  public void addType(final Types types) {
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block then rolls the write back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTypes.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Types> getTypes(final int productId) {
    final String _sql = "Select * From Types Where productId=?";
    // Takes a statement with one argument slot, matching the single placeholder; it is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
      // result, so a schema mismatch fails here before any row is read.
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfTypeUrl = _cursor.getColumnIndexOrThrow("typeUrl");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfLaunchYear = _cursor.getColumnIndexOrThrow("launchYear");
      // Sized to the cursor's row count; a productId with no rows gives an empty list, never null.
      final List<Types> _result = new ArrayList<Types>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Types _item;
        _item = new Types();
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _item.setTypeUrl(_cursor.getString(_cursorIndexOfTypeUrl));
        _item.setTypeName(_cursor.getString(_cursorIndexOfTypeName));
        _item.setTypeId(_cursor.getInt(_cursorIndexOfTypeId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmp != 0);
        _item.setLaunchYear(_cursor.getInt(_cursorIndexOfLaunchYear));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a lookup or conversion throws, so the cursor is always closed and the
      // pooled statement returned.
      _cursor.close();
      _statement.release();
    }
  }
}
