/*
 * Room DAO for plot_type_table: a single-row insert that replaces on conflict, update and delete,
 * a LiveData list of all plot types, a search by plot_type fragment and a delete that clears the
 * table.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.PlotTypeTable

@Dao
interface PlotTypeDao {
    /**
     * REPLACE overwrites a plot type with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlotType(plotTypeTable: PlotTypeTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePlotType(plotTypeTable: PlotTypeTable)

    @Delete
    suspend fun deletePlotType(plotTypeTable: PlotTypeTable)

    @Query("SELECT * FROM plot_type_table")
    fun getAllPlotTypes(): LiveData<List<PlotTypeTable>>

    @Query("DELETE FROM plot_type_table")
    suspend fun deleteAllPlotTypes()

    /**
     * Substring match, ignoring case for ASCII letters; an empty query matches every plot_type
     * that is not null.
     */
    @Query("SELECT * FROM plot_type_table WHERE plot_type LIKE '%' || :searchQuery || '%'")
    fun searchPlotType(searchQuery: String): LiveData<List<PlotTypeTable>>

}
