/*
 * Holds one nullable token each for fcm, hcm and rcm.
 */
package com.elvevan.android.push_lite.tokens

data class TokensData(val fcm: String?, val hcm: String?, val rcm: String?)
