/*
 * Receives relationship rows, appends each name as StaticData to the adapter's shared
 * relationshipList, then passes that list and the holder's relationship view to
 * setRelationShipData.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

internal class RelationshipListLoader5(
    private val adapter: MemberOnlyExistBuildingAdapter4,
    private val holder: MemberOnlyExistBuildingAdapter4.CustomVH
) : (List<RelationshipTable>) -> Unit {
    override fun invoke(list: List<RelationshipTable>) {
        // An empty list is ignored, and rows are appended without clearing, so repeated calls add
        // the names again.
        if (list.isNotEmpty()) {
            for (relation in list) {
                adapter.relationshipList.add(EditMember.StaticData(relation.name))
            }
            adapter.setRelationShipData(adapter.relationshipList, holder.binding.tvRelationship)
        }
    }
}
