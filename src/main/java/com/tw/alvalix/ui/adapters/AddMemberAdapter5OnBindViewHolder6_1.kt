/*
 * Returns a callback that stores each received string in the member's uplq1 field.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

internal fun shgJoiningYearListener(data: MembersTable): (String) -> Unit = {
                                data.uplq1 = it
                            }
