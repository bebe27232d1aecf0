/*
 * Returns a callback that stores each received string as the member's educationStatus.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

internal fun educationalStatusListener(data: MembersTable): (String) -> Unit = {
                                data.educationStatus = it
                            }
