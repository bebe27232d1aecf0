/*
 * Returns a callback that records each received string as the member's dairyGroup.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

internal fun dairyGroupListener(data: MembersTable): (String) -> Unit = {

                                data.dairyGroup = it
                            }
