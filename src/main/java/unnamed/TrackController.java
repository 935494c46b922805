/*
 * Holds item settings plus a listener, a scheduler and a UuidConverter, all built in the
 * constructor, the listener and scheduler with a reference to this controller; its static helpers
 * map strings to and from track-related enums.
 */
package unnamed;

public final class TrackController {
    public final ItemContext settings;
    public final ItemHelper listener;
    public final UuidConverter pendingEvents;
    public final StatementScheduler scheduler;

    public TrackController(ItemContext settings) {
        this.pendingEvents = new UuidConverter();
        this.settings = settings;
        this.listener = new ItemHelper(this, (byte) 10);
        this.scheduler = new StatementScheduler(this, (byte) 4);
    }

    public static SelectionMode parseSelectionMode(String value) {
        // A null value throws NullPointerException from the string switch; any other unknown name
        // is logged and gives null.
        var mode = switch (value) {
            case "ACTIVATED" -> SelectionMode.ACTIVATED;
            case "DISABLED" -> SelectionMode.DISABLED;
            case "ONLY_FORCED" -> SelectionMode.ONLY_FORCED;
            default -> {
                Logger2.error("Can't convert value to enum, unknown value: " + value);
                yield null;
            }
        };

        return mode;
    }

    public static String trackTypeToString(TrackType type) {
        return switch (type) {
            case AUDIO -> "AUDIO";
            case SUBTITLE -> "SUBTITLE";
            // Any constant other than AUDIO or SUBTITLE goes to ErrorReporter3.unreachable, and
            // null is returned only if that call comes back.
            default -> {
                ErrorReporter3.unreachable();
                yield null;
            }
        };
    }

    public static TrackType parseTrackType(String value) {
        TrackType type;

        // An unknown string, e.g. "VIDEO", is logged and returns null rather than throwing.
        if (EqualsKt.areEqual(value, "AUDIO")) {
            type = TrackType.AUDIO;
        } else if (EqualsKt.areEqual(value, "SUBTITLE")) {
            type = TrackType.SUBTITLE;
        } else {
            Logger2.error(IntHash.concat("Can't convert value to enum, unknown value: ", value));
            type = null;
        }

        return type;
    }

    public static SeriesType parseSeriesType(String value) {
        var type = switch (value) {
            case "SEASON" -> SeriesType.SEASON;
            case "SERIES" -> SeriesType.SERIES;
            case "DEPRECATED" -> SeriesType.DEPRECATED;
            case "UNKNOWN" -> SeriesType.UNKNOWN;
            // Four names map to SeriesType; anything else logs an error and returns null.
            default -> {
                Logger2.error("Can't convert value to enum, unknown value: " + value);
                yield null;
            }
        };

        return type;
    }
}
