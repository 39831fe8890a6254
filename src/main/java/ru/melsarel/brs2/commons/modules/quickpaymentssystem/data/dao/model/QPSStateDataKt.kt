@file:JvmName("QPSStateDataKt")

package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.model

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState
import timber.log.Timber

fun QPSStateData.toDomain(): QPSState =
    if (isErrorObject) {
        Timber.d("... restore QPS State ERROR object from db")
        QPSState.ERROR
    } else {
        QPSState(
            isPersonalAgreementSigned,
            personalAgreementUrl,
            cardIdBlank,
            if (favBankId == QPSBankInfo.NULL.id)
                QPSBankInfo.NULL
            else
                QPSBankInfo(
                    favBankId,
                    favBankName,
                    favBankIsHomeBank,
                    favBankLogo
                ),
            false
        )
    }


fun QPSState.toData() = QPSStateData(
    isPersonalAgreementSigned, personalAgreementUrl, cardIdBlank,
    favoriteBank.id, favoriteBank.name, favoriteBank.isHomeBank, favoriteBank.logo, isErrorObject
)
