/*
 * Holds the fio and birth date text of one person in InsuranceDetailModel.insuredPersons.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * This must be Parcelable so InsuranceDetailModel can write its list.
 */
@Parcelize
data class InsuredPerson(
    val fio: TextData,
    val birthDate: TextData,
) : Parcelable
