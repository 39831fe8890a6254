/*
 * Dagger component for the card-info feature, which also serves as the feature's public
 * CardInfoApi. It combines the repository and view-model modules with the externally supplied
 * CardInfoDependencies. Callers build it through initAndGet and then call the matching inject
 * overload to fill each fragment's fields.
 */
package ru.melsarel.brs2.feature_card_info.di

import dagger.Component
import ru.melsarel.brs2.feature_card_info.ui.DetailInfoFragment
import ru.melsarel.brs2.feature_card_info.ui.carousel.CardCarouselFragment
import ru.melsarel.brs2.feature_card_info.ui.carousel.MinPayBottomSheetFragment
import ru.melsarel.brs2.feature_card_info.ui.individual_conditions.IndividualConditionsFragment
import ru.melsarel.brs2.feature_card_info.ui.pin.NewPinCodeFragment
import ru.melsarel.brs2.feature_card_info.ui.reissue.ChooseCardDesignFragment
import ru.melsarel.brs2.feature_card_info.ui.reissue.ReissueCardFragment
import ru.melsarel.brs2.feature_card_info.ui.virtual_card_detail_info.VirtualCardDetailInfoFragment
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi

/**
 * Bindings marked CardInfoScope are created once per component instance, so each component built
 * by initAndGet starts with fresh repositories and a fresh starter.
 */
@CardInfoScope
@Component(
  modules = [
    CardInfoModule::class,
    CardInfoViewModelModule::class
  ],
  dependencies = [CardInfoDependencies::class]
)
interface CardInfoComponent : CardInfoApi {

    companion object {
        fun initAndGet(cardInfoDependencies: CardInfoDependencies): CardInfoComponent {
            return DaggerCardInfoComponent.builder()
                    .cardInfoDependencies(cardInfoDependencies)
                    .build()
        }
    }

    /**
     * Dagger picks an overload by the argument's static type, so each new fragment needs its own
     * entry here.
     */
    fun inject(detailInfoFragment: DetailInfoFragment)
    fun inject(cardInfoFragment: CardCarouselFragment)
    fun inject(minPayBottomSheetFragment: MinPayBottomSheetFragment)
    fun inject(individualConditionsFragment: IndividualConditionsFragment)
    fun inject(newPinCodeFragment: NewPinCodeFragment)
    fun inject(chooseCardDesignFragment: ChooseCardDesignFragment)
    fun inject(reissueCardFragment: ReissueCardFragment)
    fun inject(virtualCardDetailInfoFragment: VirtualCardDetailInfoFragment)
}
