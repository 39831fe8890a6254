package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoModel
import ru.melsarel.brs2.commons.modules.bankproducts.domain.toDomain

import rx.functions.Func1

internal object MailInfoToModel : Func1<MailInfo, MailInfoModel> {
    /**
     * Converts without checking for MailInfo.NULL, so the caller must filter it first.
     */
    override fun call(info: MailInfo): MailInfoModel = info.toDomain()
}
