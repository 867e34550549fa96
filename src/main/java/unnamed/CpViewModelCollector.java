/*
 * Collects values from a flow and acts on a CpViewModel, with kind choosing the reaction: reload
 * on any emission, apply a range selection to the state, or load data for the tab held in an
 * emitted Pair. Every branch returns kj6.a once its work is done.
 */
package unnamed;

import kotlin.Pair;

import live.vopa.core.ui.state.LoadStatus;
import live.vopa.cp.presentation.CpContacts$Tab;
import live.vopa.cp.presentation.CpViewModel;
import kotlin.coroutines.Continuation;

public final class CpViewModelCollector implements ValueEmitter {
    public final int kind;
    public final CpViewModel viewModel;

    public CpViewModelCollector(CpViewModel cpViewModel, int kind) {
        this.kind = kind;
        viewModel = cpViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        kj6 unit = kj6.a;
        switch (kind) {
            case 0:
                // Kind 0 ignores the value and reloads only after a successful load, so loading or
                // failed states are left alone.
                if (((ChatState) viewModel.state.getValue()).status == LoadStatus.SUCCESS) {
                    viewModel.reload();
                }
                break;
            case 1: {
                Selection2 selection = (Selection2) value;
                kotlinx.coroutines.flow.g state = viewModel.state;
                Object current;
                ChatState chatState;
                // This compare-and-set loop reads the state, builds the new one from it, and
                // retries if another writer changed the state between the read and the swap, so no
                // concurrent update is lost; getClass fails fast on a null state.
                do {
                    current = state.getValue();
                    chatState = (ChatState) current;
                    chatState.getClass();
                } while (!state.g(current, FontUtils.applyRangeSelection(chatState, selection)));
                break;
            }
            default: {
                Pair pair = (Pair) value;
                kotlinx.coroutines.flow.g state = viewModel.state;
                // Records are fetched on a non-null pair only when a partner exists and their
                // status is still INITIAL, so later emissions skip this once loading has started.
                if (pair != null && ((ChatState) state.getValue()).couple.partner != null && ((ChatState) state.getValue()).records.status == LoadStatus.INITIAL) {
                    viewModel.loadRecords();
                }

                CpContacts$Tab tab = pair != null ? (CpContacts$Tab) pair.a : null;
                // A null pair maps to -1 and does nothing; otherwise the tab's ordinal goes
                // through the switch map to the two cases below.
                int mapped = tab == null ? -1 : jv0.$SwitchMap$live$vopa$cp$presentation$CpContacts$Tab[tab.ordinal()];
                switch (mapped) {
                    case 1:
                        // Page and contact loads run only while their status is INITIAL, so
                        // switching back to a tab does not reload it; a missing cursor is sent as
                        // an empty string with page 1.
                        if (((ChatState) state.getValue()).pageStatus == LoadStatus.INITIAL) {
                            String storedCursor = ((ChatState) state.getValue()).cursor;
                            String cursor = storedCursor;
                            if (storedCursor == null) {
                                cursor = "";
                            }

                            viewModel.loadPage(1, cursor);
                        }
                        break;
                    case 2:
                        if (((ChatState) state.getValue()).contacts.status == LoadStatus.INITIAL) {
                            viewModel.loadContacts(false);
                        }
                        break;
                    default:
                }
            }
        }

        return unit;
    }
}
