/*
 * Chooses converters by type. Request bodies whose type ee2.A maps to a RequestPayload subtype get
 * one shared converter. Responses of ResponsePayload, Void or, while enabled, kotlin.Unit get
 * fixed instances, and any other type yields null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class RetrofitConverterFactory extends ConverterFactoryBase {
   public boolean unitSupported;

   @Override
   public ym0 requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ApiClient client) {
      if (RequestPayload.class.isAssignableFrom(ee2.A(type))) {
         return RemoteServiceHelper.clockInstance;
      } else {
         return null;
      }
   }

   @Override
   public ym0 responseBodyConverter(Type type, Annotation[] annotations, ApiClient client) {
      if (type == ResponsePayload.class) {
          // A ResponsePayload return type gets ViewFilter.instance when ee2.J(annotations,
          // StreamingMarker.class) is true, and ObjectPool.instance otherwise.
          if (ee2.J(annotations, StreamingMarker.class)) {
              return ViewFilter.instance;
          } else {
              return ObjectPool.instance;
          }
      } else {
         if (type == Void.class) {
            return i.d;
         }

         // kotlin.Unit is checked only while unitSupported is true. If loading that class fails
         // with NoClassDefFoundError, the flag is cleared so later calls skip the check and return
         // null.
         if (this.unitSupported) {
            try {
               if (type == kotlin.Unit.class) {
                  return OssFileClient.instance;
               }
            } catch (NoClassDefFoundError error) {
               this.unitSupported = false;
            }
         }

         return null;
      }
   }
}
