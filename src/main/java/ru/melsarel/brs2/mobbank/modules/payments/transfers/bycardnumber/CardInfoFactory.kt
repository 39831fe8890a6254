/*
 * Combines a target card description and an external card description into one CardInfo, passing
 * both unchanged to its constructor.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.TargetCardInfo

internal object CardInfoFactory : (TargetCardInfo, ExternalCardInfo) -> CardInfo {
    override fun invoke(target: TargetCardInfo, external: ExternalCardInfo): CardInfo {
        return CardInfo(target, external)
    }
}
