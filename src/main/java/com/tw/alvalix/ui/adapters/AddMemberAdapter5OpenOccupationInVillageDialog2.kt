/*
 * Returns a callback that saves the chosen occupation-in-village value on the member, echoes it
 * into the holder's tvOccupationInVillage field, and then logs the saved value.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

internal fun occupationInVillageListener(
    holder: AddMemberAdapter5.CustomVH,
    data: MembersTable
): (String) -> Unit = { result ->
                                data.occupationInVillage = result

                                // ✅ SHOW SELECTED VALUE IN UI FIELD
                                holder.binding.tvOccupationInVillage.setText(result)

                                // 🔥 DEBUG
                                android.util.Log.e(
                                    "FIX_DEBUG",
                                    "Saved occupationInVillage = $result"
                                )
                            }
