package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum

/**
 * Only these twelve action types count as supported; any other type, including null, is filtered
 * out.
 */
internal fun Favorite.Template.isSupportedByMB(): Boolean = actionType in setOf(
    TransferTypeEnum.TRANSFER_BY_FAST_PAYMENT,
    TransferTypeEnum.INTERNAL_TRANSFER_MOBILE,
    TransferTypeEnum.PAYMENT,
    TransferTypeEnum.INTERNAL_TRANSFER,
    TransferTypeEnum.CARD_TRANSFER,
    TransferTypeEnum.EXTERNAL_TRANSFER,
    TransferTypeEnum.ORGANIZATION_EXTERNAL_TRANSFER,
    TransferTypeEnum.PAY_CREDIT,
    TransferTypeEnum.PAY_CREDIT_FROM_EXTERNAL_CARD,
    TransferTypeEnum.ABROAD_EXTERNAL_TRANSFER,
    TransferTypeEnum.INDIVIDUAL_EXTERNAL_TRANSFER,
    TransferTypeEnum.BUDGET_TRANSFER,
)
