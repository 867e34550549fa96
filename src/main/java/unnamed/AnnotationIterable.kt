/*
 * Serves an ItemCollection from annotations held by an AnnotationHolder delegate built from the
 * module name and action; lookups go through AppUtils with this collection, while emptiness and
 * iteration read the delegate.
 */
package unnamed

/**
 * 延迟计算注解列表的集合
 */
open class AnnotationIterable(moduleName:ModuleName,action: Action2) :ItemCollection {
    private val annotations by AnnotationHolder(moduleName,action)
    final override fun containsItem(element: ItemKey): Boolean {
        return AppUtils.hasMatch(this,element)
    }

    final override fun findItem(element: ItemKey): Item? {
        return AppUtils.findFirstByDescriptor(this,element)
    }

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    override fun iterator(): Iterator<Item> {
        return annotations.iterator()
    }
}
