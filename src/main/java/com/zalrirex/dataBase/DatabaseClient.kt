package com.zalrirex.dataBase

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseClient private constructor(mCtx: Context) {

    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'AuditDetails' ADD COLUMN 'thinkQFunction' TEXT")
            database.execSQL("ALTER TABLE 'AuditDetails' ADD COLUMN 'customerAgreed' TEXT")
            database.execSQL("ALTER TABLE 'Explanation' ADD COLUMN 'launchYear' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'HomeVisit' ADD COLUMN 'launchYear' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Installation' ADD COLUMN 'launchYear' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Products' ADD COLUMN 'launchYear' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Types' ADD COLUMN 'launchYear' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Videos' ADD COLUMN 'launchYear' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * MIGRATION_1_2 takes a version 1 database to version 2 with its rows. A stored version with no
     * chain of registered migrations to this version is dropped and recreated by
     * fallbackToDestructiveMigration, and all its local rows, including saved audits, are lost.
     */
    val appDatabase: AppDatabase = Room.databaseBuilder(mCtx, AppDatabase::class.java, "LgDb")
        .addMigrations(MIGRATION_1_2)
        .fallbackToDestructiveMigration()
        .build()

    companion object {
        private var mInstance: DatabaseClient? = null
        /**
         * Synchronized so two threads calling at once cannot each build a separate Room database
         * on the same file.
         */
        @Synchronized
        fun getInstance(mCtx: Context): DatabaseClient {
            // Only the context from the first call is used; contexts passed later are ignored.
            if (mInstance == null) {
                mInstance = DatabaseClient(mCtx)
            }
            return mInstance!!
        }
    }
}
