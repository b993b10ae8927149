// Stand-in for Minecraft 1.20.1's SquidModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class SquidModel<T> extends EntityModel<T> {
    public SquidModel(ModelPart root) {}
}
