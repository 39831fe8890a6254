/*
 * Checked token-failure exception; a constructor given only a cause uses the class name as its
 * message.
 */
package com.elvevan.android.push_lite.exception

class NonCriticalTokenException : java.lang.Exception {

    constructor(string: String) : super(string)

    constructor(cause: Throwable?) : super("NonCriticalTokenException", cause)

    constructor(string: String, cause: Throwable?) : super(string, cause)

}
