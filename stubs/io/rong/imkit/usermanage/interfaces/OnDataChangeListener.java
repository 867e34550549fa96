// Stand-in for the RongCloud IM SDK (not served by any registry): hears the result of a kit operation.
package io.rong.imkit.usermanage.interfaces;

public interface OnDataChangeListener<T> {
    void onDataChange(T t);
}
