/*
 * Singleton function-typed handler that shows news through BankInfoFacade, always with the PUBLIC
 * list origin.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin

internal object ShowNewsFunction : (AppFunction, IntentStarter, Int, Bundle?) -> Unit {

    override fun invoke(function: AppFunction, intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        // The origin is hard-coded to NewsListOrigin.PUBLIC, so this entry point never opens any
        // other news origin, and requestCode and options pass through unchanged.
        BankInfoFacade.showNews(intentStarter, requestCode, options, NewsListOrigin.PUBLIC)
    }
}
