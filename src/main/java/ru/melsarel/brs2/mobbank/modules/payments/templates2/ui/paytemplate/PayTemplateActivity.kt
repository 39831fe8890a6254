/*
 * Shows the pay-by-template screen, acting as a passive view for PayTemplatePresenter and passing
 * every user action (amount typing, source account choice, confirm, back, up, share) on to it.
 * onCreate injects the presenter, hands it the view and then wires debounced Rx streams from the
 * amount panel and the account selector; onDestroy unsubscribes them before releasing the
 * presenter. The presenter switches the screen between progress, error, message, confirmation and
 * success panels, each through hideAll, so at most one of those overlays shows at a time. The
 * template header comes from a remote logo or, failing that, from legacy colors and icons.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_paytemplate2.*
import kotlinx.android.synthetic.main.list_item_image_two_line.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.IconInfo
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Activity экрана оплаты по шаблону
 */
class PayTemplateActivity(private val loginRequired: Boolean = true) : BaseActivity(), PayTemplateView {

	/**
	 * Set by injection in onCreate; it stays uninitialized if onCreate exits early for lack of a
	 * user component, which is why the lifecycle methods check isInitialized.
	 */
	lateinit var presenter: PayTemplatePresenter

	/**
	 * Null until onCreateOptionsMenu runs, so show/hide calls made before then do nothing.
	 */
	private var confirmMenuItem: MenuItem? = null
	private var shareMenuItem: MenuItem? = null

	private var amountValueSubscription: Subscription? = null
	private var sourceSubscription: Subscription? = null

	/**
	 * Android creates the activity through the no-argument constructor Kotlin generates from the
	 * default, so login is required unless a subclass or other caller passes false.
	 */
	override fun isLoginRequired(): Boolean {
		return loginRequired
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_paytemplate2)
		val userComponent = brsApplication.bankUserComponent
		// Without a bank user session nothing can be injected, so the screen closes before
		// touching the presenter.
		if (userComponent == null) { exit(); return }
		setSupportActionBar(toolbar)
		supportActionBar?.title = "Оплата по шаблону"
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
		brsApplication.templatesComponent(userComponent)
			.plusTemplatesActivityComponent().inject(this)
		presenter.onViewCreate(this)
		// If exiting has already begun by this point, no subscriptions or panels are set up.
		if (isExiting) return
		initSubscriptions()
		hideAll()
		operationProgressPanel.show()
		// The template row only displays the chosen template and is not meant to react to taps.
		listItemImageTwoLine.isClickable = false
		btnConfirm.onClick {
			hideKeyboard()
			presenter.onConfirmed()
		}
	}

	override fun onUp() {
		presenter.onUp()
	}

	override fun onBack() {
		presenter.onBack()
	}

	/**
	 * System back goes to the same presenter handler as onBack.
	 */
	@Suppress("OVERRIDE_DEPRECATION")
	override fun onBackPressed() {
		presenter.onBack()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when(item.itemId) {
			android.R.id.home -> { presenter.onUp();  return true }
			else -> return super.onOptionsItemSelected(item)
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		// Both items use SHOW_AS_ACTION_ALWAYS, so they sit as toolbar icons rather than in the
		// overflow menu.
		super.onCreateOptionsMenu(menu)
		val confirm = menu.add("Перевести")
		confirm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
		confirm.icon = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_forward, null)
		confirm.setOnMenuItemClickListener {
			presenter.onConfirmed()
			true
		}
		confirmMenuItem = confirm
		val share = menu.add(R.string.menu_share_operation_list)
		share.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
		share.icon = VectorDrawableCompat.create(resources, R.drawable.ic_share, null)
		share.setOnMenuItemClickListener {
			shareResultDocument()
			true
		}
		// Share stays hidden until showSuccess reveals it, so only a finished transfer can be
		// shared.
		share.isVisible = false

		shareMenuItem = share
		return true
	}

	private fun initSubscriptions() {
		// skip(1) drops the first emitted value, so the presenter only hears later edits; debounce
		// waits for 300 ms of quiet, so typing 1, 12, 123 in quick succession delivers only 123.
		// Debounce emits off the main thread, hence observeOn before calling the presenter; any
		// stream error is logged and closes the screen.
		amountValueSubscription = amountEnterPanel.amountSubject
			.skip(1)
			.debounce(300, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{
					presenter.onAmountEntered(it)
				}, {
					Timber.e(it)
					exit()
				}
			)
		// Same shape as the amount stream: the first selection is skipped and rapid changes
		// collapse into the last one.
		sourceSubscription = sourceProductSelector.selectedObservable
			.skip(1)
			.debounce(300, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{
					presenter.onSourceSelected(it)
				}, {
					Timber.e(it)
					exit()
				}
			)
	}

	override fun onResume() {
		super.onResume()
		// Skips the presenter when the base activity flagged a resume error, the screen is
		// exiting, or injection never happened.
		if (hasResumeError || isExiting || !::presenter.isInitialized) return
		presenter.onResume()
	}

	override fun onPause() {
		if (::presenter.isInitialized) presenter.onPause()
		super.onPause()
	}

	override fun onDestroy() {
		// Unsubscribing first stops late debounced values from reaching a presenter that is about
		// to be released.
		amountValueSubscription?.unsubscribe()
		sourceSubscription?.unsubscribe()
		if (::presenter.isInitialized) presenter.onViewDestroy()
		super.onDestroy()
	}

	/**
	 * dataPanel is not hidden here, so it stays visible underneath and reappears whenever every
	 * overlay is gone.
	 */
	fun hideAll() {
		operationProgressPanel.gone()
		errorPanel.gone()
		successPanel.gone()
		messagePanel.gone()
		operationConfirmationView.gone()
	}

	override fun clearErrors() {
		amountEnterPanel.showLayoutError(null)
	}

	override fun showError(errorMessage: String, firstOption: Action?, secondOption: Action?, specialOptions: List<Action>) {
		TransitionManager.beginDelayedTransition(root)
		hideAll()
		ErrorsHelper.showErrorPanel(errorPanel, errorMessage,
			actionRetry = firstOption,
			actionSecondary = secondOption,
			specialActions = specialOptions
		)
	}

	override fun showErrorDialog(errorMessage: String, dialogTitle: String?) {
		showMessageDialog(errorMessage, dialogTitle)
	}

	override fun showDataPanel() {
		TransitionManager.beginDelayedTransition(root)
		hideAll()
		// Hiding the overlays is enough to reveal the form; the scroll reset puts it back at the
		// top.
		dataPanel.scrollTo(0, 0)
	}

	override fun showProgress() {
		// The check avoids restarting the transition and hiding panels when progress is already on
		// screen.
		if (operationProgressPanel.isNotVisible()) {
			TransitionManager.beginDelayedTransition(root)
			hideAll()
			operationProgressPanel.show()
		}
	}

	override fun showSuccess(dataList: List<DetailItem>) {
		TransitionManager.beginDelayedTransition(root)
		hideAll()
		// Reveals the share action; the success panel's button closes the screen with RESULT_OK.
		shareMenuItem?.isVisible = true
		SuccessPanelHelper.showSuccess(successPanel, "Завершено", "Перевод выполнен",
			mainAction = Action("Вернуться в банк") { exit(Activity.RESULT_OK) },
			detailItems = dataList,
			layoutInflater = layoutInflater,
			detailItemLayout = R.layout.list_item_detail
		)
	}

	override fun showBankProducts(
		bankProducts: List<BankProductInfo>,
		selected: BankProductInfo?
	) {
		sourceProductSelector.setHeader("Со счёта")
		sourceProductSelector.setBankProducts(supportFragmentManager, R.id.sourceProductSelector, bankProducts, selected)
	}

	override fun showEmptyBankProducts() {
		TransitionManager.beginDelayedTransition(root)
		hideAll()
		MessagePanelHelper.showMessage(messagePanel,
			title = "Нет доступных банковских продуктов",
			closeAction = Action("Закрыть") { exit() }
		)
	}

	override fun showTemplateNotFound() {
		TransitionManager.beginDelayedTransition(root)
		hideAll()
		ErrorsHelper.showErrorPanel(errorPanel,
			message = "Шаблон не найден",
			actionRetry = Action("Закрыть") { exit() }
		)
	}

	override fun showSnackbarMessage(message: String) {
		showSnackbar(coordinatorLayout, message)
	}

	override fun showTemplate(template: TemplateThrough, iconInfo: IconInfo?) {
		listItemImageTwoLine.title.text = template.title
		listItemImageTwoLine.text.text = template.category
		// The URL is built from template.logo; an empty or null result falls back to the legacy
		// background color and icon.
		val logo = appComponent.imageUrlBuilder.buildIconUrl(template.logo)
		if (logo.isNullOrEmpty()) {
			backImageView.setLegacyBackgroundColor(template, iconInfo)
			iconImageView.showLegacyIcon(template, iconInfo)
		} else {
			// On success the bitmap replaces both the colored background and the foreground icon;
			// on failure the same legacy fallback as above is used.
			val customTarget = object : CustomTarget<Bitmap>() {
				override fun onLoadCleared(placeholder: Drawable?) {
					backImageView?.setImageDrawable(placeholder)
				}
				override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
					iconImageView.gone()
					backImageView.clearColorFilter()
					backImageView.setImageBitmap(resource)
				}
				override fun onLoadFailed(errorDrawable: Drawable?) {
					backImageView.setLegacyBackgroundColor(template, iconInfo)
					iconImageView.showLegacyIcon(template, iconInfo)
				}
			}
			requestManager
				.asBitmap()
				.load(logo)
				.into(customTarget)
		}
	}

	//region amount
	override fun showAmountError(error: String?) {
		amountEnterPanel.showLayoutError(error)
	}

	override fun showAmountValue(amountValue: AmountValue) {
		amountEnterPanel.setAmountValue(amountValue)
	}

	override fun showValidationErrors(validationResult: ValidationResult) {
		// Clearing first removes any amount error left from an earlier check. Errors under the
		// AMOUNT key go to the amount field, and only the first error with no matching field is
		// shown, as a dialog.
		clearErrors()
		validationResult.get("AMOUNT")?.let {
			amountEnterPanel.showLayoutError(it)
		}
		validationResult.noControlKeyErrorMessages.firstOrNull()?.let {
			showErrorDialog(it, "Проверьте данные")
		}
	}
	//endregion

	//region confirmation
	override fun confirm(
		bankOperationResult: BankOperationResult,
		confirmOperationParams: ConfirmOperationParams,
		confirmationListener: ConfirmOperationResultListener,
		confirmCodeRequestListener: ConfirmCodeRequestListener
	) {
		// hideAll runs before beginDelayedTransition captures the starting scene, so only the
		// appearance of the confirmation view fades in.
		hideAll()
		TransitionManager.beginDelayedTransition(root, Fade())
		operationConfirmationView.show()
		operationConfirmationView.showData(bankOperationResult, confirmOperationParams, confirmationListener, confirmCodeRequestListener)
	}

	override fun showRequestConfirmationCodeError() {
		showToast("Ошибка при запросе кода подтверждения")
	}
	//endregion

	override fun getScreenParams(): PayTemplateOperationParams {
		// A launch without the params extra throws here, so show() must always be used to start
		// this screen.
		return intent.getParcelableExtra(KEY_PARAMS)!!
	}

	private fun shareResultDocument() {
		// The operation info comes from the presenter and the shared document is always marked
		// PROCESSED.
		ShareOperationInfoHelper(this, brsApplication.tempDataDir)
			.share(
				ShareOperationResultParams(
					infoList = presenter.buildOperationInfoListForShare(),
					title = "Оплата по шаблону",
					state = OperationState.PROCESSED
				)
			)
	}

	override fun showConfirmMenuItem() {
		confirmMenuItem?.isVisible = true
	}

	override fun hideConfirmMenuItem() {
		confirmMenuItem?.isVisible = false
	}

	override fun showLimits(limitsData: OperationLimitsData) {
		amountEnterPanel.showOperationLimits(limitsData)
	}

	private fun ImageView.setLegacyBackgroundColor(
		template: TemplateThrough,
		iconInfo: IconInfo?,
		defaultRes: Int? = null
	) {
		(template.iconBgColor.takeIf { it != 0 }
			?: iconInfo?.backgroundColor ?: defaultRes)?.let {
			setColorFilter(it)
		}
	}

	private fun ImageView.showLegacyIcon(template: TemplateThrough, iconInfo: IconInfo?) {
		val serverIconName = template.iconId
		// A non-empty server icon name is turned into a URL and loaded remotely; otherwise the
		// local resource from iconInfo is used, and with neither the icon view is hidden.
		if (serverIconName.isNotEmpty()) {
			loadServerIcon(this, serverIconName)
		} else {
			iconInfo?.iconId?.let {
				this.setImageResource(it)
			} ?: this.gone()
		}
	}

	private fun loadServerIcon(icon: ImageView, templateId: String) {
		val logo = appComponent.imageUrlBuilder.buildIconUrl(templateId)
		requestManager
			.load(logo)
			.into(icon)
	}

	/**
	 * EventBus delivers on the main thread, so the confirmation view can be updated directly; a
	 * null code arrives as an empty string.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onOtpReceived(event: OtpReceivedEvent) {
		operationConfirmationView.onOtpCodeReceived(event.data.orEmpty())
	}

	companion object {
		private const val KEY_PARAMS = "params"

		fun show(
			intentStarter: IntentStarter,
			requestCode: Int,
			context: Bundle?,
			params: PayTemplateOperationParams
		) {
			// The params are stored under KEY_PARAMS, where getScreenParams reads them back, and
			// the activity is started with the given request code.
			val intent = intentStarter.createIntent(PayTemplateActivity::class.java)
			intent.putExtra(KEY_PARAMS, params)
			intentStarter.start(intent, requestCode, null)
		}
	}
}
