/*
 * Returns a callback that appends every chosen relationship's name to relationshipList as
 * EditMember.StaticData and then gives that list and the row's tvRelationship view to
 * setRelationShipData.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

internal fun AddMemberAdapter5.relationshipDialogListener5(
    holder: AddMemberAdapter5.CustomVH
): (List<RelationshipTable>) -> Unit = listener@{
                                // Nothing happens on an empty result. The list is shared by the
                                // adapter and only grows here, so the same name can appear more
                                // than once.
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
