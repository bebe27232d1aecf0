package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

/** Observer that fills the relationship list and binds it to the relationship field. */
@JvmSuppressWildcards
internal class RelationshipListCallback4(
    private val adapter: MemberOnlyExistBuildingAdapter,
    private val holder: MemberOnlyExistBuildingAdapter.CustomVH,
) : (List<RelationshipTable>) -> Unit {
    override fun invoke(relationList: List<RelationshipTable>) {
        // An empty list leaves the field untouched. Names are appended, never cleared first, so
        // each emission adds to earlier entries.
        if (relationList.size > 0) {
            for (relationshipModel in relationList) { adapter.relationshipList.add(EditMember.StaticData(relationshipModel.name)) }
            adapter.setRelationShipData(adapter.relationshipList, holder.binding.tvRelationship)
        }
    }
}
