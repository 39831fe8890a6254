/*
 * Maps bank products to display resources: logo drawables, icon background colors, default card
 * icons, the status badge background and the card opacity. Logo and background selection branch
 * first on product type and then on the currency code string. Default icons for other banks' cards
 * come from detecting the payment system in the masked card number. All other types defer to the
 * type enum's own image. Every method is a pure lookup with no shared state.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.ui

import android.content.Context

import androidx.core.content.ContextCompat

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.IBankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.utils.ColorsHelper

object BankProductUiHelper {
    /**
     * Возвращает id логотипа для банковского продукта
     */
    fun getLogoId(bankProduct: IBankProductShortInfo): Int? {
        // Only the five listed types get a logo; any other type, including a null productType,
        // returns null, and callers must handle a missing logo.
        return when (bankProduct.productType) {
            BankProductType.ACCOUNT -> {
                // Currency codes are matched exactly, with rubles as "RUR", so a code such as
                // "usd" or "RUB" gets the generic account logo.
                when (bankProduct.currency) {
                    "USD" -> R.drawable.ic_usd_account_card
                    "EUR" -> R.drawable.ic_eur_account_card
                    "RUR" -> R.drawable.ic_rub_account_card
                    else -> R.drawable.ic_account_card
                }
            }

            BankProductType.DEPOSIT -> {
                when (bankProduct.currency) {
                    "USD" -> R.drawable.ic_usd_deposit_card
                    "EUR" -> R.drawable.ic_eur_deposit_card
                    "RUR" -> R.drawable.ic_rub_deposit_card
                    else -> R.drawable.ic_deposit_card
                }
            }

            BankProductType.IIS_ACCOUNT -> {
                R.drawable.ic_iis_card
            }

            BankProductType.INSTALLMENT -> {
                R.drawable.ic_installment_card
            }

            BankProductType.CREDIT -> {
                R.drawable.ic_credit_card
            }

            else -> null
        }
    }

    /**
     * Возвращает цвет фона иконки для банковского продукта
     */
    fun getBackgroundIconColor(context: Context, bankProduct: BankProduct, colorIndex: Int): Int {
        // Unlike getLogoId, any currency other than USD or EUR, including null, gets the ruble
        // color here. colorIndex matters only for types other than account and deposit, which take
        // their color from ColorsHelper.getColor.
        val cardTypeIconBackground = when (bankProduct.getBankProductType()) {
            BankProductType.ACCOUNT -> {
                when (bankProduct.getCurrency()) {
                    "USD" -> ContextCompat.getColor(
                        context,
                        R.color.banking_product_currency_usd
                    )

                    "EUR" -> ContextCompat.getColor(
                        context,
                        R.color.banking_product_currency_eur
                    )

                    else -> ContextCompat.getColor(
                        context,
                        R.color.banking_product_currency_rub
                    )
                }
            }

            BankProductType.DEPOSIT -> {
                when (bankProduct.getCurrency()) {
                    "USD" -> ContextCompat.getColor(
                        context,
                        R.color.banking_product_currency_usd_deposit
                    )

                    "EUR" -> ContextCompat.getColor(
                        context,
                        R.color.banking_product_currency_eur_deposit
                    )

                    else -> ContextCompat.getColor(
                        context,
                        R.color.banking_product_currency_rub_deposit
                    )
                }
            }

            else -> ColorsHelper.getColor(colorIndex)
        }

        return cardTypeIconBackground
    }

    /**
     * Возвращает id иконки карточки
     */
    fun getDefaultIconId(bankProduct: IBankProductShortInfo): Int {
        // A null productType is mapped to BankProductType.NULL, so it still reaches defaultImageId
        // below and an icon id is always returned.
        return getDefaultIconId(bankProduct.productType ?: BankProductType.NULL, bankProduct.maskedCardNumber)
    }

    private fun getDefaultIconId(type: BankProductType, maskedCardNumber: String?): Int {
        return when (type) {
            BankProductType.ANOTHER_BANK_CARD -> {
                // A null masked number becomes an empty string before detection. Only VISA and
                // MASTERCARD get brand icons; every other result gets the generic card icon.
                when (PaymentSystem.get(maskedCardNumber ?: "")) {
                    PaymentSystem.VISA -> R.drawable.ic_visa_card
                    PaymentSystem.MASTERCARD -> R.drawable.ic_mastercard
                    else -> R.drawable.ic_ps_card
                }
            }

            else -> {
                // For every type except another bank's card, the icon comes from the enum itself,
                // and the card number is ignored.
                type.defaultImageId()
            }
        }
    }

    /**
     * Возвращает ресурс фона для текста статуса карточки
     */
    fun getStatusTextBackgroundId(status: BankProductStatus): Int {
        return when (status) {
            // Only ACTIVE gets the active badge background; every other status shares the closed
            // background.
            BankProductStatus.ACTIVE -> R.drawable.bg_active
            else -> R.drawable.bg_closed
        }
    }

    /**
     * Возвращает альфа для карточки продукта
     */
    fun getBankProductCardViewAlpha(status: BankProductStatus?): Float {
        // The status may be null. Null and every non-ACTIVE status dim the card to 0.54 opacity,
        // and only ACTIVE is fully opaque.
        return when (status) {
            BankProductStatus.ACTIVE -> 1.0f
            else -> 0.54f
        }
    }
}
