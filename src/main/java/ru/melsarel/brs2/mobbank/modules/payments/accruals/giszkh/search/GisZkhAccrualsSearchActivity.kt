/*
 * Screen where the user enters a 10-character ELS value, gets it checked as they type, and sees
 * the accruals found for it. onCreate injects the presenter and binds itself to it, then initView
 * wires the input field, the search button and the hint icon. Debounced text changes go through a
 * length check and GisElsValidator to turn the search button on or off. Results, progress, errors
 * and messages share one results panel, and each view callback fades out whatever the panel showed
 * before. Selecting an accrual goes back to the presenter, and payAccrual hands off to the payment
 * flow and closes this screen.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_giszkh_accruals_search.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.GisElsValidator
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchResultItem
import ru.melsarel.brs2.commons.utils.PartialRegexInputFilter
import ru.melsarel.brs2.commons.utils.RegExLib
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.UiConstants
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.GisZkhFacade
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.AccrualItemV2ViewBuilder

import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Because loginRequired has a default value, Kotlin also generates a no-argument constructor, so
 * an instance that Android creates always has loginRequired = true.
 */
class GisZkhAccrualsSearchActivity(
    private val loginRequired: Boolean = true
) : BaseActivity(), GisZkhAccrualsSearchView {

    override fun isLoginRequired() = loginRequired

    companion object {
        const val KEY_SEARCH_RESULT = "searchResult"

        /**
         * The search result item is optional; when it is null no extra is put, and
         * initSelectedContractorPanel then hides the contractor panel.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, extras: Bundle?, searchResultItem: GisZkhSearchResultItem?) {
            val intent = intentStarter.createIntent(GisZkhAccrualsSearchActivity::class.java)
            if (searchResultItem != null) {
                intent.putExtra(KEY_SEARCH_RESULT, searchResultItem)
            }
            intentStarter.start(intent, requestCode, extras)
        }
    }

    /**
     * Set by the inject call in onCreate. If no bank user component exists, the activity finishes
     * before injection, which is why onDestroy checks isInitialized.
     */
    lateinit var presenter: GisZkhAccrualsSearchPresenter

    private val logger: Logger = LoggerFactory.accrualsLogger()

    /**
     * Held so that onDestroy can stop the text-change stream, which refers to this activity's
     * views.
     */
    private var elsValueSubscription: Subscription? = null

    override fun onCreate(extras: Bundle?) {
        super.onCreate(extras)
        setContentView(R.layout.activity_giszkh_accruals_search)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Поиск по ЕЛС ГИС ЖКХ"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With no bank user component, the elvis branch finishes the activity and skips presenter
        // binding and view setup.
        getBankUserComponent()?.let { bankUserComponent ->
            brsApplication.accrualsComponent(bankUserComponent).inject(this)
            presenter.onViewCreate(this)

            initView()
        } ?: finish()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) presenter.onViewDestroy()
        elsValueSubscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * Back is left to the presenter rather than the default finish.
     */
    override fun onBackPressed() {
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initView() {
        initSelectedContractorPanel()
        initElsEditText()

        gone(elsErrorMessage)
        disableSearchButton()
        hideAll()

        // Clickability is switched off around the synchronous presenter call and switched back on
        // afterwards.
        elsSearchButton.onClick {
            elsSearchButton.isClickable = false
            hideKeyboard(this@GisZkhAccrualsSearchActivity)
            presenter.onElsValueEntered(elsEditText.text.toString())
            elsSearchButton.isClickable = true
        }
        elsHintImage.onClick {
            showHint(getString(R.string.gis_zkh_accrual_search_hint))
        }
    }

    private fun initSelectedContractorPanel() {
        // A missing extra or one of another Parcelable type both become null here, so the
        // contractor panel is hidden in either case.
        intent.getParcelableExtra<Parcelable>(KEY_SEARCH_RESULT).let { it as? GisZkhSearchResultItem }
            ?.let { searchResultItem ->
                gisZkhSearchResultPanel.findViewById<TextView>(R.id.title).text = searchResultItem.title
                val iconUrl = appComponent.imageUrlBuilder.buildIconUrl(searchResultItem.logo)
                val fallbackIcon = AppCompatResources.getDrawable(this, R.drawable.contractor_stub)

                // The stub drawable is used both while the logo loads and when the URL is null.
                requestManager.load(iconUrl)
                    .placeholder(fallbackIcon)
                    .fallback(fallbackIcon)
                    .dontAnimate()
                    .into(gisZkhSearchResultPanel.findViewById<ImageView>(R.id.logo))
            } ?: gone(gisZkhSearchResultPanel)
    }

    private fun initElsEditText() {
        val forceCapsWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Rewriting the text triggers this watcher again, but on that second pass the value is
            // already uppercase, so the recursion stops. The cursor is put back at its old index.
            override fun afterTextChanged(s: Editable) {
                val selectionStart = elsEditText.selectionStart
                val value = s.toString()
                val newValue = value.toUpperCase()
                if (value != newValue) {
                    elsEditText.setText(newValue)
                    elsEditText.setSelection(selectionStart)
                }
            }
        }
        // The field is cleared before the listeners attach. textChanges emits the current text on
        // subscribe, and skip(1) below drops that initial emission.
        elsEditText.setText("")
        elsEditText.addTextChangedListener(forceCapsWatcher)
        // The 10-character cap matches the exact length that the subscription below requires
        // before it validates.
        elsEditText.filters = arrayOf(
            InputFilter.LengthFilter(10),
            PartialRegexInputFilter(RegExLib.gisZkhElsEnterValueRegEx)
        )

        // distinctUntilChanged ignores repeated values, and debounce waits for a 300 ms pause. If
        // the user types "ABC" quickly, only "ABC" is handled. debounce emits off the main thread,
        // hence observeOn before any views are touched.
        elsValueSubscription =
            RxTextView.textChanges(elsEditText)
                .skip(1)
                .map { it.toString() }
                .distinctUntilChanged()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    gone(elsErrorMessage)
                    clearSearchResultsPanel()
                    // For example, 9 characters keep the button disabled and exactly 10 go to the
                    // validator. Anything longer empties the field, which later emits an empty
                    // value that lands in the first branch.
                    when {
                        it.length < 10 -> {
                            disableSearchButton()
                            clearSearchResultsPanel()
                        }
                        it.length > 10 -> {
                            elsEditText.setText("")
                            disableSearchButton()
                            clearSearchResultsPanel()
                        }
                        else -> {
                            // When hasErrors() is true, only the first message is shown, which
                            // relies on errorMessages having at least one entry.
                            val validationResult = GisElsValidator.validate(it)
                            if (validationResult.hasErrors()) {
                                showIfNotEmpty(elsErrorMessage, validationResult.errorMessages[0])
                                disableSearchButton()
                            } else {
                                enableSearchButton()
                            }
                        }
                    }
                }
    }

    /**
     * Taps are gated by isClickable rather than isEnabled, and alpha 1.0 against 0.54 gives the
     * visual cue.
     */
    private fun enableSearchButton(): Button {
        elsSearchButton.isClickable = true
        elsSearchButton.alpha = 1.0f
        return elsSearchButton
    }

    private fun disableSearchButton() {
        elsSearchButton.isClickable = false
        elsSearchButton.alpha = 0.54f
    }

    /**
     * Besides hiding the panels, this removes the accrual views added earlier, so a later search
     * starts from an empty container.
     */
    private fun hideAll() {
        resultsContainer.removeAllViews()
        gone(resultsContainer)
        gone(progressPanel)
        gone(errorPanel)
        gone(message)
    }

    /**
     * True if at least one of the four children of the results panel is currently visible.
     */
    private fun aContentIsVisible(): Boolean {
        return resultsContainer.isVisible() ||
                progressPanel.isVisible() ||
                errorPanel.isVisible() ||
                message.isVisible()
    }

    /**
     * The fade transition only runs when something is visible, so an already empty panel is not
     * animated.
     */
    fun clearSearchResultsPanel() {
        if (aContentIsVisible()) {
            TransitionManager.beginDelayedTransition(searchResultsPanel, Fade())
            hideAll()
        }
    }

    /**
     * The item views are built on the io scheduler and attached on the main thread.
     * clearSearchResultsPanel runs first, so the progress panel and any old results are gone
     * before the new list appears. A failure while building is logged and shown through showError.
     */
    override fun showAccruals(accrualInfoList: List<GisZkhAccrualInfo>) {
        createAccrualsViewList(accrualInfoList, resultsContainer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accrualsViewList ->
                clearSearchResultsPanel()
                accrualsViewList.forEach { resultsContainer.addView(it) }
                show(resultsContainer)
                scrollView.scrollTo(0, 0)
            }, {
                logger.e(it)
                showError(ErrorData("Ошибка отображения списка начислений"))
            })
    }

    private fun createAccrualsViewList(accrualInfoList: List<GisZkhAccrualInfo>, container: ViewGroup): Single<List<View>> {
        // Each item is paired with its position; map keeps order and toList gathers all views into
        // one emission. An empty list yields an empty container, which is still shown.
        return Observable.from(accrualInfoList.withIndex().map { Pair(it.index, it.value) })
            .map { createAccrualView(it.second, container, it.first) }.toList().toSingle()
    }

    private fun createAccrualView(item: GisZkhAccrualInfo, container: ViewGroup, index: Int): View {
        // The builder gets the position and UiConstants.iconColors. Its click callback passes the
        // item back, which is cast to GisZkhAccrualInfo and handed to the presenter.
        return AccrualItemV2ViewBuilder.createView(
            container, item, requestManager, iconImageHelper, index, UiConstants.iconColors
        ) { onAccrualSelected(it as GisZkhAccrualInfo) }
    }

    private fun onAccrualSelected(accrual: GisZkhAccrualInfo) {
        presenter.onAccrualSelected(accrual)
    }

    override fun showSearchResultMessage(message: String) {
        clearSearchResultsPanel()
        // Any earlier panel content is cleared, then the text is shown in the message view.
        showIfNotEmpty(this.message, message)
    }

    override fun clearValidationErrors() {
        gone(elsErrorMessage)
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        // Only the error stored under the "ELS" key is displayed; other keys in the result are
        // ignored.
        validationResult["ELS"]?.let { showIfNotEmpty(elsErrorMessage, it) }
    }

    override fun payAccrual(gisZkhAccrualInfo: GisZkhAccrualInfo) {
        // The payment screen is started with request code -1 and no extras, and then this screen
        // exits through exitSuccess.
        GisZkhFacade.payAccrual(this, -1, null, gisZkhAccrualInfo)
        exitSuccess()
    }

    /**
     * Progress replaces whatever the results panel showed before.
     */
    override fun showProgress() {
        clearSearchResultsPanel()
        show(progressPanel)
    }

    override fun showError(errorData: ErrorData) {
        clearSearchResultsPanel()
        // The error panel takes the place of earlier content and shows the given ErrorData.
        ErrorsHelper.showErrorPanel(errorPanel, errorData)
    }

    override fun showEnterDataView() {
        clearSearchResultsPanel()
    }

    private fun showHint(hintText: String) {
        // The view is inflated without a parent, then its infoMessage text is set and it is placed
        // in a wrap-content bottom sheet with corner radius 8.
        val messageView = layoutInflater.inflate(R.layout.form_field_info, null)
        messageView.findViewById<TextView>(R.id.infoMessage).text = hintText
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(8f)
            customView(view = messageView)
            show()
        }
    }

}
