/*
 * Closes a notification banner through the repository and then returns Success with an empty None
 * value. The repository call's own outcome is not read, so the caller gets Success unless that
 * call throws.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CloseNotificationBanner @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResult<None, NotificationModel>() {
    override suspend fun run(params: NotificationModel): RequestResult<None>  {
        repository.closeNotification(params)
        return RequestResult.Success(None())
    }
}
