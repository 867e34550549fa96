/*
 * Runs the profile-completion steps as network flows. Each of the four operations pairs a request
 * block from AuthProfileBlocks with mapper objects, a user-facing error message and identical
 * request options. It hands them all to NetworkFlowKt.networkRequestFlow and returns the resulting
 * FlowCollectWrapper. The constructor builds three Retrofit service proxies, an IO dispatcher and
 * an avatar uploader, and every block is given this repository itself.
 */
package live.vopa.biz.auth.profile.repository;

import live.vopa.biz.auth.profile.model.AuthProfileCompleteRequest;
import live.vopa.biz.auth.profile.uploader.OssAuthProfileAvatarUploader;
import live.vopa.base.net.RetrofitManager;
import live.vopa.core.network.repository.NetworkFlowKt;

import unnamed.AuthProfileApi;
import unnamed.AuthStateMapper;
import unnamed.CountryApi;
import unnamed.FlowCollectWrapper;
import unnamed.DispatchingFunction;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.LoginRepository2;
import unnamed.NetworkRequestOptions;
import unnamed.LoadingPolicy;
import unnamed.UserProfileApi;

public final class AuthProfileRepositoryImpl implements LoginRepository2 {
    public final AuthProfileApi profileApi;
    public final UserProfileApi localStore;
    public final CountryApi defaultsSource;
    public final CoroutineDispatcher dispatcher;
    public final OssAuthProfileAvatarUploader uploader;

    /**
     * Takes no arguments: each service comes from RetrofitManager.getAppRetrofit() through its own
     * create call, so all three proxies share one Retrofit configuration.
     */
    public AuthProfileRepositoryImpl() {
        AuthProfileApi authProfileApi = RetrofitManager.getAppRetrofit().create(AuthProfileApi.class);
        UserProfileApi p = RetrofitManager.getAppRetrofit().create(UserProfileApi.class);
        CountryApi countryApi = RetrofitManager.getAppRetrofit().create(CountryApi.class);
        CoroutineDispatcher fragmentTag = Dispatchers.getIO();
        OssAuthProfileAvatarUploader avatarUploader = new OssAuthProfileAvatarUploader();
        this.profileApi = authProfileApi;
        this.localStore = p;
        this.defaultsSource = countryApi;
        this.dispatcher = fragmentTag;
        this.uploader = avatarUploader;
    }

    @Override
    public final FlowCollectWrapper completeProfile(AuthProfileCompleteRequest authProfileCompleteRequest) {
        // Codes 26 and 27 fill the second and third argument slots; across the four operations
        // only code 21 appears twice.
        AuthStateMapper authStateMapper = new AuthStateMapper(26);
        AuthStateMapper authStateMapper2 = new AuthStateMapper(27);
        // Unlike the other operations, the fifth slot here gets a DispatchingFunction built with
        // code 7 that captures this repository and the request.
        DispatchingFunction dispatchingFunction = new DispatchingFunction(7,
                this,
                authProfileCompleteRequest
        );

        kotlin.jvm.functions.Function1 completeProfileBlock = AuthProfileBlocks.completeProfile(this, authProfileCompleteRequest);
        // Every operation builds the same LoadingPolicy(1) and 5 as new objects on each call, so
        // changing request behavior for all four means editing each copy.
        NetworkRequestOptions options = new NetworkRequestOptions(new LoadingPolicy(1), 5);

        // The arguments go in this order: options, two mappers, the error text, the fifth-slot
        // function, then the block.
        return NetworkFlowKt.networkRequestFlow(
            options,
            authStateMapper,
            authStateMapper2,
            "Unable to complete profile.",
            dispatchingFunction,
            completeProfileBlock
        );
    }

    @Override
    public final FlowCollectWrapper loadCountries() {
        // Codes 21 and 24 fill the mapper slots and 25 takes the fifth slot; 21 is also used by
        // loadDefaults, so what it maps affects both operations.
        AuthStateMapper authStateMapper = new AuthStateMapper(21);
        AuthStateMapper authStateMapper2 = new AuthStateMapper(24);
        AuthStateMapper authStateMapper3 = new AuthStateMapper(25);
        kotlin.jvm.functions.Function1 loadCountriesBlock = AuthProfileBlocks.loadCountries(this);
        NetworkRequestOptions options = new NetworkRequestOptions(new LoadingPolicy(1), 5);

        return NetworkFlowKt.networkRequestFlow(
            options,
            authStateMapper,
            authStateMapper2,
            "Unable to load countries.",
            authStateMapper3,
            loadCountriesBlock
        );
    }

    @Override
    public final FlowCollectWrapper loadDefaults() {
        // The loading flag's mapper is the one loadCountries uses.
        AuthStateMapper loadingMapper = new AuthStateMapper(21);
        AuthStateMapper authStateMapper = new AuthStateMapper(22);
        AuthStateMapper authStateMapper2 = new AuthStateMapper(23);
        // As in loadCountries and refreshNickname, the block gets only this repository, since
        // there is no request object to pass.
        kotlin.jvm.functions.Function1 loadDefaultsBlock = AuthProfileBlocks.loadDefaults(this);
        NetworkRequestOptions options = new NetworkRequestOptions(new LoadingPolicy(1), 5);

        return NetworkFlowKt.networkRequestFlow(
            options,
            loadingMapper,
            authStateMapper,
            "Unable to load default profile information.",
            authStateMapper2,
            loadDefaultsBlock
        );
    }

    @Override
    public final FlowCollectWrapper refreshNickname() {
        AuthStateMapper authStateMapper = new AuthStateMapper(28);
        AuthStateMapper authStateMapper2 = new AuthStateMapper(29);
        // The fifth slot, where completeProfile passes its DispatchingFunction: the nickname out of
        // the answer.
        AuthStateMapper nicknameMapper = new AuthStateMapper(30);
        kotlin.jvm.functions.Function1 randomNicknameBlock = AuthProfileBlocks.randomNickname(this);
        NetworkRequestOptions options = new NetworkRequestOptions(new LoadingPolicy(1), 5);
        return NetworkFlowKt.networkRequestFlow(options, authStateMapper, authStateMapper2, "Unable to refresh nickname.", nicknameMapper, randomNicknameBlock);
    }
}
