/*
 * Callback that shows a post-task response's message in a validation alert on the screen.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.post_task.PostTaskResponse
import com.tw.alvalix.utils.Constants

internal class PostTaskResultHandler(private val screen: SendAttendanceScreen2) : (PostTaskResponse) -> Unit {
    override fun invoke(res : PostTaskResponse) {
        // Both outcomes run the same alert call with res.message.
        if (res.success) {
            Constants.showAlertForValidation(
                screen, res.message
            )
        } else {
            Constants.showAlertForValidation(screen, res.message)
        }
    }
}
