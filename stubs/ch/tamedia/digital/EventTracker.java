// Stand-in for Tamedia's TDA analytics SDK (no registry serves it): the event tracker. Events wait
// until flush() and then count as flushed; nothing is sent.
package ch.tamedia.digital;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventTracker {
  /** A tracked event: its topic and a copy of its data. */
  public static final class Event {
    public final String topic;
    public final Map<String, Object> data;

    Event(String topic, Map<String, Object> data) {
      this.topic = topic;
      this.data = data;
    }
  }

  private final List<Event> pending = new ArrayList<>();
  private final List<Event> flushed = new ArrayList<>();

  EventTracker() {
  }

  public synchronized void trackEvent(String topic, Map<String, Object> data) {
    pending.add(new Event(topic, new HashMap<>(data)));
  }

  public synchronized void flush() {
    flushed.addAll(pending);
    pending.clear();
  }

  public synchronized List<Event> getPendingEvents() {
    return new ArrayList<>(pending);
  }

  public synchronized List<Event> getFlushedEvents() {
    return new ArrayList<>(flushed);
  }
}
