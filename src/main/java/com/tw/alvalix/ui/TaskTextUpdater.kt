/*
 * Callback that fills a task EditText with the first returned task's text.
 */
package com.tw.alvalix.ui

import android.widget.EditText
import com.tw.alvalix.responses.get_tasks.GetTasksResponse

internal class TaskTextUpdater(private val etTask: EditText) : (GetTasksResponse) -> Unit {
    override fun invoke(res : GetTasksResponse) {
        if (res.success) {
            if (res.data.isNotEmpty()) {
                etTask.setText(res.data[0].task)
            } else {
                // Success with no data clears the field; failure leaves it as is.
                etTask.setText("")
            }
        }
    }

}
