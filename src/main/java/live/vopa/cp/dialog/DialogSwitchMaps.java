/*
 * Builds, once when the class loads, tables that map an enum ordinal to a case number starting at
 * 1. CpIntimacyAdapter reads the status action table when it switches over a status action. Each
 * slot is set inside its own try block that ignores NoSuchFieldError, and slots left unset hold 0.
 */
package live.vopa.cp.dialog;

import live.vopa.cp.presentation.CpContacts;

/** Ordinal lookup tables used when switching over status actions and record sources. */
public abstract class DialogSwitchMaps {
    public static final int[] $SwitchMap$live$vopa$cp$dialog$CpIntimacyDialogFragment$StatusAction;

    static {
        // Sized to the current StatusAction count; ordinals 0 and 1 map to cases 1 and 2.
        int[] statusActionMap = new int[CpIntimacyDialogFragment.StatusAction.values().length];
        try {
            statusActionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CpIntimacyDialogFragment.StatusAction action = CpIntimacyDialogFragment.StatusAction.RETRY;
            statusActionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$live$vopa$cp$dialog$CpIntimacyDialogFragment$StatusAction = statusActionMap;
        int[] recordSourceMap = new int[CpContacts.RecordSource.values().length];
        try {
            recordSourceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CpContacts.RecordSource source = CpContacts.RecordSource.SENT;
            recordSourceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CpContacts.RecordSource source = CpContacts.RecordSource.SENT;
            recordSourceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CpContacts.RecordSource source = CpContacts.RecordSource.SENT;
            recordSourceMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
