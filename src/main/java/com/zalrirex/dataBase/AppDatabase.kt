/*
 * Declares the Room database of nine tables, one per entity class, and gives one DAO per table
 * through abstract accessors that Room generates. Callers reach it through DatabaseClient and then
 * call the accessor for the table they need. No DAO method here is suspending, and
 * DatabaseClient's builder does not allow main-thread queries, so Room rejects these calls on the
 * main thread.
 */
package com.zalrirex.dataBase

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalrirex.dataBase.dao.AuditDao
import com.zalrirex.dataBase.dao.ExplanationDao
import com.zalrirex.dataBase.dao.HomeVisitDao
import com.zalrirex.dataBase.dao.InstallationDao
import com.zalrirex.dataBase.dao.ModelCodeDao
import com.zalrirex.dataBase.dao.ProductsDao
import com.zalrirex.dataBase.dao.RepairLevelDao
import com.zalrirex.dataBase.dao.TypesDao
import com.zalrirex.dataBase.dao.VideosDao
import com.zalrirex.dataBase.entities.AuditDetails
import com.zalrirex.dataBase.entities.Explanation
import com.zalrirex.dataBase.entities.HomeVisit
import com.zalrirex.dataBase.entities.Installation
import com.zalrirex.dataBase.entities.ModelCode
import com.zalrirex.dataBase.entities.Products
import com.zalrirex.dataBase.entities.RepairLevel
import com.zalrirex.dataBase.entities.Types
import com.zalrirex.dataBase.entities.Videos

/**
 * Room checks version 3 against the stored file when it opens it, so changing any listed entity's
 * columns needs a higher version. Every table a DAO query touches must be listed here, including
 * Products, which the HomeVisit join reads.
 */
@Database(entities = [Products::class, Types::class, AuditDetails::class,  Explanation::class,
    HomeVisit::class, Installation::class, Videos::class, ModelCode::class, RepairLevel::class], version = 3)
abstract class AppDatabase : RoomDatabase() {
    abstract fun auditDao(): AuditDao
    abstract fun productsDao(): ProductsDao
    abstract fun typesDao(): TypesDao
    abstract fun explanationDao(): ExplanationDao
    abstract fun homeVisitDao(): HomeVisitDao
    abstract fun installationDao(): InstallationDao
    abstract fun videosDao(): VideosDao
    abstract fun modelCodeDao(): ModelCodeDao
    abstract fun repairLevelDao(): RepairLevelDao
}
