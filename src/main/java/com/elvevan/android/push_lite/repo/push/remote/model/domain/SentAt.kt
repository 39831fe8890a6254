/*
 * Wraps a send time in milliseconds as a Parcelable value for Android bundles.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SentAt(val millis: Long): Parcelable
