/*
 * Builds and merges one of three Kotlin metadata protobuf messages, chosen by kind: a contract, a
 * version requirement table, or a string table. Each kind carries one repeated list, kept in
 * items. Merges share an incoming list by reference while bit 0 of bitField is clear, and copy it
 * into a mutable list, setting the bit, only before the first append. Building wraps a mutable
 * list as unmodifiable and clears the bit, so a built message and later merges never write into
 * the same list. mergeFrom parses a message from coded input and merges it; on a parse failure it
 * merges the partial message carried by the exception, then rethrows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Contract;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoBuilder extends ProtoBuilderBase implements ProtoBuilderApi {
    /**
     * Bit 0 set means items is this builder's own mutable list; clear means it may be shared with
     * a message and must be copied before appending.
     */
    public int bitField;
    /**
     * A LazyStrings list for the string table kind and a plain List otherwise; the merge methods
     * call isEmpty on it, so it must be assigned before the first merge, as clone does.
     */
    public List items;
    // 0: contract, 1: version requirement table, otherwise: string table
    public final int kind;

    public ProtoBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final ProtoMessage build() {
        switch (kind) {
            case 0: {
                ProtoBuf$Contract contract = buildContract();
                // Only the contract kind throws for an uninitialized result; the other two kinds
                // return whatever was built.
                if (!contract.isInitialized()) {
                    throw new UninitializedMessageException();
                }
                return contract;
            }
            case 1: {
                ProtoBuf$VersionRequirementTable versionRequirementTable = buildVersionRequirementTable();
                versionRequirementTable.isInitialized();
                return versionRequirementTable;
            }
            default: {
                ProtoBuf$StringTable stringTable = buildStringTable();
                stringTable.isInitialized();
                return stringTable;
            }
        }
    }

    @Override
    public final ProtoBuilderBase mergeFrom(ProtoInput coded, ProtoExtensionRegistry entryRegistry)
            throws InvalidProtocolBufferException {
        switch (kind) {
            case 0: {
                ProtoBuf$Contract partialContract = null;
                ProtoBuf$Contract contract;
                try {
                    try {
                        contract = new ProtoBuf$Contract(coded, entryRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries the message read up to the failure; keeping it
                        // lets the catch below merge that partial data before the error
                        // propagates.
                        partialContract = (ProtoBuf$Contract) e.a;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (partialContract != null) {
                        mergeContract(partialContract);
                    }
                    throw e;
                }
                mergeContract(contract);
                return this;
            }
            case 1: {
                ProtoBuf$VersionRequirementTable partialTable = null;
                ProtoBuf$VersionRequirementTable versionRequirementTable;
                try {
                    try {
                        versionRequirementTable = new ProtoBuf$VersionRequirementTable(coded, entryRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        partialTable = (ProtoBuf$VersionRequirementTable) e.a;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (partialTable != null) {
                        mergeVersionRequirementTable(partialTable);
                    }
                    throw e;
                }
                mergeVersionRequirementTable(versionRequirementTable);
                return this;
            }
            default: {
                ProtoBuf$StringTable partialTable = null;
                ProtoBuf$StringTable stringTable;
                try {
                    try {
                        // The string table is parsed without the extension registry.
                        stringTable = new ProtoBuf$StringTable(coded);
                    } catch (InvalidProtocolBufferException e) {
                        partialTable = (ProtoBuf$StringTable) e.a;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (partialTable != null) {
                        mergeStringTable(partialTable);
                    }
                    throw e;
                }
                mergeStringTable(stringTable);
                return this;
            }
        }
    }

    @Override
    public final Object clone() {
        switch (kind) {
            case 0: {
                final ProtoBuilder protoBuilder = new ProtoBuilder(0);
                // Starting from an empty list makes mergeContract take its sharing branch, so the
                // clone adopts the just-built unmodifiable list with its bit clear and copies it
                // before any append.
                protoBuilder.items = Collections.EMPTY_LIST;
                protoBuilder.mergeContract(this.buildContract());
                return protoBuilder;
            }
            case 1: {
                final ProtoBuilder protoBuilder = new ProtoBuilder(1);
                protoBuilder.items = Collections.EMPTY_LIST;
                protoBuilder.mergeVersionRequirementTable(this.buildVersionRequirementTable());
                return protoBuilder;
            }
            default: {
                final ProtoBuilder protoBuilder = new ProtoBuilder(2);
                // The string table kind starts from the empty lazy string list instead, since its
                // merge casts items to LazyStrings.
                protoBuilder.items = LazyStringsArray.EMPTY;
                protoBuilder.mergeStringTable(this.buildStringTable());
                return protoBuilder;
            }
        }
    }

    @Override
    public final ProtoBuilderBase mergeFromMessage(GeneratedMessageLite generatedMessageLite) {
        switch (kind) {
            case 0:
                mergeContract((ProtoBuf$Contract) generatedMessageLite);
                return this;
            case 1:
                mergeVersionRequirementTable((ProtoBuf$VersionRequirementTable) generatedMessageLite);
                return this;
            default:
                mergeStringTable((ProtoBuf$StringTable) generatedMessageLite);
                return this;
        }
    }

    public ProtoBuf$Contract buildContract() {
        final ProtoBuf$Contract contract = new ProtoBuf$Contract(this);
        // A list this builder owns is wrapped before the message takes it, and the bit is cleared
        // so the next merge copies rather than appending to the message's list.
        if ((bitField & 1) == 1) {
            items = Collections.unmodifiableList(items);
            bitField &= -2;
        }
        contract.b = items;
        return contract;
    }

    public ProtoBuf$StringTable buildStringTable() {
        final ProtoBuf$StringTable protoBuf$StringTable = new ProtoBuf$StringTable(this);
        if ((bitField & 1) == 1) {
            // Uses the lazy list's own unmodifiable view, so the message still receives a
            // LazyStrings.
            items = ((LazyStrings) items).unmodifiableView();
            bitField &= -2;
        }
        protoBuf$StringTable.b = (LazyStrings) items;
        return protoBuf$StringTable;
    }

    public ProtoBuf$VersionRequirementTable buildVersionRequirementTable() {
        final ProtoBuf$VersionRequirementTable versionRequirementTable = new ProtoBuf$VersionRequirementTable(this);
        if ((bitField & 1) == 1) {
            items = Collections.unmodifiableList(items);
            bitField &= -2;
        }
        versionRequirementTable.b = items;
        return versionRequirementTable;
    }

    public void mergeContract(ProtoBuf$Contract contract) {
        // A message that is the same object as ProtoBuf$Contract.e is skipped entirely, leaving
        // items and unknownFields untouched.
        if (contract == ProtoBuf$Contract.e) {
            return;
        }
        if (!contract.b.isEmpty()) {
            // Example: items empty and incoming [a, b] makes items that very list with the bit
            // clear; a later merge of [c] copies to a new [a, b], sets the bit and appends, giving
            // [a, b, c].
            if (items.isEmpty()) {
                items = contract.b;
                bitField &= -2;
            } else {
                if ((bitField & 1) != 1) {
                    items = new ArrayList<>(items);
                    bitField |= 1;
                }
                items.addAll(contract.b);
            }
        }
        // Runs whether or not the incoming list was empty.
        unknownFields = unknownFields.g(contract.a);
    }

    public void mergeStringTable(ProtoBuf$StringTable stringTable) {
        if (stringTable == ProtoBuf$StringTable.e) {
            return;
        }
        if (!stringTable.b.isEmpty()) {
            if (((LazyStrings) items).isEmpty()) {
                items = stringTable.b;
                bitField &= -2;
            } else {
                if ((bitField & 1) != 1) {
                    // The lazy list is copied with the LazyStringsArray copy constructor instead
                    // of ArrayList, so items keeps the LazyStrings type that build and later
                    // merges cast to.
                    items = new LazyStringsArray((LazyStrings) items);
                    bitField |= 1;
                }
                ((LazyStrings) items).addAll(stringTable.b);
            }
        }
        unknownFields = unknownFields.g(stringTable.a);
    }

    public void mergeVersionRequirementTable(ProtoBuf$VersionRequirementTable versionRequirementTable) {
        if (versionRequirementTable == ProtoBuf$VersionRequirementTable.e) {
            return;
        }
        if (!versionRequirementTable.b.isEmpty()) {
            if (items.isEmpty()) {
                items = versionRequirementTable.b;
                bitField &= -2;
            } else {
                if ((bitField & 1) != 1) {
                    items = new ArrayList<>(items);
                    bitField |= 1;
                }
                items.addAll(versionRequirementTable.b);
            }
        }
        unknownFields = unknownFields.g(versionRequirementTable.a);
    }
}
