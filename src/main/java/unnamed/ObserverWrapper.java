/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and exposes that function through
 * FunctionAdapter, so wrappers are compared and hashed by the function they wrap rather than by
 * identity. Every method switches on kind, yet each branch, default included, runs the same code,
 * so behaviour is the same for any kind.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Set by the constructor and only read by the switches; no value changes what a method does.
     */
    public final int kind;
    /**
     * Receives every changed value and serves as the identity for equals and hashCode.
     */
    public final Function1 function;

    public ObserverWrapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Equality goes through getFunctionDelegate on both sides rather than the fields, so any
     * Observer that is also a FunctionAdapter with an equal delegate matches, not just another
     * ObserverWrapper.
     */
    @Override
    public final boolean equals( Object other) {
        // Stays false when other is null or of the wrong type, since instanceof is false for null.
        boolean z = false;
        switch(this.kind) {
            case 0: {
                // other must be both an Observer and a FunctionAdapter; an Observer lambda without
                // FunctionAdapter never matches, even if it calls the same function.
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    // Only the wrapped functions are compared, so wrappers with kinds 2 and 7
                    // around one function are equal.
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
            case 1: {
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
            case 2: {
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
            case 3: {
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
            case 4: {
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
            case 5: {
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
            case 6: {
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
            case 7: {
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
            case 8: {
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
            case 9: {
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
            // Kinds outside 0 to 9, such as -1, get the same check as the numbered cases.
            default: {
                if(other instanceof Observer && other instanceof FunctionAdapter) {
                    z = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
                }
                return z;
            }
        }
    }

    /**
     * Returns function whatever the kind, and both equals and hashCode rely on this.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch(this.kind) {
            case 0: {
                return this.function;
            }
            case 1: {
                return this.function;
            }
            case 2: {
                return this.function;
            }
            case 3: {
                return this.function;
            }
            case 4: {
                return this.function;
            }
            case 5: {
                return this.function;
            }
            case 6: {
                return this.function;
            }
            case 7: {
                return this.function;
            }
            case 8: {
                return this.function;
            }
            case 9: {
                return this.function;
            }
            default: {
                return this.function;
            }
        }
    }

    /**
     * Hashes the wrapped function, so two wrappers that are equal by delegate also share a hash
     * code, as HashMap and HashSet require.
     */
    @Override
    public final int hashCode() {
        switch(this.kind) {
            // Each branch calls getFunctionDelegate rather than reading function directly, so the
            // hash follows the same value that equals compares.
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

    /**
     * Passes the value on unchanged and drops whatever the function returns.
     */
    @Override
    public final void onChanged(Object value) {
        // The kind switch has no effect on where the value goes: every case calls function.invoke
        // once.
        switch(this.kind) {
            case 0: {
                // Null values reach the function as they are; nothing filters them.
                this.function.invoke(value);
                return;
            }
            case 1: {
                this.function.invoke(value);
                return;
            }
            case 2: {
                this.function.invoke(value);
                return;
            }
            case 3: {
                this.function.invoke(value);
                return;
            }
            case 4: {
                this.function.invoke(value);
                return;
            }
            case 5: {
                this.function.invoke(value);
                return;
            }
            case 6: {
                this.function.invoke(value);
                return;
            }
            case 7: {
                this.function.invoke(value);
                return;
            }
            case 8: {
                this.function.invoke(value);
                return;
            }
            case 9: {
                this.function.invoke(value);
                return;
            }
            // The default case has no return because the switch ends right after it.
            default: {
                this.function.invoke(value);
            }
        }
    }
}
