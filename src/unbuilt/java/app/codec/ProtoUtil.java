/*
 * Holds shared helpers for message code: marker interfaces for lists, initialization and
 * numbering, a UTF-8 charset and an empty byte array, a merge of two messages of the same type,
 * and hash helpers for long and boolean fields.
 */
package app.codec;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class ProtoUtil {

  /**
   * A list with random access whose mutability can be checked, switched off, or escaped by taking
   * a mutable copy with a given capacity.
   */
  public interface ProtoList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);

    boolean isMutable();
  }

  public interface Initializable {
    boolean isInitialized();
  }

  public interface Numbered {
    int getNumber();
  }

  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final byte[] EMPTY_BYTES;

  static {
    // the results of these calls are not kept
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    CodedInput.newInstance(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
  }

  /**
   * Converts target into a builder and merges other into it, but only if other is an instance of
   * the builder's default-instance class; a different message type throws
   * IllegalArgumentException. The result comes from buildPartial, and target itself is left as it
   * was.
   */
  public static Object mergeFrom(Object target, Object other) {
    ProtoMessage.Builder builder = ((ProtoMessage) target).toBuilder();
    ProtoMessage otherMessage = (ProtoMessage) other;
    BaseMessage.Builder baseBuilder = (BaseMessage.Builder) builder;
    Objects.requireNonNull(baseBuilder);
    GeneratedProto.Builder generatedBuilder = (GeneratedProto.Builder) baseBuilder;
    if (!generatedBuilder.defaultInstance.getClass().isInstance(otherMessage)) {
      throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    generatedBuilder.mergeFrom((GeneratedProto) (BaseMessage) otherMessage);
    return generatedBuilder.buildPartial();
  }

  public static int hashLong(long n) {
    // Folds the high 32 bits into the low 32 bits. For n = 1L << 32, n >>> 32 is 1, n ^ 1 is
    // 0x1_0000_0001, and the cast keeps the value 1.
    return (int) (n ^ (n >>> 32));
  }

  public static int hashBoolean(boolean b) {
    // These are the same values that Boolean.hashCode returns for true and false.
    return b ? 1231 : 1237;
  }

}
