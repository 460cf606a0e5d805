/*
 * Integer component that joins both Component interfaces and exposes reading and incrementing its
 * value.
 */
package net.cydanex.farmersmarket.item.components;

public interface IntComponent extends Component, dev.onyxstudios.cca.api.v3.component.Component {
    int getValue();
    void increment();
}
