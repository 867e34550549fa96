/*
 * Acts as a table of zero-argument factories chosen by an index fixed at construction. Each invoke
 * call switches on that index and builds the object for it: repositories, network API clients,
 * list adapters, a view-model factory, string values or empty live data holders. Nothing is cached
 * here, so repeated calls build the object again. Any index outside 0 to 28, including negative
 * ones, falls through to the like-list adapter.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import java.util.HashMap;

import live.vopa.base.manager.RoomManager;
import live.vopa.biz.cp.gift.CpRoomGiftRepository;
import live.vopa.biz.room.counter.DefaultDiamondCounterRepository;
import live.vopa.dynamic.R$id;
import live.vopa.dynamic.adapter.DynamicCommentAdapter;
import live.vopa.dynamic.adapter.DynamicDetailImagesAdapter;
import live.vopa.dynamic.adapter.DynamicLikeListAdapter;
import live.vopa.me.R$layout;
import live.vopa.me.adapter.RoomLabelAdapter;
import live.vopa.room.counter.DiamondCounterViewModel;

public final class ProviderFactory implements Action2 {
    /**
     * This field selects the branch in invoke. It is final, so one instance always produces the
     * same kind of object.
     */
    public final int caseIndex;

    public ProviderFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new CpRoomGiftRepository();
            case 1:
                // Cases 1 to 4 and 10 build the same client in the same way. Cases 5, 7 and 8 pass
                // an explicit default config instead, and cases 6 and 9 pass no base URL.
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, "https://service.example", null, 4);
            case 2:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, "https://service.example", null, 4);
            case 3:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, "https://service.example", null, 4);
            case 4:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, "https://service.example", null, 4);
            case 5:
                return (CpApi) AppHelper.createApi(CpApi.class, "https://service.example", AppHelper.defaultConfig(7));
            case 6:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, null, null, 6);
            case 7:
                return (CpApi) AppHelper.createApi(CpApi.class, "https://service.example", AppHelper.defaultConfig(7));
            case 8:
                return (CpApi) AppHelper.createApi(CpApi.class, "https://service.example", AppHelper.defaultConfig(7));
            case 9:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, null, null, 6);
            case 10:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, "https://service.example", null, 4);
            case 11:
                return new RoomLabelAdapter(R$layout.item_room_type_lable, null);
            case 12:
                return (CustomGiftApi) AppHelper.createApiWithDefaults(CustomGiftApi.class, "https://service.example", null, 4);
            case 13: {
                // The retry does nothing else: the shrunk code only read a font holder's static
                // field here so that its class was initialized.
                return UnitValue.INSTANCE;
            }
            case 14:
                return (DiamondCounterApi) AppHelper.createApi(DiamondCounterApi.class, "https://service.example", AppHelper.defaultConfig(7));
            case 15:
                // The language is read at call time, so this returns the current setting, not the
                // one in force when the factory was constructed.
                return AuthSession.getLanguage();
            case 16:
                return "https://pages.example";
            case 17: {
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // The counter belongs to the current room session: its room id and session version
                // (the repository's start/end calls take both).
                kotlin.jvm.functions.Function1<androidx.lifecycle.viewmodel.CreationExtras, DiamondCounterViewModel> giftFilter =
                        extras -> new DiamondCounterViewModel(RoomManager.roomId, RoomManager.INSTANCE.roomSessionVersionValue());
                // The initializer reads the room id and session version when the view model is
                // created, not when this factory is built. A factory built before joining a room
                // therefore still picks up the room that is current at creation.
                initializerViewModelFactoryBuilder.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiamondCounterViewModel.class), giftFilter);
                return initializerViewModelFactoryBuilder.build();
            }
            case 18:
                return new DefaultDiamondCounterRepository();
            case 19: {
                DynamicCommentAdapter dynamicCommentAdapter = new DynamicCommentAdapter(live.vopa.dynamic.R$layout.adapter_item_comment, null);
                // Each new adapter starts with an empty expanded-count map. Taps on the parent
                // layout, avatar and like icon are then delivered to the adapter's child click
                // handling.
                dynamicCommentAdapter.expandedCounts = new HashMap<>();
                dynamicCommentAdapter.addChildClickViewIds(R$id.fatherLayout, R$id.civ_avatar, R$id.likeIv);
                return dynamicCommentAdapter;
            }
            case 20: {
                return new DynamicDetailImagesAdapter(live.vopa.dynamic.R$layout.item_dynamic_detail_image, null);
            }
            case 21:
                // Cases 21 to 28 each return a new holder with no initial value.
                return new MutableLiveData();
            case 22:
                return new MutableLiveData();
            case 23:
                return new MutableLiveData();
            case 24:
                return new MutableLiveData();
            case 25:
                return new MutableLiveData();
            case 26:
                return new MutableLiveData();
            case 27:
                return new MutableLiveData();
            case 28:
                return new MutableLiveData();
            default:
                return new DynamicLikeListAdapter(live.vopa.dynamic.R$layout.item_dynamic_like, null);
        }
    }
}
