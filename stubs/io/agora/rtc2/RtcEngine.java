// Stand-in for the Agora RTC SDK's engine (io.agora.rtc2; the served 4.2.6 is older than the code's
// API and its native libraries don't load under Robolectric). It keeps the channel, role, publish
// and mute state, answers with the engine callbacks on the main thread, measures the local speaking
// level from the microphone (android.media.AudioRecord) for the volume indication, and creates
// media players. It carries no audio to or from other users.
package io.agora.rtc2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.internal.LastmileProbeConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Unlike the SDK engine, this stub reaches no server and never raises onUserJoined, onUserOffline,
 * onNetworkQuality, onTokenPrivilegeWillExpire, onRejoinChannelSuccess, onLastmileProbeResult or
 * onLocalAudioStateChanged.
 */
public abstract class RtcEngine {
    static final int ERR_OK = 0;
    static final int ERR_INVALID_ARGUMENT = -2;
    static final int ERR_NOT_READY = -3;
    static final int ERR_NOT_SUPPORTED = -4;
    static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    static final int ERR_LEAVE_CHANNEL_REJECTED = -18;

    static final int STATE_DISCONNECTED = 1;
    static final int STATE_CONNECTING = 2;
    static final int STATE_CONNECTED = 3;
    static final int REASON_CONNECTING = 0;
    static final int REASON_JOIN_SUCCESS = 1;
    static final int REASON_LEAVE_CHANNEL = 5;

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    /** One joined channel: its connection, callback target and options. */
    static final class Channel {
        final RtcConnection connection;
        final IRtcEngineEventHandler handler;
        final ChannelMediaOptions options = new ChannelMediaOptions();
        final long joinedAt = SystemClock.elapsedRealtime();

        Channel(RtcConnection connection, IRtcEngineEventHandler handler) {
            this.connection = connection;
            this.handler = handler;
        }
    }

    final Context context;
    final Handler main = new Handler(Looper.getMainLooper());
    final IRtcEngineEventHandler handler;
    final Map<String, Channel> channels = new LinkedHashMap<>();
    Channel mainChannel;
    int clientRole = CLIENT_ROLE_AUDIENCE;
    int channelProfile;
    int audioProfile;
    int audioScenario;
    boolean audioEnabled;
    boolean speakerphoneDefault;
    boolean localAudioMuted;
    boolean remoteAudioMuted;
    boolean inEarMonitoring;
    int inEarMonitoringVolume = 100;
    int recordingVolume = 100;
    int playbackVolume = 100;
    LastmileProbeConfig lastmileProbe;
    private int volumeIntervalMs;
    private AudioRecord recorder;
    private short[] samples;
    private int nextPlayerId = 1;

    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            if (volumeIntervalMs <= 0) return;
            Channel channel = mainChannel;
            if (channel != null) {
                IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
                local.uid = 0;
                local.volume = localLevel();
                channel.handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local},
                        local.volume);
            }
            main.postDelayed(this, volumeIntervalMs);
        }
    };

    RtcEngine(RtcEngineConfig config) {
        this.context = config.mContext.getApplicationContext() != null
                ? config.mContext.getApplicationContext() : config.mContext;
        this.handler = config.mEventHandler;
        this.channelProfile = config.mChannelProfile;
        this.audioScenario = config.mAudioScenario;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mEventHandler == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs mContext and mEventHandler");
        }
        if (config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs mAppId");
        }
        return new RtcEngineEx(config);
    }

    public static String getErrorDescription(int error) {
        switch (error) {
            case ERR_OK: return "no error";
            case ERR_INVALID_ARGUMENT: return "invalid argument";
            case ERR_NOT_READY: return "not ready";
            case ERR_NOT_SUPPORTED: return "not supported";
            case ERR_JOIN_CHANNEL_REJECTED: return "join channel rejected: already in the channel";
            case ERR_LEAVE_CHANNEL_REJECTED: return "leave channel rejected: not in a channel";
            default: return "error " + error;
        }
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return ERR_OK;
    }

    public int setClientRole(int role) {
        if (role != CLIENT_ROLE_BROADCASTER && role != CLIENT_ROLE_AUDIENCE) return ERR_INVALID_ARGUMENT;
        clientRole = role;
        updateCapture();
        return ERR_OK;
    }

    /**
     * This setter, like setChannelProfile, setAudioScenario, setDefaultAudioRoutetoSpeakerphone,
     * muteAllRemoteAudioStreams, enableInEarMonitoring, setInEarMonitoringVolume and
     * adjustPlaybackSignalVolume, only stores its value and nothing here reads it, whereas the SDK
     * applies it to the audio.
     */
    public int setAudioProfile(int profile) {
        audioProfile = profile;
        return ERR_OK;
    }

    public int setAudioScenario(int scenario) {
        audioScenario = scenario;
        return ERR_OK;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean speakerphone) {
        speakerphoneDefault = speakerphone;
        return ERR_OK;
    }

    public int enableAudio() {
        audioEnabled = true;
        updateCapture();
        return ERR_OK;
    }

    public int startLastmileProbeTest(LastmileProbeConfig config) {
        if (config == null) return ERR_INVALID_ARGUMENT;
        // The stand-in has no probe server: the probe runs without ever producing a result.
        lastmileProbe = config;
        return ERR_OK;
    }

    public int stopLastmileProbeTest() {
        lastmileProbe = null;
        return ERR_OK;
    }

    /**
     * The token argument is ignored, so any token joins here; the SDK validates it with its server
     * and can fail the join.
     */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty() || uid < 0) return ERR_INVALID_ARGUMENT;
        if (mainChannel != null) return ERR_JOIN_CHANNEL_REJECTED;
        mainChannel = join(new RtcConnection(channelId, uid), handler, options);
        return ERR_OK;
    }

    Channel join(RtcConnection connection, IRtcEngineEventHandler target, ChannelMediaOptions options) {
        // uid 0 asks the engine to assign one.
        int uid = connection.localUid != 0 ? connection.localUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        Channel channel = new Channel(connection, target);
        channels.put(connection.channelId, channel);
        apply(channel, options);
        main.post(() -> target.onConnectionStateChanged(STATE_CONNECTING, REASON_CONNECTING));
        main.post(() -> {
            if (channels.get(connection.channelId) != channel) return;
            target.onJoinChannelSuccess(connection.channelId, uid,
                    (int) (SystemClock.elapsedRealtime() - channel.joinedAt));
            target.onConnectionStateChanged(STATE_CONNECTED, REASON_JOIN_SUCCESS);
        });
        return channel;
    }

    public int leaveChannel() {
        Channel channel = mainChannel;
        if (channel == null) return ERR_OK;
        mainChannel = null;
        leave(channel);
        return ERR_OK;
    }

    void leave(Channel channel) {
        channels.remove(channel.connection.channelId);
        updateCapture();
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        // users is fixed at 1 in this stub; the SDK reports the actual number of users that were
        // in the channel.
        stats.users = 1;
        main.post(() -> {
            channel.handler.onLeaveChannel(stats);
            channel.handler.onConnectionStateChanged(STATE_DISCONNECTED, REASON_LEAVE_CHANNEL);
        });
    }

    public int updateChannelMediaOptions(ChannelMediaOptions options) {
        if (mainChannel == null) return ERR_NOT_READY;
        apply(mainChannel, options);
        return ERR_OK;
    }

    void apply(Channel channel, ChannelMediaOptions options) {
        if (options == null) return;
        ChannelMediaOptions o = channel.options;
        if (options.channelProfile != null) o.channelProfile = options.channelProfile;
        if (options.clientRoleType != null) {
            o.clientRoleType = options.clientRoleType;
            if (channel == mainChannel || mainChannel == null) clientRole = options.clientRoleType;
        }
        if (options.autoSubscribeAudio != null) o.autoSubscribeAudio = options.autoSubscribeAudio;
        if (options.autoSubscribeVideo != null) o.autoSubscribeVideo = options.autoSubscribeVideo;
        if (options.publishMicrophoneTrack != null) o.publishMicrophoneTrack = options.publishMicrophoneTrack;
        if (options.publishMediaPlayerAudioTrack != null) o.publishMediaPlayerAudioTrack = options.publishMediaPlayerAudioTrack;
        if (options.publishMediaPlayerId != null) o.publishMediaPlayerId = options.publishMediaPlayerId;
        updateCapture();
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        updateCapture();
        return ERR_OK;
    }

    /**
     * Here the recording volume only scales the level that localLevel reports, while the SDK
     * scales the captured signal itself.
     */
    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return ERR_INVALID_ARGUMENT;
        recordingVolume = volume;
        return ERR_OK;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return ERR_INVALID_ARGUMENT;
        playbackVolume = volume;
        return ERR_OK;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return ERR_OK;
    }

    public int enableInEarMonitoring(boolean enabled) {
        inEarMonitoring = enabled;
        return ERR_OK;
    }

    public int setInEarMonitoringVolume(int volume) {
        if (volume < 0 || volume > 400) return ERR_INVALID_ARGUMENT;
        inEarMonitoringVolume = volume;
        return ERR_OK;
    }

    /** interval <= 0 turns the local volume report off; otherwise it comes every interval ms. */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        main.removeCallbacks(volumeTick);
        // smooth and reportVad are ignored and intervals under 10 ms become 10; each report lists
        // only the local user as uid 0, never remote speakers as the SDK does.
        volumeIntervalMs = interval <= 0 ? 0 : Math.max(interval, 10);
        if (volumeIntervalMs > 0) main.postDelayed(volumeTick, volumeIntervalMs);
        return ERR_OK;
    }

    /** The stand-in has no log server to upload to. */
    public int uploadLogFile() {
        return ERR_NOT_SUPPORTED;
    }

    public IMediaPlayer createMediaPlayer() {
        return new LocalMediaPlayer(nextPlayerId++, main);
    }

    private boolean capturing() {
        Channel channel = mainChannel;
        return channel != null && audioEnabled && clientRole == CLIENT_ROLE_BROADCASTER && !localAudioMuted
                && !Boolean.FALSE.equals(channel.options.publishMicrophoneTrack)
                && context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private void updateCapture() {
        boolean wanted = capturing();
        if (wanted && recorder == null) {
            try {
                int rate = 16000;
                int size = Math.max(AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT), 3200);
                AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, size);
                record.startRecording();
                recorder = record;
                samples = new short[size / 2];
            } catch (RuntimeException e) {
                main.post(() -> {
                    if (mainChannel != null) mainChannel.handler.onError(ERR_NOT_READY);
                });
            }
        } else if (!wanted && recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
    }

    /** The local speaking level, 0..255: the peak of the microphone samples read since the last report. */
    private int localLevel() {
        AudioRecord record = recorder;
        if (record == null || !capturing()) return 0;
        int read = record.read(samples, 0, samples.length, AudioRecord.READ_NON_BLOCKING);
        int peak = 0;
        for (int i = 0; i < read; i++) peak = Math.max(peak, Math.abs((int) samples[i]));
        return Math.min(255, peak * 255 / 32767 * recordingVolume / 100);
    }
}
