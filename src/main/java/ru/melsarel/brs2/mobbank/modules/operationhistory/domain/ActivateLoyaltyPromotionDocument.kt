package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Document obtained from [ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi.loadOperationDocument].
 */
class ActivateLoyaltyPromotionDocument : NonTransactionalDocument() 
{
    // Class contains no fields.
}
