/*
 * Builds the flat list of Item objects for the installments screen from an InstallmentModel, and
 * toggles the issued-installments block inside such a list. toUiList appends items in a fixed
 * order. First comes the icon header. Then, only when issued installments exist, it adds their
 * header, a summary with summed amounts and one row per installment. Next come the
 * available-operations header and either a placeholder or date titles, each followed by that day's
 * operations, and finally the action button. onHideButton expects a list in that order and needs
 * the same issued rows that toUiList passes to its callback.
 */
package ru.melsarel.brs2.feature_installments.feature.model.state

import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.feature.model.Header
import ru.melsarel.brs2.feature_installments.feature.model.HeaderWithInstallmentIcon
import ru.melsarel.brs2.feature_installments.feature.model.InstallmentActionButton
import ru.melsarel.brs2.feature_installments.feature.model.InstallmentPaymentUiModel
import ru.melsarel.brs2.feature_installments.feature.model.IssuedInstallmentHeader
import ru.melsarel.brs2.feature_installments.feature.model.IssuedInstallmentUIModel
import ru.melsarel.brs2.feature_installments.feature.model.IssuedInstallmentsInfoUiModel
import ru.melsarel.brs2.feature_installments.feature.model.OperationForInstallmentUiModel
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OperationForInstallmentForDayModel
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertDateFormat8
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.IssuedInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.OperationForInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.product.RemainPaymentStatus
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.models.TitleItem
import ru.melsarel.brs2.utils.sum

import timber.log.Timber

// Преобразования моделей данных в список UI-элементов ([Item]) для экрана рассрочек:
// сортировка, группировка, заголовки, списки операций и кнопка действий.

private fun List<IssuedInstallmentModel>.getIssuedInstallmentsHeaderUiModel(): IssuedInstallmentHeader {
    val isNotEmpty = this.isNotEmpty()
    return IssuedInstallmentHeader(isNotEmpty)
}

private fun List<IssuedInstallmentModel>.getIssuedInstallmentsUiModel(): IssuedInstallmentsInfoUiModel {
    val issuedInstallmentsAmountUiModel = this.map {
        it.issuedInstallmentAmount
    }.sum().toMoneyStringAutoInt()
    // mapNotNull skips installments without a payment amount, so payments of 1000, null and 500
    // give a paid total of 1500.
    val paidAmountUiModel =
        this.mapNotNull { it.paymentAmount }.sum().toMoneyStringAutoInt()
    val amounts =
        InstallmentPaymentUiModel(issuedInstallmentsAmountUiModel, paidAmountUiModel)
    val isNotEmpty = this.isNotEmpty()
    return IssuedInstallmentsInfoUiModel(amounts, isNotEmpty)
}

/**
 * Returns a new list and leaves the receiver unchanged. It flips isHidden on the first
 * IssuedInstallmentHeader and on the first IssuedInstallmentsInfoUiModel. If the header was
 * visible before the call, it removes every IssuedInstallmentUIModel row. Otherwise it re-inserts
 * issuedUiList right after the summary item. If the list has no header, the rows are left as they
 * are and only the summary is flipped.
 */
fun List<Item>.onHideButton(issuedUiList: List<IssuedInstallmentUIModel>): List<Item> {
    val finalListNew = this.toMutableList()

    var found = false
    this.forEach outer@{ item ->
        if (!found) {
            if (item is IssuedInstallmentHeader) {
                found = true
                val header = item as? IssuedInstallmentHeader
                if (header != null) {
                    // The index is taken from the receiver, which is valid here because
                    // finalListNew is still an unchanged copy.
                    val index = this.indexOf(header)
                    finalListNew[index] =
                        header.copy(isHidden = !header.isHidden)
                    // header is the original item, not the flipped copy, so a false value here
                    // means the block is being hidden now.
                    if (!header.isHidden) {
                        val interFinalMap =
                            finalListNew.mapNotNull { if (it !is IssuedInstallmentUIModel) it else null }
                        finalListNew.clear()
                        finalListNew.addAll(interFinalMap)
                    } else {
                        // Any exception from the insertion is logged through Timber, and the list
                        // is returned without the rows.
                        try {
                            val indexBaseItem =
                                finalListNew.indexOf(finalListNew.find { it is IssuedInstallmentsInfoUiModel })
                            finalListNew.addAll(
                                indexBaseItem + 1,
                                issuedUiList
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }
                // return@outer only ends the current lambda call, so the found flag is what makes
                // later elements be ignored.
                return@outer
            }
        }
    }

    found = false
    this@onHideButton.forEach outer@{ item ->
        if (!found) {
            if (item is IssuedInstallmentsInfoUiModel) {
                found = true
                val info = item as? IssuedInstallmentsInfoUiModel
                if (info != null) {
                    // The index again comes from the receiver even though rows may already have
                    // been removed or inserted. It still matches only because the summary precedes
                    // the issued rows, as toUiList places it.
                    val index = this.indexOf(info)
                    finalListNew[index] = info.copy(isHidden = !info.isHidden)
                }
                return@outer
            }
        }
    }
    return finalListNew
}

/**
 * Группирует операции по рассрочке по дням: дни и операции внутри дня
 * отсортированы по убыванию даты и времени.
 */
private fun List<OperationForInstallmentModel>.toOperationForInstallmentForDay(): List<OperationForInstallmentForDayModel> =
    this
        .sortedByDescending { it.date }
        .groupBy { it.date }
        .map {
            // groupBy keeps keys in order of first appearance, so the days stay in the descending
            // order produced by the sort above.
            OperationForInstallmentForDayModel(
                it.key.convertDateFormat3(),
                it.value.sortedByDescending { item -> item.time })
        }

/**
 * Преобразует информацию по рассрочкам и операциям по рассрочкам в соответствующий список UI-элементов.
 * Включает в себя заголовки, списки доступных и выданных рассрочек, и блоки с операциями.
 */

fun InstallmentModel.toUiList(
    installmentsUiListMap: (List<IssuedInstallmentUIModel>) -> Unit = {},
): List<Item> {
    val finalList = mutableListOf<Item>()
    // Installments and operations arrive in nested groups and are flattened into single lists
    // before mapping.
    val issuedInstallments = this
        .installments
        .flatMap { it.installments }
    val operationsForDay = this
        .operations
        .flatMap { it.operations }
        .toOperationForInstallmentForDay()


    // Заголовок с иконкой рассрочки
    finalList.add(HeaderWithInstallmentIcon)

    // Without issued installments the whole block, including its header, is left out. onHideButton
    // on such a list then flips nothing and returns a plain copy.
    if (issuedInstallments.isNotEmpty()) {
        // final = block(Выданные рассрочки и header)
        finalList.add(issuedInstallments.getIssuedInstallmentsHeaderUiModel())

        // final = baseItem(Выданные рассрочки общая инфа)
        finalList.add(issuedInstallments.getIssuedInstallmentsUiModel())

        // final = issuedUiList
        val issuedUiList = issuedInstallments.map { it.toUiModel() }
        finalList.addAll(issuedUiList)

        // The callback receives the same row objects placed in the list, so the caller can hand
        // them back to onHideButton to restore the rows after hiding.
        installmentsUiListMap.invoke(issuedUiList)
    }

    //Блок(Возможные операции и их время по дню)
    finalList.add(Header(R.string.installments_available.toTextData()))
    // An empty operations list still shows its header, followed by the placeholder instead of date
    // groups.
    if (operationsForDay.isEmpty()) {
        finalList.add(
            EmptyListModel(R.string.installments_available_empty_list.toTextData())
        )
    } else {
        operationsForDay.forEach { operationsForDay ->
            finalList.add(TitleItem(operationsForDay.date.toTextData()))
            operationsForDay.operations.forEach { operation ->
                finalList.add(operation.toUiModel())
            }
        }

    }

    // Кнопка действий
    finalList.add(InstallmentActionButton())
    return finalList
}

/**
 * Преобразует модель выданной рассрочки в UI-модель.
 * Определяет, какие поля отображать, и форматирует данные для отображения.
 */
private fun IssuedInstallmentModel.toUiModel(): IssuedInstallmentUIModel =
    IssuedInstallmentUIModel(
        transactionId = transactionId,
        image = image,
        description = description?.toTextData(),
        paymentDate = paymentDate,
        issuedInstallmentAmount = issuedInstallmentAmount.toMoneyStringAutoInt().toTextData(),
        paymentAmount = paymentAmount?.toMoneyStringAutoInt()?.toTextData(),
        paymentDateText = when {
            // A required payment date takes precedence over any status. The date is reformatted
            // and inserted into the payment_date string.
            paymentDate.requires -> TextData.set(
                R.string.payment_date,
                "${paymentDate.value}".convertDateFormat8(),
            )

            // Only three statuses produce a status text. Any other status gives null, so no date
            // line is shown for it.
            remainPayment.status == RemainPaymentStatus.IN_PROGRESS -> R.string.actions_status_in_progress.toTextData()
            remainPayment.status == RemainPaymentStatus.CANCELLED -> R.string.installment_status_canceled.toTextData()
            remainPayment.status == RemainPaymentStatus.REFUSED -> R.string.installment_status_refused.toTextData()

            else -> null
        },
        remainPaymentStatusInProgress = remainPayment.status == RemainPaymentStatus.IN_PROGRESS,
        operationList = operationList,
        detailAvailable = detailAvailable,
        dataModel = this
    )

/**
 * Преобразует модель операции для рассрочки в UI-модель.
 */
fun OperationForInstallmentModel.toUiModel(): OperationForInstallmentUiModel =
    OperationForInstallmentUiModel(
        transactionId = transactionId,
        image = image,
        date = date,
        time = time,
        description = description,
        amount = amount,
        expiredSoon = expiredSoon,
        isCashInstallment = isCashInstallment,
        dataModel = this
    )
