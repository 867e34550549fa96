package live.vopa.room.ranking

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.widget.UserCodeView

/**
 * unnamed.PodiumItemViews with its parts named, as RoomRankingListFragment builds it: a Java
 * constructor takes no named arguments, so the named call lands here.
 */
internal fun PodiumItemViews(
    container: ConstraintLayout,
    avatar: ShapeableImageView,
    frame: ImageView,
    infoCard: ConstraintLayout,
    userCodeSlot: View,
    nickname: DecorationTextView,
    userCode: UserCodeView,
    score: AppCompatTextView,
) = unnamed.PodiumItemViews(container, avatar, frame, infoCard, userCodeSlot, nickname, userCode, score)
