/*
 * Collects underlay and offset decors in insertion order through chainable calls. On build it
 * hands both lists to a DecoratorController wrapped in a MainDecorator.
 */
package ru.melsarel.brs2.utils.ui_base.decorator

class DecoratorBuilder {
    private val underlays = ArrayList<TypedDecor<ViewHolderDecor>>()
    private val offsets = ArrayList<TypedDecor<OffsetDecor>>()

    fun underlay(decor: TypedDecor<ViewHolderDecor>): DecoratorBuilder {
        underlays.add(decor)
        return this
    }

    fun underlays(decor: List<TypedDecor<ViewHolderDecor>>): DecoratorBuilder {
        decor.forEach { underlays.add(it) }
        return this
    }

    fun offset(offsetDecor: TypedDecor<OffsetDecor>): DecoratorBuilder {
        offsets.add(offsetDecor)
        return this
    }

    fun offsets(offsetDecorList: List<TypedDecor<OffsetDecor>>): DecoratorBuilder {
        offsetDecorList.forEach { offsets.add(it) }
        return this
    }

    /**
     * The controller groups the lists once, at construction. Decors added to this builder
     * afterwards therefore only affect later builds.
     */
    fun build(): MainDecorator {
        return MainDecorator(DecoratorController(underlays, offsets))
    }
}
