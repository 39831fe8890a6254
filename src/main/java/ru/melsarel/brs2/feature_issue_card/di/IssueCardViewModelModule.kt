/*
 * Registers every ViewModel of the card-issue screens in a Dagger map and binds ViewModelFactory
 * as the graph's ViewModelProvider.Factory. Each @Binds @IntoMap method adds one entry keyed by
 * the class named in @ViewModelKey, and the value is built by that ViewModel's injectable
 * constructor. A screen gets its ViewModel through the factory by class. A ViewModel not
 * registered here has no entry in the map this graph builds, so each new screen needs both a
 * binding here and an inject method in the component.
 */
package ru.melsarel.brs2.feature_issue_card.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardChooseServicesViewModel
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardFrontViewModel
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardViewModel
import ru.melsarel.brs2.feature_issue_card.presenter.issue_card.IssueCardViewModel
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.AdditionalConditionsViewModel
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.IssueCreditCardFrontViewModel
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.IssueCreditCardViewModel
import ru.melsarel.brs2.feature_issue_card.presenter.issue_debit_card_offline.IssueDebitCardOfflineViewModel
import ru.melsarel.brs2.feature_issue_card.presenter.issue_digital_card.IssueDigitalCardViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

/**
 * Модуль ViewModel'ей для выпуска карты
 */
@dagger.Module
internal abstract class IssueCardViewModelModule {
    /**
     * The ViewModel bindings carry no scope, so Dagger builds a fresh instance on each request;
     * how long it then lives depends on the ViewModelProvider that stores it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IssueCardViewModel::class)
    abstract fun bindIssueCardViewModel(issueCardViewModel: IssueCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApplicationOnCardViewModel::class)
    abstract fun bindApplicationOnCardViewModel(applicationOnCardViewModel: ApplicationOnCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IssueDigitalCardViewModel::class)
    abstract fun bindIssueDigitalCardViewModel(issueDigitalCardViewModel: IssueDigitalCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IssueCreditCardViewModel::class)
    abstract fun bindIssueCreditCardViewModel(issueCreditCardViewModel: IssueCreditCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApplicationOnCardFrontViewModel::class)
    abstract fun bindApplicationOnCardFrontViewModel(applicationOnCardFrontViewModel: ApplicationOnCardFrontViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdditionalConditionsViewModel::class)
    abstract fun bindAdditionalConditionsViewModel(additionalConditionsViewModel: AdditionalConditionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IssueCreditCardFrontViewModel::class)
    abstract fun bindIssueCreditCardFrontViewModel(issueCreditCardFrontViewModel: IssueCreditCardFrontViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApplicationOnCardChooseServicesViewModel::class)
    abstract fun bindApplicationOnCardChooseServicesViewModel(applicationOnCardChooseServicesViewModel: ApplicationOnCardChooseServicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IssueDebitCardOfflineViewModel::class)
    abstract fun bindIssueDebitCardOfflineViewModel(issueDebitCardOfflineViewModel: IssueDebitCardOfflineViewModel): ViewModel

    /**
     * Scoped, so every fragment injected from one component shares a single factory instance.
     */
    @IssueCardScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
