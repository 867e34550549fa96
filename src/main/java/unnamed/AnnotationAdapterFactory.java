/*
 * Builds JSON adapters from an AdapterRef annotation on a type. create reads the annotation from
 * the raw class and, when it is present, getTypeAdapter instantiates the class it names through
 * the ClassNames constructor lookup. That instance is used directly if it is a JsonAdapter, or
 * asked to create an adapter if it is an AdapterFactory. If it is a JsonSerializer or
 * DateTimeTypeAdapter, it is wrapped in a LazyTypeAdapter. Factories are cached per raw type in a
 * concurrent map when raw binding is allowed.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import live.vopa.base.net.adapter.DateTimeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AnnotationAdapterFactory implements AdapterFactory {
    public static final SafetyFactory threadSafeFactory = new SafetyFactory(0);
    public static final SafetyFactory nonThreadSafeFactory = new SafetyFactory(0);
    public final ClassNames constructorConstructor;
    public final ConcurrentHashMap adapterCache;

    public AnnotationAdapterFactory(ClassNames classNames) {
        this.constructorConstructor = classNames;
        this.adapterCache = new ConcurrentHashMap();
    }

    public final JsonAdapter getTypeAdapter(ClassNames classNames, AdapterProvider adapterProvider, TypeToken type, AdapterRef annotation, boolean allowRaw) {
        JsonAdapter jsonSerializer;
        Object construct = classNames.getConstructor(TypeToken.get(annotation.value()), true).construct();
        boolean nullSafe = annotation.nullSafe();
        if (construct instanceof JsonAdapter) {
            jsonSerializer = (JsonAdapter) construct;
        } else if (construct instanceof AdapterFactory) {
            AdapterFactory adapterFactory = (AdapterFactory) construct;
            if (allowRaw) {
                Class rawType = type.getRawType();
                AdapterFactory adapterFactory1 = adapterFactory;
                // putIfAbsent returns the factory already stored for this raw type, or null if
                // this call stored it. Either way the first factory stored for the type is the one
                // used, so concurrent callers share a single instance.
                adapterFactory = (AdapterFactory) adapterCache.putIfAbsent(rawType, adapterFactory1);
                if (adapterFactory == null) {
                    adapterFactory = adapterFactory1;
                }
            }
            jsonSerializer = adapterFactory.create(adapterProvider, type);
        } else {
            boolean z = construct instanceof JsonSerializer;
            if ((z) || (construct instanceof DateTimeTypeAdapter)) {
                JsonSerializer jsonSerializer2 = z ? (JsonSerializer) construct : null;
                DateTimeTypeAdapter dateTimeTypeAdapter = construct instanceof DateTimeTypeAdapter ? (DateTimeTypeAdapter) construct : null;
                // allowRaw chooses which of the two SafetyFactory constants the wrapper receives.
                // The nullSafe flag is passed into the wrapper itself.
                jsonSerializer = new LazyTypeAdapter(jsonSerializer2, dateTimeTypeAdapter, adapterProvider, type, allowRaw ? threadSafeFactory : nonThreadSafeFactory, nullSafe);
                // The wrapper already received nullSafe, so it is cleared here to keep the check
                // below from wrapping the adapter a second time.
                nullSafe = false;
            } else {
                // Reached for any constructed instance that is none of the four accepted kinds.
                throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                        + construct.getClass().getName() + " as a @JsonAdapter for " + type.toString()
                        + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
        }
        // A factory may hand back null. That null passes through unwrapped instead of calling
        // nullSafe on it.
        if (jsonSerializer != null && nullSafe) {
            jsonSerializer = jsonSerializer.nullSafe();
        }

        return jsonSerializer;
    }

    // 将type接口转换我JsonAdapter
    @Override
    public final JsonAdapter create(AdapterProvider adapterProvider, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        AdapterRef annotation = (AdapterRef) rawType.getAnnotation(AdapterRef.class);
        // Types without the annotation yield null. Annotated types always reach getTypeAdapter
        // with allowRaw true, so their factories are cached.
        if (annotation == null) {
            return null;
        }
        return getTypeAdapter(constructorConstructor, adapterProvider, typeToken, annotation, true);
    }
}
