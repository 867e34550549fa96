/*
 * Packs several two-argument lambdas into one Function2 class, with caseIndex, fixed at
 * construction, choosing the body that invoke runs. Cases 1 to 4 load an image URL into an
 * ImageView and return Unit. Case 0 builds an error-status profile state, case 5 counts up, and
 * any other index returns the first argument untouched.
 */
package unnamed;

import android.widget.ImageView;

import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.state.LoadStatus;
import live.vopa.feature.profile.presentation.ProfileState;
import kotlin.jvm.functions.Function2;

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
                ProfileState uiState = (ProfileState) obj;
                // Returns a copy of the state whose CP overview load carries LoadStatus.ERROR.
                return uiState.withCp(LoadStatus.ERROR, uiState.getCpOverview());
            case 1:
                ImageView imageView = (ImageView) obj;
                // The URL comes straight from the second argument in cases 1 and 4, and from a
                // dialog user model's avatar URL in cases 2 and 3; each call passes the same 6 to
                // the loader.
                ImageLoader.loadImageWithDefaults(imageView, (String) obj2, 6);
                return unit;
            case 2:
                ImageView imageView2 = (ImageView) obj;
                CoreDialogUserUiModel coreDialogUserUiModel = (CoreDialogUserUiModel) obj2;
                ImageLoader.loadImageWithDefaults(imageView2, coreDialogUserUiModel.getAvatarUrl(), 6);
                return unit;
            case 3:
                ImageView imageView3 = (ImageView) obj;
                CoreDialogUserUiModel coreDialogUserUiModel2 = (CoreDialogUserUiModel) obj2;
                ImageLoader.loadImageWithDefaults(imageView3, coreDialogUserUiModel2.getAvatarUrl(), 6);
                return unit;
            case 4:
                ImageView imageView4 = (ImageView) obj;
                ImageLoader.loadImageWithDefaults(imageView4, (String) obj2, 6);
                return unit;
            case 5:
                // Adds one to the accumulator and ignores the second argument; for example,
                // folding three elements from 0 yields 3.
                return Integer.valueOf(((Integer) obj3).intValue() + 1);
            // 6, 7 and default: kotlinx.coroutines' ThreadContext countAll, findOne and updateState folds (library internals, merged in by R8)
        }
        return obj3;
    }
}
