/*
 * Holds one flag: whether the default sender should be ignored.
 */
package com.elvevan.android.push_lite.repo.config

data class FcmChanelConfig(val ignoreDefaultSender: Boolean)
