/*
 * Holds one insured client's name parts and birth date as a Parcelable, so it can pass between
 * Android components; with all defaults it is an empty client.
 */
package ru.melsarel.brs2.feature_insurance.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class InsuranceSportClient(
    val surname: TextData = TextData.empty,
    val name: TextData = TextData.empty,
    val patronymic: TextData = TextData.empty,
    val birthdate: String = ""
) : Parcelable
