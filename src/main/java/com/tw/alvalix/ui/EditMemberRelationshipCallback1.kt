/*
 * Appends each RelationshipTable name to member.relationshipList. It then passes that list, the
 * relationship field and its placeholder to member.setGenderData; an empty result changes nothing.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.RelationshipTable

class EditMemberRelationshipCallback1(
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
