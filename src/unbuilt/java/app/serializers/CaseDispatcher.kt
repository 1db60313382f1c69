/*
 * Acts as one function object whose behaviour is fixed by the integer case it was built with. Each
 * call to invoke casts its argument to the type that case expects and either builds a value or
 * changes the argument in place. The list cases rebuild paragraph styles, span styles and their
 * parts from positional lists, handing nested entries to the matching savers in TextSavers and
 * PlatformTextSavers. The other cases release a node handle, read an exception's cause, format a
 * class name, build a scroll state, add client pipeline interceptors, or set JSON and encoder
 * flags.
 */
package app.serializers

import client.ClientScope
import config.EncoderOptions
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.Color
import graphics.Shadow
import intl.LocaleList
import json.JsonSettings
import lazylist.ListContentProvider
import lazylist.ListScrollState
import node.NodeRecord
import request.RequestPhases
import response.ResponsePhases
import style.BaselineShift
import style.Hyphens
import style.LineBreak
import style.LineHeightStyle
import style.TextAlign
import style.TextDecoration
import style.TextDirection
import style.TextGeometricTransform
import style.TextIndent
import style.TextMotion
import style.TextMotionLinearity
import transform.ResponseTransformInterceptor
import transform.TransformInterceptor
import unit.DensityScale
import unit.TextUnit

/**
 * Implements (Any?) -> Any? so an instance can be passed wherever a one-argument lambda is
 * expected; a value of the wrong type makes the cast in its case throw ClassCastException.
 */
class CaseDispatcher(@JvmField val caseId: Int) : (Any?) -> Any? {

    // Both secondary constructors pin the case they serve.
    constructor(caseId: Int, provider: ListContentProvider) : this(11)

    /**
     * The scale is not kept, so every instance built this way runs case 15 and throws on each
     * call.
     */
    constructor(scale: DensityScale) : this(15)

    // A saved `false` marks an absent value for the nullable entries.
    override fun invoke(o: Any?): Any? {
        // Case ids without a branch fall to else and return Unit without reading o.
        when (caseId) {
            0 -> {
                // Reads fixed positions 0 to 8, so the list needs at least nine entries. Align,
                // direction, line height, line break and hyphens end in !!, so a null there throws
                // NullPointerException.
                val list = o as List<Any?>
                val alignValue = list[0]
                val textAlign = (if (alignValue != null) TextSavers.textAlignSaver.restore(alignValue) as TextAlign? else null)!!
                val directionValue = list[1]
                val textDirection = (if (directionValue != null) TextSavers.textDirectionSaver.restore(directionValue) as TextDirection? else null)!!
                val lineHeightValue = list[2]
                val lineHeight = (if (lineHeightValue != null) TextSavers.textUnitSaver.restore(lineHeightValue) as TextUnit? else null)!!
                val indentValue = list[3]
                // For example, a stored false or null gives a null indent, and any other value is
                // passed to textIndentSaver.
                val textIndent = if (indentValue == false || indentValue == null) null else TextSavers.textIndentSaver.restore(indentValue) as TextIndent?
                val platformValue = list[4]
                val platformStyle = if (platformValue == false || platformValue == null) null else PlatformTextSavers.platformParagraphStyleSaver.restore(platformValue) as PlatformParagraphStyle?
                val lineHeightStyleValue = list[5]
                val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null else TextSavers.lineHeightStyleSaver.restore(lineHeightStyleValue) as LineHeightStyle?
                val lineBreakValue = list[6]
                // Both false and null give null here, and the !! then throws, so a line break must
                // be stored as a real value.
                val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null else PlatformTextSavers.lineBreakSaver.restore(lineBreakValue) as LineBreak?)!!
                val hyphensValue = list[7]
                val hyphens = (if (hyphensValue != null) TextSavers.hyphensSaver.restore(hyphensValue) as Hyphens? else null)!!
                val motionValue = list[8]
                // The test is written the other way round from the lines above, but it gives the
                // same result: false or null becomes null.
                val textMotion = if (motionValue != false && motionValue != null) PlatformTextSavers.textMotionSaver.restore(motionValue) as TextMotion? else null
                // The arguments are passed by position in the same order as they were read.
                return ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
            }
            1 -> {
                // The list is read at 0 to 4 and 6 to 13, so it needs at least 14 entries; index 5
                // is never read.
                val list = o as List<Any?>
                val colorValue = list[0]
                val color = (if (colorValue != null) {
                    // For example, a stored false restores Color.Unspecified and a stored Int is
                    // wrapped as Color(value); null reaches the !! and throws.
                    if (colorValue == false) Color.Unspecified else Color(colorValue as Int)
                } else null)!!
                val fontSizeValue = list[1]
                val fontSize = (if (fontSizeValue != null) TextSavers.textUnitSaver.restore(fontSizeValue) as TextUnit? else null)!!
                val weightValue = list[2]
                val fontWeight = if (weightValue == false || weightValue == null) null else TextSavers.fontWeightSaver.restore(weightValue) as FontWeight?
                val fontStyleValue = list[3]
                val fontStyle = if (fontStyleValue == false || fontStyleValue == null) null else TextSavers.fontStyleSaver.restore(fontStyleValue) as FontStyle?
                val synthesisValue = list[4]
                val fontSynthesis = if (synthesisValue == false || synthesisValue == null) null else TextSavers.fontSynthesisSaver.restore(synthesisValue) as FontSynthesis?
                val fontFeatureSettings = list[6] as String?
                val spacingValue = list[7]
                // Letter spacing has no false case, so any non-null value goes to textUnitSaver.
                val letterSpacing = (if (spacingValue != null) TextSavers.textUnitSaver.restore(spacingValue) as TextUnit? else null)!!
                val shiftValue = list[8]
                val baselineShift = if (shiftValue == false || shiftValue == null) null else TextSavers.baselineShiftSaver.restore(shiftValue) as BaselineShift?
                val transformValue = list[9]
                val textGeometricTransform = if (transformValue == false || transformValue == null) null else TextSavers.textGeometricTransformSaver.restore(transformValue) as TextGeometricTransform?
                val localeValue = list[10]
                val localeList = if (localeValue == false || localeValue == null) null else TextSavers.localeListSaver.restore(localeValue) as LocaleList?
                val backgroundValue = list[11]
                // Follows the same rule as the foreground color: false means Unspecified, an Int
                // is a packed color, and null throws.
                val background = (if (backgroundValue != null) {
                    if (backgroundValue == false) Color.Unspecified else Color(backgroundValue as Int)
                } else null)!!
                val decorationValue = list[12]
                val textDecoration = if (decorationValue == false || decorationValue == null) null else TextSavers.textDecorationSaver.restore(decorationValue) as TextDecoration?
                val shadowValue = list[13]
                val shadow = if (shadowValue != false && shadowValue != null) TextSavers.shadowSaver.restore(shadowValue) as Shadow? else null
                // Named arguments map each field, so their order does not need to match the list
                // order.
                return SpanStyle(
                    color = color,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontSynthesis = fontSynthesis,
                    fontFeatureSettings = fontFeatureSettings,
                    letterSpacing = letterSpacing,
                    baselineShift = baselineShift,
                    textGeometricTransform = textGeometricTransform,
                    localeList = localeList,
                    background = background,
                    textDecoration = textDecoration,
                    shadow = shadow
                )
            }
            2 -> {
                val list = o as List<Any>
                // The first entry must be a non-null Boolean, or the cast or the !! throws.
                val includeFontPadding = (list[0] as Boolean?)!!
                val matchValue = list[1]
                val emojiSupportMatch = (if (matchValue == false || matchValue == null) null else PlatformTextSavers.emojiSupportMatchSaver.restore(matchValue) as EmojiSupportMatch?)!!
                // The constructor takes emoji matching first, the reverse of the stored order.
                return PlatformParagraphStyle(emojiSupportMatch, includeFontPadding)
            }
            // Cases 3, 4 and 6 wrap a single stored Int directly in its value type.
            3 -> return EmojiSupportMatch(o as Int)
            4 -> return LineBreak(o as Int)
            5 -> {
                val list = o as List<Any>
                val linearityValue = list[0]
                // A false or null linearity becomes null and then fails the !!.
                val linearity = (if (linearityValue == false || linearityValue == null) null else PlatformTextSavers.linearitySaver.restore(linearityValue) as TextMotionLinearity?)!!
                val subpixelTextPositioning = (list[1] as Boolean?)!!
                return TextMotion(linearity, subpixelTextPositioning)
            }
            6 -> return TextMotionLinearity(o as Int)
            7 -> {
                // The handle may be null; release is called only when one is present.
                val handle = (o as NodeRecord).handle
                handle?.release()
                return Unit
            }
            // Returns the throwable's cause, which may be null.
            8 -> return (o as Throwable).cause
            // Joins four spaces to the class reference's string form, for example "    class
            // kotlin.String" for a String; a null o throws at the !!.
            9 -> return "    " + o!!::class
            10 -> {
                val list = o as List<*>
                // Going through Number accepts Int, Long or Double entries, so a stored 3L gives
                // index 3.
                return ListScrollState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            11 -> return Unit
            12 -> {
                val scope = o as ClientScope
                // One interceptor is added to the request render phase and two to the response
                // transform phase. The two response ones are registered in the order shown.
                scope.requestPipeline.intercept(RequestPhases.render, TransformInterceptor(3, null, 0))
                val responsePipeline = scope.responsePipeline
                val transformPhase = ResponsePhases.transform
                responsePipeline.intercept(transformPhase, ResponseTransformInterceptor(scope, null))
                responsePipeline.intercept(transformPhase, TransformInterceptor(3, null, 1))
                return Unit
            }
            13 -> return Unit
            14 -> return Unit
            // Any call in this case throws a new ClassCastException, whatever o is.
            15 -> throw ClassCastException()
            16 -> {
                val settings = o as JsonSettings
                // Changes the settings object in place; only the unknown-keys flag is set.
                settings.ignoreUnknownKeys = true
                return Unit
            }
            // This case does nothing and falls through to the return Unit at the end.
            17 -> {
            }
            18 -> {
                val settings = o as JsonSettings
                settings.ignoreUnknownKeys = true
                // Sets both flags, with lenient parsing turned off, and then leaves the when block
                // to return Unit.
                settings.isLenient = false
            }
            19 -> {
                val settings = o as JsonSettings
                settings.isLenient = true
                return Unit
            }
            20 -> {
                val options = o as EncoderOptions
                // Turns off strict mode and type checks and allows unknown entries, all on the
                // passed options object.
                options.strictMode = false
                options.checkTypes = false
                options.ignoreUnknown = true
                return Unit
            }
            else -> return Unit
        }
        // Only cases 17 and 18 reach this line; every other branch returns or throws earlier.
        return Unit
    }
}
