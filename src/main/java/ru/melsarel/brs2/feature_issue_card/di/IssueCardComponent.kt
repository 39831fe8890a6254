/*
 * Declares the Dagger graph for the card issue screens. It takes its outside services from
 * IssueCardDependencies and combines the repository, starter, use-case and ViewModel bindings of
 * the two modules. Scoped bindings are tied to IssueCardScope, so they live as long as one
 * component instance. The component also implements IssueCardApi, so the built graph itself is
 * what other modules receive. Fragments call the matching inject method to have their fields
 * filled.
 */
package ru.melsarel.brs2.feature_issue_card.di

import dagger.Component

import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardChooseServicesFragment
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFragment
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFrontFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_card.IssueCardFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.CardAdditionalConditionsFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFrontFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_debit_card_offline.IssueDebitCardOfflineFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card.IssueDigitalCardFragment
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi

/**
 * Компонент для работы с функциональностью выпуска карты
 */
@IssueCardScope
@Component(
    dependencies = [IssueCardDependencies::class],
    modules = [
        IssueCardModule::class,
        IssueCardViewModelModule::class
    ]
)
internal interface IssueCardComponent : IssueCardApi {
    companion object {
        /**
         * Builds a brand-new component from the given dependencies on each call and keeps no
         * reference to it, so reusing one instance is up to the caller.
         */
        fun initAndGet(issueCardDependencies: IssueCardDependencies): IssueCardComponent {
            return DaggerIssueCardComponent.builder()
                .issueCardDependencies(issueCardDependencies)
                .build()
        }
    }

    fun inject(fragment: IssueDebitCardOfflineFragment)

    fun inject(fragment: IssueCreditCardFragment)

    fun inject(fragment: IssueCreditCardFrontFragment)

    fun inject(fragment: CardAdditionalConditionsFragment)

    fun inject(fragment: ApplicationOnCardFragment)

    fun inject(fragment: ApplicationOnCardFrontFragment)

    fun inject(fragment: ApplicationOnCardChooseServicesFragment)

    fun inject(fragment: IssueDigitalCardFragment)

    fun inject(fragment: IssueCardFragment)
}
