/*
 * Tests toOperations, which flattens dated groups of card operations into one list where each
 * day's header is followed by that day's operations. The header also keeps that day's operations
 * as its children. Groups without a date are dropped, and an operation's amount text starts with a
 * plus sign only for income.
 */
package ru.melsarel.brs2.feature_product_detail

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.toOperations
import ru.melsarel.brs2.feature_product_operations.model.operations.CardOperationsVO
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

/** Operation history of a product: operations are grouped under one header per day. */
class OperationsByDayTest {

    /**
     * Every field is fixed except name, which also serves as the transaction id, and amount, which
     * decides the sign.
     */
    private fun operation(name: String, amount: Double) = ProductOperation(
        date = "2026-12-01", time = "10:00", image = ImageModel(), name = name, mcc = "",
        status = false, amount = amount, currency = CurrencyIsoCode.RUB, productType = ProductType.CARD,
        petitionId = null, actionId = null, printDocumentType = null, cardId = 1, contractId = 2,
        transactionId = name, rrnUid = "", types = emptyList(), operationDate = null, debitAmount = null,
        hasReceipt = false, sharable = false, recipient = null, sender = null, isSbp = false,
        isReportFraudAvailable = false
    )

    @Test
    fun eachDayGetsAHeaderFollowedByItsOperations() {
        val income = operation("salary", 100.0)
        val spending = operation("shop", -50.5)
        val days = listOf(
            CardOperationsVO.ItemDateCardOperations("1 December", mutableListOf(income, spending)),
            CardOperationsVO.ItemDateCardOperations("2 December", mutableListOf(operation("cafe", -3.0)))
        )

        val items = days.toOperations()

        // Two headers plus three operations give five items: header, salary, shop, header, cafe.
        assertEquals(5, items.size)
        val header = items[0] as OperationsBlock.Item.DateHeader
        assertEquals(TextData.set("1 December"), header.date)
        // The header's childList holds the same operations, in the same order, as the rows that
        // follow it.
        assertEquals(listOf(income, spending), header.childList.map { it.data })
        assertEquals(listOf(income, spending), items.subList(1, 3).map { (it as OperationsBlock.Item.Operation).data })
        assertEquals(TextData.set("2 December"), (items[3] as OperationsBlock.Item.DateHeader).date)
    }

    @Test
    fun onlyIncomeIsMarkedWithPlusAndDaysWithoutDateAreDropped() {
        // The first group has a null date, so it is left out together with its operation.
        val days = listOf(
            CardOperationsVO.ItemDateCardOperations(null, mutableListOf(operation("lost", -1.0))),
            CardOperationsVO.ItemDateCardOperations("3 December", mutableListOf(operation("in", 100.0), operation("out", -7.0)))
        )

        val operations = days.toOperations().filterIsInstance<OperationsBlock.Item.Operation>()

        assertEquals(listOf("in", "out"), operations.map { it.data.name })
        // The amount 100.0 gives a text starting with "+", and -7.0 does not.
        assertEquals(true, (operations[0].amountText as TextData.StringText).text.startsWith("+"))
        assertEquals(false, (operations[1].amountText as TextData.StringText).text.startsWith("+"))
    }
}
