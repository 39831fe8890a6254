/*
 * Sorts subscriptions into regular, state-service and GIS ZKH subscription groups, including
 * subscribable groups and contractors that have no subscriptions yet. The constructor indexes
 * groups, contractors and contractor parameters by id once. build() then looks up each
 * subscription's contractor and, by contractor type, hands it to a creator that fills a map local
 * to that call. Afterwards each map becomes a list of group infos. A subscription, parameter or
 * group whose id cannot be resolved is reported to analytics and Timber, then skipped, so build()
 * never fails on dangling ids and can be called repeatedly.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorType
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import timber.log.Timber

class SubscriptionsInfoBuilder(
    private val subscribableContractorGroups: List<ContractorsGroup>,
    private val subscriptions: List<Subscription>,
    private val analyticsHelper: AnalyticsHelper
) {

    /**
     * Id indexes filled only in init; a null id is stored under the empty string, and for a
     * duplicate id the later item replaces the earlier.
     */
    private val groupsMap = HashMap<String, ContractorsGroup>()
    private val contractorsMap = HashMap<String, Contractor>()
    /**
     * Keyed by parameter id alone across all contractors, so equal parameter ids from two
     * contractors share one slot, with the last one indexed winning.
     */
    private val contractorParamsMap = HashMap<String, ContractorParameter>()

    /**
     * flatMap is used for its side effect: each group is indexed while its contractors are
     * collected, then each contractor is indexed while its parameters are collected, giving
     * groups, then contractors, then parameters.
     */
    init {
        val contractorsList: List<Contractor> = subscribableContractorGroups.flatMap {
            groupsMap[it.id.orEmpty()] = it
            it.contractors
        }
        contractorsList.flatMap {
            contractorsMap[it.id.orEmpty()] = it
            it.parameters
        }.forEach { contractorParamsMap[it.id.orEmpty()] = it }
    }

    fun build() : SubscriptionsInfo {
        val regularSubscriptionsMap = HashMap<String, ArrayList<AllParametersSubscriptionInfo>>()
        val stateServiceSubscriptionsMap = HashMap<String, ArrayList<SingleParameterSubscriptionInfo>>()
        val gisZkhSubscriptionsMap = HashMap<String, ArrayList<AllParametersSubscriptionInfo>>()
        // Each subscription lands in at most one map; one whose contractor matches none of the
        // three types is dropped without logging.
        subscriptions.forEach { sub ->
            val contractor = contractorsMap[sub.contractorId]
            if (contractor == null) {
                // Passes the contractor id as the second argument, which the logger labels
                // parameterId.
                logWrongContractor(sub.id, sub.contractorId)
                return@forEach
            }
            when {
                contractor.ist(ContractorType.REGULAR) -> {
                    createRegularSubscriptions(sub, contractor, regularSubscriptionsMap)
                }
                contractor.ist(ContractorType.STATE_SERVICES) -> {
                    createStateServiceSubscriptions(sub, contractor, stateServiceSubscriptionsMap)
                }
                contractor.ist(ContractorType.GIS_ZKH) -> {
                    createGisZkhSubscriptions(sub, contractor, gisZkhSubscriptionsMap)
                }
            }
        }
        return SubscriptionsInfo(
            stateServiceSubscriptions = createStateServicesSubscriptionGroups(stateServiceSubscriptionsMap),
            contractorSubscriptions = createRegularSubscriptionGroups(regularSubscriptionsMap),
            gisZkhSubscriptions = createGisZkhSubscriptionGroups(gisZkhSubscriptionsMap)
        )
    }

    private fun createRegularSubscriptions(
        sub: Subscription,
        contractor: Contractor,
        map: HashMap<String, ArrayList<AllParametersSubscriptionInfo>>
    ) {
        val subInfo = createAllParametersSubscriptionInfo(sub, contractor)
        if (subInfo == null) {
            Timber.w("Нет ни одного параметра для подписки ${sub.id}")
            return
        }
        // A contractor without a group is collected under the empty string, which later resolves
        // only if some group was indexed with a null or empty id.
        val groupId = contractor.groupId ?: ""
        val optionsList = map[groupId]
        if (optionsList == null) {
            map[groupId] = arrayListOf(subInfo)
        } else {
            optionsList.add(subInfo)
        }
    }

    private fun createStateServiceSubscriptions(
        sub: Subscription,
        contractor: Contractor,
        map: HashMap<String, ArrayList<SingleParameterSubscriptionInfo>>
    ) {
        // State-service subscriptions are split per parameter: a subscription with three
        // resolvable parameters adds three entries under its contractor's id, and unresolved
        // parameters are skipped individually.
        sub.parameters.forEach {
            val singleParamSubInfo = createSingleParameterSubscriptionInfo(contractor, sub, it)
            if (singleParamSubInfo == null) {
                Timber.w("Не создана подписка для ${sub.id}/${it.parameterId}")
                return@forEach
            }
            val contractorId = contractor.id ?: ""
            val optionsList = map[contractorId]
            if (optionsList == null) {
                map[contractorId] = arrayListOf(singleParamSubInfo)
            } else {
                optionsList.add(singleParamSubInfo)
            }
        }
    }

    private fun createGisZkhSubscriptions(
        sub: Subscription,
        contractor: Contractor,
        map: HashMap<String, ArrayList<AllParametersSubscriptionInfo>>
    ) {
        // Same handling as regular subscriptions, but into the GIS ZKH map.
        val subInfo = createAllParametersSubscriptionInfo(sub, contractor)
        if (subInfo == null) {
            Timber.w("Нет ни одного параметра для подписки ${sub.id}")
            return
        }
        val groupId = contractor.groupId ?: ""
        val optionsList = map[groupId]
        if (optionsList == null) {
            map[groupId] = arrayListOf(subInfo)
        } else {
            optionsList.add(subInfo)
        }
    }

    private fun createAllParametersSubscriptionInfo(
        subscription: Subscription,
        contractor: Contractor
    ): AllParametersSubscriptionInfo? {
        // Unknown parameters are dropped: with parameters A, B, C where only B is unknown,
        // paramValues holds A and C; if all three are unknown, the method returns null and the
        // caller logs and skips the subscription.
        val paramInfoList = subscription.parameters.mapNotNull {
            val contractorParameter = contractorParamsMap[it.parameterId]
            if (contractorParameter == null) {
                logWrongParameter(it.subscriptionId, it.parameterId)
                return@mapNotNull null
            }
            SubscriptionParamValueInfo(
                parameter = contractorParameter,
                value = it
            )
        }
        return if (paramInfoList.isEmpty()) null
            else AllParametersSubscriptionInfo(
                contractor = contractor,
                subscription = subscription,
                paramValues = paramInfoList
            )
    }

    private fun createSingleParameterSubscriptionInfo(
        contractor: Contractor,
        subscription: Subscription,
        subscriptionParamValue: SubscriptionParamValue,
    ): SingleParameterSubscriptionInfo? {
        // Returns null and logs when the parameter id is not indexed; otherwise it wraps exactly
        // one parameter and its value.
        return contractorParamsMap[subscriptionParamValue.parameterId]?.let { param ->
            SingleParameterSubscriptionInfo(
                contractor,
                subscription,
                SubscriptionParamValueInfo(param, subscriptionParamValue)
            )
        } ?: run {
            logWrongParameter(subscription.id, subscriptionParamValue.parameterId)
            null
        }
    }

    /**
     * Entries that have subscriptions come first, in HashMap iteration order, which is
     * unspecified; then every REGULAR group with no key in the map is added with an empty list so
     * it still shows up.
     */
    private fun createRegularSubscriptionGroups(
        map: Map<String, ArrayList<AllParametersSubscriptionInfo>>
    ): List<RegularSubscriptionsGroupInfo> {
        val infoList = mutableListOf<RegularSubscriptionsGroupInfo>()
        map.forEach {
            val group = groupsMap[it.key]
            if (group == null) {
                logWrongContractorsGroup(it.key)
                return@forEach
            }
            infoList.add(RegularSubscriptionsGroupInfo(group, it.value))
        }
        subscribableContractorGroups
            .filter { it.ist(ContractorType.REGULAR) }
            .forEach {
            // A key whose group cannot be resolved is logged and dropped above, and this loop does
            // not add it back.
            if (map[it.id] == null) {
                infoList.add(RegularSubscriptionsGroupInfo(it, ArrayList()))
            }
        }
        return infoList
    }

    private fun createStateServicesSubscriptionGroups(
        map: HashMap<String, ArrayList<SingleParameterSubscriptionInfo>>
    ): List<StateServiceSubscriptionsGroupInfo> {
        val infoList = mutableListOf<StateServiceSubscriptionsGroupInfo>()
        map.forEach {
            // The key always came from contractor.id ?: "", which equals the id.orEmpty() key init
            // used, so the lookup finds an entry, though for a duplicate id it is the last
            // contractor indexed.
            val contractor = contractorsMap[it.key]!!
            val groupId = contractor.groupId ?: ""
            val group = groupsMap[groupId]
            if (group == null) {
                logWrongContractorsGroup(groupId)
                return@forEach
            }
            infoList.add(StateServiceSubscriptionsGroupInfo(group, contractor, it.value))
        }
        // Only contractors that are both subscribable and of STATE_SERVICES type, inside
        // STATE_SERVICES groups, get empty placeholder entries.
        subscribableContractorGroups.filter { it.ist(ContractorType.STATE_SERVICES) }.forEach { group ->
            group.contractors.filter { it.isSubscribable() && it.ist(ContractorType.STATE_SERVICES) }.forEach {
                if (map[it.id] == null) {
                    infoList.add(
                        StateServiceSubscriptionsGroupInfo(group, it, ArrayList())
                    )
                }
            }
        }
        return infoList
    }

    /**
     * Mirrors createRegularSubscriptionGroups, with placeholders for GIS_ZKH groups.
     */
    private fun createGisZkhSubscriptionGroups(
        map: HashMap<String, ArrayList<AllParametersSubscriptionInfo>>
    ): List<GisZkhSubscriptionGroupInfo> {
        val infoList = mutableListOf<GisZkhSubscriptionGroupInfo>()
        map.forEach {
            val group = groupsMap[it.key]
            if (group == null) {
                logWrongContractorsGroup(it.key)
                return@forEach
            }
            infoList.add(GisZkhSubscriptionGroupInfo(group, it.value))
        }
        subscribableContractorGroups
            .filter { it.ist(ContractorType.GIS_ZKH) }
            .forEach {
            if (map[it.id] == null) {
                infoList.add(GisZkhSubscriptionGroupInfo(it, ArrayList()))
            }
        }
        return infoList
    }

    /**
     * Each logger sends an analytics event and a Timber warning carrying the same ids.
     */
    private fun logWrongContractorsGroup(groupId: String) {
        analyticsHelper.logEvent("WrongSubscriptionContractorsGroup", mapOf("groupId" to groupId))
        Timber.w("Не найдена группа контрагентов: $groupId")
    }

    private fun logWrongContractor(subscriptionId: String, parameterId: String?) {
        analyticsHelper.logEvent("WrongSubscriptionContractor", mapOf("subscriptionId/parameterId" to "$subscriptionId / $parameterId"))
        Timber.w("Не найден контрагент для подписки: $subscriptionId / $parameterId")
    }

    private fun logWrongParameter(subscriptionId: String, parameterId: String?) {
        analyticsHelper.logEvent("WrongSubscriptionParameter", mapOf("subscriptionId/parameterId" to "$subscriptionId / $parameterId"))
        Timber.w("Не найден параметр контрагента для элемента подписки: $subscriptionId / $parameterId")
    }
}
