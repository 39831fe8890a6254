/*
 * Deprecated use case that turns a map of QR fields into a TransferByRequisitesReiterationModel
 * for a payment by bank requisites. run copies bank, recipient, account and INN values directly,
 * builds the payment description by chaining optional segments, and parses the amount in rubles.
 * fetchPeriod is separate from run and splits the payment period into month and year entries. A
 * missing key reads as an empty string, never null.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain

import javax.inject.Inject
import kotlin.ReplaceWith
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseWithoutAsync

@Deprecated(
    "Переходим на новый метод",
    ReplaceWith("TransferDataFromCodeV2UseCase")
)
class TransferDataFromCodeUseCase @Inject constructor():
    UseCaseWithoutAsync<TransferByRequisitesReiterationModel, Map<String, String>>() {

    companion object {
        private const val NAME_KEY = "Name"
        private const val PERSONAL_ACCOUNT_KEY = "PersAcc"
        private const val ACCOUNT_KEY = "PersonalAcc"
        private const val INN_KEY = "PayeeINN"
        private const val SUM_KEY = "Sum"
        private const val BANK_NAME_KEY = "BankName"
        private const val BIC_KEY = "BIC"
        private const val CORR_ACC_KEY = "CorrespAcc"
        private const val PURPOSE_KEY = "Purpose"
        private const val LAST_NAME_KEY = "LastName"
        private const val FIRST_NAME_KEY = "FirstName"
        private const val MIDDLE_NAME_KEY = "MiddleName"
        private const val ADDRESS_KEY = "PayerAddress"
        private const val PERIOD_KEY = "PaymPeriod"
        private const val AMOUNT_KEY = "Amount"
        private const val PERIOD_PREFIX = "Период:"
        private const val PERS_ACC_PREFIX = "л/с:"
        private const val MONTH_PERIOD_KEY = "a3_month_4_1"
        private const val YEAR_PERIOD_KEY = "a3_year_5_1"
    }

    /**
     * The name is uppercased before lookup, so map keys must already be uppercase: "PersAcc" looks
     * up "PERSACC". An absent key gives "".
     */
    private fun Map<String, String>.getQrValue(name: String) = this.getOrDefault(name.uppercase(), "")

    /**
     * Swaps guillemets for straight double quotes; a string without them comes back unchanged.
     */
    private fun String.replaceQuotes() =
        if (contains("«") || contains("»")) {
            replace("«", "\"").replace("»", "\"")
        }else {
            this
        }

    /**
     * Only a six-character period is split: "123456" gives month "12" and year "56", and the
     * middle two characters are dropped. Any other length returns an empty map.
     */
    fun fetchPeriod(params: Map<String, String>): Map<String, String> =
        with(mutableMapOf<String, String>()) {
            val periodString = params.getQrValue(PERIOD_KEY)
            if (periodString.length == 6) {
                this[MONTH_PERIOD_KEY] = periodString.take(2)
                this[YEAR_PERIOD_KEY] = periodString.takeLast(2)
            }
            this
        }


    /**
     * Bank id is always -1 here; the bank name, BIC and correspondent account come straight from
     * the map.
     */
    override fun run(params: Map<String, String>) = TransferByRequisitesReiterationModel(
            bank = BankModel(
                params.getQrValue(BANK_NAME_KEY),
                params.getQrValue(BIC_KEY),
                -1,
                params.getQrValue(CORR_ACC_KEY)
            ),
            fio = params.getQrValue(NAME_KEY).replaceQuotes(),
            numberAccount = params.getQrValue(ACCOUNT_KEY),
            inn = params.getQrValue(INN_KEY),
            descriptionPayment = params
                .getQrValue(PURPOSE_KEY)
                .run {
                    // Each of the five run steps appends a segment only when its value is not
                    // blank, and every segment but the final period ends in "; ". Purpose "Rent"
                    // with PersAcc "42" and nothing else gives "Rent; л/с: 42; ".
                    if (this.isNotBlank()) {
                        "$this; "
                    } else {
                        ""
                    }
                }.run {
                    val persAcc = params.getQrValue(PERSONAL_ACCOUNT_KEY)
                    if (persAcc.isNotBlank()) {
                        "$this$PERS_ACC_PREFIX $persAcc; "
                    } else {
                        this
                    }
                }.run {
                    // The three name parts are joined by spaces, so the string is blank only when
                    // all three are empty; a lone first name keeps its surrounding spaces.
                    val fullName = "${params.getQrValue(LAST_NAME_KEY)} ${params.getQrValue(FIRST_NAME_KEY)} ${params.getQrValue(MIDDLE_NAME_KEY)}"
                    if (fullName.isNotBlank()) {
                        "$this$fullName; "
                    } else {
                        this
                    }
                }.run {
                    val address = params.getQrValue(ADDRESS_KEY)
                    if (address.isNotBlank()) {
                        "$this$address; "
                    } else {
                        this
                    }
                }.run {
                    val period = params.getQrValue(PERIOD_KEY)
                    if (period.isNotBlank()) {
                        "$this$PERIOD_PREFIX $period"
                    } else {
                        this
                    }
                },
            amountMoney = ProductBalance(
                amount = try {
                    // Sum takes priority, and Amount is read only when Sum is empty; both count
                    // hundredths, so "12345" becomes 123.45. If neither is present the amount is
                    // 0.0, and a parse failure in either is caught and also yields 0.0.
                    params.getQrValue(SUM_KEY)
                        .run {
                            if (isNotEmpty())
                                toDouble().div(100.0)
                            else params.getQrValue(AMOUNT_KEY).takeIf {
                                it.isNotEmpty()
                            }?.toDouble()?.div(100.0) ?: 0.0
                        }
                }catch (e: Exception){e.printStackTrace(); 0.0},
                currency = CurrencyIsoCode.RUB
            )
        )
}
