package unnamed;

/** Maps a format number to its type number. */
public interface FormatTypeMapper {
    int mapFormatToType(int n);
}
