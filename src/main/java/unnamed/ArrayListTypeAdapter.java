/*
 * Uses an ArrayList as the accumulator for a repeated-field codec. newAccumulator creates the
 * list, addElement inserts into it at a given index, and build hands back the same list without
 * copying. getNode reports a TypeNameProvider built once in the constructor from the element
 * codec's node and the argument 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListTypeAdapter extends RepeatedFieldCodec {
    public final TypeNameProvider mapping;

    public ArrayListTypeAdapter(ElementCodec elementCodec) {
        super(elementCodec);
        // requireNonNull makes construction fail with NullPointerException when the element codec
        // has no node, rather than failing later.
        this.mapping = new TypeNameProvider(Objects.requireNonNull(elementCodec.getNode()), 1);
    }

    @Override
    public TreeNode getNode() {
        return this.mapping;
    }

    @Override
    public Object newAccumulator() {
        return new ArrayList();
    }

    @Override
    public int getBaseIndex(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // The base index is the current element count, for example 3 for a list already holding
        // three items.
        return arrayList.size();
    }

    @Override
    public Iterator iteratorOf(Object obj) {
        Collection collection = (Collection) obj;
        return collection.iterator();
    }

    @Override
    public int sizeOf(Object obj) {
        Collection collection = (Collection) obj;
        return collection.size();
    }

    @Override
    public void addElement(int index, Object accumulator, Object element) {
        ArrayList arrayList = (ArrayList) accumulator;
        // ArrayList.add(index, element) shifts later elements right and throws
        // IndexOutOfBoundsException when index is greater than the current size.
        arrayList.add(index, element);
    }

    @Override
    public Object toMutable(Object obj) {
        throw null;
    }

    @Override
    public Object build(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // The accumulator itself is the result, so later changes to it show through the built
        // value.
        return arrayList;
    }
}
