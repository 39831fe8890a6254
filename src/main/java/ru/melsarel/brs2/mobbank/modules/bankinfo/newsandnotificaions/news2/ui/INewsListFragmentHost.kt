/*
 * What an activity hosting the news fragment must supply: the list origin, a logger, and a way to
 * close the screen.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui

import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin

internal interface INewsListFragmentHost {

    val origin: NewsListOrigin

    val logger: Logger

    fun exitCanceled()

}
