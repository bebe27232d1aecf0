/*
 * Builds the callback for the SHG-linked-with-EA answer. It stores the answer on the member, then
 * clears and hides the EA name field when the answer is exactly "No", and shows it otherwise.
 */
package com.tw.alvalix.ui.adapters

import android.view.View
import com.tw.alvalix.data.models.MembersTable

internal fun shgInEaListener(
    holder: AddMemberAdapter5.CustomVH,
    data: MembersTable
): (String) -> Unit = {

                                data.uplqshgLinkedWithEA = it

                                // 🔥 اگر No ہے تو EA clear + hide
                                if (it == "No") {

                                    // The match is case-sensitive, so "no" or an empty string
                                    // takes the else branch and shows the field.
                                    data.uplqeaName = ""

                                    holder.binding.etEAName.setText("")

                                    holder.binding.tilEAName.visibility = View.GONE

                                } else {

                                    holder.binding.tilEAName.visibility = View.VISIBLE
                                }

                                // debug
                                android.util.Log.e(
                                    "FIX",
                                    "EA=$it, DFA=${data.dairyGroup}"
                                )

                            }
