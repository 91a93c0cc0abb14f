// Stand-in for Cerbon's EventScheduler: updates its timed events once per call.
package com.cerbon.cerbons_api.api.general.event;

import java.util.ArrayList;
import java.util.List;

public class EventScheduler {
    private final List<TimedEvent> events = new ArrayList<>();
    public void addEvent(TimedEvent event) { events.add(event); }

    public void updateEvents() {
        for (TimedEvent event : List.copyOf(events))
            if (event.update())
                events.remove(event);
    }
}
