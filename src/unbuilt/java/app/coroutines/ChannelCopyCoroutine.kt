/*
 * Two unrelated coroutine bodies share this class, chosen by the constructor used and stored in
 * variant. Both follow the same pattern: invoke builds a fresh copy through create, which stores
 * the received value in scope (variant 0) or block (variant 1), and then runs invokeSuspend.
 * invokeSuspend keeps live locals in the var fields across each suspension and uses label to
 * decide where to resume. Variant 0 suspends on lock.d, runs the action and, whether the action
 * returns or throws, clears the owner slot and calls lock.f(null). Variant 1 makes two suspending
 * calls on each pass of a loop and closes the resource at the end or on failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import java.io.Closeable
import java.nio.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

/**
 * Variant 0 runs [factory] on [pending] while holding the lock of the [d1_2] kept in [owner].
 * Variant 1 keeps feeding the writer from the channel kept in [owner] until the channel closes,
 * the context stops being active or the read count turns negative, and closes the channel afterwards.
 */
class ChannelCopyCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0

    constructor(owner: cd.j_2, source: CoroutineContext, factory: i7.d_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 1
        this.owner = owner
        this.source = source
        this.factory = factory
    }

    /**
     * The arguments are stored crosswise, so owner holds the d1_2 and source holds the z0_2;
     * create swaps them back when it copies.
     */
    constructor(owner: z0_2, source: d1_2, factory: Function2<Any?, Any?, Any?>, pending: Any?, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 0
        this.owner = source
        this.source = owner
        this.factory = factory
        this.pending = pending
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return if (variant == 0) {
            (create(value as CoroutineScope, continuation as Continuation<*>) as ChannelCopyCoroutine).invokeSuspend(Result.success(Unit))
        } else {
            (create(value as io.ktor.utils.io.z_2, continuation as Continuation<*>) as ChannelCopyCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * block, lockHandle, arg, scope and counter hold locals across suspension, and each variant
     * gives them its own meaning; in variant 0, block holds the action before lock.d and the mutex
     * afterwards.
     */
    var block: Any? = null

    var lockHandle: Any? = null

    var arg: Any? = null

    var scope: Any? = null

    var counter: Any? = null

    val variant: Int
    val owner: Any?
    val source: Any?
    val factory: Any?
    var pending: Any? = null

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        if (variant == 0) {
            val coroutine = ChannelCopyCoroutine(source as z0_2, owner as d1_2, factory as Function2<Any?, Any?, Any?>, pending, continuation as Continuation<Any?>)
            coroutine.scope = value
            return coroutine
        } else {
            val coroutine = ChannelCopyCoroutine(owner as cd.j_2, source as CoroutineContext, factory as i7.d_2, continuation as Continuation<Any?>)
            coroutine.block = value
            return coroutine
        }

    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (variant == 0) {
            val mutex: d1_2
            val mutator: b1_2
            val lock: vb.c_2
            lateinit var action: Function2<Any?, Any?, Any?>
            var receiver: Any? = null
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val coroutineScope = this.scope as CoroutineScope
                    mutex = owner as d1_2
                    // This needs a Job in the scope's context; without one, the !! throws before
                    // the lock is touched.
                    mutator = b1_2(source as z0_2, coroutineScope.coroutineContext[Job]!!)
                    d1_2.a(mutex, mutator)
                    lock = mutex.b
                    action = factory as Function2<Any?, Any?, Any?>
                    receiver = pending
                    // The locals are saved before lock.d, so a resume at label 1 can restore them.
                    this.scope = mutator
                    lockHandle = lock
                    block = action
                    arg = receiver
                    counter = mutex
                    label = 1
                    if (lock.d(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    mutex = counter as d1_2
                    receiver = arg
                    action = block as Function2<Any?, Any?, Any?>
                    lock = lockHandle as vb.c_2
                    mutator = this.scope as b1_2
                    result.getOrThrow()
                }
                // This branch resumes after the action suspended; the mutex, lock and mutator come
                // back from block, lockHandle and scope.
                2 -> {
                    mutex = block as d1_2
                    lock = lockHandle as vb.c_2
                    mutator = this.scope as b1_2
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            val output = try {
                if (label == 2) {
                    result.getOrThrow()
                } else {
                    // label becomes 2 before the action runs, so if the action suspends, the
                    // resume goes straight to reading its result.
                    this.scope = mutator
                    lockHandle = lock
                    block = mutex
                    arg = null
                    counter = null
                    label = 2
                    action.invoke(receiver, this)
                }
            } catch (p: Throwable) {
                try {
                    // clear the owner slot only while it still holds this mutator
                    val current = mutex.a
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    }
                    // Rethrowing p lands in the outer catch, so lock.f(null) still runs before p
                    // propagates.
                    throw p
                } catch (e: Throwable) {
                    lock.f(null)
                    throw e
                }
            }
            // A suspended action leaves the slot clearing and lock.f(null) waiting until the
            // coroutine resumes at label 2.
            if (output === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }

            // Normal completion does the same cleanup: clear the slot, then call lock.f(null)
            // exactly once, even if clearing throws.
            try {
                val current = mutex.a
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            } catch (e: Throwable) {
                lock.f(null)
                throw e
            }
            lock.f(null)
            return output
        } else {
            val writer: io.ktor.utils.io.z_2
            val closeable: Closeable?
            val context: CoroutineContext
            val options: i7.d_2
            val channel: Closeable?
            val readCount: s8.w_2
            // step starts as a copy of label, so the loop can re-enter at the call that suspended.
            var step = label
            if (step == 0) {
                result.getOrThrow()
                writer = block as io.ktor.utils.io.z_2
                closeable = owner as cd.j_2?
                context = source as CoroutineContext
                options = factory as i7.d_2
                // A new s8.w_2 is created on first entry and restored from counter on resume.
                readCount = s8.w_2()
                channel = closeable
            } else {
                if (step != 1 && step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                readCount = counter as s8.w_2
                channel = pending as cd.j_2?
                options = this.scope as i7.d_2
                context = arg as CoroutineContext
                closeable = lockHandle as Closeable?
                writer = block as io.ktor.utils.io.z_2
            }

            // The whole loop sits inside try, so any failure, including one delivered on resume,
            // closes the resource.
            try {
                if (step != 0) {
                    result.getOrThrow()
                }
                block = writer
                lockHandle = closeable
                arg = context
                this.scope = options
                pending = channel
                counter = readCount

                while (true) {
                    if (step == 0) {
                        if (!(channel as Channel).isOpen || !context.isActive || readCount.f < 0) {
                            break
                        }
                        label = 1
                        // label is set to 1 first, so a resume continues at the second call of the
                        // same pass.
                        if (io.ktor.utils.io.v_2.j(writer.f, a0.h0_2(readCount, channel, options, context, 6), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 1
                    }
                    if (step == 1) {
                        // After this call, or its resume at label 2, step returns to 0 and the
                        // exit conditions are checked again.
                        label = 2
                        if ((writer.f as io.ktor.utils.io.k_2).g(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    step = 0
                }
            } catch (e: Throwable) {
                if (closeable != null) {
                    try {
                        closeable.close()
                    } catch (closeError: Throwable) {
                        // A failure while closing is attached as suppressed, so the original error
                        // still propagates.
                        e.addSuppressed(closeError)
                    }
                }
                throw e
            }

            // Leaving the loop through any of the three conditions closes the resource once on the
            // normal path.
            closeable?.close()
            return Unit
        }
    }
}
