/*
 * Wraps many unrelated behaviors in one class: the int kind records which constructor ran, and
 * payload holds the object that the chosen behavior works on. Each interface method casts payload
 * to the type it needs, so a method only works on an instance built with a matching payload; on
 * any other instance the cast fails. The behaviors are keyframe curve segments, spring
 * interpolation that delegates to an Interpolation, forwarding task results to a Completer,
 * dispatching events, choosing reflective property accessors, logging profile-install results, a
 * descriptor copier whose setters return this, popup offset alignment, online-game readiness
 * checks and canvas transforms. Sizes, offsets and pivots travel as longs packing two 32-bit
 * values.
 */
package app.tagged;

import android.graphics.Region;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.annotations.AnnotationSet;
import app.core.ContentType;
import app.core.ValueVisitor;
import app.descriptors.Callable;
import app.descriptors.DescriptorBuilder;
import app.descriptors.DescriptorCopier;
import app.descriptors.MemberDescriptor;
import app.descriptors.Owner;
import app.descriptors.TypeVisitor;
import app.drawing.CanvasHost;
import app.events.Event;
import app.flow.MutableState;
import app.functions.VoidAction;
import app.game.GameViewModel;
import app.geometry.IntOffset;
import app.geometry.LayoutDirection;
import app.geometry.Measurements;
import app.graphics.CanvasOps;
import app.graphics.Requirements;
import app.impl.BuiltCallable;
import app.interpolation.Interpolation;
import app.layout.PopupAligner;
import app.lazy.LazyValues;
import app.collections.IndexedCollection;
import app.mapping.ExprMapper;
import app.names.Name;
import app.online2.ClientState;
import app.online2.OnlineTableViewModel;
import app.online2.Sala;
import app.popup.LongInterpolator;
import app.profile.Builder;
import app.receivers.Receiver;
import app.reflect.CallableImpl;
import app.reflect.Deserializer;
import app.reflect.DoubleReceiverField;
import app.reflect.DoubleReceiverGetter;
import app.reflect.NoArgField;
import app.reflect.NoArgGetter;
import app.reflect.ReceiverField;
import app.reflect.ReceiverGetter;
import app.refs.TrackedObject;
import app.result.Results;
import app.runtime.Completer;
import app.runtime.ReflectionError;
import app.scopes.Descriptor;
import app.service.Bus;
import app.service.EventListener;
import app.service.EventSource;
import app.tags.ClassifierRef;
import app.tags.ClassifierTag;
import app.tags.ConstructorTag;
import app.tags.NullConstantTag;
import app.tags.NullValueTag;
import app.tags.PropertyDescriptor;
import app.tags.ReceiverParameter;
import app.tags.TypeAliasTag;
import app.tags.TypeParameterTag;
import app.tags.TypeProjectionTag;
import app.tags.TypeTag;
import app.tags.ValueParameterTag;
import app.tasks.TaskListener;
import app.tasks.TokenTask;
import app.types.KotlinType;
import app.visibility.ModifierHolder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class TaggedWrapper implements ResultCallback, TaskListener, DescriptorBuilder, DescriptorCopier, LongInterpolator, ValueVisitor, TypeVisitor, ExprMapper, EventListener, Builder {
    /**
     * Set once by each constructor; get() and toString() switch on it to decide how payload is
     * read.
     */
    public final int kind;
    /**
     * Left mutable and untyped; the single-argument constructor stores another TaggedWrapper here,
     * while the (int, boolean) constructor leaves it null.
     */
    public Object payload;

    public TaggedWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * These visitor callbacks all return null whatever node is visited; only type alias, type and
     * type parameter nodes produce a result, through createCallable.
     */
    @Override
    public Object visitClassifier(ClassifierRef classifier, Object data) {
        return null;
    }

    @Override
    public Object visitNoValue(ReceiverParameter noValue, Object data) {
        return null;
    }

    @Override
    public Object visitNullValue(NullValueTag nullValue, Object data) {
        return null;
    }

    @Override
    public Object visitNullConstant(NullConstantTag nullConstant, Object data) {
        return null;
    }

    @Override
    public Object visitEmpty(ClassifierTag empty, Object data) {
        return null;
    }

    @Override
    public Object visitTypeProjection(TypeProjectionTag typeProjection, Object data) {
        return null;
    }

    @Override
    public Object visitValueParameter(ValueParameterTag valueParameter, Object data) {
        return null;
    }

    @Override
    public Object visitConstructor(ConstructorTag constructor, Object data) {
        return null;
    }

    /**
     * Builds one row of CurveSegment per interval between consecutive time points, so timePoints
     * of length 3 gives 2 rows; modes needs at least timePoints.length - 1 entries and values at
     * least timePoints.length rows.
     */
    public TaggedWrapper(int[] modes, float[] timePoints, float[][] values) {
            this.kind = 0;

            // lastMode remembers the last up/down choice so that mode 3 can flip it
            int lastMode = 1;
            // A mode outside 0 to 5 matches no case and keeps the type chosen for the previous
            // interval, or 1 for the first.
            int type = 1;
            CurveSegment[][] mSegments = new CurveSegment[timePoints.length - 1][];

            for (int i = 0; i < mSegments.length; i++) {

                int transitionEasing = modes[i];
                switch (transitionEasing) {
                    case 0:
                        type = 3;
                        break;
                    case 1:
                        lastMode = 1;
                        type = lastMode;
                        break;
                    case 2:
                        lastMode = 2;
                        type = lastMode;
                        break;
                    case 3:
                        // With modes {3, 3}, lastMode goes from 1 to 2 and then back to 1, so the
                        // two intervals get types 2 and 1.
                        lastMode = (lastMode == 1) ? 2 : 1;
                        type = lastMode;
                        break;
                    case 4:
                        type = 4;
                        break;
                    case 5:
                        type = 5;
                        break;
                }

                float[] start = values[i];
                float[] end = values[i + 1];
                float startTime = timePoints[i];
                float endTime = timePoints[i + 1];

                // Each values row holds x,y pairs, so a row of length 4 yields 2 segments; an odd
                // trailing entry is ignored by the integer division.
                int n = start.length / 2;

                mSegments[i] = new CurveSegment[n];
                for (int j = 0; j < mSegments[i].length; j++) {
                    // Segment j of interval i runs from the pair (start[2j], start[2j+1]) at
                    // startTime to (end[2j], end[2j+1]) at endTime.
                    mSegments[i][j] = new CurveSegment(
                            type, startTime, endTime, start[j * 2], start[j * 2 + 1], end[j * 2], end[j * 2 + 1]
                    );
                }
            }
            payload = mSegments;

    }

    @Override
    public Interpolable interpolateLong(long time, Interpolable start, Interpolable end, Interpolable velocity) {
        // Passes straight through to the Interpolation stored by the damping/stiffness/thresholds
        // constructor; the next three methods delegate the same way.
        return ((Interpolation) payload).interpolateLong(time, start, end, velocity);
    }

    @Override
    public Interpolable interpolateAt(long time, Interpolable start, Interpolable end, Interpolable velocity) {
        return ((Interpolation) payload).interpolateAt(time, start, end, velocity);
    }

    @Override
    public Interpolable endVelocity(Interpolable start, Interpolable end, Interpolable velocity) {
        return ((Interpolation) payload).endVelocity(start, end, velocity);
    }

    @Override
    public long durationNanos(Interpolable start, Interpolable end, Interpolable velocity) {
        return ((Interpolation) payload).durationNanos(start, end, velocity);
    }

    @Override
    public boolean isInfinite() {
        // Reports a finite animation on every instance, whatever the payload.
        return false;
    }

    public TaggedWrapper(int kind) {
        this.kind = kind;
        // Kind 18 gets an empty Region as payload; any other kind gets a nested kind-7 wrapper
        // whose own payload is null.
        switch (kind) {
            case 18:
                payload = new Region();
                return;
            default:
                payload = new TaggedWrapper(7, false);
                return;
        }
    }

    public TaggedWrapper(int kind, boolean marker) {
        this.kind = kind;
    }

    public TaggedWrapper(EventSource source) {
        this.kind = 26;
        this.payload = source;
    }

    /**
     * Only a weak reference is kept, so this wrapper does not keep the target from being garbage
     * collected.
     */
    public TaggedWrapper(TrackedObject target) {
        this.kind = 11;
        this.payload = new WeakReference<>(target);
    }

    public TaggedWrapper(float damping, float stiffness, Interpolable thresholds) {
        this.kind = 4;
        int[] ordinals = Mappings.ordinals;
        // Non-null thresholds give one spring per threshold (kind 1); null gives a single spring
        // with a fixed threshold (kind 2); either way the result is wrapped in an Interpolation as
        // this instance's payload.
        TaggedWrapper springs = thresholds != null
                ? new TaggedWrapper(thresholds, damping, stiffness)
                : new TaggedWrapper(damping, stiffness);
        payload = new Interpolation(15, springs);
    }

    public TaggedWrapper(Interpolable thresholds, float damping, float stiffness) {
        this.kind = 1;
        // Builds one FloatSpring per entry of thresholds, all with the same damping and stiffness,
        // so index i of get() matches entry i.
        int size = thresholds.size();
        FloatSpring[] springs = new FloatSpring[size];
        for (int i = 0; i < size; i++) {
            springs[i] = new FloatSpring(damping, stiffness, thresholds.get(i));
        }
        payload = springs;
    }

    public TaggedWrapper(float damping, float stiffness) {
        this.kind = 2;
        payload = new FloatSpring(damping, stiffness, 0.01F);
    }

    /**
     * Kind 1 indexes the spring array and throws past its end; kind 2 ignores the index and
     * returns the one spring for every dimension; any other kind casts the payload itself to
     * FloatCurve.
     */
    public FloatCurve get(int index) {
        switch (kind) {
            case 1:
                return ((FloatSpring[]) payload)[index];
            case 2:
                return (FloatSpring) payload;
            default:
                return (FloatCurve) payload;
        }
    }

    @Override
    public void completeWithResult(TokenTask task) {
        // The exception is checked first, so a task that failed and was also canceled resumes the
        // Completer with a failure rather than cancelling it; only an exception-free task looks at
        // canceled.
        Exception exception = task.getException();
        if (exception == null) {
            if (task.canceled) {
                ((Completer) payload).cancel(null);
            } else {
                ((Completer) payload).resume(task.getResult());
            }
        } else {
            ((Completer) payload).resume(Results.failure(exception));
        }

    }

    @Override
    public void handleEvent(Event event) {

        EventSource source = (EventSource) payload;
        // Code 0 asks the source to request its service using the scopes it holds as a Bus; any
        // other code goes to the source's failure callback, if one is set, whose payload must be a
        // Receiver.
        if (event.code == 0) {
            source.requestService(null, ((Bus) source).scopes);
        } else {
            TaggedWrapper temp = source.failureCallback;
            if (temp != null) {
                ((Receiver) temp.payload).onFailure(event);
            }
        }
    }

    @Override
    public Object visitTypeAlias(TypeAliasTag typeAlias, Object data) {
        return this.createCallable(typeAlias, data);
    }

    @Override
    public Object visitType(TypeTag type, Object data) {
        return this.createCallable(type, data);
    }

    @Override
    public Object createCallable(Callable callable, Object data) {
        // The deserializer held in payload is shared by every callable made here, and the data
        // argument is ignored.
        return new CallableImpl(((Deserializer) this.payload), callable);
    }

    @Override
    public Object createPropertyAccessor(PropertyDescriptor descriptor, Object data) {
        Deserializer deserializer = ((Deserializer) payload);
        // Counts the receivers present, 0 to 2; for example a mutable property with a dispatch
        // receiver and no extension receiver gives 1 and a ReceiverField.
        int receiverCount = (descriptor.dispatchReceiver != null ? 1 : 0) + (descriptor.extensionReceiver != null ? 1 : 0);
        if (descriptor.mutable) {
            if (receiverCount == 0) {
                return new NoArgField(deserializer, descriptor);
            }
            if (receiverCount == 1) {
                return new ReceiverField(deserializer, descriptor);
            }
            if (receiverCount == 2) {
                return new DoubleReceiverField(deserializer, descriptor);
            }
        } else {
            if (receiverCount == 0) {
                return new NoArgGetter(deserializer, descriptor);
            }
            if (receiverCount == 1) {
                return new ReceiverGetter(deserializer, descriptor);
            }
            if (receiverCount == 2) {
                return new DoubleReceiverGetter(deserializer, descriptor);
            }
        }
        throw new ReflectionError("Unsupported property: " + descriptor);
    }

    @Override
    public Object visitTypeParameter(TypeParameterTag typeParameter, Object data) {
        return this.createCallable(typeParameter, data);
    }

    @Override
    public DescriptorCopier getSelf() {
        return this;
    }

    @Override
    public void reportInstallResult(int code, Object data) {
        String message;
        // Codes 9 and any other unlisted value fall to the default and produce an empty message.
        switch(code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
        }

        // Codes 6, 7 and 8 are logged as errors, and data is cast to Throwable for them; every
        // other code goes to the debug log, where data is not used.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }

        ((ProfileInstallReceiver) this.payload).setResultCode(code);
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public DescriptorCopier setKind(int kind) {
        return this;
    }

    @Override
    public DescriptorCopier setOwnerFlags(ModifierHolder visibility) {
        return this;
    }

    @Override
    public DescriptorCopier setOriginal(MemberDescriptor original) {
        return this;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 13:
                Descriptor d = ((Descriptor) payload);
                // Kind 13 prints the descriptor followed by the key set of the map that LazyValues
                // resolves for its members; any other kind uses Object.toString.
                return d + ": " + ((Map) LazyValues.getPrimary(d.members, Descriptor.properties[0])).keySet();
            default:
                return super.toString();
        }
    }

    @Override
    public DescriptorCopier withAnnotations(AnnotationSet additionalAnnotations) {
        return this;
    }

    @Override
    public DescriptorCopier asNotDefault() {
        return this;
    }

    @Override
    public DescriptorCopier asNotOriginal() {
        return this;
    }

    @Override
    public DescriptorCopier markHidden() {
        return this;
    }

    @Override
    public DescriptorCopier markSynthesized() {
        return this;
    }

    @Override
    public DescriptorCopier keepParameterNames() {
        return this;
    }

    @Override
    public DescriptorCopier dropOverridden() {
        return this;
    }

    @Override
    public DescriptorCopier withReceiver(ReceiverParameter receiver) {
        return this;
    }

    @Override
    public DescriptorCopier withParameters(List list) {
        return this;
    }

    @Override
    public DescriptorCopier withContainingDeclaration(Owner owner) {
        return this;
    }

    @Override
    public DescriptorCopier copy(KotlinType type) {
        return this;
    }

    @Override
    public DescriptorCopier withName(Name name) {
        return this;
    }

    @Override
    public Callable build() {
        return (BuiltCallable) payload;
    }

    @Override
    public boolean accepts(ContentType contentType) {
        // Matches the given content type against the one held in payload.
        return contentType.match((ContentType) payload);
    }

    @Override
    public Object mapStringValue(Object index, Object value) {
        String newValue;
        newValue = (String) value;

        IndexedCollection This = (IndexedCollection) payload;

        // Converts the string's list position into the mapper's index space by adding offset, then
        // converts the mapper's answer back by subtracting it; with offset 1, values [a, b, c] and
        // value b, the mapper gets 2, and an answer of 3 returns c.
        Integer i = (Integer) This.mapping.mapper.map(index, This.values.indexOf(newValue) + This.mapping.offset);
        // A null answer from the mapper yields null instead of a list lookup.
        return  ((i != null)? This.values.get(i - This.mapping.offset) : null);
    }

    @Override
    public long computeOffset(IntOffset intOffset, long containerSize, LayoutDirection layoutDirection, long contentSize) {
        long offset;
        // The extra offset comes from calling the action in payload each time, so it reflects the
        // current Measurements rather than a stored value.
        offset = ((Measurements) ((VoidAction) this.payload).invoke()).packed;
        // x goes in the high 32 bits, y in the low 32 bits
        return (long) PopupAligner.align(intOffset.left + (int) (offset >> 32), (int) (contentSize >> 32),
                (int) (containerSize >> 32), layoutDirection == LayoutDirection.Ltr) << 32
                | PopupAligner.align(intOffset.top + (int) (offset & 0xffffffffL), (int) (contentSize & 0xffffffffL),
                (int) (containerSize & 0xffffffffL), true) & 0xffffffffL;
    }

    public void startGame() {
        Log.d("ClienteOnline", "Todos listos y con fichas: a navegar");
        MutableState state = ((OnlineTableViewModel) this.payload).state;
        // Builds an updated copy of the current ClientState and offers it through compareAndSet
        // with null as the expected value.
        ClientState updated = ClientState.copy((ClientState) state.getValue(), false, null, 0, false, true, true, false, false, null, null, 0,
                null, false, false, false, false, false, null, false, false, false, false, 0, 0, 16252871);
        state.compareAndSet(null, updated);
    }

    /**
     * True only when a game exists, the current player's hand is non-empty, and every other
     * player's hand is non-empty too.
     */
    public boolean allHandsReady() {
        OnlineTableViewModel model = (OnlineTableViewModel) this.payload;
        MutableState state = model.state;
        GameViewModel game = model.game;
        if (game != null) {
            int current = ((ClientState) state.getValue()).currentPlayer;
            if (!((List) game.player(current).hand.getValue()).isEmpty()) {
                Sala room = ((ClientState) state.getValue()).room;
                // Without a room the loop assumes two players.
                int players = room != null ? room.playerCount : 2;
                for (int i = 0; i < players; i++) {
                    // For example with three players, current player 0 and an empty hand for
                    // player 2, this logs that it is waiting for player 2 and returns false.
                    if (i != current && ((List) game.player(i).hand.getValue()).isEmpty()) {
                        Log.w("ClienteOnline", "Esperando la mano del jugador " + i);
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public void inset(float left, float top, float right, float bottom) {
        CanvasHost host = (CanvasHost) this.payload;
        CanvasOps canvas = host.canvas();
        // The host size packs width bits in the high 32 and height bits in the low 32; a 100 by 50
        // area inset by 10, 5, 10, 5 becomes 80 by 40.
        float width = Float.intBitsToFloat((int) (host.size() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (host.size() & 0xffffffffL)) - (bottom + top);
        // width in the high 32 bits, height in the low 32 bits
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | (long) Float.floatToRawIntBits(width) << 32;
        // Written as a negated "both are at least zero" test so that a NaN width or height fails
        // as well as a negative one.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F && Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
            Requirements.fail("Width and height must be greater than or equal to zero");
        }
        // The size is stored before the translate, so later drawing sees the shrunken area already
        // shifted to the left and top inset.
        host.setSize(size);
        canvas.translate(left, top);
    }

    public void rotate(float degrees, long pivot) {
        CanvasOps canvas = ((CanvasHost) this.payload).canvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
        // Translating to the pivot, rotating and translating back makes the rotation turn about
        // the pivot instead of the origin; with pivot (50, 20), the point (50, 20) stays fixed.
        canvas.translate(pivotX, pivotY);
        canvas.rotate(degrees);
        canvas.translate(-pivotX, -pivotY);
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        CanvasOps canvas = ((CanvasHost) this.payload).canvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
        // Same pivot sandwich as rotate, so scaling grows or shrinks away from the pivot rather
        // than from the canvas origin.
        canvas.translate(pivotX, pivotY);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-pivotX, -pivotY);
    }

    /**
     * Moves the canvas origin only; unlike inset it leaves the host size unchanged.
     */
    public void translate(float left, float top) {
        ((CanvasHost) this.payload).canvas().translate(left, top);
    }

}
