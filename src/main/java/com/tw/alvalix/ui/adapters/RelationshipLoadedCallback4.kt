/*
 * Collects relationship names from the loaded rows into the adapter's relationshipList. It then
 * shows that list through setRelationShipData on the tvRelationship view of the bound holder.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

class RelationshipLoadedCallback4(private val adapter: AddMemberExistBuildingAdapter, val holder: AddMemberExistBuildingAdapter.CustomVH):
    Function1<List<RelationshipTable?>?, Unit> {
    override fun invoke(list: List<RelationshipTable?>?) {
        // Skipped when the list is empty. A null list or null element throws NullPointerException.
        // The shared list is only appended to, so its size grows with each call.
        if (list!!.size > 0) {
            list!!.forEach {
                adapter.relationshipList.add(
                    EditMember.StaticData(it!!.name)
                )
            }
            val shownList = adapter.relationshipList
            val textView = holder.binding.tvRelationship
            adapter.setRelationShipData(shownList, textView)
        }
    }
}
