/*
 * Contract for keyed string storage: get, put and remove by key.
 */
package ru.melsarel.brs2.commons.modules.appprefsregistry

interface IPrefsRegistry {

    fun getString(key: String): String?
    fun putString(key: String, value: String?)
    fun remove(key: String)
}
