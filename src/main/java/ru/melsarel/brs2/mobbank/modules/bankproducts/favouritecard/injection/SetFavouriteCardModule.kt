/*
 * Supplies the favourite-card screen's dependencies to Dagger. It builds the server API from the
 * injected Retrofit and binds the presenter and repository interfaces to their concrete classes.
 * Those classes arrive as parameters, so Dagger must be able to construct them itself. None of
 * these provider methods carries a scope annotation.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.favouritecard.data.SetFavouriteCardRepositoryImpl
import ru.melsarel.brs2.commons.modules.favouritecard.data.server.SetFavouriteCardApi
import ru.melsarel.brs2.commons.modules.favouritecard.domain.repository.SetFavouriteCardRepository
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardPresenterImpl

@Module
class SetFavouriteCardModule {
    @Provides
    fun provideServerApi(retrofit: Retrofit): SetFavouriteCardApi {
        // Retrofit builds the implementation from the interface's annotations, using the base URL
        // and converters configured on the injected Retrofit.
        return retrofit.create(SetFavouriteCardApi::class.java)
    }

    @Provides
    fun providePresenter(impl: SetFavouriteCardPresenterImpl): SetFavouriteCardPresenter {
        return impl
    }

    @Provides
    fun provideRepository(impl: SetFavouriteCardRepositoryImpl): SetFavouriteCardRepository {
        return impl
    }
}
