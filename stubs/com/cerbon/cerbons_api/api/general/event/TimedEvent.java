// Stand-in for Cerbon's TimedEvent.
package com.cerbon.cerbons_api.api.general.event;

import java.util.function.Supplier;

public class TimedEvent {
    private final Runnable callback;
    private final Supplier<Boolean> shouldCancel;
    private int ticksLeft;

    public TimedEvent(Runnable callback, int delay, Supplier<Boolean> shouldCancel) {
        this.callback = callback;
        this.ticksLeft = delay;
        this.shouldCancel = shouldCancel;
    }

    boolean update() {
        if (shouldCancel.get())
            return true;
        if (--ticksLeft > 0)
            return false;
        callback.run();
        return true;
    }
}
