/*
 * Computes the JVM getter signature string of a deserialized Kotlin property once, in the
 * constructor, and asString returns it. An explicit getter in the JVM signature is used directly.
 * Otherwise the signature is built from the property's field signature as the getter name, an
 * optional name suffix, empty parentheses and the field's type descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmPropertySignature;

public final class PropertyFieldSignature extends ToastUtils2 {
    public final CallableDescriptor container;
    public final ProtoBuf$Property proto;
    public final JvmProtoBuf$JvmPropertySignature jvmSignature;
    public final NameResolver nameResolver;
    public final MappedTransformer typeTable;
    public final String signature;

    public PropertyFieldSignature(CallableDescriptor container, ProtoBuf$Property proto, JvmProtoBuf$JvmPropertySignature jvmSignature, NameResolver nameResolver, MappedTransformer typeTable) {
        this.container = container;
        this.proto = proto;
        this.jvmSignature = jvmSignature;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        String signature;
        // the signature carries an explicit getter
        if ((jvmSignature.b & 4) == 4) {
            // The name and the descriptor are both resolved through the name table and joined with
            // no separator.
            signature = nameResolver.getString(jvmSignature.e.c).concat(nameResolver.getString(jvmSignature.e.d));
        } else {
            ProtoExtensionRegistry extensionRegistry = JvmSignatureUtils.extensionRegistry;
            FieldSignature fieldSignature = JvmSignatureUtils.fieldSignature(proto, nameResolver, typeTable, true);
            // A property with no field signature cannot be described, so a reflection error is
            // raised here.
            if (fieldSignature == null) {
                ModeDispatcher.throwReflectionErrorMessage(container, "No field signature for property: ");
                throw null;
            }
            StringBuilder builder = new StringBuilder().append(JvmNames.getterName(fieldSignature.name));
            DeclarationDescriptor containingDeclaration = container.getContainingDeclaration();
            containingDeclaration.getClass();
            String suffix;
            // Internal members of a deserialized class get a suffix from the class's module name,
            // which defaults to "main" when the class proto carries none. Characters matched by
            // INVALID_CHARS are replaced by underscores, so module "main" gives "$main".
            if (Equality.areEqual(container.getVisibility(), Visibilities.INTERNAL)
                    && containingDeclaration instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.d) {
                ProtoBuf$Class classProto = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.d) containingDeclaration).e;
                ProtoExtension moduleNameExtension = JvmProtoExtensions.classModuleName;
                moduleNameExtension.getClass();
                Integer moduleNameIndex = (Integer) ProtoUtils.getExtensionOrNull(classProto, moduleNameExtension);
                String moduleName = moduleNameIndex != null ? nameResolver.getString(moduleNameIndex.intValue()) : "main";
                suffix = "$".concat(NameSanitizer.INVALID_CHARS.replace(moduleName, "_"));
            } else if (Equality.areEqual(container.getVisibility(), Visibilities.PRIVATE) && containingDeclaration instanceof PackageFragment) {
                ContainerSource source = ((DeserializedProperty) container).containerSource;
                if (source instanceof PackagePartSource) {
                    PackagePartSource partSource = (PackagePartSource) source;
                    if (partSource.facadeName != null) {
                        String internalName = partSource.className.getInternalName();
                        internalName.getClass();
                        suffix = "$" + AnnotationArgumentName.identifier(StringUtils.substringAfterLast(internalName, internalName, '/')).asString();
                    } else {
                        suffix = "";
                    }
                } else {
                    suffix = "";
                }
            } else {
                // Every other case gets no suffix.
                suffix = "";
            }
            // Joined as getter name, suffix, "()" and the field descriptor, so the getter takes no
            // arguments and returns the field's type.
            signature = StringBuilders.concatTo(builder, suffix, "()", fieldSignature.desc);
        }
        this.signature = signature;
    }

    @Override
    public final String asString() {
        return this.signature;
    }
}
