package unnamed

import androidx.annotation.StringRes
import live.vopa.biz.cp.CpRankEntryVo

// Rows of the CP page's content list (CpContentFragment builds them from the page state).

/** A message row: loading or failure of the tab's list. */
data class CpTextItem(@StringRes val textRes: Int)

/** A user the viewer may invite (compose tab). */
data class HeaderItem(val candidate: CpCandidate)

/** A ranking row below the podium. */
data class CandidateItem(val entry: CpRankEntryVo)

/** The ranking's podium: the entries ranked 1 to 3. */
data class PodiumItem(val entries: List<CpRankEntryVo>)

/** A CP level of the rewards tab, with its name (null when unknown) and the reward picked (its key; null: the first). */
data class RewardItem(val level: CpRewardLevel, val name: String?, val selectedRewardId: String? = null)

/** The row saying there is nothing more to show. */
object NoDataItem
