/*
 * Encoder that writes a ModuleInfo as four named fields, each bound to a descriptor with a
 * numbered field tag. The static block builds the four descriptors once, when the class loads;
 * encode then writes the object's four values to the given field writer in tag order 1 to 4.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class qj implements c54 {
   /**
    * Single shared instance; all descriptors are static, so the encoder has no per-instance state.
    */
   public static final qj INSTANCE = new qj();
   public static final xy1 windowDescriptor;
   public static final xy1 logSourceMetricsDescriptor;
   public static final xy1 globalMetricsDescriptor;
   public static final xy1 appNamespaceDescriptor;

   static {
      // Each descriptor pairs a field name with an unmodifiable property map whose only entry is
      // its tag, keyed by the tag class; tags 1 through 4 number the four fields.
      IntTag windowTag = new IntTag(1);
      HashMap windowProperties = new HashMap();
      windowProperties.put(ProtoFieldTag.class, windowTag);
      // The map is copied before wrapping, so later changes to the builder map can't reach the
      // descriptor.
      windowDescriptor = new xy1("window", Collections.unmodifiableMap(new HashMap(windowProperties)));

      IntTag logSourceMetricsTag = new IntTag(2);
      HashMap logSourceMetricsProperties = new HashMap();
      logSourceMetricsProperties.put(ProtoFieldTag.class, logSourceMetricsTag);
      logSourceMetricsDescriptor = new xy1("logSourceMetrics", Collections.unmodifiableMap(new HashMap(logSourceMetricsProperties)));

      IntTag globalMetricsTag = new IntTag(3);
      HashMap globalMetricsProperties = new HashMap();
      globalMetricsProperties.put(ProtoFieldTag.class, globalMetricsTag);
      globalMetricsDescriptor = new xy1("globalMetrics", Collections.unmodifiableMap(new HashMap(globalMetricsProperties)));

      IntTag appNamespaceTag = new IntTag(4);
      HashMap appNamespaceProperties = new HashMap();
      appNamespaceProperties.put(ProtoFieldTag.class, appNamespaceTag);
      appNamespaceDescriptor = new xy1("appNamespace", Collections.unmodifiableMap(new HashMap(appNamespaceProperties)));
   }

   @Override
   public final void encode(Object value, Object output) throws IOException {
      ModuleInfo metrics = (ModuleInfo)value;
      FieldWriter writer = (FieldWriter)output;
      // Fields map as descriptor to window, items to logSourceMetrics, metadata to globalMetrics
      // and name to appNamespace.
      writer.writeValue(windowDescriptor, metrics.descriptor);
      writer.writeValue(logSourceMetricsDescriptor, metrics.items);
      writer.writeValue(globalMetricsDescriptor, metrics.metadata);
      writer.writeValue(appNamespaceDescriptor, metrics.name);
   }
}
