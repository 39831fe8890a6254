/*
 * Loads payment templates through an RxJava 1 use case bridged to RxJava 2 and maps the outcome
 * into a single-source menu build result. The full-reload flag picks the load parameters. A
 * Success list becomes template menu items, and a Failure becomes a fatal or non-fatal marker
 * depending on the caller's flag.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.SingleSourceMenuItemsBuildResult

class TemplatesProvider(
    private val loadTemplates: LoadTemplates,
    private val menuItemsInfoFactory: MenuItemsInfoFactory
) {

    fun load(
        isFullReload: Boolean,
        markErrorAsFatal: Boolean
    ): Single<SingleSourceMenuItemsBuildResult> {
        return RxJavaInterop.toV2Single(
            loadTemplates.invoke(
                when {
                    // true requests RELOAD and false requests LOAD_NORMAL.
                    isFullReload -> LoadTemplatesParams.RELOAD
                    else -> LoadTemplatesParams.LOAD_NORMAL
                }
            )
        )
            .map { result: ListRequestResult<TemplateThrough> ->
                when (result) {
                    is ListRequestResult.Success ->
                        SingleSourceMenuItemsBuildResult.Success(
                            menuItemsInfoFactory.createTemplateMenuItems(result.data)
                        )
                    is ListRequestResult.Failure ->
                        when {
                            // Only Failure values are mapped to markers here, because this chain
                            // has no onErrorReturn. An error signalled by the stream itself
                            // therefore fails the returned Single instead of becoming FatalError
                            // or NonFatalError.
                            markErrorAsFatal ->
                                SingleSourceMenuItemsBuildResult.FatalError
                            else ->
                                SingleSourceMenuItemsBuildResult.NonFatalError
                        }
                }
            }
    }
}
