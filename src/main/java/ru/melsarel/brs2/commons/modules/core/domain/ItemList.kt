/*
 * Wraps a server list response: the items plus IServerResult status fields, all declared null
 * here.
 */
package ru.melsarel.brs2.commons.modules.core.domain

open class ItemList<T>(val items:List<T>? = null, private val className:String = "ItemsList"):IServerResult{
    override val status:Int? = null
    override val errorText:String? = null
    override val errorDescription: String? = null
    override val suggestion: String? = null
}
