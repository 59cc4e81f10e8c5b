/*
 * Serializes objects into the protobuf wire format on the stream held in out. Each add overload
 * and encodeObject writes a field key (tag shifted left three bits, OR the wire type) and then the
 * payload, dropping default values when asked. encodeObject dispatches on the runtime type, then
 * tries registered object encoders, value encoders and enums, and finally the fallback encoder.
 * Nested messages go through encodeWithEncoder, which swaps out for a CountingOutputStream to
 * learn the length before writing the real bytes, so out is shared mutable state that must be
 * restored after every swap.
 */
package protobuf.encode;

import defaults.DefaultEncoder;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import proto.ProtoEnum;

public final class ProtobufDataEncoder implements ObjectEncoderContext {

  public static final Charset UTF_8;
  /**
   * Tags 1 and 2 are the key and value field numbers of a protobuf map entry message.
   */
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  public static final DefaultEncoder DEFAULT_CONTEXT;
  /**
   * Both maps are keyed by exact runtime class; encodeObject does no superclass or interface
   * lookup in them.
   */
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final DefaultEncoder fallbackEncoder;
  public OutputStream out;
  /**
   * One context is reused for every value-encoder call, so encodeObject resets its fields before
   * each use.
   */
  public final ProtobufValueEncoderContext valueEncoderContext = new ProtobufValueEncoderContext(this);

  static {
    UTF_8 = Charset.forName("UTF-8");
    ProtobufImpl value = new ProtobufImpl(1);
    HashMap hashMap = new HashMap();
    hashMap.put(Protobuf.class, value);
    KEY_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap(hashMap)));
    ProtobufImpl value2 = new ProtobufImpl(2);
    HashMap hashMap2 = new HashMap();
    hashMap2.put(Protobuf.class, value2);
    VALUE_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap(hashMap2)));
    DEFAULT_CONTEXT = new DefaultEncoder(1);
  }

  public ProtobufDataEncoder(ByteArrayOutputStream outputStream, HashMap objectEncoders, HashMap valueEncoders, DefaultEncoder fallbackEncoder) {
    out = outputStream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Reads the tag from the Protobuf entry in the field's properties and throws EncodingException
   * when the field has none.
   */
  public static int tagOf(FieldDescriptor field) {
    Protobuf protobufAttribute = (Protobuf)(field.properties.get(Protobuf.class));
    if (protobufAttribute == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((ProtobufImpl) protobufAttribute).tag;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, Object object) throws IOException {
    encodeObject(field, object, true);
    return this;
  }

  /**
   * Wire type 1 (fixed 64-bit): the key, then the eight little-endian bytes of the double. With
   * skipDefault, 0.0 and -0.0 are both dropped because -0.0 == 0.0 is true. Example: tag 1 gives
   * key 1 << 3 | 1 = 9.
   */
  public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0.0) {
      return;
    }
    writeVarint32(tagOf(field) << 3 | 1);
    out.write(ByteBuffer.allocate(Double.BYTES).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  /**
   * Wire type 0 (varint). A negative value goes through writeVarint32 and takes five bytes, e.g.
   * -1 becomes ff ff ff ff 0f.
   */
  public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return;
    }
    Protobuf protobufAttribute = (Protobuf)(field.properties.get(Protobuf.class));
    if (protobufAttribute == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    writeVarint32(((ProtobufImpl) protobufAttribute).tag << 3);
    writeVarint32(value);
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
    encodeInt(field, value ? 1 : 0, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    // Zero is dropped whatever the caller wants; other values get a wire type 0 key and a 64-bit
    // varint, so -1L takes ten bytes.
    if (value == 0) {
      return this;
    } else {
      Protobuf protobufAttribute = (Protobuf)(field.properties.get(Protobuf.class));
      if (protobufAttribute == null) {
        throw new EncodingException("Field has no @Protobuf config");
      } else {
        writeVarint32(((ProtobufImpl) protobufAttribute).tag << 3);
        writeVarint64(value);
        return this;
      }
    }
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    encodeInt(field, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
    encodeDouble(field, value, true);
    return this;
  }

  /**
   * Order of tests matters: Double and Float are checked before the general Number branch, so they
   * become fixed64 and fixed32 rather than being truncated by longValue(). A null value writes
   * nothing.
   */
  public final void encodeObject(FieldDescriptor field, Object object, boolean skipDefault) throws IOException {
    if (object == null) {
      return;
    }
    if (object instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) object;
      if (skipDefault && charSequence.length() == 0) {
        return;
      }  
      // Wire type 2: the key, the UTF-8 byte length as a varint, then the bytes. The length counts
      // encoded bytes, not chars.
      writeVarint32(tagOf(field) << 3 | 2);
      byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);  
      out.write(bytes);
      return;
    }
    if (object instanceof Collection) {
      for (Object element : (Collection) object) {
        // Each element becomes a separate field with the same tag and skipDefault false, so zero
        // or empty elements keep their place; null elements are still skipped.
        encodeObject(field, element, false);
      }
    } else if (object instanceof Map) {
      for (Map.Entry entry : ((Map<?, ?>) object).entrySet()) {
        // Each entry becomes its own length-delimited message under this field's tag, written by
        // DEFAULT_CONTEXT.
        encodeWithEncoder(DEFAULT_CONTEXT, field, entry, false);
      }
    } else if (object instanceof Double) {
      encodeDouble(field, ((Double) object), skipDefault);
      return;
    } else if (object instanceof Float) {
      float floatValue = ((Float) object);
      if (skipDefault && floatValue == 0.0) {
        return;
      } 
      // Wire type 5 (fixed 32-bit), followed by four little-endian bytes.
      writeVarint32(tagOf(field) << 3 | 5);
      out.write(ByteBuffer.allocate(Float.BYTES).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
      return;
    } else if (object instanceof Number) {
      // Integer, Long, Short, Byte and other Number types are widened to long and written as a
      // varint. Fractional parts of types such as BigDecimal are dropped by longValue().
      long longValue = ((Number) object).longValue();
      if (skipDefault && longValue == 0) {
        return;
      } 
      Protobuf protobufAttribute = (Protobuf)(field.properties.get(Protobuf.class));
      if (protobufAttribute == null) {
        throw new EncodingException("Field has no @Protobuf config");
      } 
      writeVarint32(((ProtobufImpl) protobufAttribute).tag << 3);
      writeVarint64(longValue);
      return;
    } else if (object instanceof Boolean) {
      encodeInt(field, ((Boolean) object).booleanValue() ? 1 : 0, skipDefault);
      return;
    } else if (object instanceof byte[]) {
      byte[] bytes = (byte[]) object;
      if (skipDefault && bytes.length == 0) {
        return;
      }  
      writeVarint32(tagOf(field) << 3 | 2);
      writeVarint32(bytes.length);  
      out.write(bytes);
      return;
    } else {
      Class cl = object.getClass();
      // Lookup is by exact class, so a subclass of a registered type falls through to the later
      // steps.
      ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(cl);
      if (objectEncoder != null) {
        encodeWithEncoder(objectEncoder, field, object, skipDefault);
        return;
      }
      Class cl2 = object.getClass();
      Encoder valueEncoder = (ValueEncoder) valueEncoders.get(cl2);
      if (valueEncoder != null) {
        ProtobufValueEncoderContext valueContext = valueEncoderContext;
        // Resetting encoded, field and skipDefault keeps state left by an earlier value-encoder
        // call out of this one.
        valueContext.encoded = false;
        valueContext.field = field;
        valueContext.skipDefault = skipDefault;
        valueEncoder.encode(object, valueContext);
        return;
      } 
      if (object instanceof ProtoEnum) {
        // Enums ignore the caller's skipDefault and always drop zero. A ProtoEnum writes its
        // number and a plain Enum its ordinal, so reordering plain enum constants changes the
        // encoded value.
        encodeInt(field, ((ProtoEnum) object).number, true);
      } else if (object instanceof Enum) {
        encodeInt(field, ((Enum) object).ordinal(), true);
      } else {
        // Any remaining type is written as a nested message by the fallback encoder.
        encodeWithEncoder(fallbackEncoder, field, object, skipDefault);
      }
    }
  } 

  /** Encodes the object once into a counting stream to get its length, then writes it length-delimited. */
  public final void encodeWithEncoder(ObjectEncoder encoder, FieldDescriptor field, Object object, boolean skipDefault) throws IOException {
    long length;
    CountingOutputStream lengthEncodingOutputStream = new CountingOutputStream();
    lengthEncodingOutputStream.count = 0L;
    try {
      OutputStream outputStream = out;
      // While out points at the counter, every write made by the encoder, including nested calls
      // back into this context, lands there. The finally restores the real stream even if encoding
      // throws.
      out = lengthEncodingOutputStream;
      try {
        encoder.encode(object, this);
      } finally {
        out = outputStream;
      }
      length = lengthEncodingOutputStream.count;  
    } catch (Throwable fail) {
      try {
        lengthEncodingOutputStream.close();
      } catch (Throwable closeFail) {
        fail.addSuppressed(closeFail);
      }
      throw fail;
    }
    lengthEncodingOutputStream.close();
    // An object that encodes to zero bytes is omitted under skipDefault, like other default
    // values.
    if (skipDefault && length == 0) { 
      return;
    } 
    writeVarint32(tagOf(field) << 3 | 2);
    writeVarint64(length);
    // The second pass writes the real bytes. The length prefix is right only if the encoder writes
    // exactly the same bytes both times. Each nesting level repeats the counting pass, so a
    // message at depth d is encoded about 2^d times.
    encoder.encode(object, this);
  }

  /**
   * Base-128 varint: seven bits per byte, lowest group first, with the high bit set on every byte
   * except the last. Example: 300 writes 0xAC then 0x02. The unsigned shift makes a negative int
   * end after five bytes.
   */
  public final void writeVarint32(int value) throws IOException {
    while (true) {
      if ((value & -128) == 0) {
        out.write(value & 127);
        return;
      } else {
        out.write((value & 127) | 128);
        value >>>= 7;
      }
    }
  }

  /**
   * Same scheme for long. A negative value needs ten bytes because the unsigned shift clears it
   * only after all 64 bits.
   */
  public final void writeVarint64(long value) throws IOException {
    while (true) {
      if ((-128 & value) == 0) {
        out.write(((int) value) & 127);
        return;
      } else {
        out.write((((int) value) & 127) | 128);
        value >>>= 7;
      }
    }
  }
}
