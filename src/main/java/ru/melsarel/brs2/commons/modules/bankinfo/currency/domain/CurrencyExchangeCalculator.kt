package ru.melsarel.brs2.commons.modules.bankinfo.currency.domain

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

/**
 * Калькулятор расчета суммы обмена валют.
 *
 * Расчет идет по двум направлениям: "from" => "to" и "to" => "from"
 * Расчет на одном направлении может работать, а на другом нет.
 *
 * @param sourceCurrencyCode Код валюты источника (то что хотим продать)
 * @param targetCurrencyCode Код валюты получателя (то что хотим купить)
 * @param currencyRates Список курсов валют
 */
class CurrencyExchangeCalculator(
    private val sourceCurrencyCode: String,
    private val targetCurrencyCode: String,
    currencyRates: List<CurrencyPair>
) {
    /**
     * Equal codes skip the rate lookup, so this instance never finds a pair and calculate returns
     * its input unchanged.
     */
    companion object {
        val NULL = CurrencyExchangeCalculator("RUR", "RUR", listOf<CurrencyPair>())
    }

    /**
     * Пара курсов валют, которая была использована для расчета.
     */
    var currencyPair: CurrencyPair = CurrencyPair.NULL
        private set
    /**
     * Курс обмена.
     */
    var exchangeRate: Double = Double.MIN_VALUE
        private set

    // Курсы обмена
    private var sourceCurrencyToTargetRate = Double.MIN_VALUE
    private var targetCurrencyToSourceRate = Double.MIN_VALUE

    /**
     * Выполняет поиск расчетной пары курсов и сам рассчет курсов обмена.
     * Вычисяет расчет на двух направлениях.
     */
    init {
        // Same-currency exchange needs no rate; both rates stay at Double.MIN_VALUE and
        // currencyPair stays NULL.
        if (sourceCurrencyCode != targetCurrencyCode) {
            // По первому направлению
            currencyRates.get(sourceCurrencyCode, targetCurrencyCode)?.let { pair ->
                currencyPair = pair
                sourceCurrencyToTargetRate = pair.bid
                // Inverse of bid, e.g. bid 0.0125 gives 80.0 source units per target unit.
                targetCurrencyToSourceRate = 1.0 / sourceCurrencyToTargetRate
                exchangeRate = sourceCurrencyToTargetRate
            }

            // По второму направлению
            currencyRates.get(targetCurrencyCode, sourceCurrencyCode)?.let { pair ->
                currencyPair = pair
                // When both directions exist in the list, this reversed pair is applied last and
                // overrides the direct one.
                sourceCurrencyToTargetRate = 1.0 / pair.ask
                targetCurrencyToSourceRate = pair.ask
                exchangeRate = pair.ask
            }
        }
    }

    /**
     * Проверка возможности выполнения обмена.
     * @return True - обмен для данных валют возможен
     */
    fun isExchangeRateCalculationAvailable() =
        sourceCurrencyCode.isNotEmpty() &&
                targetCurrencyCode.isNotEmpty() &&
                currencyPair != CurrencyPair.NULL

    /**
     * Рассчитывает сумму списания и сумму зачисления для суммы операции.
     * @return Суммы списания и зачисления; если обмен невозможен - исходная сумма в обоих полях
     */
    fun calculate(operationAmount: AmountValue): CurrencyExchangeResult {
        // Without a pair the amount passes through in both fields with its own currency, not
        // converted.
        if (!isExchangeRateCalculationAvailable())
            return CurrencyExchangeResult(operationAmount, operationAmount)

        val sourceWithdrawAmount =
            when (operationAmount.currency) {
                sourceCurrencyCode -> operationAmount.amount
                // Rounds up so the debited source amount always covers the target amount, e.g. 10
                // at rate 80.5 debits 805, 10.3 at rate 1.5 gives 16.
                targetCurrencyCode -> targetCurrencyToSourceRate
                    .let { rate -> operationAmount.amount
                        .let { amount -> Math.ceil(amount * rate) }
                        .toLong()
                    }
                else -> throw RuntimeException("Недопустимый код валюты")
            }

        val targetChargeAmount =
            when (operationAmount.currency) {
                // Rounds down so the credited target amount never exceeds what the source covers,
                // e.g. 1000 at 0.0125 credits 12.
                sourceCurrencyCode -> sourceCurrencyToTargetRate
                    .let { rate -> operationAmount.amount
                        .let { amount -> Math.floor(amount * rate) }
                        .toLong() }
                targetCurrencyCode -> operationAmount.amount
                else -> throw RuntimeException("Недопустимый код валюты")
            }

        return CurrencyExchangeResult(
            AmountValue(sourceWithdrawAmount, sourceCurrencyCode),
            AmountValue(targetChargeAmount, targetCurrencyCode)
        )
    }

}
