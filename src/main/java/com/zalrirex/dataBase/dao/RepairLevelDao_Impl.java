/*
 * Stores RepairLevel rows and finds repair levels for a product by first looking up its code in
 * the ModelCode table. Both lookups run a ModelCode subquery with LIMIT 1 that matches itemCode
 * and suffixCode by LIKE, then match productGroup against the code it returns. The first lookup
 * returns distinct levels. The second also filters on serviceCenter and subsidiary and appends the
 * description to each level. Inserts run in their own transaction through an adapter built once in
 * the constructor.
 */
package com.zalrirex.dataBase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrirex.dataBase.entities.RepairLevel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RepairLevelDao_Impl implements RepairLevelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRepairLevel;

  public RepairLevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepairLevel = new EntityInsertionAdapter<RepairLevel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a rowId of 0 into NULL, so SQLite assigns the key when rowId is the integer
        // primary key. OR REPLACE replaces the row on a conflict.
        return "INSERT OR REPLACE INTO `RepairLevel`(`rowId`,`productGroup`,`repairLevel`,`serviceCenter`,`subsidiary`,`description`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepairLevel value) {
        stmt.bindLong(1, value.getRowId());
        // getProductId fills slot 2, which is the productGroup column. A null is bound as SQL
        // NULL.
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        if (value.getRepairLevel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRepairLevel());
        }
        if (value.getServiceCenter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServiceCenter());
        }
        if (value.getSubsidiary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubsidiary());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
      }
    };
  }

  @Override
  public void addRepairLevel(final RepairLevel data) {
    // An insert that throws is rolled back by endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepairLevel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getRepairLevels(final String itemCode, final String suffixCode) {
    // LIKE treats % and _ in the arguments as wildcards. When no ModelCode row matches, the
    // subquery yields NULL, LIKE NULL is never true, and the list is empty. With several matches,
    // LIMIT 1 without ORDER BY picks one row in no fixed order.
    final String _sql = "Select DISTINCT(repairLevel) FROM RepairLevel Where productGroup LIKE (SELECT productCode FROM ModelCode WHERE itemCode LIKE? AND suffixCode LIKE? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument is bound as NULL, and LIKE NULL matches nothing, so the result is empty.
    if (itemCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, itemCode);
    }
    if (suffixCode == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, suffixCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so column 0 holds the level. A NULL level gives a null
        // element.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getRepairLevels(final String itemCode, final String suffixCode,
      final String serviceCenter, final String subsidiary) {
    // Each value reads as "level (description)": "A" and "B" give "A (B)". A NULL description
    // gives "A" alone, and a NULL level gives NULL. Without DISTINCT, repeats are kept.
    final String _sql = "SELECT (repairLevel || ifnull(' (' || description || ')', '')) AS 'repairLevel' FROM RepairLevel Where productGroup LIKE (SELECT productCode FROM ModelCode WHERE itemCode LIKE? AND suffixCode LIKE? LIMIT 1) AND serviceCenter LIKE? AND subsidiary LIKE?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (itemCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, itemCode);
    }
    if (suffixCode == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, suffixCode);
    }
    // serviceCenter and subsidiary are LIKE patterns too, so the same wildcard and NULL rules
    // apply.
    if (serviceCenter == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, serviceCenter);
    }
    if (subsidiary == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subsidiary);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Reads the combined "level (description)" text from the single result column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading the rows throws.
      _cursor.close();
      _statement.release();
    }
  }
}
