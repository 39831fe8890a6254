/*
 * Parcelable group of issued installments belonging to one contract id.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Omitting installments at construction yields an empty list.
 */
@Parcelize
data class ContractIssuedInstallmentsModel(
    val contractId: Int,
    val installments: List<IssuedInstallmentModel> = emptyList()
) : Parcelable
