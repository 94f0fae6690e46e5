/*
 * Stores Products rows and returns them ordered by productId. Inserts go through an adapter built
 * once in the constructor, and each insert runs in its own transaction. The read maps every row of
 * the table into a new Products object and then frees the cursor and the query.
 */
package com.zalrirex.dataBase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrirex.dataBase.entities.Products;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProductsDao_Impl implements ProductsDao {
  private final RoomDatabase __db;

  /**
   * Created in the constructor and reused; it binds one Products per call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProducts;

  public ProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProducts = new EntityInsertionAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a rowId of 0 to NULL, letting SQLite assign the key when rowId is the
        // integer primary key. OR REPLACE replaces the row on a conflict.
        return "INSERT OR REPLACE INTO `Products`(`rowId`,`productId`,`imageUrl`,`productName`,`launchYear`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        // Bind slots 1 to 5 follow the column list in createQuery.
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getProductId());
        // A null imageUrl or productName is stored as SQL NULL.
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        stmt.bindLong(5, value.getLaunchYear());
      }
    };
  }

  @Override
  public void addProduct(final Products data) {
    // The insert is undone if it throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProducts.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Products> getProducts() {
    // SQLite table names ignore case, so products here names the same table as `Products` in the
    // insert. Rows with equal productId come back in no fixed order.
    final String _sql = "Select * From products ORDER BY productId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfLaunchYear = _cursor.getColumnIndexOrThrow("launchYear");
      // When the table is empty, an empty list is returned.
      final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Products _item;
        _item = new Products();
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item.setLaunchYear(_cursor.getInt(_cursorIndexOfLaunchYear));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
