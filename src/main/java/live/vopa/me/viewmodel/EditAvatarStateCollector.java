/*
 * Collects the avatar upload's State values. On success it works out the new head picture and
 * writes it into the cached user home; for a dynamic upload it also writes the dynamic picture,
 * expiry and status, then saves the user home. It then replaces the view model's avatarState,
 * sends a success effect and posts true on the "upDate" bus. On an error with a non-blank message
 * it sends an error effect; every other state is ignored.
 */
package live.vopa.me.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.jeremyliao.liveeventbus.LiveEventBus;

import live.vopa.base.bean.EditHeadBean;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.me.edit.avatar.EditInfoContacts;

import unnamed.AuthSession;
import unnamed.AvatarEffectError;
import unnamed.AvatarEffectSuccess;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineLauncher;
import unnamed.DynamicAvatarState;
import unnamed.StringUtils;
import unnamed.Unit;
import unnamed.ValueEmitter;

/**
 * Applies the result of an avatar upload to the cached user and the avatar state.
 */
public final class EditAvatarStateCollector implements ValueEmitter {
    /**
     * Decides both the fallback order for the head picture and whether the dynamic picture, expiry
     * and status are written to the cached user.
     */
    public final boolean isDynamic;
    public final EditInfoViewModel viewModel;
    /**
     * Used as the head picture for a static upload whose response carries none, and as the dynamic
     * picture when the response lacks one.
     */
    public final String defaultHeadPicture;

    public EditAvatarStateCollector(boolean z, EditInfoViewModel editInfoViewModel, String str) {
        this.isDynamic = z;
        this.viewModel = editInfoViewModel;
        this.defaultHeadPicture = str;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        EditInfoViewModel editInfoViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow avatarState = editInfoViewModel.avatarState;
        if (state instanceof State.Success) {
            UserHomeResp userHome = AuthSession.getUserHome();
            State.Success success = (State.Success) state;
            EditHeadBean data = (EditHeadBean) success.getData();
            String fallbackPicture = this.defaultHeadPicture;
            boolean isDynamic = this.isDynamic;
            String headPicture;
            // Dynamic fallback order: the response's picture, then the cached user's picture, then
            // the picture already in avatarState. For example, a null response with a cached
            // "a.png" gives "a.png".
            if (isDynamic) {
                if (data == null || (headPicture = data.getHeadPicture()) == null) {
                    headPicture = userHome != null ? userHome.getHeadPicture() : null;
                    if (headPicture == null) {
                        headPicture = ((DynamicAvatarState) avatarState.getValue()).headPicture;
                    }
                }
            } else if (data != null) {
                headPicture = data.getHeadPicture();
                if (headPicture == null) {
                    headPicture = fallbackPicture;
                }
            } else {
                headPicture = fallbackPicture;
            }
            if (userHome != null) {
                if (isDynamic) {
                    userHome.setHeadPicture(headPicture);
                    String dynamicHeadPicture = data != null ? data.getDynamicHeadPicture() : null;
                    userHome.setDynamicHeadPicture(dynamicHeadPicture != null ? dynamicHeadPicture : fallbackPicture);
                    Long dynamicAvatarExpireTime = data != null ? data.getDynamicAvatarExpireTime() : null;
                    long expireTime;
                    // A missing expiry keeps the cached one, so a response without the field
                    // leaves the previous expiry in place.
                    if (dynamicAvatarExpireTime != null) {
                        expireTime = dynamicAvatarExpireTime;
                    } else {
                        expireTime = userHome.getDynamicAvatarExpireTime();
                    }
                    userHome.setDynamicAvatarExpireTime(expireTime);
                    String dynamicAvatarStatus = data != null ? data.getDynamicAvatarStatus() : null;
                    // A missing status likewise keeps the cached user's status.
                    if (dynamicAvatarStatus == null) {
                        dynamicAvatarStatus = userHome.getDynamicAvatarStatus();
                    }
                    userHome.setDynamicAvatarStatus(dynamicAvatarStatus);
                } else {
                    userHome.setHeadPicture(headPicture);
                }
                // The user home is saved before avatarState changes, so anything reading the
                // session after the new state sees the same picture.
                AuthSession.saveUserHome(userHome);
            }
            DynamicAvatarState dynamicAvatarState = (DynamicAvatarState) avatarState.getValue();
            // With no cached user, the new state keeps its current expiry, and the status is
            // looked up from null.
            long expireTime = userHome != null ? userHome.getDynamicAvatarExpireTime() : dynamicAvatarState.expireTime;
            EditInfoContacts.DynamicAvatarStatus status = EditInfoContacts.DynamicAvatarStatus.fromValue(userHome != null ? userHome.getDynamicAvatarStatus() : null);
            avatarState.setValue(new DynamicAvatarState(headPicture, expireTime, status));
            EditHeadBean stateData = (EditHeadBean) success.getData();
            // The upload counts as accepted only when the response's state field is 0; null data
            // gives false.
            boolean accepted = stateData != null && stateData.getState() == 0;
            EditHeadBean msgData = (EditHeadBean) success.getData();
            AvatarEffectSuccess avatarEffectSuccess = new AvatarEffectSuccess(accepted, msgData != null ? msgData.getMsg() : null);
            // The effect goes out in a separate coroutine in the view model scope, so emit returns
            // without waiting for it to be delivered.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(editInfoViewModel), null, null, new EditInfoViewModel$sendAvatarEffect$1(editInfoViewModel, avatarEffectSuccess, null), 3);
            LiveEventBus.get("upDate", Boolean.TYPE).post(Boolean.TRUE);
        } else if (state instanceof State.Error) {
            String message = ((State.Error) state).getE().getMessage();
            // A null or blank error message produces no effect at all.
            if (message != null && !StringUtils.isBlank(message)) {
                AvatarEffectError avatarEffectError = new AvatarEffectError(message);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(editInfoViewModel), null, null, new EditInfoViewModel$sendAvatarEffect$1(editInfoViewModel, avatarEffectError, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
