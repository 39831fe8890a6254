/*
 * Holds the immutable state of the budget transfer form and builds it either for a chosen transfer
 * type or from stored repeat-payment data. initByTransferToBudgetType picks the toolbar title and
 * which blocks are editable, and takes the receiver and requisites defaults from their own
 * factories. initByReiterationData calls it first and then lays the stored values over that
 * result, locking fields when the data came from a QR code; initByReiterationDataWithoutUIN locks
 * the amount and purpose as well. buttonIsEnable combines the validity checks of every block, and
 * the getters derive request values from the type, falling back to "0" constants. Every builder
 * returns a new copy instead of changing the current state.
 */
package ru.elletix.feature_transfer_to_budget.feature.model.state

import ru.elletix.feature_transfer_to_budget.feature.domain.GetPayerInfoAndSubscriptionsReferencesUseCase.CompositePayerInfo
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.feature_transfer_to_budget.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

/**
 * Each block keeps both its data and its enabled, visible or collapsed flags, so a builder can
 * switch on editing without touching the data. The default amount model starts with a zero fee and
 * MIN_AMOUNT_TRANSFER_TO_BUDGET as its minimum.
 */
data class TransferToBudgetState(
	val transferToBudgetType: TransferToBudgetType = TransferToBudgetType.UNKNOWN,
	val isLoading: Boolean = false,
	val toolbarTitle: TextData = TextData.empty,
	val payer: PayerInfoUiModel = PayerInfoUiModel(),
	val payerBlockIsEnable: Boolean = false,
	val bank: BankModel = BankModel.EMPTY, //блок банк получатель
	val bankBlockIsCollapsed: Boolean = true,
	val bankFieldIsEnable: Boolean = false,
	val receiver: ReceiverModel = ReceiverModel(), //блок получатель
	val receiverBlockIsEnable: Boolean = false,
	val requisites: Requisites = Requisites(), //блок реквизиты
	val amountModel: PaymentAmountModel = PaymentAmountModel(
		feeAmount = ProductBalance.ZERO,
		minAmount = MIN_AMOUNT_TRANSFER_TO_BUDGET
	),
	val amountIsEnable: Boolean = true,
	val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
	val selectedSource: ProductModel.Product? = null,
	val buttonState: ButtonProgressModel = ButtonProgressModel(),
	val isRegularTransfer: Boolean = false
) {
	/**
	 * Checks the amount only: there must be no balance-check result, feeLoading must equal false,
	 * the amount must be above 0 and there must be no amount error.
	 */
	private fun isValid(paymentAmount: PaymentAmountModel) =
		paymentAmount.balanceCheck == null &&
			paymentAmount.feeLoading == false &&
			paymentAmount.amount.amount > 0 &&
			paymentAmount.amountError == null

	/**
	 * For each receiver field, both the error must be empty and the length check must pass, so a
	 * field with no error but the wrong length still fails.
	 */
	private fun stateIsValid(receiverModel: ReceiverModel): Boolean {
		return receiverModel.numberAccountError == null &&
			receiverModel.accountNumberLengthIsValid() &&
			receiverModel.innError == null &&
			receiverModel.innLengthIsValid() &&
			receiverModel.kppError == null &&
			receiverModel.kppLengthIsValid()
	}

	/**
	 * Enables the button only when every block passes at once. amountIsValid from the amount model
	 * runs after the local isValid check.
	 */
	fun buttonIsEnable() =
		payer.stateIsValid() &&
			bank.stateIsValid() &&
			stateIsValid(receiver) &&
			requisites.isValid(transferToBudgetType) && isValid(amountModel) &&
			amountModel.amountIsValid()

	/**
	 * Only tax and customs transfers have a fixed BIK constant; every other type yields null.
	 */
	val bik: String?
		get() = when (transferToBudgetType) {
			TransferToBudgetType.TAX_PAY -> TAX_PAY_BIK
			TransferToBudgetType.CUSTOMS_PAY -> CUSTOMS_PAY_BIK
			else -> null
		}

	val documentDate: String
		get() = DEFAULT_DOCUMENT_DATE_VALUE

	/**
	 * Only BUDGET_OTHER_PAY takes the document number from the loaded payer info; the other types
	 * send the "0" constant.
	 */
	fun getDocumentNumber(payerInfo: CompositePayerInfo): String? {
		return when (transferToBudgetType) {
			TransferToBudgetType.BUDGET_OTHER_PAY -> payerInfo.info.documentNumber
			else -> DEFAULT_DOCUMENT_NUMBER_VALUE
		}
	}

	/**
	 * Returns a code only for BUDGET_OTHER_PAY and null for the rest.
	 */
	fun getDocumentTypeCode(payerInfo: CompositePayerInfo): String? {
		return when (transferToBudgetType) {
			TransferToBudgetType.BUDGET_OTHER_PAY -> payerInfo.info.documentTypeCode
			else -> null
		}
	}

	val payerStatusCode: String
		get() = transferToBudgetType.code

	/**
	 * Looks for the first reference entry whose status code equals the type's code and whose
	 * reason code equals paymentReasonCode. For CUSTOMS_PAY it needs an entry with reason "00";
	 * for other types it needs reason "0". The result is null if the list is null or nothing
	 * matches.
	 */
	fun getPaymentReasonCodeValue(payerInfo: CompositePayerInfo): Int? {
		return payerInfo.references.paymentReasonList?.firstOrNull {
			it.payerStatusCode == payerStatusCode && it.code == paymentReasonCode
		}?.codeValue
	}

	val taxPeriod: String?
		get() = when (transferToBudgetType) {
			// Tax payments send the "0" constant as the tax period; other types send null.
			TransferToBudgetType.TAX_PAY -> DEFAULT_PAYMENT_REASON_CODE
			else -> null
		}

	val uin: String
		get() = DEFAULT_UIN_VALUE

	/**
	 * Builds a fresh state for the stored type, then overlays the stored receiver, bank,
	 * requisites and amount. When fromQR is true, every field is read-only, and stored values that
	 * are missing become "0" instead of the type default.
	 */
	fun initByReiterationData(
		reiterationModel: TransferToBudgetReiterationModel,
		fromQR: Boolean = false,
		onError: () -> Unit,
	): TransferToBudgetState {
		// A missing or unknown payment type code becomes UNKNOWN. initByTransferToBudgetType then
		// calls onError and returns a default state, and the stored values are still copied onto
		// it.
		val budgetType =
			reiterationModel.paymentTypeEnum?.let { TransferToBudgetType.byPaymentTypeCode(it) }
				?: TransferToBudgetType.UNKNOWN
		val source = initByTransferToBudgetType(budgetType, onError)
		// Each IsEnable flag here stays true only if the data did not come from a QR code and the
		// type default already allowed editing.
		return source.copy(
			bank = reiterationModel.bank ?: source.bank,
			bankFieldIsEnable = fromQR.not() && source.bankFieldIsEnable,
			receiver = source.receiver.copy(
				organisationName = reiterationModel.receiverName.toTextDataFromNull(),
				numberAccount = reiterationModel.receiverAccountNumber.toTextDataFromNull(),
				inn = reiterationModel.receiverInn.toTextDataFromNull(),
				kpp = reiterationModel.receiverKpp.toTextDataFromNull()
			),
			receiverBlockIsEnable = fromQR.not() && source.receiverBlockIsEnable,
			requisites = source.requisites.copy(
				kbk = reiterationModel.kbk?.toTextData() ?: source.requisites.kbk,
				kbkSelectorIsEnable = fromQR.not() && source.requisites.kbkSelectorIsEnable,
				kbkTextInputVisibility = fromQR.not() && source.requisites.kbkTextInputVisibility,
				oktmo = if (fromQR) {
					(reiterationModel.oktmo ?: DEFAULT_PAYMENT_REASON_CODE).toTextData()
				} else {
					// Without QR, a stored value wins and a missing one keeps the type default,
					// which is the pattern for the fields below.
					reiterationModel.oktmo?.toTextData() ?: source.requisites.oktmo
				},
				oktmoIsEnable = fromQR.not() && source.requisites.oktmoIsEnable,
				oktmoVisibility = fromQR || source.requisites.oktmoVisibility,
				reason = if (fromQR) {
					(reiterationModel.paymentReason ?: DEFAULT_PAYMENT_REASON_CODE).toTextData()
				} else {
					reiterationModel.paymentReason?.toTextData() ?: source.requisites.reason
				},
				reasonVisibility = fromQR || source.requisites.reasonVisibility,
				reasonIsEnable = fromQR.not() && source.requisites.reasonIsEnable,
				taxPeriod = if (fromQR) {
					(reiterationModel.taxPeriod ?: DEFAULT_PAYMENT_REASON_CODE).toTextData()
				} else {
					reiterationModel.taxPeriod?.toTextData() ?: source.requisites.taxPeriod
				},
				taxPeriodVisibility = if (fromQR) {
					// From a QR code, the tax period is shown for every type except customs.
					budgetType != TransferToBudgetType.CUSTOMS_PAY
				} else {
					source.requisites.taxPeriodVisibility
				},
				taxPeriodIsEnable = fromQR.not() && source.requisites.taxPeriodIsEnable,
				payerInfoId = if (fromQR && (reiterationModel.documentTypeCode == null || reiterationModel.documentNumber == null)) {
					// From a QR code, a missing type code or number gives "0". When both are
					// present, they are joined as "A;B" from type code A and number B, in both
					// modes. Otherwise the type default is kept.
					DEFAULT_PAYMENT_REASON_CODE.toTextData()
				} else if (reiterationModel.documentTypeCode != null && reiterationModel.documentNumber != null) {
					"${reiterationModel.documentTypeCode};${reiterationModel.documentNumber}".toTextData()
				} else {
					source.requisites.payerInfoId
				},
				payerInfoIdIsEnable = fromQR.not() && source.requisites.payerInfoIdIsEnable,
				payerInfoIdVisibility = if (fromQR) {
					// From a QR code, the payer ID is shown only for BUDGET_OTHER_PAY, while the
					// document number below is shown for every other type, so exactly one of the
					// two is visible.
					budgetType == TransferToBudgetType.BUDGET_OTHER_PAY
				} else {
					source.requisites.payerInfoIdVisibility
				},
				documentNumber = if (fromQR) {
					(reiterationModel.documentNumber ?: DEFAULT_PAYMENT_REASON_CODE).toTextData()
				} else {
					reiterationModel.documentNumber?.toTextData() ?: source.requisites.documentNumber
				},
				documentNumberIsEnable = fromQR.not() && source.requisites.documentNumberIsEnable,
				documentNumberVisibility = if (fromQR) {
					budgetType != TransferToBudgetType.BUDGET_OTHER_PAY
				} else {
					source.requisites.documentNumberVisibility
				},
				documentDate = if (fromQR) {
					(reiterationModel.documentDate ?: DEFAULT_PAYMENT_REASON_CODE).toTextData()
				} else {
					reiterationModel.documentDate?.toTextData() ?: source.requisites.documentDate
				},
				documentDateIsEnable = fromQR.not() && source.requisites.documentDateIsEnable,
				documentDateVisibility = fromQR || source.requisites.documentDateVisibility,
				customCodeVisibility = if (fromQR) {
					// From a QR code, the customs code is visible only for customs payments.
					budgetType == TransferToBudgetType.CUSTOMS_PAY
				} else {
					source.requisites.customCodeVisibility
				},
				uin = if (fromQR) {
					(reiterationModel.uin ?: DEFAULT_UIN_VALUE).toTextData()
				} else {
					// A QR code without a UIN gets the "0" UIN constant.
					reiterationModel.uin?.toTextData() ?: source.requisites.uin
				},
				uinIsEnable = fromQR.not() && source.requisites.uinIsEnable,
				uinVisibility = fromQR || source.requisites.uinVisibility,
				purpose = reiterationModel.paymentPurpose?.toTextData() ?: requisites.purpose
			),
			amountModel = source.amountModel.copy(
				amount = reiterationModel.amount ?: amountModel.amount
			)
		)
	}

	/**
	 * Always treats the data as coming from a QR code. It also locks the amount and purpose, so
	 * the user can only choose the source and confirm.
	 */
	fun initByReiterationDataWithoutUIN(
		reiterationModel: TransferToBudgetReiterationModel,
		onError: () -> Unit,
	): TransferToBudgetState {
		val source = initByReiterationData(reiterationModel, true, onError)
		return source.copy(
			amountIsEnable = false,
			requisites = source.requisites.copy(
				purposeIsEnable = false
			)
		)
	}

	/**
	 * Starts from a new state, so all earlier form input is dropped; only the product list and the
	 * chosen source are carried over.
	 */
	fun initByTransferToBudgetType(
		type: TransferToBudgetType,
		onError: () -> Unit,
	): TransferToBudgetState {
		val toolbarText: TextData
		// The bank block starts expanded only for BUDGET_OTHER_PAY.
		val bankBlockIsCollapsed = type != TransferToBudgetType.BUDGET_OTHER_PAY
		val bankFieldIsEnable: Boolean
		val payer: PayerInfoUiModel
		val receiverBlockIsEnable: Boolean
		val requisites: Requisites
		val receiver: ReceiverModel

		when (type) {
			TransferToBudgetType.TAX_PAY ->
				toolbarText = TextData.set(R.string.transfer_tax_pay)

			TransferToBudgetType.CUSTOMS_PAY ->
				toolbarText = TextData.set(R.string.transfer_custom_pay)

			TransferToBudgetType.BUDGET_OTHER_PAY ->
				toolbarText = TextData.set(R.string.transfer_other_pay)

			TransferToBudgetType.GIBDD_PAY ->
				toolbarText = TextData.set(R.string.gibdd_fines)

			else -> {
				// Any type outside the four handled ones reports the error and returns a default
				// state, which also drops the carried-over product list and chosen source.
				onError()
				return TransferToBudgetState()
			}
		}

		// Tax and customs payments have fixed bank details, so the bank field and the receiver
		// block are locked for them.
		bankFieldIsEnable = when (type) {
			TransferToBudgetType.TAX_PAY -> false
			TransferToBudgetType.CUSTOMS_PAY -> false
			else -> true
		}

		payer = PayerInfoUiModel()

		receiverBlockIsEnable = when (type) {
			TransferToBudgetType.TAX_PAY -> false
			TransferToBudgetType.CUSTOMS_PAY -> false
			else -> true
		}

		// The requisites and receiver factories work out the per-type field visibility and their
		// initial values.
		requisites = Requisites.initByTransferToBudgetType(type)
		receiver = ReceiverModel.initByTransferToBudgetType(type)

		return TransferToBudgetState(
			transferToBudgetType = type,
			toolbarTitle = toolbarText,
			payer = payer,
			bankBlockIsCollapsed = bankBlockIsCollapsed,
			bankFieldIsEnable = bankFieldIsEnable,
			receiver = receiver,
			receiverBlockIsEnable = receiverBlockIsEnable,
			requisites = requisites,
			// the products and the chosen source, which the bank's answer may have written first
			sourcesModel = sourcesModel,
			selectedSource = selectedSource,
		)
	}

	/**
	 * Customs payments match reference entries with reason "00"; every other type matches "0".
	 */
	private val paymentReasonCode: String
		get() = if (transferToBudgetType == TransferToBudgetType.CUSTOMS_PAY) {
			PAYMENT_REASON_CODE_CUSTOM_PAY
		} else {
			DEFAULT_PAYMENT_REASON_CODE
		}

	companion object {
		private const val TAX_PAY_BIK = "017003983"
		private const val DEFAULT_PAYMENT_REASON_CODE = "0"
		private const val DEFAULT_DOCUMENT_NUMBER_VALUE = "0"
		private const val DEFAULT_DOCUMENT_DATE_VALUE = "0"
		private const val PAYMENT_REASON_CODE_CUSTOM_PAY = "00"
		private const val CUSTOMS_PAY_BIK = "024501901"
		private const val DEFAULT_UIN_VALUE = "0"
		/**
		 * This value is used as the minimum of the default amount model.
		 */
		private const val MIN_AMOUNT_TRANSFER_TO_BUDGET = 1.0
	}
}
