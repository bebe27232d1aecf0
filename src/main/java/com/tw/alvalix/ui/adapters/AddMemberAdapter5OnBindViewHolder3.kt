/*
 * Returns a callback that writes each received string into the member's fatherName.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

internal fun fatherNameListener(data: MembersTable): (String) -> Unit = {
                                data.fatherName = it
                            }
