/*
 * Gives the UI access to country records through CountryDBRepo, which wraps the CountryDao from
 * BmmsDatabase. Reads come back as LiveData, while the insert, update and delete calls launch
 * coroutines on the IO dispatcher in viewModelScope and return at once.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.CountryDao
import com.tw.alvalix.data.models.CountryTable
import com.tw.alvalix.data.repository.CountryDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountryDBVM
    (    application: Application
    ) : AndroidViewModel( application ) {

    private val dao: CountryDao = BmmsDatabase.getDatabase(application).countryDao()
    private val repository = CountryDBRepo(dao)

    val getAllCountries: LiveData<List<CountryTable>> = repository.getAllCountries

    fun insertData
                (country: CountryTable)
    {
        // Fire-and-forget: callers learn of the change only when getAllCountries or a search
        // LiveData updates.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(country)
        }
    }

    fun updateData
                (country: CountryTable)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(country)
        }
    }

    fun deleteItem
                (country: CountryTable)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(country)
        }
    }

    fun deleteAll()
    {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }

    fun searchDatabase
                (searchQuery: String): LiveData<List<CountryTable>>
    {
        // The query string is passed on unchanged, with no trimming or wildcards added here.
        return repository.searchDatabase(searchQuery)
    }
}
