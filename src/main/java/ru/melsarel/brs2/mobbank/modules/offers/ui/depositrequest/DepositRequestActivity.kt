/*
 * Runs the deposit application screen. The Activity implements DepositRequestView: it passes user
 * input to a DepositRequestPresenter, and the presenter calls back into the show/hide methods to
 * fill the panels. The presenter is not built in onCreate but in a block that the first onResume
 * posts to the handler. It is either restored from the saved Bundle through PresenterManager or
 * injected, and then gets onViewCreate followed by onResume. onCreate turns the source selector,
 * amount panel, period inputs and payment radio groups into Rx streams that call presenter
 * callbacks. Lifecycle methods swallow UninitializedPropertyAccessException because they can run
 * before that posted setup has assigned the presenter.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.palette.graphics.Palette
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxRadioGroup
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.showTextAsLink
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.DepositParams
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation
import ru.melsarel.brs2.mobbank.utils.ErrorViewHelper
import ru.melsarel.brs2.mobbank.utils.ViewHelper

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

import timber.log.Timber

/**
 * Оформление вклада
 */
class DepositRequestActivity(private val loginRequired: Boolean = false) : BaseActivity(), DepositRequestView {

    /**
     * The value comes from the constructor argument. Because that argument has a default, Kotlin
     * also emits a no-argument constructor, and creating the activity through it yields false.
     */
    override fun isLoginRequired(): Boolean = loginRequired

    /**
     * The first four keys are Intent extras read by the property getters further down. AMOUNT is
     * not an extra: it is a key into viewCodes that links validation results to the amount panel.
     */
    companion object {
        private const val OFFER_ID_EXTRA = "offerId"
        private const val TARGETED_OFFER_ID_EXTRA = "key: targeted-offer-id"
        private const val CARD_TYPE_EXTRA = "idCardType"
        private const val PRODUCT_ID_EXTRA = "idProduct"
        private const val AMOUNT = "AMOUNT"
    }

    /**
     * Maps validation control keys to the views that display their errors. showDataError looks up
     * each key here, and onCreate registers only the AMOUNT entry.
     */
    private val viewCodes = HashMap<String, View>()
    /**
     * Guards the one-time presenter setup in onResume. onCreate resets it, so a recreated activity
     * runs the setup again.
     */
    private var wasInitialized = false
    /**
     * Held only until the posted setup passes it to createOrRestorePresenter, and cleared right
     * after, so later resumes never restore again.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Assigned inside the block posted by the first onResume. Any access before then throws
     * UninitializedPropertyAccessException, which onPause, onSaveInstanceState, onDestroy and the
     * amount observer catch.
     */
    lateinit var presenter: DepositRequestPresenter
    private var errorViewHelper: ErrorViewHelper? = null

    /**
     * Only wires views and streams, without loading data. It ends by hiding the data panel and
     * showing progress, and the screen stays that way until the presenter calls showDataPanel or
     * another state method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deposit_request)
        wasInitialized = false
        this.savedInstanceState = savedInstanceState
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)
        supportActionBar?.title = "Оформить вклад"

        // Debounced by 300 ms so quick swipes through the selector send only the product the user
        // settles on. A product without a currency sets an empty currency on the amount panel.
        findViewById<BankProductSelector>(R.id.sourceProductSelector)
                .selectedSubject
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.onSourceChanged(it)
                    val currency = it.currency ?: ""
                    findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = currency
                }
        // Registering the panel under AMOUNT lets validation messages keyed "AMOUNT" be drawn on
        // it by showDataError.
        viewCodes[AMOUNT] = findViewById(R.id.amountEnterPanel)
        initValueObservers()
        findViewById<Button>(R.id.btnConfirm)
                .onClick {
                    presenter.onConfirmed()
                }
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel)
                .setTitle("Сумма вклада")
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel)
                .setTitleAppearance(2131952090)
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel)
                .hideFixedValues()
        findViewById<NestedScrollView>(R.id.dataPanel).gone()
        showProgress()
    }

    override fun onResume() {
        super.onResume()
        // While the base class reports a resume error, neither the first setup nor the presenter's
        // onResume runs.
        if (hasResumeError) return
        // The setup is posted, so it runs after onResume returns. Inside it, the presenter is
        // created, the flag is set and the saved bundle is dropped before onViewCreate attaches
        // this view, and onResume always comes last.
        if (!wasInitialized) handler.post {
            errorViewHelper = brsApplication.appComponent.errorsViewHelper()
            createOrRestorePresenter()
            wasInitialized = true
            savedInstanceState = null
            presenter.onViewCreate(this)
            presenter.onResume()
        } else presenter.onResume()
    }

    /**
     * A presenter of the right type found in the saved bundle is reused, so its state survives
     * recreation. Otherwise the activity falls back to injection through the bank-user component,
     * and the !! throws when that component is null.
     */
    private fun createOrRestorePresenter() {
        val s = savedInstanceState
        if (s != null) {
            val presenter = PresenterManager.restorePresenter(s)
            if (presenter is DepositRequestPresenter) {
                this.presenter = presenter
                return
            }
        }
        brsApplication.bankUserComponent!!
                .plusBankProductsActivityComponent()
                .inject(this)
    }

    /**
     * When the activity pauses before the posted setup has run, there is no presenter yet. The
     * exception is swallowed so that super.onPause still runs.
     */
    override fun onPause() {
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }

        super.onPause()
    }

    /**
     * Stores the presenter in the outgoing bundle, where createOrRestorePresenter finds it after
     * recreation. Nothing is stored when no presenter was ever created.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
        }

    }

    /**
     * Passes true when the activity is being destroyed without finishing, for example on a
     * configuration change. Passes false when the activity is finishing for good.
     */
    override fun onDestroy() {
        try {
            presenter.onViewDestroy(!isFinishing)
        } catch (e: UninitializedPropertyAccessException) {
        }

        super.onDestroy()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * The system back press does not finish the activity by default. It is routed to the
     * presenter, which decides what happens.
     */
    override fun onBackPressed() {
        onBack()
    }

    /**
     * A null item throws on the !! operator. The toolbar up arrow arrives as android.R.id.home and
     * goes to onUp; every other item is handled by the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item!!.itemId) {
        android.R.id.home -> {
            onUp()
            true
        }
        else              -> super.onOptionsItemSelected(item)
    }

    /**
     * Each getter reads the launching Intent on every access. productId falls back to an empty
     * string when the extra is absent, while the other three can return null.
     */
    override val depositOfferId: String? get() = intent.getStringExtra(OFFER_ID_EXTRA)
    override val targetedOfferId: String? get() = intent.getStringExtra(TARGETED_OFFER_ID_EXTRA)
    override val productId: String get() = intent.getStringExtra(PRODUCT_ID_EXTRA) ?: ""
    override val cardType: String? get() = intent.getStringExtra(CARD_TYPE_EXTRA)
    /**
     * Hides the error, progress, success and message panels but leaves the data panel alone.
     * showDataPanel calls this first and then shows the data panel itself.
     */
    fun hideAll() {
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<View>(R.id.mainProgressPanel).gone()
        findViewById<NestedScrollView>(R.id.successPanel).gone()
        findViewById<FrameLayout>(R.id.messagePanel).gone()
    }

    /**
     * Fills the offer header: the title, an HTML description that folds open and shut, the icon
     * with a background tinted from its colors, the tag list and the currencies the amount panel
     * offers.
     */
    override fun showDepositBasicInfo(offer: MobileDeposit) {
        findViewById<LinearLayout>(R.id.imageAndDescriptionPanel).show()
        findViewById<TextView>(R.id.offerTitle).showIfNotEmpty(offer.getTitle())
        findViewById<TextView>(R.id.productTitle).gone()
        // Both arrow drawables share a single SRC_IN filter, so each one is painted entirely in
        // that one color whatever its own colors are.
        val color = ContextCompat.getColor(context(), 2131099735)
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        val drawable = VectorDrawableCompat.create(resources, 2131231098, null)!!
        drawable.colorFilter = filter
        val drawable2 = VectorDrawableCompat.create(resources, 2131231099, null)!!
        drawable2.colorFilter = filter
        findViewById<TextView>(R.id.readMoreLabel).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        // The description is loaded as HTML with no base URL. It stays hidden until the label is
        // tapped.
        findViewById<WebView>(R.id.readMoreDescription).loadDataWithBaseURL(null, offer.description(), "text/html", "UTF-8", null)
        findViewById<WebView>(R.id.readMoreDescription).gone()
        // Each tap flips the state. When the description is visible, the collapsed arrow is
        // restored and the divider and description are hidden; otherwise the expanded arrow is set
        // and both are shown.
        findViewById<TextView>(R.id.readMoreLabel).onClick {
            if (findViewById<WebView>(R.id.readMoreDescription).isVisible) {
                findViewById<TextView>(R.id.readMoreLabel).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                findViewById<View>(R.id.readMoreDivider).gone()
                findViewById<WebView>(R.id.readMoreDescription).gone()
            } else {
                findViewById<TextView>(R.id.readMoreLabel).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null)
                findViewById<View>(R.id.readMoreDivider).show()
                findViewById<WebView>(R.id.readMoreDescription).show()
            }
        }

        // Glide delivers the icon bitmap here. Palette then runs asynchronously and paints the
        // background with the dominant swatch, or light gray when no swatch is found. A cleared or
        // failed load shows the placeholder or error drawable instead.
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                findViewById<ImageView>(R.id.image).show(resource)
                Palette.from(resource).generate {
                    val color = it?.dominantSwatch?.rgb ?: Color.LTGRAY
                    findViewById<ConstraintLayout>(R.id.background).setBackgroundColor(color)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                findViewById<ImageView>(R.id.image).setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                findViewById<ImageView>(R.id.image).setImageDrawable(errorDrawable)
            }
        }
        // The URL is built for the screen width in pixels, so the bitmap is fetched at a size that
        // fits the full width.
        val iconWidthBuilder = imageUrlBuilder.buildIconUrl(offer.getIcon(), resources.displayMetrics.widthPixels)
        requestManager
                .asBitmap()
                .load(iconWidthBuilder)
                .into(target)
        // Each tag adds a row whose title and value are both its caption, and one of the two is
        // then hidden. For a tag named "header", compared case-insensitively, the value view is
        // hidden; for any other tag the title view is hidden. A tag with a null name throws on the
        // !! operator.
        val linkHelper = ItemViewListHelper(layoutInflater, findViewById<LinearLayout>(R.id.tagsPanel), 2131558786)
        offer.getPictureTagGroup()?.let {
            it.getTags()?.forEach {
                if (it.getName()!!.equals("header", true)) {
                    val tv = linkHelper.addView(it.getCaption() ?: "", it.getCaption()).valueTextView
                    tv?.gone()
                } else {
                    val tv = linkHelper.addView(it.getCaption() ?: "", it.getCaption()).titleTextView
                    tv?.gone()
                }
            }
        }
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currencySelectValues = offer.currenciesList
    }

    /**
     * Passing null to showError clears the amount panel's message.
     */
    override fun hideAmountError() {
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(null)
    }

    override fun showAmountError(message: String) {
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(message)
    }

    /**
     * Clearing the text alone would leave space reserved under the field; turning errors off
     * removes that space.
     */
    override fun hidePeriodError() {
        findViewById<TextInputLayout>(R.id.periodTextLayout).error = null
        findViewById<TextInputLayout>(R.id.periodTextLayout).isErrorEnabled = false
    }

    override fun showPeriodError(message: String) {
        findViewById<TextInputLayout>(R.id.periodTextLayout).error = message
    }

    override fun showErrorInvalidDepositParams() {
        ErrorsHelper.showErrorPanel(
                findViewById<FrameLayout>(R.id.errorPanel),
                "Неверные параметры вклада.\nПожалуйста, обратитесь в банк."
        )
    }

    /**
     * The selector receives the fragment manager for its pager. selectedItem may be null when no
     * product is preselected.
     */
    override fun showBankProducts(bankProducts: List<BankProductInfo>, selectedItem: BankProductInfo?) {
        val bankProductSelector = findViewById<BankProductSelector>(R.id.sourceProductSelector)
        bankProductSelector.setBankProducts(
                fragmentManager = supportFragmentManager,
                pagerId = 2131362047,
                bankProducts = bankProducts,
                selected = selectedItem
        )
    }

    /**
     * Shows the selector and form and hides both error texts. It is the opposite of the two error
     * states below.
     */
    override fun showMainContent() {
        findViewById<BankProductSelector>(R.id.sourceProductSelector).show()
        findViewById<TextView>(R.id.depositImplNotFoundError).gone()
        findViewById<LinearLayout>(R.id.dataContentPanel).show()
        findViewById<TextView>(R.id.txtNotValidSource).gone()
    }

    /**
     * The selector stays visible, so the user can pick another source, while the form is replaced
     * by the not-enough-funds message.
     */
    override fun showErrorNotEnoughRemains() {
        findViewById<LinearLayout>(R.id.dataContentPanel).gone()
        findViewById<TextView>(R.id.depositImplNotFoundError).gone()
        findViewById<TextView>(R.id.txtNotValidSource).show(getString(R.string.deposit_source_not_enough))
    }

    override fun showErrorDepositImplNotFound() {
        findViewById<LinearLayout>(R.id.detailPanel).gone()
        findViewById<TextView>(R.id.depositImplNotFoundError).show()
    }

    /**
     * Unlike the not-enough-funds case, the selector is hidden as well, because there is nothing
     * to choose from.
     */
    override fun showMessageNoSourceBankProducts() {
        findViewById<BankProductSelector>(R.id.sourceProductSelector).gone()
        findViewById<LinearLayout>(R.id.dataContentPanel).gone()
        findViewById<TextView>(R.id.depositImplNotFoundError).gone()
        findViewById<TextView>(R.id.txtNotValidSource).show(getString(R.string.no_source_bank_products))
    }

    /**
     * The inputs are set in this order: amount, then period, then payment period, then payment
     * mode. A payment period or mode list with a single entry reports that value to the presenter
     * straight away.
     */
    override fun showDepositParams(depositParams: DepositParams, currency: String) {
        initAmount(depositParams, currency)
        initPeriods(depositParams)
        initPayPeriods(depositParams.payPeriods)
        initPayModes(depositParams.payModes)
    }

    /**
     * The parameter rows are rebuilt from scratch on each call, so repeated updates never
     * duplicate them.
     */
    override fun showDepositDetailInfo(item: List<DetailItem>) {
        findViewById<TextView>(R.id.depositImplNotFoundError).gone()
        findViewById<LinearLayout>(R.id.detailPanel).show()
        findViewById<LinearLayout>(R.id.paramValuesContainer).removeAllViews()
        val linkHelper = ItemViewListHelper(layoutInflater, findViewById<LinearLayout>(R.id.paramValuesContainer), 2131558957)
        item.forEach {
            linkHelper.addView(it.title, it.value)
        }
    }

    private fun initAmount(params: DepositParams, currency: String) {
        val curName = CurrencyAndNumbers.currencyNamesPluralsGenitiveSmall[currency]
        // Both bounds are divided by 100. With a defaultAmount of 500000 the label reads
        // "От 5000", and a maxAmount of 1000000 is shown as 10000. Long.MAX_VALUE means there is
        // no upper bound, and then only the "От" form is shown.
        val minAmount = params.defaultAmount / 100
        val maxAmount = if (params.maxAmount == Long.MAX_VALUE) null else params.maxAmount / 100
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).setTitle("Сумма вклада, $curName")
        // The panel receives the raw defaultAmount. Only the limit label below shows the values
        // divided by 100.
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).setAmountValue(AmountValue(params.defaultAmount))
        findViewById<TextView>(R.id.amountLimitText).text =
                if (maxAmount == null) "От $minAmount $curName"
                else "От $minAmount до $maxAmount $curName"
    }

    /**
     * A non-empty fixedPeriods list turns the period choice into radio buttons. An empty list
     * switches to free input bounded by minPeriod and maxPeriod.
     */
    private fun initPeriods(params: DepositParams) {
        if (params.fixedPeriods.isNotEmpty()) {
            initFixedPeriods(params.fixedPeriods)
        } else {
            initFreePeriods(params.minPeriod, params.maxPeriod)
        }
    }

    /**
     * Adds one radio button per period, with its id set to its index and its text set to the
     * period. The period observer parses that text back to an Int. clearCheck emits -1, which the
     * observer filters out, and check(0) then emits 0. For example, [90, 180, 365] gives ids 0, 1
     * and 2, and check(0) sends onPeriodChanged(90).
     */
    @SuppressLint("SetTextI18n")
    private fun initFixedPeriods(list: List<Int>) {
        findViewById<LinearLayout>(R.id.periodEditPanel).gone()
        findViewById<RadioGroup>(R.id.rgFixedPeriodValues).removeAllViews()
        for ((i, item) in list.withIndex()) {
            val radioButton = AppCompatRadioButton(this).apply {
                id = i
                text = item.toString()
            }
            findViewById<RadioGroup>(R.id.rgFixedPeriodValues).addView(radioButton)
        }
        findViewById<RadioGroup>(R.id.rgFixedPeriodValues).clearCheck()
        findViewById<RadioGroup>(R.id.rgFixedPeriodValues).check(0)
        findViewById<RadioGroup>(R.id.rgFixedPeriodValues).show()
        findViewById<LinearLayout>(R.id.periodFixedValuesPanel).show()
    }

    /**
     * The edit field starts at min. Because the observer skips only its first emission, this
     * setText reaches the presenter after the 300 ms debounce. A max of Int.MAX_VALUE means there
     * is no upper bound, so only "Не менее" is shown; min 31 with max 1095 also adds the "не более
     * 1095" part.
     */
    @SuppressLint("SetTextI18n")
    private fun initFreePeriods(min: Int, max: Int) {
        findViewById<RadioGroup>(R.id.rgFixedPeriodValues).gone()
        findViewById<EditText>(R.id.periodValue).setText(min.toString())
        findViewById<TextView>(R.id.periodLimitText).text =
                if (max == Int.MAX_VALUE) "Не менее $min ${DateUtils.getDaysPlurals(min)}"
                else "Не менее $min ${DateUtils.getDaysPlurals(min)}, не более $max ${DateUtils.getDaysPlurals(max)}"
        findViewById<LinearLayout>(R.id.periodEditPanel).show()
    }

    /**
     * An empty list throws. A single mode is shown as fixed text and sent to the presenter
     * directly. With two modes, each radio button carries its PayMode in tag, and check(0) reports
     * the first mode through the observer.
     */
    private fun initPayModes(list: List<MobileDepositRealisation.PayMode>) {
        when (list.size) {
            0 -> throw IllegalStateException("Пустой список payModes")
            1 -> {
                findViewById<RadioGroup>(R.id.payModeRadioGroup).gone()
                findViewById<TextView>(R.id.fixedPayModeText).show(list[0].title())
                presenter.onPayModeChanged(list[0])
            }
            2 -> {
                findViewById<TextView>(R.id.fixedPayModeText).gone()
                findViewById<RadioGroup>(R.id.payModeRadioGroup).removeAllViews()
                for ((i, item) in list.withIndex()) {
                    val radioButton = AppCompatRadioButton(this).apply {
                        id = i
                        text = item.title()
                        tag = item
                    }
                    findViewById<RadioGroup>(R.id.payModeRadioGroup).addView(radioButton)
                }
                findViewById<RadioGroup>(R.id.payModeRadioGroup).clearCheck()
                findViewById<RadioGroup>(R.id.payModeRadioGroup).check(0)
            }
        }
    }

    /**
     * Same as initPayModes, except that the else branch builds radio buttons for any list of two
     * or more entries.
     */
    private fun initPayPeriods(list: List<MobileDepositRealisation.PayPeriod>) {
        when (list.size) {
            0 -> throw IllegalStateException("Пустой список payPeriod")
            1 -> {
                findViewById<RadioGroup>(R.id.payPeriodRadioGroup).gone()
                findViewById<TextView>(R.id.fixedPayPeriodText).show(list[0].title())
                presenter.onPayPeriodChanged(list[0])
            }
            else -> {
                findViewById<TextView>(R.id.fixedPayPeriodText).gone()
                findViewById<RadioGroup>(R.id.payPeriodRadioGroup).removeAllViews()
                for ((i, item) in list.withIndex()) {
                    val radioButton = AppCompatRadioButton(this).apply {
                        id = i
                        text = item.title()
                        tag = item
                    }
                    findViewById<RadioGroup>(R.id.payPeriodRadioGroup).addView(radioButton)
                }
                findViewById<RadioGroup>(R.id.payPeriodRadioGroup).clearCheck()
                findViewById<RadioGroup>(R.id.payPeriodRadioGroup).check(0)
            }
        }
    }

    /**
     * Clears only the amount and period errors; those two are the only field errors this view
     * shows directly.
     */
    override fun clearErrors() {
        hideAmountError()
        hidePeriodError()
    }

    /**
     * Hides the other panels before the error panel is filled, so only the error and its retry,
     * exit and special actions stay visible.
     */
    override fun showError(message: String, retry: Action?, exit: Action?, specialActions: List<Action>) =
            with(findViewById<FrameLayout>(R.id.errorPanel)) {
                hideAll()
                ErrorsHelper.showErrorPanel(this, message, retry, exit, specialActions = specialActions)
            }

    /**
     * Each control key that has a registered view shows its first message on that view. firstView
     * ends up as the first non-null view reached, because a key with no view leaves it null for
     * the next key. The data panel then scrolls to that view's offset from
     * visibleBankProductsContainer, and only the first general message appears in a dialog.
     */
    override fun showDataError(validationResult: ValidationResult) {
        var firstView: View? = null
        validationResult.controlMessages.forEach { entry ->
            val view = viewCodes[entry.key]
            view?.let { errorViewHelper?.showViewError(it, entry.value[0]) }
            if (firstView == null)
                firstView = view
        }
        if (firstView != null) {
            val firstViewLocation = ViewHelper.getTopRelativeTo(firstView!!, findViewById<LinearLayout>(R.id.visibleBankProductsContainer))
            findViewById<NestedScrollView>(R.id.dataPanel).smoothScrollTo(0, firstViewLocation)
        }
        if (validationResult.noControlKeyErrorMessages.isNotEmpty()) {
            showErrorDialog(validationResult.noControlKeyErrorMessages[0])
        }
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showDataPanel() {
        hideAll()
        findViewById<NestedScrollView>(R.id.dataPanel).show()
    }

    /**
     * Does nothing when progress is already showing, so repeated calls do not hide and re-show the
     * panels.
     */
    override fun showProgress() {
        Timber.d("... showProgress")
        if (!findViewById<View>(R.id.mainProgressPanel).isVisible) {
            hideAll()
            findViewById<View>(R.id.mainProgressPanel).show()
        }
    }

    /**
     * Fades the root layout while the success panel replaces the other panels. Its close action
     * exits with RESULT_OK.
     */
    override fun showSuccess(dataList: List<DetailItem>) = with(findViewById<NestedScrollView>(R.id.successPanel)) {
        TransitionManager.beginDelayedTransition(this@DepositRequestActivity.findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(
                this,
                "Заявление принято",
                "Заявка на открытие депозита успешно отправлена",
                Action("Закрыть", action = { exit(Activity.RESULT_OK) }),
                detailItems = dataList,
                layoutInflater = layoutInflater,
                detailItemLayout = 2131558957
        )
    }

    override fun showDepositConditionsLinks(documentUrl: String?, url: String?) {
        findViewById<TextView>(R.id.conditions1).showTextAsLink(getString(2131886251), documentUrl)
        findViewById<TextView>(R.id.conditions2).showTextAsLink(getString(2131886252), url)
    }

    /**
     * Every stream is registered through addSubscription, which keeps its lifetime with the base
     * activity. For the amount, skip(1) drops the value emitted on subscribe, the stream only
     * passes values while isSubscriptionActive holds, and a call made before the presenter exists
     * is swallowed.
     */
    private fun initValueObservers() {
        addSubscription(
                findViewById<AmountEnterPanel>(R.id.amountEnterPanel)
                        .amountSubject
                        .skip(1)
                        .filter { isSubscriptionActive }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action1<AmountValue> {
                            try {
                                presenter.onAmountChanged(it.amount)
                            } catch (e: UninitializedPropertyAccessException) {
                            }
                        }))
        // Each of the three radio streams filters out -1, which clearCheck produces. The period
        // buttons are read back by parsing their text, while the payment buttons hand their tag to
        // the presenter.
        addSubscription(
                RxRadioGroup
                        .checkedChanges(findViewById(R.id.rgFixedPeriodValues))
                        .filter { it == null || it != -1 }
                        .subscribe {
                            val radioGroup = findViewById<RadioGroup>(R.id.rgFixedPeriodValues)
                            val radioButton = radioGroup.findViewById<RadioButton>(it)
                            presenter.onPeriodChanged(radioButton.text.toString().toInt())
                        }
        )
        addSubscription(
                RxRadioGroup
                        .checkedChanges(findViewById(R.id.payModeRadioGroup))
                        .filter { it == null || it != -1 }
                        .subscribe {
                            val radioGroup = findViewById<RadioGroup>(R.id.payModeRadioGroup)
                            val radioButton = radioGroup.findViewById<RadioButton>(it)
                            presenter.onPayModeChanged(radioButton.tag as MobileDepositRealisation.PayMode)
                        }
        )
        addSubscription(
                RxRadioGroup
                        .checkedChanges(findViewById(R.id.payPeriodRadioGroup))
                        .filter { it == null || it != -1 }
                        .subscribe {
                            val radioGroup = findViewById<RadioGroup>(R.id.payPeriodRadioGroup)
                            val radioButton = radioGroup.findViewById<RadioButton>(it)
                            presenter.onPayPeriodChanged(radioButton.tag as MobileDepositRealisation.PayPeriod)
                        }
        )
        // The text is trimmed and debounced by 300 ms, an empty string becomes "0", and any text
        // that does not parse leaves the period at 0. For example, " 45 " sends 45, while "" and
        // "4a" both send 0, and the presenter checks the value.
        addSubscription(
                RxTextView.textChanges(findViewById<EditText>(R.id.periodValue))
                        .skip(1)
                        .map { it.toString().trim() }
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { if (it.isEmpty()) "0" else it }
                        .subscribe {
                            var period = 0
                            try {
                                period = it.toInt()
                            } catch (ignored: Exception) {
                                // нечисловой ввод: период остаётся 0
                            }
                            presenter.onPeriodChanged(period)
                        }
        )
    }
}
