/*
 * Parcelable holder for one push message; @Parcelize generates the parcel code, and @JvmField
 * exposes each property as a plain Java field. Message text, session key and attributes may be
 * null.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

@Parcelize
data class PushMessage(
    @JvmField val fullMessage: String?,
    @JvmField val messageId: String,
    @JvmField val read: Boolean,
    @JvmField val secured: Boolean,
    @JvmField val sentAt: Long,
    @JvmField val sessionKey: String?,
    @JvmField val shortMessage: String,
    @JvmField val pushAttributes: Map<String, String>?
) : Parcelable
