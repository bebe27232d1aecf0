/*
 * Returns a callback that stores each received string in the member's uplq2 field.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

internal fun shgJoiningRationaleListener(data: MembersTable): (String) -> Unit = {
                                data.uplq2 = it
                            }
