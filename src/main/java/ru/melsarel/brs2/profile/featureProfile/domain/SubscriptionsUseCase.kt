/*
 * Builds the ordered list of subscription rows: fixed headers and buttons for penalties and taxes,
 * document subscriptions placed under their headers, then one section per service block. run
 * copies the template, inserts document subscriptions, then appends service sections, and always
 * returns Success with that list. Document buttons keep counts on shared objects. These counts
 * grow on every run and are set back to zero only in unsubscribe.
 */
package ru.melsarel.brs2.profile.featureProfile.domain

import javax.inject.Inject
import ru.melsarel.brs2.profile.featureProfile.model.DocumentCode
import ru.melsarel.brs2.profile.featureProfile.model.ServiceType
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.SubscriptionModel
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.ServiceBlockSubscription
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.Subscription
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.toModel
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SubscriptionsUseCase @Inject constructor(
    private val repository: ProfileRepository,
) : UseCaseRequestResult<List<SubscriptionModel>, Unit>() {

    /**
     * Template shared by every run, which copies it so that insertions never change it. The
     * Penalties and Taxes headers must be here, because insertItem only finds headers already in
     * the list.
     */
    private val headersAndButtons: List<SubscriptionModel> = listOf(
        SubscriptionModel.Header.Penalties,
        SubscriptionModel.Button.Base.Penalties.DriverLicense,
        SubscriptionModel.Button.Base.Penalties.CarCertificate,
        SubscriptionModel.Header.Taxes,
        SubscriptionModel.Button.Base.Taxes,
    )

    /**
     * Each block appends its own header and button to the end of the list, then puts the block's
     * models between them, since insertList places them right after the first matching header. For
     * a ZKH block the list then ends with header, models, button.
     */
    fun List<ServiceBlockSubscription>.initServiceSubscriptions(
        resultList: ArrayList<SubscriptionModel>
    ) {
        forEach { subscription ->
            when (subscription.serviceType) {
                ServiceType.InternetAndTv -> {
                    resultList.add(SubscriptionModel.Header.InternetAndTv)
                    resultList.add(
                        SubscriptionModel.Button.Service.InternetAndTv(
                            subscription.id,
                        )
                    )
                    resultList.insertList(
                        SubscriptionModel.Header.InternetAndTv,
                        subscription.toModel(),
                    )
                }

                ServiceType.LandlinePhone -> {
                    resultList.add(SubscriptionModel.Header.LandlinePhone)
                    resultList.add(
                        SubscriptionModel.Button.Service.LandlinePhone(
                            subscription.id,
                        )
                    )
                    resultList.insertList(
                        SubscriptionModel.Header.LandlinePhone,
                        subscription.toModel()
                    )
                }

                ServiceType.ZKH -> {
                    resultList.add(SubscriptionModel.Header.ZKH)
                    resultList.add(
                        SubscriptionModel.Button.Service.ZKH(
                            subscription.id,
                        )
                    )
                    resultList.insertList(
                        SubscriptionModel.Header.ZKH,
                        subscription.toModel()
                    )
                }
            }
        }
    }

    /**
     * Inserts each document subscription right after its section header and increments the
     * matching button's count; driver licence and car certificate both go under Penalties. Each
     * insert goes directly after the header, so later items end up above earlier ones.
     */
    fun List<Subscription>.initSubscriptions(
        resultList: ArrayList<SubscriptionModel>
    ) {
        forEach { subscription ->
            when (subscription.type) {
                DocumentCode.INN -> {
                    resultList.insertItem(
                        SubscriptionModel.Header.Taxes,
                        subscription.toModel()
                    )
                    SubscriptionModel.Button.Base.Taxes.count++
                }

                DocumentCode.DriverLicense -> {
                    resultList.insertItem(
                        SubscriptionModel.Header.Penalties,
                        subscription.toModel()
                    )
                    SubscriptionModel.Button.Base.Penalties.DriverLicense.count++
                }

                DocumentCode.CarCertificate -> {
                    resultList.insertItem(
                        SubscriptionModel.Header.Penalties,
                        subscription.toModel()
                    )
                    SubscriptionModel.Button.Base.Penalties.CarCertificate.count++
                }
            }
        }
    }

    // Inserts right after the given header; does nothing if the header is absent
    private fun ArrayList<SubscriptionModel>.insertItem(
        header: SubscriptionModel.Header,
        other: SubscriptionModel
    ) {
        // On the template, Header.Taxes is at index 3, so an INN item goes to index 4, ahead of
        // the Taxes button.
        indexOf(header).let { if (it != -1) add(it + 1, other) }
    }

    private fun ArrayList<SubscriptionModel>.insertList(
        header: SubscriptionModel.Header,
        others: List<SubscriptionModel>
    ) {
        indexOf(header).let { if (it != -1) addAll(it + 1, others) }
    }

    /**
     * Counts are not cleared at the start of run, so they are zeroed here before the base
     * unsubscribe runs.
     */
    override fun unsubscribe() {
        SubscriptionModel.Button.Base.Taxes.count = 0
        SubscriptionModel.Button.Base.Penalties.DriverLicense.count = 0
        SubscriptionModel.Button.Base.Penalties.CarCertificate.count = 0
        super.unsubscribe()
    }

    override suspend fun run(params: Unit): RequestResult<List<SubscriptionModel>> {
        val resultList = ArrayList<SubscriptionModel>(headersAndButtons)

        // Document subscriptions go first, while the template headers are still at their known
        // places. The value of this chain is not kept, and resultList is returned below instead.
        repository.fetchSubscriptions().isSuccess {
            it.initSubscriptions(resultList)
        }.success(resultList)

        // Service sections are appended after all document rows.
        repository.fetchServiceSubscriptions().isSuccess {
            it.initServiceSubscriptions(resultList)
        }
        // Returned as Success whatever either fetch returned.
        return RequestResult.Success(resultList)
    }
}
