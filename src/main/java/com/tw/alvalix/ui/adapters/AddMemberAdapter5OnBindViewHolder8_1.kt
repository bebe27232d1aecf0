/*
 * Returns a callback that stores each received string in the member's uplq3 field.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

internal fun shgPositionListener(data: MembersTable): (String) -> Unit = {
                                data.uplq3 = it
                            }
