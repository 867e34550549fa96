/*
 * Runs one of two actions on a NavigationController, chosen by kind at construction.
 */
package unnamed;

public final class DispatchLambda implements Action2 {
    public final NavigationController controller;
    public final int kind;

    public DispatchLambda(NavigationController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Kind 0 enables the back callback only when multi-stack mode is on and stackSize()
        // exceeds 1, and returns Unit. Any other kind returns a new NavigationState of the root
        // and the current back-stack entries.
        switch (this.kind) {
            case 0:
                NavigationController navigationController = this.controller;
                Config2 config2 = navigationController.backCallback;
                boolean z = false;
                if (navigationController.isMultiStack && navigationController.stackSize() > 1) {
                    z = true;
                }
                config2.setEnabled(z);
                return UnitValue.INSTANCE;
            default:
                NavigationController navigationController2 = this.controller;
                return new NavigationState(navigationController2.root, navigationController2.backStack.entries);
        }
    }
}
