/*
 * Looks up the repair status for a model and suffix code, optionally narrowed to one service
 * center and subsidiary. Each query returns a list of at most one status, which is empty when
 * nothing matches.
 */
package com.zalrirex.dataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrirex.dataBase.entities.RepairLevel

@Dao
interface RepairLevelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRepairLevel(repairLevel: RepairLevel)

    /**
     * Only the last three characters of each code are compared, as text. For example, suffix AB123
     * gives 123, which falls between range codes ending in 100 and 200.
     */
    @Query("SELECT repairStatus FROM RepairLevel WHERE model =:modelCode AND SUBSTR(:suffixCode, -3) BETWEEN substr(repaticode1,-3) AND substr(repaticode2,-3) LIMIT 1")
    fun getRepairLevels(modelCode: String, suffixCode: String): List<String>

    @Query("SELECT repairStatus FROM RepairLevel WHERE model =:modelCode AND SUBSTR(:suffixCode, -3) BETWEEN substr(repaticode1,-3) AND substr(repaticode2,-3) AND serviceCenter =:serviceCenter AND subsidiaries =:subsidiary LIMIT 1")
    fun getRepairLevels(modelCode: String, suffixCode: String, serviceCenter: String, subsidiary: String): List<String>
}
