/*
 * Screen that connects the operation-notification SMS service for a bank product, or changes its
 * phone number. onCreate reads the phone, the edit flag and two JSON objects (the SMS service and
 * the bank product) from intent extras, and closes the screen if either object is missing. The
 * first onResume creates or restores the presenter and wires the button and phone field. Every
 * onResume re-subscribes to phone edits. The presenter then picks the visible panel through the
 * view callbacks (progress, error, data input or success), and each of these hides all panels
 * first. Presenter calls from lifecycle and navigation callbacks catch
 * UninitializedPropertyAccessException, so they do nothing while the presenter is unassigned, as
 * after the early exit in onCreate.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.gson.Gson

import kotlinx.android.synthetic.main.sd_activity_bank_product_sms_service.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSService
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterPhoneNumberField

import rx.Subscription

/**
 * loginRequired is returned by isLoginRequired, so with the default value this screen requires a
 * logged-in user.
 */
class SmsServiceActivity(private val loginRequired: Boolean = true) : BaseActivity(), SmsServiceView {

    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the contact picker started by
         * selectPhoneFromContacts.
         */
        private const val SELECT_CONTACT_REQUEST_CODE = 100
    }

    /**
     * Kept from onCreate until the first onResume, where createOrRestorePresenter reads it; it is
     * then set to null so later resumes never restore again.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Assigned in createOrRestorePresenter, either from the saved state or by injection; reading
     * it earlier throws, which is why several callbacks catch
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SmsServicePresenter
    /**
     * Looked up with findViewById on every access rather than cached.
     */
    private val phoneField: ContractorParameterPhoneNumberField get() = findViewById(R.id.phoneField)

    private var phone: String? = null
    /**
     * Read from the intent with a default of false; it selects the button label and is returned by
     * getShouldEditPhone.
     */
    private var editPhone: Boolean? = null

    private var smsInfo: SMSService? = null

    private var bankProductInfo: BankProductInfo? = null

    /**
     * Ensures presenter creation, click wiring and phone prefill run only once, on the first
     * resume.
     */
    private var isInitialized = false

    /**
     * Holds the current listener on phone edits; it is unsubscribed in onPause and before each new
     * subscription, so only one listener is active at a time.
     */
    private var phoneSubscription: Subscription? = null

    override fun isLoginRequired() = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val gson = Gson()
        phone = intent.getStringExtra("phoneNumber")
        // Gson returns null for a null JSON string, so a missing extra leaves the field null and
        // is caught by the check below.
        smsInfo = gson.fromJson(intent.getStringExtra("smsService"), SMSService::class.java)
        bankProductInfo = gson.fromJson(intent.getStringExtra("bankProductInfo"), BankProductInfo::class.java)
        editPhone = intent.getBooleanExtra("editPhone", false)
        val data = smsInfo
        // Both objects are required by the getters and showDataInput, which use !!; without them
        // the screen exits before any layout is set.
        if (data == null || bankProductInfo == null) {
            exit()
            return
        }

        setContentView(R.layout.sd_activity_bank_product_sms_service)

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            title = "Оповещения об операциях"
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.sd_ic_arrow_back)
        }
        // All panels stay hidden until the presenter chooses one.
        hideAll()

        // Stored instead of used here because the presenter is created in onResume.
        this.savedInstanceState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()

        if (hasResumeError) return

        if (!isInitialized) {
            createOrRestorePresenter()
            presenter.onViewCreate(this)
            isInitialized = true
            savedInstanceState = null

            // A click that arrives before the presenter is assigned is ignored instead of
            // crashing.
            btnPrepare.onClick {
                try {
                    presenter.onConfirmed()
                } catch (e: UninitializedPropertyAccessException) {
                }
            }

            // Configures the field with the first parameter of the pay-any-mobile contractor and
            // prefills it with the intent phone, or with an empty value when there is none.
            phoneField.contractorParameter = Contractor.PAY_ANY_MOBILE_CONTRACTOR.parameters[0]
            phoneField.selectContactAction = { selectPhoneFromContacts() }
            phoneField.setValue(phone ?: "")
        }

        // Drops the subscription from a previous resume before a new one is made.
        phoneSubscription?.unsubscribe()
        phoneSubscription = phoneField.createValueObservable().subscribe {
            // The presenter receives the number with its prefix and separators removed, not the
            // raw field text.
            presenter.onPhoneNumberEntered(PhoneNumberHelper.removePrefixAndSeparators(it.toString()))
        }

        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // The saved presenter is read back by createOrRestorePresenter when the activity is
            // recreated with this bundle.
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    private fun createOrRestorePresenter() {
        // Reuse the saved presenter if there is one, otherwise inject a new one
        val bundle = savedInstanceState
        if (bundle != null) {
            val restored = PresenterManager.restorePresenter(bundle)
            // The restored object is used only if it is an SmsServicePresenter; otherwise control
            // falls through to injection.
            if (restored is SmsServicePresenter) {
                presenter = restored
                return
            }
        }
        // Injection assigns the presenter; the !! throws if there is no bank user component.
        brsMobileApplication().bankUserComponent!!
                .plusBankProductsActivityComponent()
                .inject(this)
    }

    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onUp()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        phoneSubscription?.unsubscribe()
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroy() {
        try {
            // Passes true when the activity is being destroyed without finishing, so the presenter
            // can tell recreation apart from closing.
            presenter.onViewDestroy(!isFinishing)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onUp() {
        try {
            presenter.onUp()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onBack() {
        try {
            presenter.onBack()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Also hides the keyboard, so every panel switch dismisses it.
     */
    private fun hideAll() {
        hideKeyboard()
        llData.gone()
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
    }

    override fun showProgress() {
        // Starts a fade on flBase so the panel switch that follows is animated.
        TransitionManager.beginDelayedTransition(flBase, Fade())
        hideAll()
        progressPanel.show()
    }

    override fun showError(message: String, customErrorReportAction: Action?, restoreAction: Action?, extraActions: List<Action>) {
        TransitionManager.beginDelayedTransition(flBase, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, customErrorReportAction, restoreAction, specialActions = extraActions)
    }

    override fun showErrorInField(message: String) {
        phoneField.showError(message)
    }

    /**
     * The !! holds only after onCreate has passed its null check.
     */
    override fun getSmsServiceData(): SMSService = smsInfo!!

    override fun getBankProductData(): BankProductInfo = bankProductInfo!!

    override fun getPhoneNumber(): String? = phone

    override fun getShouldEditPhone(): Boolean = editPhone!!

    override fun showDataInput() {
        hideAll()
        llData.show()
        // The label depends on the intent flag: a change-number action when editing, otherwise a
        // connect action.
        btnPrepare.text = if (editPhone == true) "Изменить номер" else "Подключить"

        bankProductName.text = bankProductInfo!!.productName
        bankProductInfoText.text = bankProductInfo!!.maskedCardNumber
        bankProductRemains.text = CurrencyAndNumbers.formatCurrencyAmountBold(bankProductInfo!!.remains, bankProductInfo!!.currency)

        // A product with an icon is loaded remotely, with the card default image as placeholder
        // and error image whatever the product type. A product without an icon shows the default
        // image for its own type.
        if (bankProductInfo!!.icon != null) {
            val url: String = buildIconUrl(presenter.appProperties.SERVER_BASE_URL, bankProductInfo!!.icon!!, presenter.appProperties.ICON_TYPE)

            presenter.picasso.load(url)
                    .config(AppProperties.ICON_IMAGE_FORMAT)
                    .placeholder(BankProductType.CARD.defaultImageId())
                    .error(BankProductType.CARD.defaultImageId())
                    .into(cardImage)
        } else cardImage.setImageResource(bankProductInfo!!.productType.defaultImageId())


        // The payment rows are shown when either value is present, and a missing value is shown as
        // empty text; nothing here hides them again.
        if (smsInfo?.paymentText != null || smsInfo?.paymentName != null) {
            paymentName.text = smsInfo?.paymentName ?: ""
            paymentName.visibility = View.VISIBLE
            paymentText.text = smsInfo?.paymentText ?: ""
            paymentText.visibility = View.VISIBLE
        }
    }

    override fun showSuccess(result: List<DetailItem>) {
        hideAll()
        // The success panel's only action closes the screen with RESULT_OK.
        SuccessPanelHelper.showSuccess(
                successPanel,
                "Заявление принято",
                "Заявка на изменение статуса услуги «Оповещения об операциях» успешно отправлена",
                Action("Вернуться в банк") { exit(RESULT_OK) },
                detailItems = result,
                layoutInflater = layoutInflater,
                detailItemLayout = R.layout.sd_item_success_detail,
                withAnimation = false)
    }

    override fun showToast(message: String) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    private fun selectPhoneFromContacts() {
        phoneField.showError(null)
        ContactListActivity.selectContact(this, SELECT_CONTACT_REQUEST_CODE, AddressBookContactsType.PHONE)
    }

    /**
     * Only a 10-character server value is put in the field. For example, an 11-character value
     * shows the toast and leaves the field unchanged. The value is returned in both cases.
     */
    private fun onPhoneSelected(phone: AddressBookContactItemPhone): String {
        return phone.serverPhoneValue.also {
            if (it.length != 10) showToast("Номер телефона должен состоять из 10 цифр")
            else phoneField.setValue(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored, and so is a result with no data or no contact extra.
        if (requestCode == SELECT_CONTACT_REQUEST_CODE)
            data
                    ?.getParcelableExtra<AddressBookContactItemPhone>("contact")
                    ?.let { onPhoneSelected(it) }

    }
}
