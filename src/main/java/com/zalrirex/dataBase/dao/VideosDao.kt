package com.zalrirex.dataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrirex.dataBase.entities.Videos

@Dao
interface VideosDao {
    /**
     * A video with an existing primary key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addVideos(videos: Videos)

    @Query("SELECT * FROM Videos")
    fun getAllVideos(): List<Videos>

    /**
     * Matches the id column, or gives null when no row matches.
     */
    @Query("SELECT * FROM Videos WHERE id=:videoId")
    fun getVideoById(videoId: Int): Videos?
}
