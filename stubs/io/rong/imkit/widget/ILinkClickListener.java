// Stand-in for the RongCloud IM SDK (not served by any registry): hears a tap on a link in a message; returns
// true when it handled it.
package io.rong.imkit.widget;

public interface ILinkClickListener {
    boolean onLinkClick(String link);
}
