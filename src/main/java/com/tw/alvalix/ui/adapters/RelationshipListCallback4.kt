package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

/**
 * Fills the adapter's relationship list from the loaded relationships and binds it to the
 * relationship field. Each member adapter that loads relationships this way has its own constructor.
 */
class RelationshipListCallback4 private constructor(
    private val fill: (List<RelationshipTable>) -> Unit
) : (List<RelationshipTable>) -> Unit {

    constructor(adapter: AddMemberAdapter, holder: AddMemberAdapter.CustomVH) : this({ result ->
            // An empty result leaves the list and view untouched; otherwise names are appended to
            // whatever relationshipList already holds.
            if (result.size > 0) {
                for (i in result){
                    adapter.relationshipList.add(EditMember.StaticData(i.name))
                }
                adapter.setRelationShipData(adapter.relationshipList, holder.binding.tvRelationship)
            }
        })

    /** Observer that fills the relationship list and binds it to the relationship field. */
    constructor(adapter: MemberOnlyExistBuildingAdapter, holder: MemberOnlyExistBuildingAdapter.CustomVH) : this({ relationList ->
            // An empty list leaves the field untouched. Names are appended, never cleared first, so
            // each emission adds to earlier entries.
            if (relationList.size > 0) {
                for (relationshipModel in relationList) { adapter.relationshipList.add(EditMember.StaticData(relationshipModel.name)) }
                adapter.setRelationShipData(adapter.relationshipList, holder.binding.tvRelationship)
            }
        })

    override fun invoke(result: List<RelationshipTable>) {
        fill(result)
    }
}
