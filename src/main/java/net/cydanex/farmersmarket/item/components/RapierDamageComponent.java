/*
 * Synced, ticking component whose tick, read and write methods are all empty, so it keeps no state
 * and writes nothing to tags.
 */
package net.cydanex.farmersmarket.item.components;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import net.minecraft.class_2487;

public class RapierDamageComponent implements AutoSyncedComponent, CommonTickingComponent {
    @Override
    public void tick() {
    }

    @Override
    public void readFromNbt(class_2487 tag) {

    }

    @Override
    public void writeToNbt(class_2487 tag) {

    }
}
