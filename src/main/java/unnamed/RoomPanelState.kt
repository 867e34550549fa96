package unnamed

/** State of the room's user panel; cpSection is null while the panel shows no CP part. */
data class RoomPanelState(val cpSection: CpSection?) {
    data class CpSection(val panel: Panel)

    /** selected is the CP relation the panel shows, null while none is chosen. */
    data class Panel(val selected: CpPanel.Relation?)
}

/** A CP partner's changed profile (nickname, avatar), pushed while a panel shows the relation. */
data class CpRelationUpdate(val partner: CpGiftRecipient)

object CpRelationMerger {
    /**
     * Applies [update] to [relation] when it is about the same partner and changes something;
     * otherwise returns [relation] itself, so callers can skip copying their state.
     */
    fun merge(relation: CpPanel.Relation, update: CpRelationUpdate): CpPanel.Relation =
        if (relation.partner.id == update.partner.id && relation.partner != update.partner) {
            relation.copy(partner = update.partner)
        } else {
            relation
        }
}
