/*
 * Maps the lookup reply and its card data to domain objects. A flag becomes true only when it
 * equals 1, so null, 0 or 2 give false. A missing visaInfoText and missing card fields become
 * empty strings, while card info, bank info and both client names stay null when absent. This
 * mapping does not call assertIsValid, so isVisaClient can map to true while cardInfo is null.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.model

import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.AliasCardInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferDestinationInfo
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.model.toDomain

fun PhoneNumberTransferDestinationInfoDTO.toDomain(): PhoneNumberTransferDestinationInfo {
    return PhoneNumberTransferDestinationInfo(
        isMbClient = isMbClient == 1,
        isVisaClient = isVisaClient == 1,
        cardInfo = visaCardInfo?.toDomain(),
        visaInfoText = visaInfoText ?: "",
        isQPSClient = isFastPaymentClient == 1,
        qpsBankInfo = fastPaymentBankMember?.toDomain(),
        qpsClientName = fastPaymentClientName,
        rsbClientName = rsbClientName
    )
}

fun AliasCardInfoDTO.toDomain(): AliasCardInfo {
    return AliasCardInfo(
        paymentSystem = paymentSystem ?: "",
        bankName = bankName ?: "",
        iconId = iconId ?: "",
        cardNumber = cardNumber ?: "",
        cardHolder = cardHolder ?: "",
        bankLogo = bankLogo ?: ""
    )
}
