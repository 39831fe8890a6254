package com.elvevan.android.push_lite.repo.push.remote.model.domain

/**
 * The address one push service ("gcm", "hcm", "rcm") issued to this device.
 */
data class PnsPushAddress(val pns: String, val pnsPushAddress: String)
