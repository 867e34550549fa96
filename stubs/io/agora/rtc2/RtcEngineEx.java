// Stand-in for the Agora RTC SDK (io.agora.rtc2): the engine with extra channel connections
// (joinChannelEx), each with its own callback target.
package io.agora.rtc2;

/**
 * Extra connections share the engine's channel map by channel id, and muting remote audio here
 * only clears that channel's auto-subscribe option.
 */
public class RtcEngineEx extends RtcEngine {
    RtcEngineEx(RtcEngineConfig config) {
        super(config);
    }

    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options,
                             IRtcEngineEventHandler eventHandler) {
        if (connection == null || connection.channelId == null || eventHandler == null) return ERR_INVALID_ARGUMENT;
        if (channels.containsKey(connection.channelId)) return ERR_JOIN_CHANNEL_REJECTED;
        join(connection, eventHandler, options);
        return ERR_OK;
    }

    public int leaveChannelEx(RtcConnection connection) {
        Channel channel = connection == null ? null : channels.get(connection.channelId);
        if (channel == null || channel == mainChannel) {
            return ERR_LEAVE_CHANNEL_REJECTED;
        }
        leave(channel);
        return ERR_OK;
    }

    public int muteAllRemoteAudioStreamsEx(boolean muted, RtcConnection connection) {
        Channel channel = connection == null ? null : channels.get(connection.channelId);
        if (channel == null) return ERR_NOT_READY;
        channel.options.autoSubscribeAudio = !muted;
        return ERR_OK;
    }
}
