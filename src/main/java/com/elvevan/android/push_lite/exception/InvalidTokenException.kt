/*
 * Open checked exception for token failures, with the four usual Exception constructor forms.
 */
package com.elvevan.android.push_lite.exception

open class InvalidTokenException : Exception {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

}
