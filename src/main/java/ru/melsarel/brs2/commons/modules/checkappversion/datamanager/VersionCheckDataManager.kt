/*
 * Loads the server's answer on whether a newer app version exists and turns it into a
 * VersionCheckResult. The raw reply is checked for a server error first, and only then mapped to
 * the domain type.
 */
package ru.melsarel.brs2.commons.modules.checkappversion.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.checkappversion.domain.VersionCheckResult
import ru.melsarel.brs2.commons.modules.checkappversion.server.VersionCheckResultApi
import ru.melsarel.brs2.commons.modules.checkappversion.server.toDomain

import rx.Single

class VersionCheckDataManager(
    private val versionCheckResultApi: VersionCheckResultApi
) {
    fun loadVersionInfo(): Single<VersionCheckResult> {
        return versionCheckResultApi.loadVersionInfo()
            .doOnSuccess { it.checkForServerResultError()}
            .map { it.toDomain() }
    }
}
