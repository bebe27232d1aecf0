package com.tw.alvalix.ui.adapters

import android.content.Context

/**
 * What the option-list search watchers and their pick handlers read from the member adapter that
 * opened the dialog: its context, and the flag that says whether a dialog is up.
 */
interface MemberDialogAdapter {
    var activity: Context?
    var dialogShownOnce: Boolean
}
