/*
 * Checked exception that pairs a detail message with a required cause code string.
 */
package com.elvevan.android.push_lite.exception

class PushDeviceException(detailMessage: String?, val causeCode: String) : java.lang.Exception(detailMessage)
