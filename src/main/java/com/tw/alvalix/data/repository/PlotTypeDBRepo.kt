package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.PlotTypeDao
import com.tw.alvalix.data.models.PlotTypeTable

/**
 * Method names differ from the dao's; for example, insertData calls insertPlotType. There is only
 * a single-row insert here, with no list form.
 */
class PlotTypeDBRepo(private val dao: PlotTypeDao) {

    // get all data
    val getAllPlotTypes: LiveData<List<PlotTypeTable>> = dao.getAllPlotTypes()

    // insert data
    suspend fun insertData(model: PlotTypeTable) = dao.insertPlotType(model)

    // update data
    suspend fun updateData(model: PlotTypeTable) = dao.updatePlotType(model)

    // delete data
    suspend fun deleteItem(model: PlotTypeTable) = dao.deletePlotType(model)

    // delete all data
    suspend fun deleteAll() = dao.deleteAllPlotTypes()


    // search data by any character
    fun searchDatabase(searchQuery: String): LiveData<List<PlotTypeTable>> =
        dao.searchPlotType(searchQuery)

}
