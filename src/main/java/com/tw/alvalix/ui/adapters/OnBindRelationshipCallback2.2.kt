package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

/**
 * Appends names to the adapter's shared relationshipList without clearing it, so repeated calls
 * add them again; an empty result changes nothing.
 */
internal class OnBindRelationshipCallback2(
    private val adapter: AddMemberExistBuildingAdapter4,
    private val holder: AddMemberExistBuildingAdapter4.CustomVH,
) : (List<RelationshipTable>) -> Unit {
    override fun invoke(relationshipList: List<RelationshipTable>) {
        if (relationshipList.isNotEmpty()) {
            relationshipList.forEach {
                adapter.relationshipList.add(EditMember.StaticData(it.name))
            }
            adapter.setRelationShipData(
                adapter.relationshipList,
                holder.binding.tvRelationship
            )
        }
    }
}
