/*
 * Process-wide cache from a message class to its MessageSchema2. getSchema returns a cached schema
 * when one exists. Otherwise it asks the factory's ViewHelper target for the class's
 * MessageInfoData and builds one of two schema kinds, chosen by bit 2 of the info flags.
 * putIfAbsent then makes concurrent callers settle on a single schema per class.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
   public static final SchemaRegistry INSTANCE = new SchemaRegistry();
   /**
    * Raw map whose keys are message Class objects and whose values are MessageSchema2 instances.
    * ConcurrentHashMap allows lookups from several threads.
    */
   public final ConcurrentHashMap schemas = new ConcurrentHashMap<>();
   /**
    * Kind 1; getSchema casts its target to ViewHelper to get message info.
    */
   public final ViewDispatcher factory = new ViewDispatcher(1);

   public final MessageSchema2 getSchema(Class messageType) {
      Charset charset = ProtoInternal.defaultCharset;
      AppHelper noExtensions = null;
      if (messageType != null) {
         ConcurrentHashMap schemas = this.schemas;
         MessageSchema2 cached = (MessageSchema2)schemas.get(messageType);
         if (cached == null) {
            ViewDispatcher factory = this.factory;
            factory.getClass();
            OssFileClient defaultFieldSchema = com.google.android.gms.internal.play_billing.o.a;
            com.google.android.gms.internal.play_billing.j.class.isAssignableFrom(messageType);
            MessageInfoData info = ((ViewHelper)factory.target).getFactory(messageType);
            MessageSchema2 created;
            // With bit 2 of info.flags set, the schema is built from the field schema and info's
            // default instance. Otherwise it is built by the static factory from info, the field
            // schema and an extensions value.
            if ((info.flags & 2) == 2) {
               OssFileClient fieldSchema = com.google.android.gms.internal.play_billing.o.a;
               AppHelper extensions = Constants2.DEFAULT_DISPATCHER;
               com.google.android.gms.internal.play_billing.h defaultInstance = info.defaultInstance;
               created = new com.google.android.gms.internal.play_billing.n(fieldSchema, defaultInstance);
            } else {
               int instanceState = InstanceFactories.state;
               int listState = ListSchemas.state;
               OssFileClient fieldSchema = com.google.android.gms.internal.play_billing.o.a;
               AppHelper extensions;
               // getSyntax() of 2 gives 2 - 1 = 1, which selects null extensions. Any other
               // syntax, for example 3 giving 2, selects Constants2.DEFAULT_DISPATCHER.
               if (info.getSyntax() - 1 != 1) {
                  extensions = Constants2.DEFAULT_DISPATCHER;
               } else {
                  extensions = noExtensions;
               }

               int mapState = MapSchemas.state;
               created = com.google.android.gms.internal.play_billing.m.u(info, fieldSchema, extensions);
            }

            // If another thread stored a schema between the get and this point, that stored schema
            // is returned and created is discarded. Every caller therefore gets the same instance
            // for a class.
            MessageSchema2 existing = (MessageSchema2)schemas.putIfAbsent(messageType, created);
            MessageSchema2 result;
            if (existing == null) {
               result = created;
            } else {
               result = existing;
            }

            return result;
         } else {
            return cached;
         }
      } else {
         // A null messageType is reported through ErrorLogger, and if that call returns, the
         // method yields null.
         ErrorLogger.reportNull("messageType");
         return null;
      }
   }
}
