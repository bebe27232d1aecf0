/*
 * For a non-empty result, it adds each relationship name to the member's relationshipList and then
 * hands the list to setGenderData for the relationship field.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.RelationshipTable

class RelationshipCallback2(private val member: EditMember3) : (List<RelationshipTable>) -> Unit{
    override fun invoke(p1: List<RelationshipTable>) {
        if (p1.size == 0)
        else{
            p1?.forEach {
                member.relationshipList.add(EditMember.StaticData(it.name))
            }
            member.setGenderData(member.relationshipList, member.mBinding.tvRelationship, "Select Relationship with HOH*")
        }
    }
}
