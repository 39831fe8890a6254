/*
 * Holds one bank product as received from the server. Gson reads it from JSON and Realm stores it.
 * Most server fields are kept nullable and private, and the getters turn null into a default.
 * After the fields are filled, updateCalculatedFields derives extra fields. matches and
 * createBankProductInfo read those derived fields, so they rely on updateCalculatedFields having
 * run first. matches checks the product against a BankProductFilter. createBankProductInfo copies
 * the fields into a BankProductInfo. The top-level functions turn a list of products into infos
 * sorted by BankProductInfo.TYPE_SERVER_ORDER_COMPARATOR.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.util.Date
import java.util.Locale
import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.functions.isNullOrEmpty
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType.*
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import timber.log.Timber

open class BankProduct : RealmObject(), AppSearchResultDataItem, IServerResult {

	/**
	 * hashCode uses this as its only input. Outside the class it can only be read, and in the
	 * shown code it is set only in init.
	 */
	var idBlank: String
		private set
	/**
	 * Parsed again on every read of bankProductStatus, through BankProductStatus.fromServerValue.
	 */
	@SerializedName("status") private var bankProductStatusStr: String? = null
	/**
	 * Turned into an AccountKind by getAccountType. A null code gives a null kind.
	 */
	@SerializedName("accountType") private var accountTypeCode: Int? = null
	/**
	 * Parsed case-insensitively into FavoriteCardState by favoriteCardState.
	 */
	@SerializedName("favoriteStatus") private var favoriteStatusStr: String? = null
	@SerializedName("visaAliasingAllowed") private var _visaAliasingAllowed: Boolean? = null


	/**
	 * Raw server code. getBankProductTypeValue maps it to a type, and some codes are also checked
	 * directly: 30 marks a technical card, 0 an additional card, 2 a default credit card, and
	 * matches filters out 10 unless the filter allows it.
	 */
	private var productType: Int? = null
	private var productName: String? = null
	/**
	 * Filled only by updateCalculatedFields, from getProductName.
	 */
	private var productNameUpperCase: String? = null
	private var currency: String? = null
	private var remainsAmount: Long = 0
	private var remainsNoCredit: Long? = null

	private var hashedCardNumber: String? = null
	private var maskedCardNumber: String? = null
	private var accountNumber: String? = null
	private var contractNumber: String? = null
	private var instTransCounter: Int? = null
	/**
	 * Set to true only by updateCalculatedFields, for product code 30.
	 */
	@LocalData private var isTechnicalCard = false
	private var creditLimitAmount: Long? = null
	private var creditTotalAmount: Long? = null
	private var isPrepaid: Boolean? = null
	private var isCreditCard: Boolean? = null
	private var cardExpiring: Boolean? = null
	private var cardExpiry: String? = null
	private var reissueAvailable: Boolean? = null
	private var isAdditionalCard = false
	private var canGetCardDetails: Boolean? = null


	private var icon: String? = null

	private var backgroundColor: Int? = null

	private var isMain: Boolean? = null

	private var itemOrder = 0

	private var login: String? = null

	private var iconUpdateTime: Date? = null
	@Ignore
	override var searchItemOrder = 0

	private var loyaltyStatus: Boolean? = null
	private var loyaltyIdBlank: String? = null
	private var loyaltyName: String? = null
	private var loyaltyProps: LoyaltyProps? = null

	private var isRefillAvail: Boolean? = null
	private var isDigital: Boolean? = null

	private var instAvail: Boolean? = null
	@LocalData private var insuranceLoaded: Boolean? = null
	@LocalData private var pfmLoaded: Boolean? = null

	/**
	 * Built from operationConstraintsList by updateCalculatedFields. matches reads it for the
	 * loyalty and cashback checks.
	 */
	@LocalData private var operationConstraints: OperationConstraints? = null
	@SerializedName("operationConstraints") private var operationConstraintsList: RealmList<OperationConstraint>? = null

	private var creditInfo: CreditProductInfo? = null
	private var isDepositCard: Boolean? = null

	@LocalData var isLimitsDataLoaded = false
	private var isTransactionListLoadCompleted: Boolean = false

	@Ignore override var errorText: String? = null
	@Ignore override var errorDescription: String? = null
	@Ignore @SerializedName("errorStatus") override var status: Int? = null
	@Ignore override var suggestion: String? = null

	private var fpsConnectivityAvail: Boolean? = null
	private var fpsPaymentAvail: Boolean? = null
	private var fpsTransferAvail: Boolean? = null

	/**
	 * Gives empty or false values to fields whose getters or equality would otherwise see null.
	 */
	init {
		idBlank = ""
		productName = ""
		productNameUpperCase = ""
		isPrepaid = false
		isDigital = false
		login = ""
	}

	fun getInsuranceLoaded(): Boolean? = insuranceLoaded

	fun setInsuranceLoaded(insuranceLoaded: Boolean?) {
		this.insuranceLoaded = insuranceLoaded
	}

	fun getPfmLoaded(): Boolean? {
		return pfmLoaded
	}

	fun setPfmLoaded(pfmLoaded: Boolean?) {
		this.pfmLoaded = pfmLoaded
	}

	/**
	 * Caches the mapped type, with NULL meaning not yet computed. It is not persisted, so each
	 * instance maps productType again on first use.
	 */
	@Ignore
	private var bankProductType: BankProductType = BankProductType.NULL

	fun getBankProductType(): BankProductType {
		// Only NULL triggers the mapping, so an UNKNOWN result is cached too. The first call fixes
		// the value for this instance.
		if (bankProductType == BankProductType.NULL) {
			bankProductType = getBankProductTypeValue(productType)
		}
		return bankProductType
	}

	fun ist(bankProductType: BankProductType): Boolean {
		return getBankProductType() == bankProductType
	}

	fun getProductName(): String {
		return productName ?: ""
	}

	fun getCurrency(): String? {
		return currency
	}

	fun setInstTransCounter(instTransCounter: Int?) {
		this.instTransCounter = instTransCounter
	}

	/**
	 * Returns null when there is no code or when AccountKind.getByCode throws. The failure is
	 * logged, not passed on.
	 */
	fun getAccountType(): AccountKind? = try {
		accountTypeCode?.let { AccountKind.getByCode(it) }
	} catch (e: Exception) {
		Timber.e(e, "Unknown account type: $accountTypeCode")
		null
	}

	/**
	 * Set when the object is constructed, while backgroundColor still holds its initial null, so
	 * it starts at 0.
	 */
	@Ignore
	private var iconBackgroundColor: Int = backgroundColor ?: 0

	val bankProductStatus: BankProductStatus
		get() = BankProductStatus.fromServerValue(bankProductStatusStr)

	private val isPrepaidBankProduct: Boolean
		get() = isPrepaid ?: false

	/**
	 * A missing flag counts as main, which lets the card through the allOwners check in matches.
	 */
	fun isMain(): Boolean {
		return isMain ?: true
	}

	fun getItemOrder(): Int {
		return itemOrder
	}

	fun setItemOrder(itemOrder: Int) {
		this.itemOrder = itemOrder
	}

	fun setLogin(login: String) {
		this.login = login
	}

	fun setTransactionListLoadCompleted(transactionListLoadCompleted: Boolean) {
		isTransactionListLoadCompleted = transactionListLoadCompleted
	}

	fun setBackgroundColor(backgroundColor: Int?) {
		this.backgroundColor = backgroundColor
	}

	/**
	 * Writes the color to both fields, so the persisted backgroundColor keeps it as well.
	 */
	override fun setIconBackgroundColor(iconBackgroundColor: Int) {
		this.iconBackgroundColor = iconBackgroundColor
		backgroundColor = iconBackgroundColor
	}

	/**
	 * Card, virtual card, other-bank card and installment get a fixed icon background. Every other
	 * type, UNKNOWN included, gets a dynamic one.
	 */
	override fun hasDynamicBackgroundIconColor(): Boolean {
		return when (getBankProductType()) {
			CARD,
			MOB_BANK_VIRTUAL_CARD,
			ANOTHER_BANK_CARD,
			INSTALLMENT -> false
			else -> true
		}
	}

	@Ignore
	private var pluralMeasure: PluralMeasure = PluralMeasure.NULL

	fun getPluralMeasure(): PluralMeasure {
		return pluralMeasure
	}

	fun setFavoriteStatusStr(favoriteStatusStr: String?) {
		this.favoriteStatusStr = favoriteStatusStr
	}

	private val favoriteCardState: FavoriteCardState
		get() {
			// The server string is uppercased before valueOf, so "active" becomes ACTIVE. A null
			// string gives NONE, and an unrecognized one is logged and also gives NONE.
			favoriteStatusStr?.uppercase(Locale.getDefault())?.let {
				try {
					return FavoriteCardState.valueOf(it.uppercase(Locale.getDefault()))
				} catch (e: Exception) {
					Timber.e(e, "Неизвестное значение FavouriteCardStatus: $it")
				}
			}
			return FavoriteCardState.NONE
		}

	fun isFavouriteCard(): Boolean {
		return FavoriteCardState.ACTIVE == favoriteCardState
	}

	fun setHidden(hidden: Boolean?) {
		isHidden = hidden
	}

	fun isHidden(): Boolean {
		return isHidden ?: false
	}

	/**
	 * A product counts as not hidden until setHidden says otherwise. A null passed to setHidden
	 * also reads as false.
	 */
	private var isHidden: Boolean? = false

	private val isInstallmentAvailable: Boolean
		get() = instAvail ?: false

	fun isVisaAliasAllowed() = _visaAliasingAllowed ?: false

	private val isQPSRegisterAvailable: Boolean
		get() = fpsConnectivityAvail ?: false

	private val isQPSTransferSource: Boolean
		get() = fpsTransferAvail ?: false

	private val isQPSPaymentSource: Boolean
		get() = fpsPaymentAvail ?: false

	fun isCardReissueAvailable(): Boolean {
		return reissueAvailable ?: false
	}

	fun isCardExpiringOrExpired(): Boolean {
		return cardExpiring ?: false
	}

	fun isGetCardDetailsAvailable(): Boolean {
		return canGetCardDetails ?: false
	}

	// Maps the server product type code to a product type
	private fun getBankProductTypeValue(productType: Int?): BankProductType {
		return when (productType) {
			// Several codes share CARD, so code-specific behavior such as technical (30),
			// additional (0) or default credit (2) is decided from productType itself.
			0, 2, 5, 10, 30 -> CARD
			1 -> CREDIT
			3 -> DEPOSIT
			-1 -> ACCOUNT
			98 -> ANOTHER_BANK_CARD
			99 -> MOB_BANK_VIRTUAL_CARD
			100 -> RS_CASHBACK_ACCOUNT
			101 -> MONEY_BOX
			102 -> LOYALTY_PROGRAM
			103 -> INSTALLMENT
			104 -> WALLET_WILDBERRIES
			else -> UNKNOWN
		}
	}

	/**
	 * Equality compares idBlank, type, name and account number, and hashCode uses idBlank, so two
	 * products equal here hash alike in sets and maps; keep both in step when changing either.
	 */
	override fun equals(other: Any?): Boolean {
		if (null == other) return false
		if (other !is BankProduct) return false
		return idBlank == other.idBlank
				&& getBankProductType() == other.getBankProductType()
				&& getProductName() == other.getProductName()
				&& accountNumber == other.accountNumber
	}

	/**
	 * Built only from idBlank, which equals compares too, so equal products always get the same
	 * hash.
	 */
	override fun hashCode(): Int {
		return idBlank.hashCode()
	}

	/**
	 * Safe to repeat: running it again gives the same derived values.
	 */
	fun updateCalculatedFields() {
		productNameUpperCase = getProductName().uppercase(Locale.getDefault())

		if (productType == 30) {
			isTechnicalCard = true
			maskedCardNumber = ""
		}

		// Precedence is: prepaid forces false, then an explicit server value is kept, else code 2
		// means credit. Example: isPrepaid null, isCreditCard null, productType 2 gives true.
		isCreditCard = if (isPrepaid == true) {
			false
		} else if (isCreditCard != null) {
			isCreditCard
		} else {
			productType == 2
		}

		// A missing currency becomes "RUR", which is the value the rurOnly check in matches
		// compares against.
		if (currency == null) {
			currency = "RUR"
		}

		if (productType != null && productType == 0) {
			isAdditionalCard = true
		}

		// Constraints are rebuilt only when the list has entries. Otherwise operationConstraints
		// keeps whatever it held. find picks the first entry whose operationType matches, ignoring
		// case, or null if none does.
		operationConstraintsList?.let { operationConstraintsList ->
			if (!operationConstraintsList.isNullOrEmpty()) {
				operationConstraints = OperationConstraints()
				operationConstraints?.contractorPay = operationConstraintsList.find {
					it.operationType?.equals("ContractorPay", true) ?: false
				}
				operationConstraints?.currencyExchange = operationConstraintsList.find {
					it.operationType?.equals("CurrencyExchange", true) ?: false
				}
			}
		}
	}

	/**
	 * A null filter accepts every product. Otherwise each check below can reject, and the product
	 * matches only if it passes all of them. An empty productTypes set rejects everything.
	 */
	fun matches(filter: BankProductFilter?): Boolean {
		if (null == filter) {
			return true
		}

		if (!filter.productTypes.contains(getBankProductType())) {
			return false
		}

		if (isHidden() && !filter.showHidden) {
			return false
		}

		if (filter.excludedAccountNumbers.isNotEmpty() && filter.excludedAccountNumbers.contains(accountNumber)) {
			return false
		}

		// A null currency fails this check, because "RUR".equals(null) is false.
		if (filter.rurOnly && !"RUR".equals(currency)) {
			return false
		}

		if (filter.currencies.isNotEmpty() && !filter.currencies.contains(currency)) {
			return false
		}

		if (filter.excludedCurrencies.isNotEmpty() && filter.excludedCurrencies.contains(currency)) {
			return false
		}

		// Only ACCOUNT products are checked here. An account whose type resolves to null is
		// rejected unless the set holds null.
		if (filter.accountTypes.isNotEmpty() && ist(BankProductType.ACCOUNT) && !filter.accountTypes.contains(getAccountType())) {
			return false
		}

		if (ist(BankProductType.CARD) && !filter.showCard10 && 10 == productType) {
			return false
		}

		// Non-main cards are dropped unless the filter wants cards of all owners.
		if (ist(BankProductType.CARD) && !filter.allOwners && !isMain()) {
			return false
		}

		if (filter.statusSet != null && !filter.statusSet!!.contains(bankProductStatus)) {
			return false
		}

		if (filter.excludePrepaidCards && isPrepaidBankProduct) {
			return false
		}

		if (ist(BankProductType.MONEY_BOX) && !filter.showMoneyBox) {
			return false
		}

		// Relies on isCreditCard as derived by updateCalculatedFields. A null value passes.
		if (!filter.allowCreditCards && isCreditCard == true) {
			return false
		}

		// Only an explicit false drops a deposit. A null isRefillAvail keeps it.
		if (ist(BankProductType.DEPOSIT) && filter.depositsRefillableOnly && isRefillAvail == false) {
			return false
		}

		if ((ist(BankProductType.LOYALTY_PROGRAM) || ist(BankProductType.RS_CASHBACK_ACCOUNT)) && filter.loyaltyProgramsWithdrawCurrenciesNotEmptyOnly) {
			// With no constraints the result is null and the product passes. Only an explicit
			// false rejects it.
			val isCurrencyExchangeAllowed = operationConstraints?.isCurrencyExchangeWithdrawalAllowed()
			if (isCurrencyExchangeAllowed != null && !isCurrencyExchangeAllowed) return false
		}

		if ((ist(BankProductType.LOYALTY_PROGRAM) || ist(BankProductType.RS_CASHBACK_ACCOUNT)) && filter.loyaltyProgramsAcceptCurrenciesNotEmptyOnly) {
			val isCurrencyExchangeAllowed = operationConstraints?.isCurrencyExchangeAcceptanceAllowed()
			if (isCurrencyExchangeAllowed != null && !isCurrencyExchangeAllowed) return false
		}

		if (ist(BankProductType.LOYALTY_PROGRAM) && filter.loyaltyProgramCheckMinMaxLimits) {
			// Checked with == false, so missing constraints or limits let the program through.
			if (operationConstraints?.currencyExchange?.areLimitsValid() == false) return false
		}

		if (!filter.allowTechnicalCards && isTechnicalCard) {
			return false
		}

		return true
	}

	/**
	 * The arguments are positional, so their order must follow the BankProductInfo constructor.
	 * isMain is passed twice: once resolved to a default and once raw.
	 */
	fun createBankProductInfo(): BankProductInfo {
		return BankProductInfo(
			idBlank, getProductName(), getBankProductType(), productType, remainsAmount, currency,
			creditLimitAmount, hashedCardNumber, maskedCardNumber, accountNumber, getAccountType(),
			contractNumber, icon, iconUpdateTime, itemOrder, isMain(), isMain, isCreditCard,
			bankProductStatus, insuranceLoaded, pfmLoaded, backgroundColor, isRefillAvail, isPrepaidBankProduct,
			loyaltyIdBlank, loyaltyName, loyaltyStatus, cardExpiry, favoriteCardState, isTechnicalCard,
			isHidden(), isInstallmentAvailable, isAdditionalCard, instTransCounter, operationConstraints,
			isDigital, isQPSRegisterAvailable, isQPSTransferSource, isQPSPaymentSource,
			isDepositCard ?: false, creditInfo, isCardReissueAvailable(), isCardExpiringOrExpired(),
			loyaltyProps, isVisaAliasAllowed(), isGetCardDetailsAvailable()
		)
	}

	override fun title() = getProductName()

	/**
	 * Every product reports the same fixed group for app search results.
	 */
	override fun groupCode() = "Мой банк"

	companion object
}

fun List<BankProduct>.toSortedInfoList(): List<BankProductInfo> {
    return bankProductSortedInfoList(this)
}

/**
 * Converts each product in input order, then sorts with a stable sortedWith. The result is a new
 * list, and the input list is not reordered.
 */
fun bankProductSortedInfoList(bankProducts: List<BankProduct>): List<BankProductInfo> {
    val list = ArrayList<BankProductInfo>()
    for (product in bankProducts) {
        list.add(product.createBankProductInfo())
    }
    return list.sortedWith(BankProductInfo.TYPE_SERVER_ORDER_COMPARATOR)
}
