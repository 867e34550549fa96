package live.vopa.me.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.HashMap;

import kotlin.collections.EmptyList;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.base.net.base.BaseRepository;
import live.vopa.base.net.user.UserRepository;
import live.vopa.biz.auth.profile.repository.AuthProfileRepositoryImpl;
import live.vopa.me.edit.avatar.EditInfoContacts;

import unnamed.CoroutineLauncher;
import unnamed.DynamicAvatarState;
import unnamed.HashUtils;
import kotlin.Lazy;
import unnamed.ProviderLambda;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;

public final class EditInfoViewModel extends ViewModel {
    /**
     * Holds the most recent upload. It is replaced on every upload that passes the path check.
     */
    public kotlinx.coroutines.Job avatarJob;
    public final UserRepository userRepository = new UserRepository();
    public final AuthProfileRepositoryImpl authProfileRepository;
    public final kotlinx.coroutines.flow.MutableStateFlow listState;
    public final kotlinx.coroutines.flow.MutableStateFlow countriesLoading;
    public final kotlinx.coroutines.flow.MutableStateFlow infoLoading;
    public final kotlinx.coroutines.flow.MutableStateFlow sexLoading;
    public final kotlinx.coroutines.flow.MutableStateFlow photoLoading;
    /**
     * Each lazy builds its value on first access.
     */
    public final Lazy countriesLazy;
    public final Lazy sexLazy;
    public final Lazy photoLazy;
    /**
     * Starts with no picture, expiry 0 and status NONE. readonlyAvatarState exposes the same flow
     * to observers.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<DynamicAvatarState> avatarState;
    public final kotlinx.coroutines.flow.StateFlow<DynamicAvatarState> readonlyAvatarState;
    public final kotlinx.coroutines.channels.Channel effectChannel;
    public final kotlinx.coroutines.flow.Flow effectFlow;
    /**
     * Every state of the running avatar upload (loading, then success or failure); the screen
     * collects it as uploadAvatarStatusFlow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<State<?>> uploadAvatarStatus;
    /** The profile load's state (ViewModelStateCollector2 kind 1 feeds it). */
    public final kotlinx.coroutines.flow.MutableStateFlow<State<?>> loadingInfo;
    /** Where the request bodies (the *Flow.kt files beside this class) put their outcome. */
    public final EditInfoStateRouter _editState = new EditInfoStateRouter();
    /** The profile as last loaded; the update bodies patch it after the server saved a change. */
    public final kotlinx.coroutines.flow.MutableStateFlow<UserHomeResp> _userInfo = _editState.getUserInfo();
    /** The value a photo delete sets once the server removed the photo (DeletePhotoCollector). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> deleteResult = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public EditInfoViewModel() {
        new BaseRepository();
        authProfileRepository = new AuthProfileRepositoryImpl();
        listState = StateFlowFactory.create(EmptyList.INSTANCE);
        countriesLoading = HashUtils.MutableStateFlow(false);
        infoLoading = HashUtils.MutableStateFlow(false);
        sexLoading = HashUtils.MutableStateFlow(false);
        photoLoading = HashUtils.MutableStateFlow(false);
        uploadAvatarStatus = StateFlowFactory.create(new State.Loading<>(false));
        loadingInfo = StateFlowFactory.create(new State.Loading<>(false));
        StateFlowFactory.create(new State.Loading<>(false));
        StateFlowFactory.create(new State.Loading<>(false));
        countriesLazy = kotlin.LazyKt.lazy(new ProviderLambda(5));
        sexLazy = kotlin.LazyKt.lazy(new ProviderLambda(6));
        photoLazy = kotlin.LazyKt.lazy(new ProviderLambda(7));
        avatarState = StateFlowFactory.create(new DynamicAvatarState(null, 0L, EditInfoContacts.DynamicAvatarStatus.NONE));
        readonlyAvatarState = kotlinx.coroutines.flow.FlowKt.asStateFlow(avatarState);
        // -2: default buffered capacity
        effectChannel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        effectFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(effectChannel);
    }

    /** Photo wall results: the wall loaded, a photo added or deleted. */
    public final androidx.lifecycle.LiveData<EditInfoState> getFaceResultLiveData() {
        return _editState.getFaceResult();
    }

    /** Failures of the profile requests. */
    public final androidx.lifecycle.LiveData<Throwable> getFormError() {
        return _editState.getFormError();
    }

    /** Saved profile fields (nickname, signature, sex, birthday) and the saved country. */
    public final androidx.lifecycle.LiveData<EditInfoState> getUserInfoResultLiveData() {
        return _editState.getUserInfoResult();
    }

    /** The other outcomes: the country list, the sex check, the avatar upload. */
    public final kotlinx.coroutines.flow.StateFlow<EditInfoState> getProfileStateFlow() {
        return _editState.getStateFlow();
    }

    /** The loaded profile (null until the first load answers). */
    public final kotlinx.coroutines.flow.StateFlow<UserHomeResp> getBaseInfoFlow() {
        return _userInfo;
    }

    public final kotlinx.coroutines.flow.StateFlow<State<?>> getUploadAvatarStatusFlow() {
        return uploadAvatarStatus;
    }

    /** The avatar's material: picture, dynamic expiry and status, as the screen and uploads set it. */
    public final kotlinx.coroutines.flow.StateFlow<DynamicAvatarState> getMaterial() {
        return avatarState;
    }

    public final void verifyUserSex() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EditInfoViewModel$verifyUserSex$1(this, null), 3);
    }

    public final void upDateUserInfo(HashMap map) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EditInfoViewModel$upDateUserInfo$1(this, map, null), 3);
    }

    /** The screen's name for upDateUserInfo: saves the given profile fields. */
    public final void updateProfile(HashMap map) {
        upDateUserInfo(map);
    }

    /** The screen's name for deletePhoto: removes the wall photo at position, by its id. */
    public final void removeFacePicture(int position, String photoId) {
        deletePhoto(position, photoId);
    }

    /** The screen's name for getEditInfo: queries the user's profile again. */
    public final void loadUserInfo(String userId) {
        getEditInfo(userId);
    }

    public final void updateCountry(String countryCode, String country) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EditInfoViewModel$updateCountry$1(this, countryCode, country, null), 3);
    }

    public final void addPhoto(String photoUrl) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EditInfoViewModel$addPhoto$1(this, photoUrl, null), 3);
    }

    /**
     * The coroutine takes the name before the position, the reverse of this method's parameters.
     */
    public final void deletePhoto(final int position, final String name) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EditInfoViewModel$deletePhoto$4(this, name, position, null), 3);
    }

    public final void loadCountries() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EditInfoViewModel$loadCountries$1(this, null), 3);
    }

    public final void getEditInfo(final String name) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EditInfoViewModel$getEditInfo$1(this, name, null), 3);
    }

    public final void getPhotoWall(final String name) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EditInfoViewModel$getPhotoWall$1(this, name, null), 3);
    }

    public final void uploadAvatar(String path, boolean isDynamic) {
        // The path is trimmed, for example " /a.jpg " becomes "/a.jpg". A null, empty or
        // whitespace-only path returns before any running upload is touched.
        String trimmedPath = path != null ? StringUtils.trim(path).toString() : null;
        if (trimmedPath == null) {
            trimmedPath = "";
        }
        if (trimmedPath.length() == 0) {
            return;
        }
        // Only the latest upload is kept running
        kotlinx.coroutines.Job job = this.avatarJob;
        if (job != null) {
            job.cancel(null);
        }
        // The new job is stored so that the next upload can replace it.
        this.avatarJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EditInfoViewModel$uploadAvatar$1(isDynamic, this, trimmedPath, null), 3);
    }
}
