/*
 * Builds ProtoBuf$ValueParameter messages from set fields, from other messages or from a coded
 * stream. Each field has a presence bit in bitField: 1 name, 2 typeId, 4 type, 8
 * varargElementTypeId, 16 varargElementType, 32 flags. mergeFrom sets these bits, buildPartial
 * copies them into the message, and b refuses a message that is not initialized.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ValueParameterBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    /**
     * Presence mask that mergeFrom fills and buildPartial copies into the message's c field. A
     * field counts as set only when its bit is on.
     */
    public int bitField;
    public int name;
    public int typeId;
    public ProtoBuf$Type type;
    public int varargElementTypeId;
    public ProtoBuf$Type varargElementType;
    public int flags;

    /**
     * Builds the message, then throws UninitializedMessageException if isInitialized reports it
     * incomplete.
     */
    @Override
    public final MessageLite b() {
        ProtoBuf$ValueParameter parameter = buildPartial();
        if (parameter.isInitialized()) {
            return parameter;
        }
        throw new UninitializedMessageException();
    }

    /**
     * Parses a complete message and merges it in. If parsing fails, any partial message carried by
     * the exception is merged first and the exception is then rethrown, so the fields read so far
     * are kept.
     */
    @Override
    public final ProtoBuilderBase c(CodedInputStream codedInputStream, EntryRegistry extensionRegistryLite) throws InvalidProtocolBufferException {
        ProtoBuf$ValueParameter protoBuf$ValueParameter = null;
        ProtoBuf$ValueParameter parsed;
        try {
            try {
                // Lets the compiler accept the catch clause below.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ProtoBuf$ValueParameter.m.getClass();
                parsed = new ProtoBuf$ValueParameter(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                protoBuf$ValueParameter = (ProtoBuf$ValueParameter) e.a;
                throw e;
            }
        } catch (Throwable th) {
            if (protoBuf$ValueParameter != null) {
                mergeFrom(protoBuf$ValueParameter);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    /**
     * The copy starts with both type fields set to ProtoBuf$Type.t, so absent types are never
     * null. It then takes the current values through buildPartial.
     */
    @Override
    public final Object clone() {
        ValueParameterBuilder valueParameterBuilder = new ValueParameterBuilder();
        valueParameterBuilder.varargElementType = valueParameterBuilder.type = ProtoBuf$Type.t;
        valueParameterBuilder.mergeFrom(buildPartial());
        return valueParameterBuilder;
    }

    @Override
    public final ProtoBuilderBase d(GeneratedMessageLite protoBuf$ValueParameter) {
        mergeFrom((ProtoBuf$ValueParameter) protoBuf$ValueParameter);
        return this;
    }

    /**
     * Every field value is copied whether or not its bit is set; only the presence bits say which
     * values count. For example, a bitField of 5 gives the message c = 5, meaning name and type
     * are present.
     */
    public final ProtoBuf$ValueParameter buildPartial() {
        ProtoBuf$ValueParameter protoBuf$ValueParameter = new ProtoBuf$ValueParameter(this);
        int bits = this.bitField;
        int resultBits = (bits & 1) != 1 ? 0 : 1;
        protoBuf$ValueParameter.d = this.name;
        if ((bits & 2) == 2) {
            resultBits |= 2;
        }
        protoBuf$ValueParameter.e = this.typeId;
        if ((bits & 4) == 4) {
            resultBits |= 4;
        }
        protoBuf$ValueParameter.f = this.type;
        if ((bits & 8) == 8) {
            resultBits |= 8;
        }
        protoBuf$ValueParameter.g = this.varargElementTypeId;
        if ((bits & 16) == 16) {
            resultBits |= 16;
        }
        protoBuf$ValueParameter.h = this.varargElementType;
        if ((bits & 32) == 32) {
            resultBits |= 32;
        }
        protoBuf$ValueParameter.i = this.flags;
        protoBuf$ValueParameter.c = resultBits;
        return protoBuf$ValueParameter;
    }

    /**
     * Copies each field whose bit is set in the incoming message, leaving absent fields as they
     * are. The shared instance ProtoBuf$ValueParameter.l returns at once with no change.
     */
    public final void mergeFrom(ProtoBuf$ValueParameter protoBuf$ValueParameter) {
        if (protoBuf$ValueParameter == ProtoBuf$ValueParameter.l) {
            return;
        }
        if ((protoBuf$ValueParameter.c & 1) == 1) {
            int nameValue = protoBuf$ValueParameter.d;
            this.bitField |= 1;
            this.name = nameValue;
        }
        if ((protoBuf$ValueParameter.c & 2) == 2) {
            int typeIdValue = protoBuf$ValueParameter.e;
            this.bitField |= 2;
            this.typeId = typeIdValue;
        }
        if ((protoBuf$ValueParameter.c & 4) == 4) {
            ProtoBuf$Type protoBuf$Type = protoBuf$ValueParameter.f;
            // The incoming type replaces the current one when no type is set yet or the current
            // one is still ProtoBuf$Type.t. Otherwise the current type goes to ProtoBuf$Type.q,
            // the incoming one to i, and the output of f becomes the new type.
            if ((this.bitField & 4) != 4 || this.type == ProtoBuf$Type.t) {
                this.type = protoBuf$Type;
            } else {
                kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder = ProtoBuf$Type.q(this.type);
                typeBuilder.i(protoBuf$Type);
                this.type = typeBuilder.f();
            }
            this.bitField |= 4;
        }
        if ((protoBuf$ValueParameter.c & 8) == 8) {
            int varargElementTypeIdValue = protoBuf$ValueParameter.g;
            this.bitField |= 8;
            this.varargElementTypeId = varargElementTypeIdValue;
        }
        if ((protoBuf$ValueParameter.c & 16) == 16) {
            ProtoBuf$Type protoBuf$Type2 = protoBuf$ValueParameter.h;
            // Same rule as for type, applied to varargElementType.
            if ((this.bitField & 16) != 16 || this.varargElementType == ProtoBuf$Type.t) {
                this.varargElementType = protoBuf$Type2;
            } else {
                kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder2 = ProtoBuf$Type.q(this.varargElementType);
                typeBuilder2.i(protoBuf$Type2);
                this.varargElementType = typeBuilder2.f();
            }
            this.bitField |= 16;
        }
        if ((protoBuf$ValueParameter.c & 32) == 32) {
            int flagsValue = protoBuf$ValueParameter.i;
            this.bitField |= 32;
            this.flags = flagsValue;
        }
        e(protoBuf$ValueParameter);
        this.a = this.a.g(protoBuf$ValueParameter.b);
    }
}
