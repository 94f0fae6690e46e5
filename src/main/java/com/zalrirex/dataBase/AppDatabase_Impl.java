/*
 * Provides the concrete Room database behind AppDatabase, covering nine tables from HomeVisit to
 * RepairLevel. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and checks
 * the tables, and then hands that callback to the configured SQLite helper factory. onOpen stores
 * the opened database and starts the invalidation tracker, whose table list comes from
 * createInvalidationTracker. clearAllTables empties every table in one transaction and then
 * compacts the file. Each DAO getter builds its implementation once on first use and caches it in
 * a volatile field shared with later callers.
 */
package com.zalrirex.dataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalrirex.dataBase.dao.AuditDao;
import com.zalrirex.dataBase.dao.AuditDao_Impl;
import com.zalrirex.dataBase.dao.ExplanationDao;
import com.zalrirex.dataBase.dao.ExplanationDao_Impl;
import com.zalrirex.dataBase.dao.HomeVisitDao;
import com.zalrirex.dataBase.dao.HomeVisitDao_Impl;
import com.zalrirex.dataBase.dao.InstallationDao;
import com.zalrirex.dataBase.dao.InstallationDao_Impl;
import com.zalrirex.dataBase.dao.ModelCodeDao;
import com.zalrirex.dataBase.dao.ModelCodeDao_Impl;
import com.zalrirex.dataBase.dao.ProductsDao;
import com.zalrirex.dataBase.dao.ProductsDao_Impl;
import com.zalrirex.dataBase.dao.RepairLevelDao;
import com.zalrirex.dataBase.dao.RepairLevelDao_Impl;
import com.zalrirex.dataBase.dao.TypesDao;
import com.zalrirex.dataBase.dao.TypesDao_Impl;
import com.zalrirex.dataBase.dao.VideosDao;
import com.zalrirex.dataBase.dao.VideosDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Works through the SQL and TableInfo APIs rather than entity classes, so the table and column
 * names here must stay in step with the entity definitions named in the exception messages.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set at most once, under the lock on this database. volatile
   * lets the unlocked read in a getter see a fully built instance published by another thread.
   */
  private volatile HomeVisitDao _homeVisitDao;

  private volatile InstallationDao _installationDao;

  private volatile ExplanationDao _explanationDao;

  private volatile ProductsDao _productsDao;

  private volatile TypesDao _typesDao;

  private volatile VideosDao _videosDao;

  private volatile AuditDao _auditDao;

  private volatile ModelCodeDao _modelCodeDao;

  private volatile RepairLevelDao _repairLevelDao;

  /**
   * Called by the Room base class while it is set up. The helper it returns opens the file lazily,
   * so none of the callbacks below run until the database is first read or written.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 5; an older file on disk triggers migrations and then
    // validateMigration. The first hash string passed after the delegate must equal the one
    // written into room_master_table in createAllTables, because RoomOpenHelper compares the
    // stored value on open to decide whether the schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs only for a new database file, or after dropAllTables during a destructive migration.
      // IF NOT EXISTS keeps a rerun from failing on tables that already exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table keys on an AUTOINCREMENT rowId. SQLite therefore never reuses a deleted
        // rowId, and id, productId and the other NOT NULL integers are plain data columns with no
        // uniqueness rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeVisit` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `inputType` TEXT, `productId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `title` TEXT, `typeId` INTEGER NOT NULL, `launchYear` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
        // Same columns as HomeVisit, with launchYear placed last instead of after typeId.
        // validateMigration compares columns by name, so this order difference does not make the
        // check fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Installation` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `inputType` TEXT, `productId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `title` TEXT, `typeId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `launchYear` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Explanation` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `inputType` TEXT, `productId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `title` TEXT, `typeId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `launchYear` INTEGER NOT NULL)");
        // productId here is NOT NULL INTEGER and carries no index or foreign key, so rows in the
        // three visit tables that point at a missing product are not rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Products` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `imageUrl` TEXT, `productName` TEXT, `launchYear` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Types` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `typeUrl` TEXT, `typeName` TEXT, `typeId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `launchYear` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Videos` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoUrl` TEXT, `videoId` INTEGER NOT NULL, `launchYear` INTEGER NOT NULL)");
        // Unlike the other tables, every AuditDetails column apart from rowId is nullable TEXT,
        // launchYear, productId and typeId included. A row can be inserted with only a rowId, and
        // these values come back as strings rather than numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuditDetails` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `launchYear` TEXT, `productId` TEXT, `productName` TEXT, `typeId` TEXT, `typeName` TEXT, `receiptNumber` TEXT, `modelName` TEXT, `serialName` TEXT, `customerName` TEXT, `phoneEmail` TEXT, `explainTime` TEXT, `installLocationImage` TEXT, `cleaning` TEXT, `afterInstallImage` TEXT, `customerLocationSatisfy` TEXT, `customerInstallSatisfy` TEXT, `functionExplained` TEXT, `signature` TEXT, `customerAgreed` TEXT, `thinkQFunction` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCode` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemCode` TEXT, `productCode` TEXT, `suffixCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RepairLevel` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productGroup` TEXT, `repairLevel` TEXT, `serviceCenter` TEXT, `subsidiary` TEXT, `description` TEXT)");
        // room_master_table holds one fixed row with the schema identity hash, so later opens can
        // detect a schema mismatch. INSERT OR REPLACE overwrites that row instead of adding
        // another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2841259644bb3e72334ff819a0728016\")");
      }

      // Leaves room_master_table in place; createAllTables runs after this during a destructive
      // rebuild and rewrites that table's row. DROP IF EXISTS lets this run on a file where only
      // some tables exist.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HomeVisit`");
        _db.execSQL("DROP TABLE IF EXISTS `Installation`");
        _db.execSQL("DROP TABLE IF EXISTS `Explanation`");
        _db.execSQL("DROP TABLE IF EXISTS `Products`");
        _db.execSQL("DROP TABLE IF EXISTS `Types`");
        _db.execSQL("DROP TABLE IF EXISTS `Videos`");
        _db.execSQL("DROP TABLE IF EXISTS `AuditDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelCode`");
        _db.execSQL("DROP TABLE IF EXISTS `RepairLevel`");
      }

      // Forwards creation to every callback registered on the database builder, in registration
      // order, after the tables exist. A null list simply means none were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker starts, because the tracker and the
      // base class work through that field. User onOpen callbacks then run last, so they see a
      // fully wired database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have moved the file to version 5. For each table it builds the
      // expected schema, reads the real one from the file, and throws on the first table that
      // differs, so a faulty migration fails on open rather than later in a query.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity matches the column count, 10 here and 5 for Products. In each Column
        // the boolean is NOT NULL and the last number is the column's place in the primary key: 1
        // for rowId, 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsHomeVisit = new HashMap<String, TableInfo.Column>(10);
        _columnsHomeVisit.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1));
        _columnsHomeVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsHomeVisit.put("inputType", new TableInfo.Column("inputType", "TEXT", false, 0));
        _columnsHomeVisit.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0));
        _columnsHomeVisit.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsHomeVisit.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsHomeVisit.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0));
        _columnsHomeVisit.put("launchYear", new TableInfo.Column("launchYear", "INTEGER", true, 0));
        _columnsHomeVisit.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0));
        _columnsHomeVisit.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        // Empty foreign key and index sets mean the check expects none; an index added to the file
        // by a migration alone would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeVisit = new TableInfo("HomeVisit", _columnsHomeVisit, _foreignKeysHomeVisit, _indicesHomeVisit);
        final TableInfo _existingHomeVisit = TableInfo.read(_db, "HomeVisit");
        // Example: if a migration left isSelected nullable, that column's not-null flag differs,
        // equals returns false, and the message prints both the expected and the found schema.
        if (!_infoHomeVisit.equals(_existingHomeVisit)) {
          throw new IllegalStateException("Migration didn't properly handle HomeVisit(com.zalrirex.dataBase.entities.HomeVisit).\n"
                  + " Expected:\n" + _infoHomeVisit + "\n"
                  + " Found:\n" + _existingHomeVisit);
        }
        // Same ten columns as HomeVisit, listed in a different order; equality goes by column
        // name, so order has no effect.
        final HashMap<String, TableInfo.Column> _columnsInstallation = new HashMap<String, TableInfo.Column>(10);
        _columnsInstallation.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1));
        _columnsInstallation.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsInstallation.put("inputType", new TableInfo.Column("inputType", "TEXT", false, 0));
        _columnsInstallation.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0));
        _columnsInstallation.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsInstallation.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsInstallation.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0));
        _columnsInstallation.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0));
        _columnsInstallation.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsInstallation.put("launchYear", new TableInfo.Column("launchYear", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstallation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstallation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstallation = new TableInfo("Installation", _columnsInstallation, _foreignKeysInstallation, _indicesInstallation);
        final TableInfo _existingInstallation = TableInfo.read(_db, "Installation");
        if (!_infoInstallation.equals(_existingInstallation)) {
          throw new IllegalStateException("Migration didn't properly handle Installation(com.zalrirex.dataBase.entities.Installation).\n"
                  + " Expected:\n" + _infoInstallation + "\n"
                  + " Found:\n" + _existingInstallation);
        }
        // Explanation uses the same column set as Installation; changing one table's entity does
        // not update the other's check.
        final HashMap<String, TableInfo.Column> _columnsExplanation = new HashMap<String, TableInfo.Column>(10);
        _columnsExplanation.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1));
        _columnsExplanation.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsExplanation.put("inputType", new TableInfo.Column("inputType", "TEXT", false, 0));
        _columnsExplanation.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0));
        _columnsExplanation.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsExplanation.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsExplanation.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0));
        _columnsExplanation.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0));
        _columnsExplanation.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsExplanation.put("launchYear", new TableInfo.Column("launchYear", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExplanation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExplanation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExplanation = new TableInfo("Explanation", _columnsExplanation, _foreignKeysExplanation, _indicesExplanation);
        final TableInfo _existingExplanation = TableInfo.read(_db, "Explanation");
        if (!_infoExplanation.equals(_existingExplanation)) {
          throw new IllegalStateException("Migration didn't properly handle Explanation(com.zalrirex.dataBase.entities.Explanation).\n"
                  + " Expected:\n" + _infoExplanation + "\n"
                  + " Found:\n" + _existingExplanation);
        }
        // Products expects five columns; a migration that adds or drops any column here fails
        // validation even if the SQL succeeded.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(5);
        _columnsProducts.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1));
        _columnsProducts.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0));
        _columnsProducts.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        _columnsProducts.put("productName", new TableInfo.Column("productName", "TEXT", false, 0));
        _columnsProducts.put("launchYear", new TableInfo.Column("launchYear", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("Products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "Products");
        if (!_infoProducts.equals(_existingProducts)) {
          throw new IllegalStateException("Migration didn't properly handle Products(com.zalrirex.dataBase.entities.Products).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Types carries its own productId, typeId and isSelected, none of them linked to Products
        // by key or index.
        final HashMap<String, TableInfo.Column> _columnsTypes = new HashMap<String, TableInfo.Column>(7);
        _columnsTypes.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1));
        _columnsTypes.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0));
        _columnsTypes.put("typeUrl", new TableInfo.Column("typeUrl", "TEXT", false, 0));
        _columnsTypes.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsTypes.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0));
        _columnsTypes.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsTypes.put("launchYear", new TableInfo.Column("launchYear", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypes = new TableInfo("Types", _columnsTypes, _foreignKeysTypes, _indicesTypes);
        final TableInfo _existingTypes = TableInfo.read(_db, "Types");
        if (!_infoTypes.equals(_existingTypes)) {
          throw new IllegalStateException("Migration didn't properly handle Types(com.zalrirex.dataBase.entities.Types).\n"
                  + " Expected:\n" + _infoTypes + "\n"
                  + " Found:\n" + _existingTypes);
        }
        // Videos keys rows by rowId only; videoId is a NOT NULL integer, so two rows may share the
        // same videoId.
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(4);
        _columnsVideos.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1));
        _columnsVideos.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0));
        _columnsVideos.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0));
        _columnsVideos.put("launchYear", new TableInfo.Column("launchYear", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("Videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(_db, "Videos");
        if (!_infoVideos.equals(_existingVideos)) {
          throw new IllegalStateException("Migration didn't properly handle Videos(com.zalrirex.dataBase.entities.Videos).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        // Capacity 21 matches the 21 columns; every column except rowId is checked as nullable
        // TEXT, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAuditDetails = new HashMap<String, TableInfo.Column>(21);
        _columnsAuditDetails.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1));
        _columnsAuditDetails.put("launchYear", new TableInfo.Column("launchYear", "TEXT", false, 0));
        _columnsAuditDetails.put("productId", new TableInfo.Column("productId", "TEXT", false, 0));
        _columnsAuditDetails.put("productName", new TableInfo.Column("productName", "TEXT", false, 0));
        _columnsAuditDetails.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0));
        _columnsAuditDetails.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsAuditDetails.put("receiptNumber", new TableInfo.Column("receiptNumber", "TEXT", false, 0));
        _columnsAuditDetails.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0));
        _columnsAuditDetails.put("serialName", new TableInfo.Column("serialName", "TEXT", false, 0));
        _columnsAuditDetails.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsAuditDetails.put("phoneEmail", new TableInfo.Column("phoneEmail", "TEXT", false, 0));
        _columnsAuditDetails.put("explainTime", new TableInfo.Column("explainTime", "TEXT", false, 0));
        _columnsAuditDetails.put("installLocationImage", new TableInfo.Column("installLocationImage", "TEXT", false, 0));
        _columnsAuditDetails.put("cleaning", new TableInfo.Column("cleaning", "TEXT", false, 0));
        _columnsAuditDetails.put("afterInstallImage", new TableInfo.Column("afterInstallImage", "TEXT", false, 0));
        _columnsAuditDetails.put("customerLocationSatisfy", new TableInfo.Column("customerLocationSatisfy", "TEXT", false, 0));
        _columnsAuditDetails.put("customerInstallSatisfy", new TableInfo.Column("customerInstallSatisfy", "TEXT", false, 0));
        _columnsAuditDetails.put("functionExplained", new TableInfo.Column("functionExplained", "TEXT", false, 0));
        _columnsAuditDetails.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        _columnsAuditDetails.put("customerAgreed", new TableInfo.Column("customerAgreed", "TEXT", false, 0));
        _columnsAuditDetails.put("thinkQFunction", new TableInfo.Column("thinkQFunction", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuditDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuditDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuditDetails = new TableInfo("AuditDetails", _columnsAuditDetails, _foreignKeysAuditDetails, _indicesAuditDetails);
        final TableInfo _existingAuditDetails = TableInfo.read(_db, "AuditDetails");
        if (!_infoAuditDetails.equals(_existingAuditDetails)) {
          throw new IllegalStateException("Migration didn't properly handle AuditDetails(com.zalrirex.dataBase.entities.AuditDetails).\n"
                  + " Expected:\n" + _infoAuditDetails + "\n"
                  + " Found:\n" + _existingAuditDetails);
        }
        // ModelCode has no NOT NULL columns besides rowId, so every code value may be stored as
        // null.
        final HashMap<String, TableInfo.Column> _columnsModelCode = new HashMap<String, TableInfo.Column>(4);
        _columnsModelCode.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1));
        _columnsModelCode.put("itemCode", new TableInfo.Column("itemCode", "TEXT", false, 0));
        _columnsModelCode.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0));
        _columnsModelCode.put("suffixCode", new TableInfo.Column("suffixCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCode = new TableInfo("ModelCode", _columnsModelCode, _foreignKeysModelCode, _indicesModelCode);
        final TableInfo _existingModelCode = TableInfo.read(_db, "ModelCode");
        if (!_infoModelCode.equals(_existingModelCode)) {
          throw new IllegalStateException("Migration didn't properly handle ModelCode(com.zalrirex.dataBase.entities.ModelCode).\n"
                  + " Expected:\n" + _infoModelCode + "\n"
                  + " Found:\n" + _existingModelCode);
        }
        // RepairLevel is the last table checked; returning normally from here lets RoomOpenHelper
        // record the version as current.
        final HashMap<String, TableInfo.Column> _columnsRepairLevel = new HashMap<String, TableInfo.Column>(6);
        _columnsRepairLevel.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1));
        _columnsRepairLevel.put("productGroup", new TableInfo.Column("productGroup", "TEXT", false, 0));
        _columnsRepairLevel.put("repairLevel", new TableInfo.Column("repairLevel", "TEXT", false, 0));
        _columnsRepairLevel.put("serviceCenter", new TableInfo.Column("serviceCenter", "TEXT", false, 0));
        _columnsRepairLevel.put("subsidiary", new TableInfo.Column("subsidiary", "TEXT", false, 0));
        _columnsRepairLevel.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepairLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepairLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepairLevel = new TableInfo("RepairLevel", _columnsRepairLevel, _foreignKeysRepairLevel, _indicesRepairLevel);
        final TableInfo _existingRepairLevel = TableInfo.read(_db, "RepairLevel");
        if (!_infoRepairLevel.equals(_existingRepairLevel)) {
          throw new IllegalStateException("Migration didn't properly handle RepairLevel(com.zalrirex.dataBase.entities.RepairLevel).\n"
                  + " Expected:\n" + _infoRepairLevel + "\n"
                  + " Found:\n" + _existingRepairLevel);
        }
      }
    }, "2841259644bb3e72334ff819a0728016", "987a3bca28ef2f0c004ced2dc2166058");
    // The database file name comes from the builder configuration; a null name, as with Room's
    // in-memory builder, makes the helper open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory decides which SQLite implementation backs the helper; this class only supplies
    // the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The table list must name every table that observable queries read; a table left out would not
   * notify observers when its rows change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "HomeVisit","Installation","Explanation","Products","Types","Videos","AuditDetails","ModelCode","RepairLevel");
  }

  /**
   * Deletes rows only; tables, schema and the room_master_table row stay. Because the tables use
   * AUTOINCREMENT, SQLite keeps each table's highest rowId, so new rows continue numbering after
   * the deleted ones instead of restarting at 1.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // clearing nine tables and vacuuming can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes commit together or not at all; a failure in any DELETE skips
      // setTransactionSuccessful, so endTransaction rolls back every earlier delete.
      super.beginTransaction();
      // No foreign keys are declared, so the delete order has no constraint to satisfy.
      _db.execSQL("DELETE FROM `HomeVisit`");
      _db.execSQL("DELETE FROM `Installation`");
      _db.execSQL("DELETE FROM `Explanation`");
      _db.execSQL("DELETE FROM `Products`");
      _db.execSQL("DELETE FROM `Types`");
      _db.execSQL("DELETE FROM `Videos`");
      _db.execSQL("DELETE FROM `AuditDetails`");
      _db.execSQL("DELETE FROM `ModelCode`");
      _db.execSQL("DELETE FROM `RepairLevel`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction opened above is always closed
      // before the cleanup steps.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file before VACUUM; the returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer
      // transaction, it is still active here, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the first read skips the lock once the DAO exists. The second
   * null test inside the lock stops two threads that both saw null from building two instances, so
   * every caller gets the same object.
   */
  @Override
  public HomeVisitDao homeVisitDao() {
    if (_homeVisitDao != null) {
      return _homeVisitDao;
    } else {
      synchronized(this) {
        if(_homeVisitDao == null) {
          _homeVisitDao = new HomeVisitDao_Impl(this);
        }
        return _homeVisitDao;
      }
    }
  }

  /**
   * Same one-time creation as homeVisitDao; all getters lock on this database, so creating one DAO
   * briefly blocks creation of the others.
   */
  @Override
  public InstallationDao installationDao() {
    if (_installationDao != null) {
      return _installationDao;
    } else {
      synchronized(this) {
        if(_installationDao == null) {
          _installationDao = new InstallationDao_Impl(this);
        }
        return _installationDao;
      }
    }
  }

  /**
   * The DAO is bound to this database instance, so each database object holds its own single copy.
   */
  @Override
  public ExplanationDao explanationDao() {
    if (_explanationDao != null) {
      return _explanationDao;
    } else {
      synchronized(this) {
        if(_explanationDao == null) {
          _explanationDao = new ExplanationDao_Impl(this);
        }
        return _explanationDao;
      }
    }
  }

  /**
   * Returns the cached ProductsDao once set; later calls never take the lock.
   */
  @Override
  public ProductsDao productsDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  /**
   * The locked branch runs only until the first caller stores the instance.
   */
  @Override
  public TypesDao typesDao() {
    if (_typesDao != null) {
      return _typesDao;
    } else {
      synchronized(this) {
        if(_typesDao == null) {
          _typesDao = new TypesDao_Impl(this);
        }
        return _typesDao;
      }
    }
  }

  /**
   * The value is returned from inside the synchronized block, so a caller that waited on the lock
   * gets the instance stored by whichever thread entered first.
   */
  @Override
  public VideosDao videosDao() {
    if (_videosDao != null) {
      return _videosDao;
    } else {
      synchronized(this) {
        if(_videosDao == null) {
          _videosDao = new VideosDao_Impl(this);
        }
        return _videosDao;
      }
    }
  }

  /**
   * AuditDao follows the same pattern; nothing here resets the field, so the instance lives as
   * long as the database object.
   */
  @Override
  public AuditDao auditDao() {
    if (_auditDao != null) {
      return _auditDao;
    } else {
      synchronized(this) {
        if(_auditDao == null) {
          _auditDao = new AuditDao_Impl(this);
        }
        return _auditDao;
      }
    }
  }

  /**
   * ModelCodeDao is built on first request, so a DAO that is never asked for is never built.
   */
  @Override
  public ModelCodeDao modelCodeDao() {
    if (_modelCodeDao != null) {
      return _modelCodeDao;
    } else {
      synchronized(this) {
        if(_modelCodeDao == null) {
          _modelCodeDao = new ModelCodeDao_Impl(this);
        }
        return _modelCodeDao;
      }
    }
  }

  /**
   * Last DAO getter; a new table needs its own field, getter, CREATE, DROP, DELETE, validation
   * block and invalidation-tracker entry together.
   */
  @Override
  public RepairLevelDao repairLevelDao() {
    if (_repairLevelDao != null) {
      return _repairLevelDao;
    } else {
      synchronized(this) {
        if(_repairLevelDao == null) {
          _repairLevelDao = new RepairLevelDao_Impl(this);
        }
        return _repairLevelDao;
      }
    }
  }
}
