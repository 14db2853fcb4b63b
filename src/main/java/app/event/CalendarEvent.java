package app.event;

/**
 * A reminder to put into the phone's calendar: title, start and end (epoch milliseconds).
 */
public class CalendarEvent {

    public final String title;
    public final long start;
    public final long end;

    public CalendarEvent(String title, long start, long end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }
}
