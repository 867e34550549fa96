/*
 * Builds, once at class initialization, the static module from three builder instances. The first
 * is given Bundle's class key with BundleSerializer. The second is given the Size and SizeF keys
 * with their serializers, plus SparseArray's key with a SerializerProvider. The third takes the
 * two finished results.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

public abstract class SerializationModules {
    public static final MixedStateHolder module;

    static {
        kotlinx.serialization.modules.a bundleBuilder = new kotlinx.serialization.modules.a();
        BundleSerializer bundleSerializer = BundleSerializer.INSTANCE;
        hx4 reflectionFactory = cx4.a;
        bundleBuilder.b(reflectionFactory.b(Bundle.class), bundleSerializer);
        MixedStateHolder bundleModule = bundleBuilder.a();
        kotlinx.serialization.modules.a sizeBuilder = new kotlinx.serialization.modules.a();
        SizeSerializer sizeSerializer = SizeSerializer.INSTANCE;
        sizeBuilder.b(reflectionFactory.b(Size.class), sizeSerializer);
        SizeFSerializer sizeFSerializer = SizeFSerializer.INSTANCE;
        sizeBuilder.b(reflectionFactory.b(SizeF.class), sizeFSerializer);
        StableKey sparseArrayClass = reflectionFactory.b(SparseArray.class);
        SeatLambdaDispatcher seatLambdaDispatcher = new SeatLambdaDispatcher(14);
        // SparseArray gets a SerializerProvider wrapping SeatLambdaDispatcher(14) instead of a
        // fixed serializer instance, and it goes through the static d call rather than b.
        kotlinx.serialization.modules.a.d(sizeBuilder, sparseArrayClass, new SerializerProvider(seatLambdaDispatcher));
        MixedStateHolder sizeModule = sizeBuilder.a();
        MixedStateHolder defaultModule = ModuleDefaults.DEFAULT;
        kotlinx.serialization.modules.a combinedBuilder = new kotlinx.serialization.modules.a();
        combinedBuilder.c(bundleModule);
        combinedBuilder.c(sizeModule);
        module = combinedBuilder.a();
    }
}
