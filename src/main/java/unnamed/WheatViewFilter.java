/*
 * Function whose behaviour depends on caseIndex. Cases 0 and 1 test for RoomDefaultWheatView, case
 * 2 matches a String with AnnotationArgumentName, case 3 runs a LazyValueHolder's initializer, and
 * cases 4 and 5 return the argument cast to MappedValue. Any other index tests a DeclarationName
 * against NameConstants.EXCLUDED. Only cases 0 and 1 have shared static instances.
 */
package unnamed;

import live.vopa.room.mic.seat.RoomDefaultWheatView;
import kotlin.jvm.functions.Function1;

public final class WheatViewFilter implements Function1 {
    public static final WheatViewFilter wheatViewPredicate;
    public static final WheatViewFilter wheatViewPredicateAlt;
    public final int caseIndex;
    static {
        wheatViewPredicate = new WheatViewFilter(0);
        wheatViewPredicateAlt = new WheatViewFilter(1);
    }
    public WheatViewFilter(int caseIndex) {
        this.caseIndex = caseIndex;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                return Boolean.valueOf(arg instanceof RoomDefaultWheatView);
            case 1:
                return Boolean.valueOf(arg instanceof RoomDefaultWheatView);
            case 2:
                return AnnotationArgumentName.matches((String) arg);
            case 3:
                return ((LazyValueHolder) arg).initializer.invoke();
            case 4:
                return (MappedValue) arg;
            case 5:
                return (MappedValue) arg;
            default:
                DeclarationName name = (DeclarationName) arg;
                Boolean result = null;
                if (name != null) {
                    // XOR with true negates the comparison, so the result is true unless the name
                    // equals EXCLUDED.
                    result = Boolean.valueOf(name.equals(NameConstants.EXCLUDED)).booleanValue() ^ true;
                } else {
                    // A null name is reported through Logger3, and the call returns null rather
                    // than a Boolean.
                    Logger3.reportNullArgument("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                    return null;
                }
                return result;
        }
    }
}
