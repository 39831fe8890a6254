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

    override fun buildDetails(
        context: Context,
        bankProduct: BankProductInfo,
        bankProductDetail: Card,
        permissions: ProductPermissions
    ): List<DetailItem> {
        // The list is shared by every call on this object; a list returned earlier is emptied
        // here.
        items.clear()
        // Grace and minimum-payment dates are compared with today's local date, so a date equal to
        // today still counts as not expired.
        val now = LocalDate()

        val cardDetail: BankProductInfo = bankProduct
        val isMainCard = bankProduct.isMainCard
        val cardDataAllowed = cardDetail.isGetCardDetailsAvailable
        val getCardDetailsAllowed= permissions.isGetCredentialsAvailable
        if (cardDataAllowed && getCardDetailsAllowed) add(
            "Номер карты", bankProductDetail.maskedCardNumber, false,
            "digitalCredentials"
        )

        // The vacation row needs an approved blank and both period ends; otherwise it is skipped.
        if (null != bankProductDetail.creditVacations && true == bankProductDetail.creditVacations?.hasApprovedBlank) {
            val startDateStr = bankProductDetail.creditVacations?.startDate
            val endDateStr = bankProductDetail.creditVacations?.endDate
            if (null != startDateStr && null != endDateStr) {
                val creditVacationsStr = DateUtils.formatPeriod(startDateStr, endDateStr)
                add(
                    "Льготный период по закону", creditVacationsStr, false,
                    "creditVacation"
                )
            }
        }

        val dateStr = bankProductDetail.graceDate
        val loanGracePeriodDate = dateStr?.let { LocalDate(it) }
        val loanGracePeriodAmount = bankProductDetail.graceAmount
        //Если для карты значения не null и дата льготного периода ещё не истекла
        if (null != loanGracePeriodDate && !now.isAfter(loanGracePeriodDate) && null != loanGracePeriodAmount) {
            add(
                "Дата окончания льготного периода",
                DateUtils.formatJodaDateSimple(loanGracePeriodDate),
                false,
                null
            );
            val loadRestAmount = bankProductDetail.graceAmountRest ?: 0
            // A remaining amount of exactly 0 shows "Оплачено" instead of a currency amount.
            if (loadRestAmount == 0L) add(
                "Оставшаяся сумма для реализации льготного периода", "Оплачено", false, null
            )
            else add(
                "Оставшаяся сумма для реализации льготного периода",
                CurrencyAndNumbers.formatCurrencyAmountBold(loadRestAmount, bankProduct.currency),
                false, "graceAmountRest"
            )
        }

        val minPaymentDateStr = bankProductDetail.minPaymentDate
        val minPaymentDate = minPaymentDateStr?.let { LocalDate(it) }
        if (null != minPaymentDate && !now.isAfter(minPaymentDate)) {
            add(
                "Дата минимального платежа",
                DateUtils.formatJodaDateSimple(minPaymentDate),
                false,
                null
            )
            // A missing remaining amount is treated as 0 and shown as paid.
            val restMinPaymentAmount = bankProductDetail.restMinPaymentAmount ?: 0
            add(
                "Оставшаяся сумма минимального платежа", if (restMinPaymentAmount == 0L) "Оплачено"
                else CurrencyAndNumbers.formatCurrencyAmountBold(
                    restMinPaymentAmount,
                    bankProduct.currency
                ), false, "minPaymentAmount"
            )
        }

        // Reserved funds appear only when positive; zero or negative values are hidden.
        if (bankProductDetail.reservedAmount != null && bankProductDetail.reservedAmount!! > 0) {
            add(
                "Зарезервированные средства для оплаты рассрочек",
                CurrencyAndNumbers.formatCurrencyAmountBold(
                    bankProductDetail.reservedAmount,
                    bankProduct.currency
                ), false, null
            )
        }

        // Для основной карты выделить жирным "Остаток собственных средств"
        add(
            "Остаток собственных средств", CurrencyAndNumbers.formatCurrencyAmountBold(
                bankProductDetail.ownAmount, cardDetail.currency
            ), cardDetail.isMainCard, null
        )

        if (!cardDetail.isTechnicalCard) {
            add(
                "Кредитный лимит",
                CurrencyAndNumbers.formatCurrencyAmountBold(
                    bankProductDetail.creditLimitAmount, cardDetail.currency
                ), isDefinedAndNotZero(bankProductDetail.creditLimitAmount), null
            )
        }

        add(
            "Заблокированная сумма", CurrencyAndNumbers.formatCurrencyAmountBold(
                bankProductDetail.blockedAmount, cardDetail.currency
            ), false, "blockedAmount"
        )

        if (!cardDetail.isTechnicalCard) {
            add(
                "Платёжная система",
                PaymentSystem.getByCode(bankProductDetail.paymentSystem).title,
                false,
                null
            )

            add(
                "Срок действия",
                DateUtils.expirationDateAsString(bankProductDetail.expirationDate),
                false,
                "expirationDate"
            )
        }

        // The row is always added; with a null rate the text reads "null %", and bold is on only
        // for a non-zero rate.
        add(
            "Процентная ставка на остаток собственных средств на счёте",
            bankProductDetail.percentRate.toString() + " %",
            null != bankProductDetail.percentRate && bankProductDetail.percentRate!! != 0f,
            null
        )

        add("Бонусные баллы", bankProductDetail.bonusPoints, false, null)

        if (bankProduct.isCreditCard == true && bankProductDetail.fullDebt != null) {
            add(
                "Полная задолженность",
                CurrencyAndNumbers.formatCurrencyAmountBold(bankProductDetail.fullDebt, bankProduct.currency),
                false,
                "fullDebt"
            )
        }

        // An empty or null type hides the row even when the amount is present, because the type
        // becomes the row title.
        if (!TextUtils.isEmpty(bankProductDetail.pgoType) && bankProductDetail.pgo != null) {
            add(
                bankProductDetail.pgoType ?: "",
                CurrencyAndNumbers.formatCurrencyAmountBold(bankProductDetail.pgo, bankProduct.currency),
                false,
                "pgoTypeDisclaimer"
            )
        }

        if (bankProductDetail.selfPercentRate != null && bankProductDetail.selfPercentRate != 0f) {
            add(
                "Процентная ставка на остаток собственных средств",
                bankProductDetail.selfPercentRate.toString() + " %",
                false, "selfPercentRateDisclaimer"
            )
        }

        // Technical cards take their type from isMainCard, others from isAdditionalCard, so the
        // two flags decide the label in different branches.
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

        if (bankProductDetail.signDate != null) {
            add(
                "Дата заключения договора",
                DateUtils.formatDateSimple(bankProductDetail.signDate), false, null
            )
        }

        return items
    }

    /**
     * Builds only number, expiry and payment system, with no permission check on the masked
     * number.
     */
    fun buildDetailsVirtualCard(bankProductDetail: Card): List<DetailItem> {
        items.clear()
        add(
            "Номер Виртуальной карты",
            bankProductDetail.maskedCardNumber,
            false,
            null
        )

        add(
            "Срок действия",
            DateUtils.expirationDateAsString(bankProductDetail.expirationDate),
            false,
            null
        )

        add(
            "Платёжная система",
            PaymentSystem.getByCode(bankProductDetail.paymentSystem).title,
            false,
            null
        )

        return items
    }
}
