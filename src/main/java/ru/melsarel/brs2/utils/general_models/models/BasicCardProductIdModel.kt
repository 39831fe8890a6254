package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Сущность уникального идентификатора карт/счетов
 */
@Parcelize
data class BasicCardProductIdModel(
    val contractId: Int,
    val cardId: Int,
    val basicCardOwner: BasicCardOwner,
    val productType: ProductType
) : Parcelable
