/*
 * Drives a screen for finding and paying state-service accruals: the injected presenter supplies
 * providers, search results and subscription accruals, and the activity renders them and reports
 * user input back. Choosing a provider in the spinner rebuilds a radio group of parameter groups,
 * and the checked group rebuilds one input field per parameter; each level is an Rx subscription
 * replaced whenever the level above changes. Any change at any level cancels a pending search and
 * resets the result panel. A separate panel shows subscription accruals grouped by contractor, and
 * tapping a payable accrual opens payment through PaymentsFacade.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.search2

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxAdapterView
import com.jakewharton.rxbinding.widget.RxRadioGroup
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.jetbrains.anko.enabled
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProvider
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderParameter
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderParametersGroup
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderPaymentInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.NoStateServiceAccruals
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.NoStateServiceSubscriptions
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrualInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.utils.PartialRegexInputFilter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Because the only constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, so an activity created by the framework gets loginRequired = true.
 */
class SearchAccruals2Activity(private val loginRequired: Boolean = true) :
    BaseActivity(), SearchAccrualsByUin2View {

    override fun isLoginRequired() = loginRequired


    /**
     * Replaced by a fresh instance each time the presenter delivers providers, which drops the
     * parameter maps built for an earlier provider list.
     */
    private var viewModel = SearchAccruals2ViewModel()

    /**
     * Set by inject in onCreate; onPause and onDestroy check isInitialized because onCreate can
     * finish before injection happens.
     */
    lateinit var accrualsPresenter: Accruals2Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the screen layout; every findViewById below depends on views from this layout.
        setContentView(2131558432)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Перевод в бюджет"

        // When the component chain yields null, the activity closes and returns before the
        // presenter is touched, so nothing below runs without injection.
        bankUserComponent?.plusAccrualsComponent()?.inject(this)
                ?: run {
                    finish()
                    return
                }

        // Start from a known state: every full-frame and subscription panel is hidden, and then
        // only the two progress panels are shown until the presenter answers.
        hideAll()
        hideSubscriptionAccrualsPanels()

        findViewById<View>(R.id.fullFrameProgressPanel).show()
        findViewById<View>(R.id.subscriptionAccrualsProgressPanel).show()

        // Sends the current provider and the trimmed values collected from every parameter field;
        // the presenter replies through the showSearch* methods.
        findViewById<Button>(R.id.searchButton).onClick {
            hideKeyboard(this)

            accrualsPresenter.searchAccruals(viewModel.accrualProvider, viewModel.parameterValueMap)
        }

        findViewById<ImageView>(R.id.subscriptionAccrualsReloadButton).onClick {
            accrualsPresenter.reloadSubscriptionAccruals()
        }

        // Tapping the barcode panel opens the barcode reader instead of manual search.
        findViewById<LinearLayout>(R.id.barcodePaymentPanel).onClick {
            BarcodeReaderActivity.start(this)
        }

        findViewById<LinearLayout>(R.id.qrPanel).show()

        // Read before onViewCreate because the presenter may call showAccrualProviders right away,
        // and initSearchView needs this id to preselect the spinner. A missing extra becomes an
        // empty string, which matches no provider id.
        preferredProviderId = intent.getStringExtra("preferredProviderId") ?: ""
        accrualsPresenter.onViewCreate(this)
    }

    private var preferredProviderId = ""


    /**
     * The presenter's resume is skipped while the base activity reports a resume error or an exit
     * in progress.
     */
    override fun onResume() {
        super.onResume()
        if (hasResumeError || isExiting) {
            return
        }
        accrualsPresenter.onResume()
    }

    override fun onPause() {
        if (this::accrualsPresenter.isInitialized) {
            accrualsPresenter.onPause()
        }
        super.onPause()
    }

    /**
     * The presenter is detached first, then the three Rx chains (provider spinner, group radio
     * group, parameter fields) are unsubscribed so no listener outlives the views.
     */
    override fun onDestroy() {
        if (this::accrualsPresenter.isInitialized) {
            accrualsPresenter.onViewDestroy()
        }
        accrualsProviderSubscription?.unsubscribe()
        accrualParametersGroupSubscription?.unsubscribe()
        accrualParametersCompositeSubscription?.unsubscribe()

        super.onDestroy()
    }

    /**
     * Adds a single always-visible action that leads to subscription management; its handler is
     * the same addSubscriptions used by the subscription panel, which also finishes this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val item = menu.add("Добавить подписку").apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = VectorDrawableCompat.create(resources, 2131231370, null)
            setOnMenuItemClickListener {
                addSubscriptions()
                true
            }
        }

        addSubscriptionMenuItem = item
        return super.onCreateOptionsMenu(menu)
    }

    private var addSubscriptionMenuItem: MenuItem? = null

    /**
     * Both up and back navigation are decided by the presenter, and the toolbar home button below
     * is routed to the same onUp.
     */
    override fun onUp() = accrualsPresenter.onUp()

    override fun onBack() = accrualsPresenter.onBack()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                accrualsPresenter.onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Entry point of the search form: a new view model holds the provider list, and initSearchView
     * builds the spinner from it.
     */
    override fun showAccrualProviders(providers: List<AccrualProvider>) {
        viewModel = SearchAccruals2ViewModel().apply {
            accrualProviders = providers
        }
        initSearchView()
    }

    /**
     * Builds the provider spinner and subscribes to its selections. The spinner position equals
     * the index into viewModel.accrualProviders, so names and ids are mapped in the same order.
     * Example: with ids [taxes, fines, others] and preferredProviderId "fines", preferredPosition
     * is 1 and the spinner is moved to the second item.
     */
    private fun initSearchView() {
        val providers = viewModel.accrualProviders
        val items = providers.map { it.name }
        val ids = providers.map { it.id }

        val preferredPosition = ids.indexOf(preferredProviderId)

        val adapter = ArrayAdapter(this, 2131559104, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val accrualsProvidersSpinner = findViewById<Spinner>(R.id.accrualsProvidersSpinner)
        accrualsProvidersSpinner.adapter = adapter

        // Each distinct selected provider cancels the running search and rebuilds the group radio
        // buttons; positions equal to INVALID_POSITION are dropped. Any error in the chain is
        // logged and the screen exits.
        accrualsProviderSubscription = RxAdapterView.itemSelections(accrualsProvidersSpinner)
            .filter { pos -> pos == null || pos != AdapterView.INVALID_POSITION }
            .map { pos -> viewModel.accrualProviders[pos] }
            .distinctUntilChanged()
            .doOnNext { _ -> cancelSearch() }
            .subscribe({ accrualProvider: AccrualProvider ->
                Timber.d("*** ${accrualProvider.name}")
                setAccrualProviderGroups(accrualProvider)
            }, { th ->
                Timber.e(th)
                exit()
            })

        // Called after subscribing so the preferred selection flows through the pipeline above;
        // with no match (-1) the spinner keeps its default selection.
        if (preferredPosition != -1) {
            accrualsProvidersSpinner.setSelection(preferredPosition)
        }

        showDataPanel()
    }

    private var accrualsProviderSubscription: Subscription? = null

    /**
     * Rebuilds the parameter-group radio buttons for one provider and subscribes to their checks,
     * replacing the previous group subscription first so the old chain does not react to clearing
     * the group.
     */
    private fun setAccrualProviderGroups(accrualProvider: AccrualProvider) {
        Timber.d("... setAccrualProviderGroups for: ${accrualProvider.name}")
        viewModel.setProvider(accrualProvider)

        accrualParametersGroupSubscription?.unsubscribe()

        val radioGroup = findViewById<RadioGroup>(R.id.accrualsParametersGroupRadioGroup)

        // Clearing the check before removing the buttons lets the next check(0) register as a
        // change for the new subscription.
        radioGroup.clearCheck()
        radioGroup.removeAllViews()
        accrualProvider.parametersGroups
            .mapIndexed { i, apg -> createAccrualProviderParametersGroupView(i, apg) }
            .forEach { radioGroup.addView(it) }

        // radio button ids are the group indexes
        accrualParametersGroupSubscription = RxRadioGroup.checkedChanges(radioGroup)
            .filter { pos -> pos == null || pos != -1 }
            .map { pos -> accrualProvider.parametersGroups[pos] }
            .distinctUntilChanged()
            .doOnNext { _ -> cancelSearch() }
            .subscribe({ accrualProviderParametersGroup: AccrualProviderParametersGroup ->
                setAccrualProviderGroupParameters(accrualProviderParametersGroup)
            }, { th ->
                Timber.e(th)
                exit()
            })

        // Checks the first group, which emits through the subscription above and builds its
        // parameter fields.
        radioGroup.check(0)
    }

    private var accrualParametersGroupSubscription: Subscription? = null

    /**
     * The index becomes the button id so a checked id maps straight back to its group.
     */
    private fun createAccrualProviderParametersGroupView(pos: Int, apg: AccrualProviderParametersGroup): RadioButton {
        return AppCompatRadioButton(this).apply {
            id = pos
            text = apg.name
        }
    }

    /**
     * Replaces all parameter fields with those of the chosen group: the old composite subscription
     * is unsubscribed, a new one is created before any field is built (each field adds its text
     * chain to it), and the container is emptied.
     */
    private fun setAccrualProviderGroupParameters(accrualProviderParametersGroup: AccrualProviderParametersGroup) {
        Timber.d("... setAccrualProviderGroupParameters for: ${accrualProviderParametersGroup.name}")
        viewModel.setGroup(accrualProviderParametersGroup)

        accrualParametersCompositeSubscription?.unsubscribe()

        accrualParametersCompositeSubscription = CompositeSubscription()

        val accrualProviderParametersContainer = findViewById<LinearLayout>(R.id.accrualProviderParametersContainer)
        accrualProviderParametersContainer.removeAllViews()

        val parameters = accrualProviderParametersGroup.parameters
        val lastIndex = accrualProviderParametersGroup.parameters.size - 1
        // Only the last field gets the Done action; earlier fields get Next, so the keyboard moves
        // through fields in list order.
        parameters.mapIndexed { i, ape ->
            createParameterEditText(accrualProviderParametersContainer, ape, i == lastIndex)
        }.forEach { accrualProviderParametersContainer.addView(it) }

        // After building, focus goes to the first parameter's text field, found through the layout
        // stored in parameterEditTextMap.
        val firstParameter = accrualProviderParametersGroup.parameters[0]
        viewModel.parameterEditTextMap[firstParameter]?.findViewById<EditText>(R.id.text)?.requestFocus()
    }

    /**
     * Inflates one labelled input for a parameter, registers its layout and an empty starting
     * value in the view model, applies keyboard type and filters, and streams trimmed text into
     * parameterValueMap.
     */
    private fun createParameterEditText(
        parentView: ViewGroup,
        accrualProviderParameter: AccrualProviderParameter,
        isLast: Boolean
    ): View {
        Timber.d("... createParameterEditText for: ${accrualProviderParameter.title}")

        val apPARLayout =
            layoutInflater.inflate(2131558433, parentView, false) as RelativeLayout

        // A maxLength of 0 means no limit is defined by the parameter: the counter stays off and
        // the length filter falls back to 255. Example: maxLength 20 shows a counter out of 20 and
        // caps input at 20 characters.
        val maxLength = accrualProviderParameter.maxLength

        val layout = apPARLayout.findViewById<TextInputLayout>(R.id.accrualProviderParameterLayout).apply {
            hint = accrualProviderParameter.title
            if (maxLength != 0) {
                isCounterEnabled = true
                counterMaxLength = maxLength
            } else {
                isCounterEnabled = false
            }
        }

        // The layout, not the EditText, is stored so validation errors can be shown on it later by
        // showSearchParamsErrors.
        viewModel.parameterEditTextMap[accrualProviderParameter] = layout

        val parameterText = apPARLayout.findViewById<EditText>(R.id.text).apply {
            setText("")
        }

        // Every parameter starts with an empty value, so the search always receives an entry for
        // each field even if the user never typed in it.
        viewModel.parameterValueMap[accrualProviderParameter] = ""

        parameterText.imeOptions = if (isLast) {
            EditorInfo.IME_ACTION_DONE
        } else {
            EditorInfo.IME_ACTION_NEXT
        }

        // The keyboard type is compared case-insensitively; only DIGITS gives a numeric keyboard,
        // and anything else gives a text keyboard with the visible-password variation.
        parameterText.inputType = if ("DIGITS" ==
            accrualProviderParameter.keyboardType.toUpperCase()
        ) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }

        // The parameter's check string is compiled as a regular expression and used to build the
        // first input filter; the length filter is applied after it.
        val pattern = accrualProviderParameter.check
        val checkPattern = Pattern.compile(pattern)

        val partialRegexInputFilter = PartialRegexInputFilter(checkPattern)

        val maxLengthFilter = if (maxLength != 0) {
            InputFilter.LengthFilter(maxLength)
        } else {
            InputFilter.LengthFilter(255)
        }

        parameterText.filters = arrayOf(partialRegexInputFilter, maxLengthFilter)

        // Text is trimmed, then debounced by 250 ms, so only a pause in typing emits. Debounce
        // runs on a background scheduler, hence observeOn main thread before the error is cleared
        // and the search cancelled. Example: typing "123 " quickly emits "123" once; adding more
        // trailing spaces trims to the same value and distinctUntilChanged drops it.
        accrualParametersCompositeSubscription?.add(
            RxTextView.textChanges(parameterText)
                .map { i -> i.toString().trim() }
                .debounce(250, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { _ -> layout.error = null }
                .doOnNext { _ -> cancelSearch() }
                .subscribe({ i: String ->
                    viewModel.parameterValueMap[accrualProviderParameter] = i
                }, { th ->
                    Timber.e(th)
                    exit()
                })
        )

        return apPARLayout
    }

    private var accrualParametersCompositeSubscription: CompositeSubscription? = null

    /**
     * Called on every provider, group or text change so results never describe inputs that differ
     * from the form.
     */
    private fun cancelSearch() {
        accrualsPresenter.cancelAccrualsSearch()
        resetSearchResultPanel()
    }

    /**
     * Shows each message keyed by parameter id on that parameter's layout; fields without a
     * message keep their current error, which text changes clear. Of the messages not tied to a
     * field, only the first is shown, in a dialog.
     */
    override fun showSearchParamsErrors(validationResult: ValidationResult) {

        viewModel.parameterEditTextMap
            .forEach { (accrualProviderParameter, layout) ->
                validationResult.get(accrualProviderParameter.id)?.let { errorMessage ->
                    layout.error = errorMessage
                }
            }

        val noControlKeyMessage = validationResult.noControlKeyErrorMessages.firstOrNull()
        noControlKeyMessage?.let { e ->
            showMessageDialog(e)
        }
    }

    /**
     * The visibility check stops repeated progress calls from restarting the fade and re-hiding
     * panels; the search button stays disabled while progress is shown.
     */
    override fun showSearchProgress() {
        if (findViewById<View>(R.id.searchProgressPanel).isNotVisible()) {
            TransitionManager.beginDelayedTransition(findViewById<LinearLayout>(R.id.searchPanel), Fade())
            hideAllSearchPanels()
            findViewById<View>(R.id.searchProgressPanel).show()
        }
    }

    /**
     * Empty and error results both reuse the message text and the result panel, and re-enable the
     * search button that hideAllSearchPanels disabled.
     */
    override fun showSearchEmptyResult() {
        TransitionManager.beginDelayedTransition(findViewById<LinearLayout>(R.id.searchPanel), Fade())
        hideAllSearchPanels()
        findViewById<TextView>(R.id.searchResultMessage).show("Для указанных данных информация о начислениях отсутствует.")
        findViewById<LinearLayout>(R.id.searchResultPanel).show()
        findViewById<Button>(R.id.searchButton).enabled = true
    }

    override fun showSearchError() {
        TransitionManager.beginDelayedTransition(findViewById<LinearLayout>(R.id.searchPanel), Fade())
        hideAllSearchPanels()
        findViewById<TextView>(R.id.searchResultMessage).show("Ошибка выполнения запроса.")
        findViewById<LinearLayout>(R.id.searchResultPanel).show()
        findViewById<Button>(R.id.searchButton).enabled = true
    }

    /**
     * Each item's accrual must be a StateServiceAccrual, since it is cast before building its
     * view; the cast fails for any other type. Selecting an item passes the provider payment info
     * on to payment.
     */
    override fun showSearchResult(
        accruals: List<StateServiceAccrualInfo>,
        accrualProviderInfo: AccrualProviderPaymentInfo
    ) {
        hideAllSearchPanels()
        findViewById<Button>(R.id.searchButton).enabled = true

        findViewById<LinearLayout>(R.id.searchResultContainer).apply {
            removeAllViews()
            accruals
                .map { nsai -> nsai.accrual as StateServiceAccrual to nsai.contractor }
                .map { (nsa, contractor) -> createAccrualView(this, nsa, contractor) { selected -> onAccrualSelected(selected, accrualProviderInfo) } }
                .forEach { addView(it) }
            show()
        }

        findViewById<TextView>(R.id.searchResultMessage).gone()
        findViewById<LinearLayout>(R.id.searchResultPanel).show()
    }

    /**
     * By default also disables the search button; resetSearchResultPanel passes false and then
     * enables it explicitly.
     */
    private fun hideAllSearchPanels(disableSearchButton: Boolean = true) {
        if (disableSearchButton) {
            findViewById<Button>(R.id.searchButton).enabled = false
        }
        findViewById<View>(R.id.searchProgressPanel).gone()
        findViewById<LinearLayout>(R.id.searchResultPanel).gone()
        findViewById<TextView>(R.id.searchResultMessage).gone()
        findViewById<LinearLayout>(R.id.searchResultContainer).gone()
    }

    private fun resetSearchResultPanel() {
        hideAllSearchPanels(false)
        findViewById<Button>(R.id.searchButton).enabled = true
    }

    /**
     * Hides the three full-frame states, so exactly one can be shown afterwards by the caller.
     */
    private fun hideAll() {
        findViewById<NestedScrollView>(R.id.dataPanel).gone()
        findViewById<View>(R.id.fullFrameErrorPanel).gone()
        findViewById<View>(R.id.fullFrameProgressPanel).gone()
    }

    /**
     * Replaces the whole content with the error panel, whose retry and cancel actions come from
     * the presenter.
     */
    override fun showFullScreenError(message: String, cancelAction: Action, retryAction: Action) {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.content), Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(findViewById<View>(R.id.fullFrameErrorPanel), message, retryAction, cancelAction)
    }

    /**
     * Scrolls to the top before fading the form in, so a re-shown form never opens mid-scroll.
     */
    fun showDataPanel() {
        findViewById<NestedScrollView>(R.id.dataPanel).scrollTo(0, 0)
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.content), Fade())
        hideAll()
        findViewById<NestedScrollView>(R.id.dataPanel).show()
    }

    private fun hideSubscriptionAccrualsPanels() {
        findViewById<LinearLayout>(R.id.subscriptionAccrualsMessagePanel).gone()
        findViewById<View>(R.id.subscriptionAccrualsProgressPanel).gone()
        findViewById<LinearLayout>(R.id.subscriptionAccrualsDataPanel).gone()
    }

    /**
     * Guarded by visibility like showSearchProgress, so repeated calls do not restart the
     * transition.
     */
    override fun showSubscriptionAccrualsProgress() {
        if (findViewById<View>(R.id.subscriptionAccrualsProgressPanel).isNotVisible()) {
            TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.subscriptionAccrualsPanel), Fade())
            hideSubscriptionAccrualsPanels()
            findViewById<View>(R.id.subscriptionAccrualsProgressPanel).show()
        }
    }

    override fun showSubscriptionAccrualsEmpty() {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.subscriptionAccrualsPanel), Fade())
        hideSubscriptionAccrualsPanels()
        val messagePanel = findViewById<LinearLayout>(R.id.subscriptionAccrualsMessagePanel)
        messagePanel.findViewById<TextView>(R.id.title).text = "Начисления отсутствуют"
        messagePanel.findViewById<TextView>(R.id.messageMessage).text = context().getText(2131886114)
        messagePanel.findViewById<Button>(R.id.messageButton).gone()
        messagePanel.show()
    }

    /**
     * Unlike addSubscriptions, this button opens subscriptions with target 100 and leaves this
     * screen open.
     */
    override fun showSubscriptionAccrualsNoSubscriptions() {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.subscriptionAccrualsPanel), Fade())
        hideSubscriptionAccrualsPanels()
        val messagePanel = findViewById<LinearLayout>(R.id.subscriptionAccrualsMessagePanel)
        messagePanel.findViewById<TextView>(R.id.title).text = "Подписки отсутствуют"
        messagePanel.findViewById<TextView>(R.id.messageMessage).text = context().getText(2131886115)
        messagePanel.findViewById<Button>(R.id.messageButton).let { btn ->
            btn.onClick {
                PaymentsFacade.showSubscriptions(this@SearchAccruals2Activity, 100, null)
            }
            btn.show()
        }
        messagePanel.show()
    }

    /**
     * Rebuilds the whole list and swaps panels without a fade transition, unlike the other
     * subscription states; accruals chosen here are paid with no provider payment info.
     */
    override fun showSubscriptionAccrualsData(
        stateServiceAccruals: List<StateServiceAccrualInfo>
    ) {
        val subscriptionAccrualsContainer = findViewById<LinearLayout>(R.id.subscriptionAccrualsContainer)
        buildSubscriptionAccrualsView(subscriptionAccrualsContainer, stateServiceAccruals,
            { this.onAccrualSelected(it, null) },
            { addSubscriptions() }
        )
        hideSubscriptionAccrualsPanels()
        findViewById<LinearLayout>(R.id.subscriptionAccrualsDataPanel).show()
    }

    override fun showSubscriptionAccrualsError() {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.subscriptionAccrualsPanel), Fade())
        hideSubscriptionAccrualsPanels()
        findViewById<LinearLayout>(R.id.subscriptionAccrualsMessagePanel).apply {
            findViewById<TextView>(R.id.title).text = "Ошибка"
            findViewById<TextView>(R.id.messageMessage).text = "Не удалось загрузить данные о начислениях."
            findViewById<Button>(R.id.messageButton).gone()
            show()
        }
    }

    /**
     * Opens payment for the accrual with a scene transition; provider payment info is null when
     * the accrual comes from the subscription panel.
     */
    private fun onAccrualSelected(nsa: StateServiceAccrual, accrualProviderPaymentInfo: AccrualProviderPaymentInfo?) {
        val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        PaymentsFacade.payStateServiceAccrual(this, -1, activityOptions.toBundle(), null, nsa, accrualProviderPaymentInfo)
    }

    /**
     * Opens subscription management with target -1 and closes this screen.
     */
    private fun addSubscriptions() {
        PaymentsFacade.showSubscriptions(this@SearchAccruals2Activity, -1, null)
        finish()
    }

    /**
     * Builds one row per subscription item according to the accrual's type: a payable accrual, a
     * contractor without subscriptions, or a contractor without accruals. All three reuse the same
     * row layout and hide the parts that do not apply.
     */
    private fun buildSubscriptionAccrualsView(
        container: ViewGroup,
        subscriptionAccruals: List<StateServiceAccrualInfo>,
        onAccrualClickListener: (StateServiceAccrual) -> Unit,
        onAddSubscriptionClickListener: () -> Unit
    ) {
        val inflater = LayoutInflater.from(container.context)

        // The contractor header depends on the previous item in subscriptionAccruals, so items of
        // one contractor must be adjacent for grouping to work. Example: contractor ids [A, A, B]
        // show headers on rows 0 and 2 and hide it on row 1.
        val buildAccrualView = fun(
            i: Int,
            nsa: StateServiceAccrual,
            contractor: Contractor
        ): View {
            return inflater.inflate(2131558434, container, false).apply {
                // contractor name is shown only on the first accrual of each contractor
                val visibleContractGroup = if (i == 0) true else {
                    subscriptionAccruals[i - 1].accrual.contractorId != nsa.contractorId
                }

                val contractGroupTextView = findViewById<TextView>(R.id.contractorGroupName)
                if (visibleContractGroup) {
                    contractGroupTextView.text = contractor.name
                    contractGroupTextView.show()
                } else {
                    contractGroupTextView.gone()
                }

                findViewById<TextView>(R.id.title).text = nsa.billFor
                findViewById<TextView>(R.id.amountValue).text = CurrencyAndNumbers.formatCurrencyAmountBold(nsa.amount, nsa.currency).toString()
                findViewById<TextView>(R.id.message).showIfNotEmpty(nsa.discountMessage())

                val accrualPanel = findViewById<View>(R.id.accrualPanel)
                // Rows whose status is not clickable lose their click listener and are dimmed to
                // 0.54 alpha; clickable rows are fully opaque and call the accrual listener.
                if (nsa.status.isClickable()) {
                    accrualPanel.onClick {
                        onAccrualClickListener(nsa)
                    }
                    accrualPanel.isClickable = true
                    alpha = 1.0f
                } else {
                    accrualPanel.setOnClickListener(null)
                    accrualPanel.isClickable = false
                    alpha = 0.54f
                }

                // The contractor's logo is preferred over its group icon, and an image is only
                // requested when the built URL is non-empty.
                val icon = contractor.logo ?: contractor.groupIcon
                val logoImage = appComponent.imageUrlBuilder.buildIconUrl(icon)
                if (logoImage.isNullOrEmpty().not()) {
                    requestManager.load(logoImage)
                        .into(findViewById<ImageView>(R.id.logo))
                }
            }
        }

        // The row for a contractor without subscriptions hides logo, amount and message, always
        // shows the contractor name, and starts adding a subscription when tapped.
        val buildNoSubscriptionsView = fun(
            contractor: Contractor
        ): View {
            return inflater.inflate(2131558434, container, false).apply {
                findViewById<ImageView>(R.id.logo).gone()

                findViewById<TextView>(R.id.contractorGroupName).let {
                    it.text = contractor.name
                    it.show()
                }

                findViewById<TextView>(R.id.title).text = getString(2131886541)
                findViewById<TextView>(R.id.amountValue).gone()
                findViewById<TextView>(R.id.message).gone()

                val accrualPanel = findViewById<View>(R.id.accrualPanel)
                accrualPanel.onClick {
                    onAddSubscriptionClickListener()
                }
            }
        }

        // The row for a contractor without accruals has the same layout but is not clickable.
        val buildNoAccrualsView = fun(
            contractor: Contractor
        ): View {
            return inflater.inflate(2131558434, container, false).apply {
                findViewById<ImageView>(R.id.logo).gone()

                findViewById<TextView>(R.id.contractorGroupName).let {
                    it.text = contractor.name
                    it.show()
                }

                findViewById<TextView>(R.id.title).text = getString(2131886540)
                findViewById<TextView>(R.id.amountValue).gone()
                findViewById<TextView>(R.id.message).gone()

                val accrualPanel = findViewById<View>(R.id.accrualPanel)
                accrualPanel.isClickable = false
            }
        }

        // The container is emptied first so repeated data deliveries replace rows rather than
        // append them.
        container.removeAllViews()
        subscriptionAccruals.mapIndexed { i, info ->
            val contractor = info.contractor
            val accrual = info.accrual

            when (accrual) {
                is StateServiceAccrual -> buildAccrualView(i, accrual, contractor)
                is NoStateServiceSubscriptions -> buildNoSubscriptionsView(contractor)
                is NoStateServiceAccruals -> buildNoAccrualsView(contractor)
            }

        }.forEach { container.addView(it) }
    }

    /**
     * Builds a search-result row: title, formatted amount, contractor icon with a vector fallback
     * used both for a missing URL and a failed load, and a discount line. Tapping the row calls
     * the given listener.
     */
    private fun createAccrualView(container: ViewGroup, nsa: StateServiceAccrual, contractor: Contractor, onClickListener: (StateServiceAccrual) -> Unit): View {
        val inflater = container.context.layoutInflater
        return inflater.inflate(2131558434, container, false).apply {
            val accrualPanel = findViewById<View>(R.id.accrualPanel)
            val title = findViewById<TextView>(R.id.title)
            val value = findViewById<TextView>(R.id.amountValue)
            val message = findViewById<TextView>(R.id.message)

            title.text = nsa.billFor
            value.text = CurrencyAndNumbers.formatCurrencyAmountBold(nsa.amount, nsa.currency).toString()

            val icon = contractor.logo ?: contractor.groupIcon
            val logoImage = appComponent.imageUrlBuilder.buildIconUrl(icon)
            val logo = findViewById<ImageView>(R.id.logo)
            val fallback = VectorDrawableCompat.create(this@SearchAccruals2Activity.resources, 2131231229, null)
            requestManager.load(logoImage)
                .fallback(fallback)
                .error(fallback)
                .into(logo)

            // The discount line appears only when the accrual has a discount and that discount is
            // still active, showing the percentage and the end date formatted by
            // DateUtils.simpleFormatter.
            if (nsa.hasDiscount() && nsa.isDiscountActive()) {
                val formattedDate = DateUtils.simpleFormatter.format(nsa.discountDate)
                message.text = "с учётом скидки ${nsa.discountSize}%, действующей до $formattedDate"
                message.show()
            } else {
                message.gone()
            }

            accrualPanel.onClick {
                onClickListener(nsa)
            }
        }
    }

    companion object {

        /**
         * The preferred provider id travels as an intent extra, which onCreate reads before the
         * presenter starts; a null id leads to no preselected provider.
         */
        fun start(
            intentStarter: IntentStarter,
            startForResultTargetId: Int,
            activityOptionsCompat: Bundle?,
            preferredProviderId: String?
        ) {
            val intent = intentStarter.createIntent(SearchAccruals2Activity::class.java).apply {
                putExtra("preferredProviderId", preferredProviderId)
            }
            intentStarter.start(intent, startForResultTargetId, activityOptionsCompat)
        }

        /**
         * The three shortcuts differ only in the fixed provider id they pass to start.
         */
        fun startTaxes(
            intentStarter: IntentStarter,
            startForResultTargetId: Int,
            activityOptionsCompat: Bundle?
        ) {
            start(intentStarter, startForResultTargetId, activityOptionsCompat, "taxes")
        }

        fun startFines(
            intentStarter: IntentStarter,
            startForResultTargetId: Int,
            activityOptionsCompat: Bundle?
        ) {
            start(intentStarter, startForResultTargetId, activityOptionsCompat, "fines")
        }

        fun startStateServices(
            intentStarter: IntentStarter,
            startForResultTargetId: Int,
            activityOptionsCompat: Bundle?
        ) {
            start(intentStarter, startForResultTargetId, activityOptionsCompat, "others")
        }

    }

}
