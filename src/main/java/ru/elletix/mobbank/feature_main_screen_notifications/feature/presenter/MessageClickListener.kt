/*
 * Callback that receives a URL string; NotificationsViewModel implements it by forwarding to the
 * app link handler.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.presenter

interface MessageClickListener {
    fun onLinkClick(url: String)
}
