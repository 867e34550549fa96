/*
 * Text watcher for a single-date field that feeds parsed dates into a SingleDateSelector. b stores
 * a date, or null, in the selector's field a and forwards that value to the listener. a reports an
 * invalid selection to the listener.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextWatcher extends com.google.android.material.datepicker.g
{
    public final Listener2 listener;
    public final SingleDateSelector selector;
    public final TextInputLayout errorLayout;

    public SingleDateTextWatcher(final SingleDateSelector selector, final String s, final SimpleDateFormat simpleDateFormat, final TextInputLayout errorLayout, final CalendarConstraints calendarConstraints, final Listener2 listener, final TextInputLayout errorLayout2) {
        // The first layout goes to the superclass and errorLayout2 is kept here, so the two may be
        // different layouts.
        super(s, simpleDateFormat, errorLayout, calendarConstraints);
        this.selector = selector;
        this.listener = listener;
        this.errorLayout = errorLayout2;
    }

    @Override
    public final void a() {
        this.errorLayout.getError();
        this.listener.onInvalidSelection();
    }

    @Override
    public final void b(final Long a) {
        final SingleDateSelector selector = this.selector;
        // Both branches assign a, so a null input clears the selection and the listener then
        // receives null.
        if (a == null) {
            selector.a = null;
        }
        else {
            selector.a = a;
        }
        this.listener.onSelectionChanged(selector.a);
    }
}
