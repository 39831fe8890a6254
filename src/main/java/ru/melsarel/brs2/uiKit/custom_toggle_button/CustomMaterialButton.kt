/*
 * Gives this MaterialButton the same 10 dp radius on all four corners, whatever shape appearance
 * model it is given. The corner sizes are replaced, while the rest of the incoming model is
 * carried over through its builder.
 */
package ru.melsarel.brs2.uikit.custom_toggle_button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.ShapeAppearanceModel
import ru.melsarel.brs2.utils.dpToPx

class CustomMaterialButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs) {
    private val cornerSize = context.dpToPx(10f)

    override fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        val newShapeAppearanceModelBuilder = shapeAppearanceModel.toBuilder()
        newShapeAppearanceModelBuilder
            .setTopLeftCornerSize(cornerSize)
            .setBottomLeftCornerSize(cornerSize)
            .setTopRightCornerSize(cornerSize)
            .setBottomRightCornerSize(cornerSize)
        // The override is on the setter, so any later call also gets the fixed corners, not only
        // the first.
        super.setShapeAppearanceModel(newShapeAppearanceModelBuilder.build())
    }
}
