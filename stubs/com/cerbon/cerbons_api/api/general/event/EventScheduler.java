// Stand-in for Cerbon's EventScheduler.
package com.cerbon.cerbons_api.api.general.event;

import java.util.*;

public class EventScheduler {
    private final List<TimedEvent> events = new ArrayList<>();
    public void addEvent(TimedEvent event) { events.add(event); }

    public void updateEvents() {
        for (TimedEvent event : List.copyOf(events))
            if (event.update())
                events.remove(event);
    }
}
