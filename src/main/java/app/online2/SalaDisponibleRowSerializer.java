/*
 * Reads and writes SalaDisponibleRow values through kotlinx.serialization as a 13-element
 * structure whose element order is fixed by the descriptor built in the second static block.
 * childSerializers, deserialize and serialize all address elements by the same indices 0 to 12, so
 * adding, removing or reordering an element means changing all four places together. Decoding
 * collects whatever elements arrive, along with a bitmask of which ones did, and hands both to the
 * row's constructor. Encoding always writes seven elements and writes the other six only when the
 * format asks for defaults or the value differs from a literal default.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class SalaDisponibleRowSerializer implements GeneratedSerializer {
    public static final SalaDisponibleRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SalaDisponibleRowSerializer();
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer idSerializer = (KSerializer)StringSerializer.INSTANCE;
        KSerializer codigoSerializer = (KSerializer)StringSerializer.INSTANCE;
        KSerializer creadorIdSerializer = (KSerializer)StringSerializer.INSTANCE;
        KSerializer creadorUsernameSerializer = (KSerializer)StringSerializer.INSTANCE;
        KSerializer numJugadoresSerializer = (KSerializer)IntSerializer.INSTANCE;
        KSerializer jugadoresActualesSerializer = (KSerializer)IntSerializer.INSTANCE;
        KSerializer esIndividualSerializer = (KSerializer)BooleanSerializer.INSTANCE;
        KSerializer usaPozoSerializer = (KSerializer)BooleanSerializer.INSTANCE;
        KSerializer estadoSerializer = (KSerializer)StringSerializer.INSTANCE;
        KSerializer puntosParaGanarSerializer = (KSerializer)IntSerializer.INSTANCE;
        KSerializer varianteSerializer = (KSerializer)StringSerializer.INSTANCE;
        KSerializer esPrivadaSerializer = (KSerializer)BooleanSerializer.INSTANCE;
        return new KSerializer[]{idSerializer, codigoSerializer, creadorIdSerializer, creadorUsernameSerializer, numJugadoresSerializer, jugadoresActualesSerializer, esIndividualSerializer, usaPozoSerializer, estadoSerializer, puntosParaGanarSerializer, varianteSerializer, esPrivadaSerializer, (KSerializer)IntSerializer.INSTANCE};
    }

    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Despite its name, index is the presence mask: element i sets bit 1 << i, so a payload
        // holding only id and estado yields 1 | 256 = 257.
        int index = 0;
        int numJugadores = 0;
        int jugadoresActuales = 0;
        int puntosParaGanar = 0;
        int apuesta = 0;
        boolean esIndividual = false;
        boolean usaPozo = false;
        boolean esPrivada = false;
        // String elements that never arrive stay null and primitive ones keep 0 or false; the mask
        // passed on is what records which values were actually read.
        String id = null;
        String codigo = null;
        String creadorId = null;
        String creadorUsername = null;
        String estado = null;
        String variante = null;

        boolean decoding = true;
        while (decoding) {
            // Elements may arrive in any order the format delivers them; -1 signals the end of the
            // structure, and any index outside 0 to 12 aborts decoding with UnknownFieldException.
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    codigo = input.decodeStringElement(descriptor, 1);
                    index |= 2;
                    break;
                case 2:
                    creadorId = input.decodeStringElement(descriptor, 2);
                    index |= 4;
                    break;
                case 3:
                    creadorUsername = input.decodeStringElement(descriptor, 3);
                    index |= 8;
                    break;
                case 4:
                    numJugadores = input.decodeIntElement(descriptor, 4);
                    index |= 16;
                    break;
                case 5:
                    jugadoresActuales = input.decodeIntElement(descriptor, 5);
                    index |= 32;
                    break;
                case 6:
                    esIndividual = input.decodeBooleanElement(descriptor, 6);
                    index |= 64;
                    break;
                case 7:
                    usaPozo = input.decodeBooleanElement(descriptor, 7);
                    index |= 128;
                    break;
                case 8:
                    estado = input.decodeStringElement(descriptor, 8);
                    index |= 256;
                    break;
                case 9:
                    puntosParaGanar = input.decodeIntElement(descriptor, 9);
                    index |= 512;
                    break;
                case 10:
                    variante = input.decodeStringElement(descriptor, 10);
                    index |= 1024;
                    break;
                case 11:
                    esPrivada = input.decodeBooleanElement(descriptor, 11);
                    index |= 2048;
                    break;
                case 12:
                    apuesta = input.decodeIntElement(descriptor, 12);
                    index |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        input.endStructure(descriptor);
        // Arguments here go ints, then strings, then booleans, not element order, so they must
        // line up with the constructor's parameter list exactly.
        return new SalaDisponibleRow(index, numJugadores, jugadoresActuales, puntosParaGanar, apuesta, id, codigo, creadorId, creadorUsername, estado, variante, esIndividual, usaPozo, esPrivada);
    }

    public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        // A null value fails here with an exception before anything is written, and the cast below
        // throws ClassCastException for any object that is not a SalaDisponibleRow.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SalaDisponibleRow row = (SalaDisponibleRow)value;
        // Elements 0 to 5 and 8 are required and are written unconditionally.
        output.encodeStringElement(descriptor, 0, row.id);
        output.encodeStringElement(descriptor, 1, row.codigo);
        output.encodeStringElement(descriptor, 2, row.creadorId);
        output.encodeStringElement(descriptor, 3, row.creadorUsername);
        output.encodeIntElement(descriptor, 4, row.numJugadores);
        output.encodeIntElement(descriptor, 5, row.jugadoresActuales);
        // Optional elements are only written when they differ from their defaults
        if (output.shouldEncodeElementDefault(descriptor, 6) || row.esIndividual) {
            output.encodeBooleanElement(descriptor, 6, row.esIndividual);
        }
        // usaPozo's default is true, so unlike the other booleans it is written only when false.
        if (output.shouldEncodeElementDefault(descriptor, 7) || !row.usaPozo) {
            output.encodeBooleanElement(descriptor, 7, row.usaPozo);
        }
        output.encodeStringElement(descriptor, 8, row.estado);
        // When defaults are not requested, a row with puntosParaGanar 100 omits the element while
        // 150 writes it; variante is likewise skipped when it equals DOBLE_SEIS, and apuesta when
        // it is 40.
        if (output.shouldEncodeElementDefault(descriptor, 9) || row.puntosParaGanar != 100) {
            output.encodeIntElement(descriptor, 9, row.puntosParaGanar);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(row.variante, "DOBLE_SEIS")) {
            output.encodeStringElement(descriptor, 10, row.variante);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || row.esPrivada) {
            output.encodeBooleanElement(descriptor, 11, row.esPrivada);
        }
        // These literals decide omission on output, so a decoder that fills a missing element with
        // any other value would read back a different row.
        if (output.shouldEncodeElementDefault(descriptor, 12) || row.apuesta != 40) {
            output.encodeIntElement(descriptor, 12, row.apuesta);
        }
        output.endStructure(descriptor);
    }

    static {
        SalaDisponibleRowSerializer serializer = INSTANCE;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.SalaDisponibleRow", (GeneratedSerializer)serializer, 13);
        // Each addElement call assigns the next index, and its name is the key used on the wire;
        // the second argument marks whether the element may be absent, which matches the six
        // elements serialize can skip.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("codigo", false);
        generatedDescriptor.addElement("creador_id", false);
        generatedDescriptor.addElement("creador_username", false);
        generatedDescriptor.addElement("num_jugadores", false);
        generatedDescriptor.addElement("jugadores_actuales", false);
        generatedDescriptor.addElement("es_individual", true);
        generatedDescriptor.addElement("usa_pozo", true);
        generatedDescriptor.addElement("estado", false);
        generatedDescriptor.addElement("puntos_para_ganar", true);
        generatedDescriptor.addElement("variante", true);
        generatedDescriptor.addElement("es_privada", true);
        generatedDescriptor.addElement("apuesta", true);
        descriptor = (SerialDescriptor)generatedDescriptor;
    }
}
