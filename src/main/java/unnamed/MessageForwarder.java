package unnamed;

public final class MessageForwarder implements SoundLevelListener {
    public final ChannelScope scope;

    public MessageForwarder(ChannelScope channelScope) {
        this.scope = channelScope;
    }

    @Override
    public final void onSoundLevel(int i, String str) {
        // Null or empty messages are dropped. Others are sent to the channel together with i.
        if (str != null && !StringUtils.isEmpty(str)) {
            ((ChannelCoroutine) this.scope).send(new ArrayUtils(str, i));
        }
    }
}
