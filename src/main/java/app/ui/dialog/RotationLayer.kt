package app.ui.dialog

/**
 * og.AppUtils's name for the first commit's GraphicsLayerLambda kind 0: the sync indicator's layer, the icon turned by
 * the animated angle (rotationZ, in degrees). The angle comes under another stub name of State.
 */
fun RotationLayer(angle: Any, kind: Int) = GraphicsLayerLambda(angle as v0.t2_2, kind)
