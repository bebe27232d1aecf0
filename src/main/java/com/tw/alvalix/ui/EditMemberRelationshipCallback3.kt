package com.tw.alvalix.ui

import com.tw.alvalix.data.models.RelationshipTable

/**
 * Adds each RelationshipTable name to member.relationshipList. It then calls member.setGenderData
 * with that list, tvRelationship and its placeholder; an empty input leaves everything unchanged.
 */
class EditMemberRelationshipCallback3(
    private val member: EditMember
) : (List<RelationshipTable>) -> Unit {

    override fun invoke(t: List<RelationshipTable>) {
        if(t.size > 0){
            for(i in t){
                member.relationshipList.add(EditMember.StaticData(i.name))
            }

            member.setGenderData(member.relationshipList,member.mBinding.tvRelationship,"Select Relationship with HOH*")
        }
    }
}
