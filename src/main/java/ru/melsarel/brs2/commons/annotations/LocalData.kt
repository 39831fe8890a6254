/*
 * Runtime-retained marker annotation that may be placed only on fields, so reflection can find it
 * while the app runs.
 */
package ru.melsarel.brs2.commons.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class LocalData
