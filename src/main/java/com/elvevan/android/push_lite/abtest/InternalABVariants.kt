/*
 * Gives each internal test variant the string that is stored, compared and reported.
 */
package com.elvevan.android.push_lite.abtest

enum class InternalABVariants(val string: String) {
    Enabled("on"),
    Disabled("off")
}
