// Stand-in for Minecraft's AnimationState.
package net.minecraft.world.entity;

/**
 * Keeps only a started flag and the raw start tick; Minecraft tracks elapsed animation time
 * instead.
 */
public class AnimationState {
    private boolean started;
    private int startTick;

    public void m_216977_(int tickCount) {
        started = true;
        startTick = tickCount;
    }

    public void m_216973_() { started = false; }
    public boolean isStarted() { return started; }
    public int startTick() { return startTick; }
}
