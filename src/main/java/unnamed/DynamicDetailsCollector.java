/*
 * Renders each state of a dynamic's detail request into DynamicDetailsActivity's views. A Loading
 * state that asks to be shown turns on the spinner. A Success hides the spinner and stores the
 * dynamic on the activity. It then fills the author header, the rich text, the media area (an
 * image grid, or one video backed by an ExoPlayer), the comment, like and follow controls and an
 * optional room card, and posts a DynamicCommentEvent. An Error hides the spinner, shows a toast
 * and closes the activity. The player, its media URL and the paused flag live on the activity, so
 * a later Success for the same video reuses the existing player.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import live.vopa.base.R$drawable;
import live.vopa.base.R$mipmap;
import live.vopa.base.R$string;
import live.vopa.base.bean.Context;
import live.vopa.base.bean.Dynamic;
import live.vopa.base.bean.Media;
import live.vopa.base.bean.RoomShareBean;
import live.vopa.base.bean.User;
import live.vopa.base.event.DynamicCommentEvent;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.DecorationTextView;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.dynamic.activity.DynamicDetailsActivity;

/**
 * Collector handed one State per emission. The activity is the only state it holds, and emit
 * returns UnitValue.INSTANCE for every input.
 */
public final class DynamicDetailsCollector implements ValueEmitter {
    /**
     * Every view, the player and the dynamic are read and written through this activity, so its
     * bindings must exist before emit runs.
     */
    public final DynamicDetailsActivity activity;

    public DynamicDetailsCollector(DynamicDetailsActivity dynamicDetailsActivity) {
        this.activity = dynamicDetailsActivity;
    }

    /**
     * The three state checks below are separate ifs, not else-ifs. A State that is none of
     * Loading, Success or Error falls through all of them and only reaches the return.
     */
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        List<Context> list;
        List<Media> list2;
        Number number;
        String nickname;
        User user;
        User.Decorate decorate;
        User.Decorate.NicknameSpecial nicknameSpecial;
        User.Decorate.NicknameSpecial.Material material;
        User user2;
        String currentUserId;
        User user3;
        // obj is cast without a check, so anything that is not a State throws ClassCastException
        // here.
        State state = (State) obj;
        boolean z = state instanceof State.Loading;
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        // A Loading whose getShow() is false leaves the loading view as it is, so a quiet reload
        // does not cover the screen.
        if (z && ((State.Loading) state).getShow()) {
            int i = DynamicDetailsActivity.DEFAULT_FLAG;
            dynamicDetailsActivity.getBinding().loadingView.show();
        }
        if (state instanceof State.Success) {
            int i2 = DynamicDetailsActivity.DEFAULT_FLAG;
            dynamicDetailsActivity.getBinding().loadingView.hide();
            State.Success success = (State.Success) state;
            Dynamic dynamic2 = (Dynamic) success.getData();
            // The dynamic is stored before any rendering, because the follow and owner checks
            // further down read it back through getDynamic() instead of using dynamic2.
            dynamicDetailsActivity.setDynamic(dynamic2);
            FeedItemBinding feedItemBinding = dynamicDetailsActivity.topBinding;
            // Each read of topBinding repeats this guard. If throwUninitialized returns, throw
            // null still ends emit with a NullPointerException, so no view below is touched
            // without the header binding.
            if (feedItemBinding == null) {
                Equality.throwUninitialized("topBinding");
                throw null;
            }
            TextView textView = feedItemBinding.timeTv;
            // String concatenation turns a null dynamic or show_at into the text "null". For
            // example, show_at "5m" gives "5m" followed by the publish string.
            textView.setText((dynamic2 != null ? dynamic2.getShow_at() : null) + dynamicDetailsActivity.getString(R$string.publish));
            DecorationAvatarView decorationAvatarView = dynamicDetailsActivity.getBinding().avatarView;
            String material2 = (dynamic2 == null || (user3 = dynamic2.getUser()) == null) ? null : user3.getHead_picture();
            User.Decorate.Avatar avatar = (dynamic2 == null || (user2 = dynamic2.getUser()) == null || (decorate = user2.getDecorate()) == null) ? null : decorate.getAvatar();
            // Both values may be null: a missing dynamic, user, decorate or avatar collapses to
            // null rather than throwing.
            decorationAvatarView.setData1(material2, avatar != null ? avatar.getMaterial() : null);
            // Sex 1 picks the boy icon, 2 the girl icon and 3 the same icon. Any other value, or a
            // null dynamic or user, ends at select_secret. For example, sex 0 fails all three
            // tests and shows the secret icon.
            if (dynamic2 == null || (user = dynamic2.getUser()) == null || user.getSex() != 1) {
                if (dynamic2 == null || (user3 = dynamic2.getUser()) == null || user3.getSex() != 2) {
                    if (dynamic2 == null || (user2 = dynamic2.getUser()) == null || user2.getSex() != 3) {
                        dynamicDetailsActivity.getBinding().sexIcon.setImageResource(R$mipmap.select_secret);
                    } else {
                        dynamicDetailsActivity.getBinding().sexIcon.setImageResource(R$mipmap.select_same);
                    }
                } else {
                    dynamicDetailsActivity.getBinding().sexIcon.setImageResource(R$drawable.select_girl);
                }
            } else {
                dynamicDetailsActivity.getBinding().sexIcon.setImageResource(R$drawable.select_boy);
            }
            ShapeableImageView shapeableImageView = dynamicDetailsActivity.getBinding().civAvatar;
            String head_picture = (dynamic2 == null || (user3 = dynamic2.getUser()) == null) ? null : user3.getHead_picture();
            // The same head picture loaded into the avatar decoration view is also loaded here,
            // into civAvatar.
            ImageLoader.loadImageWithFallback(shapeableImageView, head_picture, null);
            ImageView imageView = dynamicDetailsActivity.getBinding().levelIcon;
            String level_icon = (dynamic2 == null || (user3 = dynamic2.getUser()) == null) ? null : user3.getLevel_icon();
            ImageLoader.loadImageWithPlaceholder(imageView, level_icon, null);
            if (dynamic2 == null || (user2 = dynamic2.getUser()) == null || (decorate = user2.getDecorate()) == null || (nicknameSpecial = decorate.getNickname_special()) == null) {
                material = null;
            } else {
                material = nicknameSpecial.getMaterial();
            }
            // The nickname decoration material is turned into a JSON string, because
            // DecorationTextView takes it in that form next to the nickname.
            String json = JsonHelper.toJson(material);
            DecorationTextView decorationTextView = dynamicDetailsActivity.getBinding().nicknameText;
            if (dynamic2 == null || (user3 = dynamic2.getUser()) == null) {
                nickname = null;
            } else {
                nickname = user3.getNickname();
            }
            decorationTextView.setData(nickname, json, 0);
            // publishTimeText gets the same show_at plus publish text as timeTv in the header
            // binding.
            dynamicDetailsActivity.getBinding().publishTimeText.setText((dynamic2 != null ? dynamic2.getShow_at() : null) + dynamicDetailsActivity.getString(R$string.publish));
            FeedItemBinding feedItemBinding2 = dynamicDetailsActivity.topBinding;
            if (feedItemBinding2 == null) {
                Equality.throwUninitialized("topBinding");
                throw null;
            }
            TextView textView2 = feedItemBinding2.tvContent;
            if (dynamic2 != null) {
                list = dynamic2.getContext();
            } else {
                list = null;
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (list != null) {
                // type 1 parts are plain text, the others become clickable spans
                for (Context context : list) {
                    if (context.getType() == 1) {
                        spannableStringBuilder.append((CharSequence) context.getText());
                    } else {
                        // The Context object itself is attached as a span, alongside the colour
                        // and click spans. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so none of the
                        // spans grow when text is inserted at their edges.
                        String text = context.getText();
                        SpannableString spannableString = SpannableString.valueOf(text);
                        spannableString.setSpan(context, 0, spannableString.length(), 33);
                        if (context.getType() == 1) {
                            number = Integer.valueOf(Color.parseColor("#CCFFFFFF"));
                        } else {
                            number = Integer.valueOf(Color.parseColor("#FF49F8FE"));
                        }
                        spannableString.setSpan(new ForegroundColorSpan(number.intValue()), 0, spannableString.length(), 33);
                        // The click span is built from the context and the value 1. It only
                        // receives taps because of the movement method set after setText.
                        spannableString.setSpan(new ContextSpanClickListener(context, 1), 0, spannableString.length(), 33);
                        spannableStringBuilder.append((CharSequence) spannableString);
                    }
                }
            }
            textView2.setText(spannableStringBuilder);
            // A null or empty context list, or parts whose texts are all empty, leaves the builder
            // empty, and the content view is then GONE (8) rather than showing a blank line.
            if (TextUtils.isEmpty(spannableStringBuilder)) {
                textView2.setVisibility(8);
            } else {
                textView2.setVisibility(0);
            }
            // LinkMovementMethod is what routes touches to the clickable spans; without it the
            // coloured parts would show but not respond.
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
            if (dynamic2 != null) {
                list2 = dynamic2.getMedia();
            } else {
                list2 = null;
            }
            // A null or empty media list goes to the else branch, which hides both the image grid
            // and the video container.
            if (list2 != null && !list2.isEmpty()) {
                // Only the first item's type is checked. Type 1 sends the whole list to the image
                // adapter. Any other type treats item 0 as a video, and later items are not shown.
                if (list2.get(0).getType() == 1) {
                    FeedItemBinding feedItemBinding3 = dynamicDetailsActivity.topBinding;
                    if (feedItemBinding3 == null) {
                        Equality.throwUninitialized("topBinding");
                        throw null;
                    }
                    feedItemBinding3.clImages.setVisibility(0);
                    FeedItemBinding feedItemBinding4 = dynamicDetailsActivity.topBinding;
                    if (feedItemBinding4 == null) {
                        Equality.throwUninitialized("topBinding");
                        throw null;
                    }
                    feedItemBinding4.clVideo.setVisibility(8);
                    // setNewInstance replaces the adapter's data with this list, so a repeated
                    // Success shows the new images rather than adding to the old ones.
                    dynamicDetailsActivity.getImageAdapter().setNewInstance((List) list2);
                } else {
                    Media media = list2.get(0);
                    FeedItemBinding feedItemBinding5 = dynamicDetailsActivity.topBinding;
                    if (feedItemBinding5 == null) {
                        Equality.throwUninitialized("topBinding");
                        throw null;
                    }
                    feedItemBinding5.clImages.setVisibility(8);
                    FeedItemBinding feedItemBinding6 = dynamicDetailsActivity.topBinding;
                    if (feedItemBinding6 == null) {
                        Equality.throwUninitialized("topBinding");
                        throw null;
                    }
                    feedItemBinding6.clVideo.setVisibility(0);
                    // The cover, control bar and duration are reset only when this URL differs
                    // from the activity's current mediaUrl. A repeated Success for the same video
                    // therefore keeps the player's current controls.
                    if (!Equality.areEqual(dynamicDetailsActivity.getMediaUrl(), media.getUrl())) {
                        FeedItemBinding feedItemBinding7 = dynamicDetailsActivity.topBinding;
                        if (feedItemBinding7 == null) {
                            Equality.throwUninitialized("topBinding");
                            throw null;
                        }
                        feedItemBinding7.ivCover.setVisibility(0);
                        FeedItemBinding feedItemBinding8 = dynamicDetailsActivity.topBinding;
                        if (feedItemBinding8 == null) {
                            Equality.throwUninitialized("topBinding");
                            throw null;
                        }
                        feedItemBinding8.llVideoControl.setVisibility(8);
                        FeedItemBinding feedItemBinding9 = dynamicDetailsActivity.topBinding;
                        if (feedItemBinding9 == null) {
                            Equality.throwUninitialized("topBinding");
                            throw null;
                        }
                        ImageView imageView2 = feedItemBinding9.ivCover;
                        ImageLoader.loadVideoCover(imageView2, media.getUrl());
                        // Seconds are split into minutes and seconds. For example, 125 gives
                        // 125/60 = 2 and 125%60 = 5, shown as "02:05". Locale.US keeps the digits
                        // ASCII, and tvVideoTotal gets formatTime of 125 × 1000 = 125000 ms.
                        if (media.getSecond() > 0) {
                            FeedItemBinding feedItemBinding10 = dynamicDetailsActivity.topBinding;
                            if (feedItemBinding10 != null) {
                                feedItemBinding10.tvVideoDuration.setVisibility(0);
                                FeedItemBinding feedItemBinding11 = dynamicDetailsActivity.topBinding;
                                if (feedItemBinding11 == null) {
                                    Equality.throwUninitialized("topBinding");
                                    throw null;
                                }
                                TextView textView3 = feedItemBinding11.tvVideoDuration;
                                Object[] objArr = {Integer.valueOf(media.getSecond() / 60), Integer.valueOf(media.getSecond() % 60)};
                                Locale locale = Locale.US;
                                textView3.setText(String.format(locale, "%02d:%02d", Arrays.copyOf(objArr, 2)));
                                FeedItemBinding feedItemBinding12 = dynamicDetailsActivity.topBinding;
                                if (feedItemBinding12 == null) {
                                    Equality.throwUninitialized("topBinding");
                                    throw null;
                                }
                                feedItemBinding12.tvVideoTotal.setText(dynamicDetailsActivity.formatTime(media.getSecond() * 1000L));
                            } else {
                                Equality.throwUninitialized("topBinding");
                                throw null;
                            }
                        } else {
                            // A duration of zero or less hides the duration label instead of
                            // showing "00:00".
                            FeedItemBinding feedItemBinding13 = dynamicDetailsActivity.topBinding;
                            if (feedItemBinding13 != null) {
                                feedItemBinding13.tvVideoDuration.setVisibility(8);
                            } else {
                                Equality.throwUninitialized("topBinding");
                                throw null;
                            }
                        }
                    }
                    String url = media.getUrl();
                    // a new player is only built when there is none yet or the url changed
                    if (url.length() != 0 && (dynamicDetailsActivity.getPlayer() == null || !Equality.areEqual(dynamicDetailsActivity.getMediaUrl(), url))) {
                        // Any earlier player is released before the new URL is stored and a new
                        // player is built, so the activity holds one player at a time.
                        dynamicDetailsActivity.releasePlayer();
                        dynamicDetailsActivity.setMediaUrl(url);
                        com.google.android.exoplayer2.ExoPlayer videoPlayer = new com.google.android.exoplayer2.ExoPlayer.Builder(dynamicDetailsActivity).build();
                        dynamicDetailsActivity.setPlayer(videoPlayer);
                        // The second argument of setAudioAttributes is handleAudioFocus. It is
                        // true only when RoomManager reports the user is not in a room, so inside
                        // a room the video does not take audio focus.
                        videoPlayer.setAudioAttributes(new com.google.android.exoplayer2.audio.AudioAttributes.Builder().setContentType(com.google.android.exoplayer2.C.AUDIO_CONTENT_TYPE_MOVIE).setUsage(com.google.android.exoplayer2.C.USAGE_MEDIA).build(), !RoomManager.INSTANCE.isInRoom());
                        // Repeat mode 1 is REPEAT_MODE_ONE, which loops the single video.
                        videoPlayer.setRepeatMode(1);
                        videoPlayer.addListener(dynamicDetailsActivity.getPlayerListener());
                        videoPlayer.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(url));
                        // The player is prepared with playWhenReady false, so it buffers without
                        // starting; autoplay is decided below.
                        videoPlayer.setPlayWhenReady(false);
                        videoPlayer.prepare();
                        FeedItemBinding feedItemBinding26 = dynamicDetailsActivity.topBinding;
                        if (feedItemBinding26 == null) {
                            Equality.throwUninitialized("topBinding");
                            throw null;
                        }
                        feedItemBinding26.playview.setPlayer(videoPlayer);
                        FeedItemBinding feedItemBinding27 = dynamicDetailsActivity.topBinding;
                        if (feedItemBinding27 == null) {
                            Equality.throwUninitialized("topBinding");
                            throw null;
                        }
                        // The fullscreen click and the time bar scrub listener are attached only
                        // when a new player is built. The clVideo and startIv click listeners
                        // below are set again on every video Success.
                        feedItemBinding27.ivFullscreen.setOnClickListener(new DynamicDetailsClickListener(dynamicDetailsActivity, 9));
                        FeedItemBinding feedItemBinding28 = dynamicDetailsActivity.topBinding;
                        if (feedItemBinding28 == null) {
                            Equality.throwUninitialized("topBinding");
                            throw null;
                        }
                        feedItemBinding28.videoTimeBar.addListener(new DetailsScrubListener(dynamicDetailsActivity));
                    }
                    FeedItemBinding feedItemBinding29 = dynamicDetailsActivity.topBinding;
                    if (feedItemBinding29 == null) {
                        Equality.throwUninitialized("topBinding");
                        throw null;
                    }
                    feedItemBinding29.clVideo.setOnClickListener(new DynamicDetailsClickListener(dynamicDetailsActivity, 7));
                    FeedItemBinding feedItemBinding30 = dynamicDetailsActivity.topBinding;
                    if (feedItemBinding30 == null) {
                        Equality.throwUninitialized("topBinding");
                        throw null;
                    }
                    feedItemBinding30.startIv.setOnClickListener(new DynamicDetailsClickListener(dynamicDetailsActivity, 8));
                    // Autoplay needs getAutoPlay() == 1 and isPaused() false. Setting paused to
                    // true before starting means a later Success skips this block, so it does not
                    // restart playback the user has left.
                    if (dynamicDetailsActivity.getAutoPlay() == 1 && !dynamicDetailsActivity.isPaused()) {
                        dynamicDetailsActivity.setPaused(true);
                        com.google.android.exoplayer2.ExoPlayer exoPlayerImpl = dynamicDetailsActivity.getPlayer();
                        if (exoPlayerImpl != null) {
                            // A player in STATE_IDLE, for example after a stop, must be prepared
                            // again before playWhenReady has any effect.
                            if (exoPlayerImpl.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_IDLE) {
                                exoPlayerImpl.prepare();
                            }
                            exoPlayerImpl.setPlayWhenReady(true);
                        }
                    }
                }
            } else {
                FeedItemBinding feedItemBinding14 = dynamicDetailsActivity.topBinding;
                if (feedItemBinding14 == null) {
                    Equality.throwUninitialized("topBinding");
                    throw null;
                }
                feedItemBinding14.clImages.setVisibility(8);
                FeedItemBinding feedItemBinding15 = dynamicDetailsActivity.topBinding;
                if (feedItemBinding15 == null) {
                    Equality.throwUninitialized("topBinding");
                    throw null;
                }
                feedItemBinding15.clVideo.setVisibility(8);
            }
            // A missing dynamic reports 0 comments rather than skipping the update.
            dynamicDetailsActivity.updateCommentCount(dynamic2 != null ? dynamic2.getReply_count() : 0);
            Dynamic dynamic3 = dynamicDetailsActivity.getDynamic();
            // is_follow 1 shows the followed text and background; any other value, or no dynamic,
            // shows the follow prompt.
            if (dynamic3 != null && dynamic3.is_follow() == 1) {
                dynamicDetailsActivity.getBinding().ivFollow.setText(dynamicDetailsActivity.getString(R$string.is_followed));
                dynamicDetailsActivity.getBinding().ivFollow.setBackgroundResource(R$drawable.bg_r49_2f2e3e);
            } else {
                dynamicDetailsActivity.getBinding().ivFollow.setText(dynamicDetailsActivity.getString(R$string.follow_tab));
                dynamicDetailsActivity.getBinding().ivFollow.setBackgroundResource(R$drawable.bg_r14_9455b1);
            }
            // Unlike the comment count, a missing dynamic passes null to updateLikeCount, not 0.
            dynamicDetailsActivity.updateLikeCount(dynamic2 != null ? Integer.valueOf(dynamic2.getLike_count()) : null);
            // The like icon's selected state and the count colour move together: is_like 1 means
            // selected with a highlight colour, otherwise unselected with a muted colour.
            if (dynamic2 != null && dynamic2.is_like() == 1) {
                FeedItemBinding feedItemBinding16 = dynamicDetailsActivity.topBinding;
                if (feedItemBinding16 == null) {
                    Equality.throwUninitialized("topBinding");
                    throw null;
                }
                feedItemBinding16.ivLike.setSelected(true);
                dynamicDetailsActivity.getBinding().tvLikeCount.setTextColor(Color.parseColor("#FF49F8FE"));
            } else {
                FeedItemBinding feedItemBinding17 = dynamicDetailsActivity.topBinding;
                if (feedItemBinding17 == null) {
                    Equality.throwUninitialized("topBinding");
                    throw null;
                }
                feedItemBinding17.ivLike.setSelected(false);
                dynamicDetailsActivity.getBinding().tvLikeCount.setTextColor(Color.parseColor("#FFBDBDCC"));
            }
            Dynamic dynamic4 = dynamicDetailsActivity.getDynamic();
            // The author id is turned into a string to compare with the signed-in user's id
            // string. A match hides the follow button with INVISIBLE (4), which keeps its layout
            // space.
            if (dynamic4 != null && (user = dynamic4.getUser()) != null) {
                currentUserId = Integer.valueOf(user.getId()).toString();
            } else {
                currentUserId = null;
            }
            if (Equality.areEqual(currentUserId, AuthSession.getUserIdString())) {
                dynamicDetailsActivity.getBinding().ivFollow.setVisibility(4);
            } else {
                dynamicDetailsActivity.getBinding().ivFollow.setVisibility(0);
            }
            // Item type 4 shows the room card. Its cover, title and playing text are filled only
            // when the context list is non-empty, but the click listener is set in either case.
            if (dynamic2 != null && dynamic2.getItemType() == 4) {
                FeedItemBinding feedItemBinding18 = dynamicDetailsActivity.topBinding;
                if (feedItemBinding18 == null) {
                    Equality.throwUninitialized("topBinding");
                    throw null;
                }
                feedItemBinding18.clRoom.setVisibility(0);
                if (!((Collection) dynamic2.getContext()).isEmpty()) {
                    FeedItemBinding feedItemBinding19 = dynamicDetailsActivity.topBinding;
                    if (feedItemBinding19 == null) {
                        Equality.throwUninitialized("topBinding");
                        throw null;
                    }
                    ShapeableImageView shapeableImageView2 = feedItemBinding19.roomCover;
                    RoomShareBean roomInfo = dynamic2.getRoomInfo();
                    ImageLoader.loadImageWithFallback(shapeableImageView2, roomInfo != null ? roomInfo.getCover_picture() : null, null);
                    FeedItemBinding feedItemBinding20 = dynamicDetailsActivity.topBinding;
                    if (feedItemBinding20 == null) {
                        Equality.throwUninitialized("topBinding");
                        throw null;
                    }
                    TextView textView4 = feedItemBinding20.titleTv;
                    RoomShareBean roomInfo2 = dynamic2.getRoomInfo();
                    textView4.setText(roomInfo2 != null ? roomInfo2.getRoom_name() : null);
                    FeedItemBinding feedItemBinding21 = dynamicDetailsActivity.topBinding;
                    if (feedItemBinding21 == null) {
                        Equality.throwUninitialized("topBinding");
                        throw null;
                    }
                    TextView textView5 = feedItemBinding21.playingTv;
                    RoomShareBean roomInfo3 = dynamic2.getRoomInfo();
                    textView5.setText(roomInfo3 != null ? roomInfo3.getPlaying() : null);
                    RoomShareBean roomInfo4 = dynamic2.getRoomInfo();
                    // When the room has playing text, tvContent is overwritten with the share
                    // content, replacing the spans set earlier. When it has none, tvContent is
                    // hidden.
                    if (!TextUtils.isEmpty(roomInfo4 != null ? roomInfo4.getPlaying() : null)) {
                        FeedItemBinding feedItemBinding22 = dynamicDetailsActivity.topBinding;
                        if (feedItemBinding22 == null) {
                            Equality.throwUninitialized("topBinding");
                            throw null;
                        }
                        feedItemBinding22.tvContent.setText(dynamic2.getShareContent());
                        FeedItemBinding feedItemBinding23 = dynamicDetailsActivity.topBinding;
                        if (feedItemBinding23 == null) {
                            Equality.throwUninitialized("topBinding");
                            throw null;
                        }
                        feedItemBinding23.tvContent.setVisibility(0);
                    } else {
                        FeedItemBinding feedItemBinding24 = dynamicDetailsActivity.topBinding;
                        if (feedItemBinding24 == null) {
                            Equality.throwUninitialized("topBinding");
                            throw null;
                        }
                        feedItemBinding24.tvContent.setVisibility(8);
                    }
                }
                FeedItemBinding feedItemBinding25 = dynamicDetailsActivity.topBinding;
                if (feedItemBinding25 == null) {
                    Equality.throwUninitialized("topBinding");
                    throw null;
                }
                // The click listener is built from 0 and this dynamic and is attached to the room
                // card.
                feedItemBinding25.clRoom.setOnClickListener(new DynamicClickListener(0, dynamic2));
            }
            // The Success data is read again, and when it is non-null its id and reply count are
            // posted on EventHub for subscribers. A null payload posts nothing.
            Dynamic dynamic5 = (Dynamic) success.getData();
            if (dynamic5 != null) {
                EventHub.getDefault().post(new DynamicCommentEvent(dynamic5.getId(), dynamic5.getReply_count()));
            }
        }
        // On failure the spinner is hidden, the request_failed message is shown, and the activity
        // finishes, so the detail screen closes.
        if (state instanceof State.Error) {
            int i7 = DynamicDetailsActivity.DEFAULT_FLAG;
            dynamicDetailsActivity.getBinding().loadingView.hide();
            ToastUtils2.show(dynamicDetailsActivity.getString(R$string.request_failed));
            dynamicDetailsActivity.finish();
        }
        // The same unit value is returned whichever state was handled.
        return UnitValue.INSTANCE;
    }
}
