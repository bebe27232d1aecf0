/*
 * Creates the group-selection handler for one member row. It copies the chosen membership string
 * onto the member, calls saveAllFields, shows the string, and logs each comma-separated group. It
 * then shows or hides the SHG name, SHG-EA and EA-name fields, and lastly calls
 * updateMemberGroupUI with the updated data.
 */
package com.tw.alvalix.ui.adapters

import android.view.View
import com.tw.alvalix.data.models.MembersTable

internal fun AddMemberAdapter5.groupSelectionListener(
    holder: AddMemberAdapter5.CustomVH,
    data: MembersTable
): AddMemberAdapter5.OnGroupSelectionListener = object : AddMemberAdapter5.OnGroupSelectionListener {
                                // Only updatedData.groupMembership is read. The position argument
                                // and the other fields of updatedData are ignored, and the
                                // captured data object is the one that changes.
                                override fun onGroupSelected(
                                    position: Int,
                                    updatedData: MembersTable
                                ) {
                                    // 1. Update model
                                    data.groupMembership = updatedData.groupMembership

                                    //  Save changes
                                    saveAllFields(holder, data, false, false)

                                    // 2. Update tvGroupMembership
                                    holder.binding.tvGroupMembership.setText(data.groupMembership)

                                    //  Debug - Groups breakdown
                                    android.util.Log.e("SHG_DEBUG", "------------------------------")
                                    android.util.Log.e("SHG_DEBUG", "anyCommunityGroup RAW: ${data.groupMembership}")

                                    // A null membership skips the logging loop through the safe
                                    // calls. For "SHG, Dairy" the log shows Group[0]: 'SHG' and
                                    // Group[1]: 'Dairy' after trimming.
                                    val members = data.groupMembership?.split(",")
                                    members?.forEachIndexed { index, group ->
                                        android.util.Log.e("SHG_DEBUG", "Group[$index]: '${group.trim()}'")
                                    }

                                    // 3. Update SHG conditional UI
                                    if (hasGroup(data.groupMembership, "SHG")) {

                                        // SECTION 1 → SHG Name
                                        holder.binding.tilSHG.visibility = View.VISIBLE
                                        // A null shgGroup is shown as empty text.
                                        holder.binding.tvSHG.setText(data.shgGroup ?: "")

                                        // SECTION 2 → SHG EA
                                        if (blockQuestions.contains("uplshgLinkedWithEA")) {
                                            // The SHG-EA question appears only when blockQuestions
                                            // lists uplshgLinkedWithEA, yet its saved answer is
                                            // written to tvSHGEA either way.
                                            holder.binding.tilSHGEA.visibility = View.VISIBLE
                                        } else {
                                            holder.binding.tilSHGEA.visibility = View.GONE
                                        }

                                        holder.binding.tvSHGEA.setText(data.uplqshgLinkedWithEA ?: "")

                                        // SECTION 3 → EA Name
                                        if ("Yes".equals(data.uplqshgLinkedWithEA, ignoreCase = true)) {
                                            // This check ignores case, so "yes" or "YES" also
                                            // reveals the EA name field.
                                            holder.binding.tilEAName.visibility = View.VISIBLE
                                            holder.binding.etEAName.setText(data.uplqeaName ?: "")
                                        } else {
                                            holder.binding.tilEAName.visibility = View.GONE
                                        }

                                    } else {
                                        // If not selected → hide everything
                                        holder.binding.tilSHG.visibility = View.GONE
                                        // Without SHG the three fields are only hidden, and their
                                        // values on data are left as they were.
                                        holder.binding.tilSHGEA.visibility = View.GONE
                                        holder.binding.tilEAName.visibility = View.GONE
                                    }

                                    updateMemberGroupUI(holder, data, blockQuestions)
                                }
                            }
