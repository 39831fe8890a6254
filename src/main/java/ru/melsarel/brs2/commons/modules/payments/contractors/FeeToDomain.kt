package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue

import rx.functions.Func1

internal object FeeToDomain : Func1<FeeDTO, FeeValue> {
    override fun call(fee: FeeDTO): FeeValue {
        return fee.toDomain()
    }
}
