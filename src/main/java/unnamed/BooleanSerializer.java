/*
 * Reads and writes boolean values through the bundle decoder and encoder. It exposes one shared
 * primitive descriptor named kotlin.Boolean.
 */
package unnamed;

public final class BooleanSerializer implements KSerializer {
  public static final BooleanSerializer INSTANCE = new BooleanSerializer();
  public static final PrimitiveDescriptor descriptor;

  @Override
  public final Object deserialize(BundleReader decoder) {
    return decoder.decodeBoolean();
  }

  @Override
  public final void serialize(BundleWriter encoder, Object value) {
    // value must be a Boolean; any other type fails this cast with ClassCastException.
    encoder.encodeBoolean((Boolean) value);
  }

  @Override
  public final TreeNode getDescriptor() {
    return descriptor;
  }

  static {
    // Built once when the class loads, so every getDescriptor call returns the same instance.
    descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);
  }
}
