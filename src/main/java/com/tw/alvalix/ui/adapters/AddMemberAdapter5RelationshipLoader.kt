/*
 * Callback for loaded relationship rows. It appends each row's name to the owner's
 * relationshipList, then passes that list and the relationship label to setRelationShipData.
 * Entries are appended, not replaced, so each call adds to what is already in the list.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

class AddMemberAdapter5RelationshipLoader(private val owner: AddMemberAdapter5, private val holder: AddMemberAdapter5.CustomVH) : (List<RelationshipTable>) -> Unit {
    override fun invoke(data: List<RelationshipTable>) {
        // An empty result leaves both the list and the label untouched.
        if (data.isNotEmpty()) {
            for (i in data) {
                owner.relationshipList.add(EditMember.StaticData(i.name))
            }
            owner.setRelationShipData(owner.relationshipList, holder.binding.tvRelationship)
        }
    }
}
