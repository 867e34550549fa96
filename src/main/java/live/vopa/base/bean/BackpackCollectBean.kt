/*
 * Groups backpack items by category, keeping categories in insertion order with a list per
 * category; onDestroy empties both.
 */
package live.vopa.base.bean

class BackpackCollectBean {
    val categoryList = mutableListOf<MallChildBean>()
    private val categoryPendantMap = mutableMapOf<MallChildBean, List<BackpackBean>>()

    fun getPendantList(categoryItem: MallChildBean): List<BackpackBean> {
        // A category that was never saved gets a fresh empty list instead of null.
        return categoryPendantMap[categoryItem] ?: ArrayList()
    }

    fun onDestroy() {
        categoryList.clear()
        categoryPendantMap.clear()
    }

    /**
     * Saving the same category twice adds it to categoryList again but replaces its list.
     */
    fun saveHasPendantCategoryAndPendantList(categoryItem: MallChildBean, pendant: List<BackpackBean>) {
        this.categoryList.add(categoryItem)
        this.categoryPendantMap[categoryItem] = pendant
    }
}
