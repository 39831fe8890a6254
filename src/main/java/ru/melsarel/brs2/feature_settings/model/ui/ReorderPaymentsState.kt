/*
 * Holds the state of the payments reorder screen and builds its item list from stored type
 * strings. initUiList maps each string through getItemByType, which returns null for UNKNOWN and
 * BANNER, so those entries are dropped. It falls back to defaultUiList only when the input list is
 * empty. The result is returned rather than stored, so a caller must put it into uiList via copy.
 */
package ru.melsarel.brs2.feature_settings.model.ui

import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferCode
import ru.melsarel.brs2.feature_settings.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

data class ReorderPaymentsState(
    val isLoading: Boolean = false,
    val toolbarTitle: TextData = R.string.order_payments.toTextData(),
    val uiList: List<PaymentsOrderItem> = emptyList()
) {
    /**
     * The fallback order is FAVORITE, INVOICES, SBP, PAYMENTS, TRANSFERS, RECOMMENDATIONS, with
     * the same names that getItemByType uses.
     */
    private fun defaultUiList(): List<PaymentsOrderItem> {
        return listOf(
            PaymentsOrderItem(
                type = PaymentsTransferCode.FAVORITE,
                name = R.string.favorite.toTextData()
            ),
            PaymentsOrderItem(
                type = PaymentsTransferCode.INVOICES,
                name = R.string.payments_invoices.toTextData()
            ),
            PaymentsOrderItem(
                type = PaymentsTransferCode.SBP,
                name = R.string.payments_transfers_by_phone_number_title.toTextData()
            ),
            PaymentsOrderItem(
                type = PaymentsTransferCode.PAYMENTS,
                name = R.string.payments.toTextData()
            ),
            PaymentsOrderItem(
                type = PaymentsTransferCode.TRANSFERS,
                name = R.string.transfers.toTextData()
            ),
            PaymentsOrderItem(
                type = PaymentsTransferCode.RECOMMENDATIONS,
                name = R.string.transfer_recommend.toTextData()
            )
        )
    }

    /**
     * Resolves a stored string to a code with typeBy, then builds a new item for it. The when is
     * an exhaustive expression over the codes, so adding a code requires a branch here.
     */
    private fun getItemByType(type: String): PaymentsOrderItem? {
        return when (PaymentsTransferCode.typeBy(type)) {
            PaymentsTransferCode.INVOICES -> {
                PaymentsOrderItem(
                    type = PaymentsTransferCode.INVOICES,
                    name = R.string.payments_invoices.toTextData()
                )
            }

            PaymentsTransferCode.PAYMENTS -> {
                PaymentsOrderItem(
                    type = PaymentsTransferCode.PAYMENTS,
                    name = R.string.payments.toTextData()
                )
            }

            PaymentsTransferCode.SBP -> {
                PaymentsOrderItem(
                    type = PaymentsTransferCode.SBP,
                    name = R.string.payments_transfers_by_phone_number_title.toTextData()
                )
            }

            PaymentsTransferCode.TRANSFERS -> {
                PaymentsOrderItem(
                    type = PaymentsTransferCode.TRANSFERS,
                    name = R.string.transfers.toTextData()
                )
            }

            PaymentsTransferCode.RECOMMENDATIONS -> {
                PaymentsOrderItem(
                    type = PaymentsTransferCode.RECOMMENDATIONS,
                    name = R.string.transfer_recommend.toTextData()
                )
            }

            PaymentsTransferCode.FAVORITE -> {
                PaymentsOrderItem(
                    type = PaymentsTransferCode.FAVORITE,
                    name = R.string.favorite.toTextData()
                )
            }

            // These codes have no reorderable item, and returning null lets initUiList skip them.
            PaymentsTransferCode.UNKNOWN, PaymentsTransferCode.BANNER -> null
        }
    }

    /**
     * Keeps input order and duplicates. For example, two strings that both resolve to UNKNOWN give
     * an empty list, because the fallback depends only on the input being empty.
     */
    internal fun initUiList(list: List<String>): List<PaymentsOrderItem> {
        var currentList = mutableListOf<PaymentsOrderItem>()

        if (list.isNotEmpty()) {
            list.forEach {
                getItemByType(it)?.let { item ->
                    currentList.add(item)
                }
            }
        } else {
            // Applied only when no strings were stored at all.
            currentList.addAll(defaultUiList())
        }

        return currentList
    }
}
