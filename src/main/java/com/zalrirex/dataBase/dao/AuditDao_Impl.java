/*
 * Implements the AuditDao operations on the AuditDetails table of a Room database. The constructor
 * builds three entity adapters and one shared delete statement, and every method then reuses them
 * through the same database handle. Each write runs inside a transaction that is marked successful
 * only after its statement returns; if the statement throws, endTransaction in the finally block
 * rolls the work back. Reads take a pooled RoomSQLiteQuery, copy each cursor row into a new
 * AuditDetails by looking up column indexes by name, and close the cursor and release the query in
 * finally. The rowId column links the methods: insert can let SQLite assign it, while delete,
 * update and the single-row lookup all match on it.
 */
package com.zalrirex.dataBase.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrirex.dataBase.entities.AuditDetails;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuditDao_Impl implements AuditDao {
  // Database handle that every adapter, shared statement and query in this class runs against, and
  // that owns the transactions the methods open.
  private final RoomDatabase __db;

  // Insert adapter for all 21 columns; its bind method must fill placeholders in exactly the order
  // the column list names them.
  private final EntityInsertionAdapter<AuditDetails> __insertionAdapterOfAuditDetails;

  // Delete adapter keyed only on rowId, so every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<AuditDetails> __deletionAdapterOfAuditDetails;

  // Update adapter that rewrites every column of the row whose rowId equals the entity's rowId.
  private final EntityDeletionOrUpdateAdapter<AuditDetails> __updateAdapterOfAuditDetails;

  // Delete-by-id statement shared across calls; deleteAudit(int) acquires it and must release it
  // when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAudit;

  // Only creates the adapters and the shared statement for the given database; no SQL runs until a
  // DAO method is called.
  public AuditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuditDetails = new EntityInsertionAdapter<AuditDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, so SQLite assigns the key for an entity that
        // was never saved, provided rowId is the integer primary key. OR REPLACE makes a conflict,
        // such as an existing rowId, replace the row.
        return "INSERT OR REPLACE INTO `AuditDetails`(`rowId`,`launchYear`,`productId`,`productName`,`typeId`,`typeName`,`receiptNumber`,`modelName`,`serialName`,`customerName`,`phoneEmail`,`explainTime`,`installLocationImage`,`cleaning`,`afterInstallImage`,`customerLocationSatisfy`,`customerInstallSatisfy`,`functionExplained`,`signature`,`customerAgreed`,`thinkQFunction`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuditDetails value) {
        // Placeholder 1 is rowId, and placeholders 2 through 21 follow the INSERT column list in
        // order, from launchYear to thinkQFunction.
        stmt.bindLong(1, value.getRowId());
        // A null field is bound with bindNull rather than passed to bindString, so it is stored as
        // SQL NULL; the same check repeats for each string column below.
        if (value.getLaunchYear() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLaunchYear());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeId());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeName());
        }
        if (value.getReceiptNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiptNumber());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModelName());
        }
        if (value.getSerialName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSerialName());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerName());
        }
        if (value.getPhoneEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneEmail());
        }
        if (value.getExplainTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExplainTime());
        }
        // The getter is named getInstallLocImage but it fills the installLocationImage column, the
        // same column the readers below map back into setInstallLocImage.
        if (value.getInstallLocImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInstallLocImage());
        }
        if (value.getCleaning() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCleaning());
        }
        if (value.getAfterInstallImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAfterInstallImage());
        }
        if (value.getCustomerLocationSatisfy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerLocationSatisfy());
        }
        if (value.getCustomerInstallSatisfy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerInstallSatisfy());
        }
        if (value.getFunctionExplained() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFunctionExplained());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSignature());
        }
        if (value.getCustomerAgreed() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomerAgreed());
        }
        if (value.getThinkQFunction() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThinkQFunction());
        }
      }
    };
    this.__deletionAdapterOfAuditDetails = new EntityDeletionOrUpdateAdapter<AuditDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AuditDetails` WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuditDetails value) {
        // Only the key is bound; an entity whose rowId matches no row deletes nothing and raises
        // no error.
        stmt.bindLong(1, value.getRowId());
      }
    };
    this.__updateAdapterOfAuditDetails = new EntityDeletionOrUpdateAdapter<AuditDetails>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts the statement and the exception leaves
        // updateAudit before setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `AuditDetails` SET `rowId` = ?,`launchYear` = ?,`productId` = ?,`productName` = ?,`typeId` = ?,`typeName` = ?,`receiptNumber` = ?,`modelName` = ?,`serialName` = ?,`customerName` = ?,`phoneEmail` = ?,`explainTime` = ?,`installLocationImage` = ?,`cleaning` = ?,`afterInstallImage` = ?,`customerLocationSatisfy` = ?,`customerInstallSatisfy` = ?,`functionExplained` = ?,`signature` = ?,`customerAgreed` = ?,`thinkQFunction` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuditDetails value) {
        // Placeholders 1 to 21 follow the SET list in the same order as the insert binding;
        // placeholder 22 is the WHERE key.
        stmt.bindLong(1, value.getRowId());
        if (value.getLaunchYear() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLaunchYear());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeId());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeName());
        }
        if (value.getReceiptNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiptNumber());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModelName());
        }
        if (value.getSerialName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSerialName());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerName());
        }
        if (value.getPhoneEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneEmail());
        }
        if (value.getExplainTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExplainTime());
        }
        if (value.getInstallLocImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInstallLocImage());
        }
        if (value.getCleaning() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCleaning());
        }
        if (value.getAfterInstallImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAfterInstallImage());
        }
        if (value.getCustomerLocationSatisfy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerLocationSatisfy());
        }
        if (value.getCustomerInstallSatisfy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerInstallSatisfy());
        }
        if (value.getFunctionExplained() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFunctionExplained());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSignature());
        }
        if (value.getCustomerAgreed() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomerAgreed());
        }
        if (value.getThinkQFunction() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThinkQFunction());
        }
        // The WHERE key is the same rowId that the SET writes, so an update never moves a row to a
        // new key; if no row has this rowId, nothing changes.
        stmt.bindLong(22, value.getRowId());
      }
    };
    this.__preparedStmtOfDeleteAudit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the entity delete adapter, but it needs only the key value.
        return "DELETE FROM AuditDetails WHERE rowId=?";
      }
    };
  }

  @Override
  public long addAudit(final AuditDetails auditDetails) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAuditDetails.insertAndReturnId(auditDetails);
      // Reached only when the insert returned normally; without this call endTransaction would
      // discard the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAudit(final AuditDetails auditDetails) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAuditDetails.handle(auditDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAudit(final AuditDetails auditDetails) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAuditDetails.handle(auditDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAudit(final int rowId) {
    // acquire hands back the shared statement if no other caller holds it, otherwise a fresh one;
    // the release in finally returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rowId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, and in finally so that a failed delete still frees
      // the statement.
      __preparedStmtOfDeleteAudit.release(_stmt);
    }
  }

  @Override
  public List<AuditDetails> getAuditList() {
    final String _sql = "SELECT * FROM AuditDetails";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a table
      // that lacks a mapped column fails before any row is read.
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfLaunchYear = _cursor.getColumnIndexOrThrow("launchYear");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      final int _cursorIndexOfReceiptNumber = _cursor.getColumnIndexOrThrow("receiptNumber");
      final int _cursorIndexOfModelName = _cursor.getColumnIndexOrThrow("modelName");
      final int _cursorIndexOfSerialName = _cursor.getColumnIndexOrThrow("serialName");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfPhoneEmail = _cursor.getColumnIndexOrThrow("phoneEmail");
      final int _cursorIndexOfExplainTime = _cursor.getColumnIndexOrThrow("explainTime");
      final int _cursorIndexOfInstallLocImage = _cursor.getColumnIndexOrThrow("installLocationImage");
      final int _cursorIndexOfCleaning = _cursor.getColumnIndexOrThrow("cleaning");
      final int _cursorIndexOfAfterInstallImage = _cursor.getColumnIndexOrThrow("afterInstallImage");
      final int _cursorIndexOfCustomerLocationSatisfy = _cursor.getColumnIndexOrThrow("customerLocationSatisfy");
      final int _cursorIndexOfCustomerInstallSatisfy = _cursor.getColumnIndexOrThrow("customerInstallSatisfy");
      final int _cursorIndexOfFunctionExplained = _cursor.getColumnIndexOrThrow("functionExplained");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfCustomerAgreed = _cursor.getColumnIndexOrThrow("customerAgreed");
      final int _cursorIndexOfThinkQFunction = _cursor.getColumnIndexOrThrow("thinkQFunction");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<AuditDetails> _result = new ArrayList<AuditDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AuditDetails _item;
        _item = new AuditDetails();
        // rowId is read with getInt, so the key comes back as an int even though it is bound as a
        // long on write.
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        // getString returns null for a NULL column, so fields stored through bindNull read back as
        // null.
        _item.setLaunchYear(_cursor.getString(_cursorIndexOfLaunchYear));
        _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _item.setTypeName(_cursor.getString(_cursorIndexOfTypeName));
        _item.setReceiptNumber(_cursor.getString(_cursorIndexOfReceiptNumber));
        _item.setModelName(_cursor.getString(_cursorIndexOfModelName));
        _item.setSerialName(_cursor.getString(_cursorIndexOfSerialName));
        _item.setCustomerName(_cursor.getString(_cursorIndexOfCustomerName));
        _item.setPhoneEmail(_cursor.getString(_cursorIndexOfPhoneEmail));
        _item.setExplainTime(_cursor.getString(_cursorIndexOfExplainTime));
        _item.setInstallLocImage(_cursor.getString(_cursorIndexOfInstallLocImage));
        _item.setCleaning(_cursor.getString(_cursorIndexOfCleaning));
        _item.setAfterInstallImage(_cursor.getString(_cursorIndexOfAfterInstallImage));
        _item.setCustomerLocationSatisfy(_cursor.getString(_cursorIndexOfCustomerLocationSatisfy));
        _item.setCustomerInstallSatisfy(_cursor.getString(_cursorIndexOfCustomerInstallSatisfy));
        _item.setFunctionExplained(_cursor.getString(_cursorIndexOfFunctionExplained));
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item.setCustomerAgreed(_cursor.getString(_cursorIndexOfCustomerAgreed));
        _item.setThinkQFunction(_cursor.getString(_cursorIndexOfThinkQFunction));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to its pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public AuditDetails getAudit(final int rowId) {
    final String _sql = "SELECT * FROM AuditDetails WHERE rowId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfLaunchYear = _cursor.getColumnIndexOrThrow("launchYear");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      final int _cursorIndexOfReceiptNumber = _cursor.getColumnIndexOrThrow("receiptNumber");
      final int _cursorIndexOfModelName = _cursor.getColumnIndexOrThrow("modelName");
      final int _cursorIndexOfSerialName = _cursor.getColumnIndexOrThrow("serialName");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfPhoneEmail = _cursor.getColumnIndexOrThrow("phoneEmail");
      final int _cursorIndexOfExplainTime = _cursor.getColumnIndexOrThrow("explainTime");
      final int _cursorIndexOfInstallLocImage = _cursor.getColumnIndexOrThrow("installLocationImage");
      final int _cursorIndexOfCleaning = _cursor.getColumnIndexOrThrow("cleaning");
      final int _cursorIndexOfAfterInstallImage = _cursor.getColumnIndexOrThrow("afterInstallImage");
      final int _cursorIndexOfCustomerLocationSatisfy = _cursor.getColumnIndexOrThrow("customerLocationSatisfy");
      final int _cursorIndexOfCustomerInstallSatisfy = _cursor.getColumnIndexOrThrow("customerInstallSatisfy");
      final int _cursorIndexOfFunctionExplained = _cursor.getColumnIndexOrThrow("functionExplained");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfCustomerAgreed = _cursor.getColumnIndexOrThrow("customerAgreed");
      final int _cursorIndexOfThinkQFunction = _cursor.getColumnIndexOrThrow("thinkQFunction");
      final AuditDetails _result;
      // Only the first row is mapped; when rowId is the primary key, at most one row can match.
      if(_cursor.moveToFirst()) {
        _result = new AuditDetails();
        _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _result.setLaunchYear(_cursor.getString(_cursorIndexOfLaunchYear));
        _result.setProductId(_cursor.getString(_cursorIndexOfProductId));
        _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _result.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _result.setTypeName(_cursor.getString(_cursorIndexOfTypeName));
        _result.setReceiptNumber(_cursor.getString(_cursorIndexOfReceiptNumber));
        _result.setModelName(_cursor.getString(_cursorIndexOfModelName));
        _result.setSerialName(_cursor.getString(_cursorIndexOfSerialName));
        _result.setCustomerName(_cursor.getString(_cursorIndexOfCustomerName));
        _result.setPhoneEmail(_cursor.getString(_cursorIndexOfPhoneEmail));
        _result.setExplainTime(_cursor.getString(_cursorIndexOfExplainTime));
        _result.setInstallLocImage(_cursor.getString(_cursorIndexOfInstallLocImage));
        _result.setCleaning(_cursor.getString(_cursorIndexOfCleaning));
        _result.setAfterInstallImage(_cursor.getString(_cursorIndexOfAfterInstallImage));
        _result.setCustomerLocationSatisfy(_cursor.getString(_cursorIndexOfCustomerLocationSatisfy));
        _result.setCustomerInstallSatisfy(_cursor.getString(_cursorIndexOfCustomerInstallSatisfy));
        _result.setFunctionExplained(_cursor.getString(_cursorIndexOfFunctionExplained));
        _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _result.setCustomerAgreed(_cursor.getString(_cursorIndexOfCustomerAgreed));
        _result.setThinkQFunction(_cursor.getString(_cursorIndexOfThinkQFunction));
      } else {
        // An empty result maps to null rather than an empty entity, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
