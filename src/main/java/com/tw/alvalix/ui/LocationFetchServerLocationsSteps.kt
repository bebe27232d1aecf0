package com.tw.alvalix.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The other steps of fetchServerLocations, in its order: profile, building types, states,
 * districts, blocks, GPs, villages, surveys, (step 9: static building questions), static member
 * questions, dynamic member questions, relationships. Each returns the block instead of running
 * it, so the caller chooses when the request starts.
 */
internal fun LocationFetch.fetchServerLocationsStep1(): suspend CoroutineScope.() -> Unit {
  return { ProfileFetch(this@fetchServerLocationsStep1)() }
}

internal fun LocationFetch.fetchServerLocationsStep2(): suspend CoroutineScope.() -> Unit {
  return { BuildingTypeFetch(this@fetchServerLocationsStep2)() }
}

internal fun LocationFetch.fetchServerLocationsStep3(): suspend CoroutineScope.() -> Unit {
  return { StateFetch(this@fetchServerLocationsStep3)() }
}

internal fun LocationFetch.fetchServerLocationsStep4(): suspend CoroutineScope.() -> Unit {
  return { DistrictFetch(this@fetchServerLocationsStep4)() }
}

internal fun LocationFetch.fetchServerLocationsStep5(): suspend CoroutineScope.() -> Unit {
  return { BlockFetch(this@fetchServerLocationsStep5)() }
}

internal fun LocationFetch.fetchServerLocationsStep6(): suspend CoroutineScope.() -> Unit {
  return { GpFetch(this@fetchServerLocationsStep6)() }
}

internal fun LocationFetch.fetchServerLocationsStep7(): suspend CoroutineScope.() -> Unit {
  return { VillageFetch(this@fetchServerLocationsStep7)() }
}

internal fun LocationFetch.fetchServerLocationsStep8(): suspend CoroutineScope.() -> Unit {
  return { SurveyFetch(this@fetchServerLocationsStep8)() }
}

internal fun LocationFetch.fetchServerLocationsStep10(): suspend CoroutineScope.() -> Unit {
  return { StaticMemberFetch(this@fetchServerLocationsStep10)() }
}

internal fun LocationFetch.fetchServerLocationsStep11(): suspend CoroutineScope.() -> Unit {
  return { DynamicMemberFetch(this@fetchServerLocationsStep11)() }
}

internal fun LocationFetch.fetchServerLocationsStep12(): suspend CoroutineScope.() -> Unit {
  return { RelationshipFetch(this@fetchServerLocationsStep12)() }
}
