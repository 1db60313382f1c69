/*
 * Converts UsuarioInsert to and from a kotlinx.serialization structure of four required string
 * elements: id, username, telefono and email_interno. serialize always writes all four in index
 * order, with no skip rule. deserialize accepts them in any order, sets one seen0 bit per element
 * and passes the mask with the values to the UsuarioInsert constructor. The static descriptor
 * registers all four elements as non-optional and defines the indices both methods use.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UsuarioInsertSerializer implements GeneratedSerializer {
  public static final UsuarioInsertSerializer instance = new UsuarioInsertSerializer();

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // Every element is a plain non-null string, so no entry needs the wrapping used for nullable
    // fields elsewhere.
    return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    final UsuarioInsert self = (UsuarioInsert) value;
    Intrinsics.checkNotNullParameter(self, "value");
    final SerialDescriptor descriptor$iv = descriptor;
    final CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);
    // Each field is written unconditionally. There is no B check because no element is optional in
    // the descriptor.
    output$iv.encodeStringElement(descriptor$iv, 0, self.id);
    output$iv.encodeStringElement(descriptor$iv, 1, self.username);
    output$iv.encodeStringElement(descriptor$iv, 2, self.telefono);
    // The Java field emailInterno is written under the descriptor's element name email_interno.
    output$iv.encodeStringElement(descriptor$iv, 3, self.emailInterno);
    output$iv.endStructure(descriptor$iv);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    final SerialDescriptor descriptor$iv = descriptor;
    final CompositeDecoder input$iv = decoder.beginStructure(descriptor$iv);
    // A complete read sets 1 | 2 | 4 | 8 = 15. Any lower value means at least one element was
    // absent.
    int seen0 = 0;
    String id = null;
    String username = null;
    String telefono = null;
    String emailInterno = null;
    boolean reading = true;

    while (reading) {
      // Indices arrive in input order, and -1 ends the loop. A repeated index overwrites the
      // earlier string, since no previous value is passed.
      int index$iv = input$iv.decodeElementIndex(descriptor$iv);

      switch (index$iv) {
        case -1:
          reading = false;
          break;

        case 0:
          id = input$iv.decodeStringElement(descriptor$iv, 0);
          seen0 |= 1;
          break;

        case 1:
          username = input$iv.decodeStringElement(descriptor$iv, 1);
          seen0 |= 2;
          break;

        case 2:
          telefono = input$iv.decodeStringElement(descriptor$iv, 2);
          seen0 |= 4;
          break;

        case 3:
          emailInterno = input$iv.decodeStringElement(descriptor$iv, 3);
          seen0 |= 8;
          break;

        default:
          // Any index other than -1 or 0..3 is not in the descriptor and stops decoding with an
          // exception.
          throw new UnknownFieldException(index$iv);
      }
    }

    input$iv.endStructure(descriptor$iv);
    // Strings missing from the input arrive here as null, together with a seen0 below 15.
    return new UsuarioInsert(seen0, id, username, telefono, emailInterno);
  }

  static {
    PluginGeneratedSerialDescriptor var0 = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorAutenticacion.UsuarioInsert", instance, 4);
    // false marks each element required. Indices 0 to 3 follow the order of these four calls.
    var0.addElement("id", false);
    var0.addElement("username", false);
    var0.addElement("telefono", false);
    var0.addElement("email_interno", false);
    descriptor = var0;
  }
}
