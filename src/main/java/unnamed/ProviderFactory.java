package unnamed;

import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import java.util.HashMap;

import live.vopa.biz.cp.gift.CpRoomGiftRepository;
import live.vopa.biz.room.counter.DefaultDiamondCounterRepository;
import live.vopa.dynamic.R$id;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.adapter.DynamicCommentAdapter;
import live.vopa.dynamic.adapter.DynamicDetailImagesAdapter;
import live.vopa.dynamic.adapter.DynamicLikeListAdapter;
import live.vopa.me.R$layout;
import live.vopa.me.adapter.RoomLabelAdapter;
import live.vopa.room.counter.DiamondCounterDialogFragment;
import live.vopa.room.counter.DiamondCounterViewModel;

/**
 * Each instance serves one provider, chosen by caseIndex; invoke builds that provider's object on
 * request, so the index passed to the constructor fixes what callers get back.
 */
public final class ProviderFactory implements Action2 {
    public final int caseIndex;

    public ProviderFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Any index above 28 reaches the default branch and yields a DynamicLikeListAdapter, so an
        // index outside 0–28 returns an object of the wrong type instead of failing.
        switch (this.caseIndex) {
            case 0:
                return new CpRoomGiftRepository();
            case 1:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, "https://service.example", null, 4);
            case 2:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, "https://service.example", null, 4);
            case 3:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, "https://service.example", null, 4);
            case 4:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, "https://service.example", null, 4);
            case 5:
                return (CpApi) AppHelper.createApi(CpApi.class, "https://service.example", ClientFactory.create(AppHelper.defaultConfig(7)));
            case 6:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, null, null, 6);
            case 7:
                return (CpApi) AppHelper.createApi(CpApi.class, "https://service.example", ClientFactory.create(AppHelper.defaultConfig(7)));
            case 8:
                return (CpApi) AppHelper.createApi(CpApi.class, "https://service.example", ClientFactory.create(AppHelper.defaultConfig(7)));
            case 9:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, null, null, 6);
            case 10:
                return (CpApi) AppHelper.createApiWithDefaults(CpApi.class, "https://service.example", null, 4);
            case 11:
                return new RoomLabelAdapter(R$layout.item_room_type_lable, null);
            case 12:
                return (CustomGiftApi) AppHelper.createApiWithDefaults(CustomGiftApi.class, "https://service.example", null, 4);
            case 13: {
                // Only the read matters here: touching the static field makes sure the class
                // holding it is initialized before UnitValue is returned.
                Typeface typeface = AppFonts.typeface;
                return UnitValue.INSTANCE;
            }
            case 14:
                return (DiamondCounterApi) AppHelper.createApi(DiamondCounterApi.class, "https://service.example", ClientFactory.create(AppHelper.defaultConfig(7)));
            case 15:
                return AuthSession.getLanguage();
            case 16:
                return "https://pages.example";
            case 17: {
                // The value is unused. Reading it initializes the fragment class before its
                // view-model factory is built.
                int fragmentInit = DiamondCounterDialogFragment.$r8$clinit;
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                GiftFilter giftFilter = new GiftFilter(12);
                // The built factory only has an initializer for DiamondCounterViewModel.
                initializerViewModelFactoryBuilder.addInitializer(ReflectionHelper.factory.kotlinClassOf(DiamondCounterViewModel.class), giftFilter);
                return initializerViewModelFactoryBuilder.build();
            }
            case 18:
                return new DefaultDiamondCounterRepository();
            case 19: {
                int detailsInit = DynamicDetailsActivity.$r8$clinit;
                DynamicCommentAdapter dynamicCommentAdapter = new DynamicCommentAdapter(live.vopa.dynamic.R$layout.adapter_item_comment, null);
                // Set after construction, so every adapter from this case starts with an empty map
                // of its own.
                dynamicCommentAdapter.expandedCounts = new HashMap<>();
                // Taps on these three child views go to the adapter's child-click listener rather
                // than the item-click listener.
                dynamicCommentAdapter.addChildClickViewIds(R$id.fatherLayout, R$id.civ_avatar, R$id.likeIv);
                return dynamicCommentAdapter;
            }
            case 20: {
                int detailsInit = DynamicDetailsActivity.$r8$clinit;
                return new DynamicDetailImagesAdapter(live.vopa.dynamic.R$layout.item_dynamic_detail_image, null);
            }
            // Cases 21–28 each hand out a separate empty holder. Two indices never share one.
            case 21:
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
