// Stand-in for Minecraft 1.20.1's EntityModel.
package net.minecraft.client.model;

public abstract class EntityModel<T> extends Model {}
