/*
 * Open subtype of PushServerInteractionException, so code that catches the parent also catches
 * server errors.
 */
package com.elvevan.android.push_lite.exception

open class PushServerErrorException : PushServerInteractionException {

    constructor(string : String) : super(string)
    constructor(cause : Throwable?) : super(cause)
    constructor(string : String, cause : Throwable?) : super(string, cause)
}
