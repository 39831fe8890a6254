/*
 * Runs the screen for a bank transfer addressed by email: the user picks a source product, an
 * amount and an email, and each change goes to an EmailTransferPresenter through Rx streams. The
 * presenter then calls back into the view methods here to swap the progress, error and success
 * panels, to fill the fee panel and to show templates. The presenter is created or restored inside
 * a handler post queued from the first onResume after the view is built, and the input
 * subscriptions are attached there. Lifecycle callbacks that can run before that post tolerate a
 * missing presenter, and onDestroyView releases every subscription and any pending template
 * render.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.jakewharton.rxbinding.widget.RxTextView
import kotlin.properties.Delegates.notNull
import org.jetbrains.anko.sdk15.listeners.onClick
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.utils.expand
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemEmail
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.payments.PaymentHostActivity
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.OperationTemplatesGallery
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.UninitializedPropertyAccessException

class EmailTransferFragment : BaseFragment(), EmailTransferView {

	/**
	 * Each input subscription is kept so onDestroyView can unsubscribe it; a null value means it
	 * was never created.
	 */
	private var sourceSubscription: Subscription? = null
	private var amountSubscription: Subscription? = null
	private var emailSubscription: Subscription? = null
	private var templatesSubscription: Subscription? = null
	/**
	 * The pending delayed template render, kept so a newer template list or view teardown can
	 * cancel it before it fires.
	 */
	private var templatesRunnable: Runnable? = null

	/**
	 * Stays false until the posted setup block in onResume has run. It is reset in onViewCreated,
	 * so a rebuilt view gets a fresh presenter binding and fresh subscriptions.
	 */
	private var isInitialized: Boolean = false
	/**
	 * Holds the bundle from onViewCreated until createOrRestorePresenter has read it, and is
	 * cleared right after.
	 */
	private var savedInstanceState: Bundle? = null
	private var confirmMenuItem: MenuItem? = null
	private var shareMenuItem: MenuItem? = null

	private var hostActivity: PaymentHostActivity by notNull()
	private var rootView: View by notNull()
	private var dataPanel: ViewGroup? = null
	private lateinit var errorPanel: View
	private lateinit var aProgressPanel: View
	private lateinit var successPanel: View


	/**
	 * Set either from the saved bundle or by the component's inject call. onPause, onDestroyView
	 * and onSaveInstanceState catch UninitializedPropertyAccessException because they can run
	 * before either has happened.
	 */
	lateinit var presenter: EmailTransferPresenter

	private var feePanelHelper: FeePanelHelper by notNull()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this, onCreateOptionsMenu is not called and the confirm and share actions never
		// appear.
		setHasOptionsMenu(true)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host must be a PaymentHostActivity; any other activity makes this cast throw
		// ClassCastException.
		hostActivity = activity as PaymentHostActivity
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		rootView = inflater.inflate(R.layout.fragment_payment_email, container, false)
		return rootView
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		dataPanel = rootView.findViewById(R.id.dataPanel) as ViewGroup
		errorPanel = rootView.findViewById(R.id.errorPanel)
		aProgressPanel = rootView.findViewById(R.id.aProgressPanel)
		successPanel = rootView.findViewById(R.id.successPanel)

		this.savedInstanceState = savedInstanceState
		isInitialized = false

		requireView().findViewById<ImageButton>(R.id.selectContactButton).onClick {
			selectEmailFromContacts()
		}

		requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector).setHeader("Со счёта")

		requireView().findViewById<Button>(R.id.btnConfirm).onClick { onConfirmed() }

		// Настраиваем панельку платы за обслуживание
		feePanelHelper = object : FeePanelHelper(requireView().findViewById(R.id.feePanel)) {
			override fun exit(resultCode: Int, intent: Intent?) =
				this@EmailTransferFragment.exit(resultCode, intent)
		}
		feePanelHelper.hideFeePanel()

		// Сначала показываем только прогресс
		show(aProgressPanel)
		gone(requireView().findViewById<HorizontalScrollView>(R.id.lruScrollView))
		gone(requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery))
	}

	/**
	 * Must run after the presenter exists, because every subscriber calls it directly. Events
	 * reach the presenter only while isSubscriptionActive is true, and they are delivered on the
	 * main thread.
	 */
	private fun initSubscriptions() {
		sourceSubscription = requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector)
			.selectedSubject
			.filter { isSubscriptionActive }.observeOn(AndroidSchedulers.mainThread()).subscribe {
				presenter.onSourceSelected(it)
			}

		amountSubscription = requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel)
			.amountSubject
			.filter { isSubscriptionActive }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				presenter.onAmountEntered(it)
			}

		emailSubscription = RxTextView.textChanges(requireView().findViewById<EditText>(R.id.emailValue))
			.skip(1)
			.filter { isSubscriptionActive }
			.map { it.toString().trim() }
			.debounce(300L, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				presenter.onEmailEntered(it)
			}
	}

	private fun onConfirmed() {
		hostActivity.hideTheKeyboard()
		presenter.onTransferDataEnterCompleted()
	}

	override fun onResume() {
		super.onResume()
		// When the host reports a resume error, presenter setup is skipped for this resume.
		if (hostActivity.hasResumeError()) return
		if (!isInitialized) {
			// Делаем все после onResume
			handler.post {
				createOrRestorePresenter()
				isInitialized = true
				this.savedInstanceState = null
				initSubscriptions()
				presenter.onViewCreate(this)
				presenter.onResume()
			}
		} else {
			presenter.onResume()
		}
	}

	override fun onPause() {
		try {
			// A pause can arrive before the posted setup has run, and then the presenter is still
			// unset.
			presenter.onPause()
		} catch (e: UninitializedPropertyAccessException) {
			// ignore
		}
		super.onPause()
	}

	override fun onDestroyView() {
		sourceSubscription?.unsubscribe()
		amountSubscription?.unsubscribe()
		emailSubscription?.unsubscribe()
		templatesSubscription?.unsubscribe()
		// Cancels a template render that has not fired yet. Otherwise it could run after the view
		// is gone, where requireView throws.
		templatesRunnable?.let { handler.removeCallbacks(it) }
		try {
			// Tells the presenter whether instance state was saved before the view was destroyed.
			presenter.onViewDestroy(onSaveInstanceStateWasCalled)
		} catch (e: UninitializedPropertyAccessException) {
			// ignore
		}

		super.onDestroyView()
	}

	/**
	 * Reuses the presenter stored in the bundle if it is an EmailTransferPresenter. In every other
	 * case the inject call assigns a new one. The !! throws if no bank user component exists.
	 */
	private fun createOrRestorePresenter() {
		val savedState = savedInstanceState
		if (savedState != null) {
			val restoredPresenter = PresenterManager.restorePresenter(savedState)
			if (restoredPresenter != null && restoredPresenter is EmailTransferPresenter) {
				presenter = restoredPresenter
				return
			}
		}
		requireActivity()
			.brsMobileApplication()
			.bankUserComponent!!.plusBankProductsActivityComponent().inject(this)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		try {
			// Stores the presenter in the bundle for createOrRestorePresenter to pick up. This is
			// skipped when no presenter has been created yet.
			PresenterManager.savePresenter(presenter, outState)
		} catch (e: UninitializedPropertyAccessException) {
			// ignore
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		when (item.itemId) {
			android.R.id.home -> {
				this.onUp()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}

	override fun onCreateOptionsMenu(
		menu: Menu,
		inflater: MenuInflater,
	) {
		super.onCreateOptionsMenu(menu, inflater)
		// Does the same as the on-screen confirm button: hides the keyboard and asks the presenter
		// to process the entered data.
		confirmMenuItem = menu.add("Перевести").apply {
			setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
			icon = VectorDrawableCompat.create(resources, R.drawable.ic_action_actionbutton_next, null)
			setOnMenuItemClickListener {
				onConfirmed(); true
			}
		}
		// The share action stays hidden until showSuccess makes it visible, so it can only share a
		// finished operation.
		shareMenuItem =
			menu.add(R.string.action_share).apply {
				setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
				icon = VectorDrawableCompat.create(resources, R.drawable.ic_action_actionbutton_share, null)
				setOnMenuItemClickListener {
					shareResultDocument(); true
				}
				isVisible = false
			}
	}

	override fun showConfirmMenuItem() {
		confirmMenuItem?.isVisible = true
	}

	override fun hideConfirmMenuItem() {
		confirmMenuItem?.isVisible = false
	}

	private fun shareResultDocument() {
		// Builds the share document from the presenter's operation info and marks the operation
		// state as PROCESSED.
		ShareOperationInfoHelper(
			requireContext(),
			brsMobileApp.tempDataDir,
		).share(
			ShareOperationResultParams(
				presenter.buildOperationInfoListForShare(),
				"Перевод клиенту банка по Email",
				state = OperationState.PROCESSED,
			),
		)
	}

	override fun showFeeLoading() = feePanelHelper.showFeeLoading()

	override fun hideFeePanel() = feePanelHelper.hideFeePanel()

	override fun showFee(data: FeeViewData) = feePanelHelper.showFee(data)

	override fun showFeeError(text: String) = feePanelHelper.showFeeError(text)

	// ===============================================
	// Выбор Email из адресной книги
	// ===============================================
	private fun selectEmailFromContacts() {
		// Opens the address book filtered to email contacts. The result comes back to
		// onActivityResult under REQUEST_CODE_SELECT_EMAIL.
		ContactListActivity.selectContact(this, REQUEST_CODE_SELECT_EMAIL, AddressBookContactsType.EMAIL)
	}

	private fun onContactItemSelected(contactItem: AddressBookContactItemEmail) {
		requireView().findViewById<EditText>(R.id.emailValue).setText(contactItem.email)
	}

	private fun onContactItemSelected(email: String) {
		requireView().findViewById<EditText>(R.id.emailValue).setText(email)
	}

	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?,
	) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			REQUEST_CODE_SELECT_EMAIL ->
				// Возвращаемся из окна выбора получателя из адресной книги
				data?.getParcelableExtra<AddressBookContactItemEmail>("contact")?.apply {
					onContactItemSelected(this)
				}
		}
	}

	// ===============================================
	// Обратная связь с View
	// ===============================================

	override fun showSourceBankProducts(
		bankProducts: List<BankProductInfo>,
		currentSourceProduct: BankProductInfo?,
	) =
		requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector)
			.setBankProducts(childFragmentManager, R.id.sourceProductHolder, bankProducts, currentSourceProduct)

	/**
	 * The data panel is never hidden here. Hiding the three overlay panels is what leaves the data
	 * panel visible.
	 */
	fun hideAll() {
		gone(errorPanel)
		gone(aProgressPanel)
		gone(successPanel)
	}

	override fun showEmail(email: String) = setObservableValue { onContactItemSelected(email) }

	override fun showAmount(amount: Long) =
		setObservableValue { requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amount = amount }

	override fun showCurrency(currency: String) =
		setObservableValue { requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = currency }

	/**
	 * The data panel is "shown" by fading out the overlays that cover it.
	 */
	override fun showDataPanel() {
		Timber.d("... showDataPanel")
		TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
		hideAll()
	}

	override fun showProgress() {
		Timber.d("... showProgress")
		// The fade and panel reset happen only when progress is not already on screen, so repeated
		// calls do not restart the transition.
		if (aProgressPanel.isNotVisible) {
			TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
			hideAll()
			show(aProgressPanel)
		}
	}

	/**
	 * Swaps to the success panel and makes the share action visible. Its close action exits with
	 * RESULT_OK.
	 */
	override fun showSuccess(dataList: List<DetailItem>) {
		TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
		hideAll()
		shareMenuItem?.isVisible = true
		SuccessPanelHelper.showSuccess(
			successPanel = successPanel,
			title = "Завершено",
			description = "Распоряжение на перевод денежных средств принято к исполнению",
			closeAction = Action("Вернуться в банк", action = { exit(Activity.RESULT_OK) }),
			detailItems = dataList,
			layoutInflater = requireActivity().layoutInflater,
			detailItemLayout = 2131558957,
		)
	}

	override fun showErrorDialog(
		message: String,
		type: String?,
	) {
		TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
		// Returns to the data panel first so the dialog appears over the form, not over progress
		// or success.
		showDataPanel()
		showMessageDialog(message, type)
	}

	override fun showError(
		message: String,
		retryAction: Action?,
		backgroundRetryAction: Action?,
		specialActions: List<Action>,
	) {
		TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
		// Hides the overlays before ErrorsHelper fills the error panel with the message and any
		// retry and special actions.
		hideAll()
		ErrorsHelper.showErrorPanel(
			errorPanel,
			message,
			retryAction,
			backgroundRetryAction,
			false,
			specialActions = specialActions,
		)
	}

	override fun showTabs() = hostActivity.showTabs()

	override fun hideTabs() = hostActivity.hideTabs()

	/**
	 * Only the result code is passed on to the host activity.
	 */
	override fun exit(
		resultCode: Int,
		intent: Intent?,
	) = hostActivity.exit(resultCode)

	/**
	 * Clears the email field error and the amount panel error together.
	 */
	override fun clearErrors() {
		requireView().findViewById<EditText>(R.id.emailValue).error = null
		requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(null)
	}

	override fun showLoadTemplateError(message: String) {
		showToast(message)
		TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
		// Only the progress panel is removed, so the form underneath becomes usable after the
		// toast.
		gone(aProgressPanel)
	}

	override fun showWrongEmailError(message: String) {
		requireView().findViewById<EditText>(R.id.emailValue).error = message
	}

	override fun showWrongAmountError(message: String?) =
		requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(message)

	// ===============================================
	// Навигация
	// ===============================================
	override fun onUp() = presenter.onUp()

	override fun onBack() = presenter.onBack()

	/**
	 * Both ids are read from the host activity's extras, under the keys "paymentData" and
	 * "quickRepeatOperationId", and are null when the extras or the keys are absent.
	 */
	override fun getPaymentDataTemplateId(): String? =
		hostActivity.getExtras()?.getString("paymentData")

	override fun getQuickRepeatOperationId(): String? =
		hostActivity.getExtras()?.getString("quickRepeatOperationId")

	override fun getDefaultSourceBlankId(): String? = hostActivity.getDefaultSourceBlankId()

	companion object {

		// Must match the request code passed to selectContact so onActivityResult can recognise
		// the contact result.
		private const val REQUEST_CODE_SELECT_EMAIL = 101
	}

	override fun showLimits(operationLimitsData: OperationLimitsData) =
		requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showOperationLimits(operationLimitsData)

	/**
	 * Each call drops the previous template-selection subscription. An empty list hides the
	 * gallery straight away.
	 */
	override fun showTemplates(templates: List<TemplateThrough>) {
		// Удаляем предыдущую подписку на событие выбора шаблонов
		templatesSubscription?.unsubscribe()

		if (templates.isEmpty()) {
			gone(requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery))
		} else {
			// С задержкой вызываем отрисовку пришедших шаблонов
			templatesRunnable?.let { handler.removeCallbacks(it) }
			// Any earlier pending render is cancelled first, so only the latest list is drawn. For
			// example, with calls at 0 ms and 100 ms, only the second list renders, at about 550
			// ms.
			templatesRunnable = Runnable { doShowTemplates(templates) }.also { handler.postDelayed(it, 450) }
		}
	}

	/**
	 * Fills and expands the gallery, then routes template taps to presenter.onTemplateSelected.
	 * That subscription is released by the next showTemplates call or by onDestroyView.
	 */
	private fun doShowTemplates(templates: List<TemplateThrough>) {
		requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery)?.run {
			showTemplates(templates)
			expand()
			templatesSubscription =
				templateSelectedObservable.subscribe { presenter.onTemplateSelected(it) }
		}
	}

	override fun payByTemplate(template: TemplateThrough) {
		// Hands the chosen template to PaymentsFacade, then closes this screen.
		PaymentsFacade.template2Payment(this, -1, null, template)
		exit()
	}
}
