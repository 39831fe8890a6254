/*
 * Shows a loyalty program's description and lets the user send a request to join it, with a
 * presenter driving what is on screen. onCreate sets up the layout, toolbar and confirm button and
 * starts on the progress panel. The first onResume creates or restores the presenter, attaches
 * this view and then resumes it. The presenter switches among the data, progress, error and
 * success panels inside the root layout, and fills the data panel either with native views or with
 * a WebView. The presenter is stored in the saved Bundle and taken back from it after the activity
 * is recreated.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.MaterialToolbar
import com.squareup.picasso.Callback

import javax.inject.Inject

import kotlin.UninitializedPropertyAccessException

import org.jetbrains.anko.browse
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.onClick
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProgramBenefitDescription
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProgramDescription
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showTextAsLink
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.utils.GoogleDriveViewer

import timber.log.Timber

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * when the system creates the activity that way, loginRequired is true.
 */
class LoyaltyProgramJoinActivity(private val loginRequired: Boolean = true) : BaseActivity(), LoyaltyProgramJoinView {

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    /**
     * These are lazy because dip() needs the activity's resources, which are not ready when the
     * activity is constructed; they are first read while benefit and link rows are built.
     */
    private val DIP_8 by lazy { dip(8) }
    private val DIP_36 by lazy { dip(36) }

    /**
     * Kept so that the first onResume can look for a saved presenter in the Bundle that onCreate
     * received.
     */
    private var savedInstanceState: Bundle? = null

    @Inject
    lateinit var presenter: LoyaltyProgramJoinPresenter
    /**
     * Makes sure the presenter is set up only once per activity instance, on the first onResume
     * that gets past the early returns.
     */
    private var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.loyalty_program_join_activity)

        this.savedInstanceState = savedInstanceState
        isInitialized = false

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Программа лояльности"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        btnConfirm.onClick { presenter.onConfirmed() }
        // The progress panel stays on screen until the presenter calls showDataPanel, showError or
        // showSuccess.
        showProgress()
    }

    override fun onResume() {
        super.onResume()

        // With a resume error set, the presenter is neither created nor resumed, so it may stay
        // uninitialized for the rest of the lifecycle.
        if (hasResumeError)
            return

        val component = brsApplication.bankUserComponent
        // The presenter cannot be injected without this component, so the activity closes instead
        // of running with a lateinit presenter that was never set.
        if (component == null) {
            Timber.e("LoyaltyProgramJoinActivity: bankUserComponent == null")
            finish()
            return
        }

        // инициализация
        if (!isInitialized) {
            // This must come before onViewCreate because presenter is lateinit and is assigned
            // only here.
            createOrRestorePresenter(savedInstanceState, component)
            presenter.onViewCreate(this)
            isInitialized = true
        }
        // The presenter is attached even when the activity is exiting, but onResume is not called
        // on it.
        if (isExiting)
            return

        presenter.onResume()
    }

    /**
     * Восстановление презентера или создание нового
     */
    private fun createOrRestorePresenter(savedInstanceState: Bundle?, component: BankUserComponent) {
        // A restored presenter is used only if it has the expected type. With a null Bundle or any
        // other object, a new presenter is injected through the loyalty subcomponent instead.
        if (savedInstanceState != null) {
            val presenter = PresenterManager.restorePresenter(savedInstanceState)
            if (presenter is LoyaltyProgramJoinPresenter) {
                this.presenter = presenter
                return
            }
        }

        val loyaltyComponent = component.plusLoyaltyActivityComponent()
        loyaltyComponent.inject(this)
    }

    override fun onPause() {
        // onPause can run after an early return in onResume left the presenter unset. Reading the
        // lateinit then throws, and that exception is caught and ignored here.
        try {
            presenter.onPause()

        } catch (e: UninitializedPropertyAccessException) {
            // презентер ещё не инициализирован
        }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Stored so that createOrRestorePresenter can reuse this presenter when the activity
            // is recreated.
            PresenterManager.savePresenter(presenter, outState)

        } catch (e: UninitializedPropertyAccessException) {
            // презентер ещё не инициализирован
        }
    }

    override fun onDestroy() {
        val webView = findViewById<WebView>(R.id.webView)
        webView.stopLoading()
        try {
            // Passes true when the activity is destroyed without finishing, for example when it is
            // being recreated, and false when it is closing for good.
            presenter.onViewDestroy(!isFinishing())

        } catch (e: UninitializedPropertyAccessException) {
            // презентер ещё не инициализирован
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
     * The default back behaviour is never called, so whether the screen closes is decided by the
     * presenter.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onSupportNavigateUp(): Boolean {
        onUp()
        // Returning true marks up navigation as handled by the presenter.
        return true
    }

    override fun getLoyaltyProgramBlankId(): String? {
        // This is null when the launching intent has no "blankId" extra.
        return intent.getStringExtra("blankId")
    }

    override fun showLoyaltyProgramDescription(loyaltyProgramInfo: LoyaltyProgramDescription) {
        showTitle(loyaltyProgramInfo)
        showJoinButtonTitle(loyaltyProgramInfo)

        // A null or empty htmlContent selects the native benefit, description and condition views.
        // Any other value is shown in the WebView, and those native views are hidden.
        val htmlContent = loyaltyProgramInfo.htmlContent
        if (htmlContent.isNullOrEmpty())
            showFullDescription(loyaltyProgramInfo)
        else
            showHtmlDescription(loyaltyProgramInfo)
    }

    private fun showFullDescription(loyaltyProgramInfo: LoyaltyProgramDescription) {
        val webView = findViewById<WebView>(R.id.webView)
        webView.gone()
        showBenefits(loyaltyProgramInfo)
        showDescription(loyaltyProgramInfo)
        showConditions(loyaltyProgramInfo)
    }

    private fun showHtmlDescription(loyaltyProgramInfo: LoyaltyProgramDescription) {
        val benefitsPanel = findViewById<LinearLayout>(R.id.benefitsPanel)
        benefitsPanel.gone()
        val loyaltyProgramDescription = findViewById<TextView>(R.id.loyaltyProgramDescription)
        loyaltyProgramDescription.gone()
        val conditionsPanel = findViewById<LinearLayout>(R.id.conditionsPanel)
        conditionsPanel.gone()

        val webView = findViewById<WebView>(R.id.webView)
        // HTML is loaded as a string with no base URL, so relative links inside it have nothing to
        // resolve against.
        webView.loadDataWithBaseURL(null, loyaltyProgramInfo.htmlContent, "text/html", "UTF-8", null)
        // Every link tapped in the HTML is handled here. Returning true keeps the WebView from
        // navigating. A URL that contains "pdf" anywhere, such as ".../terms.pdf", opens through
        // GoogleDriveViewer, and every other URL opens in an external browser.
        val webClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.contains("pdf"))
                    GoogleDriveViewer.openLink(this@LoyaltyProgramJoinActivity, url)
                else
                    browse(url)
                return true
            }
        }
        findViewById<WebView>(R.id.webView).webViewClient = webClient
        // The transparent background lets the activity's own background show behind the HTML.
        findViewById<WebView>(R.id.webView).setBackgroundColor(Color.TRANSPARENT)
        val webView2 = findViewById<WebView>(R.id.webView)
        webView2.show()
    }

    private fun showTitle(loyaltyProgramInfo: LoyaltyProgramDescription) {
        val loyaltyProgramTitle = findViewById<TextView>(R.id.loyaltyProgramTitle)
        loyaltyProgramTitle.text = loyaltyProgramInfo.title
    }

    private fun showBenefits(loyaltyProgramInfo: LoyaltyProgramDescription) {
        if (loyaltyProgramInfo.benefits.isEmpty()) {
            val benefitsPanel = findViewById<LinearLayout>(R.id.benefitsPanel)
            benefitsPanel.gone()
            return
        }

        // The panel is cleared first so that a repeated call replaces the rows instead of adding
        // more.
        findViewById<LinearLayout>(R.id.benefitsPanel)
                .removeAllViews()

        // The divider flag is true for every item except the last; with 3 benefits, indices 0 and
        // 1 get true and index 2 gets false.
        loyaltyProgramInfo.benefits.forEachIndexed { index, item ->
            findViewById<LinearLayout>(R.id.benefitsPanel)
                    .addView(createBenefitView(item, findViewById<LinearLayout>(R.id.benefitsPanel),
                            index < loyaltyProgramInfo.benefits.size - 1))
        }
    }

    private fun createBenefitView(item: LoyaltyProgramBenefitDescription, container: ViewGroup, needDivider: Boolean): View {
        // The container supplies layout params, but attachToRoot is false; showBenefits adds the
        // view itself.
        val view = layoutInflater.inflate(R.layout.loyalty_program_benefit_item, container, false)

        val title = view.findViewById<TextView>(R.id.title)
        title.text = item.title

        val description = view.findViewById<TextView>(R.id.description)
        description.text = item.description

        val icon = view.findViewById<ImageView>(R.id.icon)
        // The icon keeps its space while invisible and fades in only when Picasso succeeds. On
        // error it stays invisible.
        icon.invisible()
        // The image URL is SERVER_ROOT_URL followed directly by the relative path, and the image
        // is scaled to a 36dp square.
        picasso.load(appProperties.SERVER_ROOT_URL + item.imageRelativeUrl)
                .resize(DIP_36, DIP_36)
                .into(view.findViewById<ImageView>(R.id.icon), object : Callback {
                    override fun onSuccess() {
                        val iconView = view.findViewById<ImageView>(R.id.icon)
                        iconView.fadeIn()
                    }

                    override fun onError() {

                    }
                })

        return view
    }

    private fun showDescription(loyaltyProgramInfo: LoyaltyProgramDescription) {
        val view = findViewById<TextView>(R.id.loyaltyProgramDescription)
        view.text = loyaltyProgramInfo.description
    }

    private fun showConditions(loyaltyProgramInfo: LoyaltyProgramDescription) {
        // The panel is hidden when confirmationItems is empty. Otherwise it gets one row for each
        // entry in links whose hasLink() is true.
        if (loyaltyProgramInfo.confirmationItems.isEmpty()) {
            val conditionsPanel = findViewById<LinearLayout>(R.id.conditionsPanel)
            conditionsPanel.gone()
            return
        }

        findViewById<LinearLayout>(R.id.conditionsPanel).removeAllViews()

        // Anko's verticalLayout adds a new vertical LinearLayout into the panel. Each row starts
        // with placeholder text "." and is then handed to showTextAsLink with the link's title and
        // target.
        findViewById<LinearLayout>(R.id.conditionsPanel)
                .verticalLayout {
                    loyaltyProgramInfo.links.filter { it.hasLink() }.forEach { link ->
                        textView(".") {
                            lparams(width = matchParent)
                            setPadding(0, DIP_8, 0, dip(8))
                        }.showTextAsLink(link.title,
                                if (link.isPdfLink())
                                    googleViewUrl(link.url ?: "")
                                else link.url)
                    }
                }
    }

    /**
     *  Специальная ссылка на просмотр файлов от гугла
     */
    private fun googleViewUrl(url: String): String {
        // The URL is appended as it is, without encoding, so its own query characters end up
        // inside the outer URL.
        return AppProperties.GOOGLE_DOC_VIEW_URL + url
    }

    private fun showJoinButtonTitle(loyaltyProgramInfo: LoyaltyProgramDescription) {
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        btnConfirm.text = loyaltyProgramInfo.joinButtonTitle
    }

    override fun clearErrors() {

    }

    /**
     * Hides all four panels; each show method calls this and then makes one panel visible.
     */
    fun hideAll() {
        val dataPanel = findViewById<NestedScrollView>(R.id.dataPanel)
        dataPanel.gone()
        val progressPanel = findViewById<RelativeLayout>(R.id.progressPanel)
        progressPanel.gone()
        val errorPanel = findViewById<FrameLayout>(R.id.errorPanel)
        errorPanel.gone()
        val successPanel = findViewById<NestedScrollView>(R.id.successPanel)
        successPanel.gone()
    }

    override fun showDataPanel() {


        val dataPanel = findViewById<NestedScrollView>(R.id.dataPanel)
        // Runs only if the data panel is hidden, so repeated calls neither animate again nor reset
        // the user's scroll position.
        if (!dataPanel.isVisible) {
            // The transition must start before the visibility changes so that those changes fade
            // instead of jumping.
            TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())

            hideAll()
            // Scrolls back to the top so the panel always opens at the title.
            findViewById<NestedScrollView>(R.id.dataPanel)
                    .scrollTo(0, 0)
            val nestedScrollView = findViewById<NestedScrollView>(R.id.dataPanel)
            nestedScrollView.show()
        }
    }

    override fun showProgress() {
        val progressPanel = findViewById<RelativeLayout>(R.id.progressPanel)
        // Unlike the other panel switches, this one starts no fade transition.
        if (!progressPanel.isVisible) {


            hideAll()
            val relativeLayout = findViewById<RelativeLayout>(R.id.progressPanel)
            relativeLayout.show()
        }
    }

    /**
     * The error panel is rebuilt and faded in on every call, even if it is already showing.
     */
    override fun showError(message: String, positiveAction: Action?, negativeAction: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())

        hideAll()
        val errorPane = findViewById<FrameLayout>(R.id.errorPanel)
        ErrorsHelper.showErrorPanel(errorPane, message, positiveAction, negativeAction, false, null, specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) {
        super.showMessageDialog(message, title)
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // The success action closes the screen with RESULT_OK.
        val action = Action("Вернуться в банк", action = { exit(RESULT_OK) })

        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())

        // Only the progress and error panels are hidden here; dataPanel keeps whatever visibility
        // it had.
        val progressPanel = findViewById<RelativeLayout>(R.id.progressPanel)
        progressPanel.gone()
        val errorPanel = findViewById<FrameLayout>(R.id.errorPanel)
        errorPanel.gone()
        val successPanel = findViewById<NestedScrollView>(R.id.successPanel)

        SuccessPanelHelper.showSuccess(
                successPanel,
                "Завершено",
                "Заявка на подключение к программе лояльности отправлена.",
                action,
                null,
                dataList,
                layoutInflater,
                R.layout.shared_detail_line,
                false
        )
    }
}
