/*
 * Passes country reads and writes straight to the CountryDao. Writes are suspend calls that must
 * run inside a coroutine, and reads come back as LiveData.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.CountryDao
import com.tw.alvalix.data.models.CountryTable

class CountryDBRepo(private val dao: CountryDao) {

    /**
     * Taken once at construction, so all readers share this one LiveData object.
     */
    val getAllCountries : LiveData<List<CountryTable>> = dao.getAllCountries()

    suspend fun insertData(countryTable : CountryTable){
        dao.insertCountry(countryTable)
    }

    suspend fun updateData(countryTable: CountryTable){
        dao.updateCountry(countryTable)
    }

    suspend fun deleteItem(countryTable: CountryTable){
        dao.deleteCountry(countryTable)
    }

    suspend fun deleteAll(){
        dao.deleteAllCountry()
    }

    fun searchDatabase(searchQuery : String) : LiveData<List<CountryTable>>{
        return dao.searchCountry(searchQuery)
    }

}
