/*
 * Shows a horizontal row of payment template tiles and reports which one the user taps.
 * showTemplates rebuilds the row, and each tile's click animates the scroll to centre that tile,
 * then pushes its template to subscribers of templateSelectedObservable.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import org.jetbrains.anko.onTouch

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R

import rx.Observable
import rx.subjects.PublishSubject

class OperationTemplatesGallery @JvmOverloads constructor(context: Context,
                                attrs: AttributeSet? = null,
                                defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val templatesScrollView: HorizontalScrollView
    private val templatesContainer: LinearLayout
    private val templateSelectedSubject = PublishSubject.create<TemplateThrough>()
    /**
     * This is a shared hot stream that does not replay, so a subscriber sees only selections made
     * after it subscribes.
     */
    val templateSelectedObservable: Observable<TemplateThrough> = templateSelectedSubject.asObservable().share()

    init {
        inflate(context, R.layout.ll_operation_templates_gallery, this)

        templatesScrollView = findViewById(R.id.sc_templates) as HorizontalScrollView
        // The tile row sits inside the scroll view, so changing scrollX moves the tiles.
        templatesContainer = templatesScrollView.findViewById(R.id.ll_templates) as LinearLayout
    }

    fun showTemplates(templates: List<TemplateThrough>) {
        // Clearing first makes each call replace the row; an empty list leaves it blank.
        templatesContainer.removeAllViews()

        templates.map(
                { template -> createView(template).apply {
            onClick { onTemplateSelected(this, template) } } })
                .forEach({ templatesContainer.addView(it) })
    }

    private fun onTemplateSelected(view: View, tpl: TemplateThrough) {
        // The animation starts and then runs on while subscribers handle the emission.
        scrollTo(view)
        templateSelectedSubject.onNext(tpl)
    }

    private fun scrollTo(view: View) {
        // Centres the tile: left 500, width 100 and viewport 300 give 500 + 50 - 150 = 400; tiles
        // near the start give a negative value, which is clamped to 0.
        val sx = Math.max(0,
                view.left + view.width / 2 - templatesScrollView.width / 2)

        val ax = ObjectAnimator.ofInt(templatesScrollView,
                "scrollX", sx)

        ax.duration = 400
        ax.start()
    }

    private fun createView(tpl: TemplateThrough): View {
        val view = context.layoutInflater.inflate(R.layout.ll_operation_template, null)

        val tvTitle = view.findViewById(R.id.tv_title) as TextView
        tvTitle.text = tpl.title

        // translationZ exists only from API 21, so older devices get no lift effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lift the title while the item is being pressed
            view.onTouch { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                        tvTitle.translationZ = context.dip(2).toFloat()
                    else ->
                        tvTitle.translationZ = 0f
                }

                // Returning false leaves the event unconsumed, so the click listener still fires.
                false
            }
        }

        return view
    }
}
