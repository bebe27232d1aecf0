/*
 * Receives relationship rows, turns each row's name into an EditMember.StaticData and adds it to
 * the adapter's shared relationshipList. The whole list is then handed to setRelationShipData for
 * the holder's tvRelationship view.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

class RelationshipCallback1(
    private val adapter: AddMemberAdapter33,
    private val holder: AddMemberAdapter33.CustomVH
) : (List<RelationshipTable>) -> Unit {

    override fun invoke(relList: List<RelationshipTable>) {

        if (relList.isNotEmpty()) {

            relList.forEach {
                // Adds to what the list already holds without clearing it, so a second delivery
                // adds the names again.
                adapter.relationshipList.add(EditMember.StaticData(it.name))
            }
            adapter.setRelationShipData(
                adapter.relationshipList,
                holder.binding.tvRelationship
            )
        }

    }
}
