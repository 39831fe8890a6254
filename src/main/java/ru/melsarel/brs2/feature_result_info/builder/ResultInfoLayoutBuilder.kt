package ru.melsarel.brs2.feature_result_info.builder

import android.app.Dialog
import android.content.Context
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StyleRes

import kotlin.reflect.KFunction

import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

class ResultInfoLayoutBuilder {
    private val listCommands = mutableListOf<BuilderData>()

    /**
     * Keeps at most one command per BuilderData subclass. A repeated setter overwrites the earlier
     * value but keeps its original place in the list, so build() applies it at the point of the
     * first call, not the last.
     */
    private fun replaceCommandOrAdd(data: BuilderData) {
        val index = listCommands
            .indexOfFirst { command ->
                command::class == data::class
            }
        // indexOfFirst returns -1 when no command of this class is stored yet.
        if (index >= 0) {
            listCommands[index] = data
        } else {
            listCommands.add(data)
        }
    }

    /**
     * Set paddings and display sizes
     * @param isMatchParent = true / false
     */
    private fun setMatchParent(isMatchParent: Boolean = true): ResultInfoLayoutBuilder {
        // Size goes through replaceCommandOrAdd, so matchParent() and wrapContent() cancel each
        // other and only the last call counts.
        replaceCommandOrAdd(BuilderData.Size(isMatchParent))

        return this
    }

    /**
     * Required parameter or the window will not be known what result it is
     * @param color = Color result from 'feature_result_info.models'
     * @param isTintIcon = changed icon color to static color or original
     */
    fun setColor(color: ColorResult, isTintIcon: Boolean = true): ResultInfoLayoutBuilder {
        replaceCommandOrAdd(BuilderData.Color(color, isTintIcon))

        return this
    }

    /**
     * Required parameter or the window will not be known what result it is
     * @param image = Icon result from 'feature_result_info.models'
     * @param isTintIcon = changed icon color to static color or original
     */
    fun setIcon(image: IconResult, isTintIcon: Boolean = true): ResultInfoLayoutBuilder {
        replaceCommandOrAdd(BuilderData.Icon(image, isTintIcon))

        return this
    }

    /**
     * Not required parameter
     * @param name = Name result from 'feature_result_info.models'
     */
    fun setResultName(name: NameResult): ResultInfoLayoutBuilder {
        replaceCommandOrAdd(BuilderData.ResultName(name))

        return this
    }

    /**
     * Required parameter
     * @param title = Any text
     */
    fun setTitle(title: TextData): ResultInfoLayoutBuilder {
        replaceCommandOrAdd(BuilderData.Title(title))

        return this
    }

    /**
     * Required parameter
     * @param subtitle = Any text
     */
    fun setSubtitle(subtitle: TextData): ResultInfoLayoutBuilder {
        replaceCommandOrAdd(BuilderData.Subtitle(subtitle))

        return this
    }

    /**
     * Not required parameter
     * If number of columns more [count], view around by scroll
     * @param count = Maximum count of views in a container
     */
    fun setMaxCountViewsInVerticalContainers(
        @IntRange (
            from = 0,
            to = 3
        ) count: Int
    ): ResultInfoLayoutBuilder {
        replaceCommandOrAdd(BuilderData.CountViews(count))

        return this
    }

    /**
     * Not required parameter
     * If the view amount is direct error request, no need to use the Success layout, use the Error layout
     * @param amount = view amount
     */
    fun setAmount(amount: TextData): ResultInfoLayoutBuilder {
        replaceCommandOrAdd(BuilderData.Amount(amount))

        return this
    }

    /**
     * @param listener = Listener called when closing a window
     */
    fun setDismissListener(listener: (Dialog) -> Unit): ResultInfoLayoutBuilder {
        replaceCommandOrAdd(BuilderData.Dismiss(listener))

        return this
    }

    /**
     * Possible to have several buttons simultaneously
     * @param title = Button title
     * @param buttonStyle = Style Button or without Style
     * @param placementResult  = Where to put the button, at the bottom, in the middle or at the top, in horizontal linearLayout
     * @param onClick = Click Listener
     */
    fun addButtonActionFillMaxWidth (
        title: TextData,
        @StyleRes buttonStyle: Int? = null,
        placementResult: PlacementResult? = null,
        onClick: (Dialog) -> Unit = {}
    ): ResultInfoLayoutBuilder {
        // Uses add, not replaceCommandOrAdd, so every call adds another button. They are applied
        // in the order they were added.
        listCommands.add(
            BuilderData.ButtonFillMaxWidth(
                title = title,
                buttonStyle = buttonStyle,
                placementResult = placementResult,
                onClick = onClick
            )
        )

        return this
    }

    /**
     * Will highlight the buttons in line with the icon
     * Possible to have several buttons simultaneously
     * @param title = Button title
     * @param image = Any Icon
     * @param background = Button background (Button style color) or null; ignored if backgroundColor is set
     * @param backgroundColor = Button background hex color or null
     * @param tint = Icon color (Icon style color) or null
     * @param onClick = Click Listener
     */
    fun addButtonIconInHorizontal (
        title: TextData,
        image: ImageData,
        @ColorRes @DrawableRes background: Int? = null,
        backgroundColor: String? = null,
        @ColorRes tint: Int? = null,
        onClick: (Dialog) -> Unit = {}
    ): ResultInfoLayoutBuilder {
        // Every call adds another icon button, in call order.
        listCommands.add(
            BuilderData.ButtonIcon(
                title = title,
                image = image,
                background = background,
                backgroundColor = backgroundColor,
                tint = tint,
                onClick = onClick
            )
        )

        return this
    }

    /**
     * Not required parameter
     * Whatever you want to show when saying the result of the operation
     * @param addingView = Any amount of any view, rating, linearLayout
     * @param placement = Where to put the views, at the top, in the middle or at the bottom, without horizontal containers
     */
    fun addView(addingView: AddingViews, placement: PlacementResult = PlacementResult.MainContainer): ResultInfoLayoutBuilder {
        // Views are appended, so any number can be added and they reach the layout in call order.
        listCommands.add(
            BuilderData.AddingView(
                view = addingView,
                placement = placement
            )
        )

        return this
    }

    /**
     * Not required parameter
     * @param view = Any view
     */
    fun addView(view: View): ResultInfoLayoutBuilder {
        listCommands.add(BuilderData.AddView(view))

        return this
    }

    /**
     * Not required parameter
     * @param view = Any view
     * @param placement = Where to put the view
     */
    fun addView(view: View, placement: PlacementResult): ResultInfoLayoutBuilder {
        listCommands.add(BuilderData.AddViewWithPlacement(view, placement))

        return this
    }

    /**
     * Sets the match parent size, replacing a previous size setting
     */
    fun matchParent(): ResultInfoLayoutBuilder = setMatchParent(true)

    /**
     * Sets the wrap content size, replacing a previous size setting
     */
    fun wrapContent(): ResultInfoLayoutBuilder = setMatchParent(false)

    /**
     * Can be called once, if not called, ResultInfoLayout will try to draw without icon and background
     */
    fun setSuccessResultInfo(): ResultInfoLayoutBuilder {
        // Each result-type call adds a new command instead of replacing one. Several calls are all
        // forwarded to the layout in order.
        listCommands.add(BuilderData.ResultInfo(BuilderData.ResultInfo.ResultType.SUCCESS))

        return this
    }

    /**
     * Can be called once, if not called, ResultInfoLayout will try to draw without icon and background
     */
    fun setInformationResultInfo(): ResultInfoLayoutBuilder {
        listCommands.add(BuilderData.ResultInfo(BuilderData.ResultInfo.ResultType.INFO))

        return this
    }

    /**
     * Can be called once, if not called, ResultInfoLayout will try to draw without icon and background
     */
    fun setErrorResultInfo(): ResultInfoLayoutBuilder {
        listCommands.add(BuilderData.ResultInfo(BuilderData.ResultInfo.ResultType.ERROR))

        return this
    }

    /**
     * Can be called once, if not called, ResultInfoLayout will try to draw without icon and background
     */
    fun setOrangeErrorResultInfo(): ResultInfoLayoutBuilder {
        listCommands.add(BuilderData.ResultInfo(BuilderData.ResultInfo.ResultType.ORANGE_ERROR))

        return this
    }

    /**
     * Standard views for repeat all action, save template, get document in date range and configure regular pay
     * If not required view, do not pass param
     *
     * @param title = View amount title
     * @param amount = View amount
     * @param onCloseAction = Action of pop up window close
     * @param onMainButtonText = Main button text
     * @param onMainButtonAction = Main button action
     * @param repeatButtonAction = Add or not Repeat all action button
     * @param saveTemplateButtonAction = Add or not Save template button
     * @param getDocumentButtonAction = Add or not Get document button
     * @param regularPayButtonAction = Add or not Configure regular pay button
     */
    fun setStandardResultSuccessInfo(
        title: TextData = R.string.transfer_has_been_successfully_accepted_for_execution.toTextData(),
        amount: ProductBalance? = null,
        onCloseAction: (Dialog) -> Unit = {},
        onMainButtonText: TextData = R.string.action_ready.toTextData(),
        onMainButtonAction: (Dialog) -> Unit = {},
        repeatButtonAction: ((Dialog) -> Unit)? = null,
        saveTemplateButtonAction: ((Dialog) -> Unit)? = null,
        getDocumentButtonAction: ((Dialog) -> Unit)? = null,
        regularPayButtonAction: ((Dialog) -> Unit)? = null
    ): ResultInfoLayoutBuilder {
        // Appended, not replaced, so a second call forwards a second set of standard views to the
        // layout.
        listCommands.add(
            BuilderData.StandardResultSuccessInfo(
                title = title,
                amount = amount,
                onCloseAction = onCloseAction,
                onMainButtonText = onMainButtonText,
                onMainButtonAction = onMainButtonAction,
                repeatButtonAction = repeatButtonAction,
                saveTemplateButtonAction = saveTemplateButtonAction,
                getDocumentButtonAction = getDocumentButtonAction,
                regularPayButtonAction = regularPayButtonAction,
            )
        )

        return this
    }
    /**
     * Build ResultLayout with data
     * @return = Ready view
     */
    fun build(context: Context): ResultInfoLayout {
        // A fresh layout is made on each build, but the stored commands and the View instances
        // they hold are the same ones each time.
        val layout = ResultInfoLayout(context)

        // Commands are replayed in the order they sit in listCommands. Because replaced commands
        // keep their slot, this mixes first-call order for setters with call order for added
        // items.
        listCommands.forEach { data ->
            when(data){
                is BuilderData.AddView -> layout.addView(data.view)
                is BuilderData.AddViewWithPlacement -> layout.addView(
                    view = data.view,
                    placement = data.placement
                )

                is BuilderData.ButtonFillMaxWidth ->
                    layout::addButtonActionFillMaxWidth.callNamed(
                        mapOf(
                            "title" to data.title,
                            "buttonStyle" to data.buttonStyle,
                            "placementResult" to data.placementResult,
                            "onClick" to data.onClick
                        ).filterValues { it != null }
                    )

                is BuilderData.ButtonIcon -> {
                    // A hex background color overrides the background resource
                    val background = if (data.backgroundColor == null) {
                        // No hex color: pass the resource only if one was given. If both are null
                        // the key is left out, so the layout's own default is used.
                        data.background?.let { "background" to it }
                    } else {
                        "background" to null
                    }
                    // Called through callNamed so that keys left out of the map fall back to the
                    // default values declared on the layout method.
                    layout::addButtonIconInHorizontal.callNamed(
                        mutableMapOf<String, Any?>(
                            "title" to data.title,
                            "image" to data.image,
                            "backgroundColor" to data.backgroundColor,
                            "onClick" to data.onClick
                        ).apply {
                            // The pair is null only when neither a hex color nor a resource was
                            // given. A hex color adds "background" mapped to null.
                            background?.let { put(it.first, it.second) }
                            // tint is passed only when set, so a null tint keeps the layout's
                            // default rather than passing null explicitly.
                            data.tint?.let { put("tint", it) }
                        }.toMap()
                    )
                }

                is BuilderData.Color -> layout.setColor(data.color, data.isTintIcon)
                is BuilderData.CountViews -> layout.setMaxCountViewsInVerticalContainers(data.count)
                is BuilderData.Dismiss -> layout.setDismissListener(data.onDismissListener)
                is BuilderData.Icon -> layout.setIcon(data.icon, data.isTintIcon)
                is BuilderData.ResultName -> layout.setResultName(data.name)
                is BuilderData.Size -> layout.setMatchParent(data.isMatchParent)
                is BuilderData.Subtitle -> layout.setSubtitle(data.subtitle)
                is BuilderData.Title -> layout.setTitle(data.title)

                is BuilderData.Amount -> layout.setAmount(data.amount)
                is BuilderData.AddingView -> layout.addView(
                    addingView = data.view,
                    placement = data.placement
                )

                is BuilderData.ResultInfo -> {
                    // Exhaustive over ResultType, so a new enum value will not compile until it
                    // gets a branch here.
                    when(data.resultInfo) {
                        BuilderData.ResultInfo.ResultType.SUCCESS -> layout.setSuccessResultInfo()
                        BuilderData.ResultInfo.ResultType.INFO -> layout.setInformationResultInfo()
                        BuilderData.ResultInfo.ResultType.ERROR -> layout.setErrorResultInfo()
                        BuilderData.ResultInfo.ResultType.ORANGE_ERROR -> layout.setOrangeErrorResultInfo()
                    }
                }

                is BuilderData.StandardResultSuccessInfo -> layout.setStandardResultSuccessInfo(
                    title = data.title,
                    amount = data.amount,
                    onCloseAction = data.onCloseAction,
                    onMainButtonText = data.onMainButtonText,
                    onMainButtonAction = data.onMainButtonAction,
                    repeatButtonAction = data.repeatButtonAction,
                    saveTemplateButtonAction = data.saveTemplateButtonAction,
                    getDocumentButtonAction = data.getDocumentButtonAction,
                    regularPayButtonAction = data.regularPayButtonAction
                )
            }
        }

        return layout
    }

    /**
     * Calls a function by parameter name, so callers can omit arguments and let the function's
     * declared defaults apply. With the bound references used in build(), the receiver is already
     * fixed, so only named value parameters are matched.
     */
    private fun <R> KFunction<R>.callNamed(map: Map<String, Any?>): R {
        // Every key must match a parameter name of the target. Renaming a parameter on the layout
        // without changing the string keys here makes build() throw at runtime instead of failing
        // to compile.
        val realParams = map.map { entry ->
            val parameter = parameters
                .find { it.name == entry.key } ?: throw NullPointerException("ResultInfoLayoutBuilder.build() -> call $name method -> param ${entry.key} is not found")
            // The value is passed as is. A null value explicitly passes null and suppresses the
            // default, which is why callers drop null entries first.
            parameter to entry.value
        }.toMap()

        // callBy uses the declared default for any optional parameter missing from the map. A
        // missing required parameter makes the call throw.
        return callBy(realParams)
    }
}
