/*
 * Holds a targeted offer with up to five attached product offers and builds HTML text from it for
 * display. Fields other than the product offers have private setters, so outside code only reads
 * them. Both description builders start with the same header: suggested amount, term in months and
 * a captioned blank number, each ending in <br>. The short form then appends the description,
 * while the full form wraps the header and the full description in a styled body under a
 * description heading.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain

import com.google.gson.JsonElement
import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCredit
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnline

class TargetedOffer : BankProductOffer {

    var id: String? = null
        private set

    var title: String? = null
        private set
    var buttonTitle: String? = null
        private set

    var content: JsonElement? = null
        private set

    private var description: String? = null

    private var fullDescription: String? = null

    var image: String? = null
        private set
    var imageId: String? = null
        private set

    /**
     * isValid needs at least one of these product offers to be non-null, besides a non-null id.
     */
    @LocalData
    var accountOffer: AccountOffer? = null

    @LocalData
    var creditOffer: CashCredit? = null

    @LocalData
    var cardOffer: CardOffer? = null

    @LocalData
    var depositOffer: MobileDeposit? = null

    @LocalData
    var cashCreditOnline: CashCreditOnline? = null

    private var blankId: String? = null
    private var blankIdCaption: String? = null

    fun isValid(): Boolean {
        return (id != null) &&
                (accountOffer != null || cardOffer != null || creditOffer != null || cashCreditOnline != null || depositOffer != null)
    }

    fun prepareShortDescription() : String{

        val res = StringBuilder()

        if (cashCreditOnline?.suggestedAmount != null || cardOffer?.suggestedCreditLimit != null) {
            // The if above ensures one of the two values is non-null, so the online credit amount
            // is taken if present and otherwise the card credit limit.
            val suggestedAmount = cashCreditOnline?.suggestedAmount ?: cardOffer?.suggestedCreditLimit ?: 0L
            // Currency falls back to the first card product's currency, then to an empty string.
            val suggestedCurrency = cashCreditOnline?.currency ?: cardOffer?.cardProducts?.firstOrNull()?.currency ?: ""

            res.append("<b>Сумма:</b> ${CurrencyAndNumbers.formatCurrencyAmount(suggestedAmount, suggestedCurrency, showCurrencySign = false)}")
            res.append("<br>")
        }

        if (cashCreditOnline?.suggestedPeriod != null) {
            // The month count is followed by the noun form that getTextPlurals picks from the
            // three given Russian forms.
            res.append("<b>Срок:</b> ${cashCreditOnline!!.suggestedPeriod} ${StringUtils.getTextPlurals(cashCreditOnline!!.suggestedPeriod, "месяц", "месяца", "месяцев")}")
            res.append("<br>")
        }

        // The line appears only when both blankId and its caption are non-blank; a blank caption
        // hides the number too.
        if (blankId?.isNotBlank() == true) {
            if (blankIdCaption?.isNotBlank() == true) {
                res.append("<b>$blankIdCaption</b> $blankId")
                res.append("<br>")
            }
        }

        // \r\n is replaced before \n so each Windows line break becomes a single <br> with no
        // stray \r left.
        res.append(description?.replace("\r\n", "<br>")?.replace("\n", "<br>") ?: "")

        val result = res.toString()

        // Dropping the 4-character tail removes a trailing <br>, e.g. "<b>Сумма:</b> 100<br>" with
        // no description becomes "<b>Сумма:</b> 100".
        return if (result.endsWith("<br>")) {
            result.dropLast(4)
        } else {
            result
        }
    }

    fun prepareFullDescription(): String? {

        val res = StringBuilder()

        if (cashCreditOnline?.suggestedAmount != null || cardOffer?.suggestedCreditLimit != null) {
            val suggestedAmount = cashCreditOnline?.suggestedAmount ?: cardOffer?.suggestedCreditLimit ?: 0L
            val suggestedCurrency = cashCreditOnline?.currency ?: cardOffer?.cardProducts?.firstOrNull()?.currency ?: ""

            res.append("<b>Сумма:</b> ${CurrencyAndNumbers.formatCurrencyAmount(suggestedAmount, suggestedCurrency, showCurrencySign = false)}")

            res.append("<br>")
        }

        if (cashCreditOnline?.suggestedPeriod != null) {
            res.append("<b>Срок:</b> ${cashCreditOnline!!.suggestedPeriod} ${StringUtils.getTextPlurals(cashCreditOnline!!.suggestedPeriod, "месяц", "месяца", "месяцев")}")

            res.append("<br>")
        }

        if (blankId?.isNotBlank() == true) {
            if (blankIdCaption?.isNotBlank() == true) {
                res.append("<b>$blankIdCaption</b> $blankId")
                res.append("<br>")
            }
        }

        var result = res.toString()

        // The header is trimmed before the description is added, because the heading below brings
        // its own <br><br> separator.
        if (result.endsWith("<br>")) {
            result = result.dropLast(4)
        }

        val description = this.fullDescription?.replace("\r\n", "<br>")?.replace("\n", "<br>") ?: ""

        // The wrapping body sets zero margin, a 14px black font, a transparent background and 1.2
        // line height.
        val htmlStyleStart = "<body style=\"margin:0; font-size: 14px; color:black; background:transparent; line-height: 1.2;\">"
        val htmlStyleEnd = "</body>"

        // With no header lines the result starts straight with the two <br> before the Описание
        // heading.
        return htmlStyleStart + result + "<br><br><b>Описание:</b>" + "<br>" + description + htmlStyleEnd
    }

    /**
     * Falls back from the full description to the short one, then to the title, then to an empty
     * string; none of them are formatted here.
     */
    override fun getOfferDescription(): String {
        return fullDescription ?: description ?: title ?: ""
    }
}
