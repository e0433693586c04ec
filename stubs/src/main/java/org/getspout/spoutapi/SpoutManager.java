// Stand-in for the host: the part of the Spout API that Spree calls, written for this project, not Spout.
package org.getspout.spoutapi;

import org.getspout.spoutapi.inventory.MaterialManager;

public class SpoutManager {
    private static final MaterialManager MATERIAL_MANAGER = new MaterialManager();

    public static MaterialManager getMaterialManager() {
        return MATERIAL_MANAGER;
    }
}
