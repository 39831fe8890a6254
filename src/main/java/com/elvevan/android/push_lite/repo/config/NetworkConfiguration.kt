package com.elvevan.android.push_lite.repo.config

import android.content.Context
import android.os.Build
import com.elvevan.android.push_lite.exception.MetaConfigurationException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.crypto.IEncryptedStore
import com.elvevan.android.push_lite.utils.getMetaData

/**
 * Push servers known to the library. The manifest meta-data "com.pushserver.android.serverIdList"
 * lists them as comma-separated "id=url" entries; the first entry is the primary server. A push
 * may carry an alternative url for its server ("ps" with "altUrl"); such urls override the listed
 * one and are kept in the encrypted store, so they survive restarts.
 */
class NetworkConfiguration(context: Context, private val encryptedStore: IEncryptedStore) {

    /** Listed servers by id, in manifest order; null when the manifest lists none. */
    val serverList: Map<String, String>?

    private val primaryServerId: String?

    private val altUrls: MutableMap<String, String> = mutableMapOf()

    init {
        val rawList = try {
            getMetaData(context).getString(META_SERVER_ID_LIST)
        } catch (e: MetaConfigurationException) {
            Logger.d("No meta data: ${e.message}")
            null
        }
        serverList = rawList?.let { parseServerList(it) }?.takeIf { it.isNotEmpty() }
        primaryServerId = serverList?.keys?.first()
        Logger.d("Server list = %s, primary = %s", serverList, primaryServerId)
        serverList?.keys?.forEach { id -> readAltUrl(id)?.let { altUrls[id] = it } }
    }

    private fun readAltUrl(serverId: String): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) encryptedStore.getString(ALT_URL_ALIAS + serverId) else null

    fun getPrimaryServerId(): String? = primaryServerId

    /**
     * The server of a push: its "ps" value when that names a known server, else the primary one;
     * with no server list the "ps" value is kept as given.
     */
    fun getServerId(ps: String?): String =
        ps?.takeIf { isServerIdValid(it) } ?: primaryServerId ?: ps.orEmpty()

    fun isServerIdValid(serverId: String): Boolean = serverList?.containsKey(serverId) == true

    /**
     * The alternative url wins over the listed one; an unknown code gives the primary server's url.
     */
    fun getServerUrlByCode(code: String?): String {
        val id = code?.takeIf { isServerIdValid(it) } ?: return getPrimaryServerUrl()
        return altUrls[id] ?: serverList?.get(id) ?: getPrimaryServerUrl()
    }

    fun getPrimaryServerUrl(): String {
        val id = primaryServerId
            ?: throw MetaConfigurationException("Primary server not found in $META_SERVER_ID_LIST")
        return altUrls[id] ?: serverList!!.getValue(id)
    }

    fun updateServerList(serverId: String, altUrl: String) {
        if (!isServerIdValid(serverId)) {
            Logger.d("updateServerList: unknown server $serverId")
            return
        }
        altUrls[serverId] = altUrl.trimEnd('/')
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            encryptedStore.putString(altUrls.getValue(serverId), ALT_URL_ALIAS + serverId)
        }
    }

    /**
     * Drops the alternative url of the server, so its listed url is used again.
     */
    fun removeServerById(serverId: String?) {
        if (serverId == null) return
        altUrls.remove(serverId)
        encryptedStore.removeString(ALT_URL_ALIAS + serverId)
    }

    companion object {
        const val META_SERVER_ID_LIST = "com.pushserver.android.serverIdList"
        private const val ALT_URL_ALIAS = "altUrl_"

        /** "1=https://a.example,2=https://b.example" gives {1=https://a.example, 2=https://b.example}. */
        fun parseServerList(raw: String): Map<String, String> {
            val result = LinkedHashMap<String, String>()
            raw.split(",").forEach { entry ->
                val id = entry.substringBefore("=", "").trim()
                val url = entry.substringAfter("=", "").trim().trimEnd('/')
                if (id.isNotEmpty() && url.isNotEmpty()) result[id] = url
            }
            return result
        }
    }
}
