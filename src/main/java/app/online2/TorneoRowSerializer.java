/*
 * Converts TorneoRow values to and from kotlinx.serialization through one shared instance and an
 * eighteen-element descriptor. Only id, nombre and estado are required. The other fifteen elements
 * are optional, and five of them (inicia_en, ganador_username, mi_estado, mi_semilla,
 * mi_partida_id) may hold null. deserialize reads elements in any order into locals plus a
 * presence mask and passes both to the TorneoRow constructor. serialize always writes the three
 * required elements, and writes each optional one only when it differs from its own default or
 * B(desc) is true. Element indices, childSerializers positions and both code paths must stay
 * aligned.
 */
package app.online2;

import app.lobby2.RoomUtils;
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

public final class TorneoRowSerializer implements GeneratedSerializer {

    @NotNull
    public static final TorneoRowSerializer INSTANCE;
    /**
     * Built once in the static block and shared by getDescriptor, deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        TorneoRowSerializer torneoRowSerializer = new TorneoRowSerializer();
        INSTANCE = torneoRowSerializer;
        // The count 18 must equal the number of addElement calls below, and each call's position
        // is its element index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorTorneos.TorneoRow", torneoRowSerializer, 18);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("nombre", false);
        pluginGeneratedSerialDescriptor.addElement("estado", false);
        // From here on every element is added with optional true, so input may omit it and
        // serialize may skip it.
        pluginGeneratedSerialDescriptor.addElement("variante", true);
        pluginGeneratedSerialDescriptor.addElement("cupo", true);
        pluginGeneratedSerialDescriptor.addElement("inscritos", true);
        pluginGeneratedSerialDescriptor.addElement("inscripcion_monedas", true);
        pluginGeneratedSerialDescriptor.addElement("es_privado", true);
        pluginGeneratedSerialDescriptor.addElement("inicia_en", true);
        pluginGeneratedSerialDescriptor.addElement("ronda_actual", true);
        pluginGeneratedSerialDescriptor.addElement("ganador_username", true);
        pluginGeneratedSerialDescriptor.addElement("mi_estado", true);
        pluginGeneratedSerialDescriptor.addElement("mi_semilla", true);
        pluginGeneratedSerialDescriptor.addElement("puedo_aceptar", true);
        pluginGeneratedSerialDescriptor.addElement("puedo_inscribirme", true);
        pluginGeneratedSerialDescriptor.addElement("mi_partida_id", true);
        pluginGeneratedSerialDescriptor.addElement("usa_pozo", true);
        pluginGeneratedSerialDescriptor.addElement("puntos_para_ganar", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public KSerializer[] childSerializers() {
        // The plain string, int and boolean serializers are shared instances, so one local each
        // serves every position that needs them.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The wrapped serializers land at positions 8, 10, 11, 12 and 15, the same elements that
        // both loops treat as nullable. All other positions use the plain serializers.
        KSerializer kSerializerWrapIfNeeded = RoomUtils.wrapIfNeeded(stringSerializer);
        KSerializer kSerializerWrapIfNeeded2 = RoomUtils.wrapIfNeeded(stringSerializer);
        KSerializer kSerializerWrapIfNeeded3 = RoomUtils.wrapIfNeeded(stringSerializer);
        KSerializer kSerializerWrapIfNeeded4 = RoomUtils.wrapIfNeeded(intSerializer);
        KSerializer kSerializerWrapIfNeeded5 = RoomUtils.wrapIfNeeded(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Position 12 wraps the int serializer for mi_semilla, the only nullable number.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, kSerializerWrapIfNeeded, intSerializer, kSerializerWrapIfNeeded2, kSerializerWrapIfNeeded3, kSerializerWrapIfNeeded4, booleanSerializer, booleanSerializer, kSerializerWrapIfNeeded5, booleanSerializer, intSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public TorneoRow deserialize(@NotNull Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Every local starts at its type's zero value, not at the defaults that serialize compares
        // against. For example, variante starts null and puntosParaGanar starts at 0, and
        // TorneoRow receives seen to tell which values were actually read.
        String ganadorUsername = null;
        String miEstado = null;
        Integer miSemilla = null;
        String id = null;
        String nombre = null;
        String estado = null;
        String variante = null;
        String miPartidaId = null;
        String iniciaEn = null;
        boolean reading = true;
        // Bit n of seen marks element n. For example, a row that carries only id, nombre, estado
        // and cupo gives 1 + 2 + 4 + 16 = 23.
        int seen = 0;
        int cupo = 0;
        int inscritos = 0;
        int inscripcionMonedas = 0;
        boolean esPrivado = false;
        int rondaActual = 0;
        boolean puedoAceptar = false;
        boolean puedoInscribirme = false;
        boolean usaPozo = false;
        int puntosParaGanar = 0;
        while (reading) {
            // Elements come in decoder order. -1 ends the loop, and a repeated index overwrites
            // the earlier value.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    nombre = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    estado = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    continue;
                case 3:
                    variante = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    continue;
                case 4:
                    cupo = input.decodeIntElement(desc, 4);
                    seen |= 16;
                    continue;
                case 5:
                    inscritos = input.decodeIntElement(desc, 5);
                    seen |= 32;
                    continue;
                case 6:
                    inscripcionMonedas = input.decodeIntElement(desc, 6);
                    seen |= 64;
                    continue;
                case 7:
                    esPrivado = input.decodeBooleanElement(desc, 7);
                    seen |= 128;
                    continue;
                case 8:
                    // Nullable elements decode with the plain serializer and the previous local,
                    // so an explicit null in the input leaves null here with bit 256 set.
                    iniciaEn = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, iniciaEn);
                    seen |= 256;
                    continue;
                case 9:
                    rondaActual = input.decodeIntElement(desc, 9);
                    seen |= 512;
                    continue;
                case 10:
                    ganadorUsername = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, ganadorUsername);
                    seen |= 1024;
                    continue;
                case 11:
                    miEstado = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, miEstado);
                    seen |= 2048;
                    continue;
                case 12:
                    // mi_semilla decodes as a boxed Integer so that null survives. Bit 4096
                    // records that the element was present even when its value is null.
                    miSemilla = (Integer) input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, miSemilla);
                    seen |= 4096;
                    continue;
                case 13:
                    puedoAceptar = input.decodeBooleanElement(desc, 13);
                    seen |= 8192;
                    continue;
                case 14:
                    puedoInscribirme = input.decodeBooleanElement(desc, 14);
                    seen |= 16384;
                    continue;
                case 15:
                    miPartidaId = (String) input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, miPartidaId);
                    seen |= 32768;
                    continue;
                case 16:
                    usaPozo = input.decodeBooleanElement(desc, 16);
                    seen |= 65536;
                    continue;
                case 17:
                    puntosParaGanar = input.decodeIntElement(desc, 17);
                    seen |= 131072;
                    continue;
                default:
                    // Any index outside 0..17 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Constructor arguments follow element order, right after the mask.
        return new TorneoRow(seen, id, nombre, estado, variante, cupo, inscritos, inscripcionMonedas, esPrivado, iniciaEn, rondaActual, ganadorUsername, miEstado, miSemilla, puedoAceptar, puedoInscribirme, miPartidaId, usaPozo, puntosParaGanar);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        TorneoRow value = (TorneoRow) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The three required strings are written every time, matching their optional-false
        // descriptor entries.
        output.encodeStringElement(desc, 0, value.id);
        output.encodeStringElement(desc, 1, value.nombre);
        output.encodeStringElement(desc, 2, value.estado);
        // Optional elements are written only when they differ from their defaults or defaults are forced
        if (output.B(desc) || !Intrinsics.areEqual(value.variante, "DOBLE_SEIS")) {
            output.encodeStringElement(desc, 3, value.variante);
        }
        // Integer counters are skipped at 0, so a zero cupo, inscritos or inscripcionMonedas is
        // written only when B(desc) is true.
        if (output.B(desc) || value.cupo != 0) {
            output.C(4, value.cupo, desc);
        }
        if (output.B(desc) || value.inscritos != 0) {
            output.C(5, value.inscritos, desc);
        }
        if (output.B(desc) || value.inscripcionMonedas != 0) {
            output.C(6, value.inscripcionMonedas, desc);
        }
        // esPrivado uses the reverse test of the other booleans: false is written and true is
        // skipped. An omitted es_privado therefore stands for true, while an omitted
        // puedo_aceptar, puedo_inscribirme or usa_pozo stands for false.
        if (output.B(desc) || !value.esPrivado) {
            output.encodeBooleanElement(desc, 7, value.esPrivado);
        }
        // Nullable elements are skipped when null, so on the wire a null value and an absent one
        // look the same.
        if (output.B(desc) || value.iniciaEn != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.iniciaEn);
        }
        // rondaActual follows the same zero-skip rule as the counters above.
        if (output.B(desc) || value.rondaActual != 0) {
            output.C(9, value.rondaActual, desc);
        }
        if (output.B(desc) || value.ganadorUsername != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.ganadorUsername);
        }
        if (output.B(desc) || value.miEstado != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.miEstado);
        }
        if (output.B(desc) || value.miSemilla != null) {
            output.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, value.miSemilla);
        }
        if (output.B(desc) || value.puedoAceptar) {
            output.encodeBooleanElement(desc, 13, value.puedoAceptar);
        }
        if (output.B(desc) || value.puedoInscribirme) {
            output.encodeBooleanElement(desc, 14, value.puedoInscribirme);
        }
        if (output.B(desc) || value.miPartidaId != null) {
            output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, value.miPartidaId);
        }
        if (output.B(desc) || value.usaPozo) {
            output.encodeBooleanElement(desc, 16, value.usaPozo);
        }
        // puntosParaGanar is skipped only at 100: a value of 100 is omitted, while 0 or 150 is
        // written.
        if (output.B(desc) || value.puntosParaGanar != 100) {
            output.C(17, value.puntosParaGanar, desc);
        }
        output.endStructure(desc);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
