/*
 * Feeds loaded report types into ChatReportActivity's adapter. emit ignores every state except
 * State.Success, and then accepts only a List payload. That payload is copied into a new
 * ArrayList, which setNewInstance swaps in as the grid's data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import live.vopa.base.net.State;
import live.vopa.news.activity.ChatReportActivity;

/** Collects the report screen's report types: a loaded list fills the type grid. */
public final class ReportTypeCollector implements ValueEmitter {

    public final ChatReportActivity activity;

    public ReportTypeCollector(ChatReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (value instanceof State.Success) {
            Object data = ((State.Success) value).getData();
            if (data instanceof List) {
                // The copy gives the adapter a list of its own, so later changes to the answer's
                // list cannot reach the grid.
                activity.getReportTypeAdapter().setNewInstance(new ArrayList<>((List) data));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
