/*
 * Exception event fixed to type "ImageLoadingException" at Error level. Its value is taken from
 * the cause's message first.
 */
package com.elvevan.android.push_lite.analytics.data.events

open class ImageLoadingExceptionEvent(exception: Exception):
    ExceptionEvent(
        type = "ImageLoadingException",
        value = exception.cause?.message ?: exception.message ?: "unknown",
        stackTrace = exception.stackTrace.joinToString(" \n"),
        level = EventLevel.Error) {

}
