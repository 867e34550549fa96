/*
 * Builder for ProtoBuf$EnumEntry messages that tracks one optional number, with bit 1 of bits
 * marking it as set. b builds a message from the builder, and c parses a message from a stream and
 * merges it. d merges a given message, and clone copies by building a message and merging it into
 * a new builder. Every merge goes through mergeEntry.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class EnumEntryBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    public int bits;
    public int number;

    @Override
    public final MessageLite b() {
        ProtoBuf$EnumEntry protoBuf$EnumEntry = new ProtoBuf$EnumEntry(this);
        // Only the lowest bit carries over: bits 1 or 3 give 1, and bits 0 or 2 give 0.
        int i = (this.bits & 1) != 1 ? 0 : 1;
        protoBuf$EnumEntry.d = this.number;
        protoBuf$EnumEntry.c = i;
        if (protoBuf$EnumEntry.isInitialized()) {
            return protoBuf$EnumEntry;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final ProtoBuilderBase c(CodedInputStream input, EntryRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ProtoBuf$EnumEntry parseFrom;
        ProtoBuf$EnumEntry protoBuf$EnumEntry = null;
        try {
            try {
                ProtoBuf$EnumEntry.h.getClass();
                parseFrom = new ProtoBuf$EnumEntry(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Only this path sets the partial message, so any other failure is rethrown
                // without merging anything.
                protoBuf$EnumEntry = (ProtoBuf$EnumEntry) e.a;
                throw e;
            }
        } catch (Throwable th) {
            // keep whatever was parsed before the failure
            if (protoBuf$EnumEntry != null) {
                mergeEntry(protoBuf$EnumEntry);
            }
            throw th;
        }
        mergeEntry(parseFrom);
        return this;
    }

    @Override
    public final Object clone() {
        EnumEntryBuilder enumEntryBuilder = new EnumEntryBuilder();
        ProtoBuf$EnumEntry protoBuf$EnumEntry = new ProtoBuf$EnumEntry(this);
        int i = (this.bits & 1) != 1 ? 0 : 1;
        protoBuf$EnumEntry.d = this.number;
        protoBuf$EnumEntry.c = i;
        enumEntryBuilder.mergeEntry(protoBuf$EnumEntry);
        return enumEntryBuilder;
    }

    @Override
    public final ProtoBuilderBase d(GeneratedMessageLite other) {
        mergeEntry((ProtoBuf$EnumEntry) other);
        return this;
    }

    public final void mergeEntry(ProtoBuf$EnumEntry entry) {
        // Merging ProtoBuf$EnumEntry.g returns without changing the builder.
        if (entry == ProtoBuf$EnumEntry.g) {
            return;
        }
        // Copies the number only when the source marks it present, so an unset field never
        // overwrites a value the builder already holds.
        if ((entry.c & 1) == 1) {
            int i = entry.d;
            this.bits |= 1;
            this.number = i;
        }
        e(entry);
        this.a = this.a.g(entry.b);
    }
}
