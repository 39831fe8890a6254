/*
 * Builds the ordered detail rows for a card screen. buildDetails handles a regular card, and
 * buildDetailsVirtualCard handles a virtual card with only its number, expiry and payment system.
 * Both methods clear the inherited items list first and then append through add, so the order of
 * the add calls is the order of the rows. Which rows appear in buildDetails depends on the
 * permission flags, on whether the card is technical, main or additional, and on whether optional
 * amounts and dates are present and not yet past today's local date.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder

import android.content.Context
import android.text.TextUtils
import org.joda.time.LocalDate
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

object CardDetailBuilder : DetailBuilder<Card>() {

    fun buildDetails(
        context: Context,
        bankProduct: BankProductInfo,
        bankProductDetail: Card,
        permissions: ProductPermissions
    ): List<DetailItem> {
        items.clear()
        // Today's date is read once, so the grace-period check and the minimum-payment check
        // compare against the same day.
        val now = LocalDate()

        // cardDetail is the same object as bankProduct under another name, so its flags and
        // currency are the product's own.
        val cardDetail: BankProductInfo = bankProduct
        val isMainCard = bankProduct.isMainCard()
        val cardDataAllowed = cardDetail.isGetCardDetailsAvailable
        val getCardDetailsAllowed= permissions.isGetCredentialsAvailable
        // The masked number row needs both the product's own flag and the permission flag. If
        // either one is false, the row is left out.
        if (cardDataAllowed && getCardDetailsAllowed) add(
            "Номер карты", bankProductDetail.getMaskedCardNumber(), false,
            "digitalCredentials"
        )

        // A null hasApprovedBlank counts as not approved. Even with an approved blank, the row is
        // added only when both the start date and the end date are present.
        if (null != bankProductDetail.getCreditVacations() && true == bankProductDetail.getCreditVacations()?.getHasApprovedBlank()) {
            val startDateStr = bankProductDetail.getCreditVacations()?.getStartDate()
            val endDateStr = bankProductDetail.getCreditVacations()?.getEndDate()
            if (null != startDateStr && null != endDateStr) {
                val creditVacationsStr = DateUtils.formatPeriod(startDateStr, endDateStr)
                add(
                    "Льготный период по закону", creditVacationsStr, false,
                    "creditVacation"
                )
            }
        }

        val dateStr = bankProductDetail.getGraceDate()
        // Joda's LocalDate constructor parses the string, and a malformed value throws
        // IllegalArgumentException.
        val loanGracePeriodDate = dateStr?.let { LocalDate(it) }
        val loanGracePeriodAmount = bankProductDetail.getGraceAmount()
        //Если для карты значения не null и дата льготного периода ещё не истекла
        if (null != loanGracePeriodDate && !now.isAfter(loanGracePeriodDate) && null != loanGracePeriodAmount) {
            add(
                "Дата окончания льготного периода",
                DateUtils.formatJodaDateSimple(loanGracePeriodDate),
                false,
                null
            );
            // A missing remainder becomes 0, which is shown as "Оплачено". Only a non-zero
            // remainder is formatted as an amount and tagged "graceAmountRest".
            val loadRestAmount = bankProductDetail.getGraceAmountRest() ?: 0
            if (loadRestAmount == 0L) add(
                "Оставшаяся сумма для реализации льготного периода", "Оплачено", false, null
            )
            else add(
                "Оставшаяся сумма для реализации льготного периода",
                CurrencyAndNumbers.formatCurrencyAmountBold(loadRestAmount, bankProduct.currency),
                false, "graceAmountRest"
            )
        }

        val minPaymentDateStr = bankProductDetail.getMinPaymentDate()
        val minPaymentDate = minPaymentDateStr?.let { LocalDate(it) }
        if (null != minPaymentDate && !now.isAfter(minPaymentDate)) {
            add(
                "Дата минимального платежа",
                DateUtils.formatJodaDateSimple(minPaymentDate),
                false,
                null
            )
            // As with the grace period, a missing remaining amount becomes 0 and shows "Оплачено".
            // Both minimum-payment rows require the date to be today or later.
            val restMinPaymentAmount = bankProductDetail.getRestMinPaymentAmount() ?: 0
            add(
                "Оставшаяся сумма минимального платежа", if (restMinPaymentAmount == 0L) "Оплачено"
                else CurrencyAndNumbers.formatCurrencyAmountBold(
                    restMinPaymentAmount,
                    bankProduct.currency
                ), false, "minPaymentAmount"
            )
        }

        // The reserved amount appears only when it is strictly positive, so both null and zero
        // hide the row.
        if (bankProductDetail.getReservedAmount() != null && bankProductDetail.getReservedAmount()!! > 0) {
            add(
                "Зарезервированные средства для оплаты рассрочек",
                CurrencyAndNumbers.formatCurrencyAmountBold(
                    bankProductDetail.getReservedAmount(),
                    bankProduct.currency
                ), false, null
            )
        }

        // Для основной карты выделить жирным "Остаток собственных средств"
        add(
            "Остаток собственных средств", CurrencyAndNumbers.formatCurrencyAmountBold(
                bankProductDetail.getOwnAmount(), cardDetail.currency
            ), cardDetail.isMainCard(), null
        )

        // Technical cards skip the credit limit, payment system and expiry rows. For other cards,
        // the highlight flag on the limit row comes from isDefinedAndNotZero.
        if (!cardDetail.isTechnicalCard) {
            add(
                "Кредитный лимит",
                CurrencyAndNumbers.formatCurrencyAmountBold(
                    bankProductDetail.getCreditLimitAmount(), cardDetail.currency
                ), isDefinedAndNotZero(bankProductDetail.getCreditLimitAmount()), null
            )
        }

        add(
            "Заблокированная сумма", CurrencyAndNumbers.formatCurrencyAmountBold(
                bankProductDetail.getBlockedAmount(), cardDetail.currency
            ), false, "blockedAmount"
        )

        if (!cardDetail.isTechnicalCard) {
            add(
                "Платёжная система",
                PaymentSystem.getByCode(bankProductDetail.getPaymentSystem()).title,
                false,
                null
            )

            add(
                "Срок действия",
                DateUtils.expirationDateAsString(bankProductDetail.getExpirationDate()),
                false,
                "expirationDate"
            )
        }

        // This row is always added. Its boolean flag is true only when the rate is present and not
        // 0.
        add(
            "Процентная ставка на остаток собственных средств на счёте",
            bankProductDetail.getPercentRate().toString() + " %",
            null != bankProductDetail.getPercentRate() && bankProductDetail.getPercentRate()!! != 0f,
            null
        )

        add("Бонусные баллы", bankProductDetail.getBonusPoints(), false, null)

        if (bankProduct.isCreditCard == true && bankProductDetail.getFullDebt() != null) {
            add(
                "Полная задолженность",
                CurrencyAndNumbers.formatCurrencyAmountBold(bankProductDetail.getFullDebt(), bankProduct.currency),
                false,
                "fullDebt"
            )
        }

        // The row's title is the PGO type string itself. The row needs a non-empty type and a
        // non-null amount; the fallback to "" only satisfies the parameter type, because emptiness
        // is already excluded.
        if (!TextUtils.isEmpty(bankProductDetail.getPgoType()) && bankProductDetail.getPgo() != null) {
            add(
                bankProductDetail.getPgoType() ?: "",
                CurrencyAndNumbers.formatCurrencyAmountBold(bankProductDetail.getPgo(), bankProduct.currency),
                false,
                "pgoTypeDisclaimer"
            )
        }

        if (bankProductDetail.getSelfPercentRate() != null && bankProductDetail.getSelfPercentRate() != 0f) {
            add(
                "Процентная ставка на остаток собственных средств",
                bankProductDetail.getSelfPercentRate().toString() + " %",
                false, "selfPercentRateDisclaimer"
            )
        }

        // The card type is decided by different flags in each case: isMainCard() for technical
        // cards and isAdditionalCard for all others.
        if (cardDetail.isTechnicalCard) {
            if (isMainCard) {
                add("Тип карты", "Основная", false, null)
            } else if (!isMainCard) {
                add("Тип карты", "Дополнительная", false, null)
            }
        } else if (!cardDetail.isTechnicalCard) {
            if (cardDetail.isAdditionalCard) {
                add("Тип карты", "Дополнительная", false, null)
            } else {
                add("Тип карты", "Основная", false, null)
            }
        }

        // The contract date row is added only when a sign date is present.
        if (bankProductDetail.getSignDate() != null) {
            add(
                "Дата заключения договора",
                DateUtils.formatDateSimple(bankProductDetail.getSignDate()), false, null
            )
        }

        return items
    }

    fun buildDetailsVirtualCard(bankProductDetail: Card): List<DetailItem> {
        // The virtual card path clears the same items list, so calling it replaces any rows left
        // from buildDetails.
        items.clear()
        add(
            "Номер Виртуальной карты",
            bankProductDetail.getMaskedCardNumber(),
            false,
            null
        )

        add(
            "Срок действия",
            DateUtils.expirationDateAsString(bankProductDetail.getExpirationDate()),
            false,
            null
        )

        add(
            "Платёжная система",
            PaymentSystem.getByCode(bankProductDetail.getPaymentSystem()).title,
            false,
            null
        )

        return items
    }
}
