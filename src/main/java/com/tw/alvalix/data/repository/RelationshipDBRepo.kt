package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.RelationShipDao
import com.tw.alvalix.data.models.RelationshipTable

/**
 * The dao field is named blockDao but holds a RelationShipDao. insertData is overloaded: one row
 * goes to insertRelationship and a list goes to insertRelationships.
 */
class RelationshipDBRepo(private val blockDao: RelationShipDao) {

    // get all data
    val getAllRelationships: LiveData<List<RelationshipTable>> = blockDao.getAllRelationships()

    // insert data
    suspend fun insertData(relationship: RelationshipTable) = blockDao.insertRelationship(relationship)

    // insert all data
    suspend fun insertData(relationships: List<RelationshipTable>) = blockDao.insertRelationships(relationships)

    // update data
    suspend fun updateData(relationship: RelationshipTable) = blockDao.updateRelationship(relationship)

    // delete data
    suspend fun deleteItem(relationship: RelationshipTable) = blockDao.deleteRelationship(relationship)

    // delete all data
    suspend fun deleteAll() = blockDao.deleteAllRelationship()


    // search data by any character
    fun searchDatabase(searchQuery: String): LiveData<List<RelationshipTable>> =
        blockDao.searchRelationships(searchQuery)


    // get all relationships except self
    fun searchWithoutSelf(): LiveData<List<RelationshipTable>> = blockDao.searchWithoutSelf()

}
