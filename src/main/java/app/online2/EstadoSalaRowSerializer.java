/*
 * Converts EstadoSalaRow to and from a kotlinx.serialization structure of sixteen elements.
 * List-valued elements use serializers taken by index from EstadoSalaRow.serializers, and scalar
 * ones use the built-in Int, Boolean and String serializers. serialize writes elements 0 to 15 in
 * order. It leaves out nulls, and variante when it equals DOBLE_SEIS, unless B asks for them.
 * deserialize gathers elements in any order into locals and a sixteen-bit seen0 mask, then hands
 * both to the EstadoSalaRow constructor. The static descriptor ties element names to these indices
 * for both directions.
 */
package app.online2;

import app.lobby2.RoomUtils;
import java.util.List;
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

/**
 * Holds no per-call state. The instance is also the owner passed to the descriptor in the static
 * block.
 */
public final class EstadoSalaRowSerializer implements GeneratedSerializer {
  public static final EstadoSalaRowSerializer instance = new EstadoSalaRowSerializer();

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // The array is indexed by element position, so only slots 0, 1, 3, 4, 7 and 8 are read here.
    // The other elements use built-in serializers.
    KSerializer[] serializers = EstadoSalaRow.serializers;
    // variante at index 12 is the only entry not passed through RoomUtils.wrapIfNeeded, matching
    // its non-null String type. All the others are nullable.
    return new KSerializer[]{
        /* 0 estado_tablero: List?*/
        RoomUtils.wrapIfNeeded(serializers[0]),
        /* 1 estado_manos: List?*/
        RoomUtils.wrapIfNeeded(serializers[1]),
        /* 2 turno_actual: Int?*/
        RoomUtils.wrapIfNeeded(IntSerializer.INSTANCE),
        /* 3 estado_pozo: List?*/
        RoomUtils.wrapIfNeeded(serializers[3]),
        /* 4 puntos_equipo: List?*/
        RoomUtils.wrapIfNeeded(serializers[4]),
        /* 5 partida_terminada: Boolean?*/
        RoomUtils.wrapIfNeeded(BooleanSerializer.INSTANCE),
        /* 6 indice_empieza_siguiente: Int?*/
        RoomUtils.wrapIfNeeded(IntSerializer.INSTANCE),
        /* 7 perdedores_ids: List?*/
        RoomUtils.wrapIfNeeded(serializers[7]),
        /* 8 perdedores_usernames: List?*/
        RoomUtils.wrapIfNeeded(serializers[8]),
        /* 9 cancelada_por_inactividad: Boolean?*/
        RoomUtils.wrapIfNeeded(BooleanSerializer.INSTANCE),
        /* 10 cancelada_en: String?*/
        RoomUtils.wrapIfNeeded(StringSerializer.INSTANCE),
        /* 11 numero_mano: Int?*/
        RoomUtils.wrapIfNeeded(IntSerializer.INSTANCE),
        /* 12 variante: String*/
        StringSerializer.INSTANCE,
        /* 13 estado: String?*/
        RoomUtils.wrapIfNeeded(StringSerializer.INSTANCE),
        /* 14 pases_consecutivos: Int?*/
        RoomUtils.wrapIfNeeded(IntSerializer.INSTANCE),
        /* 15 ply: Int?*/
        RoomUtils.wrapIfNeeded(IntSerializer.INSTANCE)
    };
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    final EstadoSalaRow self = (EstadoSalaRow) value;
    Intrinsics.checkNotNullParameter(self, "value");
    final SerialDescriptor descriptor$iv = descriptor;
    final CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);

    // Same array and same indices as in childSerializers, so each list element is written with the
    // serializer deserialize will use for it.
    final KSerializer[] serializers = EstadoSalaRow.serializers;
    // Each nullable element follows the same rule: it is written when B returns true or the value
    // is non-null, and otherwise it is skipped.
    if (output$iv.B(descriptor$iv) || self.estadoTablero != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 0, serializers[0], self.estadoTablero);
    }
    if (output$iv.B(descriptor$iv) || self.estadoManos != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 1, serializers[1], self.estadoManos);
    }
    if (output$iv.B(descriptor$iv) || self.turnoActual != null) {
      // turno_actual is a boxed Integer, so a turn of 0 is still written; only null is left out.
      output$iv.encodeNullableSerializableElement(descriptor$iv, 2, IntSerializer.INSTANCE, self.turnoActual);
    }
    if (output$iv.B(descriptor$iv) || self.estadoPozo != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 3, serializers[3], self.estadoPozo);
    }
    if (output$iv.B(descriptor$iv) || self.puntosEquipo != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 4, serializers[4], self.puntosEquipo);
    }
    if (output$iv.B(descriptor$iv) || self.partidaTerminada != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 5, BooleanSerializer.INSTANCE, self.partidaTerminada);
    }
    if (output$iv.B(descriptor$iv) || self.indiceEmpiezaSiguiente != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 6, IntSerializer.INSTANCE, self.indiceEmpiezaSiguiente);
    }
    if (output$iv.B(descriptor$iv) || self.perdedoresIds != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 7, serializers[7], self.perdedoresIds);
    }
    if (output$iv.B(descriptor$iv) || self.perdedoresUsernames != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 8, serializers[8], self.perdedoresUsernames);
    }
    if (output$iv.B(descriptor$iv) || self.canceladaPorInactividad != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 9, BooleanSerializer.INSTANCE, self.canceladaPorInactividad);
    }
    if (output$iv.B(descriptor$iv) || self.canceladaEn != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 10, StringSerializer.INSTANCE, self.canceladaEn);
    }
    if (output$iv.B(descriptor$iv) || self.numeroMano != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 11, IntSerializer.INSTANCE, self.numeroMano);
    }
    // variante is only written when it differs from its default
    if (output$iv.B(descriptor$iv) || !Intrinsics.areEqual(self.variante, "DOBLE_SEIS")) {
      // Written with the plain string encoder because variante is a non-null String. With B false,
      // any value other than DOBLE_SEIS produces element 12.
      output$iv.encodeStringElement(descriptor$iv, 12, self.variante);
    }
    if (output$iv.B(descriptor$iv) || self.estado != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 13, StringSerializer.INSTANCE, self.estado);
    }
    if (output$iv.B(descriptor$iv) || self.pasesConsecutivos != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 14, IntSerializer.INSTANCE, self.pasesConsecutivos);
    }
    if (output$iv.B(descriptor$iv) || self.ply != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 15, IntSerializer.INSTANCE, self.ply);
    }
    // Closes the structure after all sixteen checks, whether or not any element was written.
    output$iv.endStructure(descriptor$iv);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    final SerialDescriptor descriptor$iv = descriptor;
    final CompositeDecoder input$iv = decoder.beginStructure(descriptor$iv);

    // Same serializer array as serialize, so each list is read back with the serializer that wrote
    // it.
    final KSerializer[] serializers = EstadoSalaRow.serializers;
    List estado_tablero = null;
    List estado_manos = null;
    Integer turno_actual = null;
    List estado_pozo = null;
    List puntos_equipo = null;
    Boolean partida_terminada = null;
    Integer indice_empieza_siguiente = null;
    List perdedores_ids = null;
    List perdedores_usernames = null;
    Boolean cancelada_por_inactividad = null;
    String cancelada_en = null;
    Integer numero_mano = null;
    // variante starts null even though the row's field is a non-null String. If element 12 is
    // absent, bit 4096 stays clear and this null is what reaches the constructor.
    String variante = null;
    String estado = null;
    Integer pases_consecutivos = null;
    Integer ply = null;

    // One bit per element. For example, reading turno_actual, variante and ply sets 4 | 4096 |
    // 32768 = 36868.
    int seen0 = 0;
    boolean reading = true;
    while (reading) {
      // The decoder yields indices in input order and -1 at the end. A duplicate index replaces
      // the earlier value, which is passed in as the previous value.
      int index$iv = input$iv.decodeElementIndex(descriptor$iv);
      switch (index$iv) {
        case -1:
          reading = false;
          break;
        case 0:
          estado_tablero = (List) input$iv.decodeNullableSerializableElement(descriptor$iv, 0, serializers[0], estado_tablero);
          seen0 |= 1;
          break;
        case 1:
          estado_manos = (List) input$iv.decodeNullableSerializableElement(descriptor$iv, 1, serializers[1], estado_manos);
          seen0 |= 2;
          break;
        case 2:
          turno_actual = (Integer) input$iv.decodeNullableSerializableElement(descriptor$iv, 2, IntSerializer.INSTANCE, turno_actual);
          seen0 |= 4;
          break;
        case 3:
          estado_pozo = (List) input$iv.decodeNullableSerializableElement(descriptor$iv, 3, serializers[3], estado_pozo);
          seen0 |= 8;
          break;
        case 4:
          puntos_equipo = (List) input$iv.decodeNullableSerializableElement(descriptor$iv, 4, serializers[4], puntos_equipo);
          seen0 |= 16;
          break;
        case 5:
          partida_terminada = (Boolean) input$iv.decodeNullableSerializableElement(descriptor$iv, 5, BooleanSerializer.INSTANCE, partida_terminada);
          seen0 |= 32;
          break;
        case 6:
          indice_empieza_siguiente = (Integer) input$iv.decodeNullableSerializableElement(descriptor$iv, 6, IntSerializer.INSTANCE, indice_empieza_siguiente);
          seen0 |= 64;
          break;
        case 7:
          perdedores_ids = (List) input$iv.decodeNullableSerializableElement(descriptor$iv, 7, serializers[7], perdedores_ids);
          seen0 |= 128;
          break;
        case 8:
          perdedores_usernames = (List) input$iv.decodeNullableSerializableElement(descriptor$iv, 8, serializers[8], perdedores_usernames);
          seen0 |= 256;
          break;
        case 9:
          cancelada_por_inactividad = (Boolean) input$iv.decodeNullableSerializableElement(descriptor$iv, 9, BooleanSerializer.INSTANCE, cancelada_por_inactividad);
          seen0 |= 512;
          break;
        case 10:
          cancelada_en = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 10, StringSerializer.INSTANCE, cancelada_en);
          seen0 |= 1024;
          break;
        case 11:
          numero_mano = (Integer) input$iv.decodeNullableSerializableElement(descriptor$iv, 11, IntSerializer.INSTANCE, numero_mano);
          seen0 |= 2048;
          break;
        case 12:
          // Unlike the other elements, decodeStringElement takes no previous value and returns a
          // non-null String.
          variante = input$iv.decodeStringElement(descriptor$iv, 12);
          seen0 |= 4096;
          break;
        case 13:
          estado = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 13, StringSerializer.INSTANCE, estado);
          seen0 |= 8192;
          break;
        case 14:
          pases_consecutivos = (Integer) input$iv.decodeNullableSerializableElement(descriptor$iv, 14, IntSerializer.INSTANCE, pases_consecutivos);
          seen0 |= 16384;
          break;
        case 15:
          ply = (Integer) input$iv.decodeNullableSerializableElement(descriptor$iv, 15, IntSerializer.INSTANCE, ply);
          // 32768 is bit 15, the highest bit used. A complete read therefore sets all of 0..15,
          // giving 65535.
          seen0 |= 32768;
          break;
        default:
          // Reached for any index outside 0..15 other than -1, which ends decoding with an
          // exception.
          throw new UnknownFieldException(index$iv);
      }
    }

    input$iv.endStructure(descriptor$iv);
    // Arguments follow descriptor order after seen0. Reordering either this list or the descriptor
    // without the other would put values into the wrong fields.
    return new EstadoSalaRow(seen0, estado_tablero, estado_manos, turno_actual, estado_pozo, puntos_equipo, partida_terminada, indice_empieza_siguiente, perdedores_ids, perdedores_usernames, cancelada_por_inactividad, cancelada_en, numero_mano, variante, estado, pases_consecutivos, ply);
  }

  static {
    // Sixteen elements, added in index order and all flagged optional. The names are the keys the
    // format reads and writes.
    PluginGeneratedSerialDescriptor var0 = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.EstadoSalaRow", EstadoSalaRowSerializer.instance, 16);
    var0.addElement("estado_tablero", true);
    var0.addElement("estado_manos", true);
    var0.addElement("turno_actual", true);
    var0.addElement("estado_pozo", true);
    var0.addElement("puntos_equipo", true);
    var0.addElement("partida_terminada", true);
    var0.addElement("indice_empieza_siguiente", true);
    var0.addElement("perdedores_ids", true);
    var0.addElement("perdedores_usernames", true);
    var0.addElement("cancelada_por_inactividad", true);
    var0.addElement("cancelada_en", true);
    var0.addElement("numero_mano", true);
    // variante is optional as well, so input may omit it. serialize also omits it at DOBLE_SEIS,
    // which leaves bit 4096 clear on the next read.
    var0.addElement("variante", true);
    var0.addElement("estado", true);
    var0.addElement("pases_consecutivos", true);
    var0.addElement("ply", true);
    descriptor = var0;
  }
}
