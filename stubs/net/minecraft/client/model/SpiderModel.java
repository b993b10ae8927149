// Stand-in for Minecraft 1.20.1's SpiderModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class SpiderModel<T> extends EntityModel<T> {
    public SpiderModel(ModelPart root) {}
}
