/*
 * Combines the carousel and buttons block states with error and repayment-layout flags into one
 * immutable view state.
 */
package ru.melsarel.brs2.feature_credit_detail.model.state

data class CarouselViewState(
    val initialiseError: Boolean = false,
    val carouselBlock: Carousel,
    val buttonsBlock: Buttons,
    val isVisibleRepaymentLayout: Boolean = false
) {

    companion object {

        /**
         * Starting state: both blocks Empty and both flags false.
         */
        fun init() = CarouselViewState(
            carouselBlock = Carousel.Empty,
            buttonsBlock = Buttons.Empty
        )
    }
}
