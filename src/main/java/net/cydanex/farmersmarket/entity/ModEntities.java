/*
 * Empty class with no members or behaviour.
 */
package net.cydanex.farmersmarket.entity;

public class ModEntities {}
