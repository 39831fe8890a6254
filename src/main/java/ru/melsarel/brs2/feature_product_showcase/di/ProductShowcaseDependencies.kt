/*
 * Lists what the host must supply to build the showcase component: the bank network client,
 * navigation, the suggestions database and the passport-check view model API.
 */
package ru.melsarel.brs2.feature_product_showcase.di

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.SuggestionsDb
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface ProductShowcaseDependencies : BaseDependencies {
    fun network(): BankNetwork

    /**
     * ProductShowcaseModule takes globalRouter from this object to provide the Router.
     */
    fun navCommandProvider(): ProductShowcaseNavigationDependencies

    fun suggestionsDb(): SuggestionsDb

    fun checkPassport(): CheckPassportViewModelApi
}
