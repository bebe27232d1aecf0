/*
 * The private constructor stores a fill lambda, and invoke forwards the loaded list to it. Each
 * public constructor captures an adapter and one of its view holders to build that lambda. A null
 * list throws at the !!. An empty list does nothing and leaves the field unbound. Names are
 * appended to adapter.relationshipList without clearing it first.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember
import kotlin.Unit

/**
 * Fills the adapter's relationship list from the loaded relationships and binds it to the
 * relationship field. Each member adapter that loads relationships this way has its own constructor.
 */
class OnBindRelationshipCallback3 private constructor(
    private val fill: (List<RelationshipTable>?) -> Unit
) : Function1<List<RelationshipTable>?, Unit> {

    /**
     * Example: tables named "Son" and "Wife" add two StaticData entries, and the whole list is
     * then bound to holder.binding.tvRelationship.
     */
    constructor(adapter: AddMemberAdapter3, holder: AddMemberAdapter3.CustomVH) : this({ relationshipTables ->
            if (relationshipTables!!.size > 0) {
                for (table in relationshipTables) {
                    adapter.relationshipList.add(EditMember.StaticData(table.name))
                }
                adapter.setRelationShipData(adapter.relationshipList, holder.binding.tvRelationship)
            }
        })

    constructor(adapter: AddMemberExistBuildingAdapter4, holder: AddMemberExistBuildingAdapter4.CustomVH) : this({ tables ->
            val relationshipList = tables!!
            // Binding happens only when at least one relationship loaded.
            if (relationshipList.isNotEmpty()) {
                relationshipList.forEach {
                    adapter.relationshipList.add(EditMember.StaticData(it.name))
                }
                adapter.setRelationShipData(
                    adapter.relationshipList,
                    holder.binding.tvRelationship
                )
            }
        })

    /**
     * The call only forwards to the lambda the chosen constructor built.
     */
    override fun invoke(relationshipTables: List<RelationshipTable>?) {
        fill(relationshipTables)
    }
}
