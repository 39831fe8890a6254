/*
 * Screen for filling in and sending a card request. It turns the card offer handed over through
 * ObjectStorage and intent extras into input panels, streams every user edit to
 * CardRequestPresenter and shows what the presenter sends back: panels to show or hide, field
 * errors, progress, success or failure. Setup waits for the first onResume, where the presenter is
 * restored from saved state or injected, the controls are wired, and presenter.onViewCreate runs
 * before presenter.onResume. Text inputs reach the presenter through RxBinding streams that clean
 * and debounce the text. Pickers for contacts, offices, gallery, camera and the design editor
 * return through onActivityResult, which dispatches on request codes 100 to 105.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.app.ActivityCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.jakewharton.rxbinding.widget.textChanges
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.bank_product_card_request_activity.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.components.editfield.ValueEditPhoneField
import ru.melsarel.brs2.mobbank.components.editfield.ValueEditPlainField
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusParametersGroup
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusProgramParameter
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDocument
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferProduct
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor.CardIndividualDesignEditorActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams
import ru.melsarel.brs2.mobbank.utils.CameraUtils
import ru.melsarel.brs2.mobbank.utils.ErrorViewHelper
import ru.melsarel.brs2.mobbank.utils.FileProviderUtils
import ru.melsarel.brs2.mobbank.utils.ViewHelper
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * The system creates activities through the no-argument constructor that Kotlin generates when
 * every parameter has a default, so loginRequired is false unless the activity is built by hand.
 * isLoginRequired returns it.
 */
class CardRequestActivity(
    private var loginRequired:Boolean = false
) : BaseActivity(), CardRequestView {

    /**
     * Set only at the end of the queued setup in onResume. While it is false, onResume schedules
     * that setup instead of forwarding to the presenter.
     */
    private var isInitialized = false;
    /**
     * Kept from onCreate because the presenter is created later, in onResume.
     * createOrRestorePresenter reads it, and the setup block drops it afterwards.
     */
    private var savedInstanceState: Bundle? = null;

    /**
     * Set either from the saved bundle in createOrRestorePresenter or by injection. Until then any
     * access throws UninitializedPropertyAccessException, which onPause, onSaveInstanceState,
     * onDestroy and startImageEditor catch.
     */
    lateinit var presenter: CardRequestPresenter

    override fun isLoginRequired(): Boolean = loginRequired

    /**
     * Obtained from the app component in initViewControls. It is null before that, so the ?. calls
     * that show errors do nothing until the controls are wired.
     */
    var errorViewHelper: ErrorViewHelper? = null

    /**
     * Коллекция связки код параметра - представление
     */
    private val viewCodes = mutableMapOf<String, @JvmSuppressWildcards View>()
    // The two phone fields of bank_product_card_request_activity.xml (the layout stand-in cannot
    // name this screen's own field class).
    private val homePhoneValue: ValueEditPhoneField get() = findViewById(R.id.homePhoneValue)
    private val workPhoneValue: ValueEditPhoneField get() = findViewById(R.id.workPhoneValue)
    /**
     * Maps each bonus program parameter to the field built for it, so showDataError can put the
     * presenter's error for a parameter on the right view. It is rebuilt whenever a parameter
     * group is shown and cleared when the panel hides.
     */
    private val bonusParamViewMap = mutableMapOf<CardOfferBonusProgramParameter, @JvmSuppressWildcards View>()

    /**
     * Remembers which phone field opened the contact picker (request 100), so the number returned
     * to onActivityResult is written into that field.
     */
    private var phoneSelectField: ValueEditPhoneField? = null

    /**
     * Holds only the subscriptions of the bonus parameter fields now on screen. It is replaced
     * rather than reused because an RxJava CompositeSubscription that has been unsubscribed at
     * once unsubscribes anything added to it later. onDestroy releases it.
     */
    private var bonusParamsCompositeSubscription: CompositeSubscription = CompositeSubscription()

    /**
     * One fixed file name in useCaseDataDir is shared by takePhotoToDesignCard, which points the
     * camera at it, and by the 103 result branch, which hands the same path to the editor.
     */
    private var userPhotoFileName = "IMG_card_design_photo.jpg"

    /**
     * Calls the default body from CardRequestView explicitly, choosing that implementation for
     * this screen.
     */
    override fun showValidationErrors(validationResult: ValidationResult) {
        super<CardRequestView>.showValidationErrors(validationResult)
    }

    /**
     * Same explicit choice of the CardRequestView default as in showValidationErrors.
     */
    override fun showPleaseWaitMessage() {
        super<CardRequestView>.showPleaseWaitMessage()
    }

    /**
     * Only builds the toolbar and shows the progress panel. The presenter and the controls are set
     * up later in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bank_product_card_request_activity)

        // Reset so that a newly created instance always runs the one-time setup on its first
        // onResume.
        isInitialized = false;
        this.savedInstanceState = savedInstanceState

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_close)
        supportActionBar?.title = "Заявка на карту"

        // Все представления изначально невидны
        hideAll()

        // Отобразить представление ожидания
        progressPanel.show()
    }

    /**
     * The first resume that gets past both checks runs the setup in this order: presenter
     * creation, control wiring, then onViewCreate and onResume on the presenter. Later resumes
     * only forward onResume. Both early returns leave presenter unset, which is why the other
     * lifecycle methods tolerate an uninitialized presenter.
     */
    override fun onResume() {
        super.onResume()

        // hasResumeError belongs to the base class. When it is set, nothing below runs: neither
        // the setup nor the presenter's onResume.
        if (hasResumeError) {
            return
        }

        // Если компонент пользователя банка не создан
        if (this.brsMobileApplication().bankUserComponent == null) {
            return
        }

        if (!isInitialized) {
            // The setup is queued with handler.post rather than run inside onResume itself.
            // isInitialized is set only inside the block, so the later branch is reached only
            // after the block has run.
            handler.post {

                // Аналогично onCreate - создание объекта представления
                createOrRestorePresenter()

                // Инициализация стандартных элементов управления
                initViewControls()

                isInitialized = true
                // The saved bundle has already been used by createOrRestorePresenter and is not
                // read again.
                this.savedInstanceState = null

                // Уведомить презентер о том, что экран создан
                presenter.onViewCreate(this)

                // Вызвать onResume презентера
                presenter.onResume()
            }
            return
        }
        // Уведомить презентер о том, что вызван метод onResume представления
        presenter.onResume()
    }

    /**
     * Registers the views that can show field errors and wires every input to its presenter
     * callback. Text streams pass through mappers and a debounce before reaching the presenter.
     * They switch back to the main thread with observeOn because RxJava's debounce emits on its
     * computation scheduler.
     */
    private fun initViewControls() {
        errorViewHelper = brsApplication.appComponent.errorsViewHelper()

        // Order matters here. mutableMapOf keeps insertion order, and showDataError scrolls to the
        // first view in this order that has an error, so a payment system error wins over a phone
        // error.
        viewCodes[CardRequestDataFieldCodes.PAYMENT_SYSTEM] = paymentSystemHeader
        viewCodes[CardRequestDataFieldCodes.CHIP_OPTION] = chipOptionHeader
        viewCodes[CardRequestDataFieldCodes.AMOUNT] = creditLimitValueInputLayout
        viewCodes[CardRequestDataFieldCodes.EXTRA_DOCUMENT] = extraDocumentHeader

        viewCodes[CardRequestDataFieldCodes.HOME_PHONE] = homePhoneValue
        viewCodes[CardRequestDataFieldCodes.WORK_PHONE] = workPhoneValue
        viewCodes[CardRequestDataFieldCodes.NAME_LAT] = etNameLatin
        viewCodes[CardRequestDataFieldCodes.SURNAME_LAT] = etSurnameLatin
        viewCodes[CardRequestDataFieldCodes.AVERAGE_INCOME] = incomeValue
        viewCodes[CardRequestDataFieldCodes.OFFICE] = officeHeader
        viewCodes[CardRequestDataFieldCodes.BKI_ACCESS] = switchBKIAccess
        viewCodes[CardRequestDataFieldCodes.BKI_TRANSFER] = switchBKITransfer
        viewCodes[CardRequestDataFieldCodes.AGREEMENT] = switchAgreement

        // Each value change goes to the presenter. The image button opens the contact picker when
        // the field is empty and clears the field when it is filled.
        homePhoneValue.title = "Домашний телефон"
        addSubscription(
            homePhoneValue.createValueObservable()
                .subscribe {
                    presenter.onHomePhoneChanged(it)

                    // Т.к. поля выполняют одинаковые задачи, сбрасываем второе поле
                    workPhoneValue.error = null
                }
        )
        homePhoneValue.onImageButtonClicked {
            // Если поле пустое -
            if (homePhoneValue.isNotFilled) {
                selectPhoneFromContacts(homePhoneValue)
            }

            // Иначе очищаем поле
            else {
                homePhoneValue.text = ""
            }
        }

        workPhoneValue.title = "Рабочий телефон"
        addSubscription(
            workPhoneValue.createValueObservable()
                .subscribe {
                    presenter.onWorkPhoneChanged(it)

                    // Т.к. поля выполняют одинаковые задачи, сбрасываем второе поле
                    homePhoneValue.error = null
                }
        )
        workPhoneValue.onImageButtonClicked {
            // Если поле пустое -
            if (workPhoneValue.isNotFilled) {
                selectPhoneFromContacts(workPhoneValue)
            }

            // Иначе очищаем поле
            else {
                workPhoneValue.text = ""
            }
        }

        // Keeps only digits, so "12-34" reaches the presenter as "1234". The 300 ms debounce sends
        // only the last value typed before a pause.
        val workAdditionalPhoneMapper = { text: CharSequence -> text.toString().replace(Regex("[^0-9]"), "") }
        addSubscription(
            workPhoneAddNumberValue.textChanges()
                .map(workAdditionalPhoneMapper)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.onWorkAdditionalPhoneChanged(it)
                }
        )

        // The button and the office text both open the same office picker, whose result comes back
        // under request code 101.
        btnOfficeSelect.onClick {
            doSelectOffice()
        }

        selectedOfficeText.isClickable = true
        selectedOfficeText.onClick { doSelectOffice() }

        // The button and the selected document text both open the extra-document list dialog.
        btnExtraDocumentSelect.onClick {
            doSelectExtraDocument()
        }

        selectedExtraDocumentText.isClickable = true
        selectedExtraDocumentText.onClick { doSelectExtraDocument() }

        // The income text is reduced to whole units before conversion. incomeMapper drops a
        // trailing dot followed only by zeros, and incomeLongMapper strips leading zeros. For
        // example, "0150.00" becomes "0150", then "150", and reaches the presenter as 15000 (times
        // 100).
        val incomeMapper = { t: CharSequence -> t.toString().replace(Regex("\\.0*$"), "") }
        val incomeLongMapper = { t: String -> t.replace(Regex("^0+"), "") }

        val incomeChangeSubscription = incomeValue.textChanges()
            .map(incomeMapper)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map(incomeLongMapper)
            .subscribe {
                // Text that is still not a whole number fails toLong and leaves amount at 0.
                // Examples are "12.5", an empty field, "0" after zero stripping, or a number
                // beyond the Long range. In each case the presenter gets 0 rather than an error.
                var amount: Long = 0L
                try {
                    amount = it.toLong() * 100
                } catch (e: Exception) {
                }
                presenter.onAverageIncomeAsStringSelected(amount)
            }

        addSubscription(incomeChangeSubscription)

        // Each Latin name field has two streams: the debounced one sends cleaned text to the
        // presenter, and the other rewrites the field itself. nameLatinMapper keeps only ASCII
        // letters and spaces, so "ivan2" is sent as "ivan". Because the formatting stream rewrites
        // the field in upper case, the value the presenter finally gets after the debounce is
        // normally the uppercased one.
        val nameLatinMapper = { text: CharSequence -> text.replace(Regex("[^ a-zA-Z]"), "") }
        val nameLatinFilter = { text: CharSequence -> text.replace(Regex("[ ]{2,}"), " ") }
        val nameLatinNormalizer = { text: CharSequence -> text.toString().uppercase().replace(Regex("^[ ]{1,}"), "") }
        val nameLatinChangeSubscription = etNameLatin.textChanges()
            .map(nameLatinMapper)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.onNameLatinChanged(it)
            }
        addSubscription(nameLatinChangeSubscription)

        // Formats in place, without debounce: it collapses runs of spaces, uppercases, and drops
        // leading spaces. For example, "  ivan  petrov" becomes "IVAN PETROV". Digits are not
        // removed by this stream.
        val nameLatinFormatSubscription = etNameLatin.textChanges()
            .map(nameLatinFilter)
            .map(nameLatinNormalizer)
            .subscribe {
                // setText emits the formatted text again through textChanges. That text then
                // equals the field content, so this check stops the loop after one rewrite. Moving
                // the caret to the end lets typing continue after the replacement.
                if (etNameLatin.text.toString() != it) {
                    etNameLatin.setText(it)
                    if (it.isNotEmpty()) {
                        etNameLatin.setSelection(it.length)
                    }
                }
            }
        addSubscription(nameLatinFormatSubscription)

        // Same scheme as for the first name, except that hyphens are allowed: the mapper keeps
        // letters, spaces and hyphens.
        val surnameLatinMapper = { t: CharSequence -> t.replace(Regex("[^ \\-a-zA-Z]"), "") }
        val surnameLatinFilter = { text: CharSequence -> text.replace(Regex("[-]{2,}"), "-").replace(Regex("[ ]{2,}"), " ") }
        val surnameLatinNormalizer = { text: CharSequence -> text.toString().uppercase().replace(Regex("^[ -]{1,}"), "") }

        val surnameLatinChangeSubscription = etSurnameLatin.textChanges()
            .map(surnameLatinMapper)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.onSurnameLatinChanged(it)
            }
        addSubscription(surnameLatinChangeSubscription)

        // Collapses repeated hyphens and spaces, uppercases, and strips leading spaces or hyphens,
        // so "-ivanova--petrova" becomes "IVANOVA-PETROVA".
        val surnameLatinFormatSubscription = etSurnameLatin.textChanges()
            .map(surnameLatinFilter)
            .map(surnameLatinNormalizer)
            .subscribe {
                if (etSurnameLatin.text.toString() != it) {
                    etSurnameLatin.setText(it)
                    if (it.isNotEmpty()) {
                        etSurnameLatin.setSelection(it.length)
                    }
                }
            }
        addSubscription(surnameLatinFormatSubscription)

        // The three switches forward their checked state directly, without debounce.
        switchBKIAccess.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.onBkiAccessSelected(isChecked)
        }

        switchBKITransfer.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.onBkiTransferSelected(isChecked)
        }

        switchAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.onConditionsAgreementSelected(isChecked)
        }

        btnConfirm.onClick {
            presenter.onConfirmed()
        }
    }

    /**
     * presenter is lateinit and stays unset if onResume returned early or the queued setup has not
     * run yet. The exception is therefore swallowed and the lifecycle goes on.
     */
    override fun onPause() {
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }

        super.onPause()
    }

    /**
     * Saves the presenter into the bundle so that createOrRestorePresenter can take it back when
     * the activity is recreated. This is skipped when no presenter was created.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        try {
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Passes !isFinishing, so the presenter learns whether the activity is going away for good.
     * The bonus field subscriptions are released here because they are not registered through
     * addSubscription.
     */
    override fun onDestroy() {
        try {
            presenter.onViewDestroy(!isFinishing)
        } catch (e: UninitializedPropertyAccessException) {
        }
        bonusParamsCompositeSubscription.unsubscribe()
        super.onDestroy()
    }

    /**
     * A restored object is used only if it is a CardRequestPresenter. Otherwise, or without saved
     * state, injection through the bank products activity component is left to fill presenter.
     * When bankUserComponent is null, the safe calls inject nothing.
     */
    private fun createOrRestorePresenter() {
        if (savedInstanceState != null) {
            val restored = PresenterManager.restorePresenter(savedInstanceState!!)
            if (restored != null && restored is CardRequestPresenter) {
                presenter = restored
                return
            }
        }

        bankUserComponent
            ?.plusBankProductsActivityComponent()
            ?.inject(this)
    }

    /**
     * The toolbar home button, shown as a close icon, goes through onUp to the presenter instead
     * of the default up navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * super is not called, so the system back action does not finish the activity by itself;
     * presenter.onBack handles it.
     */
    override fun onBackPressed() {
        onBack()
    }

    /**
     * Each read takes the offer out of ObjectStorage, so only the first read for a given id
     * returns it and later reads return null. The id comes from the "key: offer-id" extra.
     */
    override val cardOffer: CardOffer? get() {
        val offerId = intent.getStringExtra("key: offer-id")
        var offer: CardOffer? = null
        if (ObjectStorage.map.containsKey(offerId)) {
            offer = ObjectStorage.map[offerId] as? CardOffer
            ObjectStorage.map.remove(offerId)
        }
        return offer
    }

    /**
     * True only when "params" is present and its individualDesignOnly is false; without params it
     * is false. showOfferInfo uses it to hide the design panel, and cardImageUrl uses it to pick
     * the icon variant.
     */
    override val isRegularDesignOnly: Boolean get() {
        if (intent.hasExtra("params")) {
            val params: ShowOffersParams = intent.getParcelableExtra<ShowOffersParams>("params") as ShowOffersParams
            return !params.individualDesignOnly
        }
        return false
    }

    /**
     * Fills the header. When the design panel is shown, the offer icon is loaded into both
     * productImage and designImage. The default card image is used when there is no icon or
     * loading fails.
     */
    override fun showOfferInfo(cardOffer: CardOffer) {
        productTitle.text = cardOffer.title

        if (isRegularDesignOnly) {
            hideDesignPanel()
        } else {
            showDesignPanel()

            val offerIcon = cardOffer.getOfferIcon(true)
            if (offerIcon.isBlank()) {
                productImage.setImageResource(BankProductType.CARD.defaultImageId())
            } else {
                val builder =
                    brsApplication.appComponent.picasso()

                builder.load(appComponent.imageUrlBuilder.buildIconUrl(offerIcon))
                    .config(AppProperties.ICON_IMAGE_FORMAT)
                    .placeholder(BankProductType.CARD.defaultImageId())
                    .error(BankProductType.CARD.defaultImageId())
                    .into(productImage)

                builder.load(appComponent.imageUrlBuilder.buildIconUrl(offerIcon))
                    .config(AppProperties.ICON_IMAGE_FORMAT)
                    .placeholder(BankProductType.CARD.defaultImageId())
                    .error(BankProductType.CARD.defaultImageId())
                    .into(designImage)

                // A null tag means no individual design, so cardImageUrl falls back to the offer
                // icon.
                designImage.tag = null
            }
        }

        // The tariff name is shown as a link to cardOffer.link2.
        tariffPlanValue.showHtml("<a href=\"${cardOffer.link2}\">${cardOffer.tariffPlan}</a>")
        agreementText.showHtml(cardOffer.getAgreement())

        // The SMS hint is visible only for credit offers.
        creditHintSms.showIf(cardOffer.isCredit)
    }

    override fun showCreditCostInfo(cardOffer: CardOffer) {
        creditCostInfoPanel.show()
        fullCreditCostValue.text = "${cardOffer.fullCreditCost} %"
    }

    override fun hideCreditCostInfo() {
        creditCostInfoPanel.gone()
    }

    /**
     * Limits arrive in hundredths (they go through copeksToRoubles), while the field shows whole
     * units: creditLimit / 100 if given, otherwise minLimit / 100. For a minimum of 1000000 the
     * field starts at 10000.
     */
    override fun showCreditLimitPanel(cardOfferProduct: CardOfferProduct, creditLimit: Long?) {
        Timber.d("... showCreditLimitPanel")

        creditLimitPanel.show()

        val limit = creditLimit?.div(100) ?: cardOfferProduct.minLimit / 100
        creditLimitValue.setText(limit.toString())

        val minValuestr = CurrencyAndNumbers.copeksToRoubles(cardOfferProduct.minLimit)
        val maxValuestr = CurrencyAndNumbers.copeksToRoubles(cardOfferProduct.maxLimit)
        val step = cardOfferProduct.amountStep

        creditLimitMinValue.text = "От ${minValuestr}"
        creditLimitMaxValue.text = "до ${maxValuestr}"

        // Typed text is converted back by keeping digits only and multiplying by 100; an empty
        // field gives 0. With minLimit 1000000, maxLimit 30000000 and amountStep 500000, typing
        // 12000 gives 1200000. That is in range, but 1200000 % 500000 = 200000, so the error asks
        // for a multiple of 5000.
        val creditLimitTextMapper = { t: CharSequence -> t.toString().replace(Regex("[^0-9]"), "") }
        val creditLimitAmountMapper = { t: String -> t.toLongOrNull()?.times(100) ?: 0L }

        addSubscription(
            creditLimitValue.textChanges()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Clears the previous error before the new value is checked.
                    creditLimitValueInputLayout.isErrorEnabled = false
                }
                .map(creditLimitTextMapper)
                .map(creditLimitAmountMapper)
                .doOnNext {
                    // The rules are tried in order and only the first one that fails is shown. The
                    // amount is still passed to the presenter even while an error is displayed.
                    if (it == null || it == 0L) {
                        creditLimitValueInputLayout.error = "Укажите значение"
                    } else if (it < cardOfferProduct.minLimit) {
                        creditLimitValueInputLayout.error = "Значение должно быть не менее $minValuestr"
                    } else if (it > cardOfferProduct.maxLimit) {
                        creditLimitValueInputLayout.error = "Значение должно быть не более $maxValuestr"
                    } else if (it % step != 0L) {
                        creditLimitValueInputLayout.error = "Значение должно быть кратно ${step / 100}"
                    }
                }
                .subscribe { creditLimitAmount ->
                    presenter.onCreditLimitChanged(creditLimitAmount)
                }
        )
    }

    override fun hideCreditLimitPanel() {
        creditLimitPanel.gone()
    }

    /**
     * UNKNOWN hides the whole payment system area. Any other value is shown as read-only text,
     * with the radio group hidden and its listener detached.
     */
    override fun showFixedPaymentSystem(paymentSystem: PaymentSystem) {
        when (paymentSystem) {
            PaymentSystem.UNKNOWN -> {
                paymentSystemPanel.gone()
                rgPaymentSystem.gone()
                paymentSystemValue.gone()

            }
            else -> {
                rgPaymentSystem.setOnCheckedChangeListener(null)
                rgPaymentSystem.gone()
                paymentSystemValue.text = paymentSystem.title
                paymentSystemValue.show()
                paymentSystemPanel.show()
            }
        }
    }

    /**
     * The listener is removed before the buttons are rebuilt and attached again only after the
     * preselected button is checked, so that preset does not report a selection to the presenter.
     * Button ids are list indexes, and each button's tag carries its PaymentSystem, which the
     * listener reads back.
     */
    override fun showPaymentSystemSelector(paymentSystems: List<PaymentSystem>, selected: PaymentSystem) {
        paymentSystemPanel.show()
        paymentSystemValue.gone()

        rgPaymentSystem.setOnCheckedChangeListener(null)
        rgPaymentSystem.removeAllViews()

        for ((i, paymentSystem) in paymentSystems.withIndex()) {

            val radioButton = AppCompatRadioButton(this)
            rgPaymentSystem.addView(radioButton)

            radioButton.id = i
            radioButton.text = paymentSystem.title
            radioButton.tag = paymentSystem
            // Matched by name, so the selected entry need not be the same instance as the list
            // item.
            radioButton.isChecked = paymentSystem.name == selected.name
        }

        // When an individual design is in use, switching payment system discards it. The tag is
        // cleared, and a toast appears only if an edited image was present. designImage then goes
        // back to the offer icon, or to the default card image when no URL can be built.
        rgPaymentSystem.setOnCheckedChangeListener { _, checkedId ->
            if (presenter.isIndividualDesignSet) {
                if (designImage.tag != null) {
                    toast("Индивидуальный дизайн карты сброшен в связи со сменой платёжной системы")
                }

                designImage.tag = null
                // Если определено изображение по умолчанию
                val defaultImage = presenter.cardRequestData.cardOffer?.getOfferIcon(true)
                val imageUrl = appComponent.imageUrlBuilder.buildIconUrl(defaultImage)

                // .. то воспользуемся им
                if (imageUrl == null) {
                    designImage.setImageResource(BankProductType.CARD.defaultImageId())
                } else {
                    picasso.load(imageUrl)
                        .config(AppProperties.ICON_IMAGE_FORMAT)
                        .placeholder(BankProductType.CARD.defaultImageId())
                        .error(BankProductType.CARD.defaultImageId())
                        .into(designImage)
                }
            }

            presenter.onPaymentSystemSelected(rgPaymentSystem.findViewById<RadioButton>(checkedId).tag as PaymentSystem)
        }
    }

    /**
     * true hides the chip panel entirely; false hides only the radio group and shows read-only
     * text in its place.
     */
    override fun showFixedChipOption(value: Boolean) {
        if (value) {
            chipOptionsPanel.gone()
        } else {
            rgChip.setOnCheckedChangeListener(null)
            rgChip.gone()
            chipValue.text = if (value) "С чипом" else "Без чипа"
            chipValue.show()
        }
    }

    /**
     * The listener is detached while the initial button is checked, so the preset does not reach
     * the presenter. After that, every change reports whether the "yes" button is checked.
     */
    override fun showChipOptionSelector(value: Boolean) {
        chipValue.gone()
        rgChip.setOnCheckedChangeListener(null)
        if (value) {
            rbChipYes.isChecked = true
        } else {
            rbChipNo.isChecked = true
        }
        rgChip.setOnCheckedChangeListener { _, _ ->
            presenter.onChipOptionSelected(rbChipYes.isChecked)
        }
    }

    /**
     * Clears errors on both the registered fields and the bonus parameter fields. showDataError
     * calls it first, so errors from an earlier attempt do not remain.
     */
    override fun clearErrors() {
        for (fieldView in viewCodes.values) {
            errorViewHelper?.showViewError(fieldView, null)
        }
        for (fieldView in bonusParamViewMap.values) {
            errorViewHelper?.showViewError(fieldView, null)
        }
    }

    /**
     * Only the first message per field is shown, and only the first uncontrolled message, in a
     * dialog. Codes in controlErrors without a registered view are not shown. The scroll target is
     * the first viewCodes entry with an error; bonus parameter errors never set it, so with only
     * those the screen scrolls to the top. When all three inputs are empty, only the clearing
     * happens.
     */
    override fun showDataError(
        noControlErrors: List<String>,
        controlErrors: Map<String, List<String>>,
        bonusParameterErrors: Map<CardOfferBonusProgramParameter, String>
    ) {
        clearErrors()

        if (noControlErrors.isNotEmpty() || controlErrors.isNotEmpty() || bonusParameterErrors.isNotEmpty()) {
            // Первое представление с ошибкой
            var firstErrorView: View? = null

            // Отображаем ошибки полей
            for ((fieldCode, view) in viewCodes) {
                val fieldErrors = controlErrors[fieldCode]
                if (fieldErrors != null) {
                    // Запомнить первый элемент с ошибкой и отобразить ошибку в выбранном элементе
                    if (firstErrorView == null) {
                        firstErrorView = view
                    }

                    errorViewHelper?.showViewError(view, fieldErrors[0])
                }
            }

            // Отображаем ошибки параметров бонусной программы
            for ((fieldCode, errorText) in bonusParameterErrors) {
                bonusParamViewMap[fieldCode]?.let {
                    errorViewHelper?.showViewError(it, errorText)
                }
            }

            // Отображения не контролируемых ошибок
            if (noControlErrors.isNotEmpty()) {
                showErrorDialog(noControlErrors[0])
            }

            if (firstErrorView != null) {
                // The offset of the error view is measured relative to
                // visibleBankProductsContainer and used as the scroll target of dataPanelScroll.
                val dataPanelTop = ViewHelper.getTopRelativeTo(firstErrorView, visibleBankProductsContainer)
                dataPanelScroll.smoothScrollTo(0, dataPanelTop)
            } else {
                dataPanelScroll.smoothScrollTo(0, 0)
            }
        }
    }


    /**
     * Скрыть панель параметров бонусной программы
     */
    fun hideBonusProgramPanel() {
        // Clearing the map here keeps showDataError from targeting fields that are no longer
        // shown.
        bonusParamViewMap.clear()
        bonusProgramPanel.gone()
    }

    /**
     * Отобразить параметры бонусной программы
     *
     */
    override fun showBonusProgram(cardOffer: CardOffer) {
        // Rebuilds the bonus program area from the offer. Earlier field subscriptions and view
        // mappings are dropped first. The first parameter group is the default selection, radio
        // buttons are created only when there is more than one group, and the fields of the chosen
        // group are built by showBonusProgramParams.
        bonusParamsCompositeSubscription.unsubscribe()
        bonusParamsCompositeSubscription = CompositeSubscription()

        // Удаляем все представления параметров из карты представлений
        bonusParamViewMap.clear()

        // Доступ к бонусной программе
        val bonusProgram = cardOffer.bonusProgram

        // Если бонусной программы нет,
        if (bonusProgram == null) {
            // Скрываем элементы управления
            hideBonusProgramPanel()
            return
        }

        // Доступ к группам параметров
        val bonusParametersGroups = bonusProgram.bonusParametersGroups

        // Выбранная группа параметров
        var selectedGroup = bonusParametersGroups[0]
        // Заголовок
        bonusProgramHeader.text = "Бонусная программа: ${bonusProgram.title}"

        // Удаляем все дочерние элементы
        bonusProgramRadioGroup.removeAllViews()
        bonusProgramRadioGroup.setOnCheckedChangeListener(null)

        var selectedRadioButton: RadioButton? = null

        // With a single group no radio buttons exist, selectedRadioButton stays null, and
        // check(-1) leaves nothing checked.
        if (bonusParametersGroups.size > 1) {
            for ((index, paramsGroup) in bonusParametersGroups.withIndex()) {
                val radioButton = AppCompatRadioButton(this)

                radioButton.id = index
                radioButton.tag = paramsGroup
                radioButton.text = paramsGroup.title

                if (selectedGroup == paramsGroup) {
                    selectedRadioButton = radioButton
                    radioButton.isChecked = true
                }

                bonusProgramRadioGroup.addView(radioButton)
            }
        }

        // Снятие выделения
        bonusProgramRadioGroup.clearCheck()

        // Выбор переключателя, который надо выбрать
        bonusProgramRadioGroup.check(selectedRadioButton?.id ?: -1)

        // Attached after the initial check, so building the buttons does not fire it; the default
        // group is shown once by the direct call below. Each later change rebuilds the fields for
        // the group in the tapped button's tag.
        bonusProgramRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            showBonusProgramParams((bonusProgramRadioGroup.findViewById<RadioButton>(checkedId)).tag as CardOfferBonusParametersGroup)
        }

        // Отображаем параметры группы
        showBonusProgramParams(selectedGroup)

        // Отображаем панель
        bonusProgramPanel.show()
    }

    /**
     * Отобразить параметры группы
     */
    private fun showBonusProgramParams(group: CardOfferBonusParametersGroup) {
        // Each call replaces the whole field set. Old subscriptions are cancelled, views and map
        // entries are removed, the presenter is told the group, and one field is created per
        // parameter: phone parameters become phone fields and all others plain text fields.
        bonusParamsCompositeSubscription.unsubscribe()
        bonusParamsCompositeSubscription = CompositeSubscription()

        // Удаляем все представления параметров из карты представлений
        bonusParamViewMap.clear()

        // Очищаем панель параметров
        bonusProgramParamsPanel.removeAllViews()

        // Выбор текущей группы
        presenter.onBonusParametersGroupSelected(group)

        // Добавление новых
        for (bonusParameter in group.bonusParameters) {
            val fieldView = if (bonusParameter.isPhone()) {
                createPhoneField(bonusParameter)
            } else {
                createPlainField(bonusParameter)
            }

            bonusProgramParamsPanel.addView(fieldView)
            bonusParamViewMap[bonusParameter] = fieldView
        }
    }

    /**
     * Unlike the home and work phones, the image button here always opens the contact picker, even
     * when the field is filled. Its subscription belongs to bonusParamsCompositeSubscription, so
     * it ends when the group changes.
     */
    private fun createPhoneField(bonusParameter: CardOfferBonusProgramParameter): View {
        // Телефонное поле
        val phoneField = ValueEditPhoneField(this)

        // Наименование параметра
        phoneField.title = bonusParameter.title
        phoneField.hint = bonusParameter.tip

        // Обработчик изменения значения
        bonusParamsCompositeSubscription.add(
            phoneField.createValueObservable()
                .subscribe {
                    presenter.onBonusProgramParameterChanged(bonusParameter, it)
                }
        )

        // Обработчик нажатия на иконку - выбор номера из записной книжки
        phoneField.onImageButtonClicked {
            selectPhoneFromContacts(phoneField)
        }

        return phoneField
    }

    /**
     * Without a configured maxLength the field accepts up to 256 characters. Digits-only
     * parameters get a numeric input type.
     */
    private fun createPlainField(bonusParameter: CardOfferBonusProgramParameter): View {
        // Обычное поле
        val textField = ValueEditPlainField(this)

        // Наименование параметра
        textField.title = bonusParameter.title
        textField.hint = bonusParameter.tip
        textField.maxLength = bonusParameter.maxLength ?: 256
        textField.textStyle = R.style.TextAppearance_AppCompat_Body2

        // Если надо ввести только цифры
        if (bonusParameter.isDigits()) {
            textField.inputType = InputType.TYPE_CLASS_NUMBER
        }

        // Обработчик изменения значения
        bonusParamsCompositeSubscription.add(
            textField.createValueObservable()
                .subscribe {
                    presenter.onBonusProgramParameterChanged(bonusParameter, it)
                }
        )

        return textField
    }

    override fun hideDesignPanel() {
        cardDesignPanel.gone()
    }

    /**
     * Each call sets the click handler again, replacing the earlier one. In the dialog, item 0
     * opens the gallery and any other item opens the camera.
     */
    override fun showDesignPanel() {
        cardDesignPanel.show()

        // Выбор источника изображения для дизайна карты
        cardDesignPanel.onClick {
            val dialog = MaterialDialog(this)
            dialog.listItems(items = listOf("Выбрать из галереи", "Сделать фото")) { _, index, _ ->
                if (index == 0) {
                    browseGalleryToDesignCard()
                } else {
                    takePhotoToDesignCard()
                }
            }
            dialog.negativeButton(null, "Закрыть", null)
            dialog.show()
        }
    }

    /**
     * Asks for any openable image. The result returns under request code 102, and its Uri string
     * goes to the editor.
     */
    internal fun browseGalleryToDesignCard() {
        val intent = Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 102)
    }

    /**
     * Without camera permission it requests it under code 200 and stops, and
     * onRequestPermissionsResult calls this method again once permission is granted. An old photo
     * with the same name is deleted first, so the file the editor receives holds only the new
     * capture. The camera writes to a FileProvider Uri for that file, and the result returns under
     * 103.
     */
    internal fun takePhotoToDesignCard() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                200
            )

            return
        }

        val photoFile = File(brsApplication.useCaseDataDir, userPhotoFileName)
        if (photoFile.exists()) {
            photoFile.delete()
        }

        val context = this
        val photoUri = FileProviderUtils.getFileUri(context, photoFile)

        val intent = CameraUtils.createCaptureImageIntent(photoUri)
        intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        // Starts the capture only when some app can handle the intent; otherwise a toast says the
        // device cannot take photos.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 103)
        } else {
            toast("Устройство не поддерживает фотосъёмку")
        }
    }

    /**
     * Hides the four overlay panels (error, progress, success, message). Each state method calls
     * it first, so at most one of them is visible.
     */
    fun hideAll() {
        errorPanel.gone()
        progressPanel.gone()
        successPanel.gone()
        messagePanel.gone()
    }

    /**
     * The switch fades in through a delayed transition on root before the message panel is filled.
     */
    override fun showMessage(title: String, description: String, action1: Action?, action2: Action?) {
        TransitionManager.beginDelayedTransition(root, Fade())

        hideAll()
        MessagePanelHelper
            .showMessage(
                messagePanel,
                title,
                description,
                null,
                action1
            )
    }

    /**
     * Same fade and hide sequence as showMessage, then the error panel gets the message, both
     * actions and the special actions.
     */
    override fun showError(message: String, action1: Action?, action2: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()

        // Отображаем панель ошибки
        ErrorsHelper.showErrorPanel(
            errorPanel,
            message,
            action1,
            action2,
            false,
            null,
            specialActions
        )
    }

    /**
     * Delegates to the base dialog. showDataError uses it for the first uncontrolled error.
     */
    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    /**
     * Showing the data means hiding every overlay panel, with a fade.
     */
    override fun showDataPanel() {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
    }

    /**
     * The check keeps an already visible progress panel from restarting its fade.
     */
    override fun showProgress() {
        if (progressPanel.isNotVisible()) {
            hideAll()
            progressPanel.fadeIn()
        }
    }

    /**
     * The close action of the success panel leaves the screen through exit with RESULT_OK.
     * dataList is rendered with the success document panel layout.
     */
    override fun showSuccess(dataList: List<DetailItem>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()

        // Отображаем панель успеха
        SuccessPanelHelper.showSuccess(
            successPanel,
            "Заявление принято",
            "Заявка на выпуск карты успешно отправлена",
            Action("Закрыть") {
                exit(Activity.RESULT_OK)
            },
            null,
            dataList, layoutInflater, R.layout.bank_product_card_request_success_document_panel,
            false
        )
    }

    /**
     * Hides the two BKI switch panels and the SMS hint.
     */
    override fun hideCreditCardOnlyControls() {
        bkiAccessPanel.gone()
        bkiTransferPanel.gone()
        creditHintSms.gone()
    }

    /**
     * Скрыть группу элементов контроля отделения
     */
    override fun hideOfficeSelectPanel() {
        officeSelectPanel.gone()
    }

    /**
     * Отобразить панель выбора отделения
     */
    override fun showOfficeSelectPanel() {
        // Shows the office already stored in the request data, with name and address on two lines,
        // or an empty text when none has been chosen.
        val selectedOffice = presenter.cardRequestData.office

        selectedOfficeText.text = selectedOffice?.let {
            "${it.name}\n${it.address}"
        } ?: ""

        officeSelectPanel.show()
        btnOfficeSelect.show()
    }

    /**
     * Opens the office list for the offer's branches group under request code 101. cardOffer must
     * already be set, because !! throws otherwise.
     */
    private fun doSelectOffice() {
        GeoFacade.showOffices(this, 101, null, true, presenter.cardRequestData.cardOffer!!.branchesGroup)
    }

    /**
     * The presenter stores the office first. The text is then updated, which also clears any
     * office error left by an earlier validation.
     */
    private fun onOfficeSelected(office: Office) {
        presenter.onOfficeSelected(office)
        showSelectedOffice(office)
    }

    private fun showSelectedOffice(office: Office) {
        officeHeader.error = null // Сброс ошибки выбора отделения
        selectedOfficeText.text = "${office.name}\n${office.address}"
        selectedOfficeText.fadeIn()
    }

    /**
     * Отобразить панель ввода имени и фамилии на латинице
     */
    override fun showLatinNamePanel() {
        latinNamePanel.show()
    }

    /**
     * Скрыть панель ввода имени и фамилии на латинице
     */
    override fun hideLatinNamePanel() {
        // Emptying both fields also emits empty text through their textChanges streams, so after
        // the debounce the presenter receives empty Latin names.
        etNameLatin.setText("")
        etSurnameLatin.setText("")
        latinNamePanel.gone()
    }


    /**
     * The dialog lists the offer's document names in the same order as extraDocuments, so the
     * tapped index selects the matching document. With no offer the list is empty.
     */
    private fun doSelectExtraDocument() {
        extraDocumentHeader.error = null // Сброс ошибки выбора дополнительного документа

        val extraDocuments = presenter.cardRequestData.cardOffer?.extraDocuments ?: listOf()
        // Перечень названий дополнительных документов
        val documentTypeNames = extraDocuments.map { it.name }

        // Контекст
        val context = this

        val dialog = MaterialDialog(context)
        dialog.listItems(items = documentTypeNames) { _, index, _ ->
            onExtraDocumentSelected(extraDocuments[index])
        }
        dialog.negativeButton(null, "Закрыть", null)
        dialog.show()
    }

    internal fun onExtraDocumentSelected(document: CardOfferDocument) {
        presenter.onExtraDocumentSelected(document)
        updateSelectedExtraDocumentType()
    }

    /**
     * Shows the chosen document name from the request data. The text is hidden when no document is
     * chosen or its name is empty.
     */
    private fun updateSelectedExtraDocumentType() {
        val extraDocument = presenter.cardRequestData.extraDocument
        val documentTypeName = extraDocument?.name ?: ""

        if (documentTypeName.isEmpty()) {
            selectedExtraDocumentText.gone()
        } else {
            selectedExtraDocumentText.text = documentTypeName
            selectedExtraDocumentText.show()
        }
    }

    override fun showExtraDocumentSelectPanel() {
        extraDocumentSelectPanel.show()
        updateSelectedExtraDocumentType()
    }

    override fun hideExtraDocumentSelectPanel() {
        extraDocumentSelectPanel.gone()
    }


    /**
     * Request code 100 sends the chosen contact back through onActivityResult to
     * onPhoneNumberSelected.
     */
    internal fun selectPhoneFromContacts(phoneSelectField: ValueEditPhoneField) {
        this.phoneSelectField = phoneSelectField
        ContactListActivity.selectContact(this, 100, AddressBookContactsType.PHONE)
    }

    /**
     * Only a 10-digit value is written into the remembered field; any other length shows a toast
     * and leaves the field unchanged. The value is returned either way.
     */
    private fun onPhoneNumberSelected(phone: AddressBookContactItemPhone): String {
        var result = phone.serverPhoneValue

        // По умолчанию нам надо получить 10-ти значный телефон,
        // но мы не стали блокировать набираемый телефон, поэтому при его выборе из адресной книги
        // он может быть любой длины
        if (result.length != 10) {
            toast("Номер телефона должен состоять из 10 цифр")
        } else {
            phoneSelectField?.text = result
        }

        return result
    }

    /**
     * Code 200 comes from takePhotoToDesignCard. When the first result is a grant, the capture is
     * started again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 200) {
            if ((permissions.isNotEmpty() &&// If request is cancelled, the result arrays are empty.
                        (grantResults[0] == PackageManager.PERMISSION_GRANTED))) {
                takePhotoToDesignCard()
            }
        }
    }

    /**
     * Besides the image path or Uri, the extras describe the current request: offer id, credit
     * limit, currency, payment system name and chip flag. If the presenter is not set yet, the
     * exception ends the try block and the editor starts with the image alone. The editor's result
     * returns under 104.
     */
    private fun startImageEditor(photoFile: String) {
        val i = Intent(this, CardIndividualDesignEditorActivity::class.java)
        i.putExtra("image", photoFile)
        try {
            i.putExtra("cardOfferId", presenter.cardRequestData.cardOffer?.id)
            i.putExtra("amount", presenter.cardRequestData.creditLimit)
            i.putExtra("currency", presenter.cardRequestData.currency)
            i.putExtra("paySystem", presenter.cardRequestData.paymentSystem?.name)
            i.putExtra("isChiped", presenter.cardRequestData.isChiped)
        } catch (e: UninitializedPropertyAccessException) {

        }
        startActivityForResult(i, 104)
    }

    /**
     * Dispatches by request code: 100 contact, 101 office, 102 gallery image, 103 camera photo,
     * 104 edited design. For 105 the returned code and data are passed straight to exit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            // Контакт выбран
            100 -> {
                // A missing intent or contact extra is ignored.
                var contact = intent?.getParcelableExtra<AddressBookContactItemPhone>("contact")
                contact?.let {
                    onPhoneNumberSelected(contact)
                }
            }

            // Отделение выбрано
            101 -> {
                // The office comes back as a JSON string under "office". If Gson cannot parse it,
                // the error is logged and no office is selected.
                val officeText = intent?.getStringExtra("office")
                officeText?.let {
                    try {
                        val office = Gson().fromJson<Office>(it)
                        onOfficeSelected(office)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            102 ->
                if (resultCode == Activity.RESULT_OK) {
                    intent?.let {
                        // The picked content Uri is handed to the editor as a string.
                        startImageEditor(it.data.toString())
                    }
                }

            103 ->
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote to the file prepared in takePhotoToDesignCard, so the same
                    // path is built again here rather than read from the intent.
                    val photo = File(
                        brsApplication.useCaseDataDir,
                        userPhotoFileName
                    )

                    startImageEditor(photo.absolutePath)
                }

            104 -> {
                // Результат редактора дизайна карты
                if (resultCode == Activity.RESULT_OK) {
                    intent?.let {
                        // image.id goes into the request data and image.url into designImage.tag.
                        // That non-null tag marks an individual design for cardImageUrl and for
                        // the payment system listener.
                        val imageId = it.getStringExtra("image.id");
                        presenter.cardRequestData.imageId = imageId

                        val imageUrl = it.getStringExtra("image.url");
                        designImage.tag = imageUrl
                        picasso.load(imageUrl).into(designImage)
                    }
                }
            }

            105 -> exit(resultCode, intent)
        }

    }

    /**
     * Returns the edited design URL when designImage.tag holds one. Otherwise it returns the URL
     * built from the offer icon, or an empty string if no URL can be built.
     */
    override val cardImageUrl: String get() {
        // Если задан индивидуальный дизайн карты
        if (designImage.tag != null) {
            // .. то возвращаем его адрес
            return designImage.tag as String;
        }

        // ... иначе изображение по умолчанию
        val defaultImage = presenter.cardRequestData.cardOffer?.getOfferIcon(!isRegularDesignOnly)

        return appComponent.imageUrlBuilder.buildIconUrl(defaultImage) ?: ""
    }

    /**
     * Null when the "key: targeted-offer-id" extra is absent.
     */
    override val targetedOfferId: String? get() {
        return intent.getStringExtra("key: targeted-offer-id")
    }

    /**
     * When their extras are missing, offerId and productId become empty strings, while cardType
     * stays null.
     */
    override val offerId: String get() {
        return intent!!.getStringExtra("offerId") ?: ""
    }

    override val productId: String get() {
        return intent!!.getStringExtra("idProduct") ?: ""
    }

    override val cardType: String? get() {
        return intent!!.getStringExtra("idCardType")
    }

    companion object {

    }

}
