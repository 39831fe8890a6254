/*
 * Adds nothing to NewsListInjector, so its only entry point injects News2ListFragment.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di

interface NewsAndNotificationsPublicComponent: NewsListInjector {

}
