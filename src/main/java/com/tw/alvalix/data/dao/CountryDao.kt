/*
 * Room DAO for country_table: single-row insert (replacing on conflict), update and delete, a
 * LiveData list of all countries, a search by English name and a delete that clears the table.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.CountryTable

@Dao
interface CountryDao {
    /**
     * REPLACE overwrites a stored country with the same key instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCountry(country: CountryTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCountry(country: CountryTable)

    @Delete
    suspend fun deleteCountry(country: CountryTable)

    @Query("SELECT * FROM country_table")
    fun getAllCountries(): LiveData<List<CountryTable>>

    @Query("DELETE FROM country_table")
    suspend fun deleteAllCountry()

    /**
     * Substring match on COUNTRY_NAME_ENGLISH, ignoring case for ASCII letters; an empty query
     * matches every name that is not null.
     */
    @Query("SELECT * FROM country_table WHERE COUNTRY_NAME_ENGLISH LIKE '%' || :searchQuery || '%'")
    fun searchCountry(searchQuery: String): LiveData<List<CountryTable>>

}
