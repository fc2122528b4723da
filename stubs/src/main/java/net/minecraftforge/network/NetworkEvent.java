// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.network;


public class NetworkEvent {
    /** Where a message arrived: the side and the thread work goes to (run at once here). */
    public static class Context {
        private final NetworkDirection direction;

        public Context(NetworkDirection direction) { this.direction = direction; }

        public NetworkDirection getDirection() { return direction; }
        public void enqueueWork(Runnable work) { work.run(); }
        /**
         * Does nothing here; Forge records the flag.
         */
        public void setPacketHandled(boolean handled) {}
    }
}
