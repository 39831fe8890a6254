/*
 * Shows a customer's installments, their totals and the operations that can be turned into
 * installments, acting as the passive view that a presenter drives through the
 * InstallmentOperationsView callbacks. The host activity supplies the presenter through its
 * injection component, the document id, the image loader and the server properties. The fragment
 * injects the presenter on its first resume, so the presenter stays uninitialized until then and
 * other lifecycle methods check for that. Inside root there are three panels (data, error and
 * progress), and each switch first hides all of them so only one shows at a time. Taps open other
 * screens through InstallmentFacade, and returns with known request codes make the presenter check
 * its loaded state.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.commons.modules.core.utils.fadeOut
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerGroupLimit
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentStatus
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransaction
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransactionGroup
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransactionProduct
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.InstallmentFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.InstallmentFragmentHostActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade

class InstallmentOperationsFragment : BaseFragment(), InstallmentOperationsView {

	/**
	 * Set in onAttach by casting the activity, so attaching to any other activity type throws
	 * ClassCastException.
	 */
	private lateinit var hostActivity: InstallmentFragmentHostActivity
	/**
	 * Injected in onResume, not at creation, so it can still be uninitialized in onPause,
	 * onDestroyView and onActivityResult if the first resume returned early.
	 */
	lateinit var presenter: InstallmentOperationsPresenter

	override fun onAttach(context: Context) {
		super.onAttach(context)

		hostActivity = activity as InstallmentFragmentHostActivity
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.installment_fragment_horizontal, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Progress shows before any presenter exists, so loading is visible until the presenter
		// calls showDataPanel or showError.
		showProgress()

		requireView().findViewById<Button>(R.id.buttonOtherOffers).onClick {
			showInstallmentOffers()
		}
		requireView().findViewById<Button>(R.id.buttonOtherOffers).show()
	}

	override fun onResume() {
		super.onResume()

		// On a host resume error the presenter is neither injected nor resumed; if this is the
		// first resume it stays uninitialized.
		if (hostActivity.hasResumeError()) {
			return
		}

		// Injection and onViewCreate run only while the presenter is uninitialized, that is once
		// per fragment instance; later resumes go straight to presenter.onResume.
		if (!::presenter.isInitialized) {
			hostActivity.installmentComponent().inject(this)
			presenter.onViewCreate(this)
		}

		presenter.onResume()
	}

	override fun onPause() {
		if (::presenter.isInitialized) {
			presenter.onPause()
		}

		super.onPause()
	}

	override fun onDestroyView() {
		if (::presenter.isInitialized) {
			presenter.onViewDestroy()
		}

		super.onDestroyView()
	}

	/**
	 * Callers show exactly one panel after this, which keeps the three panels mutually exclusive.
	 */
	private fun hideAll() {
		requireView().findViewById<FrameLayout>(R.id.root).findViewById<NestedScrollView>(R.id.dataPanel).gone()
		requireView().findViewById<FrameLayout>(R.id.root).findViewById<FrameLayout>(R.id.errorPanel).gone()
		requireView().findViewById<FrameLayout>(R.id.root).findViewById<RelativeLayout>(R.id.progressPanel).gone()
	}

	override fun getIdBlank(): String? {
		return hostActivity.getIdBlank()
	}

	override fun exit() {
		hostActivity.exit()
	}

	/**
	 * Old rows are removed before each row is rebuilt, so repeated presenter calls replace the
	 * list instead of appending to it; the list always ends up expanded.
	 */
	override fun showInstallments(items: List<Installment>) {
		requireView().findViewById<TextView>(R.id.noInstallmentsMessage).gone()

		requireView().findViewById<LinearLayout>(R.id.installmentListContainer).removeAllViews()
		items.map { createInstallmentView(requireView().findViewById(R.id.installmentListContainer), it) }
				.forEach { requireView().findViewById<LinearLayout>(R.id.installmentListContainer).addView(it) }

		showInstallmentsList()
	}

	/**
	 * Each toggle re-binds the button's click handler to the opposite action, so the button
	 * alternates between the "Скрыть" and "Показать" labels along with the list's visibility.
	 */
	private fun showInstallmentsList() {
		requireView().findViewById<Button>(R.id.hideShowInstallmentsButton).show()
		requireView().findViewById<Button>(R.id.hideShowInstallmentsButton).text = "Скрыть"
		requireView().findViewById<Button>(R.id.hideShowInstallmentsButton).onClick { hideInstallmentsList() }

		requireView().findViewById<LinearLayout>(R.id.installmentListContainer).fadeIn()
	}

	private fun hideInstallmentsList() {
		requireView().findViewById<Button>(R.id.hideShowInstallmentsButton).show()
		requireView().findViewById<Button>(R.id.hideShowInstallmentsButton).text = "Показать"
		requireView().findViewById<Button>(R.id.hideShowInstallmentsButton).onClick { showInstallmentsList() }

		requireView().findViewById<LinearLayout>(R.id.installmentListContainer).fadeOut()
	}

	/**
	 * Both totals are formatted with the fixed code "RUR", whatever currency the individual
	 * installments carry.
	 */
	override fun showInstallmentsSummary(totalAmount: Long, monthlyAmount: Long) {
		requireView().findViewById<RelativeLayout>(R.id.summaryPanel).show()
		requireView().findViewById<RelativeLayout>(R.id.summaryPanel).findViewById<TextView>(R.id.totalAmountValue).text =
				CurrencyAndNumbers.formatCurrencyAmountBold(totalAmount, "RUR")
		requireView().findViewById<RelativeLayout>(R.id.summaryPanel).findViewById<TextView>(R.id.monthlyAmountValue).text =
				CurrencyAndNumbers.formatCurrencyAmountBold(monthlyAmount, "RUR")
	}

	override fun showInstallmentOperationGroups(groups: List<InstallmentTransactionGroup>) {
		requireView().findViewById<TextView>(R.id.installmentTransactionsEmptyMessage).gone()

		// The container is cleared before rebuilding. It is made visible again here, since
		// showNoInstallmentOperations may have hidden it.
		requireView().findViewById<LinearLayout>(R.id.installmentTransactionsContainer).removeAllViews()
		requireView().findViewById<LinearLayout>(R.id.installmentTransactionsContainer).show()

		// Groups are flattened into one container in order, and each row is compared only with the
		// previous row of its own group. For items dated today, today and yesterday, row 0 gets
		// the group title and a date header, row 1 gets no header and row 2 gets the yesterday
		// header.
		groups
				.forEach { group ->
					group.items.forEachIndexed { index, installmentTransaction ->
						val prevOperation = if (index != 0) {
							group.items[index - 1]
						} else {
							null
						}
						createInstallmentTransactionView2(requireView().findViewById(R.id.installmentTransactionsContainer), index, group, installmentTransaction, prevOperation)
								.also {
									requireView().findViewById<LinearLayout>(R.id.installmentTransactionsContainer).addView(it)
								}
					}
				}
	}

	override fun showInstallmentAllOperationGroups(installmentTransactionProduct: List<InstallmentTransactionProduct>) {

	}

	/**
	 * Only the operations container is hidden; the installment list and the summary keep their
	 * state.
	 */
	override fun showNoInstallmentOperations() {
		requireView().findViewById<LinearLayout>(R.id.installmentTransactionsContainer).gone()
		requireView().findViewById<TextView>(R.id.installmentTransactionsEmptyMessage).show()
	}

	/**
	 * Invisible rather than gone, so the button keeps its layout space while the list, the summary
	 * and the message swap.
	 */
	override fun showNoInstallments() {
		requireView().findViewById<Button>(R.id.hideShowInstallmentsButton).invisible()
		requireView().findViewById<LinearLayout>(R.id.installmentListContainer).gone()
		requireView().findViewById<RelativeLayout>(R.id.summaryPanel).gone()
		requireView().findViewById<TextView>(R.id.noInstallmentsMessage).show()
	}

	/**
	 * The transition is started before hideAll so the panel swap fades; the scroll is reset so a
	 * reload always starts at the top.
	 */
	override fun showDataPanel() {
		TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())

		hideAll()

		requireView().findViewById<FrameLayout>(R.id.root).findViewById<NestedScrollView>(R.id.dataPanel).scrollTo(0, 0)
		requireView().findViewById<FrameLayout>(R.id.root).findViewById<NestedScrollView>(R.id.dataPanel).show()
	}

	override fun showProgress() {
		// Acts only when progress is not already visible, so repeated calls don't hide and re-show
		// the panels again.
		if (requireView().findViewById<FrameLayout>(R.id.root).findViewById<RelativeLayout>(R.id.progressPanel).isNotVisible()) {
			hideAll()

			requireView().findViewById<FrameLayout>(R.id.root).findViewById<RelativeLayout>(R.id.progressPanel).show()
		}
	}

	/**
	 * The fade starts before the panels change, and ErrorsHelper fills the error panel with the
	 * message and up to two optional actions.
	 */
	override fun showError(message: String, action: Action?, additionalAction: Action?) {
		TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
		hideAll()
		ErrorsHelper.showErrorPanel(requireView().findViewById<FrameLayout>(R.id.root).findViewById(R.id.errorPanel), message, action, additionalAction, false)
	}


	/**
	 * The scene-transition options are built at once, but the schedule launch is posted 150 ms
	 * later on the fragment's handler with request code -1.
	 */
	private fun onShowPaymentSchedule(installment: Installment) {
		val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())

		handler.postDelayed({
			InstallmentFacade.showSchedule(this, -1, activityOptions.toBundle(), installment.idBlank, installment.tranId)
		}, 150)
	}

	/**
	 * Only ACTIVE opens the detail screen, with request code 101; NEW, CANCELLED and CLOSED show a
	 * message dialog instead, and any other status does nothing.
	 */
	private fun onInstallmentSelected(installment: Installment) {
		when (installment.status) {
			InstallmentStatus.NEW ->
				showMessageDialog("Заявка на оформление рассрочки находится на рассмотрении", null)
			InstallmentStatus.CANCELLED ->
				showMessageDialog("Рассрочка отменена", null)
			InstallmentStatus.CLOSED ->
				showMessageDialog("Рассрочка полностью оплачена", null)
			InstallmentStatus.ACTIVE -> {
				val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
				InstallmentFacade.showDetail(this, 101, activityOptions.toBundle(), installment.idBlank, installment.id, installment.tranId)
			}
			else -> {
			}
		}
	}

	/**
	 * Every tapped operation opens the add-installment screen with request code 100, and returning
	 * from it triggers presenter.checkIsLoaded in onActivityResult.
	 */
	private fun onInstallmentTransactionSelected(transaction: InstallmentTransaction) {
		val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
		InstallmentFacade.addInstallment(this, 100, activityOptions.toBundle(), transaction.idBlank, transaction.id)
	}

	/**
	 * The status decides the second line: NEW, CANCELLED and CLOSED show the status text and hide
	 * the payment. For any other status with nextPaymentDate set and nextPaymentAmount null, the
	 * row shows "Платёж до <date>" and an amount of 0 in the installment's currency; with no next
	 * date both lines are hidden.
	 */
	private fun createInstallmentView(parent: ViewGroup, installment: Installment): View {
		val itemView = LayoutInflater.from(parent.context).inflate(R.layout.card_line_installment, parent, false)

		itemView.onClick {
			onInstallmentSelected(installment)
		}

		itemView.findViewById<TextView>(R.id.details).text =
				installment.tranDescription ?: "Описание отсутствует"
		itemView.findViewById<TextView>(R.id.totalValue).text = CurrencyAndNumbers
				.formatCurrencyAmount(installment.installmentAmount, installment.currency)

		val dateTextView = itemView.findViewById<TextView>(R.id.accountInfo)
		val paymentTextView = itemView.findViewById<TextView>(R.id.monthlyPayment)
		when (installment.status) {
			InstallmentStatus.NEW -> {
				dateTextView.text = installment.status.statusText
				paymentTextView.gone()
			}
			InstallmentStatus.CANCELLED -> {
				dateTextView.text = installment.status.statusText
				paymentTextView.gone()
			}
			InstallmentStatus.CLOSED -> {
				dateTextView.text = installment.status.statusText
				paymentTextView.gone()
			}
			else -> {
				when {
					installment.nextPaymentDate == null -> {
						itemView.findViewById<TextView>(R.id.accountInfo).gone()
						itemView.findViewById<TextView>(R.id.monthlyPayment).gone()
					}
					else -> {
						val date = DateUtils.formatDateSimple(installment.nextPaymentDate)
						itemView.findViewById<TextView>(R.id.accountInfo).text = "Платёж до $date"
						itemView.findViewById<TextView>(R.id.monthlyPayment).text = CurrencyAndNumbers
								.formatCurrencyAmount(installment.nextPaymentAmount ?: 0L, installment.currency)
					}
				}

			}
		}
		// Only ACTIVE rows get the schedule menu; for the others the panel is made invisible,
		// which keeps the row layout aligned.
		when (installment.status) {
			InstallmentStatus.ACTIVE -> buildMenu(installment, itemView.findViewById<FrameLayout>(R.id.menuPanel),
					itemView.findViewById<FrameLayout>(R.id.menuPanel).findViewById(R.id.menuImage))
			else -> itemView.findViewById<FrameLayout>(R.id.menuPanel).invisible()
		}
		// Without a logo, whatever image the layout defines stays in place.
		installment.logo?.let { logo ->
			loadImage(itemView.findViewById(R.id.logo), logo)
		}

		return itemView
	}

	/**
	 * A NULL group limit gives the fixed "any amount" text. Otherwise the limit goes through
	 * copeksToRoubles and only that amount is coloured green, because start is captured after the
	 * prefix and before the amount is appended.
	 */
	private fun createInstallmentGroupTitleText(group: InstallmentTransactionGroup): CharSequence {
		if (group.groupLimit == InstallmentPartnerGroupLimit.NULL) {
			return "— на любую сумму"
		}

		return SpannableStringBuilder().apply {
			append("— на сумму не более ")
			val start = length
			append(CurrencyAndNumbers.copeksToRoubles(group.groupLimit.limit, "RUR"))
			setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.greenColor)),
					start,
					length,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE)
		}
	}

	// nextItem is the preceding operation of the group; its date decides whether the date header is shown
	private fun createInstallmentTransactionView2(parent: ViewGroup,
	                                              position: Int,
	                                              group: InstallmentTransactionGroup,
	                                              item: InstallmentTransaction,
	                                              nextItem: InstallmentTransaction?): View {

		// Each operation gets its own inflated card, which carries the group title, the date
		// header and the operation line.
		val itemView = LayoutInflater.from(parent.context).inflate(R.layout.card_line_installment_operation_group, parent, false)

		itemView.findViewById<TextView>(R.id.groupTitle).apply {
			// Only the first row of a group carries the group title, so each group shows its limit
			// text exactly once.
			if (position != 0) {
				gone()
			} else {
				text = createInstallmentGroupTitleText(group)
				show()
			}
		}

		itemView.findViewById<ViewGroup>(R.id.itemSection)
				.apply {
					onClick { onInstallmentTransactionSelected(item) }
				}

		// Equal formatted strings hide the header, so two operations on the same day share one
		// header even when their times differ.
		val currentOpDateText = DateUtils.dateAsTodayYesterdayOrDayOfMonth(item.date)
		val nextOpDateText: String? = DateUtils.dateAsTodayYesterdayOrDayOfMonth(nextItem?.date)

		itemView.findViewById<View>(R.id.datePanel).apply {
			if (currentOpDateText == nextOpDateText) {
				gone()
			} else {
				findViewById<TextView>(R.id.dateText).text = currentOpDateText
				show()
			}
		}

		// The time is formatted separately from the header, so every row shows its own time even
		// when the date header is hidden.
		itemView.findViewById<TextView>(R.id.textTime).text = DateUtils.timeFormatter.format(item.date)
		itemView.findViewById<TextView>(R.id.details).apply {
			text = item.location
		}
		itemView.findViewById<TextView>(R.id.amount).apply {
			text = CurrencyAndNumbers.formatCurrencyAmount(item.totalAmount, item.currency)
		}
		itemView.findViewById<TextView>(R.id.category).apply {
			text = item.merchantCategory
		}
		item.logo?.let { logo ->
			loadImage(itemView.findViewById<ImageView>(R.id.logo), logo)
		}

		return itemView
	}

	/**
	 * The icon URL is built from the server base URL, the logo id and the contractor icon type.
	 * The receipt vector drawable serves as both the placeholder and the error image, so a failed
	 * load shows the receipt icon, and noFade makes the loaded image appear without animation.
	 */
	private fun loadImage(view: ImageView, logo: String) {
		val appProperties = hostActivity.appProperties()
		val picasso = hostActivity.picasso()
		val drawable: Drawable? = VectorDrawableCompat.create(view.context.resources, R.drawable.ic_receipt_48dp, null)
		picasso
				.load(buildIconUrl(appProperties.SERVER_BASE_URL, logo, appProperties.CONTRACTORS_ICON_TYPE))
				.config(AppProperties.ICON_IMAGE_FORMAT)
				.placeholder(drawable)
				.error(drawable)
				.noFade()
				.into(view)
	}

	/**
	 * The popup has a single "График платежей" item, and its listener returns true to mark the
	 * click as consumed. The popup is anchored to the icon but opens on a tap anywhere on the
	 * panel.
	 */
	private fun buildMenu(installment: Installment, menuPanel: ViewGroup, menuIcon: ImageView) {
		val popupMenu = PopupMenu(menuIcon.context, menuIcon)
		popupMenu.menu
				.add("График платежей")
				.setOnMenuItemClickListener {
					onShowPaymentSchedule(installment)
					true
				}

		menuPanel.onClick {
			popupMenu.show()
		}
	}

	/**
	 * Opens the offers screen with request code 0 and no transition options; onActivityResult does
	 * not handle code 0, so returning from it does not reload anything.
	 */
	private fun showInstallmentOffers() {
		DiscountsFacade.showInstallments(this, 0, null, true)
	}

	/**
	 * Codes 100, 101 and 102 all make the presenter check its loaded state; any other code,
	 * including the -1 and 0 used by the schedule and offers launches, does nothing here.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// the presenter may not be injected yet
		when (requestCode) {
			100 -> try {
				presenter.checkIsLoaded()
			} catch (e: UninitializedPropertyAccessException) {
			}
			101 -> try {
				presenter.checkIsLoaded()
			} catch (e: UninitializedPropertyAccessException) {
			}
			102 -> try {
				presenter.checkIsLoaded()
			} catch (e: UninitializedPropertyAccessException) {
			}
		}
	}

	companion object {

	}

}
