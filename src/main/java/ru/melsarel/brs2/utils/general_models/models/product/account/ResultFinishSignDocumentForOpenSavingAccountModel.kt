/*
 * Parcelable holder of three integers passed together: a contract id and two client-product
 * refresh settings.
 */
package ru.melsarel.brs2.utils.general_models.models.product.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultFinishSignDocumentForOpenSavingAccountModel(
    val contractId: Int,
    val refreshClientProductsPeriod: Int,
    val refreshClientProductsInterval: Int
):Parcelable
