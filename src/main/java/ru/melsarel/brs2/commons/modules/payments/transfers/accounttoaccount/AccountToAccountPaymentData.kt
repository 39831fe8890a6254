/*
 * Holds the input for a transfer between two bank products and checks it before fee calculation
 * and submission. The source product comes from BasePaymentData, and assigning target also writes
 * targetId, so the id is kept even where the transient product object is skipped. validate
 * rebuilds validationResult on each call, stops at the first missing product, and runs the
 * balance, exchange or wallet checks only after the amount check passes. The derived flags
 * isExchange and isWildberryWalletTarget decide which of these extra checks apply.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams

class AccountToAccountPaymentData : BasePaymentData() {

    @Transient
    var target: BankProductInfo? = null
        set(value) {
            field = value
            // Keeps targetId in step with target, so assigning null also clears the id.
            targetId = value?.idBlank
        }
    var targetId: String? = null

    /**
     * This is the amount charged in the source currency. Fee readiness and the balance check use
     * it, while the limits in validateExchange compare the base amount instead.
     */
    var sourceCurrencyAmount: AmountValue = AmountValue.DEFAULT

    var targetChargeAmount: AmountValue = AmountValue.DEFAULT

    /**
     * This fee is added to the balance check only for transfers that are not exchanges.
     */
    var destinationFee: FeeValue = FeeValue.NULL

    // A Wildberries wallet target is never treated as an exchange
    val isExchange get() =
        target?.ist(BankProductType.WALLET_WILDBERRIES) != true &&
                (source?.currency != target?.currency || source?.ist(BankProductType.LOYALTY_PROGRAM) == true || target?.ist(BankProductType.LOYALTY_PROGRAM) == true)

    /**
     * isExchange is false whenever this is true, so validate never runs both the exchange checks
     * and the wallet checks.
     */
    val isWildberryWalletTarget get() = this.target?.ist(BankProductType.WALLET_WILDBERRIES) == true

    /**
     * Returns false for wallet targets, so no fee is requested for them. Otherwise it needs both
     * products and a positive source-currency amount, so an amount of 0 returns false.
     */
    override fun isFeeCalcDataReady(): Boolean {
        val target = this.target
        return !(target != null && target.ist(BankProductType.WALLET_WILDBERRIES)) &&
                source != null && this.target != null && sourceCurrencyAmount.amount > 0
    }

    override fun validate(params: PaymentDataValidationParams): ValidationResult {
        validationResult = ValidationResult()
        val sourceProduct = source
        val targetProduct = target
        // Only the first missing product is reported, because every later check needs both
        // products.
        if(sourceProduct == null) {
            validationResult.addError("Укажите счёт, с которого будет осуществлен перевод денежных средств")
        }
        else if(targetProduct == null){
            validationResult.addError("Укажите счёт, на который будут зачислены денежные средства")
        }
        else{
            if(params.checkNonZeroAmount){
                validationResult.check(amount > 0, "Укажите сумму перевода")
            }
            // The later checks run only if nothing has failed so far, which in practice means the
            // amount check when it was requested.
            if(validationResult.isValid){
                validationResult.check(
                    sourceProduct.accountNumber != targetProduct.accountNumber,
                    "Счет-получатель должен быть отличным от счета-источника"
                )
                if(params.checkRemains){
                    // For example, a sourceCurrencyAmount of 1000, a fee of 50 and a
                    // destinationFee of 20 give 1070 for a plain transfer and 1050 for an
                    // exchange. A missing fee counts as 0.
                    val amountToCheck = if(isExchange){
                        sourceCurrencyAmount.amount + (fee.feeAmount ?: 0L)
                    } else{
                        sourceCurrencyAmount.amount + (fee.feeAmount ?: 0L) +
                                (destinationFee.feeAmount ?: 0L)
                    }
                    // A null remains counts as 0, so any positive amount fails this check.
                    validationResult.check(amountToCheck <= (sourceProduct.remains ?: 0L),
                        "Сумма операции (с учётом платы за перевод) не может превышать значение остатка на счёте"
                    )
                }
                if(isExchange){
                    validateExchange(validationResult, sourceProduct, targetProduct)
                }
                if(isWildberryWalletTarget){
                    validateWildberriesTransfer(validationResult, sourceProduct, targetProduct)
                }
            }
        }
        return validationResult
    }

    private fun validateExchange(result: ValidationResult, source: BankProductInfo, target: BankProductInfo){
        val sourceCurrency = getSourceCurrency()
        val targetCurrency = getTargetCurrency()
        // Rejects deposits, credits and any account whose kind is not GIRO_KONTO.
        if (target.ist(BankProductType.DEPOSIT) || target.ist(BankProductType.CREDIT) || (target.ist(BankProductType.ACCOUNT) &&
                    target.accountKind != AccountKind.GIRO_KONTO)) {
            result.addError("Выбранный получатель платежа недопустим для переводов в разных валютах")
        }
        source.operationConstraints?.currencyExchange?.also { currencyExchange ->
            val minAmount = currencyExchange.minAmount
            val maxAmount = currencyExchange.maxAmount
            result.check(minAmount == null || amount >= minAmount, "Значение меньше минимально допустимого", "AMOUNT")
            result.check(maxAmount == null || amount <= maxAmount, "Значение превышает максимально допустимое", "AMOUNT")
            // This check fails only when the source lists withdraw currencies and the target
            // currency is not among them. A null list allows any currency.
            result.check(!(currencyExchange.withdrawCurrencies?.let { it.contains(targetCurrency) } == false), "Недопустимая валюта счёта-получателя")
        }
        target.operationConstraints?.currencyExchange?.also { currencyExchange ->
            result.check(currencyExchange.acceptCurrencies?.contains(sourceCurrency) != false, "Недопустимая валюта счёта-источника")
        }
    }

    private fun validateWildberriesTransfer(result: ValidationResult, source: BankProductInfo, target: BankProductInfo){
        result.check(source.ist(BankProductType.CARD), "Пополнение возможно только с карты")
        result.check(source.currency == "RUR", "Пополнение возможно только с рублёвой карты")
        result.check(source.isCreditCard != true, "Пополнение возможно только с дебетовой карты")
    }

    /**
     * Falls back to "RUR" when no source is set, so the exchange currency checks always have a
     * value to compare.
     */
    fun getSourceCurrency() = source?.currency ?: "RUR"

    fun getTargetCurrency() = target?.currency ?: "RUR"

}
