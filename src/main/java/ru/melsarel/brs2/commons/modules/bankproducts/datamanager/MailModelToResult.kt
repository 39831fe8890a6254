/*
 * Wraps a ready MailInfoModel in a Success result, for sources that already yield domain models.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoModel
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoResult

import rx.functions.Func1

internal object MailModelToResult : Func1<MailInfoModel, MailInfoResult> {
    override fun call(model: MailInfoModel): MailInfoResult = MailInfoResult.Success(model)
}
