/*
 * Pairs parsed query info with optional screen data; null means none.
 */
package ru.melsarel.brs2.core_app_links.model

internal data class FullLinkInfo(val queryLinkInfo: QueryLinkInfo, val additionalInfo: AdditionalInfo?)
