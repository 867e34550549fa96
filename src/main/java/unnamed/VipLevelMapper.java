/*
 * Converts VIP beans from the base bean package into UI items. Each level becomes a
 * VipLevelUiModel with its nested dress, privilege and identity lists. Null text in identities and
 * privileges becomes "", and null lists become empty lists. Dresses and identities share
 * mapIdentity, so both produce IdentityItem entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import live.vopa.base.bean.vip.VipIdentity;
import live.vopa.base.bean.vip.VipLevelItem;
import live.vopa.base.bean.vip.VipPrivilege;

public abstract class VipLevelMapper {
    /**
     * Fixed set of the four integer IDs 2, 25, 4 and 1.
     */
    public static final Set DEFAULT_IDS = ArrayCopier.toSet(new Integer[]{2, 25, 4, 1});

    /**
     * Each nullable string becomes "", so an IdentityItem never holds null text; the numeric and
     * flag fields are copied as they are.
     */
    public static final IdentityItem mapIdentity(VipIdentity vipIdentity) {
        String icon = vipIdentity.getIcon();
        if (icon == null) icon = "";
        String ext = vipIdentity.getExt();
        if (ext == null) ext = "";
        String name = vipIdentity.getName();
        if (name == null) name = "";
        String explain = vipIdentity.getExplain();
        if (explain == null) explain = "";
        // Constructor arguments are positional: backpack ID, category ID, installed, icon, ext,
        // name, explain, decoration type.
        return new IdentityItem(vipIdentity.getProductBackpackId(), vipIdentity.getCategoryId(), vipIdentity.getInstalled(), icon, ext, name, explain, vipIdentity.getDecorationType());
    }

    public static final ArrayList mapLevels(List list) {
        // A null input yields an empty list, never null.
        if (list == null) list = EmptyList.INSTANCE;
        // The capacity hint comes from CollectionUtils.sizeOrDefault with 10 as its fallback
        // argument.
        int levelCount = CollectionUtils.sizeOrDefault((Iterable) list, 10);
        ArrayList arrayList = new ArrayList(levelCount);
        for (Object o : (Iterable) list) {
            VipLevelItem vipLevelItem = (VipLevelItem) o;
            // A null level element throws NullPointerException here and aborts the whole mapping.
            vipLevelItem.getClass();
            int level = vipLevelItem.getLevel();
            long price = vipLevelItem.getPrice();
            int priceDays = vipLevelItem.getPriceDays();
            int state = vipLevelItem.getState();
            List vipDresses = vipLevelItem.getVipDresses();
            // A missing dress list becomes an empty list in the model.
            if (vipDresses == null) vipDresses = EmptyList.INSTANCE;
            int dressCount = CollectionUtils.sizeOrDefault((Iterable) vipDresses, 10);
            ArrayList arrayList2 = new ArrayList(dressCount);
            for (Object o2 : (Iterable) vipDresses) {
                arrayList2.add(mapIdentity((VipIdentity) o2));
            }

            List privileges = vipLevelItem.getPrivileges();
            if (privileges == null) privileges = EmptyList.INSTANCE;
            int privilegeCount = CollectionUtils.sizeOrDefault((Iterable) privileges, 10);
            ArrayList arrayList3 = new ArrayList(privilegeCount);
            for (Object o3 : (Iterable) privileges) {
                VipPrivilege vipPrivilege = (VipPrivilege) o3;
                String icon2 = vipPrivilege.getIcon();
                if (icon2 == null) icon2 = "";
                String displayUrl = vipPrivilege.getDisplayUrl();
                if (displayUrl == null) displayUrl = "";
                String name2 = vipPrivilege.getName();
                if (name2 == null) name2 = "";
                String explain2 = vipPrivilege.getExplain();
                if (explain2 == null) explain2 = "";
                // Privilege text fields get the same "" defaulting as identities.
                arrayList3.add(new PrivilegeItem(icon2, displayUrl, name2, explain2));
            }

            List identities = vipLevelItem.getIdentities();
            if (identities == null) identities = EmptyList.INSTANCE;
            int identityCount = CollectionUtils.sizeOrDefault((Iterable) identities, 10);
            ArrayList arrayList4 = new ArrayList(identityCount);
            for (Object o4 : (Iterable) identities) {
                arrayList4.add(mapIdentity((VipIdentity) o4));
            }

            // Medal and effect URLs pass through without defaulting, so they may stay null in the
            // model, unlike the nested text fields.
            String medalUrl = vipLevelItem.getMedalUrl();
            String fallbackMedalUrl = vipLevelItem.getFallbackMedalUrl();
            String frameEffectUrl = vipLevelItem.getFrameEffectUrl();
            String displayEffectUrl = vipLevelItem.getDisplayEffectUrl();
            long renewalPrice = vipLevelItem.getRenewalPrice();
            int canBuy = vipLevelItem.getCanBuy();
            long expireTime = vipLevelItem.getExpireTime();
            int remainingDays = vipLevelItem.getRemainingDays();
            int isUseOriginalPrice = vipLevelItem.getUseOriginalPrice();
            // Example: a level with null dresses, two privileges and null identities gives an
            // empty dress list, two PrivilegeItems and an empty identity list.
            arrayList.add(new VipLevelUiModel(
                    level, price, priceDays, state,
                    arrayList2, arrayList3, arrayList4,
                    medalUrl, fallbackMedalUrl, frameEffectUrl, displayEffectUrl,
                    renewalPrice, canBuy, expireTime, remainingDays, isUseOriginalPrice
            ));
        }
        // One model per input level, in input order.
        return arrayList;
    }
}
