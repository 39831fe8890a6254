/*
 * Models a stored deposit as a Realm object that also carries server error fields through
 * IServerResult. Most fields can only be changed inside the class. updateDepositData stamps
 * idBlank, runs updateCalculatedFields (empty here) and marks the record as loaded with today's
 * date. The binding methods turn bindedDestination into display text, a red or black colour and an
 * icon, so a deposit with no card or contract number shows in red.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import android.graphics.Color
import io.realm.RealmObject
import java.util.Date
import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

open class Deposit : RealmObject(), BankProductDetail, IServerResult {

    override val status: Int? = null

    override val errorText: String? = null

    override val errorDescription: String? = null

    override val suggestion: String? = null

    var idBlank: String? = null
        private set

    override fun setIdBlank(idBlank: String?) {
        this.idBlank = idBlank
    }

    private var accountNumber: String? = null

    private var amount: Long? = null

    private var bindedDestination: DepositDestination? = null

    var contractDate: Date? = null
        private set

    private var contractNumber: String? = null

    private var currency: String? = null

    private var isAutoProlongation: Boolean? = null

    private var isBindEnabled: Boolean? = null

    var isPartWithdraw: Boolean? = null
        private set

    var isRefillAvail: Boolean? = null
        private set

    private var name: String? = null

    var percentRate: Float? = null
        private set

    var percentRatePreterm: Float? = null
        private set

    var period: Int? = null
        private set

    var periodEndDate: Date? = null
        private set

    var refillTillDate: Date? = null
        private set

    var suspendedAmount: Long? = null
        private set

    @LocalData
    var isDepositTacitInfoLoaded: Boolean? = null

    /**
     * Starts with the product name plus a newline when the name is not blank, then appends the
     * card number, or else the contract number. If neither is set, the name is dropped and one of
     * two fixed messages is returned, chosen by isBindingEnabled. For example, the name "Card"
     * with card "1234" gives "Card\n1234". A null bindedDestination always reaches one of the
     * fixed messages.
     */
    fun getBindingText(): String {
        var bindingText =
            bindedDestination?.productName ?: ""
        if (!bindedDestination?.productName.isNullOrBlank()) {
            bindingText += "\n"
        }

        return when {
            !bindedDestination?.cardNumber.isNullOrBlank() -> bindingText + bindedDestination!!.cardNumber!!
            !bindedDestination?.contractNumber.isNullOrBlank() -> bindingText + bindedDestination!!.contractNumber!!
            isBindingEnabled -> "\u041d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d, \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u043e\u0433\u043e\u0432\u043e\u0440"
            else -> "\u041f\u0440\u0438\u0432\u044f\u0437\u043a\u0430 \u0432\u043a\u043b\u0430\u0434\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430"
        }
    }

    fun getBindingTextColor(): Int {
        // Red exactly when neither number is set, including when bindedDestination is null, which
        // matches the cases where getBindingText returns a fixed message.
        val color = if (bindedDestination?.cardNumber.isNullOrBlank() && bindedDestination?.contractNumber.isNullOrBlank()) {
            Color.RED
        }
        else {
            Color.BLACK
        }

        return color
    }

    fun getBindingIcon(): String? {
        return bindedDestination?.icon
    }

    /**
     * A null isBindEnabled counts as disabled.
     */
    val isBindingEnabled
        get() = isBindEnabled ?: false

    /** Set by updateDepositData once the detail has come from the server. */
    @LocalData var depositDataLoaded: Boolean? = null

    /** Day of the last server load, in DateUtils.rfc2445 form (yyyyMMdd). */
    @LocalData var dateUpd: String? = null

    /** Stamps idBlank, fills the calculated fields and marks the detail as loaded today. */
    fun updateDepositData(idBlank: String) {
        setIdBlank(idBlank)
        updateCalculatedFields()
        depositDataLoaded = true
        dateUpd = DateUtils.rfc2445.format(Date())
    }

    // Deposits have no calculated fields
    override fun updateCalculatedFields() {}

}
