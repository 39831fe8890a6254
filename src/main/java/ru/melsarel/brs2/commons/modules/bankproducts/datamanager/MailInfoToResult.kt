/*
 * Turns raw mail info into a MailInfoResult, keeping the NULL marker apart from real data.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoResult
import ru.melsarel.brs2.commons.modules.bankproducts.domain.toDomain

import rx.functions.Func1

internal object MailInfoToResult : Func1<MailInfo , MailInfoResult> {
    override fun call(info: MailInfo): MailInfoResult {
        return when (info) {
            // when compares by equality, so a value equal to MailInfo.NULL becomes Null without
            // being converted.
            MailInfo.NULL -> MailInfoResult.Null
            else -> {
                val model = info.toDomain()
                MailInfoResult.Success(model)
            }
        }
    }
}
