/*
 * Turns a CP level configuration into checked reward models. toRewardLevels walks the levels in
 * order and checks each one, then passes each of its rewards to toLevelReward. toLevelReward
 * builds a CpGiftReward with toCpGiftReward and checks that the reward belongs to that level and
 * has an unused key. One key set is shared across a level's toLevelReward calls, so a repeated key
 * within a level fails its check, while the same key may appear again on another level.
 */
package live.vopa.biz.cp.reward;

import java.util.ArrayList;
import java.util.HashSet;

import live.vopa.biz.cp.CpConfigVo;
import live.vopa.biz.cp.CpGiftReward;
import live.vopa.biz.cp.CpLevelConfigVo;
import live.vopa.biz.cp.Reward;

import unnamed.CpRewardLevel;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.DebugUtils;

public abstract class CpRewardMappingKt {
	public static final CpGiftReward toCpGiftReward(Reward reward) {
		int sourceLevel = DebugUtils.requireInt(reward, GiftRewardSourceLevelAccessor.INSTANCE);
		DebugUtils.requireValue(reward, GiftRewardTypeAccessor.INSTANCE);
		String rewardKey = DebugUtils.requireValue(reward, GiftRewardKeyAccessor.INSTANCE);
		String name = DebugUtils.requireValue(reward, GiftRewardNameAccessor.INSTANCE);
		String icon = reward.getIcon();
		String iconUrl;
		// A missing or blank icon becomes null, so callers get a single "no icon" value; for
		// example "  " becomes null.
		if (icon != null && !StringUtils.isBlank(icon)) {
			iconUrl = icon;
		} else {
			iconUrl = null;
		}

		String detailImage = reward.getDetailImage();
		String imageUrl;
		if (detailImage != null && !StringUtils.isBlank(detailImage)) {
			imageUrl = detailImage;
		} else {
			imageUrl = null;
		}

		// A null description becomes "", so CpGiftReward always gets non-null text.
		String description = reward.getDescription();
		if (description == null) {
			description = "";
		}

		// Missing or non-positive valid days are mapped to -1.
		Long validDays = reward.getValidDays();
		// For example, 30 stays 30, while 0 falls into the positiveDays null branch and yields -1.
		long validDaysValue;
		if (validDays != null) {
			long days = validDays.longValue();
			Long positiveDays;
			if (days > 0L) {
				positiveDays = validDays;
			} else {
				positiveDays = null;
			}

			if (positiveDays != null) {
				validDaysValue = positiveDays.longValue();
			} else {
				validDaysValue = -1L;
			}
		} else {
			validDaysValue = -1L;
		}

		return new CpGiftReward(rewardKey, name, iconUrl, imageUrl, description, sourceLevel, validDaysValue);
	}

	/**
	 * Mutates keys: the add inside the check records the key as a side effect, and a key already
	 * present makes add return false and fails the check. A blank key short-circuits before add,
	 * so it is never recorded.
	 */
	public static final CpGiftReward toLevelReward(Reward source, int level, HashSet<String> keys) {
		CpGiftReward reward = toCpGiftReward(source);
		String key = reward.getKey();
		DebugUtils.check(reward.getSourceLevel() == level, () -> "Reward listed under another level");
		DebugUtils.check(!StringUtils.isBlank(key) && keys.add(key), () -> "Blank or repeated reward key");
		return reward;
	}

	public static final ArrayList<CpRewardLevel> toRewardLevels(CpConfigVo config) {
		Iterable levels = (Iterable)DebugUtils.requireValue(config, ConfigLevelsAccessor.INSTANCE);
		ArrayList<CpRewardLevel> destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(levels, 10));
		// Starting at 0 means the first level must be at least 1; levels 1, 2, 5 pass, while 1, 1
		// fails on the second entry.
		int previousLevel = 0;

		for (CpLevelConfigVo level : (Iterable<CpLevelConfigVo>) levels) {
			DebugUtils.validate(CpLevelConfigVo.class, level);
			int levelValue = DebugUtils.requireInt(level, LevelConfigLevelAccessor.INSTANCE);
			// Levels must be strictly increasing.
			DebugUtils.check(levelValue > previousLevel, () -> "Levels must rise");
			String name = DebugUtils.requireValue(level, LevelConfigLevelNameAccessor.INSTANCE);
			DebugUtils.check(!StringUtils.isBlank(name), () -> "Blank level name");
			// A fresh set per level, so keys are unique only within one level.
			HashSet keys = new HashSet();
			long intimate = DebugUtils.requireLong(level, LevelConfigIntimacyThresholdAccessor.INSTANCE);
			Iterable levelRewards = (Iterable)DebugUtils.requireValue(level, LevelConfigRewardsAccessor.INSTANCE);
			ArrayList rewards = new ArrayList(CollectionUtils.collectionSizeOrDefault(levelRewards, 10));

			for (Reward reward : (Iterable<Reward>) levelRewards) {
				DebugUtils.validate(Reward.class, reward);
				rewards.add(toLevelReward(reward, levelValue, keys));
			}

			destination.add(new CpRewardLevel(levelValue, name, intimate, rewards));
			// Updated only after the level is added, so the next iteration compares against this
			// level.
			previousLevel = levelValue;
		}

		return destination;
	}
}
