/*
 * Resolves the type of a Kotlin metadata function, property or value parameter, which is stored
 * either inline or as an index into a type table. Each method checks the inline-presence bit first
 * and falls back to looking the id up in typeTable. With neither bit set, it reports an illegal
 * state naming the message kind.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;

public abstract class ProtoTypeUtils {
    public static final ProtoBuf$Type functionReturnType(ProtoBuf$Function $this$returnType, TypeTableSegments typeTable) {
        $this$returnType.getClass();
        typeTable.getClass();
        // Bit 8 marks an inline returnType_ and bit 16 a returnTypeId_. If both are set, e.g.
        // bitField0_ 24, then 24 & 8 is 8 and the inline type wins.
        if ((($this$returnType.bitField0_ & 8) == 8)) {
            ProtoBuf$Type t = $this$returnType.returnType_;
            t.getClass();
            return t;
        } else if ((($this$returnType.bitField0_ & 16) == 16)) {
            return typeTable.getType($this$returnType.returnTypeId_);
        } else {
            Errors.throwIllegalState("No returnType in ProtoBuf.Function");
            return null;
        }
    }

    public static final ProtoBuf$Type propertyReturnType(ProtoBuf$Property $this$returnType, TypeTableSegments typeTable) {
        $this$returnType.getClass();
        typeTable.getClass();
        if ((($this$returnType.bitField0_ & 8) == 8)) {
            ProtoBuf$Type t = $this$returnType.returnType_;
            t.getClass();
            return t;
        } else if ((($this$returnType.bitField0_ & 16) == 16)) {
            return typeTable.getType($this$returnType.returnTypeId_);
        } else {
            Errors.throwIllegalState("No returnType in ProtoBuf.Property");
            return null;
        }
    }

    public static final ProtoBuf$Type valueParameterType(ProtoBuf$ValueParameter $this$type, TypeTableSegments typeTable) {
        typeTable.getClass();
        // Parameters use bits 4 and 8 instead, and unlike the other two methods the receiver
        // itself is not null-checked.
        if ((($this$type.bitField0_ & 4) == 4)) {
            ProtoBuf$Type t = $this$type.type_;
            t.getClass();
            return t;
        } else if ((($this$type.bitField0_ & 8) == 8)) {
            return typeTable.getType($this$type.typeId_);
        } else {
            Errors.throwIllegalState("No type in ProtoBuf.ValueParameter");
            return null;
        }
    }
}
