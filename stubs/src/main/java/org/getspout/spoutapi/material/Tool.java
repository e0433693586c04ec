// Stand-in for the host: the part of the Spout API that Spree calls, written for this project, not Spout.
package org.getspout.spoutapi.material;

/** A custom item that wears with use. */
public interface Tool {
    /** The uses a stack of it takes before it is worn out. */
    short getMaxDurability();
}
