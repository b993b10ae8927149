// Stand-in for Minecraft 1.20.1's VillagerModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class VillagerModel<T> extends EntityModel<T> {
    public VillagerModel(ModelPart root) {}
}
