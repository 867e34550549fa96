/*
 * Builds ProtoBuf$Package messages for Kotlin metadata by merging from parsed streams or from
 * existing messages. bitField holds two kinds of bits. Bits 1, 2 and 4 mark that the functions,
 * properties and typeAliases lists are private mutable copies the builder may append to. Bits 8
 * and 16 mark that typeTable and versionRequirementTable have been set. mergeFrom shares an
 * incoming list while the builder's own is empty and copies only on the first append. buildPartial
 * freezes the owned lists and drops their ownership bits, so a built message never sees later
 * appends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class PackageProtoBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    public int bitField;
    public List functions;
    public List properties;
    public List typeAliases;
    public ProtoBuf$TypeTable typeTable;
    public ProtoBuf$VersionRequirementTable versionRequirementTable;

    /**
     * All three lists start as the same immutable empty list, and both tables as the default
     * instances mergeFrom compares against. A fresh builder therefore owns nothing and has no
     * presence bits set.
     */
    public static PackageProtoBuilder newBuilder() {
        PackageProtoBuilder builder = new PackageProtoBuilder();
        List emptyList = Collections.emptyList();
        builder.functions = emptyList;
        builder.properties = emptyList;
        builder.typeAliases = emptyList;
        builder.typeTable = ProtoBuf$TypeTable.g;
        builder.versionRequirementTable = ProtoBuf$VersionRequirementTable.e;
        return builder;
    }

    @Override
    public final t0 b() {
        // b rejects a message that fails isInitialized; callers that accept incomplete messages
        // use buildPartial instead.
        ProtoBuf$Package buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final ProtoBuilderBase c(pd0 codedInputStream, EntryRegistry entryRegistry) throws InvalidProtocolBufferException {
        ProtoBuf$Package unfinishedPackage = null;
        ProtoBuf$Package parsedPackage;
        try {
            try {
                ProtoBuf$Package.l.getClass();
                parsedPackage = new ProtoBuf$Package(codedInputStream, entryRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Only this catch sets unfinishedPackage, so any other failure is rethrown with
                // nothing merged.
                unfinishedPackage = (ProtoBuf$Package) e.a;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (unfinishedPackage != null) {
                mergeFrom(unfinishedPackage);
            }
            throw th;
        }
        mergeFrom(parsedPackage);
        return this;
    }

    /**
     * The copy merges a partial build of this builder into a fresh one. Because buildPartial
     * clears the ownership bits, both builders copy their lists before their next append.
     */
    @Override
    public final Object clone() {
        PackageProtoBuilder newBuilder = newBuilder();
        newBuilder.mergeFrom(buildPartial());
        return newBuilder;
    }

    @Override
    public final ProtoBuilderBase d(GeneratedMessageLite generatedMessageLite) {
        mergeFrom((ProtoBuf$Package) generatedMessageLite);
        return this;
    }

    public final ProtoBuf$Package buildPartial() {
        ProtoBuf$Package protoBuf$Package = new ProtoBuf$Package(this);
        int i = this.bitField;
        int i2 = 0;
        // Wrapping hands the list to the message read-only. Clearing bit 1 makes the next
        // appending merge copy the list again instead of changing what the message holds.
        if ((i & 1) == 1) {
            this.functions = Collections.unmodifiableList(this.functions);
            this.bitField &= -2;
        }
        protoBuf$Package.d = this.functions;
        if ((this.bitField & 2) == 2) {
            this.properties = Collections.unmodifiableList(this.properties);
            this.bitField &= -3;
        }
        protoBuf$Package.e = this.properties;
        if ((this.bitField & 4) == 4) {
            this.typeAliases = Collections.unmodifiableList(this.typeAliases);
            this.bitField &= -5;
        }
        protoBuf$Package.f = this.typeAliases;
        // Presence bits are renumbered for the message: builder bit 8 becomes message bit 1 and
        // bit 16 becomes bit 2. They are read from i, the value saved before the list bits were
        // cleared. For example, bitField 25 (1 | 8 | 16) yields c = 3 and leaves bitField at 24.
        if ((i & 8) == 8) {
            i2 = 1;
        }
        protoBuf$Package.g = this.typeTable;
        if ((i & 16) == 16) {
            i2 |= 2;
        }
        protoBuf$Package.h = this.versionRequirementTable;
        protoBuf$Package.c = i2;
        return protoBuf$Package;
    }

    public final void mergeFrom(ProtoBuf$Package protoBuf$Package) {
        // The default instance is skipped by identity, so merging it changes nothing.
        if (protoBuf$Package != ProtoBuf$Package.k) {
            if (!protoBuf$Package.d.isEmpty()) {
                // An empty builder list simply adopts the incoming one without owning it.
                // Otherwise the list is copied once into an ArrayList, bit 1 is set, and the items
                // are appended, so merging [a] and then [b] ends with a private list [a, b].
                if (this.functions.isEmpty()) {
                    this.functions = protoBuf$Package.d;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.functions = new ArrayList(this.functions);
                        this.bitField |= 1;
                    }
                    this.functions.addAll(protoBuf$Package.d);
                }
            }
            if (!protoBuf$Package.e.isEmpty()) {
                if (this.properties.isEmpty()) {
                    this.properties = protoBuf$Package.e;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) != 2) {
                        this.properties = new ArrayList(this.properties);
                        this.bitField |= 2;
                    }
                    this.properties.addAll(protoBuf$Package.e);
                }
            }
            if (!protoBuf$Package.f.isEmpty()) {
                if (this.typeAliases.isEmpty()) {
                    this.typeAliases = protoBuf$Package.f;
                    this.bitField &= -5;
                } else {
                    if ((this.bitField & 4) != 4) {
                        this.typeAliases = new ArrayList(this.typeAliases);
                        this.bitField |= 4;
                    }
                    this.typeAliases.addAll(protoBuf$Package.f);
                }
            }
            if ((protoBuf$Package.c & 1) == 1) {
                ProtoBuf$TypeTable protoBuf$TypeTable = protoBuf$Package.g;
                // A table not yet set, or still the default, is replaced outright; an existing one
                // is combined with the incoming table through a table builder.
                if ((this.bitField & 8) != 8 || this.typeTable == ProtoBuf$TypeTable.g) {
                    this.typeTable = protoBuf$TypeTable;
                } else {
                    TypeTableBuilder typeTableBuilder = ProtoBuf$TypeTable.h(this.typeTable);
                    typeTableBuilder.mergeTypeTable(protoBuf$TypeTable);
                    this.typeTable = typeTableBuilder.buildTypeTable();
                }
                this.bitField |= 8;
            }
            if ((protoBuf$Package.c & 2) == 2) {
                ProtoBuf$VersionRequirementTable protoBuf$VersionRequirementTable = protoBuf$Package.h;
                if ((this.bitField & 16) != 16 || this.versionRequirementTable == ProtoBuf$VersionRequirementTable.e) {
                    this.versionRequirementTable = protoBuf$VersionRequirementTable;
                } else {
                    // Both tables, the existing one first, are merged into a fresh builder whose
                    // item list starts empty.
                    ProtoBuilder protoBuilder = new ProtoBuilder(1);
                    protoBuilder.items = Collections.emptyList();
                    protoBuilder.mergeVersionRequirementTable(this.versionRequirementTable);
                    protoBuilder.mergeVersionRequirementTable(protoBuf$VersionRequirementTable);
                    this.versionRequirementTable = protoBuilder.buildVersionRequirementTable();
                }
                this.bitField |= 16;
            }
            e(protoBuf$Package);
            this.a = this.a.g(protoBuf$Package.b);
        }
    }
}
