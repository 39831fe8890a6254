/*
 * Parcelable pair of name and value strings for Android bundles.
 */
package ru.melsarel.brs2.feature_credit_detail.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperationParameter(
    val name: String,
    val value: String
) : Parcelable
