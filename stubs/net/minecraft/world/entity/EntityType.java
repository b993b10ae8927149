// Stand-in for Minecraft 1.20.1's EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, 0, 0, "lightning_bolt");
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(null, 0.25F, 0.25F, "item");
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6F, 1.8F, "player");
    public static final EntityType<Monster> f_20501_ = new EntityType<>((t, l) -> new Monster(t, l) {}, 0.6F, 1.95F, "zombie");
    public static final EntityType<Monster> f_20479_ = new EntityType<>((t, l) -> new Monster(t, l) {}, 1.4F, 0.9F, "spider");
    final EntityFactory<T> factory;
    final float width, height;
    final String name;

    EntityType(EntityFactory<T> factory, float width, float height, String name) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public T m_20615_(Level level) { return factory.m_20721_(this, level); }
    public String m_20675_() {
        ResourceLocation k = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return "entity." + (k == null ? "minecraft." + name : k.m_135827_() + "." + k.m_135815_());
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        final EntityFactory<T> factory;
        float width, height;

        Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, width, height, name); }
    }
}
