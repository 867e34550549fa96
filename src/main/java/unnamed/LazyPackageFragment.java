/*
 * Member scope for a package whose functions, properties and type aliases come from a serialized
 * package message. The constructor builds the deserialization context through createContext and
 * hands the message's member lists to DeserializedMemberScope. Classifier lookups are recorded
 * with the lookup tracker before being delegated, and both descriptor listing and hasClass also
 * consult the registry's classDescriptorFactories using the package's qualified name. Names
 * outside the declared ones are reported as empty sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public final class LazyPackageFragment extends DeserializedMemberScope {
    /**
     * Owner of this scope; it must also be a PackageFragmentBase, because the constructor reads
     * fqName through that cast.
     */
    public final ConfigSource container;
    /**
     * Returned unchanged by toString.
     */
    public final String displayName;
    /**
     * Qualified package name shared by createClassId, hasClass and the factory queries in
     * getContributedDescriptors.
     */
    public final QualifiedName packageScope;

    public LazyPackageFragment(ConfigSource configSource, ProtoBuf$Package protoBuf$Package, NameTable nameResolver, MetadataVersion metadataVersion, ContainerSource containerSource, ComponentRegistry deserializationComponents, String str, Action2 action2) {
        // createContext runs first because its result is the first argument to super; the three
        // member lists are read straight from the package message.
        super(createContext(deserializationComponents, nameResolver, configSource, protoBuf$Package, metadataVersion, containerSource), protoBuf$Package.getFunctionList(), protoBuf$Package.getPropertyList(), protoBuf$Package.getTypeAliasList(), action2);
        this.container = configSource;
        this.displayName = str;
        this.packageScope = ((PackageFragmentBase) configSource).fqName;
    }

    private static TaskScheduler createContext(ComponentRegistry deserializationComponents, NameTable nameResolver, ConfigSource configSource, ProtoBuf$Package protoBuf$Package, MetadataVersion metadataVersion, ContainerSource containerSource) {
        ProtoBuf$TypeTable typeTable = protoBuf$Package.getTypeTable();
        // A missing type table fails here with NullPointerException rather than later inside
        // TypeTableSegments.
        Objects.requireNonNull(typeTable);
        TypeTableSegments typeTableSegments = new TypeTableSegments(typeTable);
        ProtoBuf$VersionRequirementTable versionRequirementTable = protoBuf$Package.getVersionRequirementTable();
        // An empty requirement list reuses the shared OssFileClient.EMPTY; otherwise a new
        // OssFileClient wraps the list.
        return new TaskScheduler(deserializationComponents, nameResolver, configSource, typeTableSegments, versionRequirementTable.getRequirementList().size() == 0 ? OssFileClient.EMPTY : new OssFileClient(versionRequirementTable.getRequirementList()), metadataVersion, containerSource, null, EmptyList.INSTANCE);
    }

    @Override
    public final Annotated getContributedClassifier(AnnotationArgumentName annotationArgumentName, NoLookupLocation noLookupLocation) {
        // The lookup is recorded even when the name resolves to nothing, since tracking happens
        // before the delegated search.
        BundleReader.recordLookup(((ComponentRegistry) getC().components).lookupTracker, noLookupLocation, this.container, annotationArgumentName);
        return super.getContributedClassifier(annotationArgumentName, noLookupLocation);
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, UnaryAction nameFilter) {
        Collection collection;
        // Deserialized descriptors come first and the kind and name filters apply only to them.
        // For each factory, whatever findAllFunctions returns for this package is appended, e.g. 3
        // deserialized descriptors plus 2 and 0 from two factories give 5.
        collection = computeDescriptors(kindFilter, nameFilter);
        Iterable factories = ((ComponentRegistry) getC().components).classDescriptorFactories;
        ArrayList arrayList = new ArrayList();
        Iterator it = factories.iterator();
        while (it.hasNext()) {
            CollectionUtils.addAllIterable(arrayList, (Iterable) ((MemberProvider) it.next()).findAllFunctions(this.packageScope));
        }
        return CollectionsKt.plus(collection, arrayList);
    }

    @Override
    public final void addEnumEntryDescriptors(ArrayList arrayList, UnaryAction nameFilter) {
    }

    @Override
    public final ParameterSet createClassId(AnnotationArgumentName annotationArgumentName) {
        // Builds a class id from this package's name and the given simple name.
        return new ParameterSet(this.packageScope, annotationArgumentName);
    }

    @Override
    public final Set getNonDeclaredFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getNonDeclaredVariableNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getNonDeclaredClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean hasClass(AnnotationArgumentName annotationArgumentName) {
        // Declared class names decide first; only then is each factory asked, stopping at the
        // first that reports the name. A factories value that is an empty Collection skips the
        // loop and gives false.
        if (getClassNames().contains(annotationArgumentName)) {
            return true;
        }
        Iterable factories = ((ComponentRegistry) getC().components).classDescriptorFactories;
        if (!(factories instanceof Collection) || !((Collection) factories).isEmpty()) {
            Iterator it = factories.iterator();
            while (it.hasNext()) {
                if (((MemberProvider) it.next()).hasFunction(this.packageScope, annotationArgumentName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.displayName;
    }
}
