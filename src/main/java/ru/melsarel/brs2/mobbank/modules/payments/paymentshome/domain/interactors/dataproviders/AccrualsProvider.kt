/*
 * Loads accruals and invoices in parallel and folds both outcomes into one build result holding a
 * single aggregate menu item. Each source is wrapped so that its failure becomes a TheResult.Error
 * value instead of an error signal, which lets the zip always reach handleLoadResults. There, if
 * both sources fail, the result is a fatal or non-fatal error depending on the caller's flag.
 * Otherwise the successful data is turned into item lists, each factory call receiving the count
 * of items built before it as an offset. The lists are returned together with the name of any
 * failed source.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import timber.log.Timber

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice
import ru.melsarel.brs2.commons.modules.payments.invoices.interactors.LoadInvoices
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.SingleSourceMenuItemsBuildResult

class AccrualsProvider(
    private val loadAccrualsInfo: LoadAccrualsInfo,
    private val loadInvoices: LoadInvoices,
    private val menuItemsInfoFactory: MenuItemsInfoFactory
) {
    /**
     * Both loads start when the returned Single is subscribed; isFullReload goes to both use
     * cases, and markErrorAsFatal matters only when both fail.
     */
    fun load(
        isFullReload: Boolean,
        markErrorAsFatal: Boolean
    ): Single<SingleSourceMenuItemsBuildResult> {
        return Single.zip(
            doLoadAccruals(isFullReload),
            doLoadInvoices(isFullReload),
            BiFunction { accrualsResult, invoicesResult  ->
                handleLoadResults(accrualsResult, invoicesResult, markErrorAsFatal)
            }
        )
    }

    /**
     * The accruals use case result is converted to an RxJava 2 Single through the interop library;
     * errors are logged, then replaced by an Error value so that one failing source never fails
     * the zip.
     */
    private fun doLoadAccruals(isFullReload: Boolean) = RxJavaInterop.toV2Single(loadAccrualsInfo(isFullReload))
            .map<TheResult<AccrualsInfo>> { TheResult.Success(it) }
            .doOnError { Timber.e(it) }
            .onErrorReturn {
                TheResult.Error(it)
            }

    /**
     * Invoices get the same success/error wrapping, with no conversion needed.
     */
    private fun doLoadInvoices(isFullReload: Boolean) =
        loadInvoices(isFullReload).map<TheResult<List<Invoice>>> { TheResult.Success(it) }
            .doOnError { Timber.e(it) }
            .onErrorReturn {
                TheResult.Error(it)
            }

    private fun handleLoadResults(
        accrualsResult: TheResult<AccrualsInfo>,
        invoicesResult: TheResult<List<Invoice>>,
        markErrorAsFatal: Boolean
    ): SingleSourceMenuItemsBuildResult {
        val isAccrualsError = accrualsResult is TheResult.Error
        // Only a double failure makes the whole result an error; a single failure still yields
        // Success with partial items.
        if (isAccrualsError && invoicesResult is TheResult.Error) {
            return if (markErrorAsFatal) SingleSourceMenuItemsBuildResult.FatalError
            else SingleSourceMenuItemsBuildResult.NonFatalError
        }

        val stateServiceAccruals = arrayListOf<MenuItemInfo<MenuItemData.IdRef.StateServiceAccrualItemData>>()
        val contractorAccruals = arrayListOf<MenuItemInfo<MenuItemData.IdRef.ContractorAccrualItemData>>()
        val gisZkhAccruals = arrayListOf<MenuItemInfo<MenuItemData.IdRef.GisZkhAccrualItemData>>()

        val invoices = arrayListOf<MenuItemInfo<MenuItemData.IdRef.InvoiceItemData>>()

        // Offsets run on across groups: with 2 state-service, 3 contractor and 1 GIS ZKH accrual,
        // the groups start at 0, 2 and 5 and invoices at 6; if accruals failed, invoices start at
        // 0.
        if (accrualsResult is TheResult.Success) {
            stateServiceAccruals.addAll(
                menuItemsInfoFactory.createStateServiceAccrualMenuItems(
                    accrualsResult.data.stateServiceAccruals, 0
                )
            )
            contractorAccruals.addAll(
                menuItemsInfoFactory.createContractorAccrualMenuItems(
                    accrualsResult.data.contractorAccruals, stateServiceAccruals.size
                )
            )
            gisZkhAccruals.addAll(
                menuItemsInfoFactory.createGisZkhAccrualMenuItems(
                    accrualsResult.data.gisZkhAccruals,
                    stateServiceAccruals.size + contractorAccruals.size
                )
            )
        }
        if (invoicesResult is TheResult.Success) {
            invoices.addAll(
                menuItemsInfoFactory.createInvoiceMenuItems(
                    invoicesResult.data,
                    stateServiceAccruals.size + contractorAccruals.size + gisZkhAccruals.size
                )
            )
        }
        // Both failing returned above, so at most one source can have failed here and the list
        // holds zero or one Russian source name.
        val errorSources = when {
            isAccrualsError -> listOf("Начисления")
            invoicesResult is TheResult.Error -> listOf("Выставленные счета")
            else -> listOf()
        }
        // Even when every list is empty, the result carries exactly one aggregate item built from
        // all four lists.
        return SingleSourceMenuItemsBuildResult.Success(
            menuItems = listOf(
                menuItemsInfoFactory.createAccrualsAggregateMenuItem(
                    stateServiceAccruals,
                    contractorAccruals,
                    gisZkhAccruals,
                    invoices
                )
            ),
            errorSources = errorSources
        )
    }
}
