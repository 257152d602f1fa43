package unnamed;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.TemporalUnit;

/**
 * Common implementations of {@link TemporalQuery}.
 */
public final class TemporalQueries {

    /**
     * A strict query for the zone ID, answered by the temporal object itself.
     */
    public static final TemporalQuery<ZoneId> ZONE_ID = new TemporalQuery<ZoneId>() {
        @Override
        public ZoneId queryFrom(TemporalAccessor temporal) {
            // Returns null when the temporal has no zone ID; an offset alone does not count.
            return temporal.query(org.threeten.bp.temporal.TemporalQueries.zoneId());
        }
    };

    /**
     * A query for the chronology, answered by the temporal object itself.
     */
    public static final TemporalQuery<Chronology> CHRONOLOGY = new TemporalQuery<Chronology>() {
        @Override
        public Chronology queryFrom(TemporalAccessor temporal) {
            // Returns null when the temporal has no chronology, such as a LocalTime.
            return temporal.query(org.threeten.bp.temporal.TemporalQueries.chronology());
        }
    };

    /**
     * A query for the smallest supported unit, answered by the temporal object itself.
     */
    public static final TemporalQuery<TemporalUnit> PRECISION = new TemporalQuery<TemporalUnit>() {
        @Override
        public TemporalUnit queryFrom(TemporalAccessor temporal) {
            // For a LocalDate this is DAYS; returns null when there is no precision.
            return temporal.query(org.threeten.bp.temporal.TemporalQueries.precision());
        }
    };

    /**
     * A lenient query for the zone: the result of {@link #ZONE_ID} if not null,
     * otherwise the result of {@link #OFFSET}.
     */
    public static final TemporalQuery<ZoneId> ZONE = new TemporalQuery<ZoneId>() {
        @Override
        public ZoneId queryFrom(TemporalAccessor temporal) {
            // OFFSET is declared later but is read only when the query runs, after class
            // initialisation, so the forward reference is fine.
            ZoneId zone = temporal.query(ZONE_ID);
            return (zone != null ? zone : temporal.query(OFFSET));
        }
    };

    /**
     * A query for the offset, built from {@code OFFSET_SECONDS};
     * null if that field is not supported.
     */
    public static final TemporalQuery<ZoneOffset> OFFSET = new TemporalQuery<ZoneOffset>() {
        @Override
        public ZoneOffset queryFrom(TemporalAccessor temporal) {
            ChronoField instantSeconds = ChronoField.OFFSET_SECONDS;
            // The value must fall within ±64800 seconds (±18:00) or ofTotalSeconds throws; for
            // example, 19800 gives +05:30.
            return temporal.isSupported(instantSeconds) ? ZoneOffset.ofTotalSeconds(temporal.get(instantSeconds)) : null;
        }
    };

    /**
     * A query for the date, built from {@code EPOCH_DAY};
     * null if that field is not supported.
     */
    public static final TemporalQuery<LocalDate> LOCAL_DATE = new TemporalQuery<LocalDate>() {
        @Override
        public LocalDate queryFrom(TemporalAccessor temporal) {
            ChronoField epochDays = ChronoField.EPOCH_DAY;
            // Day 0 is 1970-01-01 and day 365 is 1971-01-01. Values outside LocalDate's range
            // throw.
            return temporal.isSupported(epochDays) ? LocalDate.ofEpochDay(temporal.getLong(epochDays)) : null;
        }
    };

    /**
     * A query for the time, built from {@code NANO_OF_DAY};
     * null if that field is not supported.
     */
    public static final TemporalQuery<LocalTime> LOCAL_TIME = new TemporalQuery<LocalTime>() {
        @Override
        public LocalTime queryFrom(TemporalAccessor temporal) {
            ChronoField nanosOfDay = ChronoField.NANO_OF_DAY;
            // Valid input runs from 0 to 86_399_999_999_999; for example, 3_600_000_000_000 gives
            // 01:00.
            return temporal.isSupported(nanosOfDay) ? LocalTime.ofNanoOfDay(temporal.getLong(nanosOfDay)) : null;
        }
    };

}
