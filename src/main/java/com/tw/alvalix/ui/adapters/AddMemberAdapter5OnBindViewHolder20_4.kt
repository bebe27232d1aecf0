/*
 * Produces a callback that turns each selected relationship's name into an EditMember.StaticData
 * entry appended to relationshipList. It then has setRelationShipData update the holder's
 * tvRelationship with the whole list.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

internal fun AddMemberAdapter5.relationshipDialogListener4(
    holder: AddMemberAdapter5.CustomVH
): (List<RelationshipTable>) -> Unit = listener@{
                                // An empty list skips both steps. Because entries are appended
                                // rather than replaced, names picked in earlier calls remain in
                                // the list.
                                if (it.size > 0) {
                                    it.forEach {
                                        relationshipList.add(
                                            EditMember.StaticData(it.name)
                                        )
                                    }

                                    setRelationShipData(
                                        relationshipList,
                                        holder.binding.tvRelationship
                                    )
                                }
                            }
