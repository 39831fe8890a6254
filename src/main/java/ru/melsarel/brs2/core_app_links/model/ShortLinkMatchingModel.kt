/*
 * Carries only the deep-link string, and equality and hashing compare that string.
 */
package ru.melsarel.brs2.core_app_links.model

data class ShortLinkMatchingModel(val deepLink: String)
