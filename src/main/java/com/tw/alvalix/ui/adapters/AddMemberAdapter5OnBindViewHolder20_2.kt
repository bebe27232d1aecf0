/*
 * Builds the callback for a relationship pick. It appends each chosen relationship's name, wrapped
 * as EditMember.StaticData, to the adapter's relationshipList, then passes the grown list and the
 * holder's tvRelationship view to setRelationShipData.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.ui.EditMember

internal fun AddMemberAdapter5.relationshipDialogListener2(
    holder: AddMemberAdapter5.CustomVH
): (List<RelationshipTable>) -> Unit = listener@{
                                // An empty result leaves both the list and the view untouched.
                                // Names are only appended here and never cleared, so a repeated
                                // call adds them again.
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
