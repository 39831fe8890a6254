/*
 * Generic server reply with an optional token. getOK hands out one shared instance built with all
 * defaults instead of allocating a new one on each call.
 */
package ru.melsarel.brs2.commons.modules.core.domain

open class ServerResult
constructor(
    //0 - OK
    override val status:Int? = 0,
    override val errorText:String? = null,
    override val errorDescription:String? = null,
    override val suggestion:String? = null,
    val token: String? = null
)
    : IServerResult {
    private val className:String = "ServerResult"

    companion object {
        private val OK = ServerResult()

        fun getOK() = OK
    }
}
