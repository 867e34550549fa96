/*
 * Reads the annotations attribute of a type attribute set through a fixed slot index. The
 * companion's initializer runs once, before the getter can be called: it registers a property
 * reference for the annotations attribute and stores the registry index of AnnotationsAttribute in
 * a key object. The getter then reads that slot and falls back to an empty collection when the
 * slot holds nothing.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

abstract class AnnotationAttributes {

    companion object {
        @JvmField
        val propertyDescriptors: Array<PropertyHandle>

        // Accessor for the slot that holds the annotations attribute in a type attribute set
        @JvmField
        val annotationsAttributeKey: LoggerProvider

        init {
            val factory = ReflectionAccess.factory
            val container = factory.packageContainer(AnnotationAttributes::class.java, "descriptors")
            propertyDescriptors = arrayOf(
                factory.property1(
                    PropertyReference1Impl(
                        container,
                        "annotationsAttribute",
                        "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"
                    )
                )
            )
            val registry = TypeAttributeSet.registry
            val attributeClass = factory.classOf(AnnotationsAttribute::class.java)
            // This index is set once and reused, so each lookup reads the same slot in whichever
            // attribute set is passed in.
            val index = registry.a(attributeClass)
            annotationsAttributeKey = LoggerProvider().also {
                it.index = index
            }
        }

        @JvmStatic
        fun getAnnotationsAttribute2(typeAttributes: TypeAttributeSet): ItemCollection {
            val property1 = propertyDescriptors[0]
            val key = annotationsAttributeKey
            // An empty slot yields ItemCollections.EMPTY rather than null, so callers always get a
            // collection.
            val item = typeAttributes.attributes.get(key.index) as AnnotationsAttribute?
            return item?.annotations ?: ItemCollections.EMPTY
        }
    }
}
