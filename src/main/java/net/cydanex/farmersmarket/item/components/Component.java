/*
 * Contract for state that loads from and saves into a class_2487 tag.
 */
package net.cydanex.farmersmarket.item.components;

import net.minecraft.class_2487;

public interface Component {
    void readFromNbt(class_2487 tag);
    void writeToNbt(class_2487 tag);
}
