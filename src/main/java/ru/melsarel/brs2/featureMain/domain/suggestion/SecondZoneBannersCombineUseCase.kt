/*
 * Merges two banner sources into one list. On construction it starts both source use cases in the
 * shared scope and launches a collector for each, and each collector writes its latest result into
 * one state holder. run maps every change of that state to a combined list. The list stays empty
 * until both sources have reported, then holds the NBA suggestions followed by the main banners. A
 * failing source is recorded as an empty list, so the other source's banners still show.
 */
package ru.melsarel.brs2.featureMain.domain.suggestion

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.domain.SecondZoneNBABannerUseCase
import ru.melsarel.brs2.common_functionality.model.MBSecondZoneBannerType
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

internal class SecondZoneBannersCombineUseCase @Inject constructor(
    private val secondZoneBannerUseCase: SecondZoneBannerUseCase,
    private val secondZoneNBABannerUseCase: SecondZoneNBABannerUseCase
) : UseCaseFlowV2<Unit, List<SecondZoneBanner>>() {

    /**
     * A null field means that source has not emitted yet. An empty list means it emitted nothing
     * or failed.
     */
    private data class SecondZoneBannersCombineUseCaseState(
        val secondZoneBanners: List<SecondZoneBanner.BannerModel>? = null,
        val secondZoneNbaBanners: List<SecondZoneBanner.SuggestionModel>? = null,
    )

    private val state = MutableStateFlow(SecondZoneBannersCombineUseCaseState())

    init {
        secondZoneBannerUseCase.init(scope)
        secondZoneNBABannerUseCase.init(scope)

        getSecondZoneNbaBanners()
        getSecondZoneBanners()
    }

    private fun getSecondZoneBanners() {
        scope.launch {
            secondZoneBannerUseCase(MBSecondZoneBannerType.MAIN) { flow ->
                flow.onEach {
                    // Each emission replaces only this source's field; copy keeps the other
                    // source's value.
                    state.set(
                        state.value.copy(secondZoneBanners = it)
                    )
                }.catch {
                    // A failure stores an empty list rather than leaving null, so run can still
                    // emit the NBA banners.
                    state.set(
                        state.value.copy(secondZoneBanners = listOf())
                    )
                }.collect()
            }
        }

    }

    private fun getSecondZoneNbaBanners() {
        scope.launch {
            secondZoneNBABannerUseCase(Unit) { flow ->
                flow.onEach {
                    state.set(
                        state.value.copy(
                            secondZoneNbaBanners = it
                        )
                    )
                }.catch {
                    state.set(
                        state.value.copy(
                            secondZoneNbaBanners = listOf()
                        )
                    )
                }.collect()
            }
        }
    }

    override suspend fun run(params: Unit): Flow<List<SecondZoneBanner>> {
        return state.map { _ ->
            val secondZoneBanners = this.state.value.secondZoneBanners
            val nbaBanners = this.state.value.secondZoneNbaBanners
            // Example: main banners [A, B] and NBA [X] give [X, A, B]. If NBA is still null, the
            // result is empty.
            if (secondZoneBanners != null && nbaBanners != null) {
                val result = mutableListOf<SecondZoneBanner>()
                result.addAll(nbaBanners)
                result.addAll(secondZoneBanners)
                return@map result
            } else {
                return@map listOf()
            }
        }
    }
}
