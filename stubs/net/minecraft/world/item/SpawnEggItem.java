// Stand-in for Minecraft 1.20.1's SpawnEggItem.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
    @Nullable
    private final EntityType<?> defaultType;

    public SpawnEggItem(@Nullable EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = type;
    }

    public EntityType<?> m_43228_(@Nullable net.minecraft.nbt.CompoundTag tag) { return defaultType; }
}
