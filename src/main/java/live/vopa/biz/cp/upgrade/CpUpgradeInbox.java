/*
 * Keeps an in-memory inbox of CP level-upgrade notices for the signed-in user and publishes it as
 * NoticeSnapshot values through readOnlyState. onCommand, an EventBus subscriber on the main
 * thread, accepts commands only for the current user id and session token. It then parses the JSON
 * payload and either drops the notices of an unbound relation (type 7322) or merges a parsed
 * upgrade into the snapshot (type 7323). All state belongs to the (user id, token) pair in
 * cacheKey: syncUserState resets it when that pair changes, and both findUpgrade and onCommand
 * call it before reading state. The synchronized methods lock the instance, keeping the flow value
 * and both relation collections consistent with each other.
 */
package live.vopa.biz.cp.upgrade;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.event.CpInvitationCommand;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AuthSession;
import com.google.gson.JsonArray;
import unnamed.StateFlowFactory;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.google.gson.JsonElement;
import unnamed.CollectionUtils;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import unnamed.Equality;
import com.google.gson.JsonPrimitive;
import unnamed.StringUtils;
import unnamed.Action2;
import unnamed.CpUpgradeGrant;
import unnamed.NoticeSnapshot;
import unnamed.UpgradeInfo;
import unnamed.NumberParser;
import org.greenrobot.eventbus.Subscribe;

public final class CpUpgradeInbox {
	public static final CpUpgradeInbox INSTANCE = new CpUpgradeInbox();
	/**
	 * The (user id, token) pair the current state belongs to. resetState sets it to null, so the
	 * next syncUserState call sees a difference and records the new pair.
	 */
	public Pair cacheKey;
	public boolean dirty;
	public final Action2 userIdProvider;
	public final Action2 tokenProvider;
	public final MutableStateFlow stateFlow;
	public final StateFlow readOnlyState;
	/** Set once the inbox is registered on the EventBus. */
	public boolean registered;
	/**
	 * Highest level accepted so far for each relation id; it is used to drop new notices that do
	 * not raise the level, and only resetState clears it.
	 */
	public final LinkedHashMap levelsByRelation;
	/**
	 * Relation ids reported unbound, kept in insertion order so the oldest entry can be evicted
	 * once the set holds more than 128.
	 */
	public final LinkedHashSet handledRelations;

	public CpUpgradeInbox() {
		AuthSession.Companion session = AuthSession.Companion;
		// Stored as method references, so each syncUserState call reads the session as it is at
		// that moment.
		this.userIdProvider = (Action2) AuthSession::getUserIdString;
		this.tokenProvider = (Action2) AuthSession::getToken;
		this.stateFlow = StateFlowFactory.create(new NoticeSnapshot());
		this.readOnlyState = FlowKt.asStateFlow(this.stateFlow);
		this.levelsByRelation = new LinkedHashMap();
		this.handledRelations = new LinkedHashSet();
	}

	public static void reset() {
		INSTANCE.resetState();
	}

	/**
	 * Returns to an empty snapshot and clears both relation collections and cacheKey; registered
	 * is left as it is.
	 */
	public final synchronized void resetState() {
		this.stateFlow.setValue(new NoticeSnapshot());
		this.levelsByRelation.clear();
		this.handledRelations.clear();
		this.cacheKey = null;
	}

	/**
	 * Syncs first so a previous user's notices are never returned, then gives the first notice
	 * whose key equals the argument, or null if none matches.
	 */
	public final synchronized UpgradeInfo findUpgrade(String key) {
		this.syncUserState();
		Iterable notices = (Iterable)((NoticeSnapshot)this.stateFlow.getValue()).notices;
		Object found = null;
		Iterator iterator = notices.iterator();

		UpgradeInfo result;
		while (true) {
			if (iterator.hasNext()) {
				Object candidate = iterator.next();
				if (!((UpgradeInfo)candidate).key().equals(key)) {
					continue;
				}

				found = candidate;
			}

			result = (UpgradeInfo)found;
			break;
		}

		return result;
	}

	// Clears the cached state whenever the signed-in user or token changes.
	public final void syncUserState() {
		Object currentUserId = this.userIdProvider.invoke();
		Object token = this.tokenProvider.invoke();
		Pair nextKey = new Pair(currentUserId, token);
		// Both parts are compared, so the same user with a new token still resets the state.
		if (!Equality.areEqual(this.cacheKey, nextKey)) {
			this.resetState();
			this.cacheKey = nextKey;
		}
	}

	/**
	 * Only string primitives are accepted; a number, boolean, object or array under the key yields
	 * null.
	 */
	public static String readString(JsonObject json, String key) {
		JsonElement element = json.get(key);
		if (element != null) {
			if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().isString())) {
				element = null;
			}
			if (element != null) {
				return element.getAsString();
			}
		}

		return null;
	}

	/**
	 * Any primitive is read as text and parsed, so a quoted "42" and a bare 42 read the same.
	 */
	public static Long readLong(JsonObject json, String key) {
		JsonElement element = json.get(key);
		if (element != null) {
			JsonElement primitive = element instanceof JsonPrimitive ? element : null;
			if (primitive != null) {
				String text = primitive.getAsString();
				if (text != null) {
					return NumberParser.parseLong(text);
				}
			}
		}

		return null;
	}

	/**
	 * Returns null as soon as any rule fails. The rules are: event_id is non-blank, relation_id is
	 * above 0, old_level is in 0..Int.MAX, level is in 1..Int.MAX and not below old_level,
	 * intimacy is at least 0, and rewards is a non-null array of 1 to 128 objects. event_id and
	 * intimacy are checked but not stored in the result.
	 */
	public static UpgradeInfo parseUpgrade(JsonObject json, long userId) {
		String eventId = readString(json, "event_id");
		if (eventId != null && !StringUtils.isBlank(eventId)) {
			Long relationId = readLong(json, "relation_id");
			if (relationId != null) {
				if (relationId.longValue() <= 0L) {
					relationId = null;
				}
				if (relationId != null) {
					long relationIdValue = relationId;
					Long oldLevel = readLong(json, "old_level");
					if (oldLevel != null) {
						long oldLevelValue = oldLevel.longValue();
						if (0L > oldLevelValue || oldLevelValue > 2147483647L) {
							oldLevel = null;
						}
						if (oldLevel != null) {
							int oldLevelInt = (int)oldLevel.longValue();
							Long level = readLong(json, "level");
							if (level != null) {
								long levelValue = level.longValue();
								// For example, old_level 2 with level 1 is rejected; old_level 2
								// with level 2 passes here, but onCommand drops equal levels for
								// notices it has not seen.
								if (1L > levelValue || levelValue > 2147483647L || levelValue < oldLevelInt) {
									level = null;
								}
								if (level != null) {
									int levelInt = (int)level.longValue();
									Number intimacy = readLong(json, "intimacy");
									if (intimacy != null && intimacy.longValue() >= 0L) {
										JsonElement rewardsElement = json.get("rewards");
										if (rewardsElement != null) {
											if (rewardsElement instanceof JsonNull) {
												rewardsElement = null;
											}
											if (rewardsElement != null) {
												// getAsJsonArray and, below, getAsJsonObject throw
												// for the wrong element kind, and onCommand's
												// RuntimeException catch then drops the whole
												// command.
												JsonArray rewards = rewardsElement.getAsJsonArray();
												List elements = rewards.asList();
												int size = elements.size();
												if (1 <= size && size < 129) {
													// Spans the whole reward list, so one repeated
													// product id rejects the entire payload.
													HashSet seenProductIds = new HashSet();
													ArrayList grants = new ArrayList(CollectionUtils.collectionSizeOrDefault(rewards, 10));
													for (JsonElement item : (List<JsonElement>) elements) {
														JsonObject reward = item.getAsJsonObject();
														String rewardKey = readString(reward, "reward_key");
														String itemKey = readString(reward, "item_key");
														// At least one of item_key or reward_key must be
														// non-blank.
														if ((itemKey == null || StringUtils.isBlank(itemKey)) && (rewardKey == null || StringUtils.isBlank(rewardKey))) {
															return null;
														}

														String type = readString(reward, "type");
														if (type == null || StringUtils.isBlank(type)) {
															return null;
														}

														Long productIdValue = readLong(reward, "product_id");
														if (productIdValue == null) {
															return null;
														}

														long candidateProductId = productIdValue.longValue();
														if (candidateProductId <= 0L || !seenProductIds.add(candidateProductId)) {
															productIdValue = null;
														}
														if (productIdValue == null) {
															return null;
														}

														long productId = productIdValue;
														// "GRANTED" maps to true and "PENDING" to false; any
														// other non-null string rejects the payload.
														String grantState = readString(reward, "grant_state");
														boolean granted;
														if (Equality.areEqual(grantState, "GRANTED")) {
															granted = true;
														} else if (Equality.areEqual(grantState, "PENDING")) {
															granted = false;
														} else {
															// Without a grant state only keyed rewards count as granted.
															if (grantState != null || rewardKey == null || StringUtils.isBlank(rewardKey)) {
																return null;
															}

															granted = true;
														}

														JsonElement expiresElement = reward.get("expires_at");
														Long expiresAt;
														// An absent or JSON-null expires_at means no expiry;
														// a present value must parse and fall between 1 and
														// the fixed upper bound.
														if (expiresElement != null) {
															if (expiresElement instanceof JsonNull) {
																expiresElement = null;
															}
															if (expiresElement != null) {
																expiresAt = readLong(reward, "expires_at");
																if (expiresAt == null) {
																	return null;
																}

																long expiresAtValue = expiresAt.longValue();
																if (1L > expiresAtValue || expiresAtValue >= 9223372036854776L) {
																	expiresAt = null;
																}
																if (expiresAt == null) {
																	return null;
																}
															} else {
																expiresAt = null;
															}
														} else {
															expiresAt = null;
														}

														// A pending reward may not carry an expiry.
														if (!granted && expiresAt != null) {
															return null;
														}

														grants.add(new CpUpgradeGrant(productId, granted, expiresAt));
													}

													return new UpgradeInfo(relationIdValue, userId, oldLevelInt, levelInt, grants);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Guards run in order: command type, payload length of at most 65536 characters, matching user
	 * id, then a non-blank matching token. Only after all four pass is the state synced.
	 */
	@Subscribe(
			threadMode = ThreadMode.MAIN
	)
	public final synchronized void onCommand(final CpInvitationCommand command) {
		if (!(command.getType() == 7323 || command.getType() == 7322)) {
			return;
		}
		if (command.getPayload().length() <= 65536 && Equality.areEqual(command.getUserId(), this.userIdProvider.invoke())) {
			String sessionToken = command.getSessionToken();
			if (sessionToken != null && !StringUtils.isBlank(sessionToken) && Equality.areEqual(command.getSessionToken(), this.tokenProvider.invoke())) {
				this.syncUserState();

				try {
					// A payload that is not a JSON object, or any element of the wrong kind,
					// throws here or later into the empty catch, and the command is ignored.
					JsonObject json = JsonParser.parseString(command.getPayload()).getAsJsonObject();

					if (command.getType() == 7322) {
						// An unbound relation loses its notices and is remembered so later upgrades for it are ignored.
						String status = readString(json, "status");
						if (!Equality.areEqual(status, "UNBOUND")) {
							return;
						}

						Long relationId = readLong(json, "relation_id");
						if (relationId == null) {
							return;
						}

						Long validRelationId = relationId.longValue() > 0L ? relationId : null;
						if (validRelationId == null) {
							return;
						}

						long relationIdValue = validRelationId;
						// Re-adding an id already present keeps its original position. Adding a
						// 129th distinct id evicts the one inserted first.
						this.handledRelations.add(validRelationId);
						if (this.handledRelations.size() > 128) {
							AbstractCollection relations = this.handledRelations;
							relations.remove(CollectionsKt.first(relations));
						}

						Iterable notices = (Iterable)((NoticeSnapshot)this.stateFlow.getValue()).notices;
						ArrayList remaining = new ArrayList();
						for (Object notice : notices) {
							if (((UpgradeInfo)notice).relationId != relationIdValue) {
								remaining.add(notice);
							}
						}

						Set unpresented = ((NoticeSnapshot)this.stateFlow.getValue()).unpresented;
						ArrayList keys = new ArrayList(CollectionUtils.collectionSizeOrDefault(remaining, 10));
						for (UpgradeInfo notice : (ArrayList<UpgradeInfo>) remaining) {
							keys.add(notice.key());
						}

						// Keeps unpresented keys only for notices that are still listed.
						Set keptUnpresented = CollectionsKt.intersect(unpresented, CollectionsKt.toSet(keys));
						this.stateFlow.setValue(new NoticeSnapshot(remaining, keptUnpresented));
						return;
					}

					// The numeric user id comes from the command and must be a positive long; it
					// is stored in the parsed notice.
					Long userId = NumberParser.parseLong(command.getUserId());
					if (userId == null) {
						return;
					}

					Long currentUserId = userId.longValue() > 0L ? userId : null;
					if (currentUserId == null) {
						return;
					}

					UpgradeInfo incoming = parseUpgrade(json, currentUserId);
					if (incoming == null) {
						return;
					}

					// Upgrades for relations already reported unbound are dropped.
					if (this.handledRelations.contains(incoming.relationId)) {
						return;
					}

					Iterator iterator = ((Iterable)((NoticeSnapshot)this.stateFlow.getValue()).notices).iterator();
					Object found;
					do {
						if (!iterator.hasNext()) {
							found = null;
							break;
						}
						found = iterator.next();
					} while (!((UpgradeInfo)found).key().equals(incoming.key()));

					UpgradeInfo existing = (UpgradeInfo)found;
					// A new key is accepted only if it changes the level and goes above the
					// highest level recorded for its relation, with 0 if none is recorded. With 3
					// recorded, level 3 is dropped and level 4 is accepted and recorded. A notice
					// already held skips this check and only has its rewards merged.
					if (existing == null) {
						int oldLevel = incoming.oldLevel;
						int level = incoming.level;
						if (oldLevel == level) {
							return;
						}

						Integer highestLevel = (Integer)this.levelsByRelation.get(incoming.relationId);
						if (level <= (highestLevel != null ? highestLevel.intValue() : 0)) {
							return;
						}
						this.levelsByRelation.put(incoming.relationId, level);
					}

					List existingRewards;
					if (existing != null) {
						existingRewards = existing.rewards;
					} else {
						existingRewards = null;
					}

					Iterable previousRewards = (Iterable)(existingRewards == null ? EmptyList.INSTANCE : existingRewards);
					// Previous rewards are indexed by product id in their original order, with an
					// initial map capacity of at least 16.
					int capacity = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(previousRewards, 10));
					int initialCapacity = capacity < 16 ? 16 : capacity;
					Map previousByProduct = new LinkedHashMap(initialCapacity);
					for (Object grant : previousRewards) {
						previousByProduct.put(((CpUpgradeGrant)grant).productId, grant);
					}

					// Granted rewards already known are never replaced by incoming ones.
					LinkedHashMap mergedByProduct = new LinkedHashMap(previousByProduct);
					// A previous pending reward is replaced by the incoming one in either state,
					// and new product ids are appended after the previous ones.
					for (CpUpgradeGrant reward : (List<CpUpgradeGrant>) incoming.rewards) {
						CpUpgradeGrant current = (CpUpgradeGrant)mergedByProduct.get(reward.productId);
						if (current != null && current.granted) {
							continue;
						}
						mergedByProduct.put(reward.productId, reward);
					}

					// More than 128 merged rewards drops the command without touching the
					// snapshot.
					if (mergedByProduct.size() > 128) {
						return;
					}

					// The levels and ids come from the notice already held, so a repeated key only
					// contributes rewards.
					UpgradeInfo baseline = existing == null ? incoming : existing;
					List mergedRewards = CollectionsKt.toList((Iterable)mergedByProduct.values());
					UpgradeInfo merged = new UpgradeInfo(baseline.relationId, baseline.userId, baseline.oldLevel, baseline.level, mergedRewards);
					Iterable currentNotices = (Iterable)((NoticeSnapshot)this.stateFlow.getValue()).notices;
					ArrayList others = new ArrayList();
					for (Object notice : currentNotices) {
						if (!((UpgradeInfo)notice).key().equals(incoming.key())) {
							others.add(notice);
						}
					}

					// The old entry for this key is removed and the merged notice appended, moving
					// it to the end; takeLast then keeps the newest 32 notices.
					List notices = CollectionsKt.takeLast(CollectionsKt.plus(others, merged), 32);
					Set unpresented = CollectionsKt.toMutableSet(((NoticeSnapshot)this.stateFlow.getValue()).unpresented);
					// Only a brand-new key is flagged as unpresented; merging into a held notice
					// does not flag it again.
					if (existing == null) {
						unpresented.add(incoming.key());
					}

					ArrayList keys = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable)notices, 10));
					for (UpgradeInfo notice : (Iterable<UpgradeInfo>) notices) {
						keys.add(notice.key());
					}

					// Drops unpresented keys whose notices fell off the 32-entry list.
					Set keptUnpresented = CollectionsKt.intersect(unpresented, CollectionsKt.toSet(keys));
					this.stateFlow.setValue(new NoticeSnapshot(notices, keptUnpresented));
				} catch (final RuntimeException ignored) {
				}
			}
		}
	}
}
