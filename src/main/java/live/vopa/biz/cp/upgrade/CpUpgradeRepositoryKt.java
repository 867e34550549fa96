/*
 * Builds the upgrade rewards for one level of a CP config. It takes the first level entry whose
 * level equals the argument and converts each of its rewards with CpRewardMappingKt.toLevelReward,
 * using one key set for that level. Each converted reward is then paired with a product id that
 * depends on the reward type.
 */
package live.vopa.biz.cp.upgrade;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import live.vopa.biz.cp.CpConfigVo;
import live.vopa.biz.cp.CpGiftReward;
import live.vopa.biz.cp.CpLevelConfigVo;
import live.vopa.biz.cp.Reward;
import live.vopa.biz.cp.reward.CpRewardMappingKt;

import unnamed.Reflection;
import unnamed.CollectionUtils;
import unnamed.DebugUtils;
import unnamed.CpUpgradeReward;

public abstract class CpUpgradeRepositoryKt {
	public static final ArrayList<CpUpgradeReward> upgradeRewards(CpConfigVo config, int level) {
		Iterator iterator = ((Iterable)DebugUtils.getValue((Object)config, CpUpgradeRepositoryKt$upgradeRewards$entry$1.b)).iterator();
		Object entry;
		Long entryLevel;
		// Entries with a null level are skipped; if no entry matches, entry stays null and goes to
		// assertType as it is.
		do {
			if (!iterator.hasNext()) {
				entry = null;
				break;
			}
			entry = iterator.next();
			entryLevel = ((CpLevelConfigVo)entry).getLevel();
		} while (entryLevel == null || entryLevel.longValue() != level);

		DebugUtils.assertType(Reflection.factory.kotlinClass(CpLevelConfigVo.class), entry);
		CpLevelConfigVo levelConfig = (CpLevelConfigVo)entry;
		// The level read from the entry becomes the value toLevelReward checks each reward's
		// source level against.
		int validLevel = DebugUtils.getInt((Object)levelConfig, CpUpgradeRepositoryKt$upgradeRewards$validLevel$1.b);
		HashSet keys = new HashSet();
		Iterable rewards = (Iterable)DebugUtils.getValue((Object)levelConfig, CpUpgradeRepositoryKt$upgradeRewards$1.b);
		ArrayList<CpUpgradeReward> result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rewards, 10));

		for (Reward reward : (Iterable<Reward>) rewards) {
			DebugUtils.assertType(Reflection.factory.kotlinClass(Reward.class), reward);
			CpGiftReward giftReward = CpRewardMappingKt.toLevelReward(reward, validLevel, keys);
			String type = reward.getType();
			Long productId;
			if (type != null) {
				// The hash comparisons only choose which equals call runs, and the equals call
				// decides. CP_HOME_BACKGROUND, CP_CARD and CP_LINK get no product id, and any
				// other type reads one.
				int hashCode = type.hashCode();
				boolean withoutProduct;
				if (hashCode != 876027068) {
					if (hashCode != 1713332130) {
						withoutProduct = hashCode == 1713607820 && type.equals("CP_LINK");
					} else {
						withoutProduct = type.equals("CP_CARD");
					}
				} else {
					withoutProduct = type.equals("CP_HOME_BACKGROUND");
				}

				// These reward types carry no product id.
				if (withoutProduct) {
					productId = null;
				} else {
					productId = DebugUtils.getLongOrNull((Object)reward, CpUpgradeRepositoryKt$upgradeRewards$2$productId$1.b);
				}
			} else {
				// A reward with a null type still reads its product id, like any type not listed
				// above.
				productId = DebugUtils.getLongOrNull((Object)reward, CpUpgradeRepositoryKt$upgradeRewards$2$productId$1.b);
			}

			result.add(new CpUpgradeReward(productId, giftReward));
		}

		return result;
	}
}
