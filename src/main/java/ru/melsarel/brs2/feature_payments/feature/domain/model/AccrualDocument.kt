/*
 * Holds the fields of one accrual document; @Parcelize generates the Parcelable code, so instances
 * can be put into a Bundle or Intent.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccrualDocument(
    val id: Int,
    val code: String,
    val name: String,
    val order: Int,
    val maxLength: Int,
    val questionMark: String, //Вопросительный знак
    val regExp: String
) : Parcelable
