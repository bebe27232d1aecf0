/*
 * Requests dynamic member questions with a Bearer token and Constants.MEMBER_INFO, and the
 * operator invoke lets callers call the instance like a function.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.utils.Constants
import com.tw.alvalix.viewmodels.StaticMemberQuestionsVM

internal class DynamicMemberFetch(private val fetch: LocationFetch) {
    operator fun invoke() =
        fetch.staticMemberQuestionsVM.getDynamicMemberQuestions("Bearer ${fetch.token}", Constants.MEMBER_INFO)
}
