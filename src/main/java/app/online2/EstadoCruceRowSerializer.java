/*
 * Converts EstadoCruceRow to and from any kotlinx.serialization format as a structure of eleven
 * nullable, optional elements. serialize writes elements in index order 0 to 10 and leaves out
 * null ones unless B requests them. deserialize takes indices in whatever order the decoder yields
 * them, records each one it saw in a bitmask, and passes that mask with the values to the
 * EstadoCruceRow constructor. Both directions use the static descriptor built once in the static
 * block. Its element order must match the indices used in serialize, deserialize and
 * childSerializers.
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

/**
 * Holds no per-call state. The single instance is what the companion returns and what the
 * descriptor is built with as its owner.
 */
public final class EstadoCruceRowSerializer implements GeneratedSerializer {
  public static final EstadoCruceRowSerializer instance = new EstadoCruceRowSerializer();

  /**
   * Assigned once in the static initializer. Element names such as limite_espera_en are the keys
   * in the data, while the Java fields use camel case, e.g. limiteEsperaEn.
   */
  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    return new KSerializer[]{
        /* 0 ahora: String?*/
        RoomUtils.wrapIfNeeded(StringSerializer.INSTANCE),
        /* 1 limite_espera_en: String?*/
        RoomUtils.wrapIfNeeded(StringSerializer.INSTANCE),
        /* 2 restante_seg: Int?*/
        RoomUtils.wrapIfNeeded(IntSerializer.INSTANCE),
        /* 3 estado: String?*/
        RoomUtils.wrapIfNeeded(StringSerializer.INSTANCE),
        /* 4 hay_reparto: Boolean?*/
        RoomUtils.wrapIfNeeded(BooleanSerializer.INSTANCE),
        /* 5 soy_jugador: Boolean?*/
        RoomUtils.wrapIfNeeded(BooleanSerializer.INSTANCE),
        /* 6 rival_username: String?*/
        RoomUtils.wrapIfNeeded(StringSerializer.INSTANCE),
        /* 7 yo_presente: Boolean?*/
        RoomUtils.wrapIfNeeded(BooleanSerializer.INSTANCE),
        /* 8 rival_presente: Boolean?*/
        RoomUtils.wrapIfNeeded(BooleanSerializer.INSTANCE),
        /* 9 puedo_reclamar: Boolean?*/
        RoomUtils.wrapIfNeeded(BooleanSerializer.INSTANCE),
        /* 10 motivo: String?*/
        RoomUtils.wrapIfNeeded(StringSerializer.INSTANCE)
    };
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    final EstadoCruceRow self = (EstadoCruceRow) value;
    // Rejects a null value, naming the parameter value, before any structure is begun on the
    // encoder.
    Intrinsics.checkNotNullParameter(self, "value");
    final SerialDescriptor descriptor$iv = descriptor;
    // Every element write below goes to this composite encoder, between beginStructure here and
    // endStructure at the end.
    final CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);
    // null fields are skipped unless the format asks for defaults
    if (output$iv.B(descriptor$iv) || self.ahora != null) {
      // Example: with ahora null and B false, element 0 is absent from the output, and a later
      // read leaves ahora null with bit 1 clear.
      output$iv.encodeNullableSerializableElement(descriptor$iv, 0, StringSerializer.INSTANCE, self.ahora);
    }
    if (output$iv.B(descriptor$iv) || self.limiteEsperaEn != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 1, StringSerializer.INSTANCE, self.limiteEsperaEn);
    }
    if (output$iv.B(descriptor$iv) || self.restanteSeg != null) {
      // restante_seg is a boxed Integer, so null and 0 stay distinct: 0 is written, while null is
      // skipped.
      output$iv.encodeNullableSerializableElement(descriptor$iv, 2, IntSerializer.INSTANCE, self.restanteSeg);
    }
    if (output$iv.B(descriptor$iv) || self.estado != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 3, StringSerializer.INSTANCE, self.estado);
    }
    if (output$iv.B(descriptor$iv) || self.hayReparto != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 4, BooleanSerializer.INSTANCE, self.hayReparto);
    }
    if (output$iv.B(descriptor$iv) || self.soyJugador != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 5, BooleanSerializer.INSTANCE, self.soyJugador);
    }
    if (output$iv.B(descriptor$iv) || self.rivalUsername != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 6, StringSerializer.INSTANCE, self.rivalUsername);
    }
    if (output$iv.B(descriptor$iv) || self.yoPresente != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 7, BooleanSerializer.INSTANCE, self.yoPresente);
    }
    if (output$iv.B(descriptor$iv) || self.rivalPresente != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 8, BooleanSerializer.INSTANCE, self.rivalPresente);
    }
    if (output$iv.B(descriptor$iv) || self.puedoReclamar != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 9, BooleanSerializer.INSTANCE, self.puedoReclamar);
    }
    if (output$iv.B(descriptor$iv) || self.motivo != null) {
      output$iv.encodeNullableSerializableElement(descriptor$iv, 10, StringSerializer.INSTANCE, self.motivo);
    }
    output$iv.endStructure(descriptor$iv);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    final SerialDescriptor descriptor$iv = descriptor;
    final CompositeDecoder input$iv = decoder.beginStructure(descriptor$iv);
    // Every local starts null, so any element missing from the input reaches the constructor as
    // null with its bit clear in seen0.
    String ahora = null;
    String limite_espera_en = null;
    Integer restante_seg = null;
    String estado = null;
    Boolean hay_reparto = null;
    Boolean soy_jugador = null;
    String rival_username = null;
    Boolean yo_presente = null;
    Boolean rival_presente = null;
    Boolean puedo_reclamar = null;
    String motivo = null;
    // Bit i is set when element i is read. For example, reading only ahora and estado gives 1 | 8
    // = 9.
    int seen0 = 0;
    boolean reading = true;
    while (reading) {
      // Indices follow input order, not declaration order. The current local is passed as the
      // previous value, so a repeated key simply replaces the earlier one.
      int index$iv = input$iv.decodeElementIndex(descriptor$iv);
      switch (index$iv) {
        // -1 is the decoder's end-of-structure marker and the only way out of the loop.
        case -1:
          reading = false;
          break;
        case 0:
          ahora = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 0, StringSerializer.INSTANCE, ahora);
          seen0 |= 1;
          break;
        case 1:
          limite_espera_en = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 1, StringSerializer.INSTANCE, limite_espera_en);
          seen0 |= 2;
          break;
        case 2:
          restante_seg = (Integer) input$iv.decodeNullableSerializableElement(descriptor$iv, 2, IntSerializer.INSTANCE, restante_seg);
          seen0 |= 4;
          break;
        case 3:
          estado = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 3, StringSerializer.INSTANCE, estado);
          seen0 |= 8;
          break;
        case 4:
          hay_reparto = (Boolean) input$iv.decodeNullableSerializableElement(descriptor$iv, 4, BooleanSerializer.INSTANCE, hay_reparto);
          seen0 |= 16;
          break;
        case 5:
          soy_jugador = (Boolean) input$iv.decodeNullableSerializableElement(descriptor$iv, 5, BooleanSerializer.INSTANCE, soy_jugador);
          seen0 |= 32;
          break;
        case 6:
          rival_username = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 6, StringSerializer.INSTANCE, rival_username);
          seen0 |= 64;
          break;
        case 7:
          yo_presente = (Boolean) input$iv.decodeNullableSerializableElement(descriptor$iv, 7, BooleanSerializer.INSTANCE, yo_presente);
          seen0 |= 128;
          break;
        case 8:
          rival_presente = (Boolean) input$iv.decodeNullableSerializableElement(descriptor$iv, 8, BooleanSerializer.INSTANCE, rival_presente);
          seen0 |= 256;
          break;
        case 9:
          puedo_reclamar = (Boolean) input$iv.decodeNullableSerializableElement(descriptor$iv, 9, BooleanSerializer.INSTANCE, puedo_reclamar);
          seen0 |= 512;
          break;
        case 10:
          motivo = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 10, StringSerializer.INSTANCE, motivo);
          seen0 |= 1024;
          break;
        default:
          // Any index outside 0..10 is an element this descriptor does not list, and decoding
          // stops with an exception.
          throw new UnknownFieldException(index$iv);
      }
    }
    input$iv.endStructure(descriptor$iv);
    // Passes seen0 first, then the eleven values in descriptor order. This order must match the
    // constructor's parameters, or values land in the wrong fields.
    return new EstadoCruceRow(seen0, ahora, limite_espera_en, restante_seg, estado, hay_reparto, soy_jugador, rival_username, yo_presente, rival_presente, puedo_reclamar, motivo);
  }

  static {
    // Eleven elements, added below in the same order as the indices used by serialize and
    // deserialize.
    PluginGeneratedSerialDescriptor var0 = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorCruces.EstadoCruceRow", EstadoCruceRowSerializer.instance, 11);
    // The true flag marks the element optional. Because every element here is added the same way,
    // none is required in the input.
    var0.addElement("ahora", true);
    var0.addElement("limite_espera_en", true);
    var0.addElement("restante_seg", true);
    var0.addElement("estado", true);
    var0.addElement("hay_reparto", true);
    var0.addElement("soy_jugador", true);
    var0.addElement("rival_username", true);
    var0.addElement("yo_presente", true);
    var0.addElement("rival_presente", true);
    var0.addElement("puedo_reclamar", true);
    var0.addElement("motivo", true);
    descriptor = var0;
  }
}
