package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

class RelationshipListCallback3(
    private val adapter: AddMemberAdapter,
    private val holder: AddMemberAdapter.CustomVH,
): (List<RelationshipTable>) -> Unit {
    /**
     * Invoked when a function instance is called.
     */
    override fun invoke(result: List<RelationshipTable>) {
        // An empty result leaves the list and view untouched; otherwise names are appended to
        // whatever relationshipList already holds.
        if (result.size > 0) {
            for (i in result){
                adapter.relationshipList.add(EditMember.StaticData(i.name))
            }
            adapter.setRelationShipData(adapter.relationshipList, holder.binding.tvRelationship)
        }
    }
}
