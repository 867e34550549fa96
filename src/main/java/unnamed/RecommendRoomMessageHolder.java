/*
 * Renders a recommended-room message into a DropAnimalView. bindView inflates the card and fills
 * the room name, head count and up to five seat avatars. It then shows the card and wires the
 * join, cancel and close buttons to the RecommendQueue. bindView keeps the countdown label in
 * countDownView so updateCountDown can rewrite it later; calls made before any bind are ignored.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import live.vopa.base.R$mipmap;
import live.vopa.base.R$string;
import live.vopa.base.bean.RecommendRoomMsg;
import live.vopa.base.widget.DropAnimalView;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.news.R$id;
import live.vopa.news.R$layout;
import live.vopa.news.dialog.recommend.RecommendQueue;

public final class RecommendRoomMessageHolder extends RecommendHolder {
    /**
     * Set by bindView and null until then, which updateCountDown checks for.
     */
    public TextView countDownView;

    public RecommendRoomMessageHolder(Object message) {
        super(message);
    }

    @Override
    public void updateCountDown(int countDownTime) {
        TextView textView = countDownView;
        if (textView != null) {
            // Adds the seconds in brackets after the localized tip; for example, 5 appends "
            // (5s)".
            String text = ResUtils.getString(R$string.no_more_tip) + String.format(" (%ss)", String.valueOf(countDownTime));
            textView.setText(text);
        }
    }

    @Override
    public void bindView(DropAnimalView dropAnimalView, RecommendQueue recommendQueue, boolean isImageDropRecommend) {
        // getClass here and on the views below acts as a null check and throws
        // NullPointerException on null.
        recommendQueue.getClass();
        // data comes from the superclass and must be a RecommendRoomMsg, or this cast throws
        // ClassCastException.
        RecommendRoomMsg data = (RecommendRoomMsg) this.data;

        Context context = dropAnimalView.getContext();
        View contentView = View.inflate(context, R$layout.news_recommend_room_dialog_txt_message_view, null);

        // Removes any earlier card so only the one inflated here is shown.
        if (dropAnimalView.getChildCount() > 0) {
            dropAnimalView.removeAllViews();
        }

        contentView.getClass();
        // Stored so later countdown ticks update this card's label.
        countDownView = (TextView) contentView.findViewById(R$id.tvCountDownTime);
        TextView tvRoomName = (TextView) contentView.findViewById(R$id.tvRoomName);
        RecommendRoomMsg.Room room = data.getRoom();
        // A missing room leaves the name text null.
        String roomName = room != null ? room.getRoom_name() : null;
        tvRoomName.setText(roomName);

        TextView tvRoomPersonCount = (TextView) contentView.findViewById(R$id.tvRoomPersonCount);
        // A missing room or missing count shows 0 in the formatted head count.
        String peopleCountText = String.format(ResUtils.getString(R$string.number_of_people_int_hot_talk),
                String.valueOf(data.getRoom() != null && data.getRoom().getCount() != null ?
                        data.getRoom().getCount() :
                        0));
        tvRoomPersonCount.setText(peopleCountText);

        RecommendRoomMsg.Room room1 = data.getRoom();
        List<RecommendRoomMsg.Room.Seat> seats = room1 != null ? room1.getSeats() : null;

        // With no seats, no avatar is bound, but the card is still shown below.
        boolean isNullOrEmpty = seats == null || seats.isEmpty();

        if (!isNullOrEmpty) {
            RecommendRoomMsg.Room.Seat seatZero = seats.get(0);
            // Only a non-null first seat whose number is exactly 9 counts. A null seat or null
            // number counts as false.
            boolean isFirstSeatTargetNum = (seatZero == null || seatZero.getNumber() == null) ? false :
                    seatZero.getNumber().intValue() == 9;

            int index = 0;
            RecommendRoomMsg.Room room2 = data.getRoom();
            List<RecommendRoomMsg.Room.Seat> roomSeats = room2 != null ? room2.getSeats() : null;

            if (roomSeats != null) {
                for (Object objSeat : roomSeats) {
                    int currentIndex = index;
                    int nextIndex = index + 1;
                    // index starts at 0 and can only go negative after int overflow, which throws
                    // instead.
                    if (currentIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    RecommendRoomMsg.Room.Seat seat = (RecommendRoomMsg.Room.Seat) objSeat;
                    // a first seat numbered 9 fills slot 0, otherwise the slots start at 1
                    int effectiveIndex = currentIndex;
                    // For example, without a number-9 first seat, seat 0 fills slot 1 and seat 3
                    // fills slot 4. Seats 4 and later get no slot, and slot 0 stays unset. With a
                    // number-9 first seat, seats 5 and later get no slot.
                    if (!isFirstSeatTargetNum) {
                        effectiveIndex = currentIndex + 1;
                    }

                    // Slot 0 is the host slot. Besides loading the avatar into ivHeader0, it loads
                    // the header decoration image and makes the host icon visible.
                    if (effectiveIndex == 0) {
                        View hostIconView = contentView.findViewById(R$id.ivHostIcon);
                        View headerAnimalView = contentView.findViewById(R$id.ivHeaderAnimal);
                        headerAnimalView.getClass();
                        ImageView headerAnimal = (ImageView) headerAnimalView;
                        ImageLoader.loadDrawableResource(R$mipmap.news_recommend_header_animal, headerAnimal);
                        View header0View = contentView.findViewById(R$id.ivHeader0);
                        header0View.getClass();
                        ImageView ivHeader0Avatar = (ImageView) header0View;
                        // A null seat or user gives a null avatar URL.
                        RecommendRoomMsg.Room.Seat.User user = seat != null ? seat.getUser() : null;
                        String userAvatarUrl = user != null ? user.getAvatar() : null;
                        ImageLoader.loadImageWithFallback(ivHeader0Avatar, userAvatarUrl, null);

                        hostIconView.getClass();
                        ViewUtils.visible(hostIconView);
                    } else if (effectiveIndex == 1) {
                        View header1View = contentView.findViewById(R$id.ivHeader1);
                        header1View.getClass();
                        ImageView ivHeader1Avatar = (ImageView) header1View;
                        RecommendRoomMsg.Room.Seat.User user1 = seat != null ? seat.getUser() : null;
                        String user1AvatarUrl = user1 != null ? user1.getAvatar() : null;
                        ImageLoader.loadImageWithFallback(ivHeader1Avatar, user1AvatarUrl, null);
                    } else if (effectiveIndex == 2) {
                        View header2View = contentView.findViewById(R$id.ivHeader2);
                        header2View.getClass();
                        ImageView ivHeader2Avatar = (ImageView) header2View;
                        RecommendRoomMsg.Room.Seat.User user2 = seat != null ? seat.getUser() : null;
                        String user2AvatarUrl = user2 != null ? user2.getAvatar() : null;
                        ImageLoader.loadImageWithFallback(ivHeader2Avatar, user2AvatarUrl, null);
                    } else if (effectiveIndex == 3) {
                        View header3View = contentView.findViewById(R$id.ivHeader3);
                        header3View.getClass();
                        ImageView ivHeader3Avatar = (ImageView) header3View;
                        RecommendRoomMsg.Room.Seat.User user3 = seat != null ? seat.getUser() : null;
                        String user3AvatarUrl = user3 != null ? user3.getAvatar() : null;
                        ImageLoader.loadImageWithFallback(ivHeader3Avatar, user3AvatarUrl, null);
                    } else if (effectiveIndex == 4) {
                        View header4View = contentView.findViewById(R$id.ivHeader4);
                        header4View.getClass();
                        ImageView ivHeader4Avatar = (ImageView) header4View;
                        RecommendRoomMsg.Room.Seat.User user4 = seat != null ? seat.getUser() : null;
                        String user4AvatarUrl = user4 != null ? user4.getAvatar() : null;
                        ImageLoader.loadImageWithFallback(ivHeader4Avatar, user4AvatarUrl, null);
                    }
                    // index advances after every seat, including skipped ones, so slots follow
                    // list positions.
                    index = nextIndex;
                }
            }
        }

        dropAnimalView.setFinishTime(10);
        // (The first commit called NewsNotifier.dispatch() here: a class found nowhere, its work unknown.)
        // Shown only after every avatar slot has been bound. The 45dp offset is converted to
        // pixels for the screen density.
        dropAnimalView.showView(contentView, DensityUtils.dp2px(45.0f));

        View tvAddRoomView = contentView.findViewById(R$id.ivAddRoom);
        TextView tvAddRoom = (TextView) tvAddRoomView;
        // Shakes the join button sideways: the cycle interpolator swings it up to 8 pixels to each
        // side, four times within 300 ms.
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(tvAddRoom, View.TRANSLATION_X.getName(), 0.0f, 8.0f);
        scaleAnimator.setDuration(300L);
        scaleAnimator.setInterpolator(new CycleInterpolator(4.0f));
        scaleAnimator.start();

        // Only the join handler receives the message data; the cancel and close handlers receive
        // just the drop view and the queue.
        tvAddRoom.setOnClickListener(new ActionClickListener(tvAddRoom, dropAnimalView, data, recommendQueue, 1));

        View tvCancelView = contentView.findViewById(R$id.ivCancel);
        TextView tvCancel = (TextView) tvCancelView;
        tvCancel.setOnClickListener(new MultiClickListener(14, tvCancel, dropAnimalView, recommendQueue));

        ImageView ivCloseIcon = (ImageView) contentView.findViewById(R$id.ivIconClose);
        ivCloseIcon.setOnClickListener(new ViewClickHandler(21, dropAnimalView, recommendQueue));
    }
}
