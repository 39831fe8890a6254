/*
 * Converts the raw content type names into a PushContentList of PushContentValue entries, with
 * duplicates removed.
 */
package ru.melsarel.brs2.commons.modules.push.data.server.model

import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentList
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue

import timber.log.Timber

fun PushContentListDTO.toDomain() =
    PushContentList(
        contentList = items?.map { it.toUpperCase().trim() }
            ?.map { devToken ->
                try {
                    // Names are upper-cased and trimmed first, so " a " and "A" both look up A.
                    // valueOf throws for any name it does not know; that error is logged and
                    // mapped to UNKNOWN, so several unknown names end up as one UNKNOWN.
                    PushContentValue.valueOf(devToken)
                } catch (e: Exception) {
                    Timber.e(e, "Unknown PushContentTypeValue")
                    PushContentValue.UNKNOWN
                }
            }
            ?.distinct()
            ?.toList()
            ?: listOf()
    )
