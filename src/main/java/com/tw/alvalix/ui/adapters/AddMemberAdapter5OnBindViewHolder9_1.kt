/*
 * Returns a callback that stores each received string in the member's uplq4 field.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

internal fun extensionAgentListener(data: MembersTable): (String) -> Unit = {
                                data.uplq4 = it
                            }
