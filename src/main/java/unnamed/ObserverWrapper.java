package unnamed;

import androidx.lifecycle.Observer;

/**
 * One class serves several callback types. The kind must match the stored function's actual class,
 * or the casts below throw ClassCastException.
 */
public final class ObserverWrapper implements Observer, c92 {
    public final int kind;
    public final ResultCallback function;

    public ObserverWrapper(ResultCallback function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Every kind compares the same way: any Observer that also exposes a function delegate is
     * equal when the delegates are equal. A wrapper with a different kind around the same function
     * is therefore equal too. This lets a newly built wrapper match an earlier one around the same
     * function.
     */
    @Override
    public final boolean equals( Object other) {
        boolean z = false;
        switch(this.kind) {
            case 0: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
            case 1: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
            case 2: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
            case 3: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
            case 4: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
            case 5: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
            case 6: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
            case 7: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
            case 8: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
            case 9: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
            default: {
                if(other instanceof Observer && other instanceof c92) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((c92)other).getFunctionDelegate());
                }
                return z;
            }
        }
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        // Kinds 0 and 4 both cast to CpCallback, and kinds 6 to 9 cast to ActionDispatcher2. Any
        // other value, including a negative one, falls through to UpdateAction.
        switch(this.kind) {
            case 0: {
                return (CpCallback)this.function;
            }
            case 1: {
                return (RewardClickAction)this.function;
            }
            case 2: {
                return (ValueChangeAction)this.function;
            }
            case 3: {
                return (DispatchLambda2)this.function;
            }
            case 4: {
                return (CpCallback)this.function;
            }
            case 5: {
                return (SwitchInvoker)this.function;
            }
            case 6: {
                return (ActionDispatcher2)this.function;
            }
            case 7: {
                return (ActionDispatcher2)this.function;
            }
            case 8: {
                return (ActionDispatcher2)this.function;
            }
            case 9: {
                return (ActionDispatcher2)this.function;
            }
            default: {
                return (UpdateAction)this.function;
            }
        }
    }

    /**
     * The hash comes only from the delegate, matching equals, so equal wrappers hash alike.
     */
    @Override
    public final int hashCode() {
        switch(this.kind) {
            case 0: {
                return this.getFunctionDelegate().hashCode();
            }
            case 1: {
                return this.getFunctionDelegate().hashCode();
            }
            case 2: {
                return this.getFunctionDelegate().hashCode();
            }
            case 3: {
                return this.getFunctionDelegate().hashCode();
            }
            case 4: {
                return this.getFunctionDelegate().hashCode();
            }
            case 5: {
                return this.getFunctionDelegate().hashCode();
            }
            case 6: {
                return this.getFunctionDelegate().hashCode();
            }
            case 7: {
                return this.getFunctionDelegate().hashCode();
            }
            case 8: {
                return this.getFunctionDelegate().hashCode();
            }
            case 9: {
                return this.getFunctionDelegate().hashCode();
            }
            default: {
                return this.getFunctionDelegate().hashCode();
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Each value is passed to the function unchanged, so the function must accept whatever the
        // observed data emits.
        switch(this.kind) {
            case 0: {
                ((CpCallback)this.function).invoke(value);
                return;
            }
            case 1: {
                ((RewardClickAction)this.function).invoke(value);
                return;
            }
            case 2: {
                ((ValueChangeAction)this.function).invoke(value);
                return;
            }
            case 3: {
                ((DispatchLambda2)this.function).invoke(value);
                return;
            }
            case 4: {
                ((CpCallback)this.function).invoke(value);
                return;
            }
            case 5: {
                ((SwitchInvoker)this.function).invoke(value);
                return;
            }
            case 6: {
                ((ActionDispatcher2)this.function).invoke(value);
                return;
            }
            case 7: {
                ((ActionDispatcher2)this.function).invoke(value);
                return;
            }
            case 8: {
                ((ActionDispatcher2)this.function).invoke(value);
                return;
            }
            case 9: {
                ((ActionDispatcher2)this.function).invoke(value);
                return;
            }
            default: {
                ((UpdateAction)this.function).invoke(value);
            }
        }
    }
}
