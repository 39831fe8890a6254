package ru.melsarel.brs2.core_app_links_api

import ru.melsarel.brs2.core_app_links.model.AdditionalInfo
import ru.melsarel.brs2.core_app_links.model.QueryLinkInfo
import ru.melsarel.brs2.core_app_links.model.QueryOrigin

/**
Handles app links (deep links).
 */
interface AppLinkHandler {
    /**
     * Checks for a deferred link.
     */
    fun checkForDeferredLink()

    /**
     * Handles the app link and redirects to the appropriate screen.
     * @param link (deep link) that was delivered to the application.
     * @param queryOriginName The origin name of the query.
     * @param additionalInfo Additional info of the query.
     */
    fun handleAppLink(link: String?, queryOriginName: QueryOrigin?, additionalInfo: AdditionalInfo? = null)

    /**
     * Handles the app link and redirects to the appropriate screen.
     * @param queryLinkInfo (deep link) that was delivered to the application.
     * @param additionalInfo Additional info of the query.
     */
    fun handleAppLink(queryLinkInfo: QueryLinkInfo, additionalInfo: AdditionalInfo? = null)

    /**
     * @param action The function to be executed.
     */
    fun clearSessionAction(action: () -> Unit)
}
