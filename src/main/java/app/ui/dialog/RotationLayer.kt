package app.ui.dialog

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** The sync indicator's graphics layer (kind 0): the icon turned by the animated angle, in degrees. */
class RotationLayer(private val angle: State<*>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.rotationZ = angle.value as Float
    }
}
