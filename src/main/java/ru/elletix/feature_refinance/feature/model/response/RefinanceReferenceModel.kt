package ru.elletix.feature_refinance.feature.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель справки по рефинансированию.
 *
 * @property statusCode код статуса.
 * @property name **REQ** Наименование справки.
 * @property date Дата установленного статуса.
 */
@Parcelize
data class RefinanceReferenceModel(
    val statusCode: Int,
    val name: String,
    val date: String?,
    val expectDate: String?,
    val commissionDate: String?
) : Parcelable
