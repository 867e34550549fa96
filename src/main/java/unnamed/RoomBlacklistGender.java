package unnamed;

/** A blacklisted user's gender as the blacklist row shows it. */
public enum RoomBlacklistGender {
    UNKNOWN,
    MALE,
    FEMALE
}
