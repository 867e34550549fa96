package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import live.vopa.base.bean.GlobalFloatScreenUser;

/**
 * One-argument callback shared by several screens; {@link #kind} selects the role and
 * {@link #target} is what that role works on. Only the kinds of built callers are here:
 * 23, the global gift banner's recipient name (target is the Context for the fallback text).
 */
public final class ActionDispatcher3 implements Function1<Object, CharSequence> {
    public final Object target;
    public final int kind;

    public ActionDispatcher3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object arg) {
        switch (kind) {
            case 23: {
                // A recipient without a usable nickname is shown as the generic user string.
                GlobalFloatScreenUser user = (GlobalFloatScreenUser) arg;
                return GlobalFloatScreenManager.getStringOrDefault(live.vopa.base.R$string.user,
                        user.getNickname(), (Context) target);
            }
            default:
                throw new IllegalStateException("ActionDispatcher3 kind " + kind);
        }
    }
}
