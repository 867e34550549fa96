/*
 * Accumulates the fields of a ProtoBuf$Function and turns them into a message. create() sets the
 * starting values, mergeFrom folds messages in, including what a failed parse in c had read, and
 * buildPartial copies the current state into a new message; b also rejects messages that are not
 * initialized. bitField is the bookkeeping they share: some bits record which single-valued fields
 * were set and are remapped into the message's presence bits, and others record that a list is a
 * private ArrayList the builder may append to. Lists are handed over uncopied and are copied only
 * before the builder first appends to one it does not own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Contract;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class FunctionBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    /**
     * Bits 1, 2, 4, 8, 16, 64, 128, 2048 and 8192 mark that flags, flags2, flags3, returnType,
     * returnTypeId, receiverType, receiverTypeId, typeTable and contract were set; bits 32, 256,
     * 512, 1024 and 4096 mark argumentList, valueParameterList, typeParameterList, contractList
     * and annotationList as builder-owned mutable copies.
     */
    public int bitField;
    public int flags;
    public int flags2;
    public int flags3;
    public ProtoBuf$Type returnType;
    public int returnTypeId;
    public List argumentList;
    public ProtoBuf$Type receiverType;
    public int receiverTypeId;
    public List valueParameterList;
    public List typeParameterList;
    public List contractList;
    public ProtoBuf$TypeTable typeTable;
    public List annotationList;
    public ProtoBuf$Contract contract;

    /**
     * Starts flags and flags2 at 6 but leaves bitField at 0, so these values reach a built message
     * without their presence bits; message fields start at shared static instances, which
     * mergeFrom later recognises so it can replace them rather than merge into them.
     */
    public static FunctionBuilder create() {
        FunctionBuilder functionBuilder = new FunctionBuilder();
        functionBuilder.flags = 6;
        functionBuilder.flags2 = 6;
        functionBuilder.returnType = ProtoBuf$Type.t;
        functionBuilder.argumentList = Collections.emptyList();
        functionBuilder.receiverType = ProtoBuf$Type.t;
        functionBuilder.valueParameterList = Collections.emptyList();
        functionBuilder.typeParameterList = Collections.emptyList();
        functionBuilder.contractList = Collections.emptyList();
        functionBuilder.typeTable = ProtoBuf$TypeTable.g;
        functionBuilder.annotationList = Collections.emptyList();
        functionBuilder.contract = ProtoBuf$Contract.e;
        return functionBuilder;
    }

    @Override
    public final t0 b() {
        // Any error for an uninitialized message is raised only here, because buildPartial never
        // checks.
        ProtoBuf$Function buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    public final ProtoBuf$Function buildPartial() {
        ProtoBuf$Function protoBuf$Function = new ProtoBuf$Function(this);
        // i is a snapshot of bitField; presence bits are read from it, while list ownership bits
        // are read from and cleared on the live field.
        int i = this.bitField;
        int i2 = 0;
        int i3 = 0;
        if ((i & 1) == 1) {
            i3 = 0 | 1;
        }
        protoBuf$Function.d = this.flags;
        int i4 = i3;
        if ((i & 2) == 2) {
            i4 = i3 | 2;
        }
        protoBuf$Function.e = this.flags2;
        int i5 = i4;
        if ((i & 4) == 4) {
            i5 = i4 | 4;
        }
        protoBuf$Function.f = this.flags3;
        int i6 = i5;
        if ((i & 8) == 8) {
            i6 = i5 | 8;
        }
        protoBuf$Function.g = this.returnType;
        int i7 = i6;
        if ((i & 16) == 16) {
            i7 = i6 | 16;
        }
        protoBuf$Function.h = this.returnTypeId;
        // The list now goes into the message, so it is wrapped read-only and its ownership bit is
        // cleared; a later mergeFrom then copies it into a new ArrayList before appending, which
        // leaves the built message's list unchanged.
        if ((this.bitField & 32) == 32) {
            this.argumentList = Collections.unmodifiableList(this.argumentList);
            this.bitField &= -33;
        }
        protoBuf$Function.i = this.argumentList;
        int i8 = i7;
        if ((i & 64) == 64) {
            i8 = i7 | 32;
        }
        protoBuf$Function.j = this.receiverType;
        int i9 = i8;
        if ((i & 128) == 128) {
            i9 = i8 | 64;
        }
        protoBuf$Function.k = this.receiverTypeId;
        if ((this.bitField & 256) == 256) {
            this.valueParameterList = Collections.unmodifiableList(this.valueParameterList);
            this.bitField &= -257;
        }
        protoBuf$Function.l = this.valueParameterList;
        if ((this.bitField & 512) == 512) {
            this.typeParameterList = Collections.unmodifiableList(this.typeParameterList);
            this.bitField &= -513;
        }
        protoBuf$Function.m = this.typeParameterList;
        if ((this.bitField & 1024) == 1024) {
            this.contractList = Collections.unmodifiableList(this.contractList);
            this.bitField &= -1025;
        }
        protoBuf$Function.o = this.contractList;
        int i10 = i9;
        if ((i & 2048) == 2048) {
            i10 = i9 | 128;
        }
        protoBuf$Function.p = this.typeTable;
        if ((this.bitField & 4096) == 4096) {
            this.annotationList = Collections.unmodifiableList(this.annotationList);
            this.bitField &= -4097;
        }
        protoBuf$Function.q = this.annotationList;
        if ((i & 8192) == 8192) {
            i2 = 256;
        }
        protoBuf$Function.r = this.contract;
        // Builder bits map to message bits: 1, 2, 4, 8 and 16 keep their value, 64 becomes 32, 128
        // becomes 64, 2048 becomes 128 and 8192 becomes 256. Example: bitField 64 | 2048 = 2112
        // gives c = 32 | 128 = 160.
        protoBuf$Function.c = i10 | i2;
        return protoBuf$Function;
    }

    @Override
    public final Object clone() {
        // The round trip through buildPartial also freezes this builder's lists, so afterwards
        // both builders share read-only lists and each copies them before its next append.
        FunctionBuilder create = create();
        create.mergeFrom(buildPartial());
        return create;
    }

    public final void mergeFrom(ProtoBuf$Function protoBuf$Function) {
        // Merging the static instance ProtoBuf$Function.u does nothing; it is detected by
        // identity.
        if (protoBuf$Function == ProtoBuf$Function.u) {
            return;
        }
        // A scalar present in the message overwrites the builder's value and sets the matching
        // bit; an absent one leaves the builder's value alone.
        if ((protoBuf$Function.c & 1) == 1) {
            int i = protoBuf$Function.d;
            this.bitField |= 1;
            this.flags = i;
        }
        if ((protoBuf$Function.c & 2) == 2) {
            int i2 = protoBuf$Function.e;
            this.bitField |= 2;
            this.flags2 = i2;
        }
        if ((protoBuf$Function.c & 4) == 4) {
            int i3 = protoBuf$Function.f;
            this.bitField |= 4;
            this.flags3 = i3;
        }
        if ((protoBuf$Function.c & 8) == 8) {
            ProtoBuf$Type protoBuf$Type = protoBuf$Function.g;
            // The two types are merged field by field only when the builder already has returnType
            // set to something other than its starting ProtoBuf$Type.t; otherwise the incoming
            // type simply replaces it.
            if ((this.bitField & 8) != 8 || this.returnType == ProtoBuf$Type.t) {
                this.returnType = protoBuf$Type;
            } else {
                kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder = ProtoBuf$Type.q(this.returnType);
                typeBuilder.i(protoBuf$Type);
                this.returnType = typeBuilder.f();
            }
            this.bitField |= 8;
        }
        if ((protoBuf$Function.c & 16) == 16) {
            int i4 = protoBuf$Function.h;
            this.bitField |= 16;
            this.returnTypeId = i4;
        }
        // Lists are appended, not replaced. An empty builder list adopts the message's list as it
        // is and stays unowned; a non-empty one is copied into an ArrayList once, setting bit 32,
        // and then extended. Example: builder [A] merged with message [B, C] gives [A, B, C].
        if (!protoBuf$Function.i.isEmpty()) {
            if (this.argumentList.isEmpty()) {
                this.argumentList = protoBuf$Function.i;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.argumentList = new ArrayList(this.argumentList);
                    this.bitField |= 32;
                }
                this.argumentList.addAll(protoBuf$Function.i);
            }
        }
        if ((protoBuf$Function.c & 32) == 32) {
            ProtoBuf$Type protoBuf$Type2 = protoBuf$Function.j;
            if ((this.bitField & 64) != 64 || this.receiverType == ProtoBuf$Type.t) {
                this.receiverType = protoBuf$Type2;
            } else {
                kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder2 = ProtoBuf$Type.q(this.receiverType);
                typeBuilder2.i(protoBuf$Type2);
                this.receiverType = typeBuilder2.f();
            }
            this.bitField |= 64;
        }
        if ((protoBuf$Function.c & 64) == 64) {
            int i5 = protoBuf$Function.k;
            this.bitField |= 128;
            this.receiverTypeId = i5;
        }
        if (!protoBuf$Function.l.isEmpty()) {
            if (this.valueParameterList.isEmpty()) {
                this.valueParameterList = protoBuf$Function.l;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.valueParameterList = new ArrayList(this.valueParameterList);
                    this.bitField |= 256;
                }
                this.valueParameterList.addAll(protoBuf$Function.l);
            }
        }
        if (!protoBuf$Function.m.isEmpty()) {
            if (this.typeParameterList.isEmpty()) {
                this.typeParameterList = protoBuf$Function.m;
                this.bitField &= -513;
            } else {
                if ((this.bitField & 512) != 512) {
                    this.typeParameterList = new ArrayList(this.typeParameterList);
                    this.bitField |= 512;
                }
                this.typeParameterList.addAll(protoBuf$Function.m);
            }
        }
        if (!protoBuf$Function.o.isEmpty()) {
            if (this.contractList.isEmpty()) {
                this.contractList = protoBuf$Function.o;
                this.bitField &= -1025;
            } else {
                if ((this.bitField & 1024) != 1024) {
                    this.contractList = new ArrayList(this.contractList);
                    this.bitField |= 1024;
                }
                this.contractList.addAll(protoBuf$Function.o);
            }
        }
        if ((protoBuf$Function.c & 128) == 128) {
            ProtoBuf$TypeTable protoBuf$TypeTable = protoBuf$Function.p;
            // The type table follows the same replace-or-merge rule, merging through a
            // TypeTableBuilder seeded with the current table.
            if ((this.bitField & 2048) != 2048 || this.typeTable == ProtoBuf$TypeTable.g) {
                this.typeTable = protoBuf$TypeTable;
            } else {
                TypeTableBuilder tableBuilder = ProtoBuf$TypeTable.h(this.typeTable);
                tableBuilder.mergeFrom(protoBuf$TypeTable);
                this.typeTable = tableBuilder.buildPartial();
            }
            this.bitField |= 2048;
        }
        if (!protoBuf$Function.q.isEmpty()) {
            if (this.annotationList.isEmpty()) {
                this.annotationList = protoBuf$Function.q;
                this.bitField &= -4097;
            } else {
                if ((this.bitField & 4096) != 4096) {
                    this.annotationList = new ArrayList(this.annotationList);
                    this.bitField |= 4096;
                }
                this.annotationList.addAll(protoBuf$Function.q);
            }
        }
        if ((protoBuf$Function.c & 256) == 256) {
            ProtoBuf$Contract protoBuf$Contract = protoBuf$Function.r;
            if ((this.bitField & 8192) != 8192 || this.contract == ProtoBuf$Contract.e) {
                this.contract = protoBuf$Contract;
            } else {
                // The two contracts are combined by merging the current one and then the incoming
                // one into a fresh ContractBuilder whose entries start empty.
                ContractBuilder contractBuilder = new ContractBuilder(0);
                contractBuilder.entries = Collections.EMPTY_LIST;
                contractBuilder.mergeFrom(this.contract);
                contractBuilder.mergeFrom(protoBuf$Contract);
                this.contract = contractBuilder.buildPartial();
            }
            this.bitField |= 8192;
        }
        e(protoBuf$Function);
        a = a.g(protoBuf$Function.b);
    }

    @Override
    public final ProtoBuilderBase d(GeneratedMessageLite generatedMessageLite) {
        // The cast means any other message type throws ClassCastException.
        mergeFrom((ProtoBuf$Function) generatedMessageLite);
        return this;
    }

    @Override
    public final ProtoBuilderBase c(pd0 codedInputStream, EntryRegistry entryRegistry) throws InvalidProtocolBufferException {
        // Stays null unless a parse failure carried a partial message.
        ProtoBuf$Function protoBuf$Function = null;
        ProtoBuf$Function parsed;
        try {
            try {
                // keeps the catch below valid when the constructor declares no checked exception
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ProtoBuf$Function.v.getClass();
                parsed = new ProtoBuf$Function(codedInputStream, entryRegistry);
            } catch (InvalidProtocolBufferException e) {
                // e.a holds the message read up to the failure; keeping it here is what lets the
                // outer handler merge it.
                protoBuf$Function = (ProtoBuf$Function) e.a;
                throw e;
            }
        } catch (Throwable e) {
            // merge whatever was read before the failure
            if (protoBuf$Function != null) {
                mergeFrom(protoBuf$Function);
            }
            throw e;
        }
        // A successful parse is merged into existing state, so parsing appends to lists and
        // overwrites scalars already in the builder rather than starting fresh.
        mergeFrom(parsed);
        return this;
    }
}
