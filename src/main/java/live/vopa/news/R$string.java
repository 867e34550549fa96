/*
 * Holds string resource ids as named public static non-final ints, one per string, so each read
 * fetches the value at run time. Values rise with the names, from activity_message_empty_content
 * at 2132017189 to news_unpin_chat at 2132018417.
 */
package live.vopa.news;

public final class R$string {

    public static int activity_message_empty_content = 2132017189;
    public static int im_send_message_error_format = 2132017940;
    /**
     * news_cp_accepted_peer through news_unpin_chat form a gapless run of 36 ids, 2132018382 to
     * 2132018417.
     */
    public static int news_cp_accepted_peer = 2132018382;
    /**
     * Several outcomes come in peer and self pairs, such as accepted, canceled, rejected,
     * relation_ended and waiting. Each half has its own id, so swapping a pair shows the other
     * side's text.
     */
    public static int news_cp_accepted_self = 2132018383;
    public static int news_cp_canceled_automatically = 2132018384;
    public static int news_cp_canceled_peer = 2132018385;
    public static int news_cp_canceled_self = 2132018386;
    public static int news_cp_card_description = 2132018387;
    public static int news_cp_closed_automatically = 2132018388;
    public static int news_cp_collapse = 2132018389;
    /**
     * news_cp_compact, news_cp_home and news_cp_together_days share names with R$id fields of
     * other values; this class yields the text id.
     */
    public static int news_cp_compact = 2132018390;
    public static int news_cp_compact_days = 2132018391;
    public static int news_cp_compact_intimacy = 2132018392;
    public static int news_cp_expand = 2132018393;
    public static int news_cp_expired = 2132018394;
    public static int news_cp_home = 2132018395;
    public static int news_cp_home_retry = 2132018396;
    public static int news_cp_invitation_title = 2132018397;
    public static int news_cp_invitation_view = 2132018398;
    public static int news_cp_peer_online = 2132018399;
    public static int news_cp_peer_profile = 2132018400;
    public static int news_cp_received = 2132018401;
    public static int news_cp_rejected_peer = 2132018402;
    public static int news_cp_rejected_self = 2132018403;
    public static int news_cp_rejected_summary = 2132018404;
    public static int news_cp_relation_description = 2132018405;
    public static int news_cp_relation_ended_peer = 2132018406;
    public static int news_cp_relation_ended_self = 2132018407;
    public static int news_cp_relation_ended_title = 2132018408;
    public static int news_cp_relationship_ended = 2132018409;
    public static int news_cp_sent = 2132018410;
    public static int news_cp_together_days = 2132018411;
    public static int news_cp_unknown_user = 2132018412;
    public static int news_cp_waiting_peer = 2132018413;
    public static int news_cp_waiting_self = 2132018414;
    public static int news_pin_chat = 2132018415;
    public static int news_pin_failed = 2132018416;
    public static int news_unpin_chat = 2132018417;

    /**
     * Private constructor keeps the class static-only.
     */
    private R$string() {
    }
}
