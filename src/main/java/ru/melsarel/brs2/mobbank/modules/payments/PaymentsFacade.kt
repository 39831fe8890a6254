/*
 * Sends the app to payment, transfer, accrual and operation-history screens by building intents
 * through IntentStarter and starting them. Small values such as ids and enum names go into the
 * intent as extras. Larger payloads are put into the shared ObjectStorage under a key, either a
 * fresh random UUID or a fixed string, and only that key travels to the screen, which has to read
 * the entry back. The dispatching entry points transfer, repeatOperation and quickRepeatOperation
 * choose a target by enum value, runtime type or document class name. They then hand off to a few
 * shared launchers: transferToSelf, transferToPerson, transferToLegal, template2Payment and
 * contractorPayment. Most launchers filter their options through android7Options, which drops them
 * from API 24 up; a few pass options through unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.payments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.util.UUID
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.AddSubscriptionParams
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderPaymentInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.domain.AccountNumberTransferPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.domain.EmailPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferMode
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentData
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.InstallmentActivity
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemEmail
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.nfccardreader.domain.NfcScanResult
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AccountSelfTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AccountToAccountTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardExtTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ContractorPayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CurrencyExchangeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.EmailTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ExternalCardToSelfDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ExternalPaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.IContractorPayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.PhoneTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.TemplatePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.VirtualCardEmissionDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.VisaTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.WildberriesBoxRechargeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BQRScanResult
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview.OperationHistoryDetailViewActivity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.pay.StateServicesAccrualPayActivity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.search2.SearchAccruals2Activity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add.AddSubscriptionActivity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list.ContractorSubscriptionsActivity
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.AutopaymentDetailsActivity
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity
import ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment.C2BPaymentActivity
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentActivity2
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentData
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectActivity
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferPaymentData
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferActivity
import ru.melsarel.brs2.mobbank.modules.payments.invoices.InvoicePaymentActivity
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.TransferKind
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.PaymentsActivity
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui.QPSPayActivity
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.PayTemplateActivity
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.PayTemplateOperationParams
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.Template2PaymentData
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToPersonActivity
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToSelfActivity
import ru.melsarel.brs2.mobbank.modules.virtualcard.domain.VirtualCardEmissionData
import timber.log.Timber

/**
 * The object holds no fields, so each method only builds an intent, or delegates to a screen's own
 * start helper, and starts it. The only shared state it touches is the process-wide ObjectStorage.
 * The suppression covers parameters that some methods accept but do not forward, such as
 * requestCode in showAutoPayment.
 */
@Suppress("UNUSED_PARAMETER", "MemberVisibilityCanBePrivate")
/**
 * Фасад над походом в активити экрана переводов. В параметре paymentData
 * лежит строка-id, по которой переданные данные лежат в ObjectStorage.
 */
public object PaymentsFacade {
    /**
     * Filters the transition options Bundle by platform level. The caller's options are kept only
     * below Android 7 and are replaced by null from API 24 up. Launchers that call this lose their
     * options on newer devices, while launchers that pass options straight to start keep them on
     * every level.
     */
    private fun android7Options(options: Bundle?): Bundle? {
        // Example: SDK_INT 23 gives false and the options are returned; SDK_INT 24 or 30 gives
        // true and null is returned.
        val isAndroid7: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        return if(isAndroid7) null else options
    }

    /**
     * Перевод на себя
     */
    public fun transferToSelf(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        paymentData: String? = null,
        quickRepeatOperationId: String? = null,
        defaultSourceBlankId: String? = null,
        kind: TransferToSelfActivity.TransferKind? = null
    ) {
        // Each extra below is put even when its value is null, so the screen sees the key with a
        // null value. paymentData is an ObjectStorage key, not the data itself.
        val intent = intentStarter.createIntent(TransferToSelfActivity::class.java);
        intent.putExtra("paymentData", paymentData)
        intent.putExtra("quickRepeatOperationId", quickRepeatOperationId)
        intent.putExtra("defaultSourceBlankId", defaultSourceBlankId)
        // The kind travels as its enum constant's name string, so the receiving screen has to map
        // the name back to the constant, and renaming a constant changes the value sent. A null
        // kind puts a null string.
        intent.putExtra("kind-str", kind?.name)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    /**
     * Перевод с карты другого банка. Когда переводы со своей карты
     */
    public fun transferFromAnotherBankCard(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        paymentData: String? = null,
        quickRepeatOperationId: String? = null
    ) {
        // Opens the same screen as transferToSelf but always forces the BY_CARD_NUMBER kind. It
        // sends no defaultSourceBlankId extra, so this path cannot preselect a source product.
        val intent = intentStarter.createIntent(TransferToSelfActivity::class.java);
        intent.putExtra("paymentData", paymentData)
        intent.putExtra("quickRepeatOperationId", quickRepeatOperationId)
        intent.putExtra("kind-str", TransferToSelfActivity.TransferKind.BY_CARD_NUMBER.name)

        intentStarter.start(intent, requestCode, android7Options(options))
    }

    /**
     * Перевод физлицу
     */
    public fun transferToPerson(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        paymentData: String? = null,
        quickRepeatOperationId: String? = null,
        kind: TransferToPersonActivity.TransferKind? = null,
        defaultSourceBlankId: String? = null,
        result: NfcScanResult? = null
    ) {
        // Shared launcher for phone, email, card, account and requisites transfers. The kind extra
        // picks the mode, and paymentData, when set, names an ObjectStorage entry that the caller
        // prepared, as transferByPhoneNumber and transferByEmail do.
        val intent = intentStarter.createIntent(TransferToPersonActivity::class.java)
        intent.putExtra("paymentData", paymentData)
        intent.putExtra("quickRepeatOperationId", quickRepeatOperationId)
        intent.putExtra("defaultSourceBlankId", defaultSourceBlankId)
        intent.putExtra("kind-str", kind?.name)
        // The NFC scan result goes into the intent itself rather than through ObjectStorage.
        intent.putExtra("nfcCardReadResult", result)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    /**
     * Перевод юрлицу
     */
    public fun transferToLegal(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        paymentData: String? = null,
        quickRepeatOperationId: String? = null,
        defaultSourceBlankId: String? = null
    ) {
        // FreeReqTransferActivity gets no kind extra. repeatOperation also reaches it for
        // FreeReqTransferPaymentData, and quickRepeatOperation reaches it for
        // ExternalPaymentDocument.
        val intent = intentStarter.createIntent(FreeReqTransferActivity::class.java)
        intent.putExtra("paymentData", paymentData)
        intent.putExtra("quickRepeatOperationId", quickRepeatOperationId)
        intent.putExtra("defaultSourceBlankId", defaultSourceBlankId)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    public fun transferByPhoneNumber(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        phone: AddressBookContactItemPhone?,
        defaultSourceBlankId: String?
    ) {
        // A new random key per call keeps this prefilled entry from clashing with another pending
        // entry in ObjectStorage. The entry has to be stored before the screen starts, because
        // only the key is passed on.
        val key = UUID.randomUUID().toString()
        val data = PhoneNumberTransferData()
        // With no contact the number becomes an empty string rather than null.
        // transfer(TRANSFER_PHONE_NUMBER) passes a null phone and so opens the phone mode with a
        // blank number.
        data.phoneNumber = phone?.serverPhoneValue ?: ""
        data.transferMode = PhoneNumberTransferMode.TO_BANK_CLIENT
        data.contactItem = phone
        ObjectStorage.put(key, data)

        // The positional arguments map to paymentData = key, quickRepeatOperationId = null and
        // kind = BY_PHONE_NUMBER; no NFC result is passed.
        transferToPerson(
            intentStarter,
            requestCode,
            options,
            key,
            null,
            TransferToPersonActivity.TransferKind.BY_PHONE_NUMBER,
            defaultSourceBlankId
        )
    }

    public fun transferByEmail(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        contactItem: AddressBookContactItemEmail,
        defaultSourceBlankId: String?
    ) {
        // Follows the same store-then-launch pattern as transferByPhoneNumber, but only the email
        // is copied into the data, and the contact item itself is not stored.
        val key = UUID.randomUUID().toString()
        val data = EmailPaymentData()
        data.email = contactItem.email
        ObjectStorage.put(key, data)

        transferToPerson(
            intentStarter,
            requestCode,
            options,
            key,
            null,
            TransferToPersonActivity.TransferKind.BY_EMAIL,
            defaultSourceBlankId
        )
    }

    public fun template2Payment(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        through: TemplateThrough? = null,
        paymentData: String? = null,
        data: Template2PaymentData? = null,
        quickRepeatOperationId: String? = null,
        defaultSourceBlankId: String? = null
    ) {
        // A ready Template2PaymentData takes precedence: when data is non-null, through,
        // paymentData, quickRepeatOperationId and defaultSourceBlankId are all ignored. Otherwise
        // the params are built in the constructor order paymentData, through,
        // defaultSourceBlankId, quickRepeatOperationId. Swapping two of the String arguments here
        // would still compile but send the wrong values.
        val params = data?.createPayTemplateActivityParams() ?: PayTemplateOperationParams(paymentData, through, defaultSourceBlankId, quickRepeatOperationId)
        // Options go to PayTemplateActivity.show unfiltered; android7Options is not applied on
        // this path.
        PayTemplateActivity.show(intentStarter, requestCode, options, params)
    }

    public fun invoicePayment(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        invoiceId: String? = null,
        invoicePaymentData: String? = null,
        tintColor: Int? = null,
        defaultSourceBlankId: String? = null
    ) {
        // This screen uses its own extra keys with a "key: " prefix, unlike the plain names the
        // transfer screens use, so each name must match exactly what InvoicePaymentActivity reads.
        val intent = intentStarter.createIntent(InvoicePaymentActivity::class.java);
        intent.putExtra("key: invoiceId", invoiceId)
        intent.putExtra("key: invoicepaymentdata", invoicePaymentData)
        intent.putExtra("key: tintColor", tintColor)
        intent.putExtra("defaultSourceBlankId", defaultSourceBlankId)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    public fun selectContractor(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        contractorsGroupId: String? = null,
        defaultSourceBlankId: String? = null
    ) {
        // No mode extra is put here, unlike pickContractor, and options are passed unfiltered
        // rather than through android7Options.
        val intent = intentStarter.createIntent(ContractorSelectActivity::class.java);
        intent.putExtra("key: contractors group id", contractorsGroupId)
        intent.putExtra("defaultSourceBlankId", defaultSourceBlankId)
        intentStarter.start(intent, requestCode, options)
    }

    public fun pickContractor(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        contractorsGroupId: String?
    ) {
        val intent = intentStarter.createIntent(ContractorSelectActivity::class.java);
        intent.putExtra("key: contractors group id", contractorsGroupId)
        // Marks the same selection screen with the PICK constant's name. Unlike selectContractor,
        // this path sends no defaultSourceBlankId.
        intent.putExtra("mode", ContractorSelectActivity.Mode.PICK.name)
        intentStarter.start(intent, requestCode, options)
    }

    public fun contractorPayment(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        contractorId: String? = null,
        paymentData: String? = null,
        quickRepeatOperationId: String? = null,
        defaultSourceBlankId: String? = null
    ) {
        // contractorId and paymentData are independent. repeatOperation and payContractorAccrual
        // send both, while quickRepeatOperation sends only quickRepeatOperationId and leaves
        // contractorId null.
        val intent = intentStarter.createIntent(ContractorPaymentActivity2::class.java);
        intent.putExtra("key: contractor Id", contractorId)
        intent.putExtra("paymentData", paymentData)
        intent.putExtra("quickRepeatOperationId", quickRepeatOperationId)
        intent.putExtra("defaultSourceBlankId", defaultSourceBlankId)

        intentStarter.start(intent, requestCode, android7Options(options))
    }

    /**
     * Контрагент с заранее выбранными автоплатежами
     */
    public fun contractorAutoPayment(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        contractorId: String? = null,
        paymentData: String? = null,
        quickRepeatOperationId: String? = null,
        defaultSourceBlankId: String? = null
    ) {
        val intent = intentStarter.createIntent(ContractorPaymentActivity2::class.java);
        intent.putExtra("key: contractor Id", contractorId)
        intent.putExtra("paymentData", paymentData)
        intent.putExtra("quickRepeatOperationId", quickRepeatOperationId)
        intent.putExtra("defaultSourceBlankId", defaultSourceBlankId)

        // This flag is the only difference from contractorPayment; it is a plain boolean extra
        // read by ContractorPaymentActivity2.
        intent.putExtra("autoPaymentPreSelected", true)

        intentStarter.start(intent, requestCode, android7Options(options))
    }

    public fun showOperationHistoryDetailView(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        simplePaymentDocument: SimplePaymentDocument
    ) {
        // The document is stored under one fixed key rather than a random one, so a second call
        // before the screen reads it replaces the first document. The intent carries no id, so the
        // screen has to read this exact key.
        ObjectStorage.put("key: simplePaymentDocument", simplePaymentDocument)
        val intent = intentStarter.createIntent(OperationHistoryDetailViewActivity::class.java);
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    public fun repeatOperation(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        paymentDataKey: String
    ) {
        // A missing key, or a value that is not a BasePaymentData, yields null. The method then
        // returns without starting anything and without touching storage.
        val paymentData: BasePaymentData? = ObjectStorage.map[paymentDataKey] as? BasePaymentData
        if (paymentData == null) return

        // Each branch reuses the same storage key as paymentData, so the target screen reads the
        // prefilled data itself. The entry is left in storage for that screen, except in the
        // unknown-type branch.
        when (paymentData) {
            is AccountToAccountPaymentData -> {
                transferToSelf(intentStarter, requestCode, options, paymentDataKey)
            }
            is LoanRepaymentData -> {
                // Loan repayment opens the self-transfer screen in LOAN_REPAYMENT mode, while
                // plain AccountToAccountPaymentData opens it with no kind.
                transferToSelf(intentStarter, requestCode, options, paymentDataKey, kind = TransferToSelfActivity.TransferKind.LOAN_REPAYMENT)
            }
            is PhoneNumberTransferData -> {
                transferToPerson(intentStarter, requestCode, options, paymentDataKey)
            }
            is EmailPaymentData -> {
                transferToPerson(intentStarter, requestCode, options, paymentDataKey)
            }
            is CardNumberPaymentData -> {
                // Card data splits on the fromAnotherBankToSelf flag. True reopens the
                // self-transfer screen forced to BY_CARD_NUMBER; false opens the person-transfer
                // screen with no kind.
                if (paymentData.fromAnotherBankToSelf) {
                    transferFromAnotherBankCard(intentStarter, requestCode, options, paymentDataKey)
                } else {
                    transferToPerson(intentStarter, requestCode, options, paymentDataKey)
                }
            }
            is AccountNumberTransferPaymentData -> {
                transferToPerson(intentStarter, requestCode, options, paymentDataKey)
            }
            is Template2PaymentData -> {
                // Templates are the one case that passes the data object itself, so
                // template2Payment builds params from it and the storage key is not forwarded.
                template2Payment(intentStarter, requestCode, options, data = paymentData)
            }
            is VirtualCardEmissionData -> {
                // Virtual card data is handed to BankProductsFacade together with the storage key.
                BankProductsFacade.requestVirtualCard(intentStarter, requestCode, options, paymentDataKey)
            }
            is ContractorPaymentData -> {
                // When the contractor or its id is null, nothing starts and the entry stays in
                // storage.
                val contractor = paymentData.contractor
                if (contractor != null) {
                    contractor.id?.let { contractorId ->
                        PaymentsFacade.contractorPayment(intentStarter, requestCode, options, contractorId, paymentDataKey)
                    }
                }
            }
            is FreeReqTransferPaymentData -> {
                transferToLegal(intentStarter, requestCode, options, paymentDataKey)
            }
            is QPSPayData -> {
                payByQr(intentStarter, requestCode, options, paymentDataKey)
            }
            else -> {
                // Unknown types are logged and their entry is removed so it does not linger in
                // storage. A new BasePaymentData subtype needs its own branch here, or repeating
                // it opens nothing.
                Timber.e("repeatOperation, неизвестный тип документа: ${paymentData.javaClass}")
                ObjectStorage.remove(paymentDataKey)
            }
        }
    }

    public fun quickRepeatOperation(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        simplePaymentDocument: SimplePaymentDocument
    ) {
        // Matching is by string equality against each class's simpleName, so renaming a document
        // class makes its documents fall through to the else branch. Only the document id is
        // forwarded, as quickRepeatOperationId, and no ObjectStorage entry is made on this path.
        val documentClassName = simplePaymentDocument.documentClassName

        when {
            // These three document classes all go to the self-transfer screen with no kind set.
            documentClassName == AccountSelfTransferDocument::class.java.simpleName
                || documentClassName == WildberriesBoxRechargeDocument::class.java.simpleName
                || documentClassName == CurrencyExchangeDocument::class.java.simpleName -> {

                transferToSelf(intentStarter, requestCode, options, quickRepeatOperationId = simplePaymentDocument.id)
            }
            documentClassName == PhoneTransferDocument::class.java.simpleName
                || documentClassName == FastPaymentTransferDocument::class.java.simpleName -> {

                // Phone and fast-payment documents share the BY_PHONE_NUMBER kind.
                transferToPerson(intentStarter, requestCode, options, quickRepeatOperationId = simplePaymentDocument.id, kind = TransferToPersonActivity.TransferKind.BY_PHONE_NUMBER)
            }
            documentClassName == VisaTransferDocument::class.java.simpleName -> {

                // This branch sends BY_PHONE_NUMBER, the same kind as the phone branch above.
                transferToPerson(intentStarter, requestCode, options, quickRepeatOperationId = simplePaymentDocument.id, kind = TransferToPersonActivity.TransferKind.BY_PHONE_NUMBER)
            }
            documentClassName == EmailTransferDocument::class.java.simpleName -> {

                transferToPerson(intentStarter, requestCode, options, quickRepeatOperationId = simplePaymentDocument.id, kind = TransferToPersonActivity.TransferKind.BY_EMAIL)
            }
            documentClassName == CardTransferDocument::class.java.simpleName
                || documentClassName == CardExtTransferDocument::class.java.simpleName -> {

                // Internal and external card transfer documents both open the person screen with
                // BY_CARD_NUMBER. The external card-to-self document is handled separately below.
                transferToPerson(intentStarter, requestCode, options, quickRepeatOperationId = simplePaymentDocument.id, kind = TransferToPersonActivity.TransferKind.BY_CARD_NUMBER)
            }
            documentClassName == AccountToAccountTransferDocument::class.java.simpleName -> {

                transferToPerson(intentStarter, requestCode, options, quickRepeatOperationId = simplePaymentDocument.id, kind = TransferToPersonActivity.TransferKind.BY_ACCOUNT)
            }
            documentClassName == TemplatePayDocument::class.java.simpleName -> {

                template2Payment(intentStarter, requestCode, options, quickRepeatOperationId = simplePaymentDocument.id)
            }
            documentClassName == VirtualCardEmissionDocument::class.java.simpleName -> {

                // Passes null for the payment data key and passes the document id as the fifth
                // argument.
                BankProductsFacade.requestVirtualCard(intentStarter, requestCode, options, null, simplePaymentDocument.id)
            }
            // Both the interface name and the concrete class name are accepted, so documents
            // recorded under either simpleName reach contractorPayment; contractorId stays null.
            documentClassName == IContractorPayDocument::class.java.simpleName
                || documentClassName == ContractorPayDocument::class.java.simpleName -> {

                contractorPayment(intentStarter, requestCode, options, quickRepeatOperationId = simplePaymentDocument.id)
            }
            documentClassName == ExternalPaymentDocument::class.java.simpleName -> {

                transferToLegal(intentStarter, requestCode, options, quickRepeatOperationId = simplePaymentDocument.id)
            }
            documentClassName == ExternalCardToSelfDocument::class.java.simpleName -> {

                transferFromAnotherBankCard(intentStarter, requestCode, options, quickRepeatOperationId = simplePaymentDocument.id)
            }
            else -> Timber.d("PaymentsFacade#quickRepeatOperation: Неизвестный тип документа: ${simplePaymentDocument.documentClassName}")
        }
    }

    /**
     * Переданная тут линка - с какого продукта открыть переводы.
     */
    public fun showPaymentsFor(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        info: BankProductInfo?
    ) {
        // The product's idBlank becomes the default source for the payments screen. A null info
        // sends a null extra.
        val intent = intentStarter.createIntent(PaymentsActivity::class.java)
        intent.putExtra("defaultSourceBlankId", info?.idBlank)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    public fun showAccrualsSearch(
        intentStarter: IntentStarter,
        requestCode: Int,
        tag: Bundle?
    ) {
        // The tag parameter serves as the start options and is filtered through android7Options.
        // This launcher is also the target of TRANSFER_UIN in transfer.
        intentStarter.start(intentStarter.createIntent(SearchAccruals2Activity::class.java), requestCode, android7Options(tag))
    }

    public fun payStateServiceAccrual(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        uin: String? = null,
        accrual: StateServiceAccrual,
        info: AccrualProviderPaymentInfo? = null
    ) {
        // The accrual is stored under a fresh random key, and only that key travels as accrualId.
        // The uin and the provider info go into the intent directly.
        val storageId = UUID.randomUUID().toString()
        ObjectStorage.put(storageId, accrual)

        val intent = intentStarter.createIntent(StateServicesAccrualPayActivity::class.java)
        intent.putExtra("accrualId", storageId)
        intent.putExtra("uin", uin)
        intent.putExtra("accrualProviderInfo", info)

        intentStarter.start(intent, requestCode, android7Options(options))
    }

    public fun payContractorAccrual(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        accrualInfo: ContractorAccrualInfo
    ) {
        // Builds a prefilled contractor payment from the accrual. Amount, currency, contractor and
        // the whole accrual info are copied first, and then parameter values are matched by id.
        val data = ContractorPaymentData()
        data.amount = accrualInfo.accrual.amount
        data.currency = accrualInfo.accrual.currency
        data.contractor = accrualInfo.contractor
        data.accrualInfo = accrualInfo

        // For each accrual parameter pair, the first param value whose contractor parameter id
        // equals the pair's key gets both its server and display value set to the pair's value.
        // Keys with no matching param value are skipped without error. Example: parameters
        // {account=123} and a param value with id account give serverValue and displayValue of
        // 123.
        for (pair in accrualInfo.accrual.parameters) {
            data.paramValues.firstOrNull { it.contractorParameter.id == pair.key }?.let {
                it.serverValue = pair.value
                it.displayValue = pair.value
            }
        }

        // The data is stored only after it is filled in. contractorPayment then receives the
        // contractor's id together with the storage key as paymentData.
        val storageId = UUID.randomUUID().toString()
        ObjectStorage.put(storageId, data)

        contractorPayment(intentStarter, requestCode, options, accrualInfo.contractor.id, storageId)
    }

    public fun showSubscriptions(
        intentStarter: IntentStarter,
        requestCode: Int,
        tag: Bundle?
    ) {
        // Uses the start overload that takes the activity class directly, so no extras are sent.
        intentStarter.start(ContractorSubscriptionsActivity::class.java, requestCode, android7Options(tag))
    }

    public fun addSubscription(
        intentStarter: IntentStarter,
        requestCode: Int,
        tag: Bundle?,
        params: AddSubscriptionParams
    ) {
        // The subscription params go to ObjectStorage under a fresh key, which is sent as paramId.
        // The tag is used as the start options without filtering.
        val storageId = UUID.randomUUID().toString()
        ObjectStorage.put(storageId, params)

        val intent = intentStarter.createIntent(AddSubscriptionActivity::class.java)
        intent.putExtra("paramId", storageId)
        intentStarter.start(intent, requestCode, tag)
    }

    public fun showInstallmentActivity(
        intentStarter: IntentStarter,
        requestCode: Int,
        tag: Bundle?,
        idBlank: String
    ) {
        // The blank id travels as the plain extra blankId, and the options are passed unfiltered.
        val intent = intentStarter.createIntent(InstallmentActivity::class.java)
        intent.putExtra("blankId", idBlank)
        intentStarter.start(intent, requestCode, tag)
    }

    public fun isAnotherBankOperationsSupported(): Boolean {
        // Returns true on API 20 and above and false on KitKat (API 19) and older. Example:
        // SDK_INT 19 gives false and 21 gives true.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
    }

    /**
     * Private launcher used only by repeatOperation for QPSPayData. paymentData is the storage
     * key, and tag is passed unfiltered.
     */
    private fun payByQr(starter: IntentStarter, requestCode: Int, tag: Bundle?, paymentData: String?) {
        val intent = starter.createIntent(QPSPayActivity::class.java)
        intent.putExtra("paymentData", paymentData)
        starter.start(intent, requestCode, tag)
    }

    public fun payByC2BQRCode(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        c2BQRScanResult: C2BQRScanResult
    ) {
        // Overload for an already parsed scan result; it delegates straight to
        // C2BPaymentActivity.start.
        C2BPaymentActivity.start(intentStarter, requestCode, options, c2BQRScanResult)
    }

    public fun payByC2BQRCode(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        nspkLinkData: String
    ) {
        // Overload for a raw link string, also delegating to C2BPaymentActivity.start.
        C2BPaymentActivity.start(intentStarter, requestCode, options, nspkLinkData)
    }

    public fun showAutoPayment(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        id: String
    ) {
        // Only the starter, options and id are forwarded. requestCode is accepted but not passed
        // on, and the options are not filtered.
        AutopaymentDetailsActivity.start(intentStarter, options, id)
    }

    public fun transfer(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        transferKind: TransferKind,
        defaultSourceBlankId: String?
    ){
        // Maps each home-screen TransferKind to a launcher with no prefilled data; only
        // defaultSourceBlankId carries over. Kinds not listed here fall to the empty else branch
        // and open nothing.
        when(transferKind){
            TransferKind.TRANSFER_SELF -> transferToSelf(intentStarter, requestCode, options,null, null, defaultSourceBlankId, null)
            TransferKind.TRANSFER_PHONE_NUMBER -> transferByPhoneNumber(intentStarter, requestCode, options, null, defaultSourceBlankId)
            // Card-number transfers open the self-transfer screen in BY_CARD_NUMBER mode. This is
            // the same target as transferFromAnotherBankCard, but this path does pass
            // defaultSourceBlankId.
            TransferKind.TRANSFER_CARD_NUMBER -> transferToSelf(intentStarter, requestCode, options, null, null, defaultSourceBlankId, TransferToSelfActivity.TransferKind.BY_CARD_NUMBER)
            // Free-requisites transfers go to the person screen with BY_REQUISITES rather than to
            // transferToLegal.
            TransferKind.TRANSFER_FREE_REQ -> transferToPerson(intentStarter, requestCode, options, null,null, TransferToPersonActivity.TransferKind.BY_REQUISITES, defaultSourceBlankId, null)
            // Passes null as defaultSourceBlankId, so the selected source product is not carried
            // over for this kind.
            TransferKind.TRANSFER_CREDIT -> transferToSelf(intentStarter, requestCode, options, null,null,null, TransferToSelfActivity.TransferKind.LOAN_REPAYMENT)
            TransferKind.TRANSFER_ACCOUNT_NUMBER -> transferToPerson(intentStarter, requestCode, options, null, null, TransferToPersonActivity.TransferKind.BY_ACCOUNT, defaultSourceBlankId, null)
            TransferKind.TRANSFER_LEGAL -> transferToLegal(intentStarter, requestCode, options, null, null, defaultSourceBlankId)
            // The UIN kind ignores defaultSourceBlankId.
            TransferKind.TRANSFER_UIN -> showAccrualsSearch(intentStarter, requestCode, options)
            TransferKind.TRANSFER_FOREIGN -> transferToPerson(intentStarter, requestCode, options, null, null, TransferToPersonActivity.TransferKind.BY_CARD_NUMBER, defaultSourceBlankId, null)
            TransferKind.TRANSFER_EMAIL -> transferToPerson(intentStarter, requestCode, options, null, null, TransferToPersonActivity.TransferKind.BY_EMAIL, defaultSourceBlankId, null)
            // The QR scanner is started with the starter alone; requestCode and options are not
            // used.
            TransferKind.PAYMENT_QR -> BarcodeReaderActivity.start(intentStarter)
            TransferKind.PAYMENT_FINES -> SearchAccruals2Activity.startFines(intentStarter, requestCode, options)
            TransferKind.PAYMENT_TAXES -> SearchAccruals2Activity.startTaxes(intentStarter, requestCode, options)
            TransferKind.PAYMENT_STATE_SERVICES -> SearchAccruals2Activity.startStateServices(intentStarter, requestCode, options)
            else -> {}
        }
    }
}
