// Stand-in for the host: the part of the Spout API that Spree calls, written for this project, not Spout.
package org.getspout.spoutapi.material;

/** A custom block, and its own item; it takes the next free custom id when it is made. */
public class CustomBlock extends Material {
    private final int customId;

    public CustomBlock(String name) {
        super(name);
        customId = MaterialData.register(this);
    }

    public int getCustomId() {
        return customId;
    }
}
