/*
 * Wraps repository.getNotifications as a use case with no input (None), returning the repository's
 * RequestResult of notifications unchanged.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class NotificationsList @Inject constructor(private val repository: MyBankRepository) :
    UseCaseRequestResultV2<None, List<NotificationModel>>() {

    override suspend fun run(params: None) = repository.getNotifications()
}
