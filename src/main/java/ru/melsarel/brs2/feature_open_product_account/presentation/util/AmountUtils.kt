/*
 * Picks the interest rate to show for a balance from a list of rate ranges and returns it as text,
 * with a private helper that supplies the zero-balance fallback.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.util

import ru.melsarel.brs2.feature_open_product_account.domain.model.RateModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Функция возвращает процентную ставку для диапазона, в который попадает сумма;
 * при нулевой сумме — минимальную ненулевую ставку
 */
fun List<RateModel>.getCurrentRate(amount: ProductBalance): String {
    return if (amount.amount == 0.0) {
        // A zero balance uses the lowest non-zero rate, e.g. rates 0.0, 5.5, 4.0 give "4.0".
        findMediumRate(this).toString()
    } else {
        this.forEach {
            // Both bounds are inclusive and the first matching range wins, so 1000 with ranges
            // 0–1000 and 1000–5000 takes the first.
            if (amount.amount <= it.maxAmountValue && amount.amount >= it.minAmountValue)
                return it.rateValue.toString()
        }
        amount.amount.toString()
    }
}

/**
 * Функция возвращает минимальное ненулевое значение процентной ставки
 */
private fun findMediumRate(rates: List<RateModel>): Double {
    // 0.0 means "not set yet", so an empty list or all-zero rates yield 0.0.
    var minValue = 0.0
    val filterRates = mutableListOf<RateModel>()

    rates.forEach {
        if (it.rateValue != 0.0)
            filterRates += it
    }

    filterRates.forEach {
        minValue = if (minValue == 0.0) {
            it.rateValue
        } else {
            if (minValue > it.rateValue) {
                it.rateValue
            } else {
                minValue
            }
        }
    }

    return minValue
}
