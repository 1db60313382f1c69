/*
 * Wraps a SuspendTransform and passes each non-null result to the collector's handleResult. With
 * caseIndex 0 only ActionResult values reach the delegate, and any other index forwards every
 * value.
 */
package app.flow

import app.state.ActionResult

public class TransformWrapper(
  private val delegate: SuspendTransform,
  private val caseIndex: Int,
) : SuspendTransform {
  override suspend fun invoke(collector: StateCollector, value: Any?) {
    when (caseIndex) {
      0 -> {
        if (value !is ActionResult) return
        val r = delegate.invoke(collector.current, value)
        r?.let { collector.handleResult(it) }
      }
      else -> {
        val r = delegate.invoke(collector.current, value)
        r?.let { collector.handleResult(it) }
      }
    }
  }
}
