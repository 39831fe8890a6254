/*
 * Switches chat between TEST and PROD servers through a suspending setter.
 */
package ru.melsarel.brs2.api

interface ChatServerSelector {
    suspend fun setServerKey(key: ServKey)

    val serverKey: ServKey

    val serverName: String

    fun isTestServer(name: String): Boolean

    companion object {
        enum class ServKey {
            TEST,
            PROD;

            companion object {
                /**
                 * Matches the enum name exactly, so "TEST" gives TEST, while "test" or any unknown
                 * string falls back to PROD.
                 */
                fun getKey(key: String): ServKey =
                    ServKey.entries.find { it.name == key } ?: PROD
            }
        }
    }
}
