/*
 * Holds an int that starts at a random 0 to 49, grows by one on each increment, and is kept under
 * the "value" key in tags.
 */
package net.cydanex.farmersmarket.item.components;

import net.minecraft.class_2487;

class RandomIntComponent implements IntComponent {
    // The value this component holds
    private int value = (int) (Math.random() * 50);

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void increment() {
        value++;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        value = tag.method_10550("value");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("value", value);
    }
}
