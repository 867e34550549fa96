package unnamed;

/**
 * The buttons of the emoji panel's "open a nobility first" prompt (kind 0, target the EmojFragment):
 * confirming ("to open") opens the nobility page; "think again" only closes the prompt.
 */
public final class EmojDialogClickHandler implements Callbacks {
    public final Object target;
    public final int kind;

    public EmojDialogClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError2() {
        ARouter.navigate("/moduleMe/NobilityActivity");
    }
}
