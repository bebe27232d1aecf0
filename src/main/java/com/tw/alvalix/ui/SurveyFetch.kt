/*
 * Requests surveys through the LocationFetch's view model, sending only a Bearer token.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.viewmodels.SurveyListVM

internal class SurveyFetch(private val fetch: LocationFetch) {
    operator fun invoke() = fetch.surveyListVM.getSurveyList("Bearer ${fetch.token}")
}
