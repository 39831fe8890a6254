/*
 * Stores the given credit order state in a shared reference cell, replacing whatever value it held
 * before.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import kotlin.jvm.internal.Ref
import ru.melsarel.brs2.utils.general_models.models.CreditOrderStateModel

internal fun Ref.ObjectRef<CreditOrderStateModel?>.storeCreditOrderState(result: CreditOrderStateModel) {
    element = result
}
