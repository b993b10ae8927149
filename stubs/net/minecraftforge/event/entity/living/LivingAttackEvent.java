// Stand-in for Forge's LivingAttackEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingAttackEvent extends LivingEvent {
    public LivingAttackEvent(LivingEntity entity, DamageSource source, float amount) { super(entity); }
}
