package com.zalrirex.dataBase

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseClient private constructor(mCtx: Context) {

    /**
     * If the stored version has no registered migration to this version,
     * fallbackToDestructiveMigration drops and recreates every table. All local rows, including
     * saved audits, are then lost.
     */
    val appDatabase: AppDatabase = Room.databaseBuilder(mCtx, AppDatabase::class.java, "LgDb")
        .fallbackToDestructiveMigration()
        .build()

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
            return mInstance as DatabaseClient
        }
    }
}
