/*
 * A FrameLayout that reports every size change to RxJava subscribers through heightObservable, a
 * shared stream over a PublishSubject. Only changes that happen after a subscription reaches the
 * stream are delivered, and earlier sizes are not replayed.
 */
package ru.melsarel.brs2.mobbank.components.measuredframelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import rx.Observable
import rx.subjects.PublishSubject

class FrameLayoutObservedResize : FrameLayout {

    private val heightChangeSubject = PublishSubject.create<HeightChange>()

    val heightObservable: Observable<HeightChange> = heightChangeSubject.share()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The event is pushed before the base class handles the change, and subscribers run
        // synchronously on the calling thread.
        heightChangeSubject.onNext(HeightChange(w, h, oldw, oldh))
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
