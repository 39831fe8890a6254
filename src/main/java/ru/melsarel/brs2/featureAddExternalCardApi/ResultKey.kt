/*
 * Wraps a result key string so it can be parcelled.
 */
package ru.melsarel.brs2.featureAddExternalCardApi

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class ResultKey(
    val text: String
) : Parcelable
