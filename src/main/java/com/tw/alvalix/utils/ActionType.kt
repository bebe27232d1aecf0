package com.tw.alvalix.utils

/**
 * The action a saved-data row reports to its list: the numbers the row adapters pass for their
 * delete, e-mail, edit and upload buttons.
 */
object ActionType {
    val DELETE_1 = 1
    val EMAIL_2 = 2
    val EDIT_3 = 3
    val UPLOAD_4 = 4
}
