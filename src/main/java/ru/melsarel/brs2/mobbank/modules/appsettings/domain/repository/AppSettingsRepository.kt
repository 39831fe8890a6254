/*
 * Contract for loading TransfersInfo as an RxJava Single, which emits either one value or an
 * error.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.domain.repository

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.TransfersInfo

interface AppSettingsRepository {

    fun loadTransfersInfo(): Single<TransfersInfo>
}
