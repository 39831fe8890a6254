/*
 * Extends NewsListInjector, so it also injects News2ListFragment, and exposes three interactors as
 * properties: one loads the first unread notification, one loads the unread news count and one
 * marks a notification as read.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors.LoadUnreadNewsCount
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.interactors.LoadFirstUnreadNotification
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.interactors.MarkNotificationAsRead

interface NewsAndNotificationsPrivateComponent: NewsListInjector {
    val loadFirstUnreadNotification: LoadFirstUnreadNotification
    val loadUnreadNewsCount: LoadUnreadNewsCount
    val markNotificationAsRead: MarkNotificationAsRead
}
