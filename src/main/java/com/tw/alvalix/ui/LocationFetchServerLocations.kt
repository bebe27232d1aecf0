/*
 * Runs the twelve fetch steps of a LocationFetch inside one coroutineScope, so the call returns
 * only after every step has finished. Each step function builds a suspend block that async
 * launches as a child of this scope.
 */
package com.tw.alvalix.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Each step is awaited before the next one starts, so the requests run one after another.
internal suspend fun LocationFetch.fetchServerLocations(): Unit = coroutineScope {
  // Because every step is awaited, an exception thrown by a step is rethrown at its await, and the
  // later steps never start.
  async(block =
      fetchServerLocationsStep1()).await()
  async(block =
      fetchServerLocationsStep2()).await()
  async(block =
      fetchServerLocationsStep3()).await()
  async(block =
      fetchServerLocationsStep4()).await()
  async(block =
      fetchServerLocationsStep5()).await()
  async(block =
      fetchServerLocationsStep6()).await()
  async(block =
      fetchServerLocationsStep7()).await()
  async(block =
      fetchServerLocationsStep8()).await()
  async(block =
      fetchServerLocationsStep9()).await()
  async(block =
      fetchServerLocationsStep10()).await()
  async(block =
      fetchServerLocationsStep11()).await()
  async(block =
      fetchServerLocationsStep12()).await()
}
