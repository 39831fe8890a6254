package ru.melsarel.brs2.feature_open_product_account.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Модель накопительного счета
 */

@Parcelize
data class SavingAccountModel(
    val name: String,
    val image: ImageModel,
    val accountType: String,
    val amount: ProductBalance,
    val initialAmount: Double,
    val additionalPaymentsText: String,
    val fullWithdrawalText: String,
    val partialWithdrawalText: String,
    val accountTermsUrl: String,
    val rates: List<RateModel>) : Parcelable
