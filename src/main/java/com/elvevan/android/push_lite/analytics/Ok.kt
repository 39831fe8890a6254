/*
 * Payload-free marker used as the success value in Result<Ok>.
 */
package com.elvevan.android.push_lite.analytics

internal class Ok
