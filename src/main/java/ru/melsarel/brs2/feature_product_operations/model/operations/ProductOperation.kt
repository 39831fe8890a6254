/*
 * Holds one product operation record that Java serialization can carry whole, since every field is
 * part of the Serializable data class. Its companion comparator joins each record's date and time
 * text, parses both with one pattern and orders records newest first.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import android.annotation.SuppressLint
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Comparator
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType

data class ProductOperation(
    val date: String,
    val time: String,
    val image: ImageModel,
    val name: String,
    val mcc: String,
    val status: Boolean,
    val amount: Double,
    val currency: CurrencyIsoCode,
    val productType: ProductType,
    val petitionId: Long?,
    val actionId: Long?,
    val printDocumentType: PrintDocumentType?,
    val cardId: Int?,
    val contractId: Int?,
    val transactionId: String,
    val rrnUid: String,
    val types: List<OperationType>,
    val operationDate: String?,
    val debitAmount: ProductBalance?,
    val hasReceipt: Boolean?,
    val sharable: Boolean?,
    val recipient: RequisitesModel?,
    val sender: RequisitesModel?,
    val isSbp: Boolean,
    val isReportFraudAvailable: Boolean
) : Serializable {
    companion object {

        // Orders operations by date and time, newest first
        @SuppressLint("SimpleDateFormat")
        val DISPLAY_DATE_COMPARATOR = Comparator<ProductOperation>{ p1, p2 ->
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // The pattern expects year-month-day and hour:minute text; extra trailing text such as
            // seconds is ignored, while text that does not match throws ParseException.
            val date2 = formatter.parse("${p2.date} ${p2.time}")
            val date1 = formatter.parse("${p1.date} ${p1.time}")
            // The arguments are reversed so that when p1 is later, date2 is earlier and the result
            // is negative, which places p1 first.
            date2!!.compareTo(date1)
        }
    }
}
