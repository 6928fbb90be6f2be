package standin.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Times of the stand-in server: the seed's relative times ("-2d 08:05:00"), the formats the app reads
 * ("yyyy-MM-dd'T'HH:mm:ss", notification dates in UTC with 'Z') and the dates the app sends.
 * Local times are in the server's time zone.
 */
final class Times {
    static final DateTimeFormatter SERVER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter SERVER_MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    static final DateTimeFormatter UTC_Z = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");

    private static final Pattern RELATIVE = Pattern.compile("([+-]?\\d+)d (\\d{2}:\\d{2}:\\d{2})");

    /** Date forms the app sends (trip filters, maintenance dates, notification dates, service requests). */
    private static final DateTimeFormatter[] ACCEPTED = {
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm[:ss][.SSS]"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd"),
        DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.ENGLISH),
        DateTimeFormatter.ofPattern("MM-dd-yyyy"),
        DateTimeFormatter.ofPattern("dd/MM/yyyy"),
    };

    private Times() {
    }

    /** "-2d 08:05:00" = two days before {@code today} at 08:05; null stays null. */
    static LocalDateTime relative(String text, LocalDate today) {
        if (text == null) {
            return null;
        }
        Matcher m = RELATIVE.matcher(text.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("seed time not in the form '<N>d HH:mm:ss': " + text);
        }
        return today.plusDays(Long.parseLong(m.group(1))).atTime(java.time.LocalTime.parse(m.group(2)));
    }

    /** A date the app sent; null for null or blank; a trailing 'Z' means UTC. */
    static LocalDateTime parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String s = text.trim();
        if (s.endsWith("Z")) {
            try {
                return LocalDateTime.ofInstant(Instant.parse(s), ZoneId.systemDefault());
            } catch (DateTimeParseException e) {
                s = s.substring(0, s.length() - 1);
            }
        }
        for (DateTimeFormatter f : ACCEPTED) {
            try {
                TemporalAccessor t = f.parseBest(s, LocalDateTime::from, LocalDate::from);
                return t instanceof LocalDateTime ? (LocalDateTime) t : ((LocalDate) t).atStartOfDay();
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        throw new IllegalArgumentException("Unreadable date: " + text);
    }

    static String server(LocalDateTime t) {
        return t == null ? null : SERVER.format(t);
    }

    static String utc(LocalDateTime local) {
        return UTC_Z.format(local.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC));
    }
}
