/*
 * Encodes a ClockSnapshot as two fields, startMs with protobuf tag 1 and endMs with tag 2, through
 * one shared instance. The descriptors are built once in the static block, each with an
 * unmodifiable property map keyed by ProtobufField.class. encode only casts its arguments and adds
 * the two values in tag order.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeRangeEncoder implements Encoder {

  public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
  public static final FieldDescriptor START_MS;
  public static final FieldDescriptor END_MS;

  static {
    ProtobufTag startTag = new ProtobufTag(1);
    HashMap startProperties = new HashMap<>();
    startProperties.put(ProtobufField.class, startTag);
    // The map is copied and then wrapped, so later changes to startProperties can't reach the
    // descriptor.
    START_MS = new FieldDescriptor("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
    ProtobufTag endTag = new ProtobufTag(2);
    HashMap endProperties = new HashMap<>();
    endProperties.put(ProtobufField.class, endTag);
    END_MS = new FieldDescriptor("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    ClockSnapshot timeRange = (ClockSnapshot) obj;
    EncoderContext encoderContext = (EncoderContext) ctx;
    encoderContext.add(START_MS, timeRange.startMs);
    encoderContext.add(END_MS, timeRange.endMs);
  }
}
