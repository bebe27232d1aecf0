/*
 * Returns a callback that records each received string as the member's shgGroup.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

internal fun shgGroupListener(data: MembersTable): (String) -> Unit = {

                                data.shgGroup = it
                            }
