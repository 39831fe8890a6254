/*
 * A page of a bank product detail screen that shows a deposit's details and the account that
 * receives the deposit and its interest. The host activity is captured in onAttach, and the saved
 * bundle is kept in onCreateView. The presenter is not built with the view: the first onSelected
 * call restores or injects it, calls onViewCreate and then schedules onResume, and onDeselected
 * pauses it. The presenter calls back through showProgress, showData and showError. The bind row
 * starts another screen for a result, and a successful result leaves a flag in ObjectStorage.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Callback

import javax.inject.Inject

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.DepositDetailBuilder
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

import timber.log.Timber

/**
 * Lifecycle methods that touch the presenter catch UninitializedPropertyAccessException, because a
 * page that has never been selected has no presenter.
 */
class DepositInfoFragment : BaseFragment(), PageFragment, DepositInfoView {

    @Inject
    lateinit var presenter: DepositInfoPresenter

    /**
     * Set by casting the activity in onAttach, so an activity that does not implement
     * BankProductsDetailFragmentHost throws ClassCastException there.
     */
    private lateinit var detailActivity: BankProductsDetailFragmentHost

    private lateinit var progressPanel: View
    private lateinit var errorPanel: View

    /**
     * Replaced with the row returned for the binding view on every showData call.
     */
    private var bindDepositItemView: ItemView? = null

    /**
     * Stops repeated onSelected calls from running twice in a row, and onDeselected clears it.
     */
    var isFragmentSelected = false
    /**
     * Reset for every new view, so the first selection after recreation calls onViewCreate again
     * with this view.
     */
    private var isInitialized = false
    /**
     * Kept from onCreateView because the presenter is restored later, on first selection, not
     * while the view is created.
     */
    private var savedInstanceState: Bundle? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_deposit_info, container, false)
        this.savedInstanceState = savedInstanceState
        isInitialized = false
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressPanel = view.findViewById(R.id.progressPanel)
        errorPanel = view.findViewById(R.id.errorPanel)
    }

    /**
     * If the saved bundle holds a DepositInfoPresenter, it is reused and injection is skipped.
     * Otherwise Dagger injection assigns a new presenter to the field.
     */
    private fun createOrRestorePresenter() {
        savedInstanceState?.let {
            val restoredPresenter = PresenterManager.restorePresenter(savedInstanceState!!)
            if (restoredPresenter is DepositInfoPresenter) {
                presenter = restoredPresenter
                return
            }
        }

        // Throws if bankUserComponent is null at the moment of first selection.
        brsMobileApp
            .bankUserComponent!!
            .plusBankProductsActivityComponent()
            .inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter is only created once the page has been selected
        try {
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroyView() {
        try {
            // Tells the presenter whether onSaveInstanceState has already run for this
            // destruction.
            presenter.onViewDestroy(this.onSaveInstanceStateWasCalled)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    override fun onSelected() {
        Timber.d("$instanceName: onSelected")
        // These early returns happen before isFragmentSelected is set, so a later call can still
        // select the page.
        if (detailActivity.hasResumeError() || detailActivity.isActivityExiting())
            return

        if (isFragmentSelected)
            return
        isFragmentSelected = true

        // When the host has no selected product, the flag stays true and the page loads nothing
        // until it is deselected and selected again.
        val bankProductInfo = detailActivity.selectedBankProduct() ?: return
        if (!isInitialized) {
            createOrRestorePresenter()
            isInitialized = true
            presenter.onViewCreate(this, bankProductInfo)
        }

        // Runs 250 ms later through the fragment's handler, and this happens on every selection,
        // not only the first.
        handler.postDelayed({ presenter.onResume() }, 250)
    }

    override fun onDeselected() {
        isFragmentSelected = false
        Timber.d("$instanceName: onDeselected")
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    // DepositInfoView
    override fun showData(depositInfoData: DepositInfoData) {
        gone(errorPanel)
        gone(progressPanel)

        // The container is emptied first, so a reload replaces the rows instead of adding to them.
        val container = view!!.findViewById<ViewGroup>(R.id.contentContainer)
        container.removeAllViews()

        val deposit = depositInfoData.deposit
        // ProductPermissions.NULL is passed, so the rows are built without any product
        // permissions.
        val details = DepositDetailBuilder.buildDetails(
            context = requireContext(),
            bankProduct = depositInfoData.bankProduct,
            bankProductDetail = deposit,
            permissions = ProductPermissions.NULL
        )

        val itemViewHelper = ItemViewListHelper(
            inflater = requireActivity().layoutInflater,
            container = container,
            itemLayout = R.layout.item_detail_simple
        )
        // Adds one simple title/value row for each detail item, in the order the builder returns
        // them.
        details.forEach {
            itemViewHelper.addView(it.title, it.value)
        }
        val depositAccountContainer = requireView().findViewById<ViewGroup>(R.id.llBindDepositContainer)

        with(depositAccountContainer) {
            // Cleared for the same reason as the content container, so a repeat showData does not
            // duplicate the credentials and binding rows.
            removeAllViews()
            val accountContainerHelper = ItemViewListHelper(
                inflater = layoutInflater,
                container = this,
                itemLayout = R.layout.item_category_card_divider
            )
            // The credentials row uses a 24 dp hint icon at alpha 0.54, and tapping it opens the
            // account credentials through showAccountCredentials.
            accountContainerHelper.addView(
                DetailItem(
                    title = "Реквизиты счёта",
                    leftImageParams = ImageParams(R.drawable.hint, width = this@DepositInfoFragment.dip(24), height = this@DepositInfoFragment.dip(24), alpha = 0.54f),
                    action = { showAccountCredentials() }
                )
            )
            val bindView = LayoutInflater.from(context()).inflate(R.layout.view_bind_deposit_account_button, depositAccountContainer, false)
            val brsIcon = bindView.findViewById<TextView>(R.id.brsIcon)
            brsIcon.text = deposit.getBindingText()
            brsIcon.setTextColor(deposit.getBindingTextColor())
            // Only an enabled binding gets a click handler. Otherwise the view is made
            // non-clickable and non-focusable, and its background is cleared so it no longer looks
            // pressable.
            if (deposit.isBindingEnabled)
                bindView.onClick { bindDeposit() }
            else {
                bindView.isClickable = false
                bindView.isFocusable = false
                bindView .setBackgroundColor(Color.TRANSPARENT)
            }

            val tintedIcon = bindView.findViewById<ImageView>(R.id.ivBrsIconTinted)
            val colorIcon = bindView.findViewById<ImageView>(R.id.ivBrsIconColor)

            // A blank icon name shows the color icon without loading anything. For a name such as
            // "x", a URL for a 48 dp icon is built from the server base URL and loaded into the
            // color icon. The tinted icon is shown only if that load fails.
            deposit.getBindingIcon().let {
                if (it.isNullOrBlank()) {
                    gone(tintedIcon)
                    show(colorIcon)
                } else {
                    val url = buildIconUrl(baseUrl = brsMobileApp.appComponent.appProperties().SERVER_BASE_URL, iconName = it, iconSize = this@DepositInfoFragment.dip(48))
                    brsMobileApp.appComponent.picasso().load(url).into(colorIcon, object : Callback {
                        override fun onSuccess() {
                            gone(tintedIcon)
                            show(colorIcon)
                        }

                        override fun onError() {
                            show(tintedIcon)
                            gone(colorIcon)
                        }
                    })
                }
            }


            // The binding view becomes the content of a titled row in the same container, below
            // the credentials row.
            bindDepositItemView = accountContainerHelper.addView(
                DetailItem(
                    title = "Счет для получения вклада и %",
                    view = bindView,
                )
            )

            // The divider is added after both rows, closing the section.
            accountContainerHelper.addDivider()
        }
    }

    override fun showProgress() {
        gone(errorPanel)
        fadeIn(progressPanel)
    }

    override fun showError(error: Throwable) {
        gone(progressPanel)

        val errorDescription = ErrorsHelper.buildErrorDescription(error, false)
        // The retry action only calls presenter.reload. The presenter then drives the panels again
        // through the view callbacks.
        val action = Action("Повторить") { presenter.reload() }
        ErrorsHelper.showErrorPanel(errorPanel, errorDescription, action)
    }

    private fun showAccountCredentials() {
        val bankProductInfo = detailActivity.selectedBankProduct() ?: return
        // Data that has not finished loading is reported with a toast instead of opening an empty
        // credentials screen.
        if (presenter.depositInfoData == null) {
            toast("Дождитесь загрузки данных")
            return
        }
        val depositInfoData = presenter.depositInfoData
        detailActivity.showAccountCredentials(bankProductInfo, depositInfoData!!.accountCredentials)
    }

    private fun bindDeposit() {
        val bankProductInfo = detailActivity.selectedBankProduct() ?: return
        // The request code is what allows onActivityResult to recognize the result of this binding
        // screen.
        BankProductsFacade.bindDeposit(this, Companion.BIND_ACCOUNT_REQUEST, idDeposit = bankProductInfo.idBlank)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK for this request stores keepDepositTab = 1, and that result is not
        // passed to super. Every other result goes to the superclass.
        if (requestCode == BIND_ACCOUNT_REQUEST && resultCode == Activity.RESULT_OK) {
            ObjectStorage.put("keepDepositTab", 1)
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Request code for the binding screen, compared in onActivityResult.
         */
        private const val BIND_ACCOUNT_REQUEST = 100
    }
}
