package ru.melsarel.brs2.feature_credit_detail.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable; left is the filled part out of size.
 */
@Parcelize
data class ProgressBar(
    val left: Int, //current size of progressBar
    val paymentColors: List<String>,
    val size: Int //total size of progressBar
) : Parcelable
