// Stand-in for the RongCloud IM SDK (not served by any registry): hears clicks on a row's parts; clickType
// names the part (negative values are the kit's own).
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
