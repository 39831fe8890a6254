/*
 * Converts the network short-link response to the domain model, with null deep links becoming
 * empty strings.
 */
package ru.melsarel.brs2.core_app_links.model

import ru.melsarel.brs2.rest_api.model.short_link.ResponseLinkMatching

internal fun ResponseLinkMatching.toData() = ShortLinkMatchingModel(
    deepLink ?: ""
)
