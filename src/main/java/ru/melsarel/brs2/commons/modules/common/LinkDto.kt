package ru.melsarel.brs2.commons.modules.common

/**
 * Fields are nullable because server responses may omit them.
 */
class LinkDto {
    val title: String? = null
    val url: String? = null
}
