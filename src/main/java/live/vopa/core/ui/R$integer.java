/*
 * Holds the ID of one integer resource, readable with Resources.getInteger.
 */
package live.vopa.core.ui;

public final class R$integer {

    public static int core_ui_page_transition_duration = 2131427335;

    private R$integer() {
        // Prevent instantiation
    }
}
