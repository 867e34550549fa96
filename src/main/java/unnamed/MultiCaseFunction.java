package unnamed;

import android.widget.ImageView;

import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.state.LoadStatus;
import kotlin.jvm.functions.Function2;

/**
 * One two-argument function whose behavior is chosen by caseIndex. Each case casts its arguments
 * to different types, so arguments of the wrong kind fail with ClassCastException.
 */
public final class MultiCaseFunction implements Function2 {
    public final int caseIndex;

    public MultiCaseFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                UiState uiState = (UiState) obj;
                // Returns a copy of the state carrying LoadStatus.ERROR.
                return UiState.copy(uiState, false, false, null, null, null, LoadStatus.ERROR, null, false, null, 0L, 1471);
            case 1:
                ImageView imageView = (ImageView) obj;
                // Cases 1 and 4 load from a string URL, and cases 2 and 3 from the model's
                // avatarUrl.
                ImageLoader.loadImageWithDefaults(imageView, (String) obj2, 6);
                return unit;
            case 2:
                ImageView imageView2 = (ImageView) obj;
                CoreDialogUserUiModel coreDialogUserUiModel = (CoreDialogUserUiModel) obj2;
                ImageLoader.loadImageWithDefaults(imageView2, coreDialogUserUiModel.avatarUrl, 6);
                return unit;
            case 3:
                ImageView imageView3 = (ImageView) obj;
                CoreDialogUserUiModel coreDialogUserUiModel2 = (CoreDialogUserUiModel) obj2;
                ImageLoader.loadImageWithDefaults(imageView3, coreDialogUserUiModel2.avatarUrl, 6);
                return unit;
            case 4:
                ImageView imageView4 = (ImageView) obj;
                ImageLoader.loadImageWithDefaults(imageView4, (String) obj2, 6);
                return unit;
            case 5:
                // obj must be a non-null Integer.
                return Integer.valueOf(((Integer) obj3).intValue() + 1);
            case 6:
                // Counts thread-local elements; a zero count yields the element itself
                CoroutineElement coroutineElement = (CoroutineElement) obj2;
                if (coroutineElement instanceof ThreadLocalContextElement) {
                    // A null or non-Integer accumulator counts as 1. So null gives 2, 3 gives 4,
                    // and 0 returns the element.
                    Integer count = obj3 instanceof Integer ? (Integer) obj3 : null;
                    int elementCount = count != null ? count.intValue() : 1;
                    return elementCount == 0 ? coroutineElement : Integer.valueOf(elementCount + 1);
                }
                // Elements that are not thread-local leave the accumulator unchanged.
                break;
            case 7:
                ThreadLocalContextElement threadLocalContextElement = (ThreadLocalContextElement) obj3;
                CoroutineElement coroutineElement2 = (CoroutineElement) obj2;
                // The first thread-local element found wins. Once set, the accumulator ignores all
                // later elements.
                if (threadLocalContextElement != null) {
                    return threadLocalContextElement;
                }
                if (coroutineElement2 instanceof ThreadLocalContextElement) {
                    return (ThreadLocalContextElement) coroutineElement2;
                }
                break;
            default:
                // Installs the element's value in its thread local and records the previous one
                ThreadLocalState threadLocalState = (ThreadLocalState) obj3;
                CoroutineElement coroutineElement3 = (CoroutineElement) obj2;
                if (coroutineElement3 instanceof ThreadLocalContextElement) {
                    ThreadLocalContextElement threadLocalContextElement2 = (ThreadLocalContextElement) coroutineElement3;
                    CoroutineContextRef coroutineContextRef = threadLocalState.context;
                    ThreadLocal threadLocal = threadLocalContextElement2.threadLocal;
                    // The previous value is saved in the same slot before the new one is set, so
                    // values and elements stay index-aligned. Both arrays need room for every
                    // thread-local element, or the write overflows.
                    threadLocalState.values[threadLocalState.index] = threadLocal.get();
                    threadLocal.set(threadLocalContextElement2.value);
                    ThreadLocalContextElement[] threadLocalContextElementArr = threadLocalState.elements;
                    int i = threadLocalState.index;
                    threadLocalState.index = i + 1;
                    threadLocalContextElementArr[i] = threadLocalContextElement2;
                }
                return threadLocalState;
        }
        return obj3;
    }
}
