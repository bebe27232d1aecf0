/*
 * Creates a relationship-selection callback that wraps each returned name as
 * EditMember.StaticData, adds it to the adapter-wide relationshipList, and then hands that list
 * with tvRelationship to setRelationShipData.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

internal fun AddMemberAdapter5.relationshipDialogListener3(
    holder: AddMemberAdapter5.CustomVH
): (List<RelationshipTable>) -> Unit = listener@{
                                // With zero results nothing is added or shown. This lambda never
                                // clears relationshipList, so entries from earlier calls stay in
                                // front of the new ones.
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
