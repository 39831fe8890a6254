package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.injection

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.AddAnotherCardPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.AddAnotherCardPresenterImpl

/**
 * Binds the add-card presenter to its implementation (the generated AddAnotherCardComponentImpl
 * builds the implementation afresh on every injection).
 */
@Module
abstract class AddAnotherCardModule {

    @Binds
    abstract fun bindAddAnotherCardPresenter(impl: AddAnotherCardPresenterImpl): AddAnotherCardPresenter
}
