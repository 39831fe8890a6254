/*
 * Holds one card's detail as both a Realm-stored object and a server result that Gson fills from
 * JSON, together with the error fields of IServerResult. Every data field is private, and each
 * public getter reads it through the backticked realmGet$ accessor rather than the field itself,
 * so a subclass that overrides those accessors supplies the values. The init block seeds a few
 * defaults before Gson overwrites the keys present in the response. updateCardData is then called
 * to stamp the id, flatten the tariff into plain strings and record the load as local-only state.
 * Several getters turn null into false or 0, so callers never see null there.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_CardRealmProxyInterface

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.domain.OnOffState

/**
 * Представляет сущность "Карта".
 */
open class Card : RealmObject(), ru_melsarel_brs2_commons_modules_bankproducts_domain_CardRealmProxyInterface,
        BankProductDetail, IServerResult {

    /* -- Статус ошибки и диагностика -- */
    @SerializedName("errorStatus") override var status: Int? = null
    override var errorText: String? = null
    override var errorDescription: String? = null
    override var suggestion: String? = null

    /**
     * Inside this class it is written only through setIdBlank, which updateCardData calls, and
     * through its realmSet accessor.
     */
    private var idBlank: String? = null
    private var name: String? = null
    private var paymentSystem: String? = null
    private var maskedCardNumber: String? = null
    private var expirationDate: Date? = null
    private var ownAmount: Long? = null
    private var percentRate: Float? = null
    private var minPaymentDate: Date? = null
    private var graceDate: Date? = null
    private var graceAmount: Long? = null
    /**
     * It is read through getBlockedAmount, which returns 0 when the value is null, so that getter
     * never gives null despite its Long? type.
     */
    private var blockedAmount: Long? = null // для каких целей блокируется?
    private var bonusPoints: String? = null
    private var graceAmountRest: Long? = null
    private var creditLimitAmount: Long? = null
    /**
     * init starts this as false, and hasCreditHoliday() also maps a stored null to false.
     */
    private var hasCreditHoliday: Boolean? = null
    /**
     * init starts this as false, but getInstallmentAvailable returns the raw value, so a null
     * written later reaches callers unchanged.
     */
    private var installmentAvailable: Boolean? = null
    /**
     * This is the source for tariffTitle and tariffUrl. It is only read in updateCalculatedFields.
     */
    private var tariff: MessageWithLink? = null
    /**
     * Both tariff strings are derived values. They start as "" in init and are replaced whenever
     * updateCalculatedFields runs.
     */
    private var tariffTitle: String? = null
    private var tariffUrl: String? = null
    private var reservedAmount: Long? = null
    private var nspkAgreementFlag: Boolean? = null
    private var setPinAvailable: Boolean? = null
    /**
     * visaAliasState reads this as a code: 0 gives OFF, 1 gives ON, and null or any other value
     * gives UNKNOWN.
     */
    private var visaAliased: Int? = null

    private var minPaymentAmount: Long? = null
    private var restMinPaymentAmount: Long? = null
    private var fullDebt: Long? = null
    private var pgo: Long? = null
    private var pgoType: String? = null
    /**
     * Only posPercentRate and cashPercentRate count in hasIndividualPercentRates. A card with just
     * selfPercentRate set reports false.
     */
    private var posPercentRate: Float? = null
    private var cashPercentRate: Float? = null
    private var selfPercentRate: Float? = null

    /**
     * Gson fills this from the JSON key "contractAvailable". The public isContractAvailable
     * property reads it through the accessor and turns null into false.
     */
    @SerializedName("contractAvailable") private var _isContractAvailable: Boolean? = null
    private var signDate: Date? = null
    private var nspkAgreementUrl: String? = null
    private var creditVacations: CreditVacations? = null

    private var contractNumber: String? = null
    private var currency: String? = null
    private var contractAgreementDate: Date? = null
    private var restAmount: Long? = null
    private var debtAmount: Long? = null

    /**
     * @return заблокированная сумма, 0 если не задана
     */
    fun getBlockedAmount(): Long? = `realmGet$blockedAmount`() ?: 0L

    /**
     *  @return доступен ли договор
     */
    val isContractAvailable: Boolean get() = `realmGet$_isContractAvailable`() ?: false

    /**
     * @return состояние псевдонима карты
     */
    fun visaAliasState(): OnOffState =
        when (`realmGet$visaAliased`()) {
            // For example, visaAliased = 1 gives ON, while visaAliased = 2 or null falls to the
            // else branch and gives UNKNOWN.
            0 -> OnOffState.OFF
            1 -> OnOffState.ON
            else -> OnOffState.UNKNOWN
        }

    /**
     * This block runs after the field initializers above have set everything to null, so these
     * four start as false or "". Gson uses this no-arg constructor, so keys missing from the JSON
     * keep these defaults.
     */
    init {
        `realmSet$installmentAvailable`(false)
        `realmSet$tariffTitle`("")
        `realmSet$tariffUrl`("")
        `realmSet$hasCreditHoliday`(false)
    }

    /** Set by updateCardData once the detail has come from the server. */
    @LocalData var cardDataLoaded: Boolean? = null

    /** Day of the last server load, in DateUtils.rfc2445 form (yyyyMMdd). */
    @LocalData var dateUpd: String? = null

    /** Stamps idBlank, fills the calculated fields and marks the detail as loaded today. */
    fun updateCardData(idBlank: String) {
        // The id goes through setIdBlank, and so through the realmSet accessor, rather than
        // straight into the field.
        setIdBlank(idBlank)
        // Call this only after the server data has been deserialized, because it copies from
        // tariff, and an earlier call would leave both strings as "".
        updateCalculatedFields()
        // cardDataLoaded and dateUpd are @LocalData values set here, not taken from the server
        // response.
        cardDataLoaded = true
        // Only the calendar day of the current device time is kept. Comparing dateUpd with today's
        // value in the same format tells whether this detail was already loaded today.
        dateUpd = DateUtils.rfc2445.format(Date())
    }

    /**
     * Устанавливает сразу дополнительные вычисляемые поля.
     * Стоит вызвать именно после выгрузки данных из базы и до проброса результата
     * к пользователю данных из API.
     */
    override fun updateCalculatedFields() {
        // With tariff null, or with a null title or url, orEmpty stores "". For example, a tariff
        // with a title but no url leaves tariffUrl as "".
        `realmSet$tariffTitle`(tariff?.title.orEmpty())
        `realmSet$tariffUrl`(tariff?.url.orEmpty())
    }

    fun getIdBlank() = `realmGet$idBlank`()
    /**
     * This implements the BankProductDetail setter. updateCardData relies on it to store the id.
     */
    override fun setIdBlank(idBlank: String?) = `realmSet$idBlank`(idBlank)
    fun getName() = `realmGet$name`()
    fun getPaymentSystem() = `realmGet$paymentSystem`()
    fun getMaskedCardNumber() = `realmGet$maskedCardNumber`()
    fun getExpirationDate() = `realmGet$expirationDate`()
    fun getOwnAmount() = `realmGet$ownAmount`()
    fun getPercentRate() = `realmGet$percentRate`()
    fun getMinPaymentDate() = `realmGet$minPaymentDate`()
    fun getGraceDate() = `realmGet$graceDate`()
    fun getGraceAmount() = `realmGet$graceAmount`()
    fun getBonusPoints() = `realmGet$bonusPoints`()
    fun getGraceAmountRest() = `realmGet$graceAmountRest`()
    fun getCreditLimitAmount() = `realmGet$creditLimitAmount`()
    /**
     * It maps null to false, unlike getInstallmentAvailable and the other Boolean getters, which
     * pass null through.
     */
    fun hasCreditHoliday(): Boolean = `realmGet$hasCreditHoliday`() ?: false
    fun getInstallmentAvailable() = `realmGet$installmentAvailable`()
    fun getTariffUrl() = `realmGet$tariffUrl`()
    fun getReservedAmount() = `realmGet$reservedAmount`()
    fun getRestMinPaymentAmount() = `realmGet$restMinPaymentAmount`()
    fun getFullDebt() = `realmGet$fullDebt`()
    fun getPgo() = `realmGet$pgo`()
    fun getPgoType() = `realmGet$pgoType`()
    fun getPosPercentRate() = `realmGet$posPercentRate`()
    fun getCashPercentRate() = `realmGet$cashPercentRate`()
    fun getSelfPercentRate() = `realmGet$selfPercentRate`()
    fun getSignDate() = `realmGet$signDate`()
    fun getNspkAgreementFlag() = `realmGet$nspkAgreementFlag`()
    fun getNspkAgreementUrl() = `realmGet$nspkAgreementUrl`()
    fun getSetPinAvailable() = `realmGet$setPinAvailable`()
    fun getCreditVacations() = `realmGet$creditVacations`()

    /**
     * @return заданы ли индивидуальные ставки (POS или снятие наличных)
     */
    fun hasIndividualPercentRates(): Boolean =
        `realmGet$posPercentRate`() != null || `realmGet$cashPercentRate`() != null

    /**
     * Each accessor below reads or writes its backing field directly to implement the Realm proxy
     * interface. Every getter and setter above goes through these methods.
     */
    override fun `realmGet$idBlank`(): String? = idBlank
    override fun `realmSet$idBlank`(idBlank: String?) { this.idBlank = idBlank }
    override fun `realmGet$name`(): String? = name
    override fun `realmSet$name`(name: String?) { this.name = name }
    override fun `realmGet$paymentSystem`(): String? = paymentSystem
    override fun `realmSet$paymentSystem`(paymentSystem: String?) { this.paymentSystem = paymentSystem }
    override fun `realmGet$maskedCardNumber`(): String? = maskedCardNumber
    override fun `realmSet$maskedCardNumber`(maskedCardNumber: String?) { this.maskedCardNumber = maskedCardNumber }
    override fun `realmGet$expirationDate`(): Date? = expirationDate
    override fun `realmSet$expirationDate`(expirationDate: Date?) { this.expirationDate = expirationDate }
    override fun `realmGet$ownAmount`(): Long? = ownAmount
    override fun `realmSet$ownAmount`(ownAmount: Long?) { this.ownAmount = ownAmount }
    override fun `realmGet$percentRate`(): Float? = percentRate
    override fun `realmSet$percentRate`(percentRate: Float?) { this.percentRate = percentRate }
    override fun `realmGet$minPaymentDate`(): Date? = minPaymentDate
    override fun `realmSet$minPaymentDate`(minPaymentDate: Date?) { this.minPaymentDate = minPaymentDate }
    override fun `realmGet$graceDate`(): Date? = graceDate
    override fun `realmSet$graceDate`(graceDate: Date?) { this.graceDate = graceDate }
    override fun `realmGet$graceAmount`(): Long? = graceAmount
    override fun `realmSet$graceAmount`(graceAmount: Long?) { this.graceAmount = graceAmount }
    override fun `realmGet$blockedAmount`(): Long? = blockedAmount
    override fun `realmSet$blockedAmount`(blockedAmount: Long?) { this.blockedAmount = blockedAmount }
    override fun `realmGet$bonusPoints`(): String? = bonusPoints
    override fun `realmSet$bonusPoints`(bonusPoints: String?) { this.bonusPoints = bonusPoints }
    override fun `realmGet$graceAmountRest`(): Long? = graceAmountRest
    override fun `realmSet$graceAmountRest`(graceAmountRest: Long?) { this.graceAmountRest = graceAmountRest }
    override fun `realmGet$creditLimitAmount`(): Long? = creditLimitAmount
    override fun `realmSet$creditLimitAmount`(creditLimitAmount: Long?) { this.creditLimitAmount = creditLimitAmount }
    override fun `realmGet$hasCreditHoliday`(): Boolean? = hasCreditHoliday
    override fun `realmSet$hasCreditHoliday`(hasCreditHoliday: Boolean?) { this.hasCreditHoliday = hasCreditHoliday }
    override fun `realmGet$installmentAvailable`(): Boolean? = installmentAvailable
    override fun `realmSet$installmentAvailable`(installmentAvailable: Boolean?) { this.installmentAvailable = installmentAvailable }
    override fun `realmGet$tariffTitle`(): String? = tariffTitle
    override fun `realmSet$tariffTitle`(tariffTitle: String?) { this.tariffTitle = tariffTitle }
    override fun `realmGet$tariffUrl`(): String? = tariffUrl
    override fun `realmSet$tariffUrl`(tariffUrl: String?) { this.tariffUrl = tariffUrl }
    override fun `realmGet$reservedAmount`(): Long? = reservedAmount
    override fun `realmSet$reservedAmount`(reservedAmount: Long?) { this.reservedAmount = reservedAmount }
    override fun `realmGet$visaAliased`(): Int? = visaAliased
    override fun `realmSet$visaAliased`(visaAliased: Int?) { this.visaAliased = visaAliased }
    override fun `realmGet$nspkAgreementFlag`(): Boolean? = nspkAgreementFlag
    override fun `realmSet$nspkAgreementFlag`(nspkAgreementFlag: Boolean?) { this.nspkAgreementFlag = nspkAgreementFlag }
    override fun `realmGet$setPinAvailable`(): Boolean? = setPinAvailable
    override fun `realmSet$setPinAvailable`(setPinAvailable: Boolean?) { this.setPinAvailable = setPinAvailable }
    override fun `realmGet$minPaymentAmount`(): Long? = minPaymentAmount
    override fun `realmSet$minPaymentAmount`(minPaymentAmount: Long?) { this.minPaymentAmount = minPaymentAmount }
    override fun `realmGet$restMinPaymentAmount`(): Long? = restMinPaymentAmount
    override fun `realmSet$restMinPaymentAmount`(restMinPaymentAmount: Long?) { this.restMinPaymentAmount = restMinPaymentAmount }
    override fun `realmGet$fullDebt`(): Long? = fullDebt
    override fun `realmSet$fullDebt`(fullDebt: Long?) { this.fullDebt = fullDebt }
    override fun `realmGet$pgo`(): Long? = pgo
    override fun `realmSet$pgo`(pgo: Long?) { this.pgo = pgo }
    override fun `realmGet$pgoType`(): String? = pgoType
    override fun `realmSet$pgoType`(pgoType: String?) { this.pgoType = pgoType }
    override fun `realmGet$posPercentRate`(): Float? = posPercentRate
    override fun `realmSet$posPercentRate`(posPercentRate: Float?) { this.posPercentRate = posPercentRate }
    override fun `realmGet$cashPercentRate`(): Float? = cashPercentRate
    override fun `realmSet$cashPercentRate`(cashPercentRate: Float?) { this.cashPercentRate = cashPercentRate }
    override fun `realmGet$selfPercentRate`(): Float? = selfPercentRate
    override fun `realmSet$selfPercentRate`(selfPercentRate: Float?) { this.selfPercentRate = selfPercentRate }
    /**
     * The parameter is named after the public isContractAvailable property, but the body writes
     * the backing field _isContractAvailable.
     */
    override fun `realmGet$_isContractAvailable`(): Boolean? = _isContractAvailable
    override fun `realmSet$_isContractAvailable`(isContractAvailable: Boolean?) { this._isContractAvailable = isContractAvailable }
    override fun `realmGet$signDate`(): Date? = signDate
    override fun `realmSet$signDate`(signDate: Date?) { this.signDate = signDate }
    override fun `realmGet$nspkAgreementUrl`(): String? = nspkAgreementUrl
    override fun `realmSet$nspkAgreementUrl`(nspkAgreementUrl: String?) { this.nspkAgreementUrl = nspkAgreementUrl }
    override fun `realmGet$creditVacations`(): CreditVacations? = creditVacations
    override fun `realmSet$creditVacations`(creditVacations: CreditVacations?) { this.creditVacations = creditVacations }
    override fun `realmGet$contractNumber`(): String? = contractNumber
    override fun `realmSet$contractNumber`(contractNumber: String?) { this.contractNumber = contractNumber }
    override fun `realmGet$currency`(): String? = currency
    override fun `realmSet$currency`(currency: String?) { this.currency = currency }
    override fun `realmGet$contractAgreementDate`(): Date? = contractAgreementDate
    override fun `realmSet$contractAgreementDate`(contractAgreementDate: Date?) { this.contractAgreementDate = contractAgreementDate }
    override fun `realmGet$restAmount`(): Long? = restAmount
    override fun `realmSet$restAmount`(restAmount: Long?) { this.restAmount = restAmount }
    override fun `realmGet$debtAmount`(): Long? = debtAmount
    override fun `realmSet$debtAmount`(debtAmount: Long?) { this.debtAmount = debtAmount }
}
