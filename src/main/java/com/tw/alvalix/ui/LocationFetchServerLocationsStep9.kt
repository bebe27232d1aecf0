/*
 * Builds a suspend block that asks staticBuildingQuestionsVM for building questions, passing the
 * token prefixed with "Bearer ".
 */
package com.tw.alvalix.ui

import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.CoroutineScope

internal fun LocationFetch.fetchServerLocationsStep9(): suspend CoroutineScope.() -> Unit {
  return {
      staticBuildingQuestionsVM.getStaticBuildingQuestions(
      "Bearer $token",
      Constants.BUILDING
    )
  }
}
