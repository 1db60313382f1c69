/*
 * Gathers unrelated helpers around one small instance type that acts as a content decoder provider
 * and a WebSocket plugin installer, and whose toString depends on its type code. scheduleTimeout
 * and awaitTimeout share the static AsyncTimeout queue: the first inserts a node by time left and
 * signals when it lands first, and the second waits until the first node is due, then unlinks it.
 * getDatabase caches one AppDatabase in a static field. The rest build byte strings, open
 * class-path resources, pick an enum value, interpolate a curve and create view-model, navigation
 * and game-setup objects.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import attributes.AttributeKey;

import bytes.AsyncTimeout;
import bytes.ByteString;
import bytes.Util;
import bytes.WatchdogThread;

import collections.CollectionsHelper;

import com.telrivel.app.data.local.AppDatabase;

import database.DatabaseBuilder;

import decoders.IdentityDecoder;

import decoding.ContentDecoder;
import decoding.ContentDecoderProvider;

import app.dispatch.LambdaDispatcher;

import factory.DefaultViewModelProviderFactory;

import functions.StateRef;

import hex.HexCodec;

import internal.NavContext;

import jvm.Intrinsics;

import app.domino.model.BoardStyle;
import app.domino.model.ConfiguracionPartida;
import app.domino.model.Variant;

import ui.navigation.NavBackStackEntry;
import ui.navigation.NavDestination;
import navigation.NavViewModelStoreProvider;

import pipeline.PipelineScope;

import plugins.HttpClientPlugin;

import redirect.ResponseRedirectException;

import client.http.PipelinePhases;

import response.HttpReceivePhases;

import text.Charsets;
import text.Strings;

import util.ArrayChecks;
import util.Lists;

import viewmodel.CreationExtras;

import websockets.WebSocketCapability;
import websockets.WebSocketConfig;
import websockets.WebSocketPlugin;
import websockets.WebSocketReceiver;
import websockets.WebSocketSender;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class AppSupport implements ContentDecoderProvider, ResponseRedirectException, HttpClientPlugin {
    /**
     * Type code set by the constructor; only 20 changes toString, and the dispatcher constructor
     * always sets 25.
     */
    public final int type;

    @Override
    public ContentDecoder getDecoder(String name) {
        return IdentityDecoder.INSTANCE;
    }

    public static final void scheduleTimeout(AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = AsyncTimeout.lock;
        // The first call creates the sentinel head, which holds no timeout itself, and starts a
        // daemon watchdog thread, so it never keeps the JVM alive.
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline, the earlier one wins: a 5 s timeout with a deadline
        // 3 s away gives timeoutAt = now + 3 s.
        if (timeoutNanos != 0 && hasDeadline) {
            node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0) {
            node.timeoutAt = timeoutNanos + nanoTime;
        } else {
            // A zero timeout with no deadline leaves nothing to schedule and breaks the method's
            // precondition.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.timeoutAt = node.deadlineNanoTime();
        }
        // Times are compared as differences from one nanoTime sample, because System.nanoTime
        // values only mean something as differences.
        long remainingNanos = node.timeoutAt - nanoTime;
        AsyncTimeout asyncTimeout = AsyncTimeout.head;
        Intrinsics.checkNotNull(asyncTimeout);
        AsyncTimeout next;
        // Queue is ordered by time left until timeout.
        while (true) {
            next = asyncTimeout.next;
            // The walk stops before the first node due strictly later, so a node with equal time
            // left goes after existing ones and equal timeouts keep insertion order.
            if (next == null || remainingNanos < next.timeoutAt - nanoTime) {
                break;
            }
            Intrinsics.checkNotNull(next);
            asyncTimeout = next;
        }
        node.next = next;
        asyncTimeout.next = node;
        // Only a new first node shortens the waiter's sleep, so only then is the condition
        // signalled.
        if (asyncTimeout == AsyncTimeout.head) {
            AsyncTimeout.condition.signal();
        }
    }

    // Returns the timed-out node removed from the queue, the head itself after an idle period, or null.
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        // Condition.await requires the caller to hold the lock that AsyncTimeout.condition belongs
        // to.
        AsyncTimeout head = AsyncTimeout.head;
        Intrinsics.checkNotNull(head);
        AsyncTimeout node = head.next;
        // With an empty queue it waits up to the idle period; returning head means a full idle
        // period passed with nothing queued, while null after an early wake-up or a new node means
        // the caller must look again.
        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            AsyncTimeout currentHead = AsyncTimeout.head;
            Intrinsics.checkNotNull(currentHead);
            if (currentHead.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return AsyncTimeout.head;
            }
            return null;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = node.timeoutAt - nanoTime;
        // If the first node is not yet due, it sleeps for the time left, which a signal from
        // scheduleTimeout can cut short, and returns null so the caller re-checks the queue.
        if (waitNanos > 0L) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout queueHead = AsyncTimeout.head;
        Intrinsics.checkNotNull(queueHead);
        // Only the first node is removed, since the queue keeps it earliest; clearing its next
        // pointer detaches it fully.
        queueHead.next = node.next;
        node.next = null;
        // mark as timed out
        node.state = 2;
        return node;
    }

    /**
     * Double-checked locking on AppSupport.class: the unlocked read returns an existing instance
     * quickly, and the second read inside the lock stops two threads from each building a
     * database.
     */
    public AppDatabase getDatabase(Context context) {
        AppDatabase instance = AppDatabase.instance;
        if (instance != null) {
            return instance;
        }
        AppDatabase database;
        synchronized (AppSupport.class) {
            database = AppDatabase.instance;
            if (database != null) {
                return database;
            }
            // The application context is used because the built database is kept in a static field
            // and outlives the caller's Context.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            if (Strings.isNullOrBlank("domino_cubano_local")) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            database = new DatabaseBuilder(applicationContext).build();
            AppDatabase.instance = database;
        }
        return database;
    }

    public AppSupport(int i) {
        this.type = i;
    }

    /**
     * The dispatcher is not stored; this constructor only fixes type to 25.
     */
    public AppSupport(LambdaDispatcher lambdaDispatcher) {
        this.type = 25;
    }

    @Override
    public void install(Object obj, PipelineScope pipelineScope) {
        // Any object other than a WebSocketPlugin fails here with ClassCastException.
        WebSocketPlugin webSocketPlugin = (WebSocketPlugin) obj;
        Intrinsics.checkNotNullParameter(webSocketPlugin, "plugin");
        Intrinsics.checkNotNullParameter(pipelineScope, "scope");
        // Whether the request supports WebSockets is computed once and shared by the send
        // interceptor at the render phase and the receive interceptor.
        boolean contains = pipelineScope.request.getCapabilities().contains(WebSocketCapability.WEBSOCKETS);
        pipelineScope.sendPipeline.intercept(PipelinePhases.renderPhase, new WebSocketSender(webSocketPlugin, null, contains));
        pipelineScope.receivePipeline.intercept(HttpReceivePhases.receive, new WebSocketReceiver(webSocketPlugin, null, contains));
    }

    @Override
    public AttributeKey getKey() {
        return WebSocketPlugin.KEY;
    }

    @Override
    public Object prepare(StateRef block) {
        // A fresh config is created for each call, filled in by block, and only its ping interval,
        // extensions and masking flag go into the plugin.
        WebSocketConfig webSocketConfig = new WebSocketConfig();
        block.invoke(webSocketConfig);
        Object companion = WebSocketPlugin.COMPANION;
        return new WebSocketPlugin(webSocketConfig.pingInterval, webSocketConfig.extensions, webSocketConfig.masking);
    }

    public static ByteString copyRange(int byteCount, byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // -1234567890 stands for the default count: the whole array
        if (byteCount == -1234567890) {
            byteCount = bytes.length;
        }
        // Without these checks, copyOfRange would pad with zero bytes for a count past the end,
        // and would throw only for a negative count.
        Util.checkOffsetAndCount((long) bytes.length, 0L, ((long) byteCount));
        ArrayChecks.copyOfRangeToIndexCheck(byteCount, bytes.length);
        // The bytes are copied, so later changes to the caller's array do not show in the returned
        // ByteString.
        byte[] copy = Arrays.copyOfRange(bytes, 0, byteCount);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOfRange(...)");
        return new ByteString(copy);
    }

    public static ByteString decodeHex(String str) {
        // Each pair of characters becomes one byte, high digit first: "1f" gives (1 << 4) + 15 =
        // 31. An odd length throws, and an empty string gives an empty ByteString.
        if (str.length() % 2 == 0) {
            int byteCount = str.length() / 2;
            byte[] result = new byte[byteCount];
            for (int i = 0; i < byteCount; ++i) {
                int charIndex = i * 2;
                byte value = (byte) ((HexCodec.decodeHexDigit(str.charAt(charIndex)) << 4) + HexCodec.decodeHexDigit(str.charAt(charIndex + 1)));
                result[i] = value;
            }
            return new ByteString(result);
        }
        throw new IllegalArgumentException("Unexpected hex string: " + str);
    }

    public static InputStream openResourceStream(String str) {
        // Returns null when the resource is not found; any exception, IOException included, is
        // rethrown unchanged through sneakyThrow, so no checked exception is declared.
        try {
            InputStream resourceAsStream = null;
            Intrinsics.checkNotNullParameter(str, "path");
            ClassLoader classLoader = AppSupport.class.getClassLoader();
            // A null class loader means the bootstrap loader, so the system class loader does the
            // lookup instead.
            if (classLoader == null) {
                resourceAsStream = ClassLoader.getSystemResourceAsStream(str);
            } else {
                URL resource = classLoader.getResource(str);
                if (resource != null) {
                    URLConnection openConnection = resource.openConnection();
                    // Caching is turned off so the stream is not taken from a shared cached
                    // connection.
                    openConnection.setUseCaches(false);
                    resourceAsStream = openConnection.getInputStream();
                }
            }
            return resourceAsStream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Variant parseEnumOrDefault(String name) {
        // Linear search by exact, case-sensitive constant name; an unknown name falls back to
        // DOBLE_SEIS.
        Variant[] values = Variant.values();
        int length = values.length;
        int index = 0;
        while (true) {
            Variant variant = null;
            if (index >= length) {
                break;
            }
            Variant candidate = values[index];
            if (Intrinsics.areEqual(candidate.name(), name)) {
                variant = candidate;
            }
            if (variant != null) {
                return variant;
            }
            index++;
        }
        return Variant.DOBLE_SEIS;
    }

    public static ByteString encodeUtf8(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        byte[] bytes = s.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteString dataInline = new ByteString(bytes);
        // The source string is kept in the utf8 field beside its encoded bytes.
        dataInline.utf8 = s;
        return dataInline;
    }

    /**
     * Piecewise-linear lookup: inputs must be sorted ascending for binarySearch, with outputs
     * matched by index. It works on the magnitude and reapplies the sign, so negative values
     * mirror positive ones.
     */
    public static final float interpolate(float value, float[] inputs, float[] outputs) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(inputs, abs);
        if (index >= 0) {
            return sign * outputs[index];
        }
        // This turns the insertion point into the index of the first input above abs; lowerIndex
        // is the one below it, or -1 when abs is below every input.
        index = -(index + 1);
        int lowerIndex = index - 1;
        // Past the last input, the curve continues as a line through the origin and the last
        // point: with last point (2, 4), a value of 3 gives 4 / 2 * 3 = 6.
        if (lowerIndex >= inputs.length - 1) {
            abs = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            if (abs == 0.0f) {
                return 0.0f;
            }
            return (lastOutput / abs) * value;
        }
        float max = 0.0f;
        // Below the first input, the segment starts from (0, 0).
        float min = lowerIndex == -1 ? 0.0f : inputs[lowerIndex];
        if (lowerIndex == -1) {
            max = 0.0f;
        } else {
            max = outputs[lowerIndex];
        }
        float max2 = inputs[index];
        // Equal neighbours would divide by zero, so the fraction becomes 0. Otherwise, inputs 1
        // and 3 with outputs 10 and 30 and abs 2 give a fraction of 0.5 and a result of 20.
        if (max2 == min) {
            max2 = 0.0f;
        } else {
            max2 = (abs - min) / (max2 - min);
        }
        return (max + (Math.max(0.0f, Math.min(1.0f, max2)) * (outputs[index] - max))) * sign;
    }

    public static ConfiguracionPartida createDefaultConfig(int npuntos, boolean ppozo) {
        // Four seats with names "Tú" and three CPUs, on alternating teams 0, 1, 0, 1 under two
        // team names; ppozo picks 5 instead of 7 and the CON_POZO style, and npuntos is passed
        // through last.
        Integer one = 1;
        Integer zero = 0;
        return new ConfiguracionPartida(4, ppozo ? 5 : 7, 4, Lists.listOf(zero),
                CollectionsHelper.asList(new Integer[]{one, Integer.valueOf(2), Integer.valueOf(3)}),
                CollectionsHelper.asList(new Integer[]{zero, one, zero, one}),
                CollectionsHelper.asList(new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"}),
                CollectionsHelper.asList(new String[]{"Nosotros", "Ellos"}),
                ppozo, ppozo ? BoardStyle.CON_POZO : BoardStyle.CLASICO, npuntos);
    }

    public static ViewModelProvider createViewModelProvider(ViewModelStoreOwner storeOwner, ViewModelProvider.Factory factory, int flags) {
        // bit 2: no factory given, use the owner's default one
        if ((flags & 2) != 0) {
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
            } else {
                factory = DefaultViewModelProviderFactory.INSTANCE;
            }
        }
        CreationExtras extras;
        // Extras come from the owner whenever it has defaults, even if the caller's factory was
        // kept; otherwise the empty extras are used.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return new ViewModelProvider(storeOwner.getViewModelStore(), factory, extras);
    }

    public static NavBackStackEntry createBackStackEntry(NavContext navContext, NavDestination navDestination, Bundle arguments, Lifecycle.State hostLifecycleState, NavViewModelStoreProvider viewModelStoreProvider) {
        // Each entry gets a fresh random UUID as its id, so two entries for the same destination
        // and arguments still differ.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return new NavBackStackEntry(navContext, navDestination, arguments, hostLifecycleState, viewModelStoreProvider, string, null);
    }

    @Override
    public String toString() {
        // Only type 20 has a fixed label; every other code falls back to Object's
        // class-name-and-hash string.
        switch (this.type) {
            case 20 -> {
                return "CompositionErrorContext";
            }
        }
        return super.toString();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
