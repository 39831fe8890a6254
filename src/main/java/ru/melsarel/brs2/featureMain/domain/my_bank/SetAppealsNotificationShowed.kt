/*
 * Marks an appeals notification as shown by passing the given string straight to the repository,
 * and returns nothing to the caller.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class SetAppealsNotificationShowed @Inject constructor(
    private val repository: MyBankRepository,
) : UseCaseFireAndForget<String>() {

    override suspend fun run(params: String) {
        repository.setAppealsNotificationShowed(params)
    }
}
