package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.ToDoData

@Dao
interface ToDoDao {

    @Query("SELECT * FROM todo_table where id")
    fun getAllData(): LiveData<List<ToDoData>>

    @Query("SELECT * FROM todo_table WHERE title LIKE :searchQuery ")
    fun searchDatabase(searchQuery : String): LiveData<List<ToDoData>>

    /**
     * Ranks come from the first letter of priority: H is 1, M is 2, L is 3. Any other value gets
     * NULL from the CASE, and SQLite sorts NULL first in ascending order.
     */
    @Query("SELECT * FROM todo_table ORDER BY CASE WHEN priority LIKE 'H%' THEN 1 WHEN priority LIKE 'M%' THEN 2 WHEN priority LIKE 'L%' THEN 3 end")
    fun sortByHighPriority(): LiveData<List<ToDoData>>

    /**
     * The same ranking in reverse puts L first and H last; unmatched priorities still come first
     * as NULL.
     */
    @Query("SELECT * FROM todo_table ORDER BY CASE WHEN priority LIKE 'L%' THEN 1 WHEN priority LIKE 'M%' THEN 2 WHEN priority LIKE 'H%' THEN 3 end")
    fun sortByLowPriority(): LiveData<List<ToDoData>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertData(toDoData: ToDoData)

    @Update
    suspend fun updateData(toDoData : ToDoData)

    @Delete
    suspend fun deleteItem(toDoData : ToDoData)

    @Query("DELETE FROM todo_table")
    suspend fun deleteAll()
}
