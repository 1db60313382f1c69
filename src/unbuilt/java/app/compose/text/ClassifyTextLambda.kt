/*
 * Wraps one text-classification call as a restartable suspend lambda. invoke takes a classifier
 * context, s builds a fresh instance that carries the same offset, text and source plus that
 * context, and invokeSuspend runs TextSource.classify with them. label records progress: 0 before
 * the call and 1 after it, so a resumed instance goes straight to checking the result.
 */
package app.compose.text

import android.view.textclassifier.TextClassifier
import app.ui.compose2.CoroutineUtils
import b.TextClassifierHelper
import d8.Unit
import h8.Continuation
import i8.CoroutineSingletons
import j8.SuspendLambda
import r8.Function2

class ClassifyTextLambda(
    @JvmField val offset: Long,
    completion: Continuation<Any?>?,
    @JvmField val text: CharSequence,
    @JvmField val source: TextSource
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var classifierArg: Any? = null

    override fun invoke(classifierCtx: Any?, continuation: Any?): Any? {
        val sdkTextClassifier: TextClassifier = TextClassifierHelper.from(classifierCtx)
        // A new instance is made for each call, so this one's label and argument stay untouched.
        // The classifier converted here is discarded, because invokeSuspend converts classifierArg
        // again.
        return (s(continuation as Continuation<Any?>, sdkTextClassifier) as ClassifyTextLambda)
            .invokeSuspend(Unit)
    }

    override fun s(completion: Continuation<*>, value: Any?): Continuation<*> {
        val it = ClassifyTextLambda(offset, completion as Continuation<Any?>, text, source)
        it.classifierArg = value
        return it
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val sdkTextClassifier: TextClassifier = TextClassifierHelper.from(classifierArg)
                // label is set to 1 before classify runs, so if classify suspends and later
                // resumes, the next invokeSuspend goes to the result check instead of calling
                // classify a second time.
                label = 1
                if (TextSource.classify(source, text, offset, sdkTextClassifier, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Resumed after classify suspended; a failure is rethrown, else the body completes
            // with Unit.
            1 -> CoroutineUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
