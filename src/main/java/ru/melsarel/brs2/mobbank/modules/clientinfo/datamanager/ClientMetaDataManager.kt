/*
 * Reads client metadata cache-first and falls back to the server, saving what the server returns
 * through the DAO; getActualClientMetaData empties the cache first so that the server is
 * consulted.
 */
package ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.mobbank.modules.clientinfo.data.ClientMetaDao
import ru.melsarel.brs2.mobbank.modules.clientinfo.domain.ClientMeta
import ru.melsarel.brs2.mobbank.modules.clientinfo.server.ClientMetaApi
import ru.melsarel.brs2.mobbank.modules.clientinfo.server.toDomain

import rx.Single

class ClientMetaDataManager(
    private val clientMetaApi: ClientMetaApi,
    private val clientMetaDao: ClientMetaDao,
) {

    fun getActualClientMetaData(): Single<ClientMeta> {
        // The cache is cleared as soon as this method is called, not when the returned Single is
        // subscribed.
        clear()
        return getClientMeta()
    }

    fun getClientMeta(): Single<ClientMeta> {
        // The server Single is subscribed only after the database Single completes, and only if
        // that value is the ClientMeta.NULL instance itself, since the check compares references.
        return Single.concat(loadFromDb(), loadFromServer())
            .takeFirst { clientMeta -> clientMeta !== ClientMeta.NULL }
            .toSingle()
    }

    private fun loadFromDb(): Single<ClientMeta> {
        return clientMetaDao.loadClientMetaData()
    }

    private fun loadFromServer(): Single<ClientMeta> {
        return clientMetaApi.loadClientMeta()
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
            .flatMap { clientMetaDao.saveClientMetaData(it) }
    }

    fun clear() {
        clientMetaDao.deleteClientMetaData()
    }
}
