/*
 * Server reply carrying one mutable string value alongside the IServerResult status and error
 * fields.
 */
package ru.melsarel.brs2.commons.modules.core.domain

class SingleValue
constructor(
        override val status: Int? = null,
        override val errorText: String? = null,
        override val errorDescription: String? = null,
        override val suggestion: String? = null)
    : IServerResult {
    var value:String? = null
}
