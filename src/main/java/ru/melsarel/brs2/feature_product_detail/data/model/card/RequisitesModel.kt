/*
 * Holds a card's requisites as TextData fields that the chainable setters change in place, each
 * returning the same instance. The defaults are mask placeholders, so hide() puts the placeholders
 * back for the CVC, date and full number while leaving maskedNumber and shimmer unchanged.
 */
package ru.melsarel.brs2.feature_product_detail.data.model.card

import ru.melsarel.brs2.utils.help_data.TextData

data class RequisitesModel(
    var maskedNumber: TextData = TextData.set("•••• •••• •••• ••••"),
    var number: TextData = TextData.set("•••• •••• •••• ••••"),
    var date: TextData = TextData.set("MM/YY"),
    var cvc: TextData = TextData.set("•••"),
    var shimmer: Boolean = false,
    var isHidden: Boolean = true,
) {

    fun hide() {
        isHidden = true
        setCvc()
        setDate()
        setNumber()
    }

    fun shimmer(): RequisitesModel {
        shimmer = true
        return this
    }

    fun setCvc(cardCvc: String = "•••"): RequisitesModel {
        cvc = TextData.set(cardCvc)

        return this
    }

    fun setDate(cardDate: String = "MM/YY"): RequisitesModel {
        date = TextData.set(cardDate)

        return this
    }

    fun setMaskedNumber(cardNumber: String): RequisitesModel {
        // Keeps the last four characters, so "1234567812345678" gives "•••• •••• •••• 5678"; an
        // empty input falls back to "card".
        val lastFour = cardNumber.takeLast(4).takeIf {
            it.isNotEmpty()
        } ?: "card"

        maskedNumber = TextData.set("•••• •••• •••• $lastFour")

        return this
    }

    fun setNumber(cardDate: String = "•••• •••• •••• ••••"): RequisitesModel {
        number = TextData.set(cardDate)

        return this
    }
}
