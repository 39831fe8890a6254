/*
 * Open checked base for push-server interaction failures, built from a message, a cause or both.
 */
package com.elvevan.android.push_lite.exception

open class PushServerInteractionException : Exception {

    constructor(string : String) : super(string)
    constructor(cause : Throwable?) : super(cause)
    constructor(string : String, cause : Throwable?) : super(string, cause)
}
