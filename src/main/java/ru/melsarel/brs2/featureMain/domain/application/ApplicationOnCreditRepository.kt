/*
 * Declares the suspend operations a credit application flow uses, each returning a RequestResult:
 * sending user activity events, fetching signing documents as nullable files, registering an
 * approval, rejecting an order and choosing an office for it.
 */
package ru.melsarel.brs2.featureMain.domain.application

import java.io.File
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.use_case.None

interface ApplicationOnCreditRepository {

    suspend fun userActivityEvent(
        userActivityEvent: UserActivityEvent
    ): RequestResult<Unit>

    suspend fun getCreditSignPDF(id: Int): RequestResult<File?>
    suspend fun registerCreditOrderApprovalPep(orderId: Int): RequestResult<Long>
    suspend fun fetchDocumentForSignature(id: Long): RequestResult<File?>
    suspend fun rejectCreditOrder(orderId: Int): RequestResult<None>
    suspend fun selectCreditOrderOffice(id: Int, office: Long): RequestResult<Unit>

}
