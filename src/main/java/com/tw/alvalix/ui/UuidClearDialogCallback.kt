package com.tw.alvalix.ui

import android.app.Dialog
import com.tw.alvalix.responses.uuid_clear.UuidResponse

internal class UuidClearDialogCallback(private val screen: SettingsScreen, private val dialog: Dialog) :
    (UuidResponse) -> Unit {
    override fun invoke(uv: UuidResponse) {
        // Both branches run the same steps, so a failed response still sets the flag and uses the
        // success alert.
        if (uv.success) {
            screen.hideProgress()
            dialog.dismiss()

            // Update the flag
            screen.dialogShownOnce = true

            // Show success message
            screen.showSuccessAlert(screen, uv.message)
        } else {
            screen.hideProgress()
            dialog.dismiss()

            // Update the flag
            screen.dialogShownOnce = true
            screen.showSuccessAlert(screen, uv.message)
        }
    }
}
