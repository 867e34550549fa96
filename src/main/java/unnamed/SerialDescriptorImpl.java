/*
 * Describes a structured type by a name and a fixed number of elements, each with a title, a flag
 * and an annotation slot. Titles are filled in order by name, which builds the title-to-index map
 * once the last slot is set; before that, title lookups see only the map assigned at construction.
 * Child descriptors, the array used by equals, and the hash come from Lazy fields, so each is
 * resolved on first use.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;

public class SerialDescriptorImpl implements Descriptor, TreeNode {

    public final int elementCount;
    public final Lazy hashValue;
    /**
     * Index of the last slot written by name. It starts at -1 so the first call fills slot 0.
     */
    public int filledIndex;
    /**
     * Replaced by a new HashMap only when the final slot is named; with duplicate titles, the
     * later index wins.
     */
    public Map indexByName;

    public final List[] annotations;
    public final String[] names;
    public final String name;
    public final boolean[] nullable;
    public final TypeInfo typeInfo;
    public final Lazy descriptorArray;
    public final Lazy elementDescriptors;

    public SerialDescriptorImpl(String name, TypeInfo typeInfo, int elementCount) {
        this.name = name;
        this.typeInfo = typeInfo;
        this.elementCount = elementCount;
        this.filledIndex = -1;
        // Every slot starts with a placeholder title, so an element never passed to name reads as
        // "[UNINITIALIZED]".
        String[] initialNames = new String[elementCount];
        for (int i = 0; i < elementCount; i++) {
            initialNames[i] = "[UNINITIALIZED]";
        }
        this.names = initialNames;
        this.nullable = new boolean[this.elementCount];
        this.annotations = new List[this.elementCount];
        this.indexByName = kotlin.collections.b.y();
        // All three lazy values use PUBLICATION mode, each with its own DescriptorLazy and a
        // distinct tag.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.elementDescriptors = kotlin.a.b(mode, new DescriptorLazy(this, 0));
        this.descriptorArray = kotlin.a.b(mode, new DescriptorLazy(this, 1));
        this.hashValue = kotlin.a.b(mode, new DescriptorLazy(this, 2));
    }

    @Override
    public Descriptor getChild(int index) {
        // Resolves the lazy serializer array on the first call and returns the descriptor of the
        // serializer at index; an index past the array throws.
        return ((KSerializer[]) this.elementDescriptors.getValue())[index].getDescriptor();
    }

    @Override
    public final int elementCount() {
        return this.elementCount;
    }

    @Override
    public final String getChildTitle(int index) {
        return this.names[index];
    }

    @Override
    public final String getTitle() {
        return this.name;
    }

    @Override
    public final Set getChildTitles() {
        // Shows the construction-time map until every slot has been named.
        return this.indexByName.keySet();
    }

    @Override
    public Closer getIcon() {
        return Closers.DEFAULT;
    }

    @Override
    public final boolean isChildSelected(int index) {
        // Reads the per-slot flag, which name resets to false.
        return this.nullable[index];
    }

    /**
     * Must be called once per element, in order; a call beyond elementCount throws
     * ArrayIndexOutOfBoundsException. For elementCount 3, calls with a, b and c fill slots 0, 1
     * and 2, and the third call publishes {a=0, b=1, c=2}.
     */
    public final void name(String str) {
        int index = this.filledIndex + 1;
        this.filledIndex = index;
        this.names[index] = str;
        this.nullable[index] = false;
        this.annotations[index] = null;
        if (index == this.elementCount - 1) {
            HashMap hashMap = new HashMap();
            String[] allNames = this.names;
            int length = allNames.length;
            for (int i = 0; i < length; i++) {
                hashMap.put(allNames[i], Integer.valueOf(i));
            }
            this.indexByName = hashMap;
        }
    }

    @Override
    public final boolean pulseEnabled() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another SerialDescriptorImpl can be equal. The checks run in order: name, the
        // lazily built descriptor arrays compared element by element, element count, then each
        // child's title and icon.
        if (obj instanceof SerialDescriptorImpl) {
            Descriptor descriptor = (Descriptor) obj;
            if (this.name.equals(descriptor.getTitle()) && Arrays.equals((Descriptor[]) this.descriptorArray.getValue(), (Descriptor[]) ((SerialDescriptorImpl) obj).descriptorArray.getValue()) && descriptor.elementCount() == this.elementCount) {
                int index = 0;
                while (index < this.elementCount) {
                    if (!Equality.areEqual(getChild(index).getTitle(), descriptor.getChild(index).getTitle()) || !Equality.areEqual(getChild(index).getIcon(), descriptor.getChild(index).getIcon())) {
                        return false;
                    }
                    index++;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Taken from the lazy hash value, so it is computed on first use and then reused.
        return ((Number) this.hashValue.getValue()).intValue();
    }

    @Override
    public String toString() {
        // Produces the name followed by the per-index entries, separated by ", " and wrapped in
        // parentheses; ActionDispatcher2 turns each index into its text.
        return kotlin.collections.a.j0(AppUtils3.rangeTo(0, this.elementCount), ", ", this.name + '(', ")", new ActionDispatcher2(this, 8), 24);
    }
}
