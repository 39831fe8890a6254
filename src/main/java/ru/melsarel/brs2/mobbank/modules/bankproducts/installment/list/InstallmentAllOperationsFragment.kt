/*
 * Shows a customer's installment plans and, below them, the card operations grouped by bank
 * product and partner group, as the view half of a presenter pair. On the first resume the
 * fragment injects itself from the host activity's component in a posted message, then calls
 * presenter.onViewCreate and presenter.onResume; later resumes call only onResume. The presenter
 * pushes state back through the view methods: the progress, error and data panels replace one
 * another, the installment list can be collapsed, and operation rows are appended per product.
 * Taps open detail, schedule or add-installment screens, and only a successful return from
 * add-installment reloads data.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_installment_operations.*
import kotlinx.android.synthetic.main.fragment_installment_operations.view.*
import kotlinx.android.synthetic.main.item_installment.view.*

import org.jetbrains.anko.find
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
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
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.InstallmentFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.InstallmentFragmentHostActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsView
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.PlainBankProductDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductCardViewV2Builder
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.Discounts2020MainActivity

import timber.log.Timber

class InstallmentAllOperationsFragment : BaseFragment(),
	InstallmentOperationsView {
	/**
	 * Set before the posted setup runs, so the setup is queued only once per fragment instance.
	 */
	private var isInitialized = false
	private lateinit var hostActivity: InstallmentFragmentHostActivity

	@Inject
	lateinit var presenter: InstallmentAllOperationsPresenter

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The fragment works only inside an InstallmentFragmentHostActivity; attaching it to any
		// other activity throws ClassCastException here.
		hostActivity = activity as InstallmentFragmentHostActivity
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_installment_operations, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The monthly amount fields stay hidden for this screen, while the other-offers button is
		// wired and shown once per view creation.
		monthlyAmountValue.gone()
		monthlyAmountCaption.gone()
		buttonOtherOffers.apply {
			onClick {
				showInstallmentOffers()
			}
			show()
		}
	}

	override fun onResume() {
		super.onResume()
		// isInitialized is left false on this path, so a later resume without a host error still
		// performs the one-time setup.
		if (hostActivity.hasResumeError()) {
			return
		}
		if (!isInitialized) {
			isInitialized = true
			// Injection and presenter start run in a later message on the handler, not inline, so
			// the presenter may still be unassigned when pause or view destruction happens.
			handler.post {
				hostActivity.installmentComponent().inject(this)
				presenter.onViewCreate(this)
				presenter.onResume()
			}
		} else {
			presenter.onResume()
		}
	}

	override fun onPause() {
		// presenter is lateinit and assigned only in the posted setup in onResume; if that never
		// ran, the access throws and the call is skipped.
		try {
			presenter.onPause()
		} catch (ignored: UninitializedPropertyAccessException) {
		}
		super.onPause()
	}

	override fun onDestroyView() {
		try {
			presenter.onViewDestroy(false)
		} catch (ignored: UninitializedPropertyAccessException) {
		}
		super.onDestroyView()
	}

	/**
	 * Every panel-switching method calls this first, so at most one of the three panels is left
	 * visible.
	 */
	private fun hideAll() {
		root.dataPanel.gone()
		root.errorPanel.gone()
		root.progressPanel.gone()
	}

	override fun getIdBlank(): String? {
		return hostActivity.getIdBlank()
	}

	override fun exit() {
		hostActivity.exit()
	}

	override fun showInstallmentsSummary(totalAmount: Long, totalCount: Long) {
		summaryPanel.show()
		// Only the total amount is displayed, always formatted as roubles; totalCount is not used.
		summaryPanel.totalAmountValue.text = CurrencyAndNumbers.formatCurrencyAmountBold(totalAmount, "RUR")
	}

	override fun showNoInstallments() {
		hideShowInstallmentsButton.invisible()
		installmentListContainer.gone()
		summaryPanel.gone()
		noInstallmentsMessage.show()
		installmentOperationsInfoPanel.gone()
	}

	override fun showInstallments(items: List<Installment>) {
		installmentOperationsInfoPanel.show()
		noInstallmentsMessage.gone()
		// Old rows are removed first, so each call replaces the list rather than appending to it.
		installmentListContainer.removeAllViews()
		items.map { createInstallmentView(installmentListContainer, it) }.forEach {
			installmentListContainer.addView(it)
		}
		// After every load the list starts expanded, with the toggle button set to collapse it.
		showInstallmentsList()
	}

	private fun showInstallmentsList() {
		// Each toggle rebinds the same button to the opposite action, so repeated taps alternate
		// between collapsing and expanding the list.
		hideShowInstallmentsButton.show(text = "Скрыть")
		hideShowInstallmentsButton.onClick {
			hideInstallmentsList()
		}
		installmentListContainer.fadeIn()
	}

	private fun hideInstallmentsList() {
		hideShowInstallmentsButton.show(text = "Показать")
		hideShowInstallmentsButton.onClick {
			showInstallmentsList()
		}
		installmentListContainer.fadeOut()
	}

	override fun showInstallmentOperationGroups(groups: List<InstallmentTransactionGroup>) {
		// Rows are appended without clearing the container, which lets
		// showInstallmentAllOperationGroups put each product card before its rows. Each
		// transaction is paired with the one before it in its group (null for the first), e.g.
		// items a, b, c give (0, a, null), (1, b, a), (2, c, b).
		groups.forEach { group: InstallmentTransactionGroup ->
			group.items.forEachIndexed { itemIndex: Int, transaction: InstallmentTransaction ->
				val groupFirstItem: InstallmentTransaction? = if (itemIndex != 0) {
					group.items[itemIndex - 1]
				} else {
					null
				}
				// The group goes into the parameter named groupFirstItem and the previous
				// transaction into prevItem.
				val transactionView = createInstallmentTransactionView2(installmentTransactionsContainer, itemIndex, group, transaction, groupFirstItem)
				installmentTransactionsContainer.addView(transactionView)
			}
		}
	}

	override fun showNoInstallmentOperations() {
		installmentTransactionsContainer.gone()
		installmentTransactionsEmptyMessage.show()
	}

	override fun showInstallmentAllOperationGroups(products: List<InstallmentTransactionProduct>) {
		// The container is cleared once here; the per-product calls below only append.
		installmentTransactionsContainer.removeAllViews()
		var hasItems = false
		for (product in products) {
			val idBlank = product.idBlank ?: ""
			// Products without groups get no card and no rows. For example, P1 with two groups and
			// P2 with none yield P1's card and rows only, and the container is shown because
			// hasItems became true.
			if (product.items.isNotEmpty()) {
				// When the presenter knows no product for this idBlank, createProductView returns
				// an empty View, so the rows still appear without a card above them.
				val productView = createProductView(idBlank)
				installmentTransactionsContainer.addView(productView)
				showInstallmentOperationGroups(product.items)
				hasItems = true
			}
		}
		if (hasItems) {
			installmentTransactionsContainer.show()
			installmentTransactionsEmptyMessage.gone()
		} else {
			installmentTransactionsEmptyMessage.show()
		}
	}

	override fun showDataPanel() {
		// The transition must begin before hideAll so that the visibility changes that follow are
		// animated as a fade.
		TransitionManager.beginDelayedTransition(root, Fade())
		hideAll()
		root.dataPanel.let {
			// The data panel is scrolled back to the top each time it is shown.
			it.scrollTo(0, 0)
			it.show()
		}
	}

	override fun showProgress() {
		// A call while progress is already visible does nothing. Unlike the data and error panels,
		// the switch to progress is not animated.
		if (root.progressPanel.isNotVisible()) {
			hideAll()
			root.progressPanel.show()
		}
	}

	override fun showError(errorText: String, action1: Action?, action2: Action?) {
		TransitionManager.beginDelayedTransition(root, Fade())
		hideAll()
		ErrorsHelper.showErrorPanel(
			root.errorPanel,
			errorText,
			action1,
			action2
		)
	}

	private fun onInstallmentSelected(installment: Installment) {
		// Only an ACTIVE installment opens a screen; NEW, CLOSED and CANCELLED show a message
		// dialog, and any other status is only logged.
		when (installment.status) {
			InstallmentStatus.NEW -> {
				showMessageDialog("Заявка на оформление рассрочки находится на рассмотрении", null)
			}
			InstallmentStatus.ACTIVE -> {
				val transitionOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
					requireActivity()
				)
				// Request code 101 is not handled in onActivityResult, so returning from the
				// detail screen does not reload.
				InstallmentFacade.showDetail(
					this,
					101,
					transitionOptionsCompat.toBundle(),
					installment.idBlank,
					installment.id,
					installment.tranId
				)
			}
			InstallmentStatus.CLOSED -> {
				showMessageDialog("Рассрочка полностью оплачена", null)
			}
			InstallmentStatus.CANCELLED -> {
				showMessageDialog("Рассрочка отменена", null)
			}
			else -> {
				Timber.d("unknown installment status, idBlank: " + installment.idBlank)
			}
		}
	}

	private fun onInstallmentTransactionSelected(transactionId: InstallmentTransaction) {
		val transitionOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
			requireActivity()
		)
		// Request code 100 matches the reload check in onActivityResult. The parameter holds the
		// whole transaction, and its idBlank and id are passed on.
		InstallmentFacade.addInstallment(
			this, 100, transitionOptionsCompat.toBundle(), transactionId.idBlank, transactionId.id)
	}

	private fun onShowPaymentSchedule(installment: Installment) {
		val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
		// The schedule screen is started 150 ms after the menu click, not at once; its request
		// code of -1 is not matched in onActivityResult.
		handler.postDelayed({
			InstallmentFacade.showSchedule(
				this, -1,
				options.toBundle(),
				installment.idBlank,
				installment.tranId
			)
		}, 150L)
	}

	private fun createInstallmentView(container: ViewGroup, installment: Installment): View {
		val view = LayoutInflater.from(container.context).inflate(R.layout.item_installment, container, false)
		view.onClick {
			onInstallmentSelected(installment)
		}
		// An installment with no description gets a fixed placeholder text instead of an empty
		// field.
		view.find<TextView>(R.id.txDescription).text = installment.tranDescription ?: "Описание отсутствует"
		view.find<TextView>(R.id.txAmount).text = CurrencyAndNumbers.formatCurrencyAmount(installment.installmentAmount, installment.currency)
		val statusText = view.find<TextView>(R.id.txStatus)
		val paymentAmountText = view.find<TextView>(R.id.txPaymentAmount)
		// CANCELLED, NEW and CLOSED show the status's own text and hide the payment amount. Other
		// statuses show the next payment date and amount, or hide both when there is no date. With
		// a date but no amount, the amount is shown as 0 in the installment's currency.
		when (installment.status) {
			InstallmentStatus.CANCELLED,
			InstallmentStatus.NEW,
			InstallmentStatus.CLOSED,
			-> {
				statusText.text = installment.status.statusText
				paymentAmountText.gone()
			}
			else -> {
				if (installment.nextPaymentDate == null) {
					statusText.gone()
					paymentAmountText.gone()
				} else {
					val nextPaymentDate = DateUtils.formatDateSimple(installment.nextPaymentDate)
					statusText.text = "Платёж до $nextPaymentDate"
					paymentAmountText.text = CurrencyAndNumbers.formatCurrencyAmount(installment.nextPaymentAmount ?: 0L, installment.currency)
				}
			}
		}
		// Only ACTIVE rows get the menu with the payment schedule entry; the other rows have their
		// menu panel made invisible.
		when (installment.status) {
			InstallmentStatus.ACTIVE -> {
				view.menuPanel.apply {
					val menuImage = menuImage
					buildMenu(installment, this, menuImage)
				}
			}
			else -> {
				view.menuPanel.invisible()
			}
		}
		// Without a logo, the row keeps the image set in its layout.
		installment.logo?.let {
			view.find<ImageView>(R.id.cardLogo).loadImage(it)
		}
		return view
	}

	/**
	 * One popup with a single schedule entry is built per row; a tap anywhere on the menu panel
	 * shows it, and returning true marks the menu click as handled.
	 */
	private fun buildMenu(installment: Installment, container: ViewGroup, menuImage: ImageView) {
		val popupMenu = PopupMenu(menuImage.context, menuImage)
		popupMenu.menu
			.add("График платежей")
			.setOnMenuItemClickListener {
				onShowPaymentSchedule(installment)
				return@setOnMenuItemClickListener true
			}
		container.onClick {
			popupMenu.show()
		}
	}

	private fun createInstallmentGroupTitleText(
		group: InstallmentTransactionGroup
	): CharSequence {
		// The NULL limit object stands for no partner limit and gives plain text. Otherwise the
		// limit is converted from copecks to roubles and only that part is coloured: startIndex is
		// taken after the prefix, so the span covers the amount alone.
		return if (group.groupLimit == InstallmentPartnerGroupLimit.NULL) {
			"— на любую сумму"
		} else {
			SpannableStringBuilder().apply {
				append("— на сумму не более ")
				val startIndex = length
				append(CurrencyAndNumbers.copeksToRoubles(group.groupLimit.limit, "RUR"))
				setSpan(
					ForegroundColorSpan(
						ContextCompat.getColor(
							requireContext(),
							R.color.style2_blue
						)
					),
					startIndex,
					length,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE
				)
			}
		}

	}

	private fun createInstallmentTransactionView2(
		container: ViewGroup,
		index: Int,
		groupFirstItem: InstallmentTransactionGroup,
		curItem: InstallmentTransaction,
		prevItem: InstallmentTransaction?
	): View {
		val view = LayoutInflater.from(container.context).inflate(R.layout.item_installment_product_operation, container, false)
		val groupText = view.find<TextView>(R.id.txGroup)
		// The group title appears only on the first row of each group.
		if (index != 0) {
			groupText.gone()
		} else {
			groupText.show(text = createInstallmentGroupTitleText(groupFirstItem))
		}
		view.find<ViewGroup>(R.id.items).onClick {
			onInstallmentTransactionSelected(curItem)
		}
		// A date header is shown only when this row's day label differs from the previous row's,
		// so three operations on the same day share one header on the first of them.
		val curItemDateText = DateUtils.dateAsTodayYesterdayOrDayOfMonth(curItem.date)
		val prevItemDateText = DateUtils.dateAsTodayYesterdayOrDayOfMonth(prevItem?.date)
		val headerPanel = view.find<View>(R.id.headerPanel)
		if (curItemDateText == prevItemDateText) {
			headerPanel.gone()
		} else {
			headerPanel.find<TextView>(R.id.headerDate).text = curItemDateText
			headerPanel.show()
		}
		view.find<TextView>(R.id.txTime).text = DateUtils.timeFormatter.format(curItem.date)
		view.find<TextView>(R.id.txDescription).text = curItem.location
		view.find<TextView>(R.id.amount).text = CurrencyAndNumbers.formatCurrencyAmount(curItem.totalAmount, curItem.currency)
		view.find<TextView>(R.id.txCategory).text = curItem.merchantCategory
		curItem.logo?.let {
			view.find<ImageView>(R.id.cardLogo).loadImage(it)
		}
		return view
	}

	private fun ImageView.loadImage(urlIcon: String) {
		// The icon URL is built from the server base URL and the contractors' icon type. The same
		// vector placeholder is shown while loading and on failure, and noFade shows the image
		// without Picasso's fade-in.
		val appProperties = hostActivity.appProperties()
		val picasso = hostActivity.picasso()
		val placeholder = VectorDrawableCompat.create(context.resources, R.drawable.ic_card_placeholder_white_32dp, null)
		picasso
			.load(buildIconUrl(appProperties.SERVER_BASE_URL, urlIcon, appProperties.CONTRACTORS_ICON_TYPE))
			.config(AppProperties.ICON_IMAGE_FORMAT)
			.placeholder(placeholder)
			.error(placeholder)
			.noFade()
			.into(this)
	}

	private fun createProductView(productIdBlank: String): View {
		return presenter.getBankProduct(productIdBlank)?.run {
			val viewBuilder = BankProductCardViewV2Builder(context())
			viewBuilder.createCardView(PlainBankProductDataItem(this, ProductPermissions.NULL))
		} ?: View(context())
	}

	private fun showInstallmentOffers() {
		// The feature flag chooses between the newer discounts screen, opened in installments
		// mode, and the older discounts facade, both for private clients.
		if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
			Discounts2020MainActivity.start(
				this,
				PromoObjectsStartOrigin.PRIVATE,
				PromoObjectsViewMode.INSTALLMENTS
			)
		} else {
			DiscountsFacade.showInstallments(this, isPrivate = true)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// An uninitialized presenter here means the setup in onResume has not run yet for this
		// instance; that setup loads the data anew, so nothing more is done here.
		// Request code 100 is the one used when opening a transaction through addInstallment;
		// only a successful result from it triggers a reload.
		if (::presenter.isInitialized && requestCode == 100 && resultCode == Activity.RESULT_OK) {
			presenter.reloadData()
		}
	}

	companion object
}
