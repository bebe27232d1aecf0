package com.tw.alvalix.requests

/**
 * Body of RetrofitService.uploadFarmers, sent as JSON by the shared gson. No screen builds one
 * yet, so it carries no fields.
 */
class FarmerRequest
