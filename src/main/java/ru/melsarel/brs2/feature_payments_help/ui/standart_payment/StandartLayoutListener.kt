/*
 * Callback through which the standard payment layout's init reports each amount change from its
 * amount panel.
 */
package ru.melsarel.brs2.feature_payments_help.ui.standart_payment

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

interface StandartLayoutListener {

    fun onChangeAmountListener(amount: ProductBalance)

}
