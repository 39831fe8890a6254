/*
 * Resets userNoticeOrganizer's credit order list to empty; allProductsClientState is not touched
 * here.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlin.collections.emptyList
import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun MyBankNewViewModel.onCreditOrderRegisteredProductsError(e: ApiException) {
    userNoticeOrganizer.creditOrderList = emptyList()
}
