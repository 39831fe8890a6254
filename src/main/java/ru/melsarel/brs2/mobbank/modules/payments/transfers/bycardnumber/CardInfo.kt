package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.TargetCardInfo

/**
 * Вспомогательный класс для хранения информации о переводе по номеру карты.
 */
internal data class CardInfo(val targetCardInfo: TargetCardInfo, val externalCardInfo: ExternalCardInfo)
