package ru.melsarel.brs2.commons.modules.core.stateengine

/**
 * State for steps that are left from outside (confirmation callbacks, error actions) rather than
 * by goNext(): moving on through goNext() keeps the state as it is.
 */
abstract class ViewStateAdapter : ViewState() {

    override fun onGoNext() {}
}
