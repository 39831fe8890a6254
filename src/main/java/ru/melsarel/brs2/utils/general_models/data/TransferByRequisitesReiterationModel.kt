/*
 * Bundles the data of a transfer by bank requisites into one Parcelable value for passing between
 * Android components; every field is nullable and defaults to null, so any subset may be set.
 */
package ru.melsarel.brs2.utils.general_models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType

@Parcelize
data class TransferByRequisitesReiterationModel(
    val bank: BankModel? = null,
    val fio: String? = null,
    var inn: String? = null,
    val numberAccount: String? = null,
    val kpp: String? = null,
    val uip: String? = null,
    val descriptionPayment: String? = null,
    val amountMoney: ProductBalance? = null,
    val source: ProductId? = null,
    val targetType: TargetType? = null,
    val uin: String? = null
): Parcelable
