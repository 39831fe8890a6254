/*
 * Stores a deposit offer as a Realm object filled from JSON. Its list fields from the server stay
 * in memory only, and updateCalculatedFields flattens them into colon-joined strings that Realm
 * can persist. Rate tiers (percents) and payout variants (realisations) are filtered by currency
 * to build DepositParams, to find the tier for an amount and period, or to pick a realisation.
 * updateCalculatedFields must run after parsing, before getPeriods or getAllowedCardHashes return
 * anything. Every method that reads percents or realisations uses !! and throws
 * NullPointerException if that list is null.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.OfferTextFormatter

open class MobileDeposit : RealmObject(),
    AppSearchResultDataItem, ServerObject<MobileDeposit>, BankProductOffer {
    private var id: String? = null
    private var title: String? = null
    private var description: String? = null
    private var isMinRemains: Boolean? = null
    private var isPeriodFixed: Boolean? = null
    private var minRemains: Long? = null
    private var prescheduledRate: String? = null
    /**
     * Read from the JSON key allowedCardsHashes but not stored by Realm; only
     * updateCalculatedFields reads it.
     */
    @Ignore
    @SerializedName("allowedCardsHashes")
    private var allowedCardsHashList: ItemList<String>? = null

    /**
     * Persisted form of allowedCardsHashList; items a and b become "a:b". It stays null until
     * updateCalculatedFields runs, or when the list is absent.
     */
    private var allowedCardHashes: String? = null

    private var link1: String? = null
    private var link2: String? = null
    /**
     * In-memory periods from JSON; [3, 6] is persisted in periodsStr as "3:6".
     */
    @Ignore
    @SerializedName("periods")
    private var periodList: List<Int>? = null
    private var periodsStr: String? = null
    private var percents: RealmList<MobileDepositPercents>? = null
    private var realisations: RealmList<MobileDepositRealisation>? = null
    private var icon: String? = null
    private var pictureTagGroup: PictureTagGroup? = null
    @Ignore
    private var iconBackgroundColor: Int = 0
    private var descriptionAsText: String? = null

    // Поиск
    @Ignore
    override var searchItemOrder: Int = 0

    @Ignore
    @LocalData
    var dataOrigin: String? = null

    /**
     * Makes descriptionAsText non-null before updateCalculatedFields replaces it with the
     * formatted description.
     */
    init {
        descriptionAsText = ""
    }

    fun getId(): String? = id
    fun getTitle(): String? = title
    fun getDescription(): String? = description
    fun getDescriptionAsText(): String? = descriptionAsText
    fun getLink1(): String? = link1
    fun getLink2(): String? = link2
    fun isMinRemains(): Boolean? = isMinRemains
    fun getMinRemains(): Long? = minRemains
    fun getPrescheduledRate(): String? = prescheduledRate
    /**
     * Reads only periodsStr, the stored form. Before updateCalculatedFields runs it returns empty,
     * and a non-numeric piece throws NumberFormatException. An empty periodsStr also returns
     * empty.
     */
    fun getPeriods(): List<Int> = periodsStr?.takeIf { it.isNotEmpty() }?.split(":")?.map { it.toInt() } ?: emptyList()
    fun getPercents(): RealmList<MobileDepositPercents>? = percents
    fun getRealisations(): RealmList<MobileDepositRealisation>? = realisations
    fun getAllowedCardHashes(): String? = allowedCardHashes
    fun getIcon(): String? = icon
    fun getPictureTagGroup(): PictureTagGroup? = pictureTagGroup

    /**
     * Returns this same instance so the call can be chained. A null list leaves its string null,
     * and a null description is formatted as an empty string.
     */
    override fun updateCalculatedFields(): MobileDeposit = apply {
        allowedCardHashes = allowedCardsHashList?.items?.joinToString(":")
        periodsStr = periodList?.joinToString(":")
        descriptionAsText = OfferTextFormatter.formatDescription(description ?: "")
    }

    override fun title(): String = title ?: ""
    fun description(): String = description ?: ""

    override fun setIconBackgroundColor(color: Int) {
        this.iconBackgroundColor = color
    }

    /**
     * The smallest minAmount among the currency's tiers decides the result. With no tier for the
     * currency it returns DepositParams.NULL. Otherwise the upper bounds fall back to MAX_VALUE,
     * so the !! calls cannot fail once a tier exists. Example: tiers 1000..50000 and 50000..open
     * give minAmount 1000 and maxAmount Long.MAX_VALUE.
     */
    fun buildDepositParams(currency: String): DepositParams = getMinAmount(currency)?.let { minAmount ->
        DepositParams(
            currency = currency,
            minAmount = minAmount,
            maxAmount = getMaxAmount(currency)!!,
            minPeriod = getMinPeriod(currency)!!,
            maxPeriod = getMaxPeriod(currency)!!,
            fixedPeriods = getPeriods(),
            payModes = getPayModes(currency),
            payPeriods = getPayPeriods(currency)
        )
    } ?: DepositParams.NULL

    /**
     * Takes its currencies from realisations, not percents, in first-seen order without
     * duplicates. A currency listed here with no percent tier makes buildDepositParams return
     * DepositParams.NULL.
     */
    val currenciesList: List<String> get() = realisations!!.map { it.currency }.distinct()
    private fun getMinAmount(currency: String): Long? = percents!!.filter { it.getCurrency() == currency }
        .map { it.getMinDepositAmount() }.minOrNull()

    /**
     * A tier with no maximum maps to Long.MAX_VALUE, so one open tier makes the result unbounded.
     */
    private fun getMaxAmount(currency: String): Long? = percents!!.filter { it.getCurrency() == currency }
        .map { it.getMaxDepositAmount() ?: Long.MAX_VALUE }.maxOrNull()

    private fun getMinPeriod(currency: String): Int? = percents!!.filter { it.getCurrency() == currency }
        .map { it.getMinDepositPeriod() }.minOrNull()

    private fun getMaxPeriod(currency: String): Int? = percents!!.filter { it.getCurrency() == currency }
        .map { it.getMaxDepositPeriod() ?: Int.MAX_VALUE }.maxOrNull()

    private fun getPayModes(currency: String): List<MobileDepositRealisation.PayMode> =
        realisations!!.filter { it.currency == currency }
            .map { it.payMode }.distinct()

    private fun getPayPeriods(currency: String): List<MobileDepositRealisation.PayPeriod> =
        realisations!!.filter { it.currency == currency }
            .map { it.payPeriod }.distinct()

    /**
     * Returns the first tier, in list order, whose currency matches and whose inclusive amount and
     * period ranges both contain the arguments, or null. Where tiers overlap, the earlier one
     * wins.
     */
    fun getPercents(
        amount: Long,
        currency: String,
        period: Int
    ): MobileDepositPercents? = percents!!.filter { it.getCurrency() == currency }
        .filter { it.matchesAmount(amount) }.filter { it.matchesPeriod(period) }.firstOrNull()

    /**
     * Returns the first realisation matching currency, pay period and pay mode together, or null
     * if none does.
     */
    fun getRealisation(
        currency: String,
        payPeriod: MobileDepositRealisation.PayPeriod,
        payMode: MobileDepositRealisation.PayMode
    ): MobileDepositRealisation? =
        realisations!!.filter { it.currency == currency }.filter { it.payPeriod == payPeriod }
            .filter { it.payMode == payMode }.firstOrNull()

    override fun getOfferDescription(): String = description ?: ""
    override fun groupCode(): String = "Предложения банка"

    override fun hasDynamicBackgroundIconColor(): Boolean = false

    /**
     * Returns true whatever the fields hold.
     */
    override fun isServerObjectValid(): Boolean = true

    companion object {
        val NULL_LIST = emptyList<MobileDeposit>()
    }

}
