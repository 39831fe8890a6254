/*
 * Base class for pattern presenters. The fragment's graphKeyEntered callback is routed to the
 * subclass's onKeyEntered, and results are published on subject. The showMessage helpers put text
 * into the fragment's title.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

import rx.subjects.PublishSubject

abstract class GraphKeyPresenter(private val graphKeyFragment: GraphkeyFragment) : GraphkeyFragment.OnGraphKeyListener {
    /**
     * A PublishSubject delivers only to observers that are subscribed when onNext is called.
     */
    val subject = PublishSubject.create<GraphkeyEvent>()

    override fun graphKeyEntered(pointsCount: Int, hash: String) {
        onKeyEntered(pointsCount, hash)
    }

    protected fun showMessage(message: String) {
        graphKeyFragment.showMessage(message)
    }

    protected fun showMessage(stringId: Int) {
        val string = graphKeyFragment.requireContext().getString(stringId)
        graphKeyFragment.showMessage(string)
    }

    protected abstract fun onKeyEntered(pointsCount: Int, hash: String)

    override fun showBiometricPrompt() {
    }
}
