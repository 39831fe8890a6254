/*
 * Shows a transfer settings screen with three rows: favorite card, quick payments system and Visa
 * alias. Each row is built from the presenter's ViewData, and user choices are forwarded to the
 * bank product and Visa alias facades. The presenter is injected in onCreate, receives the
 * lifecycle, back and up events, and calls back through the TransferSettingsView methods. Every
 * facade call passes request code 100, and a result with that code makes the presenter reload.
 * Only one of the data, progress and error panels is visible at a time, and they switch with a
 * fade.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.transition.Fade
import androidx.transition.TransitionManager

import javax.inject.Inject

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.AppSettingsTransfersBinding
import ru.melsarel.brs2.mobbank.databinding.AppSettingsTransfersDataItemBinding
import ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.model.ViewData
import ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.model.ViewItemData
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.PlainBankProductDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductCardViewV2Builder
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.visaalias.VisaAliasFacade

/**
 * With a default for its only parameter, Kotlin also generates a no-argument constructor, so an
 * instance created by the system always has loginRequired set to true.
 */
class TransferSettingsActivity(private val loginRequired: Boolean = true) : BaseActivity(), TransferSettingsView {
    private lateinit var binding: AppSettingsTransfersBinding

    @Inject
    lateinit var presenter: TransferSettingsPresenter

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppSettingsTransfersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = "Переводы"
        }

        // Without a bank user component the screen exits cancelled and returns before touching the
        // presenter, which leaves the presenter uninitialized; onDestroy and onActivityResult
        // check for that.
        bankUserComponent?.getAppSettingsComponent()?.also {
            it.inject(this)
        } ?: run {
            exitCanceled()
            return
        }

        presenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        // The check is needed because the early exit in onCreate skips injection.
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    /**
     * Back is handed to the presenter instead of the default finish, so the presenter decides how
     * the screen closes.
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
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The same builder instance is shared by all three rows of one render.
     */
    override fun showData(viewData: ViewData) {
        val cardViewBuilder = BankProductCardViewV2Builder(this)

        binding.itemsContainer.run {
            // Clearing first means a reload after a returned result replaces the rows instead of
            // appending a second set.
            removeAllViews()
            addView(createItemView(this, viewData.favoriteCardData, cardViewBuilder))
            addView(createItemView(this, viewData.qpsCardData, cardViewBuilder))
            addView(createItemView(this, viewData.visaAliasCardData, cardViewBuilder))
        }
        showEnterDataView()
    }

    override fun setFavoriteCard(info: BankProductInfo?) {
        // When no card is known, info is null and a null id is passed on.
        BankProductsFacade.setFavoriteCard(this, 100, null, info?.idBlank, false, true)
    }

    override fun onRequestedQpsStateChanged(enabled: Boolean, info: BankProductInfo?) {
        when (enabled) {
            false -> BankProductsFacade.leaveQuickPaymentsSystem(this, 100, null)
            true -> BankProductsFacade.joinQuickPaymentsSystem(this, 100, null, null, false, true)
        }
    }

    override fun setQpsCard(info: BankProductInfo?) {
        BankProductsFacade.joinQuickPaymentsSystem(this, 100, null, null, false, true)
    }

    override fun onRequestedVisaStateChanged(enabled: Boolean, info: BankProductInfo?) {
        when (enabled) {
            true -> VisaAliasFacade.turnOnWithCandidates(this, 100, null, info?.idBlank)
            // Turning the alias off needs a card id, so a null info or idBlank throws here.
            false -> VisaAliasFacade.turnOff(this, 100, null, info?.idBlank!!)
        }
    }

    override fun setVisaCard(info: BankProductInfo?) {
        VisaAliasFacade.turnOnWithCandidates(this, 100, null, info?.idBlank)
    }

    private fun hideAll() {
        binding.dataPanel.gone()
        binding.progressPanelFrame.progressPanel.gone()
        binding.errorPanelFrame.errorPanel.gone()
    }

    override fun showProgress() {
        with(binding) {
            // The fade runs only when the progress panel is not already visible, so repeated
            // progress calls do not restart it or hide it again.
            if (progressPanelFrame.progressPanel.isNotVisible()) {
                TransitionManager.beginDelayedTransition(rootPanel, Fade())
                hideAll()
                progressPanelFrame.progressPanel.show()
            }
        }
    }

    override fun showError(errorData: ErrorData) {
        with(binding) {
            // Unlike showProgress, an error always restarts the fade and hides the other panels,
            // even when the error panel is already shown.
            TransitionManager.beginDelayedTransition(rootPanel, Fade())
            hideAll()
            ErrorsHelper.showErrorPanel(errorPanelFrame.errorPanel, errorData)
        }
    }

    override fun showEnterDataView() {
        with(binding) {
            TransitionManager.beginDelayedTransition(rootPanel, Fade())
            hideAll()
            dataPanel.show()
            // Resets the scroll so that reloaded data is shown from the top.
            dataPanel.scrollTo(0, 0)
        }
    }

    private fun createItemView(root: ViewGroup, data: ViewItemData, cardViewBuilder: BankProductCardViewV2Builder): View {
        val itemBinding = AppSettingsTransfersDataItemBinding.inflate(root.context.layoutInflater, root, false)
        itemBinding.logo.setImageDrawable(AppCompatResources.getDrawable(context(), data.iconId))
        itemBinding.title.text = data.title
        itemBinding.description.text = data.description
        ViewUtils.initSwitch(itemBinding.stateSwitch, data.switchStateModel)
        // With no linked product, the row offers a select button, and its click passes null to the
        // row's action.
        if (data.bankProduct == null) {
            itemBinding.cardViewContainer.gone()
            itemBinding.selectCardButton.show()
            itemBinding.selectCardButton.onClick {
                data.onChangeStateAction.invoke(data.bankProduct)
            }
        } else {
            itemBinding.selectCardButton.gone()
            // The product is wrapped in the list item type that the card builder takes.
            val dataItem = PlainBankProductDataItem(data.bankProduct!!, ProductPermissions.NULL)
            val cardView = cardViewBuilder.createCardView(
                dataItem,
                // in the builder's Params: the card's actions are never shown and its number
                // follows the card's own rule, so only the drag pointer is set (hidden)
                BankProductCardViewV2Builder.Params(
                    isReorderHandleVisible = false
                )
            )
            itemBinding.cardViewContainer.removeAllViews()
            itemBinding.cardViewContainer.addView(cardView)
            itemBinding.cardViewContainer.show()
            itemBinding.cardViewContainer.onClick {
                data.onChangeStateAction.invoke(data.bankProduct)
            }
        }
        // The row's data decides whether the divider is shown, so the last row can omit it.
        itemBinding.bottomDivider.visibility = if (data.showBottomSeparator) View.VISIBLE else View.GONE
        return itemBinding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the screen came back without an injected presenter or inflated layout, it cannot show
        // a result and exits cancelled.
        if (::presenter.isInitialized && ::binding.isInitialized) {
            // Only code 100, which every facade call here uses, triggers a reload; results with
            // other codes are ignored.
            if (requestCode == 100) {
                presenter.reload()
            }
        } else {
            exitCanceled()
        }
    }

    companion object {
        /**
         * The caller's request code and bundle are passed to the starter unchanged.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?) {
            intentStarter.start(
                TransferSettingsActivity::class.java,
                requestCode,
                bundle
            )
        }
    }
}
