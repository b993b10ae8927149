// Stand-in for Minecraft 1.20.1's HumanoidModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class HumanoidModel<T> extends EntityModel<T> {
    public HumanoidModel(ModelPart root) {}
}
