/*
 * Shows the update alert on the home screen. When offline data is still pending and the update is
 * not forced, a fixed upload reminder replaces the server message. A forced update always shows
 * the server message.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.UpdateResponse

class PendingUploadUpdateAlert(private val screen: HomeScreen, private val data: UpdateResponse,private val currentVersion: String, private val latestVersion: String) {
    suspend operator fun invoke() {
        val pendingUploadRepository = HomeScreen.PendingUploadRepository(screen)

        if (pendingUploadRepository.hasPendingUploads() && !data.force_update) {
            screen.showUpdateAlert(screen,"You have pending offline data. Please upload before updating the app.",data.apk_url,data.force_update,currentVersion,latestVersion,data.icon)
        } else {
            screen.showUpdateAlert(screen,data.message,data.apk_url,data.force_update,currentVersion,latestVersion,data.icon)
        }
    }
}
