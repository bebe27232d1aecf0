/*
 * Callback that hands a received permission list to the screen to set feature visibility.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.PermissionTable

internal class PermissionListHandler(private val screen: SendAttendanceScreen2) : (List<PermissionTable>) -> Unit {
    override fun invoke(list : List<PermissionTable>) {
        // An empty list leaves visibility unchanged.
        if (list.size > 0) {
            screen.manageFeaturesVisibility(list)

        }
    }
}
