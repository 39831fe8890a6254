/*
 * Shows the services page of a deposit inside a product detail pager, with a top-up row and an
 * auto-renewal row whose contents come from a presenter through the DepositServicesView callbacks.
 * The presenter is not set up in onCreateView but on the first onSelected that passes the host
 * readiness checks, either restored from saved state or injected; after that each such selection
 * calls onResume 250 ms later, and onDeselected pauses it. Switching auto-renewal opens a
 * confirmation dialog, then starts a separate screen for a result, and a RESULT_OK answer reloads
 * the status. Lifecycle methods that can run before the first selection catch
 * UninitializedPropertyAccessException from the lateinit presenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat

import org.jetbrains.anko.dip
import org.jetbrains.anko.onCheckedChange

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

import timber.log.Timber

class DepositServicesFragment : BaseFragment(), PageFragment, DepositServicesView {

    companion object {
        /**
         * Matches the result of the status-change screen started in changeDepositTacitStatus
         * against onActivityResult.
         */
        private const val REQ_CODE_DEPOSIT_TACIT = 365
    }

    /**
     * Assigned only inside createOrRestorePresenter, either from the restored bundle or by the
     * inject call, so it is unset until the page is first selected with a product available.
     */
    lateinit var presenter: DepositServicesPresenter


    private var isFragmentSelected = false
    /**
     * Guards the one-time presenter setup in onSelected; onCreateView resets it so a recreated
     * view gets onViewCreate again.
     */
    private var isInitialized = false
    /**
     * Held from onCreateView until the first onSelected uses it to restore the presenter, then
     * cleared.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * The host activity must implement BankProductsDetailFragmentHost, otherwise the cast fails
     * here with ClassCastException.
     */
    private lateinit var detailActivity: BankProductsDetailFragmentHost

    /**
     * Rows are kept as fields because presenter callbacks update them after the view is built.
     */
    private lateinit var addMoneyItemView: ItemView
    private lateinit var addMoneyViewDivider: View
    private lateinit var autoProlongationView: ItemView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_bank_product_deposit_services, container, false)

        this.savedInstanceState = savedInstanceState

        isInitialized = false

        // Создание итемов ========================================================
        val itemsList = v.findViewById<ViewGroup>(R.id.itemsList)
        val itemsListHelper =
            ItemViewListHelper(inflater, itemsList, R.layout.item_view_layout_with_description)

        // Tapping starts a transfer with the product selected in the host at tap time as the
        // target.
        addMoneyItemView = itemsListHelper.addView(
            DetailItem(
                title = "Пополнить со счёта в банке",
                leftImageParams = ImageParams(
                    resourceId = R.drawable.icon_add_money,
                    width = activity!!.dip(24),
                    height = activity!!.dip(24),
                    alpha = 0.54f
                ),
                action = {
                    detailActivity.transfer(
                        target = detailActivity.selectedBankProduct()
                    )
                }
            )
        )
        // Hidden until showData reports isRefillAvail as true; nothing in the shown code hides it
        // again afterwards.
        addMoneyItemView.view.gone()

        addMoneyViewDivider = itemsListHelper.addDividerView()
        addMoneyViewDivider.gone()

        // Created without an action; showDepositTacitInfo and showDepositTacitError decide its
        // value, toggle and tap behaviour.
        autoProlongationView = itemsListHelper.addView(
            DetailItem(
                title = "Автоматическое возобновление договора банковского вклада",
                leftImageParams = ImageParams(
                    resourceId = R.drawable.icon_auto_prolong,
                    width = activity!!.dip(24),
                    height = activity!!.dip(24),
                    alpha = 0.54f
                )
            )
        )

        itemsListHelper.addDivider()

        return v
    }

    /**
     * Takes the restore path only when the bundle holds a DepositServicesPresenter; any other
     * result falls through to injection, where a null bankUserComponent throws.
     */
    private fun createOrRestorePresenter() {
        savedInstanceState?.apply {
            val restoredPresenter = PresenterManager.restorePresenter(this)
            if (restoredPresenter is DepositServicesPresenter) {
                this@DepositServicesFragment.presenter = restoredPresenter
                return
            }
        }

        // Пресентера надо создать
        val appComponent = activity!!.brsMobileApplication().bankUserComponent!!
        val plusBAC = appComponent.plusBankProductsActivityComponent()
        plusBAC.inject(this@DepositServicesFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Before the first selection the presenter is unset, so nothing is saved and the
            // exception is swallowed.
            PresenterManager.savePresenter(presenter as IBasePresenter<*>, outState)
        } catch (ie: UninitializedPropertyAccessException) {
            // presenter не был инициирован
        }
    }

    override fun onDestroyView() {
        try {
            // A page that was never selected has no presenter, so its teardown is skipped.
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (ie: UninitializedPropertyAccessException) {
            // Presenter не был инициирован
        }
        super.onDestroyView()
    }

    fun setFragmentSelected(isSelected: Boolean) {
        isFragmentSelected = isSelected
    }

    override fun onSelected() {
        setFragmentSelected(true)
        Timber.d("$instanceName: onSelected")

        // Returning here leaves isInitialized false, so the next onSelected tries the setup again.
        if (detailActivity.hasResumeError()) {
            // Activity не готово к выполнению работы в этом фрагменте
            return
        }

        if (detailActivity.isActivityExiting()) {
            // Работа detailActivity уже завершена, но возможны вызовы onResume и onSelect
            return
        }

        // This check also comes before isInitialized is set, so a page selected without a product
        // stays uninitialized and retries later.
        val selectedProduct = detailActivity.selectedBankProduct() ?: return // Нет выбранного БП
        if (!isInitialized) {
            isInitialized = true
            // Презентер не был проинициализирован
            createOrRestorePresenter()
            // Очищаем bundle, чтобы этот savedInstanceState не использовался уже ни в каких случаях
            savedInstanceState = null
            // Binds this fragment as the view once per created view; later selections only resume.
            presenter.onViewCreate(this, selectedProduct)
        }

        // Даём возможно виду подготовиться для возобновления работы
        handler.postDelayed({
            // Runs 250 ms after selection on the fragment handler.
            presenter.onResume()
        }, 250)
    }

    override fun onDeselected() {
        setFragmentSelected(false)
        Timber.d("$instanceName: onDeselected")
        try {
            // A deselect that comes before any successful selection finds no presenter and is
            // ignored.
            presenter.onPause()
        } catch (ie: UninitializedPropertyAccessException) {
            // Presenter не был проинициирован
        }
    }

    // Реализация DepositServicesView ###############################################################
    override fun showData(deposit: Deposit) {
        errorPanel().gone()
        progressPanel().gone()
        // isRefillAvail is nullable, so both null and false leave the top-up row hidden.
        if (deposit.isRefillAvail == true) {
            addMoneyItemView.view.show()
            addMoneyViewDivider.show()
        }
    }

    override fun showProgress() {
        errorPanel().gone()
        progressPanel().fadeIn()
    }

    override fun showError(error: Throwable) {
        progressPanel().gone()
        // The retry action asks the presenter to reload the whole page.
        errorPanel().let {
            ErrorsHelper.showErrorPanel(
                it,
                ErrorsHelper.buildErrorDescription(error, false),
                Action("Повторить") { presenter.reload() }
            )
        }
    }

    override fun showDepositTacitInfo(info: DepositTacitInfo) {
        autoProlongationView.hideProgressBar()
        // Clears the tap-to-retry action that showDepositTacitError may have set.
        autoProlongationView.action(null)
        // When switching is allowed, the toggle shows the state and the text is empty; otherwise
        // the text carries it, for example allow false with enabledStatus true gives "Включено"
        // with the toggle hidden.
        val desc =
            if (info.allow == true) {
                null
            } else if (info.enabledStatus == true) {
                "Включено"
            } else {
                "Отключено"
            }
        autoProlongationView.value(desc)

        // Detaching first stops the old listener from firing, and opening the dialog, when the
        // checked state is set again.
        autoProlongationView.toggle?.setOnCheckedChangeListener(null)
        autoProlongationView.toggle(
            visible = info.allow ?: false,
            checked = info.enabledStatus ?: false,
            listener = if (info.allow == true) {
                // Any flip opens the confirmation; the toggle has already changed on screen, and
                // the dialog dismiss handler puts it back.
                object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(button: CompoundButton, status: Boolean) {
                        showChangeStatusDialog(info)
                    }
                }
            } else {
                null
            }
        )
    }

    override fun showDepositTacitError(error: Throwable) {
        // Turns the row into a retry button: toggle hidden, message shown, tap reloads.
        autoProlongationView.toggle?.setOnCheckedChangeListener(null)
        autoProlongationView.toggle?.gone()
        autoProlongationView.hideProgressBar()
        autoProlongationView.value("Не удалось загрузить данные, нажмите, чтобы повторить попытку")
        autoProlongationView.action {
            // Progress is shown at once and the reload starts 500 ms later.
            autoProlongationView.showProgressBar()
            handler.postDelayed({
                presenter.loadDepositTacitInfo()
            }, 500)
        }
    }

    // EOF Реализация DepositServicesView ###########################################################

    // Диалог смены статуса услуги "автопролонгация"
    internal fun showChangeStatusDialog(info: DepositTacitInfo) {
        val title: String
        val message: String
        // The dialog text follows the current status: when enabled the dialog offers to turn the
        // service off, otherwise to turn it back on.
        if (info.enabledStatus == true) {
            title = "Отключение услуги"
            message =
                "Вы действительно хотите отменить автоматическое возобновление договора банковского вклада?"
        } else {
            title = "Подключение услуги"
            message =
                "Вы действительно хотите аннулировать заявление об отмене автоматического возобновления договора банковского вклада?"
        }
        AlertDialog.Builder(activity!!)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Да") { dialog, _ ->
                changeDepositTacitStatus(info)
                // The status-change screen is started before the dialog closes, so the dismiss
                // handler below runs afterwards.
                dialog.dismiss()
            }
            .setNegativeButton("Нет") { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                // При закрытии диалога, чтобы состояние блока автопролонгации не поменялось,
                // устанавливаем состояние обратно
                autoProlongationView.toggle!!.setOnCheckedChangeListener(null)
                // Runs after "Да", "Нет" or a cancel, and puts the toggle back to the loaded
                // status; the real state shows only after the reload in onActivityResult.
                autoProlongationView.toggle!!.isChecked = info.enabledStatus ?: false
                // The listener is attached again after the reset so the reset itself opens no
                // second dialog.
                autoProlongationView.toggle!!.onCheckedChange { _, _ -> showChangeStatusDialog(info) }
            }
            .show()
    }

    private fun changeDepositTacitStatus(info: DepositTacitInfo) {
        // A scene transition with no shared elements, passed to the launched screen as options.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity!!,
            *emptySharedElements()
        )

        // Started for a result with REQ_CODE_DEPOSIT_TACIT so that onActivityResult can pick out
        // its answer.
        BankProductsFacade.changeDepositTacitStatus(
            this,
            info,
            REQ_CODE_DEPOSIT_TACIT,
            options.toBundle()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful change is handled; a cancelled screen leaves the row as the dialog
        // reset left it.
        if (requestCode == REQ_CODE_DEPOSIT_TACIT && resultCode == Activity.RESULT_OK) {
            // The row is cleared to an empty state while fresh status data is loaded.
            autoProlongationView.toggle?.setOnCheckedChangeListener(null)
            autoProlongationView.toggle?.gone()
            autoProlongationView.hideProgressBar()
            autoProlongationView.value(null)
            handler.postDelayed({
                // The reload starts 500 ms later, through the same handler as the other delayed
                // calls.
                presenter.loadDepositTacitInfo(true)
            }, 500)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Panels are looked up on each call, and the non-null assertion throws if a callback arrives
     * while the fragment has no view.
     */
    private fun progressPanel() = view?.findViewById<View>(R.id.progressPanel)!!
    private fun errorPanel() = view?.findViewById<View>(R.id.errorPanel)!!
}
