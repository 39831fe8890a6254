/*
 * Drives the screen that lists payment subscriptions grouped by contractor, and handles adding and
 * deleting them. The first resume starts a load: contractor groups are loaded, a 500 ms delay
 * follows, then subscriptions info is loaded and delivered on the main thread. After a successful
 * load, later resumes reload only when the DAO reports the data as expired. Before display, the
 * ZKH group is merged with all GIS ZKH subscriptions. Adding a state-service subscription goes
 * straight to the add screen, while a regular one first asks the view to pick a contractor; a
 * successful delete rebuilds the list.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.AddSubscriptionParams
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.AllParametersSubscriptionInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.RegularSubscriptionsGroupInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.StateServiceSubscriptionsGroupInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionGroupInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.DeleteSubscription
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptionsInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

import timber.log.Timber

class ContractorSubscriptionsPresenterImpl(
        private val appProperties: AppProperties,
        private val contractorsDataManager: ContractorsDataManager,
        private val loadSubscriptionsInfo: LoadSubscriptionsInfo,
        private val deleteSubscription: DeleteSubscription,
        private val subscriptionsDao: SubscriptionsDao
): BasePresenter<ContractorSubscriptionsView>(),
        ContractorSubscriptionsPresenter {

    /**
     * Offered with every load or delete error, so the user can always leave the screen.
     */
    private val CLOSE_ACTION = Action("Закрыть") {
        view?.exit()
    }

    /**
     * Offered only after a failed delete; it reruns the whole load chain, not the delete.
     */
    private val RELOAD_ACTION = Action("Обновить") {
        buildSubscriptionsInfo()
    }

    /**
     * Kept so onViewDestroy can cancel the pending load; each call to buildSubscriptionsInfo
     * overwrites it.
     */
    private var buildSubscriptionInfoSubscription: Subscription? = null

    /**
     * Holds the unmerged result, whose GIS ZKH groups onAddRegularSubscription still needs after
     * the displayed copy has dropped them; it stays SubscriptionsInfo.NULL until the first
     * success.
     */
    private var loadedSubscriptionsInfo = SubscriptionsInfo.NULL

    override fun onViewCreate(view: ContractorSubscriptionsView) {
        super.onViewCreate(view)
        setOnGoBackHandler(this::exitView)
        setOnUpHandler(this::exitView)
        // Only the first resume triggers this; buildSubscriptionsInfo then clears the handler, and
        // a success replaces it.
        setOnResumeHandler(this::buildSubscriptionsInfo)
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancelling first stops a late result from reaching callbacks after the view is gone.
        buildSubscriptionInfoSubscription?.unsubscribe()
        buildSubscriptionInfoSubscription = null
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exit()
    }

    /**
     * Для отрисовки подписок на счета сначала загрузим список контрагентов
     */
    private fun buildSubscriptionsInfo() {
        // With the handler cleared, resuming during a load cannot start a second one; only a
        // success installs a new handler, so after a load error resumes do nothing.
        setOnResumeHandler(null)
        view?.showProgress()
        // The contractor groups result is discarded; it only has to arrive before subscriptions
        // info is requested for each emitted item.
        buildSubscriptionInfoSubscription = contractorsDataManager.loadContractorGroups()
                .delay(500, TimeUnit.MILLISECONDS)
                .flatMap { loadSubscriptionsInfo() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1 { onSubscriptionsInfoLoaded(it) },
                        Action1 { onSubscriptionsInfoLoadError(it) }
                )
    }

    private fun onSubscriptionsInfoLoaded(loadedSubscriptionsInfo: SubscriptionsInfo) {
        // From here on, resuming reloads only when checkIsDataExpired finds the DAO data expired.
        setOnResumeHandler(this::checkIsDataExpired)
        // Stored before merging, so the GIS ZKH groups survive for later contractor selection.
        this.loadedSubscriptionsInfo = loadedSubscriptionsInfo
        view?.showSubscriptions(createViewSubscriptionsInfo(loadedSubscriptionsInfo))
    }

    /**
     * With contractor groups [ZKH(a), Other(b)] and GIS ZKH groups [g1(c), g2(d)], the result is
     * [ZKH(a, c, d), Other(b)] with an empty GIS ZKH list. If no group is ZKH, GIS ZKH
     * subscriptions are not shown at all. Every ZKH group receives all of them. Group order is
     * preserved.
     */
    private fun createViewSubscriptionsInfo(subscriptionsInfo: SubscriptionsInfo): SubscriptionsInfo {

        //объединим зкх и гис зкх подписки
        val regularSubscriptions: MutableList<RegularSubscriptionsGroupInfo> = mutableListOf()
        subscriptionsInfo.contractorSubscriptions.forEach { contractorGroup ->
            if (contractorGroup.isZkhGroup()) {
                val allSubscriptions : MutableList<AllParametersSubscriptionInfo> = mutableListOf()
                allSubscriptions.addAll(contractorGroup.subscriptions)
                subscriptionsInfo.gisZkhSubscriptions.forEach {
                    allSubscriptions.addAll(it.subscriptions)
                }

                regularSubscriptions.add(
                        RegularSubscriptionsGroupInfo(
                                contractorsGroup = contractorGroup.contractorsGroup,
                                subscriptions = allSubscriptions
                        )
                )
            } else {
                regularSubscriptions.add(contractorGroup)
            }
        }
        return subscriptionsInfo.copy(
                contractorSubscriptions = regularSubscriptions,
                gisZkhSubscriptions = listOf()
        )
    }

    private fun onSubscriptionsInfoLoadError(error: Throwable) {
        Timber.e(error, "onSubscriptionsInfoLoadError")
        val errorDescription = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
        // No retry is offered for a failed load, only Close.
        view?.showError(errorDescription, CLOSE_ACTION)
    }

    /**
     * Проверяем можем ли еще показывать подписки
     */
    private fun checkIsDataExpired() {
        Timber.d("... checkIsDataExpired")
        // Only an expired DAO triggers a reload here; otherwise the screen keeps showing the data
        // already on it.
        if (subscriptionsDao.isExpired()) {
            Timber.d("... ... true, reload")
            buildSubscriptionsInfo()
        }
    }

    override fun reload() {
        // The stored subscriptions are deleted before rebuilding, so the DAO keeps nothing from
        // the previous data.
        subscriptionsDao.deleteAll()
        buildSubscriptionsInfo()
    }

    override fun onAddSubscription(subscriptionsGroupInfo: SubscriptionGroupInfo) {
        // Dispatch is by runtime type; any other SubscriptionGroupInfo subtype throws
        // IllegalArgumentException.
        when (subscriptionsGroupInfo) {
            is StateServiceSubscriptionsGroupInfo -> onAddStateServiceSubscription(subscriptionsGroupInfo)
            is RegularSubscriptionsGroupInfo -> onAddRegularSubscription(subscriptionsGroupInfo)
            else -> throw IllegalArgumentException("Неизвестный тип подписки")
        }
    }

    /**
     * Example: parameters p1 (order 2), p2 (order 1) and a non-subscribable p3, with a
     * subscription already on p1, leave [p2]. Keying by id collapses parameters that share an id,
     * and a null id throws NullPointerException through !!. The offered list may be empty.
     */
    private fun onAddStateServiceSubscription(groupInfo: StateServiceSubscriptionsGroupInfo) {
        //нам надо понять какие параметры подписки еще не оформлены
        //1. Найдем все параметры, для которых может быть оформлена подписка
        val subscribableParameters = hashMapOf<String, ContractorParameter>()
        groupInfo.contractor.parameters.filter { it.isSubscribable() }.forEach {
            subscribableParameters[it.id!!] = it
        }
        //2. Вычтем из возможных параметров уже оформленные подписки
        groupInfo.subscriptions.forEach {
            subscribableParameters.remove(it.paramValue.parameter.id!!)
        }
        //3. отсортируем оставшиеся параметры
        val availableParameters = subscribableParameters.values.sortedBy { it.order }
        //4. Отправим выбранного КА на добавление подписки
        view?.showAddSubscriptionActivity(AddSubscriptionParams(
                contractor = groupInfo.contractor,
                params = availableParameters
        ))
    }

    /**
     * For a ZKH group, the candidates are its own contractors plus those of every GIS ZKH group
     * from the unmerged loadedSubscriptionsInfo. Duplicates are not removed.
     */
    private fun onAddRegularSubscription(subscriptionsGroupInfo: RegularSubscriptionsGroupInfo) {
        val availableContractors = mutableListOf<Contractor>()
        if (subscriptionsGroupInfo.isZkhGroup()) {
            availableContractors.addAll(subscriptionsGroupInfo.contractorsGroup.contractors)
            loadedSubscriptionsInfo.gisZkhSubscriptions.forEach {
                availableContractors.addAll(it.contractorsGroup.contractors)
            }
        } else {
            availableContractors.addAll(subscriptionsGroupInfo.contractorsGroup.contractors)
        }

        // An empty candidate list shows an error dialog instead of a selection.
        if (availableContractors.size == 0) {
            view?.showErrorDialog("Нет данных для подписки")
        } else {
            //надо выбрать КА, на котором мы хотим оформить подписку
            view?.selectRegularContractorForSubscription(availableContractors)
        }
    }

    /**
     * Unlike the state-service path, parameters that already have subscriptions are not excluded;
     * every subscribable parameter is offered, sorted by order.
     */
    override fun onContractorForSubscriptionSelected(contractor: Contractor) {
        val availableParameters = contractor.parameters
                .filter { it.isSubscribable() }
                .sortedBy { it.order  }

        view?.showAddSubscriptionActivity(AddSubscriptionParams(
                contractor = contractor,
                params = availableParameters
        ))
    }


    override fun onDeleteSubscription(subscriptionId: String) {
        //на время удаления не обрабатываем возвращение в экран

        setOnResumeHandler(null)
        //покажем прогресс
        view?.showProgress()

        // The resume handler stays cleared until a rebuild succeeds, so resuming cannot start a
        // load in the middle of a delete.
        deleteSubscription(subscriptionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1 { onSubscriptionDeleteSuccess() },
                        Action1 { onSubscriptionDeleteError(it) }
                )
    }

    private fun onSubscriptionDeleteSuccess() {
        // The rebuild shows progress again and, on success, restores expiry checking on resume.
        buildSubscriptionsInfo()
    }

    private fun onSubscriptionDeleteError(error: Throwable) {
        Timber.e(error)
        val errorMessage = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
        // The reload option here reloads the list; it does not retry the delete.
        view?.showError(errorMessage, CLOSE_ACTION, RELOAD_ACTION)
    }
}
