/*
 * Gathers what a transfer by phone number needs: the recipient bank, the source product, and an
 * amount and commission as doubles sharing one currency; both request mappers build their requests
 * from it.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

data class TransferData(
    val bank: Bank.BankModel,
    val amount: Double,
    val currencyIsoCode: CurrencyIsoCode,
    val source: ProductModel.Product,
    val commission: Double,
    val phoneNumber: String
)
