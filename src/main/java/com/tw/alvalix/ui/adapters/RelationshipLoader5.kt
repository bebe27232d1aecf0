/*
 * Copies relationship names from a non-empty RelationshipTable list into the adapter's shared
 * relationshipList as StaticData, then passes the full list to setRelationShipData for
 * tvRelationship.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

internal class RelationshipLoader5(
    private val adapter: AddMemberAdapter4,
    private val holder: AddMemberAdapter4.CustomVH
) : (List<RelationshipTable>) -> Unit {
    override fun invoke(listData: List<RelationshipTable>) {
        if (listData.size > 0) {
            listData?.forEach {
                val model = EditMember.StaticData(
                    it.name
                )
                adapter.relationshipList.add(model)
            }
            // The whole accumulated list is bound, not only the rows from this call.
            adapter.setRelationShipData(
                adapter.relationshipList,
                holder.binding.tvRelationship
            )
        }
    }
}
