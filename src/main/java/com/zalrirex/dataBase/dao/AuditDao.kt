/*
 * Saves and reads completed audit records, keyed by their generated rowId. addAudit returns the
 * row's rowId: an object with rowId 0 gets a new key, and an existing rowId replaces that row.
 */
package com.zalrirex.dataBase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrirex.dataBase.entities.AuditDetails

@Dao
interface AuditDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAudit(auditDetails: AuditDetails): Long

    @Update
    fun updateAudit(auditDetails: AuditDetails)

    @Delete
    fun deleteAudit(auditDetails: AuditDetails)

    @Query("DELETE FROM AuditDetails WHERE rowId=:rowId")
    fun deleteAudit(rowId: Int)

    @Query("SELECT * FROM AuditDetails WHERE rowId=:rowId")
    fun getAudit(rowId: Int): AuditDetails

    @Query("SELECT * FROM AuditDetails")
    fun getAuditList(): List<AuditDetails>
}
