/*
 * Shared precompiled patterns for checking characters in text.
 */
package ru.melsarel.brs2.utils

val CYRILLIC_REGEX = "[\u0400-\u04ff -]".toRegex()
/**
 * Anchored at both ends, so every character must fit.
 */
val STANDARD_SYMBOLS_REGEX = "^[\\x20-\\x7E,а-яА-Я№\u0401\u0451]*\$".toRegex()
