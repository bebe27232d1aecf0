/*
 * Handles a UuidResponse by hiding the screen's progress indicator, dismissing the dialog, setting
 * dialogShownOnce and showing the response's message in an alert.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import com.tw.alvalix.responses.uuid_clear.UuidResponse

internal class UuidClearDialogCallback(private val screen: SettingsScreen, private val dialog: Dialog) :
    (UuidResponse) -> Unit {
    override fun invoke(response: UuidResponse) {
        if (response.success) {
            screen.hideProgress()
            dialog.dismiss()

            // Update the flag
            screen.dialogShownOnce = true

            // Show success message
            screen.showSuccessAlert(screen, response.message)
        } else {
            // A failed response takes the same steps, including the success alert with its
            // message.
            screen.hideProgress()
            dialog.dismiss()

            // Update the flag
            screen.dialogShownOnce = true
            screen.showSuccessAlert(screen, response.message)
        }
    }
}
