package unnamed;

/** The action behind a dialog's option button (OptionsDialog.setOnListener). */
public interface ClickAction {
    void onClick();
}
