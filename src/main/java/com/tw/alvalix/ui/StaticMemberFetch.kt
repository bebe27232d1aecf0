/*
 * Requests static member questions with a Bearer token and Constants.MEMBER, through the same view
 * model that DynamicMemberFetch uses.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.utils.Constants
import com.tw.alvalix.viewmodels.StaticMemberQuestionsVM

internal class StaticMemberFetch(private val fetch: LocationFetch) {
    operator fun invoke() =
        fetch.staticMemberQuestionsVM.getStaticMemberQuestions("Bearer ${fetch.token}", Constants.MEMBER)
}
