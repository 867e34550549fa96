/*
 * Declares how annotations are loaded from serialized metadata for each kind of declaration:
 * callables, properties and their backing fields, value and extension receiver parameters, type
 * aliases, types, type parameters and enum entries. Members with a container take the
 * ProtoContainer the declaration sits in, while the type and type parameter loads take a
 * NameResolver instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public interface ProtoAnnotationLoader {
    List loadCallableAnnotations(ProtoContainer container, MessageLite callable, AnnotatedCallableKind kind);

    ArrayList loadTypeAliasAnnotations(TypeAliasContainer descriptor);

    List loadPropertyAnnotations(ProtoContainer container, ProtoBuf$Property proto);

    ArrayList loadTypeParameterAnnotations(ProtoBuf$TypeParameter proto, NameResolver nameResolver);


    List loadExtensionReceiverParameterAnnotations(ProtoContainer container, MessageLite callable, AnnotatedCallableKind kind);

    /**
     * parameterIndex gives the position of the parameter within the callable, alongside its proto.
     */
    List loadValueParameterAnnotations(ProtoContainer container, MessageLite callable, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf$ValueParameter proto);


    List loadPropertyBackingFieldAnnotations(ProtoContainer container, ProtoBuf$Property proto);


    ArrayList loadTypeAnnotations(ProtoBuf$Type proto, NameResolver nameResolver);

    List loadEnumEntryAnnotations(ProtoContainer container, ProtoBuf$EnumEntry proto);
}
