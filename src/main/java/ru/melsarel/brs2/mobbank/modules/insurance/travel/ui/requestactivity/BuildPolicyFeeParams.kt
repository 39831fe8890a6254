/*
 * Combines a cost and a bank product into policy fee parameters as a two-argument RxJava function:
 * a null idBlank becomes an empty string, and the currency is always "RUR".
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyFeeParams

import rx.functions.Func2

object BuildPolicyFeeParams : Func2<Long, BankProductInfo, PolicyFeeParams> {
    override fun call(cost: Long, info: BankProductInfo): PolicyFeeParams {
        return PolicyFeeParams(
                info.idBlank ?: "",
                cost,
                "RUR"
        )
    }
}
