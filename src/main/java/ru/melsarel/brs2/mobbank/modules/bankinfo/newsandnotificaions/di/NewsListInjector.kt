/*
 * Shared injection entry point for News2ListFragment, inherited by both the public and private
 * news components.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.News2ListFragment

interface NewsListInjector {
    fun inject(target: News2ListFragment)
}
