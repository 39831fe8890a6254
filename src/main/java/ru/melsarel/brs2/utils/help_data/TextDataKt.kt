/*
 * Returns empty results for null receivers, and isStringOrEmpty also does so for resource-backed
 * text.
 */
@file:JvmName("TextDataKt")

package ru.melsarel.brs2.utils.help_data

fun TextData?.isStringOrEmpty() = this?.isString() ?: ""

fun TextData?.orEmpty() = this ?: TextData.empty
