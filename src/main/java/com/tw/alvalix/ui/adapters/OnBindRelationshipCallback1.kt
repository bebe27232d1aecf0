package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

import kotlin.Unit

class OnBindRelationshipCallback1(
    private val adapter: AddMemberAdapter3, private val holder: AddMemberAdapter3.CustomVH
) : Function1<List<RelationshipTable>?, Unit> {
    override fun invoke(relationshipTables: List<RelationshipTable>?) {
        // A null list throws and an empty one does nothing. Names are appended without clearing
        // relationshipList, so repeated calls add them again.
        if (relationshipTables!!.size > 0) {
            for (table in relationshipTables) {
                adapter.relationshipList.add(EditMember.StaticData(table.name))
            }
            adapter.setRelationShipData(adapter.relationshipList, holder.binding.tvRelationship)
        }
    }
}
